/*
 * Handles clicks on a row held by CardHolderOne, choosing between three paths by a constant action
 * code. Actions 0 and 1 start EditActivity with the item's description as the "abc" extra and show
 * an "edit text" toast. Action 1 and the default path consult the shared InterstitialAdManager.ad.
 * If that ad is loaded, it is shown, a callback built around this listener is set, and the click
 * ends there. The counter that gates action 1 lives on the owning StatusAdapter8.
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

public final class EditTextClickListener implements View.OnClickListener {

    public final int action;
    public final CardHolderOne holder;
    public final Main item;

    public EditTextClickListener(CardHolderOne cardHolderOne, Main main, int action) {
        this.action = action;
        this.holder = cardHolderOne;
        this.item = main;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 is the plain launch, with no counter and no ad.
        switch (action) {
            case 0:
                {
                    String des = item.getDes();
                    StatusAdapter8 adapter = holder.owner;
                    Intent intent = new Intent(adapter.activity, EditActivity.class);
                    intent.putExtra("abc", des);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.activity.startActivity(intent);
                    Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                {
                    StatusAdapter8 adapter = holder.owner;
                    String des;
                    Intent intent;
                    // Trace: the counter starts at 0 and becomes 1 on the first click, which is
                    // below 2, so the editor opens. The second click makes it 2 and reaches the ad
                    // branch. Every later click takes that branch too, since the counter is never
                    // reset in this method.
                    if (++adapter.counterC < 2) {
                        des = item.getDes();
                        intent = new Intent(adapter.activity, EditActivity.class);
                    } else {
                        InterstitialAd ad = InterstitialAdManager.ad;
                        // If an ad is loaded, the method shows it and returns early, handing
                        // FullScreenAdCallback the code 28 and this listener, and skips the launch
                        // below. If not, the code falls back to launching the editor exactly as on
                        // an early click.
                        if (ad != null) {
                            ad.show(adapter.activity);
                            InterstitialAdManager.ad.setFullScreenContentCallback(
                                    new FullScreenAdCallback(28, this));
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
                    // The same runnable instance serves both outcomes: it goes to runOnUiThread
                    // when there is no ad, or to AdDismissAction (code 8) after the ad is shown.
                    TaskRunner runnable = new TaskRunner(18, this);
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(holder.owner.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdDismissAction(this, runnable, 8));
                    } else {
                        holder.owner.activity.runOnUiThread(runnable);
                    }
                    return;
                }
        }
    }
}
