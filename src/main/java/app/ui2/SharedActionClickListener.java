/*
 * Dispatches a CardViewHolder8 click by mode: 0 saves the image, 1 applies a random background,
 * and any other value shares. Each path can first show the InterstitialAdManager ad and attach a
 * full-screen content callback instead of calling the action directly. The counters live on the
 * holder's WallpaperAdapter3, so all of its rows share them.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SharedActionClickListener implements View.OnClickListener {
    public final int mode;
    public final CardViewHolder8 host;

    public SharedActionClickListener(CardViewHolder8 cardViewHolder8, int mode) {
        this.mode = mode;
        this.host = cardViewHolder8;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CardViewHolder8 holder = this.host;
        switch (mode) {
            default: {
                WallpaperAdapter3 adapter = holder.owner;
                // shareClicks is incremented before the check. For example, the first click gives
                // 1 and runs shareAction now; from the second click on, an available ad is shown
                // first.
                int shareCount = ++adapter.shareClicks;
                androidx.activity.l_2 shareAction = new androidx.activity.l_2(13, this);
                InterstitialAd ad;
                if (shareCount >= 2 && (ad = InterstitialAdManager.ad) != null) {
                    ad.show(adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, shareAction, 11));
                } else {
                    AppUtils.runTask(shareAction);
                }
                // The sharing toast appears whether or not the ad was shown.
                Toast.makeText(holder.owner.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                WallpaperAdapter3 adapter = holder.owner;
                // every tenth click tries to show an interstitial first
                if (++adapter.adClicks >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity activity = adapter.activity;
                    if (ad != null) {
                        ad.show(activity);
                        // adClicks is not reset when the ad is shown, so the next click still
                        // counts 10 or more and tries the ad again.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 2));
                        return;
                    }
                    // Without a ready ad, start loading one and reset the counter, so the next
                    // attempt comes after ten more clicks.
                    InterstitialAdManager.loadAd(activity);
                    adapter = holder.owner;
                    adapter.adClicks = 0;
                }
                WallpaperAdapter3.setRandomBackground(adapter, holder);
                return;
            }
            case 0:
        }
        InterstitialAd ad = InterstitialAdManager.ad;
        if (ad != null) {
            ad.show(holder.owner.activity);
            InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 0));
            return;
        }
        // No ad is available, so save straight away.
        WallpaperAdapter3.saveImage(holder.owner, holder);
    }
}
