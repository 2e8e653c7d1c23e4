/*
 * Handles taps on FinalWallpapersetActivity, and the action given at construction decides the
 * effect. 0 runs the activity's back handling. 1 shows or hides the overlay, the app bar and the
 * three screen buttons together. 2, 3 and any other value call downloadWallpaper with 2, 1 and 3.
 */
package app.editor;

import android.view.View;

import com.obdatec.banglaloveromantic.Activities.FinalWallpapersetActivity;
import com.obdatec.banglaloveromantic.R;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final FinalWallpapersetActivity activity;

    public ActionClickListener2(FinalWallpapersetActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FinalWallpapersetActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int index0 = FinalWallpapersetActivity.INITIAL_INDEX;
                activity.onBackPressed();
                return;
            case 1:
                // The new state comes from the overlay alone, so all five views end up matching. A
                // visible overlay makes every one GONE, and any other overlay state makes every
                // one VISIBLE.
                int visibility = activity.overlayView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                activity.overlayView.setVisibility(visibility);
                activity.findViewById(R.id.appBarLayout).setVisibility(visibility);
                activity.lockScreenButton.setVisibility(visibility);
                activity.homeScreenButton.setVisibility(visibility);
                activity.bothButton.setVisibility(visibility);
                return;
            case 2:
                int index2 = FinalWallpapersetActivity.INITIAL_INDEX;
                activity.downloadWallpaper(2);
                return;
            case 3:
                int index3 = FinalWallpapersetActivity.INITIAL_INDEX;
                activity.downloadWallpaper(1);
                return;
            default:
                int index4 = FinalWallpapersetActivity.INITIAL_INDEX;
                activity.downloadWallpaper(3);
        }
    }
}
