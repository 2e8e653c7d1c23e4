/*
 * Keeps the views of one favourites row, found by id once when the holder is built so they need
 * not be looked up again on each bind. SaveShareClickListener reads contentLayout from a holder
 * and draws it into a bitmap when the row is saved or shared.
 */
package app.ads.manager;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final TextView txt_favourite;
    public final ImageView image;
    public final Button removeButton;
    public final LinearLayout saveLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout contentLayout;
    public FavouriteViewHolder(View itemView) {
            super(itemView);
            txt_favourite = itemView.findViewById(R.id.text_favourite);
            image = itemView.findViewById(R.id.imageviewid);
            removeButton  = itemView.findViewById(R.id.favbtnremove);
            saveLayout =      itemView.findViewById(R.id.saveid);
            shareLayout =   itemView.findViewById(R.id.shareid);
            contentLayout =   itemView.findViewById(R.id.linerLayoutView);
            ImageView imageView = itemView.findViewById(R.id.imageviewid);
        }
        }
