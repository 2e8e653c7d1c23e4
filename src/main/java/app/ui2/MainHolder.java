/*
 * Row holder for MainRecyclerAdapter: binds the item view through CardLayoutBinding once and keeps
 * the owning adapter.
 */
package app.ui2;

import android.view.View;

import bindings.CardLayoutBinding;

public final class MainHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder{
    public final CardLayoutBinding binding;
    public final MainRecyclerAdapter owner;

    public MainHolder(MainRecyclerAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.binding = CardLayoutBinding.bind(itemView);
    }

}
