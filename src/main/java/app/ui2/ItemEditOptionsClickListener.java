/*
 * Routes taps on a wallpaper-list item's edit controls by an action code set at construction. Code
 * 0 opens EditActivity at once with the item's description. Code 1 adds to WallpaperAdapter3's
 * shared editCount and, from the second tap on, shows a loaded interstitial and hands the
 * follow-up to InterstitialDismissCallback. Any other code runs TaskRunner 19, either after an ad
 * through AdDismissAction or directly on the UI thread.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;
import app.tasks.TaskRunner;

public final class ItemEditOptionsClickListener implements View.OnClickListener {
    public final CardViewHolder8 adapter;
    public final Main item;
    public final int action;

    public ItemEditOptionsClickListener(CardViewHolder8 adapter, Main item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Code 0 skips every ad and counter check.
        if (action == 0) {
            String data = item.getDes();
            Intent intent = new Intent(adapter.owner.activity, EditActivity.class);
            intent.putExtra("abc", data);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.owner.activity.startActivity(intent);
            Toast.makeText(adapter.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
        } else if (action != 1) {
            // The same task object is used whether or not an ad is shown, so its work runs exactly
            // once in either path.
            TaskRunner task = new TaskRunner(19, this);
            
            InterstitialAd ad = InterstitialAdManager.ad;
            if (ad != null) {
                ad.show(adapter.owner.activity);
                ad.setFullScreenContentCallback(new AdDismissAction(this, task, 10));
            } else adapter.owner.activity.runOnUiThread(task);
        } else {

            final WallpaperAdapter3 adapter = this.adapter.owner;
            // The count is shared by all rows of the adapter and is not reset here. For example,
            // the first tap gives 1, which is below 2, so the editor opens. The second tap gives
            // 2, so an ad is tried first.
            adapter.editCount++;

            InterstitialAd ad;
            String data;
            Intent intent;

            if (adapter.editCount < 2) {
                data = item.getDes();
                intent = new Intent(adapter.activity, EditActivity.class);
            } else {
                ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(adapter.activity);
                    ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 1));
                    // Returning stops the direct editor launch while the ad is up;
                    // InterstitialDismissCallback gets this listener to continue afterward.
                    return;
                }

                // With no ad available, editing proceeds without one even though the threshold has
                // been reached.
                data = item.getDes();
                intent = new Intent(adapter.activity, EditActivity.class);
            }

            intent.putExtra("abc", data);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.activity.startActivity(intent);
            Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
        }
    }
}
