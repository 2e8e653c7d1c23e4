/*
 * Wraps a card layout binding as a RecyclerView row and keeps a link back to the ShayariAdapter
 * that created it.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardHolderThree extends RecyclerView.ViewHolder {
    public final ShayariAdapter owner;
    public final CardBinding cardBinding;

    public CardHolderThree(ShayariAdapter owner, CardBinding cardBinding) {
        // The binding root is cast to MaterialCardView, so a root of any other view type throws
        // ClassCastException here.
        super((MaterialCardView) cardBinding.root);
        this.owner = owner;
        this.cardBinding = cardBinding;
    }
}
