/*
 * Handles three actions for a CardViewHolder3, chosen by the action code: 0 saves the card image,
 * 1 changes its background, and any other code shares it. When the static InterstitialAdManager.ad
 * is loaded and the path's counter allows it, the ad is shown and given a callback that holds this
 * listener. Otherwise the action runs at once. The counters live on the holder's StatusAdapter5,
 * so every card of that adapter shares them.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdActionListener implements View.OnClickListener {

    public final int action;
    public final CardViewHolder3 owner;

    public AdActionListener(CardViewHolder3 owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        CardViewHolder3 holder = owner;
        StatusAdapter5 adapter;
        switch (action) {
            case 0 -> { // Save image
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(holder.owner.activity);
                    // Saving has no counter, so every save click with a loaded ad shows the ad,
                    // and this branch does not call saveCardImage itself.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 4));
                } else {
                    StatusAdapter5.saveCardImage(holder.owner, holder);
                }
            }
            case 1 -> { // Background change
                adapter = holder.owner;
                adapter.counterB++;
                // Example: the tenth background click across all cards reaches here. With an ad
                // loaded, the ad is shown and the method returns without a new background, and
                // counterB stays at 10 or more. With no ad, a load starts and counterB restarts
                // from 0.
                if (adapter.counterB >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity activity = adapter.activity;
                    if (ad != null) {
                        ad.show(activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 6));
                        return;
                    } else {
                        InterstitialAdManager.loadAd(activity);
                        holder.owner.counterB = 0;
                    }
                }
                StatusAdapter5.applyRandomBackground(holder.owner, holder);
            }
            default -> { // Share
                adapter = holder.owner;
                adapter.counterA++;
                androidx.activity.l_2 shareAction = new androidx.activity.l_2(24, this);
                // From the second share on, a loaded ad takes the place of running shareAction
                // here. The toast below still shows on every path.
                if (adapter.counterA >= 2) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(3, this, shareAction));
                    } else {
                        AppUtils.runTask(shareAction);
                    }
                } else {
                    AppUtils.runTask(shareAction);
                }
                Toast.makeText(holder.owner.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
