/*
 * Handles a click on a shayari row in one of two modes chosen at construction. Mode 0 opens
 * EditActivity with the item's description and shows a short toast. Once the adapter's shared
 * click counter reaches two, it shows the loaded interstitial instead and registers a full-screen
 * callback for it. Any other mode builds a ToastTask and either shows the interstitial with a
 * callback that is given that task, or runs the task at once on the UI thread when no ad is
 * loaded.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class EditClickListener7 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 is the edit path, and every other value takes the default
     * path.
     */
    public final int mode;
    public final ShayariViewHolder holder;
    public final Main item;

    public EditClickListener7(ShayariViewHolder shayariViewHolder, Main main, int i) {
        this.mode = i;
        this.holder = shayariViewHolder;
        this.item = main;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ShayariViewHolder shayariViewHolder = this.holder;
        switch (i) {
            case 0:
                ShayariAdapter3 shayariAdapter3 = shayariViewHolder.adapter;
                // The counter lives on the adapter, not on this listener, so clicks on any row of
                // the same adapter add up. The first click makes it 1 and opens the editor
                // directly; from the second click on it is 2 or more and the ad path is tried.
                shayariAdapter3.editCount++;
                Main main = this.item;
                if (shayariAdapter3.editCount < 2) {
                    Intent intent = new Intent(shayariAdapter3.activity, EditActivity.class);
                    // The description is passed under the key "abc", which EditActivity must read
                    // with the same key.
                    intent.putExtra("abc", main.getDes());
                    // FLAG_ACTIVITY_NEW_TASK is set because the adapter's activity is used as the
                    // starting context here.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shayariAdapter3.activity.startActivity(intent);
                    Toast.makeText(shayariAdapter3.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
                InterstitialAd interstitialAd = InterstitialAdManager.ad;
                if (interstitialAd != null) {
                    interstitialAd.show(shayariAdapter3.activity);
                    // The callback is given this listener, so it can reach the holder and item
                    // after the ad.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 14));
                    return;
                }
                // With no interstitial loaded, the editor opens directly so the click still
                // reaches EditActivity.
                Intent intent2 = new Intent(shayariAdapter3.activity, EditActivity.class);
                intent2.putExtra("abc", main.getDes());
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shayariAdapter3.activity.startActivity(intent2);
                Toast.makeText(shayariAdapter3.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The task is built before the ad check because both paths use it: it is handed to
                // the ad callback, or run immediately.
                ToastTask toastTask = new ToastTask(3, this);
                InterstitialAd interstitialAd2 = InterstitialAdManager.ad;
                ShayariAdapter3 shayariAdapter32 = shayariViewHolder.adapter;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(shayariAdapter32.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(8, this, toastTask));
                    return;
                } else {
                    // runOnUiThread runs the task at once when already on the UI thread, otherwise
                    // posts it there.
                    shayariAdapter32.activity.runOnUiThread(toastTask);
                    return;
                }
        }
    }
}
