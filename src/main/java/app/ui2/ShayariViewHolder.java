package app.ui2;

import com.google.android.material.card.MaterialCardView;

import app.databinding.CardBinding;

/**
 * Holds one card row's binding, and keeps the adapter so per-row listeners can reach its shared
 * state.
 */
public final class ShayariViewHolder extends androidx.recyclerview.widget.f1_2 {

   public final ShayariAdapter3 adapter;
   public final CardBinding binding;

   public ShayariViewHolder(ShayariAdapter3 adapter,CardBinding binding) {
      super((MaterialCardView) binding.root);
      this.adapter=adapter;
      this.binding=binding;
   }
}
