/*
 * Holds one StatusAdapter6 card row: keeps its adapter and CardBinding, and gives RecyclerView the
 * binding root, cast to MaterialCardView, as the row view.
 */
package app.ui2;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class StatusCardHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final StatusAdapter6 adapter;
    public final CardBinding binding;

    public StatusCardHolder(StatusAdapter6 adapter, CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.root);
        this.adapter = adapter;
        this.binding = cardBinding;
    }
}
