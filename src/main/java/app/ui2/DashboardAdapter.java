/*
 * Shows dashboard tiles in a RecyclerView and supports filtering through DashboardFilter. Binding
 * sets each tile's title and image, gives it a background colour picked by position, and attaches
 * a click handler built from the adapter and the item. The adapter displays the caller's list
 * directly and keeps a separate copy of the items as first given.
 */
package app.ui2;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/* Library internal (androidx.core ContextCompat colour lookup inlined by R8): out of the build, see README.
import app.compat.ColorUtils;
import app.compat.ContextUtils;
*/
import app.filter.DashboardFilter;

import com.obdatec.banglaloveromantic.Model.Dashboarditem;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.ads.g60;

import java.util.ArrayList;
import java.util.List;

public final class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public g60 adSlot;
    /**
     * The caller's list itself, not a copy, so what is displayed follows any change made to that
     * list.
     */
    public final List items;
    /**
     * Copy of the items taken at construction, so it keeps the original contents after items is
     * changed.
     */
    public final ArrayList allItems;

    public DashboardAdapter(List<Dashboarditem> list) {
        this.items = list;
        this.allItems = new ArrayList(list);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DashboardHolder dashboardHolder = (DashboardHolder) holder;
        Dashboarditem dashboarditem = (Dashboarditem) this.items.get(position);
        String title = dashboarditem.getTitle();
        dashboardHolder.title.setText(title);
        dashboardHolder.image.setImageResource(dashboarditem.getImageResId());
        // The colour repeats every 21 positions: position 0 gets color1, position 20 gets color21,
        // and position 23 gets color3.
        int colorRes = new int[]{R.color.color1, R.color.color2, R.color.color3, R.color.color4, R.color.color5, R.color.color6, R.color.color7, R.color.color8, R.color.color9, R.color.color10, R.color.color11, R.color.color12, R.color.color13, R.color.color14, R.color.color15, R.color.color16, R.color.color17, R.color.color18, R.color.color19, R.color.color20, R.color.color21}[position % 21];
        /* Library internal (androidx.core ContextCompat colour lookup inlined by R8): out of the build, see README.
        Object lock = ContextUtils.lock;
        */
        dashboardHolder.container.setBackgroundColor(ContextCompat.getColor(dashboardHolder.itemView.getContext(), colorRes));
        // The listener is rebuilt on every bind, so a recycled view always acts on the item now
        // shown in it.
        dashboardHolder.container.setOnClickListener(new androidx.appcompat.widget.c_2(3, this, dashboarditem));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new DashboardHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_dashboard, recyclerView, false));
    }

    @Override // android.widget.Filterable
    public final Filter getFilter() {
        // Each call returns a new filter bound to this adapter.
        return new DashboardFilter(this);
    }
}
