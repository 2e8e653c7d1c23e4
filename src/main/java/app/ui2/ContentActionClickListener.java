/*
 * Runs one of three actions for a CardViewHolder9, picked by mode: 0 saves the card as an image, 1
 * sets a random background, and any other value shares. Each path can first show the shared
 * InterstitialAdManager ad and register a full-screen content callback instead of making its
 * direct call. The click counters sit on the holder's ShayariAdapter2, so every card of that
 * adapter shares them.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.tasks.AppUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ContentActionClickListener
implements View.OnClickListener {
    public final int mode;
    public final CardViewHolder9 host;

    public ContentActionClickListener(CardViewHolder9 cardViewHolder9, int mode) {
        this.mode = mode;
        this.host = cardViewHolder9;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        CardViewHolder9 holder = this.host;
        switch (mode) {
            default: {
                ShayariAdapter2 adapter = holder.adapter;
                // The share counter is incremented before the check, so the ad is only tried from
                // the second share on; the first share, count 1, always runs shareAction directly.
                int shareCount = ++adapter.shareClicks;
                androidx.activity.l_2 shareAction = new androidx.activity.l_2(8, this);
                InterstitialAd ad;
                if (shareCount >= 2 && (ad = InterstitialAdManager.ad) != null) {
                    ad.show(adapter.activity);
                    // With the ad shown, shareAction goes to AdDismissAction instead of runTask;
                    // the toast below appears either way.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, shareAction, 1));
                } else {
                    AppUtils.runTask(shareAction);
                }
                Toast.makeText(holder.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1: {
                ShayariAdapter2 adapter = holder.adapter;
                // every tenth click tries to show an interstitial first
                if (++adapter.adClicks >= 10) {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    Activity activity = adapter.activity;
                    if (ad != null) {
                        ad.show(activity);
                        // Returning here skips the background change and leaves adClicks
                        // unchanged, since only the no-ad path resets it.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(17, this));
                        return;
                    }
                    // No ad is loaded, so request one, restart the count at 0, and still apply the
                    // background.
                    InterstitialAdManager.loadAd(activity);
                    adapter = holder.adapter;
                    adapter.adClicks = 0;
                }
                ShayariAdapter2.setRandomBackground(adapter, holder);
                return;
            }
            case 0:
        }
        InterstitialAd ad = InterstitialAdManager.ad;
        if (ad != null) {
            ad.show(holder.adapter.activity);
            // When an ad is shown, saveImage is not called from here; with no ad it runs at once.
            InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(15, this));
            return;
        }
        ShayariAdapter2.saveImage(holder.adapter, holder);
    }
}
