/*
 * Handles clicks on a row held by CardHolderTwo, with the behaviour chosen by an action code fixed
 * at construction. Actions 0 and 1 open EditActivity with the item's description under the extra
 * key "abc" and show a short toast. Action 1 and the default first check the shared interstitial
 * in InterstitialAdManager.ad. When that ad is loaded, it is shown and a callback object built
 * with this listener is installed, and onClick does nothing further. The click counter is kept on
 * the owning TextScreen, not on the row.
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

public final class EditTextAdClickListener implements View.OnClickListener {

    public final int action;
    public final CardHolderTwo holder;
    public final Main item;

    public EditTextAdClickListener(CardHolderTwo cardHolderTwo, Main main, int action) {
        this.action = action;
        this.holder = cardHolderTwo;
        this.item = main;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens the editor straight away and never looks at the ad.
        switch (action) {
            case 0:
                {
                    String des = item.getDes();
                    TextScreen adapter = holder.owner;
                    Intent intent = new Intent(adapter.activity, EditActivity.class);
                    intent.putExtra("abc", des);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.activity.startActivity(intent);
                    Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                {
                    TextScreen adapter = holder.owner;
                    String des;
                    Intent intent;
                    // The counter is pre-incremented, so the first click (0 becomes 1) opens the
                    // editor directly. From the second click on (2, 3, ...) the ad is offered
                    // every time, because nothing here resets the counter.
                    if (++adapter.counterC < 2) {
                        des = item.getDes();
                        intent = new Intent(adapter.activity, EditActivity.class);
                    } else {
                        InterstitialAd ad = InterstitialAdManager.ad;
                        // With an ad loaded, the method returns right after showing it, so the
                        // editor does not open here; InterstitialDismissCallback gets this
                        // listener and code 10. With no ad, control falls through to the same
                        // launch as the first click.
                        if (ad != null) {
                            ad.show(adapter.activity);
                            InterstitialAdManager.ad.setFullScreenContentCallback(
                                    new InterstitialDismissCallback(this, 10));
                            return;
                        }
                        des = item.getDes();
                        intent = new Intent(adapter.activity, EditActivity.class);
                    }
                    intent.putExtra("abc", des);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.activity.startActivity(intent);
                    Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                {
                    // The runnable is built before the ad check, so the same instance either runs
                    // at once on the UI thread or is handed to AdDismissAction together with this
                    // listener.
                    TaskRunner runnable = new TaskRunner(22, this);
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(holder.owner.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdDismissAction(this, runnable, 16));
                    } else {
                        holder.owner.activity.runOnUiThread(runnable);
                    }
                    return;
                }
        }
    }
}
