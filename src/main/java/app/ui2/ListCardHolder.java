/*
 * RecyclerView holder that pairs a card's view binding with its StatusAdapter11 so click code can
 * reach both; the binding root is cast to MaterialCardView, and any other root type fails that
 * cast.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class ListCardHolder extends RecyclerView.ViewHolder {
    public final StatusAdapter11 adapter;
    public final CardBinding cardBinding;

    public ListCardHolder(StatusAdapter11 adapter,
                          CardBinding cardBinding)
    {
        super((MaterialCardView) cardBinding.root);

        this.adapter = adapter;
        this.cardBinding = cardBinding;
    }
}
