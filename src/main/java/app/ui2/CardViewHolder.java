/*
 * Holds a card list row for StatusAdapter2: the card root is its item view, and it keeps the
 * card's binding and its owning adapter.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final StatusAdapter2 adapter;

    public CardViewHolder(StatusAdapter2 adapter, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
