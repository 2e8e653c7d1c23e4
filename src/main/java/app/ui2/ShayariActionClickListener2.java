/*
 * Routes an ItemCardHolder click by mode: 0 saves the image, 1 sets a random background, and other
 * values share. Each path can show the InterstitialAdManager ad first and register a full-screen
 * callback instead of making the direct call. Its counters are the StatusAdapter10 fields
 * selectedBackground and selectedFont, which this code uses as click counts for ads.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShayariActionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final ItemCardHolder host;

    public ShayariActionClickListener2(ItemCardHolder itemCardHolder, int mode) {
        this.mode = mode;
        this.host = itemCardHolder;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ItemCardHolder holder = this.host;
        switch (mode) {
            case 0: {
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(holder.adapter.activity);
                    // With the ad shown, saveImage is not called here; otherwise it runs
                    // immediately.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 12));
                } else {
                    StatusAdapter10.saveImage(holder.adapter, holder);
                }
                return;
            }
            case 1: {
                StatusAdapter10 adapter = holder.adapter;
                // every tenth click tries to show an interstitial first
                if (++adapter.selectedBackground >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity activity = adapter.activity;
                    if (ad != null) {
                        ad.show(activity);
                        // The ad path returns without resetting selectedBackground, so later
                        // clicks keep meeting the threshold.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 14));
                        return;
                    }
                    // No ad is ready, so load one, set the count back to 0, and apply the
                    // background anyway.
                    InterstitialAdManager.loadAd(activity);
                    adapter = holder.adapter;
                    adapter.selectedBackground = 0;
                }
                StatusAdapter10.setRandomBackground(adapter, holder);
                return;
            }
            default:
        }
        StatusAdapter10 adapter = holder.adapter;
        // selectedFont is the share count. For example, the first share makes it 1, which is below
        // 2, so shareAction runs at once even with an ad loaded.
        int shareCount = ++adapter.selectedFont;
        androidx.activity.l_2 shareAction = new androidx.activity.l_2(17, this);
        InterstitialAd ad;
        if (shareCount >= 2 && (ad = InterstitialAdManager.ad) != null) {
            ad.show(adapter.activity);
            InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, shareAction, 19));
        } else {
            AppUtils.runTask(shareAction);
        }
        // The toast shows on both branches.
        Toast.makeText(holder.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
    }
}
