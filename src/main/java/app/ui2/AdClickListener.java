/*
 * Handles taps on a StatusCardHolder's controls by action code, putting the shared interstitial ad
 * in front of the work when one is loaded. Code 0 saves the card image through
 * StatusAdapter6.saveImage, or shows the ad with an InterstitialDismissCallback (code 21). Code 1
 * counts adCount and applies a random background; once adCount reaches 10 it shows the ad (code
 * 23), or with no ad requests a load and resets the count. Other codes count clickCount, run a
 * share task and show a toast.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

public final class AdClickListener implements View.OnClickListener{
     public final StatusCardHolder owner;
     public final int action;

    public AdClickListener(StatusCardHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(owner.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 21));
                    return;
                }
                StatusAdapter6.saveImage(owner.adapter, owner);
                return;

            case 1:
                StatusAdapter6 adapter = owner.adapter;
                adapter.adCount++;

                if (adapter.adCount >= 10) {
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new InterstitialDismissCallback(this, 23)
                        );
                        return; // stop here until ad callback fires
                    } else {
                        InterstitialAdManager.loadAd(adapter.activity);
                        adapter.adCount = 0; // reset
                    }
                }

                // Apply new random background
                StatusAdapter6.applyRandomBackground(adapter, owner);
                return;

            default:
                StatusAdapter6 adapter2 = owner.adapter;
                adapter2.clickCount++;

                androidx.activity.l_2 taskRunner = new androidx.activity.l_2(20, this);

                // When clickCount is below 2 the ad is not checked. From 2 on, a loaded ad is
                // shown first and the task is handed to AdDismissAction instead of running now.
                if (adapter2.clickCount < 2 || InterstitialAdManager.ad == null) {
                    AppUtils.runTask(taskRunner);
                } else {
                    InterstitialAdManager.ad.show(adapter2.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(
                            new AdDismissAction(this, taskRunner, 25)
                    );
                }

                Toast.makeText(owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
        }
    }
}
