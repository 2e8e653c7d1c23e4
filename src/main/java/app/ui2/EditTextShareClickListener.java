/*
 * Handles clicks on a row held by CardHolderThree, using an action code fixed when the listener is
 * built. Actions 0 and 1 lead to EditActivity receiving the item's description as the "abc" extra,
 * followed by a short toast. Action 1 and the default may first show the interstitial held in
 * InterstitialAdManager.ad, and if they do, onClick returns after installing a callback built with
 * this listener. Action 1 counts clicks in the owning ShayariAdapter's editCount.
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

public final class EditTextShareClickListener implements View.OnClickListener {

    public final int action;
    public final CardHolderThree holder;
    public final Main item;

    public EditTextShareClickListener(CardHolderThree cardHolderThree, Main main, int action) {
        this.action = action;
        this.holder = cardHolderThree;
        this.item = main;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 always launches the editor immediately.
        switch (action) {
            case 0:
                {
                    String des = item.getDes();
                    ShayariAdapter adapter = holder.owner;
                    Intent intent = new Intent(adapter.activity, EditActivity.class);
                    intent.putExtra("abc", des);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adapter.activity.startActivity(intent);
                    Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 1:
                {
                    ShayariAdapter adapter = holder.owner;
                    String des;
                    Intent intent;
                    // editCount is pre-incremented: the first click (1) goes straight to the
                    // editor, and each click from the second on (2, 3, ...) tries the ad, because
                    // editCount is not cleared here.
                    if (++adapter.editCount < 2) {
                        des = item.getDes();
                        intent = new Intent(adapter.activity, EditActivity.class);
                    } else {
                        InterstitialAd ad = InterstitialAdManager.ad;
                        // A loaded ad is shown and the method returns, so the launch is skipped
                        // here; InterstitialDismissCallback is given this listener and code 25.
                        // With no ad loaded, the click proceeds to the editor launch as usual.
                        if (ad != null) {
                            ad.show(adapter.activity);
                            InterstitialAdManager.ad.setFullScreenContentCallback(
                                    new InterstitialDismissCallback(this, 25));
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
                    // The runnable is created once, up front, so it either runs right away on the
                    // UI thread or is passed with this listener to AdDismissAction (code 26).
                    TaskRunner runnable = new TaskRunner(27, this);
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(holder.owner.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdDismissAction(this, runnable, 26));
                    } else {
                        holder.owner.activity.runOnUiThread(runnable);
                    }
                    return;
                }
        }
    }
}
