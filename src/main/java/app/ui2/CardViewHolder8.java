/*
 * Pairs one card's binding with the WallpaperAdapter3 that created it, so binding code can reach
 * both through the holder.
 */
package app.ui2;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

/**
 * RecyclerView.ViewHolder for a card item, holding its binding and the owning adapter.
 */
public final
class CardViewHolder8 extends RecyclerView.ViewHolder {

    @NonNull
    public final WallpaperAdapter3 owner;
    @NonNull
    public final CardBinding binding;

    // -----------------------------------------------------------------------------------------------

    public CardViewHolder8(@NonNull final WallpaperAdapter3 owner, @NonNull final CardBinding binding) {
        // The binding's root is cast to MaterialCardView, so that layout's root must be that view
        // type or construction throws ClassCastException.
        super((MaterialCardView) binding.root);
        this.owner=owner;
        this.binding=binding;
    }

}
