/*
 * Starts an interstitial ad load once the Mobile Ads SDK reports that initialization is complete,
 * and sends the result to the given HomeActivity. The callback is built with kind 0, so it writes
 * the loaded ad, or null on failure, into that activity's interstitialAd field.
 */
package app.editor;

import com.obdatec.banglaloveromantic.Activities.HomeActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdLoadInitListener implements OnInitializationCompleteListener {
    
    public final HomeActivity activity;

    public AdLoadInitListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialLoadCallback callback = new InterstitialLoadCallback(0, this);
        // The activity serves as the load context; this call returns at once and the outcome
        // arrives later through the callback.
        InterstitialAd.load(this.activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, callback);
    }
}
