/*
 * Holds the views of one favourite row. Each view is looked up once by id when the holder is
 * created, so binding code can reuse it without searching the view tree again.
 */
package app.ads.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

public final class FavouriteViewHolder2 extends RecyclerView.ViewHolder {
    public final LinearLayout btnsave;
    public final ImageView imgfavourite;
    public final LinearLayout lrLayout;
    public final ImageView remove;
    public final TextView txt_favourite;

    public FavouriteViewHolder2(View view) {
        super(view);
        // findViewById returns null for an id that is missing from the inflated layout.
        this.txt_favourite = (TextView) view.findViewById(R.id.text_favourite);
        this.imgfavourite = (ImageView) view.findViewById(R.id.imageviewid);
        this.remove = (ImageView) view.findViewById(R.id.favbtnremove);
        this.btnsave = (LinearLayout) view.findViewById(R.id.saveid);
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.shareid);
        this.lrLayout = (LinearLayout) view.findViewById(R.id.linerLayoutView);
    }
}
