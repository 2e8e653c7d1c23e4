package app.ads.manager;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds one app-wide interstitial in static fields. When a load ends, AdLoadCallback sets ad and
 * clears loading.
 */
public abstract class InterstitialAdManager {
    public static InterstitialAd ad = null;
    public static boolean loading = false;

    public static void loadAd(android.content.Context activity) {
        // যদি আগে থেকেই লোড হওয়া থাকে বা অ্যাড লোড হচ্ছে, তাহলে আবার রিকোয়েস্ট করবে না
        if (loading || ad != null) return;

        // Set before the request, so a second call made before the callback fires is skipped.
        loading = true;
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(activity, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new AdLoadCallback());
    }
}
