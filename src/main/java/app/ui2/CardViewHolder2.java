/*
 * Keeps one card row for StatusAdapter4: the binding's root, cast to MaterialCardView, becomes the
 * item view, and the adapter and binding stay reachable.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final StatusAdapter4 adapter;
    public final CardBinding binding;

    public CardViewHolder2(StatusAdapter4 adapter, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
