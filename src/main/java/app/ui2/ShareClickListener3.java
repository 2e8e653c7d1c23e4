/*
 * Handles taps on a CardHolderTwo row of TextScreen, with the mode choosing save, background
 * change or share. Each path may put an interstitial first. The save shows one whenever it is
 * loaded. The background change does so after every tenth tap counted in counterB. The share does
 * so from the second tap counted in counterA onward.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShareClickListener3 implements View.OnClickListener {
    public final int mode;
    public final CardHolderTwo host;

    public ShareClickListener3(CardHolderTwo host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        CardHolderTwo host = this.host;
        switch (mode) {
            case 0:
                InterstitialAd ad_savek = InterstitialAdManager.ad;
                if (ad_savek != null) {
                    ad_savek.show(host.owner.activity);
                    // The callback is attached after show() and carries this listener with mode 9;
                    // without a loaded ad, the image is saved at once.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 9));
                } else {
                    TextScreen.saveViewAsImage(host.owner, host);
                }
                break;

            case 1:
                TextScreen screen_label = host.owner;
                screen_label.counterB = screen_label.counterB + 1;
                // On the tenth tap with no ad loaded, a new ad is requested, the counter drops to
                // 0 and the background still changes. With an ad loaded, the return skips both the
                // reset and the background change.
                if (screen_label.counterB >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity act2 = screen_label.activity;
                    if (ad != null) {
                        ad.show(act2);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 11));
                        return;
                    }
                    InterstitialAdManager.loadAd(act2);
                    host.owner.counterB = 0;
                }
                TextScreen.setRandomBackground(host.owner, host);
                break;

            default:
                TextScreen screen_shr = host.owner;
                screen_shr.counterA = screen_shr.counterA + 1;

                androidx.activity.l_2 task_shrx = new androidx.activity.l_2(16, this);

                // Nothing here lowers counterA, so every share after the first goes through the ad
                // check; the toast shows on every path.
                if (screen_shr.counterA >= 2) {
                    InterstitialAd ad_share = InterstitialAdManager.ad;
                    if (ad_share != null) {
                        ad_share.show(screen_shr.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task_shrx, 17));
                    } else {
                        AppUtils.runTask(task_shrx);
                    }
                } else {
                    AppUtils.runTask(task_shrx);
                }
                Toast.makeText(host.owner.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
