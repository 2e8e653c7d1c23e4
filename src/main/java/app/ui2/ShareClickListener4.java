/*
 * Handles clicks on a QuoteHolder card in StatusAdapter13, where the action code picks saving the
 * card image, changing its background, or sharing. Each path checks the shared
 * InterstitialAdManager.ad: a loaded ad is shown and the real work is left to the callback object
 * built with this listener, and otherwise the work runs at once. The background and share paths
 * count clicks on the adapter, so ads appear only after repeated use.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

public final class ShareClickListener4 implements View.OnClickListener {
   public final int action;
   public final QuoteHolder host;

   public ShareClickListener4(QuoteHolder host, int n) {
      this.action = n;
      this.host = host;
   }

   @Override
   public final void onClick(View v) {
      int n = this.action;
      QuoteHolder host = this.host;
      switch (n) {
         case 0: {
            InterstitialAd mInterstitialAd = InterstitialAdManager.ad;
            if (mInterstitialAd != null) {
               mInterstitialAd.show(host.adapter.activity);
               InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 23));
            } else {
               StatusAdapter13.saveImage(host.adapter, host);
            }
            return;
         }
         case 1: {
            StatusAdapter13 adapter = host.adapter;
            // bgIndex counts background changes: clicks one to nine change the background
            // directly, and the tenth reaches 10 and shows an ad if one is loaded.
            adapter.bgIndex++;
            if (adapter.bgIndex >= 10) {
               InterstitialAd mInterstitialAd2 = InterstitialAdManager.ad;
               Activity activity = host.adapter.activity;
               if (mInterstitialAd2 != null) {
                  mInterstitialAd2.show(activity);
                  InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 25));
                  // This branch neither resets bgIndex nor applies a background.
                  return;
               }
               // With no ad ready, it loads one for later and restarts the count at 0, so the next
               // ad attempt comes after ten more clicks.
               InterstitialAdManager.loadAd(activity);
               host.adapter.bgIndex = 0;
            }
            StatusAdapter13.applyRandomBackground(host.adapter, host);
            return;
         }
         default: {
            StatusAdapter13 adapter2 = host.adapter;
            adapter2.fontIndex++;
            androidx.activity.l_2 r = new androidx.activity.l_2(29, this);
            // fontIndex is never reset here: the first share runs the task directly, and every
            // later share shows an ad whenever one is loaded.
            if (adapter2.fontIndex < 2 || InterstitialAdManager.ad == null) {
               AppUtils.runTask(r);
            } else {
               InterstitialAdManager.ad.show(host.adapter.activity);
               InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(14, this, r));
            }
            // The toast appears whether the task runs now or waits behind the ad.
            Toast.makeText(host.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
         }
      }
   }
}
