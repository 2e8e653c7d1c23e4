/*
 * Runs one of three card actions picked by actionType, and uses click counters and whether
 * InterstitialAdManager.ad is loaded to decide if an interstitial ad is shown first. The counters
 * counterA and counterB live on owner.owner, so every listener built for that owner shares and
 * advances them. When an ad is shown, the action is not run here; a FullScreenAdCallback or an
 * AdDismissAction is set on the ad right after show() is called.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ActionClickListener4 implements View.OnClickListener {
    public final CardHolderOne owner;
    /**
     * Values 0 and 1 pick the first two branches of onClick; any other value takes the default
     * branch.
     */
    public final int actionType;
    public ActionClickListener4(CardHolderOne viewHolder, int actionType) {
        this.actionType = actionType;
        this.owner = viewHolder;
    }



    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // Save the image, after an interstitial ad if one is loaded
                InterstitialAd mInterstitialAd = InterstitialAdManager.ad;
                if (mInterstitialAd != null) {
                    mInterstitialAd.show(this.owner.owner.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(
                            new FullScreenAdCallback(27, this)
                    );
                } else {
                    StatusAdapter8.saveImage(this.owner.owner, this.owner);
                }
                break;

            case 1:
                // Change the background; every tenth click shows an ad
                if (++this.owner.owner.counterB >= 10) {
                    InterstitialAd mInterstitialAd2 = InterstitialAdManager.ad;
                    if (mInterstitialAd2 != null) {
                        mInterstitialAd2.show(this.owner.owner.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new FullScreenAdCallback(29, this)
                        );
                        return;
                    }
                    // No ad is ready, so a load is requested, the count restarts at 0 and the
                    // background still changes below.
                    InterstitialAdManager.loadAd(this.owner.owner.activity);
                    this.owner.owner.counterB = 0;
                }
                StatusAdapter8.setRandomBackground(this.owner.owner, this.owner);
                break;

            default:
                // Share the text; from the second click on, after an ad if one is loaded
                int c = ++this.owner.owner.counterA;
                androidx.activity.l_2 task =
                        new androidx.activity.l_2(12, this);
                if (c >= 2) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(this.owner.owner.activity);
                        // The task is not run here; it goes to AdDismissAction with code 9
                        // instead.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this,
                                task, 9));
                    } else {
                        AppUtils.runTask(task);
                    }
                } else {
                    AppUtils.runTask(task);
                }
                // This toast appears on every click of this branch, including when the task waits
                // behind the ad.
                Toast.makeText(
                        this.owner.owner.activity,
                        "Sharing Shayari with friends...",
                        Toast.LENGTH_SHORT
                ).show();
                break;
        }
    }
}
