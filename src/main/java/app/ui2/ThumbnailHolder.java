package app.ui2;

import androidx.recyclerview.widget.f1_2;

import com.google.android.material.card.MaterialCardView;

import databinding.CardBinding;

/**
 * Keeps the card binding for one item. The binding root must be a MaterialCardView or the cast
 * throws.
 */
public final class ThumbnailHolder extends f1_2 {
    public final StatusAdapter12 adapter;
    public final CardBinding binding;

    public ThumbnailHolder(StatusAdapter12 adapter, CardBinding binding) {
        this.adapter = adapter;
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
