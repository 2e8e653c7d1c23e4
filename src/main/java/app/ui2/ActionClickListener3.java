package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Model.Main;
/* Library internal (Material date picker YearGridAdapter types): out of the build, see README.
import com.google.android.material.datepicker.c_2;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.w_2;
*/

import app.ads.manager.FavouriteAdapter;
import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * A single listener class for three actions, chosen by kind. Kind 0 copies card text, kind 1
 * removes a favourite, and any other value picks a calendar month.
 */
public final class ActionClickListener3 implements View.OnClickListener {

    public final int kind;
    public final Object data;
    public final int position;

    public ActionClickListener3(Object obj, int i, int i2) {
        this.kind = i2;
        this.data = obj;
        this.position = i;
    }


    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.data;
        switch (i) {
            case 0:
                TextCardAdapter textCardAdapter = (TextCardAdapter) obj;
                textCardAdapter.firstIndex++;
                // From the fourth copy on, a loaded ad is shown in place of copying, and nothing
                // is put on the clipboard here. The count is never reset.
                if (textCardAdapter.firstIndex >= 4 && InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(textCardAdapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(12, this));
                    return;
                }
                // The position indexes items directly, so this adapter must not mix other rows in
                // with them.
                Main item = (Main) textCardAdapter.items.get(i2);
                String des = item.getDes();
                ClipboardManager clipboard = (ClipboardManager) textCardAdapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);

                ClipData clip = ClipData.newPlainText("copied  text", des);
                clipboard.setPrimaryClip(clip);
                clip.getDescription();
                Toast.makeText(textCardAdapter.activity, "text copied", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                FavouriteAdapter favouriteAdapter = (FavouriteAdapter) obj;
                SharedPreferences prefs = favouriteAdapter.context.getSharedPreferences("FAVORITE_STORAGE", Context.MODE_PRIVATE);
                Set<String> favorites = prefs.getStringSet("fav", new HashSet<String>());
                // The stored set is copied rather than edited, because SharedPreferences forbids
                // changing the set it returns.
                ArrayList<String> favList = new ArrayList<>(favorites);
                // An out-of-range position changes nothing. The position points to the entry in
                // favouriteAdapter.items, and that entry is removed from this list by value.
                if (i2 < favList.size()) {
                    favList.remove((Object) favouriteAdapter.items.get(i2));
                    HashSet<String> newFav = new HashSet<>(favList);
                    prefs.edit().putStringSet("fav", newFav).apply();
                    favouriteAdapter.items.remove(i2);
                    favouriteAdapter.notifyItemRemoved(i2);
                    favouriteAdapter.notifyItemRangeChanged(i2, favouriteAdapter.items.size());
                    Toast.makeText(favouriteAdapter.context, "Item removed from favorites", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            /* Library internal (Material date picker YearGridAdapter month click): out of the build, see README.
            default:
                w_2 yearAdapter = (w_2) obj;
                n_2 month = n_2.a(i2, yearAdapter.A.B.z);
                k_2 calendarView = yearAdapter.A;
                c_2 constraints = calendarView.A;
                n_2 start = constraints.y;
                Calendar calendar = start.y;
                Calendar calendar2 = month.y;
                // A month outside the allowed range is clamped. One before the start becomes the
                // start, and one after the end becomes the end.
                if (calendar2.compareTo(calendar) < 0) {
                    month = start;
                } else {
                    n_2 end = constraints.z;
                    if (calendar2.compareTo(end.y) > 0) {
                        month = end;
                    }
                }
                calendarView.f(month);
                calendarView.g(1);
                return;
            */
        }
    }
}
