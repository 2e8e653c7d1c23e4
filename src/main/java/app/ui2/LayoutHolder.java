package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.f1_2;

/**
 * Plain holder for an inflated item view. It keeps no binding.
 */
public final class LayoutHolder extends f1_2 {
    public LayoutHolder(View itemView) {
        super(itemView);
        com.google.android.gms.internal.measurement.l3_2.z(itemView);
    }
}
