/*
 * Looks up the container, image and title views of one dashboard item once, in the constructor.
 * The casts require the layout to give those ids these view types, and a missing id leaves the
 * field null.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

public final class DashboardHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final ImageView image;
    public final TextView title;

    public DashboardHolder(View itemView) {
        super(itemView);
        this.container = (LinearLayout) itemView.findViewById(R.id.liner_layout_view);
        this.image = (ImageView) itemView.findViewById(R.id.img_dashboard);
        this.title = (TextView) itemView.findViewById(R.id.title_dashboard);
    }

}
