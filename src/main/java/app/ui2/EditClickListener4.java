/*
 * Handles taps on a CardViewHolder6 row of WallpaperAdapter, with the mode fixed at construction
 * choosing one of three actions. Modes 0 and 1 open EditActivity with the item's description under
 * the "abc" extra. Mode 1 also counts taps in the adapter's shownCount and puts an interstitial
 * before the editor once that count reaches 2. Any other mode runs a ToastTask, after an
 * interstitial when one is loaded.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class EditClickListener4 implements View.OnClickListener {
    public final int mode;
    public final CardViewHolder6 owner;
    public final Main item;

    public EditClickListener4(CardViewHolder6 owner, Main item, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        Main item = this.item;
        CardViewHolder6 owner = this.owner;
        switch (mode) {
            case 0:
                String text_ref = item.getDes();
                Intent intent_ref = new Intent(owner.adapter.activity, EditActivity.class);
                intent_ref.putExtra("abc", text_ref);
                intent_ref.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.adapter.activity.startActivity(intent_ref);
                Toast.makeText(owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;

            case 1:
                WallpaperAdapter adaptr = owner.adapter;
                int cnt_val = adaptr.shownCount;
                // All rows of the adapter share this count, and nothing here lowers it. Only the
                // first tap opens the editor directly, because 0 becomes 1, which is below 2. From
                // the second tap on, the count is 2 or more and control goes to the ad branch.
                adaptr.shownCount = cnt_val + 1;
                if (adaptr.shownCount < 2) {
                    String text_direct = item.getDes();
                    Intent intent_direct = new Intent(adaptr.activity, EditActivity.class);
                    intent_direct.putExtra("abc", text_direct);
                    intent_direct.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adaptr.activity.startActivity(intent_direct);
                } else {
                    // With a loaded ad, the ad is shown and a callback built from this listener
                    // and mode 3 is attached after show(). The return then skips both the editor
                    // and the toast. Without a loaded ad, the editor opens at once.
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(adaptr.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 3));
                        return;
                    }
                    String text_fallback_share_edit = item.getDes();
                    Intent intent_fallback_share_edit = new Intent(adaptr.activity, EditActivity.class);
                    intent_fallback_share_edit.putExtra("abc", text_fallback_share_edit);
                    intent_fallback_share_edit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    adaptr.activity.startActivity(intent_fallback_share_edit);
                }
                Toast.makeText(adaptr.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;

            default:
                // The task is built before the ad check, so the same instance either travels
                // inside the ad callback or runs right away on the UI thread.
                ToastTask task_ref = new ToastTask(8, this);
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(owner.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(19, this, task_ref));
                } else {
                    owner.adapter.activity.runOnUiThread(task_ref);
                }
                break;
        }
    }
}
