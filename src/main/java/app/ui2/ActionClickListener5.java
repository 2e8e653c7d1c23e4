/*
 * Handles a tap on one of a card's action buttons, where actionType picks save (0), background
 * change (1) or share (any other value). Before each action it may show a loaded interstitial ad,
 * which then gets a content callback built from this listener and a code.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;

public final class ActionClickListener5 implements View.OnClickListener {

    public final CardViewHolder6 owner;
    public final int actionType;

    public ActionClickListener5(
            CardViewHolder6 owner,
            int actionType) {

        this.owner = owner;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View v) {

        if (actionType == 0) {

            // For a save, a loaded ad is shown and the work is handed to its callback (code 2);
            // with no ad loaded, the image is saved at once.
            if (InterstitialAdManager.ad != null) {
                InterstitialAdManager.ad.show(owner.adapter.activity);
                InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 2));
                return;
            }

            WallpaperAdapter.saveImage(owner.adapter, owner);
        }
        else if (actionType == 1) {

            WallpaperAdapter adapter = owner.adapter;

            // The shared counter grows on every background tap. At 10 a loaded ad is shown; with
            // no ad, one is requested, the counter goes back to 0 and the background still
            // changes.
            adapter.selectedIndex++;

            if (adapter.selectedIndex >= 10) {

                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 4));
                } else {
                    InterstitialAdManager.loadAd(adapter.activity);
                    adapter.selectedIndex = 0;
                    WallpaperAdapter.setRandomBackground(adapter, owner);
                }

            } else {
                WallpaperAdapter.setRandomBackground(adapter, owner);
            }
        }
        else {

            owner.adapter.clickCount++;

            ShareTask task = new ShareTask(2, this);

            // From the second share tap on, a loaded ad carries the task in its callback;
            // otherwise the task runs on a new thread.
            if (owner.adapter.clickCount >= 2 &&
                    InterstitialAdManager.ad != null) {

                InterstitialAdManager.ad.show(owner.adapter.activity);
                InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(20, this, task));

            } else {
                new Thread(task).start();
            }

            Toast.makeText(owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
        }
    }
}
