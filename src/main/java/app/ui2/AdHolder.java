/*
 * Runs when a native ad finishes loading for one ad row. It wraps the ad in a NativeAdView built
 * on the owning adapter's activity and makes that view the row's only child.
 */
package app.ui2;

import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Receives the native ad requested for an ad row of MainRecyclerAdapter and shows it in that row.
 */
public final class AdHolder implements NativeAd.OnNativeAdLoadedListener {
    public final ContentViewHolder holder;

    public AdHolder(ContentViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdView adView = new NativeAdView(holder.parent.activity);
        // After binding, the row's old children are removed before the ad view is added, so a
        // rebound row never shows two ads. itemView must be a ViewGroup for the casts below.
        adView.setNativeAd(nativeAd);
        ((ViewGroup) holder.itemView).removeAllViews();
        ((ViewGroup) holder.itemView).addView(adView);
    }
}
