/*
 * Holds a MainRecyclerAdapter row, binding the given view once through l3_2.bind and keeping a
 * reference to its parent adapter.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.l3_2;

public final class ContentViewHolder extends RecyclerView.ViewHolder {
    public final l3_2 binding;
    public final MainRecyclerAdapter parent;

    public ContentViewHolder(MainRecyclerAdapter parent, View view) {
        super(view);
        this.parent = parent;
        this.binding = l3_2.bind(view);
    }
}
