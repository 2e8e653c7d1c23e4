package app.ui2;

import databinding.CardItemBinding;

/**
 * Holds a card binding and its owning adapter; the binding's root becomes the item view.
 */
public final class UserGeneratedViewHolder extends androidx.recyclerview.widget.f1_2 {
    public final CardItemBinding binding;
    public final CardAdapter owner;

    public UserGeneratedViewHolder(CardAdapter cardAdapter2, CardItemBinding binding) {
        super(binding.rootView);
        this.owner = cardAdapter2;
        this.binding = binding;
    }
}
