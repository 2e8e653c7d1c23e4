/*
 * Handles one tap for a row, and kind chooses what happens. With kind 0, data is a TextCardAdapter
 * and target an ImageView: the description of the Main at position is appended to the list from
 * getFavorites unless it is already there, then saved, the icon turns to the red heart and a toast
 * is shown. Any other kind treats data as a FavoriteStatusAdapter and target as the l3_2 instance:
 * the row at position is removed, the adapter is told, and the shortened list is saved.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import java.util.ArrayList;

import app.ads.manager.FavoriteStatusAdapter;

public final class ActionClickListener2 implements View.OnClickListener {

    /**
     * Its runtime type depends on kind: a TextCardAdapter for 0, a FavoriteStatusAdapter
     * otherwise; a mismatch fails with ClassCastException in onClick.
     */
    public final Object data;
    public final Object target;

    public final int position;
    public final int kind;

    public ActionClickListener2(int position, int kind, Object data, Object target) {
        this.kind = kind;
        this.data = data;
        this.position = position;
        this.target = target;
    }
    @Override
    public final void onClick(View v) {

        switch (kind) {
            case 0 -> {
                TextCardAdapter adapter = (TextCardAdapter) data;
                ImageView img = (ImageView) target;

                com.google.android.gms.internal.measurement.l3_2 favoriteDB = new com.google.android.gms.internal.measurement.l3_2(adapter.activity, 16);
                ArrayList data = favoriteDB.getFavorites();
                // An empty list takes the same add-and-save path as a new entry below; only the
                // duplicate check is skipped.
                if (data.isEmpty()) {
                    data.add(((Main) adapter.items.get(position)).getDes());
                    favoriteDB.saveFavorites(data);
                    img.setBackgroundDrawable(adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                    Toast.makeText(adapter.activity, "This Status added to your favourite list!", Toast.LENGTH_SHORT).show();

                } else {
                    // Matching is on the description text, so a duplicate only shows a toast and
                    // nothing is saved.
                    if (data.contains(((Main) adapter.items.get(position)).getDes())) {
                        Toast.makeText(adapter.activity, "Shayari already in your Favourite List!", Toast.LENGTH_SHORT).show();
                    } else {


                        data.add(((Main) adapter.items.get(position)).getDes());
                        favoriteDB.saveFavorites(data);
                        img.setBackgroundDrawable(adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                        Toast.makeText(adapter.activity, "This Status added to your favourite list!", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            default -> {
                FavoriteStatusAdapter adapter = (FavoriteStatusAdapter) data;
                com.google.android.gms.internal.measurement.l3_2 favoriteDB = (com.google.android.gms.internal.measurement.l3_2) target;
                // Removing before notifying lets the adapter see the new size; the range change
                // rebinds the rows that moved up by one.
                adapter.items.remove(position);
                adapter.notifyItemRemoved(position);
                adapter.notifyItemRangeChanged(position, adapter.items.size());
                // The remaining list is handed to the same saveFavorites call that stores additions
                // in case 0.
                favoriteDB.saveFavorites(adapter.items);


            }
        }


    }
}
