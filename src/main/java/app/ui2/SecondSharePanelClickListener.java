/*
 * Handles three share-panel buttons of a card, keyed by the action code: 0 leads to
 * TodaySpecialAdapter.saveImage, 1 to setRandomBackground, and any other code to a share task with
 * a toast. Each path shows an interstitial in front of the work when one is loaded. The ads are
 * gated by counters kept on the shared TodaySpecialAdapter, so they count across all cards. When
 * an ad is shown, the work is handed to a full-screen callback rather than done here.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class SecondSharePanelClickListener implements View.OnClickListener {
    public final CardBindingHolder owner;
    public final int action;

    public SecondSharePanelClickListener(CardBindingHolder owner, int i) {
        this.action = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: {
                TodaySpecialAdapter adapter = this.owner.adapter;
                int newColumnCount = adapter.columnCount + 1;
                adapter.columnCount = newColumnCount;

                androidx.activity.l_2 task = new androidx.activity.l_2(19, this);

                InterstitialAd ad;
                // The counter goes 1, 2, 3 and on; from the second share on, each share shows a
                // loaded ad, because this branch never resets columnCount.
                if (newColumnCount >= 2 && (ad = InterstitialAdManager.ad) != null) {
                    ad.show(adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task, 23));
                } else {
                    AppUtils.runTask(task);
                }
                // The toast shows on both paths, with or without an ad.
                Toast.makeText(this.owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                break;
            }
            case 1: {
                TodaySpecialAdapter adapter = this.owner.adapter;
                int newRowCount = adapter.rowCount + 1;
                adapter.rowCount = newRowCount;

                // Only the tenth and later background changes consider an ad; below that the
                // background changes at once.
                if (newRowCount >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity activity = adapter.activity;
                    if (ad != null) {
                        ad.show(activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 20));
                        break;
                    } else {
                        // No ad is ready, so a load is requested and the count restarts at 0; the
                        // background then changes now.
                        InterstitialAdManager.loadAd(activity);
                        adapter = this.owner.adapter;
                        adapter.rowCount = 0;
                    }
                }
                TodaySpecialAdapter.setRandomBackground(adapter, this.owner);
                break;
            }
            case 0: {
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(this.owner.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 18));
                } else {
                    TodaySpecialAdapter.saveImage(this.owner.adapter, this.owner);
                }
                break;
            }
        }
    }
}
