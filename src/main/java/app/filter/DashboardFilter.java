/*
 * Builds a filtered copy of the adapter's full tile list for a query, then swaps it into the list
 * the adapter displays and asks the adapter to redraw. performFiltering only reads allItems and
 * publishResults only writes items, so allItems stays the untouched source for every later query.
 * Filter runs performFiltering on its worker thread and publishResults on the UI thread.
 */
package app.filter;

import android.widget.Filter;

import app.ui2.DashboardAdapter;

import com.obdatec.banglaloveromantic.Model.Dashboarditem;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Filters the dashboard tiles of the adapter: an empty query gives every tile, any other query the
 * tiles whose title contains it, ignoring case. The result replaces the adapter's shown items.
 */
public final class DashboardFilter extends Filter {
    public final DashboardAdapter adapter;

    public DashboardFilter(DashboardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        ArrayList filtered = new ArrayList();
        if (constraint == null || constraint.length() == 0) {
            filtered.addAll(adapter.allItems);
        } else {
            // Both the query and each title are lower-cased, so "Love" matches a title containing
            // "love".
            String query = constraint.toString().toLowerCase();
            for (Object item : adapter.allItems) {
                if (((Dashboarditem) item).getTitle().toLowerCase().contains(query)) {
                    filtered.add(item);
                }
            }
        }
        FilterResults results = new FilterResults();
        results.values = filtered;
        return results;
    }

    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        // Clearing before adding replaces the shown tiles instead of appending to them.
        adapter.items.clear();
        adapter.items.addAll((Collection) results.values);
        adapter.notifyDataSetChanged();
    }
}
