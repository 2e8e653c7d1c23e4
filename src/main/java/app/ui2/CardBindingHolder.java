/*
 * Row holder for TodaySpecialAdapter: the binding's root, a MaterialCardView, becomes the item
 * view, and both the binding and the adapter stay reachable from the holder.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardBindingHolder extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final TodaySpecialAdapter adapter;

    public CardBindingHolder(TodaySpecialAdapter adapter, CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.root);
        this.adapter = adapter;
        this.binding = cardBinding;
    }
}
