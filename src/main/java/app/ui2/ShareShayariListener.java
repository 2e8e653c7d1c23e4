/*
 * Handles clicks on a shayari card by action code: 0 saves its image, 1 changes its background,
 * and any other code shares its text. Each branch may show a loaded interstitial first. It then
 * hands this listener and a code to AdCallbackListener, or to AdCallback together with the pending
 * share task. The click counters live on the holder's ShayariAdapter3.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;

public final class ShareShayariListener implements View.OnClickListener {
    public final ShayariViewHolder holder;
    public final int action;

    public ShareShayariListener(ShayariViewHolder holder,
                                int id) {
        this.action = id;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ShayariViewHolder saveHolder = this.holder;
                // Every save click shows a loaded ad with code 13; the image is saved here only
                // when no ad is loaded.
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(saveHolder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(
                        new AdCallbackListener(this, 13)
                    );
                }
                else {
                    ShayariAdapter3.saveImage(saveHolder.adapter, saveHolder);
                }

                return;

            case 1:
                ShayariAdapter3 adapter = holder.adapter;
                // Background counter: below 10 the background changes at once.
                adapter.adClickCount++;

                if (adapter.adClickCount >= 10) {
                    Activity activity = adapter.activity;
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdCallbackListener(this, 15));
                        // Returning skips the background change and leaves the counter at 10 or
                        // more, so later clicks keep showing any loaded ad.
                        return;
                    }

                    // With no ad at the threshold, a load is started and the counter returns to 0;
                    // e.g. the 10th click starts a load, resets the count and still changes the
                    // background.
                    InterstitialAdManager.loadAd(activity);

                    adapter = holder.adapter;
                    adapter.adClickCount = 0;
                }

                ShayariAdapter3.randomizeBackground(adapter, holder);
                return;

            default:
                ShayariAdapter3 shareAdapter = holder.adapter;
                shareAdapter.shareCount++;
                // Built up front so that the same share can run now or be handed to the ad
                // callback.
                Runnable shareTask = () -> {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Shyari");
                    // The shared text is the card's status text, followed by four line breaks and
                    // a fixed URL.
                    intent.putExtra(Intent.EXTRA_TEXT, ((TextView) holder.binding.statusText).getText() + "\n\n\n\n" + "https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic");
                    holder.adapter.activity.startActivity(Intent.createChooser(intent, "Share via"));
                };

                // From the second share on, a loaded ad is shown and AdCallback receives code 9
                // with the share task, so the share is not started here.
                if (shareAdapter.shareCount >= 2 && InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(shareAdapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(
                            new AdCallback(9, this, shareTask));
                }
                else {
                    // Otherwise the task goes to AppUtils.runTask right away.
                    AppUtils.runTask(shareTask);
                }

                // This toast appears whether the share was started here or handed to the ad
                // callback.
                Toast.makeText(
                        holder.adapter.activity,
                        "Sharing Shayari with friends...",
                        Toast.LENGTH_SHORT).show();
        }
    }
}
