/*
 * Click handler shared by the three favourites cards of FavouriteFragment. The tab type fixed at
 * construction picks which favourites activity the fragment starts, using an Intent built from the
 * fragment's context.
 */
package app.ads.manager;

import android.content.Intent;
import android.view.View;

import com.obdatec.banglaloveromantic.Activities.FavoriteActivityimg;
import com.obdatec.banglaloveromantic.Activities.FavoriteActivitywallpaper;
import com.obdatec.banglaloveromantic.FavoriteActivity;

public final class FavoriteTabClickListener implements View.OnClickListener {
    public final FavouriteFragment fragment ;
    public final int tabType;

    public FavoriteTabClickListener(FavouriteFragment fragment, int tabType) {
        this.tabType = tabType;
        this.fragment = fragment;

    }



    @Override
    public void onClick(View v) {
        // 0 opens FavoriteActivity and 1 opens FavoriteActivityimg; every other value, including
        // the 2 that FavouriteFragment passes, falls through to FavoriteActivitywallpaper.
        switch (tabType) {
            case 0: // favTextCard
                fragment.startActivity(new Intent(fragment.getContext(), FavoriteActivity.class));
                break;
            case 1: // favImageCard
                fragment.startActivity(new Intent(fragment.getContext(), FavoriteActivityimg.class));
                break;
            default: // favWallpaperCard
                fragment.startActivity(new Intent(fragment.getContext(), FavoriteActivitywallpaper.class));
                break;
        }
    }
}
