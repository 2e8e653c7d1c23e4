/*
 * Handles taps on a text item's edit controls, with the branch picked by the action code fixed at
 * construction. Code 0 opens EditActivity with the item's description. Code 1 first counts the tap
 * on the shared ShayariAdapter2 and may show an interstitial before editing. Any other code runs a
 * TaskRunner, either straight away on the UI thread or after an ad. Both ad paths read
 * InterstitialAdManager.ad at tap time, so whether an ad is shown depends on whether one has
 * loaded.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.tasks.TaskRunner;

public final class ItemEditClickListener implements View.OnClickListener {

    public final CardViewHolder9 adapter;
    public final Main item;
    /**
     * Only 0 and 1 get their own branches; every other value falls through to the task-running
     * branch.
     */
    public final int action;

    public ItemEditClickListener(CardViewHolder9 adapter, Main item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (this.action != 0) {
            if (action != 1) {
                // The task is built before the ad check so that the same runnable runs either
                // after the ad closes, through AdDismissAction, or at once when no ad is loaded.
                TaskRunner task = new TaskRunner(14, this);

                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(adapter.adapter.activity);
                    ad.setFullScreenContentCallback(new AdDismissAction(this, task, 0));
                } else {
                    adapter.adapter.activity.runOnUiThread(task);
                }
            } else {
                final ShayariAdapter2 adapter = this.adapter.adapter;
                // The counter lives on the adapter, so taps on all rows add to it, and this
                // listener never resets it. For example, the first tap makes it 1, which is below
                // 2, so the editor opens directly. From the second tap on, an ad is shown whenever
                // one is loaded.
                adapter.editClicks++;

                InterstitialAd ad;
                String data;
                Intent intent;

                if (adapter.editClicks < 2) {
                    data = item.getDes();
                    intent = new Intent(adapter.activity, EditActivity.class);
                } else {
                    ad = InterstitialAdManager.ad;
                    if (ad != null) {

                        ad.show(adapter.activity);

                        ad.setFullScreenContentCallback(new FullScreenAdCallback(16, this));
                        // Returning here leaves opening the editor to FullScreenAdCallback, which
                        // receives this listener so it can act after the ad.
                        return;
                    }

                    // With no ad loaded, the code falls back to opening the editor directly, as on
                    // the first tap.
                    data = item.getDes();
                    intent = new Intent(adapter.activity, EditActivity.class);
                }

                // EditActivity reads the text from the "abc" extra, so the key must match on both
                // sides.
                intent.putExtra("abc", data);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
                Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
            }
        } else {
            String data = item.getDes();
            Intent intent = new Intent(adapter.adapter.activity, EditActivity.class);
            intent.putExtra("abc", data);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            adapter.adapter.activity.startActivity(intent);
            Toast.makeText(adapter.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
        }
    }

}
