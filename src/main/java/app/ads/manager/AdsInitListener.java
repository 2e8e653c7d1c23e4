/*
 * Receives the Mobile Ads initialization callback for a FavouriteFragment. If that fragment is
 * still attached to an activity, it starts loading an interstitial ad with a new request, the ad
 * unit id from the app's string resources, and an InterstitialLoadCallback that is handed this
 * listener.
 */
package app.ads.manager;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.editor.InterstitialLoadCallback;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public final FavouriteFragment fragment;

    public AdsInitListener(FavouriteFragment fragment) {
        this.fragment = fragment;

    }
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Initialization finishes asynchronously, so the fragment may have been detached in the
        // meantime; returning early skips the load.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        // The fragment is attached here: getResources() would throw IllegalStateException on a
        // detached fragment.
        InterstitialAd.load(fragment.getActivity(),fragment.getResources().getString(R.string.real_Intersticial_id), adRequest, new InterstitialLoadCallback(4,this));
    }
}
