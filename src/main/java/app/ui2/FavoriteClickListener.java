/*
 * Toggles a ReligionModel's image URL in the favourites list on each tap. The list comes from the
 * holder's adapter, and the URL is removed if present or added if not. The icon and a toast change
 * to match, and the whole list is saved back.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.obdatec.banglaloveromantic.R;

import java.util.ArrayList;

public final class FavoriteClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final boolean favorite;
    public final ReligionModel model;

    /**
     * favorite records the state when the listener was created. Each tap decides the action from
     * the current favourites list.
     */
    public FavoriteClickListener(ItemViewHolder holder, boolean favorite, ReligionModel model) {
        this.holder = holder;
        this.favorite = favorite;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {

                        StatusListAdapter adapter = holder.adapter;
                        ArrayList favList = adapter.favorites.getFavorites();

                        // Membership is by the getIurl string, so models sharing a URL share one
                        // favourite state.
                        if (favList.contains(model.getIurl())) {
                            favList.remove(model.getIurl());
                            ((ImageView) holder.views.favoriteIcon).setImageResource(R.drawable.baseline_favorite_border_24);
                            Toast.makeText(adapter.activity, "Removed from favorites", Toast.LENGTH_SHORT).show();
                        } else {
                            // Only reached when the URL is not yet in the list.
                            favList.add(model.getIurl());
                            ((ImageView) holder.views.favoriteIcon).setImageResource(R.drawable.ic_favorite_red_24dp);
                            Toast.makeText(adapter.activity, "Added to favorites", Toast.LENGTH_SHORT).show();
                        }

                        // Runs after either branch, so every tap writes the toggled list.
                        adapter.favorites.saveFavorites(favList);
    }
}
