/*
 * Dispatches three actions for a shayari card through a shared StatusListAdapter2: saving the
 * image (0), changing the background (1), and sharing (any other code). Each action may first show
 * the loaded interstitial and then hand the remaining work to a callback object holding this
 * listener. The adapter counters selectedPosition and scrollOffset act as tap counters that decide
 * when an ad is due.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import androidx.activity.l_2;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

public final class ShayariActionClickListener implements View.OnClickListener {
    public final CardViewHolder7 owner;
    public final int action;

    public ShayariActionClickListener(CardViewHolder7 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (this.action != 0) {
            if (this.action != 1) {
                final StatusListAdapter2 adapter = this.owner.adapter;
                // scrollOffset counts share taps across all cards. From the second share onward,
                // an ad is shown if one is loaded.
                adapter.scrollOffset++;

                // The share work is wrapped so that it can run either after the ad, through
                // AdCallback, or directly via AppUtils.
                l_2 runnable = new l_2(26, this);

                if (adapter.scrollOffset >= 2 && InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(7, this, runnable));
                } else
                    AppUtils.runTask(runnable);

                // The toast appears on every share tap, whether the ad path or the direct path was
                // taken.
                Toast.makeText(owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
            } else {
                StatusListAdapter2 adapter = owner.adapter;
                adapter.selectedPosition++;

                // For example, the tenth tap brings the count to 10. If an ad is loaded, it is
                // shown and the method returns without changing the background here.
                if (adapter.selectedPosition >= 10) {
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 12));
                        return;
                    }

                    // Without a loaded ad, a new one is requested and the counter restarts at 0,
                    // so another ten taps are needed before the next attempt.
                    InterstitialAdManager.loadAd(adapter.activity);
                    adapter = owner.adapter;
                    adapter.selectedPosition = 0;
                }

                StatusListAdapter2.setRandomBackground(adapter, owner);
            }
        } else {
            // Saving always tries an ad first; only when none is loaded does it save at once.
            if (InterstitialAdManager.ad != null) {
                InterstitialAdManager.ad.show(owner.adapter.activity);
                InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 10));
                return;
            }

            StatusListAdapter2.saveImage(owner.adapter, owner);
        }
    }
}
