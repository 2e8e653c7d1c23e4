/*
 * Wraps a card layout binding as a RecyclerView row and keeps a link back to the TextScreen that
 * created it.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardHolderTwo extends RecyclerView.ViewHolder {
    public final TextScreen owner;
    public final CardBinding cardBinding;

    public CardHolderTwo(TextScreen owner, CardBinding cardBinding) {
        // The binding root is cast to MaterialCardView, so a root of any other view type throws
        // ClassCastException here.
        super((MaterialCardView) cardBinding.root);
        this.owner = owner;
        this.cardBinding = cardBinding;
    }
}
