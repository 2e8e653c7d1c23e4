package app.ui2;

import android.view.View;

/**
 * Holder for ad rows; it keeps only the inflated ad view.
 */
public final class AdViewHolder extends androidx.recyclerview.widget.f1_2 {
    protected AdViewHolder(View view) {
        super(view);
    }
}
