/*
 * RecyclerView adapter over a list owned by the caller. onCreateViewHolder inflates demo_item,
 * ViewHolder caches the text view once, and onBindViewHolder writes the item's des into it. The
 * list is kept by reference, so callers that change it must notify the adapter themselves.
 */
package v1;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.Model.DemoModel;
import com.obdatec.banglaloveromantic.R;

import java.util.ArrayList;

/**
 * List of DemoModel statuses for the legacy list screens: one row per item showing its text.
 */
public class DemoAdapter extends RecyclerView.Adapter<DemoAdapter.ViewHolder> {
    /**
     * The caller's own list, not a copy; getItemCount and binding always read its current
     * contents.
     */
    public final ArrayList<DemoModel> list;
    public final Context context;
    public final Activity activity;

    public DemoAdapter(ArrayList<DemoModel> list, Context context, Activity activity) {
        this.list = list;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself; parent is still passed
        // so the row's layout params are built for it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null des shows an empty row.
        holder.text.setText(list.get(position).getDes());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView text;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so rebinding a recycled row needs no further
            // findViewById.
            text = itemView.findViewById(R.id.demo_text);
        }
    }
}
