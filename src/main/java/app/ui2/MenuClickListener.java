/*
 * Handles clicks for a row held by ItemViewHolder2, with the work picked by an action code fixed
 * at construction and click counters kept on the owning StatusListAdapter. Action 0 does nothing.
 * Action 1 applies a random background through setRandomBackground. Action 2 runs a share task,
 * and any other code saves an image through saveImage. Each path except action 0 may show the
 * shared interstitial; when it does, a callback built with this listener takes over and the direct
 * work is not done here.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

public final class MenuClickListener implements View.OnClickListener {

    public final int action;
    public final ItemViewHolder2 owner;

    public MenuClickListener(ItemViewHolder2 itemViewHolder, int action) {
        this.action = action;
        this.owner = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                break;
            case 1:
                {
                    StatusListAdapter adapter = owner.adapter;
                    int clickCount = adapter.cachedCount + 1;
                    adapter.cachedCount = clickCount;
                    // Trace: clicks 1 to 9 change the background at once. On the tenth click a
                    // loaded ad is shown and the change is skipped, and the count stays at 10, so
                    // every later click offers the ad again. With no ad loaded, a load is
                    // requested and the count goes back to 0 before the change.
                    if (clickCount >= 10) {
                        InterstitialAd ad = InterstitialAdManager.ad;
                        Activity activity = adapter.activity;
                        if (ad != null) {
                            ad.show(activity);
                            InterstitialAdManager.ad.setFullScreenContentCallback(
                                    new AdCallbackListener(this, 21));
                            break;
                        } else {
                            InterstitialAdManager.loadAd(activity);
                            adapter = owner.adapter;
                            // The count is reset only after a reload request. This restarts the
                            // ten-click wait instead of trying the ad again on the very next
                            // click.
                            adapter.cachedCount = 0;
                        }
                    }
                    StatusListAdapter.setRandomBackground(adapter, owner);
                    break;
                }
            case 2:
                {
                    StatusListAdapter adapter = owner.adapter;
                    int shareCount = adapter.pendingCount + 1;
                    adapter.pendingCount = shareCount;
                    androidx.activity.l_2 shareTask = new androidx.activity.l_2(28, this);
                    InterstitialAd ad;
                    // Short-circuit: on the first share (count 1) the ad field is never read and
                    // the task runs at once. From the second share on, a loaded ad is shown and
                    // the task is passed to AdCallback with code 11.
                    if (shareCount < 2 || (ad = InterstitialAdManager.ad) == null) {
                        AppUtils.runTask(shareTask);
                    } else {
                        ad.show(adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdCallback(11, this, shareTask));
                    }
                    // The toast is shown on both branches, including while the ad is on screen.
                    Toast.makeText(owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                {
                    // Saving uses no counter: it shows the ad whenever one is loaded and otherwise
                    // saves immediately.
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(owner.adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdCallbackListener(this, 22));
                    } else {
                        StatusListAdapter.saveImage(owner.adapter, owner);
                    }
                    return;
                }
        }
    }
}
