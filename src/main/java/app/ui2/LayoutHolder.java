/*
 * Holds one list row view and passes that view to l3_2.bind once, when constructed.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutHolder extends RecyclerView.ViewHolder {
    public LayoutHolder(View itemView) {
        super(itemView);
        com.google.android.gms.internal.measurement.l3_2.bind(itemView);
    }
}
