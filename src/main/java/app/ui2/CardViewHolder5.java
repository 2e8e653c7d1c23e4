/*
 * Wraps one card row for MainAdapter, keeping the card binding and the owning adapter so that
 * listeners attached at bind time can reach both.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardViewHolder5 extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final MainAdapter adapter;

    public CardViewHolder5(MainAdapter adapter, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
