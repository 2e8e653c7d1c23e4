/*
 * Receives the outcome of one interstitial ad load and stores it on the object that started the
 * load, which is chosen by an integer kind given at construction together with that object. A
 * successful load goes through storeAd, which writes the ad into the field that the kind selects,
 * and a failed load writes null into that same field, so the holder can test for null before
 * showing. Kind 4 keeps nothing in either case. The target must be of the class its kind expects,
 * or the cast throws ClassCastException when the callback runs.
 */
package app.editor;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.ads.manager.AdInitCompleteListener;
import app.ads.manager.AdInitListener;
import app.ads.manager.AdInitListener2;
import app.ads.manager.CreateStatusFragment;
import app.ads.manager.AppUpdateController;

import app.ui2.WallpaperAdapter2;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    
    /**
     * Picks both the class the target is cast to and the ad field that gets the result; any value
     * outside 0 to 6 falls to the default branch.
     */
    public final int kind;
    /**
     * Held as Object so that one callback class can serve several holders; its real type is fixed
     * only by kind.
     */
    public final Object target;

    public InterstitialLoadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * For kinds 0, 3, 5 and 6 the field sits on an activity or fragment reached through the
     * target, and for kinds 1, 2 and the default it sits on the target itself. For example, kind 0
     * with an AdLoadInitListener sets that listener's HomeActivity.interstitialAd.
     */
    public final void storeAd(InterstitialAd interstitialAd) {
        
        switch (this.kind) {
            case 0:
                // AdLoadInitListener.
                ((AdLoadInitListener) target).activity.interstitialAd = interstitialAd;
                return;
            case 1:
                // WallpaperAdapter2.
                WallpaperAdapter2 adapter = (WallpaperAdapter2) target;
                adapter.interstitialAd = interstitialAd;
                // Only kind 1 logs a successful load; the other kinds store the ad without
                // logging.
                Log.d("AdDebug", "Ad loaded");
                return;
            case 2:
                // CreateStatusFragment.
                CreateStatusFragment fragment0 = (CreateStatusFragment) target;
                fragment0.ad = interstitialAd;
                return;
            case 3:
                // AdInitListener.
                AdInitListener initListener = (AdInitListener) target;
                initListener.activity.interstitialAd = interstitialAd;
                return;
            case 4:
                // AdsInitListener: its fragment does not keep the ad.
                return;
            case 5:
                // AdInitCompleteListener.

                AdInitCompleteListener listener = (AdInitCompleteListener) target;
                listener.fragment.ad = interstitialAd;
                return;
            case 6:
                // AdInitListener2.
                AdInitListener2 initListener2 = (AdInitListener2) target;
                initListener2.fragment.mInterstitialAd = interstitialAd;
                return;
            default:
                // TextFragment.
                AppUpdateController fragment6 = (AppUpdateController) target;
                fragment6.mInterstitialAd = interstitialAd;
                return;
        }
    }

    /**
     * Clears the same field that storeAd would fill, so an ad from an earlier load is dropped and
     * a null check on that field reports that no ad is available; only kind 1 logs the error
     * message.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        
        switch (this.kind) {
            case 0:
                // AdLoadInitListener.
                ((AdLoadInitListener) target).activity.interstitialAd = null;
                return;
            case 1:
            
                // WallpaperAdapter2.
                WallpaperAdapter2 adapter = (WallpaperAdapter2) target;
                adapter.interstitialAd = null;
                Log.e("AdDebug", "Ad failed to load: " + error.getMessage());
                return;
            case 2:
                // CreateStatusFragment.
                CreateStatusFragment fragment0 = (CreateStatusFragment) target;
                fragment0.ad = null;
                return;
            case 3:
                // AdInitListener.
                AdInitListener initListener = (AdInitListener) target;
                initListener.activity.interstitialAd = null;
                return;
            case 4:
                // AdsInitListener: its fragment does not keep the ad.
                return;
            case 5:
                // AdInitCompleteListener.

                AdInitCompleteListener listener = (AdInitCompleteListener) target;
                listener.fragment.ad = null;
                return;
            case 6:
                // AdInitListener2.
                AdInitListener2 initListener2 = (AdInitListener2) target;
                initListener2.fragment.mInterstitialAd = null;
                return;
            default:
                // TextFragment.
                AppUpdateController fragment6 = (AppUpdateController) target;
                fragment6.mInterstitialAd = null;
                return;
        }
    }

    /**
     * Every kind is passed unchanged to storeAd, which makes its own choice by kind, so kind 4
     * reaches storeAd and is ignored there.
     */
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        
        switch (this.kind) {
            case 0:
                // AdLoadInitListener.

                storeAd((InterstitialAd) interstitialAd);
                return;
            case 1:
                // WallpaperAdapter2.

                storeAd((InterstitialAd) interstitialAd);
                return;
            case 2:
                // CreateStatusFragment.
                storeAd((InterstitialAd) interstitialAd);
                return;
            case 3:
                // AdInitListener.

                storeAd((InterstitialAd) interstitialAd);
                return;
            case 4:
                // AdsInitListener.

                storeAd((InterstitialAd) interstitialAd);
                return;
            case 5:
                // AdInitCompleteListener.

                storeAd((InterstitialAd) interstitialAd);
                return;
            case 6:
                // AdInitListener2.

                storeAd((InterstitialAd) interstitialAd);
                return;
            default:
                // TextFragment.
                storeAd((InterstitialAd) interstitialAd);
                return;
        }
    }
}
