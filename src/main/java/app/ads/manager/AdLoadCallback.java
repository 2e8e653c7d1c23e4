/*
 * Receives the result of the shared interstitial load started by InterstitialAdManager.loadAd and
 * records it in that class's static fields.
 */
package app.ads.manager;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class AdLoadCallback extends InterstitialAdLoadCallback {

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // With the ad stored, later loadAd calls return early because ad is now non-null.
            InterstitialAdManager.ad = interstitialAd;
            InterstitialAdManager.loading = false;
            Log.d("AdMob", "Ad Loaded Successfully");
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // With ad null and loading false, the next loadAd call issues a fresh request.
            InterstitialAdManager.ad = null;
            InterstitialAdManager.loading = false;
            Log.e("AdMob", "Ad Failed to Load: " + loadAdError.getMessage());
        }
    }
