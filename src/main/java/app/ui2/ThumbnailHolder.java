/*
 * Holds one card row for StatusAdapter12, keeping the adapter and the CardBinding. The binding's
 * root must be a MaterialCardView, which becomes the item view.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class ThumbnailHolder extends RecyclerView.ViewHolder {
    public final StatusAdapter12 adapter;
    public final CardBinding binding;

    public ThumbnailHolder(StatusAdapter12 adapter, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
