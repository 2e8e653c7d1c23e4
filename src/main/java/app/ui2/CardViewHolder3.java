/*
 * Holds one card row for a RecyclerView, keeping the generated card binding and the StatusAdapter5
 * that built it so that row handlers can reach both.
 */
package app.ui2;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final StatusAdapter5 owner;

    public CardViewHolder3(StatusAdapter5 statusAdapter5, CardBinding binding) {
        // The binding root is cast to MaterialCardView, so the card layout's root view must be one
        // or construction throws ClassCastException.
        super((MaterialCardView) binding.root);
        this.owner = statusAdapter5;
        this.binding = binding;
    }
}
