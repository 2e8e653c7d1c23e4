/*
 * Bare RecyclerView holder that wraps the inflated ad row layout.
 */
package app.ui2;

import android.view.View;

public final class AdViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    protected AdViewHolder(View view) {
        super(view);
    }
}
