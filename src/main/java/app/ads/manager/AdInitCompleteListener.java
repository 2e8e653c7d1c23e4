/*
 * Runs once the Mobile Ads SDK finishes initializing for an ImageCategoriesFragment, then requests
 * an interstitial ad and hands the result to an InterstitialLoadCallback built with kind 5 and
 * this listener.
 */
package app.ads.manager;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.editor.InterstitialLoadCallback;

public final class AdInitCompleteListener implements OnInitializationCompleteListener {
    public final ImageCategoriesFragment fragment;

    public AdInitCompleteListener(ImageCategoriesFragment f) {
        this.fragment = f;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // Initialization completes asynchronously, so the fragment may already be detached by now.
        // Fragment.getResources would throw in that state, hence the early return.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(fragment.getActivity(), fragment.getResources().getString(R.string.real_Intersticial_id), adRequest, new InterstitialLoadCallback(5, this));
    }
}
