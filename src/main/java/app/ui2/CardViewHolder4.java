/*
 * Holds a card row's binding and its adapter for a RecyclerView; the binding's root is cast to
 * MaterialCardView and becomes the item view.
 */
package app.ui2;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardViewHolder4 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final ItemAdapter adapter;
    public final CardBinding binding;

    public CardViewHolder4(ItemAdapter adapter, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
