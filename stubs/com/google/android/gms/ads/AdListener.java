// Stand-in for Google Mobile Ads (not served by Maven): no ad is ever served; loads answer "no fill"; see README.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
