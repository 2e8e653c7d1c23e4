/*
 * Holds a card binding and the FavoriteCardPager that created it, and passes binding.root, cast to
 * MaterialCardView, to RecyclerView as the item view.
 */
package app.ui2;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class CardHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CardBinding binding;
    public final FavoriteCardPager owner;

    public CardHolder2(FavoriteCardPager owner, CardBinding binding) {
        super((MaterialCardView) binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
