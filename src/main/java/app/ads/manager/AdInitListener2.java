/*
 * Once the Mobile Ads SDK reports that initialization is complete, this requests an interstitial
 * ad for the AppUpdateController fragment it was built with. The ad unit id comes from string
 * resources. AppUpdateController registers it from onStart.
 */
package app.ads.manager;

import android.content.Context;

import app.editor.InterstitialLoadCallback;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdInitListener2 implements OnInitializationCompleteListener {
    public final AppUpdateController fragment;
    public AdInitListener2(AppUpdateController fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        // The callback can arrive after the fragment has left its activity, and reading its
        // resources then would fail, so a detached fragment loads nothing.
        if (!fragment.isAdded() || fragment.getActivity() == null) {
            return;
        }
        AdRequest adRequest = new AdRequest.Builder().build();
        Context context = fragment.getActivity();
        String adUnitId = fragment.getResources().getString(R.string.real_Intersticial_id);

        InterstitialAd.load(context, adUnitId, adRequest, new InterstitialLoadCallback(6, this));

    }
}
