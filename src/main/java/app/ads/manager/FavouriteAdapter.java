/*
 * Binds a list of favourite strings to rows built from the fav_img_item layout. A string starting
 * with "http" (which includes "https") is loaded as an image with Picasso and its text view is
 * hidden. Any other string is shown as text and the image is hidden. Each bind attaches new
 * remove, save and share click listeners, which capture this adapter together with either the
 * bound position or the row's holder.
 */
package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui2.ActionClickListener3;

import com.obdatec.banglaloveromantic.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public final class FavouriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final Context context;
    public int clickCount = 0;
    public final ArrayList items;

    public FavouriteAdapter(Context context, ArrayList list, Activity activity) {
        this.context = context;
        this.items = list;
        this.activity = activity;
        PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) holder;
        // Every item must be a String, or this cast fails.
        String item = (String) this.items.get(position);
        if (item.startsWith("http")) {
            favouriteViewHolder.image.setVisibility(View.VISIBLE);
            favouriteViewHolder.txt_favourite.setVisibility(View.GONE);
            // Passing a null callback means load success or failure is not reported back.
            Picasso.get().load(item).into(favouriteViewHolder.image, null);
        } else {
            favouriteViewHolder.image.setVisibility(View.GONE);
            favouriteViewHolder.txt_favourite.setVisibility(View.VISIBLE);
            favouriteViewHolder.txt_favourite.setText(item);
        }
        // The position is captured at bind time and keeps that value until the row is bound again.
        favouriteViewHolder.removeButton.setOnClickListener(new ActionClickListener3(this, position, 1));
        favouriteViewHolder.saveLayout.setOnClickListener(new SaveShareClickListener(this, favouriteViewHolder, 0));
        favouriteViewHolder.shareLayout.setOnClickListener(new SaveShareClickListener(this, favouriteViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return new FavouriteViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fav_img_item, recyclerView, false));
    }
}
