/*
 * Routes taps on a thumbnail card by tag to save it, restyle it or run an edit task, each fronted
 * by an interstitial from InterstitialAdManager under its own rule. The restyle path counts taps
 * in the adapter's shareClicks field and the edit path in editClicks. The ad frequency is
 * therefore shared by all rows of one StatusAdapter12.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import androidx.activity.l_2;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

public final class ShayariMenuClickListener implements View.OnClickListener {
    public final int action;
    public final ThumbnailHolder owner;

    public ShayariMenuClickListener(ThumbnailHolder viewHolder6, int i) {
        this.action = i;
        this.owner = viewHolder6;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ThumbnailHolder owner = this.owner;
        switch (action) {
            case 0:
                // When an ad is loaded it is shown first and InterstitialDismissCallback tag 15
                // takes over. Otherwise the adapter saves at once.
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(owner.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 15));

                } else
                    owner.adapter.saveImage(owner);
                return;


            case 1:
                StatusAdapter12 adapter = owner.adapter;
                adapter.shareClicks++;

                // Worked example: taps 1 to 9 only restyle. Tap 10 shows a loaded ad and returns
                // without restyling or resetting shareClicks. With no ad loaded, a load starts,
                // the count returns to 0 and the background still changes.
                if (adapter.shareClicks >= 10) {
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 17));
                        return;
                    } else {
                        InterstitialAdManager.loadAd(adapter.activity);
                        owner.adapter.shareClicks = 0;
                    }
                }
                owner.adapter.applyRandomBackground(owner);
                return;


            default:
                StatusAdapter12 statusAdapter = owner.adapter;
                statusAdapter.editClicks++;
                l_2 executeEdit = new l_2(18, this);

                // From the second tap on, a loaded ad is shown and the task goes to
                // AdDismissAction tag 21; otherwise the task runs at once. editClicks is not reset
                // here.
                if (statusAdapter.editClicks >= 2 && InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(statusAdapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, executeEdit, 21));

                } else {
                    AppUtils.runTask(executeEdit);
                }
                // The toast shows at once in both branches.
                Toast.makeText(owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;


        }
    }
}
