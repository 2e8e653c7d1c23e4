/*
 * Wraps a RecyclerView row whose root view is a MaterialCardView, and keeps its binding and owning
 * WallpaperAdapter together so click handlers can reach both.
 */
package app.ui2;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardViewHolder6 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {


    public final WallpaperAdapter adapter;
    public final CardBinding binding;

    public CardViewHolder6(WallpaperAdapter adapter, CardBinding binding) {
        // The cast requires the binding's root to be a MaterialCardView; any other view type
        // throws ClassCastException here.
        super((MaterialCardView)binding.root);

        this.adapter = adapter;
        this.binding = binding;
    }
}
