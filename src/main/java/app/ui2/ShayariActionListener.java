/*
 * Handles a shayari card's buttons for a ShayariViewHolder, with the action code choosing save
 * (0), background change (1) or share (any other value). A loaded interstitial can take the place
 * of the action, and a callback gets the follow-up. Click counts live on the shared
 * ShayariAdapter3 and build up across its cards.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import app.editor.FullScreenAdCallback;

public final class ShayariActionListener implements View.OnClickListener {
    public final int action;
    public final ShayariViewHolder owner;

    public ShayariActionListener(ShayariViewHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ShayariAdapter3 editCardController = this.owner.adapter;
        InterstitialAd interstitialAd;
        switch (i) {
            case 0:
                interstitialAd = InterstitialAdManager.ad;
                if (interstitialAd != null) {
                    InterstitialAdManager.ad.show(this.owner.adapter.activity);
                    // With an ad loaded, saving is left to FullScreenAdCallback with code 18;
                    // otherwise the image is saved at once.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(18, this));
                    return;
                }
                ShayariAdapter3.saveImage(this.owner.adapter, this.owner);
                return;
            case 1:
                editCardController.adClickCount++;
                interstitialAd = InterstitialAdManager.ad;
                Activity activity = editCardController.activity;
                ShayariViewHolder editCardHost;
                // At 10 or more clicks, a loaded ad is shown with code 20 and the background stays
                // unchanged. With no ad loaded, a new ad load starts and the count resets to 0, so
                // the tenth click changes the background and restarts the count.
                if (editCardController.adClickCount >= 10) {
                    if (interstitialAd != null) {
                        InterstitialAdManager.ad.show(activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(20, this));
                        return;
                    }
                    InterstitialAdManager.loadAd(activity);
                    editCardController = this.owner.adapter;
                    editCardController.adClickCount = 0;
                }
                editCardHost = this.owner;
                ShayariAdapter3.randomizeBackground(editCardController, editCardHost);
                return;
            default:
                editCardController.shareCount++;
                androidx.activity.l_2 shareTask = new androidx.activity.l_2(9, this);
                interstitialAd = InterstitialAdManager.ad;
                // From 0, the first share runs the task at once through f.g_2.start, and so does
                // any share while no ad is loaded. Otherwise the ad is shown and the task goes to
                // AdDismissAction with code 3.
                if (editCardController.shareCount < 2 || interstitialAd == null) {
                    f.g_2.start(shareTask);
                } else {
                    InterstitialAdManager.ad.show(editCardController.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, shareTask, 3));
                }
                // Shown on every share click, whether or not an ad was shown.
                Toast.makeText(this.owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
