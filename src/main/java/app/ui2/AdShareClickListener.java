/*
 * Routes a click on a card's control by mode: 0 saves the card's image, 1 applies a random
 * background, and any other value shares it. Each path may first show the interstitial held in the
 * static InterstitialAdManager.ad, then attach a callback built with this listener and leave the
 * follow-up work to it. The tapCount and shareCount fields on the owner's MainAdapter decide how
 * often ads appear.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdShareClickListener implements View.OnClickListener{

    public final int mode;
    public final CardViewHolder5 owner;

    public AdShareClickListener(CardViewHolder5 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v){

        switch(mode) {
            case 0:
            {
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(owner.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 7));
                } else {
                    MainAdapter.saveImage(owner.adapter, owner);
                }
            }
                break;

            case 1:
            {
                MainAdapter adapter = owner.adapter;
                // Pre-increment counts this tap before the test, so tapCount 9 becomes 10 and
                // enters. The show path returns without resetting tapCount or changing the
                // background here.
                if (++adapter.tapCount >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity activity = adapter.activity;
                    if (ad != null) {
                        ad.show(activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 9));
                        return;
                    }

                    // With no ad ready, a load is requested and the count restarts at 0, so the
                    // next check comes ten taps later.
                    InterstitialAdManager.loadAd(activity);
                    adapter = owner.adapter;
                    adapter.tapCount = 0;
                }
                // Change background immediately
                MainAdapter.applyRandomBackground(adapter, owner);
            }
                break;

            default:
            {
                MainAdapter adapter = owner.adapter;
                // Because the check below is >= 2, the first share runs the task at once, and
                // every later share shows an ad first whenever one is loaded.
                int shareCount = ++adapter.shareCount;
                androidx.activity.l_2 shareTask = new androidx.activity.l_2(25, this);
                InterstitialAd ad;
                // Every second share shows an ad first when one is loaded
                if (shareCount >= 2 && (ad = InterstitialAdManager.ad) != null) {
                    ad.show(adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(5, this, shareTask));
                } else {
                    AppUtils.runTask(shareTask);
                }

                Toast.makeText(owner.adapter.activity,
                        "Sharing Shayari with friends...",
                        Toast.LENGTH_SHORT).show();
            }
                break;
        }
    }
}
