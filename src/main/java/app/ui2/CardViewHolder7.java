/*
 * Keeps a card row's binding and its owning StatusListAdapter2 for listeners to use, and gives
 * RecyclerView the binding root, cast to MaterialCardView, as itemView.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder7
extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final StatusListAdapter2 adapter;

    public CardViewHolder7(StatusListAdapter2 adapter2, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter2;
        this.binding = binding;
    }
}
