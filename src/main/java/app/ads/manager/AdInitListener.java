/*
 * After the Mobile Ads SDK reports that initialization is complete, starts loading an interstitial
 * for the dashboard activity, using the ad unit ID from the app's string resources. The load
 * result goes to an InterstitialLoadCallback of kind 3 that is given this listener, so that
 * callback reaches the activity through it.
 */
package app.ads.manager;

import com.obdatec.banglaloveromantic.DashbordActivity;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.editor.InterstitialLoadCallback;

public final class AdInitListener implements OnInitializationCompleteListener {

    public final DashbordActivity activity;

    public AdInitListener(DashbordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {

        InterstitialAd.load(this.activity,
                this.activity.getString(R.string.real_Intersticial_id), new AdRequest.Builder().build(),
                new InterstitialLoadCallback(3, this));
    }
}
