// Stand-in for Google Mobile Ads (not served by Maven): no ad is ever served; loads answer "no fill"; see README.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/**
 * load() never yields an ad (no fill), so no callback is ever called. A test may subclass this to
 * hand the app a loaded ad that calls the callback it is given.
 */
public abstract class InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdFailedToLoad(new LoadAdError("No fill.")));
    }

    /**
     * The callback is dropped unless a subclass overrides this; the real ad calls it when shown
     * and dismissed.
     */
    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
    }

    public abstract void show(Activity activity);
}
