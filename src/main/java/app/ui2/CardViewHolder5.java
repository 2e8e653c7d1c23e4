package app.ui2;

import androidx.recyclerview.widget.f1_2;

import com.google.android.material.card.MaterialCardView;

import databinding.CardBinding;

/**
 * Card row holder; the row view is the binding's root card, and the holder keeps its adapter.
 */
public final class CardViewHolder5 extends f1_2 {
    public final CardBinding binding;
    public final MainAdapter adapter;

    public CardViewHolder5(MainAdapter adapter, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
