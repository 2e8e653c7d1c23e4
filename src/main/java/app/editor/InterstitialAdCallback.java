/*
 * Receives the result of an interstitial ad load for an EditActivity and keeps it in the
 * activity's mInterstitialAd field: the loaded ad on success, null on failure. Mode 0 also logs
 * each outcome under the AdDebug tag, and every other mode updates the field without logging.
 */
package app.editor;

import android.util.Log;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final EditActivity activity;
    public final int mode;

    public InterstitialAdCallback(EditActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        EditActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                activity.mInterstitialAd = interstitialAd;
                Log.d("AdDebug", "Ad loaded");
                return;
            default:
                activity.mInterstitialAd = interstitialAd;
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        EditActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                // Clearing on failure drops any ad kept from an earlier load, so a success
                // followed by a failure leaves the field null.
                activity.mInterstitialAd = null;
                Log.e("AdDebug", "Ad failed to load: " + loadAdError.getMessage());
                return;
            default:
                activity.mInterstitialAd = null;
                return;
        }
    }
}
