package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import k2.CardBinding;

/**
 * The binding root is cast to MaterialCardView, so the card layout's root must be one.
 */
public final class CardHolderTwo extends RecyclerView.ViewHolder {
    public final StatusAdapter9 owner;
    public final CardBinding cardBinding;

    public CardHolderTwo(StatusAdapter9 owner, CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.root);
        this.owner = owner;
        this.cardBinding = cardBinding;
    }
}
