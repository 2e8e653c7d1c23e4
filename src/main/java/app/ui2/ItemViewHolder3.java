/*
 * Keeps one RecyclerView row's CardBinding2 and the TodaySpecialAdapter2 that created it, with the
 * binding's root as the item view.
 */
package app.ui2;

import databinding.CardBinding2;

public final class ItemViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final CardBinding2 binding;
    public final TodaySpecialAdapter2 adapter;

    public ItemViewHolder3(TodaySpecialAdapter2 owner, CardBinding2 binding) {
        super(binding.root);
        this.adapter = owner;
        this.binding = binding;
    }
}
