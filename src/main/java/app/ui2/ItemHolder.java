package app.ui2;

import databinding.CardLayoutUserGeneratedBinding;

public final class  ItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardLayoutUserGeneratedBinding binding;
    public final UserGeneratedAdapter adapter;

    public  ItemHolder( UserGeneratedAdapter owner,CardLayoutUserGeneratedBinding binding) {
        // binding.root becomes the item view, and adapter keeps the adapter that created this
        // holder.
        super(binding.root);
        this.adapter = owner;
        this.binding = binding;

    }
}
