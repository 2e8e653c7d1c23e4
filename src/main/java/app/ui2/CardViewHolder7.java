package app.ui2;

import androidx.recyclerview.widget.f1_2;

import app.binding.CardBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder7
extends f1_2 {
    /**
     * binding.root must be a MaterialCardView, or the constructor throws ClassCastException.
     */
    public final CardBinding binding;
    public final StatusListAdapter2 host;

    public CardViewHolder7(StatusListAdapter2 adapter2, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.host = adapter2;
        this.binding = binding;
    }
}
