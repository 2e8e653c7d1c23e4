/*
 * Follows the same three-button pattern for a BackgroundCardViewHolder, with its state on the
 * shared StatusAdapter3: code 0 calls saveImage, 1 calls applyRandomBackground, and any other code
 * shares with a toast. A loaded interstitial is shown first when its gate allows, and the work is
 * then handed to its full-screen callback instead of being run here. selectedPosition counts
 * background changes and anchorPosition counts shares, across every card of that adapter.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SharePanelClickListener implements View.OnClickListener {
    public final BackgroundCardViewHolder owner;
    public final int action;

    public SharePanelClickListener(BackgroundCardViewHolder owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Read once up front; the background branch reads it again before resetting its counter.
        StatusAdapter3 adapter = this.owner.adapter;
        switch (action) {
            case 0: {
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 6));
                } else {
                    StatusAdapter3.saveImage(adapter, this.owner);
                }
                break;
            }

            case 1: {
                adapter.selectedPosition++;
                // At 10 or more an ad is due; without a loaded ad, a load starts and the count
                // returns to 0, so the gate reopens after ten more taps.
                if (adapter.selectedPosition >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity activity = adapter.activity;
                    if (ad != null) {
                        ad.show(activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 8));
                        break;
                    } else {
                        InterstitialAdManager.loadAd(activity);
                        adapter = this.owner.adapter;
                        adapter.selectedPosition = 0;
                    }
                }
                StatusAdapter3.applyRandomBackground(adapter, this.owner);
                break;
            }

            default: {
                adapter.anchorPosition++;
                androidx.activity.l_2 task = new androidx.activity.l_2(15, this);
                InterstitialAd ad;
                // anchorPosition is never reset here, so from the second share on, each share
                // meets a loaded ad.
                if (adapter.anchorPosition >= 2 && (ad = InterstitialAdManager.ad) != null) {
                    ad.show(adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task, 15));
                } else {
                    AppUtils.runTask(task);
                }
                Toast.makeText(this.owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
