/*
 * Row holder for StatusListAdapter that binds a CardBinding onto the given view and keeps the
 * adapter; TYPE_ITEM names view type 0.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;

public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final StatusListAdapter adapter;
    public static final int TYPE_ITEM = 0;

    public ItemViewHolder2(StatusListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = CardBinding.bind(view);
    }
}
