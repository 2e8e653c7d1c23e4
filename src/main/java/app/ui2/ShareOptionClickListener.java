/*
 * Handles taps on a CardViewHolder's buttons for StatusAdapter2, picking by action among saving
 * the image, setting a random background and sharing. Each action may be preceded by an
 * interstitial ad. The adapter's wallpaperClicks and shareCount counters and the static
 * InterstitialAdManager.ad decide when that happens. After show(), the follow-up work goes to the
 * full-screen callback set on the ad, not run here.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.activity.l_2;
import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.tasks.AppUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShareOptionClickListener implements View.OnClickListener {
    // 0 = save, 1 = change background, otherwise share
    public final int action;
    public final CardViewHolder owner;

    public ShareOptionClickListener(CardViewHolder cardViewHolder, int i) {
        this.action = i;
        this.owner = cardViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        CardViewHolder cardViewHolder = this.owner;
        switch (i) {
            case 0:
                InterstitialAd interstitialAd = InterstitialAdManager.ad;
                if (interstitialAd != null) {
                    interstitialAd.show(cardViewHolder.adapter.activity);
                    // With an ad shown, saveImage is not called here; the FullScreenAdCallback
                    // built with code 21 and this listener receives what follows.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(21, this));
                    return;
                } else {
                    StatusAdapter2.saveImage(cardViewHolder.adapter, cardViewHolder);
                    return;
                }
            case 1:
                StatusAdapter2 statusAdapter2 = cardViewHolder.adapter;
                // wallpaperClicks is shared by all cards of the adapter: clicks 1 to 9 set a
                // background directly, and from the 10th on an ad is tried first.
                int i2 = statusAdapter2.wallpaperClicks + 1;
                statusAdapter2.wallpaperClicks = i2;
                if (i2 >= 10) {
                    InterstitialAd interstitialAd2 = InterstitialAdManager.ad;
                    Activity activity = statusAdapter2.activity;
                    // With an ad loaded this returns without a new background, and wallpaperClicks
                    // keeps its value, so each later click also takes this branch while an ad is
                    // loaded.
                    if (interstitialAd2 != null) {
                        interstitialAd2.show(activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(23, this));
                        return;
                    } else {
                        // No ad: a load is requested and the counter is zeroed, so the next try
                        // comes after 10 more clicks, and the background is still set below.
                        InterstitialAdManager.loadAd(activity);
                        statusAdapter2.wallpaperClicks = 0;
                    }
                }
                StatusAdapter2.setRandomBackground(statusAdapter2, cardViewHolder);
                return;
            default:
                StatusAdapter2 statusAdapter22 = cardViewHolder.adapter;
                int i3 = statusAdapter22.shareCount + 1;
                statusAdapter22.shareCount = i3;
                // Built before the branch, so the same object is either run or passed to the ad
                // callback.
                l_2 shareTask = new l_2(10, this);
                // The share task runs via AppUtils.runTask unless this is the second or a
                // later share and an ad is loaded.
                if (i3 < 2 || InterstitialAdManager.ad == null) {
                    AppUtils.runTask(shareTask);
                } else {
                    InterstitialAdManager.ad.show(statusAdapter22.activity);
                    // AdDismissAction receives shareTask with code 5 instead of it running here.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, shareTask, 5));
                }
                // Shown on both paths, even while the ad covers the screen.
                Toast.makeText(cardViewHolder.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
