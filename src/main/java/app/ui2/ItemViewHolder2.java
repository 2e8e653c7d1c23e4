package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.f1_2;

import databinding.CardBinding;

/**
 * Binds the card layout onto a view that is already inflated and keeps the owning MenuController.
 */
public final class ItemViewHolder2 extends f1_2 {
    public final CardBinding binding;
    public final MenuController adapter;
    public static final int TYPE_ITEM = 0;

    public ItemViewHolder2(MenuController adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = CardBinding.bind(view);
    }
}
