/*
 * Holds a card row's binding together with its owning ShayariAdapter3, so click listeners can
 * reach both the views and the adapter's activity and counters.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.CardBinding;

public final class ShayariViewHolder extends RecyclerView.ViewHolder {

   public final ShayariAdapter3 adapter;
   public final CardBinding binding;

   public ShayariViewHolder(ShayariAdapter3 adapter,CardBinding binding) {
      super((MaterialCardView) binding.root);
      this.adapter=adapter;
      this.binding=binding;
   }
}
