/*
 * Handles taps on a card's buttons, picking by action among saving the image, applying a random
 * background and sharing, each possibly preceded by an interstitial ad. The adapter's adCount and
 * clickCount counters and the static InterstitialAdManager.ad decide whether an ad is shown first.
 * When an ad is shown, the callback set right after show() is handed this listener, and the work
 * is not run here.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ActionAdClickListener implements View.OnClickListener {
    // 0 = save, 1 = change background, otherwise share
    public final int action;
    public final CardViewHolder2 owner;

    public ActionAdClickListener(CardViewHolder2 cardViewHolder2, int i) {
        this.action = i;
        this.owner = cardViewHolder2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CardViewHolder2 cardViewHolder2 = this.owner;
        switch (i) {
            case 0:
                InterstitialAd interstitialAd = InterstitialAdManager.ad;
                if (interstitialAd != null) {
                    interstitialAd.show(cardViewHolder2.adapter.activity);
                    // On this path saveImage is not called here; anything after the ad is left to
                    // the AdCallbackListener built from this listener.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 26));
                    return;
                } else {
                    StatusAdapter4.saveImage(cardViewHolder2.adapter, cardViewHolder2);
                    return;
                }
            case 1:
                StatusAdapter4 statusAdapter4 = cardViewHolder2.adapter;
                // adCount counts background changes across all cards of the adapter: clicks 1 to 9
                // apply a background at once, and from the 10th click on an ad is tried first.
                int i2 = statusAdapter4.adCount + 1;
                statusAdapter4.adCount = i2;
                if (i2 >= 10) {
                    InterstitialAd interstitialAd2 = InterstitialAdManager.ad;
                    Activity activity = statusAdapter4.activity;
                    // With an ad loaded the method returns without changing the background, and
                    // adCount is not reset, so while an ad stays loaded each later click also
                    // reaches this branch.
                    if (interstitialAd2 != null) {
                        interstitialAd2.show(activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 28));
                        return;
                    } else {
                        // With no ad loaded, a load is requested and the count goes back to 0, so
                        // the next attempt comes 10 clicks later; control then falls through to
                        // apply the background.
                        InterstitialAdManager.loadAd(activity);
                        statusAdapter4.adCount = 0;
                    }
                }
                StatusAdapter4.applyRandomBackground(statusAdapter4, cardViewHolder2);
                return;
            default:
                StatusAdapter4 statusAdapter42 = cardViewHolder2.adapter;
                int i3 = statusAdapter42.clickCount + 1;
                statusAdapter42.clickCount = i3;
                ShareTask actionTask = new ShareTask(0, this);
                // The first share (count 1) always runs actionTask on a new thread; from the
                // second share on, a loaded ad is shown and actionTask is handed to AdCallback.
                if (i3 < 2 || InterstitialAdManager.ad == null) {
                    new Thread(actionTask).start();
                } else {
                    InterstitialAdManager.ad.show(statusAdapter42.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(16, this, actionTask));
                }
                // The toast shows on both paths, including while the ad is on screen.
                Toast.makeText(cardViewHolder2.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
