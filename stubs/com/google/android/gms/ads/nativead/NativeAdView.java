// Stand-in for Google Mobile Ads (not served by Maven): no ad is ever served; loads answer "no fill"; see README.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.widget.FrameLayout;

/** The frame a native ad is shown in; it shows nothing more than its own child views. */
public final class NativeAdView extends FrameLayout {

    public NativeAdView(Context context) {
        super(context);
    }

    /**
     * Does nothing; the real view registers the ad.
     */
    public void setNativeAd(NativeAd ad) {
    }
}
