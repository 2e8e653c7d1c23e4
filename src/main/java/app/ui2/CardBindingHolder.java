package app.ui2;

import androidx.recyclerview.widget.f1_2;

import com.google.android.material.card.MaterialCardView;

import bindings.CardBinding;

/**
 * The binding's root must be a MaterialCardView. The holder keeps both the binding and its
 * adapter.
 */
public final class CardBindingHolder extends f1_2 {
    public final CardBinding binding;
    public final TodaySpecialAdapter adapter;

    public CardBindingHolder(TodaySpecialAdapter adapter, CardBinding cardBinding) {
        super((MaterialCardView) cardBinding.root);
        this.adapter = adapter;
        this.binding = cardBinding;
    }
}
