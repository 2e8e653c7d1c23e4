package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.f1_2;

/**
 * Holder for a plain item view that keeps no binding.
 */
public final class SimpleViewHolder extends f1_2 {
    public SimpleViewHolder(View view) {
        super(view);
        com.google.android.gms.internal.measurement.l3_2.z(view);
    }
}
