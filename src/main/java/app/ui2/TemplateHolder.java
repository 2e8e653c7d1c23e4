/*
 * Holds a RecyclerView row view for WallpaperAdapter2 together with the binding made from that
 * view.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.l3_2;

public final class TemplateHolder extends RecyclerView.ViewHolder {
    public final WallpaperAdapter2 owner;
    public final l3_2 binding;

    public TemplateHolder(WallpaperAdapter2 owner, View view) {
        super(view);
        this.owner = owner; 
        // The binding is created once, when the holder is constructed. Rebinding a recycled row
        // reuses it instead of looking the views up again.
        this.binding = l3_2.bind(view);
    }
}
