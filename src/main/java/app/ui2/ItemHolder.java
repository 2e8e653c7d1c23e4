package app.ui2;

import databinding.ListItemBinding;

public final class  ItemHolder extends androidx.recyclerview.widget.f1_2 {
    public final ListItemBinding binding;
    public final UserGeneratedAdapter owner;

    public  ItemHolder( UserGeneratedAdapter owner,ListItemBinding binding) {
        // binding.root becomes the item view, and owner keeps the adapter that created this
        // holder.
        super(binding.root);
        this.owner = owner;
        this.binding = binding;

    }
}
