/*
 * Handles a ListCardHolder click by mode: 0 saves the layout as an image, 1 applies a random
 * background, and any other value shares. Each action can be preceded by the InterstitialAdManager
 * ad, with a full-screen callback registered instead of the direct call. Click counts sit in the
 * StatusAdapter11 fields adStep and adIndex.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class WallpaperActionClickListener implements View.OnClickListener {
    public final int mode;
    public final ListCardHolder host;

    public WallpaperActionClickListener(ListCardHolder listCardHolder, int mode) {
        this.mode = mode;
        this.host = listCardHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ListCardHolder holder = this.host;
        switch (mode) {
            case 0: {
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(holder.adapter.activity);
                    // When the ad is shown, saveLayoutImage is skipped here; with no ad it runs
                    // directly.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 27));
                } else {
                    StatusAdapter11.saveLayoutImage(holder.adapter, holder);
                }
                return;
            }
            case 1: {
                StatusAdapter11 adapter = holder.adapter;
                // every tenth click tries to show an interstitial first
                if (++adapter.adStep >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity activity = adapter.activity;
                    if (ad != null) {
                        ad.show(activity);
                        // Returning keeps adStep at 10 or more, so each further click tries the ad
                        // again until the no-ad path resets it.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 29));
                        return;
                    }
                    // No ad is ready, so start a load, zero the counter, and still change the
                    // background.
                    InterstitialAdManager.loadAd(activity);
                    adapter = holder.adapter;
                    adapter.adStep = 0;
                }
                StatusAdapter11.applyRandomBackground(adapter, holder);
                return;
            }
            default:
        }
        StatusAdapter11 adapter = holder.adapter;
        // adIndex counts shares. A value of 1 on the first share runs shareAction directly; from 2
        // on, a loaded ad is shown and AdDismissAction receives shareAction.
        int shareCount = ++adapter.adIndex;
        androidx.activity.l_2 shareAction = new androidx.activity.l_2(22, this);
        InterstitialAd ad;
        if (shareCount >= 2 && (ad = InterstitialAdManager.ad) != null) {
            ad.show(adapter.activity);
            InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, shareAction, 29));
        } else {
            AppUtils.runTask(shareAction);
        }
        Toast.makeText(holder.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
    }
}
