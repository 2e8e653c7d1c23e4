/*
 * Holds one RecyclerView row's CardBinding and the ShayariAdapter2 that created it, using the
 * binding's root, cast to MaterialCardView, as the item view.
 */
package app.ui2;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardViewHolder9 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final CardBinding binding;
    public final ShayariAdapter2 adapter;

    public CardViewHolder9(ShayariAdapter2 adapter, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
