/*
 * Handles clicks on a StatusHolder in StatusAdapter, choosing by action code between saving the
 * card as an image, picking a random background, and sharing. Before each job it checks
 * InterstitialAdManager.ad: a loaded ad is shown and the job is left to the callback built with
 * this listener, and with no ad the job runs at once. Counters on the adapter space out the ads on
 * the background and share paths.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

public final class ShareOptionsClickListener implements View.OnClickListener {
   public final int action;
   public final StatusHolder host;

   public ShareOptionsClickListener(StatusHolder host, int n) {
      this.action = n;
      this.host = host;
   }

   @Override
   public final void onClick(View v) {
      int n = this.action;
      StatusHolder host = this.host;
      switch (n) {
         case 0: {
            InterstitialAd mInterstitialAd = InterstitialAdManager.ad;
            if (mInterstitialAd != null) {
               mInterstitialAd.show(host.adapter.activity);
               InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 3));
            } else {
               StatusAdapter.saveImage(host.adapter, host);
            }
            return;
         }
         case 1: {
            StatusAdapter controller = host.adapter;
            // saveMode counts background taps here: taps one to nine apply a background directly,
            // and the tenth reaches 10 and tries the ad.
            controller.saveMode++;
            if (controller.saveMode >= 10) {
               InterstitialAd mInterstitialAd2 = InterstitialAdManager.ad;
               Activity activity = host.adapter.activity;
               if (mInterstitialAd2 != null) {
                  mInterstitialAd2.show(activity);
                  InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 5));
                  // This branch neither resets saveMode nor applies a background.
                  return;
               }
               // With no ad ready, it requests one for next time and resets the count to 0, so ten
               // more taps pass before the next attempt.
               InterstitialAdManager.loadAd(activity);
               host.adapter.saveMode = 0;
            }
            StatusAdapter.setRandomBackground(host.adapter, host);
            return;
         }
         default: {
            StatusAdapter controller2 = host.adapter;
            controller2.lastIndex++;
            androidx.activity.l_2 r = new androidx.activity.l_2(14, this);
            // lastIndex reaches 1 on the first share, so that task runs directly; from the second
            // share on, an ad is shown whenever one is loaded, because lastIndex is not reset
            // here.
            if (controller2.lastIndex < 2 || InterstitialAdManager.ad == null) {
               AppUtils.runTask(r);
            } else {
               InterstitialAdManager.ad.show(host.adapter.activity);
               InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, r, 13));
            }
            // The toast shows on both branches, before the delayed task has run.
            Toast.makeText(host.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
         }
      }
   }
}
