/*
 * Handles three card actions that share one interstitial ad. Action 0 saves the card image,
 * showing a loaded ad first and leaving the save to FullScreenAdCallback. Action 1 changes the
 * background, and after nine direct changes it either shows an ad or starts loading one and
 * restarts the count. Any other action shares, and from the second share on it shows a loaded ad
 * first. The counters live on StatusAdapter7, so they count taps from all rows together.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.tasks.AppUtils;

public final class ShareClickListener implements View.OnClickListener {
    public final CardHolder holder;
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CardHolder cardHolder = this.holder;
        switch (i) {
            case 0:
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(cardHolder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(24, this));
                    return;
                }
                // With no ad loaded, the image is saved right away.
                StatusAdapter7.saveImage(cardHolder.adapter, cardHolder);
                return;
            case 1:
                StatusAdapter7 statusAdapter = cardHolder.adapter;
                statusAdapter.colorIndex += 1;
                // Taps 1 to 9 change the background directly; from tap 10 on, the ad logic below
                // is used.
                if (statusAdapter.colorIndex < 10) {
                    StatusAdapter7.applyRandomBackground(statusAdapter, cardHolder);
                    return;
                } else if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(cardHolder.adapter.activity);
                    // The background is not changed on this path; what follows the ad is left to
                    // FullScreenAdCallback.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(26, this));
                    return;
                } else {
                    // With no ad ready, a load starts for later taps, the count goes back to 0 and
                    // the background changes right away.
                    InterstitialAdManager.loadAd(cardHolder.adapter.activity);
                    cardHolder.adapter.colorIndex = 0;
                    StatusAdapter7.applyRandomBackground(cardHolder.adapter, cardHolder);
                    return;
                }
            default:
                StatusAdapter7 shareAdapter = cardHolder.adapter;
                // fontIndex is used as the share counter on this path.
                int i2 = shareAdapter.fontIndex + 1;
                shareAdapter.fontIndex = i2;
                androidx.activity.l_2 shareTask = new androidx.activity.l_2(11, this);
                // The first share, or any share while no ad is loaded, runs the task straight
                // away.
                if (i2 < 2 || InterstitialAdManager.ad == null) {
                    AppUtils.runTask(shareTask);
                } else {
                    InterstitialAdManager.ad.show(cardHolder.adapter.activity);
                    // The share task is handed to AdDismissAction instead of being run here.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, shareTask, 7));
                }
                // The toast shows on both paths, before the share has finished.
                Toast.makeText(cardHolder.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public ShareClickListener(CardHolder cardHolder, int i) {
        this.action = i;
        this.holder = cardHolder;
    }
}
