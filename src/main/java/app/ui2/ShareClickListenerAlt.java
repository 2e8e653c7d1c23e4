/*
 * Handles taps on a CardHolderThree row of ShayariAdapter, with the mode choosing save, background
 * change or share. The save shows a loaded interstitial before anything else. The background
 * change checks for one once adCounter reaches 10. The share checks for one from the second tap
 * counted in shareCount onward.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShareClickListenerAlt implements View.OnClickListener {
    public final int mode;
    public final CardHolderThree host;

    public ShareClickListenerAlt(CardHolderThree host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        CardHolderThree host = this.host;
        switch (mode) {
            case 0:
                InterstitialAd ad_saver = InterstitialAdManager.ad;
                if (ad_saver != null) {
                    ad_saver.show(host.owner.activity);
                    // The callback built with mode 24 is attached after show(); with no loaded ad,
                    // ShayariAdapter.saveImage runs straight away.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 24));
                } else {
                    ShayariAdapter.saveImage(host.owner, host);
                }
                break;

            case 1:
                ShayariAdapter saver_ref = host.owner;
                saver_ref.adCounter = saver_ref.adCounter + 1;
                // For example, on the tenth tap with no ad loaded, a fresh ad is requested,
                // adCounter goes back to 0 and the background changes. If an ad is loaded instead,
                // the early return leaves both the counter and the background untouched.
                if (saver_ref.adCounter >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity act2 = saver_ref.activity;
                    if (ad != null) {
                        ad.show(act2);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 26));
                        return;
                    }
                    InterstitialAdManager.loadAd(act2);
                    host.owner.adCounter = 0;
                }
                ShayariAdapter.setRandomBackground(host.owner, host);
                break;

            default:
                ShayariAdapter screen_share_ref = host.owner;
                screen_share_ref.shareCount = screen_share_ref.shareCount + 1;

                androidx.activity.l_2 task_share = new androidx.activity.l_2(21, this);

                // shareCount is never reset here, so the first share runs the task directly and
                // every later one tries an ad first; the sharing toast appears on all paths.
                if (screen_share_ref.shareCount >= 2) {
                    InterstitialAd ad_share = InterstitialAdManager.ad;
                    if (ad_share != null) {
                        ad_share.show(screen_share_ref.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task_share, 27));
                    } else {
                        AppUtils.runTask(task_share);
                    }
                } else {
                    AppUtils.runTask(task_share);
                }
                Toast.makeText(host.owner.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
