package app.ui2;

import databinding.CardLayoutUserGeneratedBinding;

public final class  ItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardLayoutUserGeneratedBinding binding;
    public final UserGeneratedAdapter owner;
    /** The same adapter as owner; the holder's listeners read it under this name. */
    public final UserGeneratedAdapter adapter;

    public  ItemHolder( UserGeneratedAdapter owner,CardLayoutUserGeneratedBinding binding) {
        // binding.root becomes the item view, and owner keeps the adapter that created this
        // holder.
        super(binding.root);
        this.owner = owner;
        this.adapter = owner;
        this.binding = binding;

    }
}
