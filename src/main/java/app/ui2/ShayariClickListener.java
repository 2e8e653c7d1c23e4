/*
 * Handles save, background and share actions for an ItemAdapter card, with counters kept on the
 * adapter. Save shows a loaded interstitial first and leaves the save to the ad callback, and
 * otherwise saves at once. After nine direct background changes, a loaded ad is shown, or else one
 * starts loading and the count restarts. Share runs a ShareTask on a new thread, and from the
 * second share on it shows a loaded ad and passes the task to AdCallback.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;

public final class ShayariClickListener implements View.OnClickListener {
    public final CardViewHolder4 holder;
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        CardViewHolder4 editPageRef = this.holder;
        switch (i) {
            case 0:
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(editPageRef.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 29));
                    return;
                }
                // With no ad loaded, the image is saved right away.
                ItemAdapter.saveImage(editPageRef.adapter, editPageRef);
                return;
            case 1:
                ItemAdapter adapter = editPageRef.adapter;
                adapter.backgroundCount += 1;
                // Taps 1 to 9 change the background directly; from tap 10 on, the ad logic below
                // is used.
                if (adapter.backgroundCount < 10) {
                    ItemAdapter.applyRandomBackground(adapter, editPageRef);
                    return;
                } else if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(editPageRef.adapter.activity);
                    // The background is not changed here; AdActionCallback, built with action 1,
                    // handles what follows the ad.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 1));
                    return;
                } else {
                    // With no ad ready, a load starts for later taps, the count goes back to 0 and
                    // the background changes right away.
                    InterstitialAdManager.loadAd(editPageRef.adapter.activity);
                    editPageRef.adapter.backgroundCount = 0;
                    ItemAdapter.applyRandomBackground(editPageRef.adapter, editPageRef);
                    return;
                }
            default:
                ItemAdapter adapter2 = editPageRef.adapter;
                int i2 = adapter2.shareCount + 1;
                adapter2.shareCount = i2;
                Runnable shareTask = new ShareTask(1, this);
                // The first share, or any share while no ad is loaded, runs on a new background
                // thread instead of the UI thread.
                if (i2 < 2 || InterstitialAdManager.ad == null) {
                    new Thread(shareTask).start();
                } else {
                    InterstitialAdManager.ad.show(editPageRef.adapter.activity);
                    // AdCallback receives the same task, so the share is not started here on the
                    // ad path.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(18, this, shareTask));
                }
                // The toast shows on both paths, before the share has finished.
                Toast.makeText(editPageRef.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    public ShayariClickListener(CardViewHolder4 editPageRef, int i) {
        this.action = i;
        this.holder = editPageRef;
    }
}
