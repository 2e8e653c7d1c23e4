package app.ads.manager;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.f1_2;

import app.ui2.ActionClickListener3;

import com.obdatec.banglaloveromantic.R;

import java.util.ArrayList;

/**
 * Shows favourites stored as strings. Entries beginning with "http" load as images; any other
 * entry is shown as text.
 */
public final class FavouriteAdapter extends androidx.recyclerview.widget.f0_2 {
    public final Activity activity;
    public final Context context;
    public int counter = 0;
    public final ArrayList items;

    public FavouriteAdapter(Context context, ArrayList list, Activity activity) {
        this.context = context;
        this.items = list;
        this.activity = activity;
        // The returned preferences are not kept.
        PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(f1_2 holder, int position) {
        FavouriteViewHolder favouriteViewHolder = (FavouriteViewHolder) holder;
        String item = (String) this.items.get(position);
        // The check is case-sensitive, and "https" links also match.
        if (item.startsWith("http")) {
            // 0 is View.VISIBLE and 8 is View.GONE.
            favouriteViewHolder.imgfavourite.setVisibility(0);
            favouriteViewHolder.txt_favourite.setVisibility(0);
            l8.v_2.d().e(item).b(favouriteViewHolder.imgfavourite, null);
        } else {
            favouriteViewHolder.imgfavourite.setVisibility(8);
            favouriteViewHolder.txt_favourite.setVisibility(0);
            favouriteViewHolder.txt_favourite.setText(item);
        }
        // The remove listener keeps the position from bind time and uses that index until the row
        // is bound again.
        favouriteViewHolder.btnremove.setOnClickListener(new ActionClickListener3(this, position, 1));
        favouriteViewHolder.btnsave.setOnClickListener(new StatusDialog(this, favouriteViewHolder, 0));
        favouriteViewHolder.btnshare.setOnClickListener(new StatusDialog(this, favouriteViewHolder, 1));
    }

    @Override
    public final f1_2 g(RecyclerView recyclerView, int viewType) {
        return new FavouriteViewHolder(LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.fav_img_item, recyclerView, false));
    }
}
