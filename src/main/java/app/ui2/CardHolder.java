/*
 * Holds one StatusAdapter7 card row: keeps its adapter and CardBinding, and gives RecyclerView the
 * binding root, cast to MaterialCardView, as the row view.
 */
package app.ui2;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final StatusAdapter7 adapter;
    public final CardBinding binding;

    public CardHolder(StatusAdapter7 adapter, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
