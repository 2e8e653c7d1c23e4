/*
 * Handles taps on a background card for one item. Action 0 opens EditActivity with the item's
 * description, and any other action runs a TaskRunner on the UI thread. Either one may be put
 * behind an interstitial ad. The adapter's adClickCount and the static InterstitialAdManager.ad
 * decide when the ad comes first.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.TaskRunner;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class EditClickListener2 implements View.OnClickListener {
    // 0 = open the editor, otherwise run the task on the UI thread
    public final int action;
    public final BackgroundCardViewHolder holder;
    public final Main item;

    public EditClickListener2(BackgroundCardViewHolder backgroundCardViewHolder, Main main, int i) {
        this.action = i;
        this.holder = backgroundCardViewHolder;
        this.item = main;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        BackgroundCardViewHolder backgroundCardViewHolder = this.holder;
        switch (i2) {
            case 0:
                StatusAdapter3 statusAdapter3 = backgroundCardViewHolder.adapter;
                // The first click (count 1) opens the editor straight away; from the second click
                // on, a loaded ad is shown first. adClickCount is never reset here, so every later
                // click while an ad is loaded shows one.
                int i3 = statusAdapter3.adClickCount + 1;
                statusAdapter3.adClickCount = i3;
                Main main = this.item;
                if (i3 < 2) {
                    String des = main.getDes();
                    // The same intent is built again on the no-ad path below, and both must keep
                    // the description under the extra key "abc".
                    Intent intent = new Intent(statusAdapter3.activity, EditActivity.class);
                    intent.putExtra("abc", des);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    statusAdapter3.activity.startActivity(intent);
                    Toast.makeText(statusAdapter3.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
                InterstitialAd interstitialAd = InterstitialAdManager.ad;
                if (interstitialAd != null) {
                    interstitialAd.show(statusAdapter3.activity);
                    // On this path the editor is not opened here; InterstitialDismissCallback gets
                    // this listener and can reach item and holder through it.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 7));
                    return;
                }
                // Reached from the second click on when no ad is loaded, and does the same as the
                // first-click path.
                String des2 = main.getDes();
                Intent intent2 = new Intent(statusAdapter3.activity, EditActivity.class);
                intent2.putExtra("abc", des2);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                statusAdapter3.activity.startActivity(intent2);
                Toast.makeText(statusAdapter3.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The TaskRunner is built before the branch, so one instance is either given to
                // AdDismissAction or run directly.
                TaskRunner taskRunner = new TaskRunner(21, this);
                InterstitialAd interstitialAd2 = InterstitialAdManager.ad;
                StatusAdapter3 statusAdapter32 = backgroundCardViewHolder.adapter;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(statusAdapter32.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, taskRunner, 14));
                } else {
                    // runOnUiThread runs the task at once when called from the UI thread, and
                    // otherwise posts it to that thread.
                    statusAdapter32.activity.runOnUiThread(taskRunner);
                }
                return;
        }
    }
}
