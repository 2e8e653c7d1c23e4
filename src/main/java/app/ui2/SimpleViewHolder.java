/*
 * Wraps a RecyclerView row view and passes that same view to l3_2.bind once the superclass holds
 * it.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View view) {
        super(view);
        com.google.android.gms.internal.measurement.l3_2.bind(view);
    }
}
