/*
 * Holds a card row's CardLayoutBinding and its CardAdapter, using the binding's root view as the
 * row's item view.
 */
package app.ui2;

import bindings.CardLayoutBinding;

public final class UserGeneratedViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardLayoutBinding binding;
    public final CardAdapter adapter;

    public UserGeneratedViewHolder(CardAdapter cardAdapter2, CardLayoutBinding binding) {
        super(binding.root);
        this.adapter = cardAdapter2;
        this.binding = binding;
    }
}
