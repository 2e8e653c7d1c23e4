/*
 * Handles clicks on a text card of TodaySpecialAdapter2 by action code: 0 opens EditActivity, 1
 * copies the text to the clipboard, and any other code opens ViewPagerActivity. The two opening
 * branches count clicks on the adapter. Once a count reaches its threshold and an interstitial is
 * loaded, they show the ad instead and pass this listener and a code to AdActionCallback. Copying
 * shows a loaded ad on every click.
 */
package app.ui2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.ViewPagerActivity;

public final class MainItemClickListener implements View.OnClickListener {
    /**
     * Item whose getDes text is sent to the opened screen or copied.
     */
    public final Main item;
    public final ItemViewHolder3 holder;
    public final int action;

    public MainItemClickListener(ItemViewHolder3 imageRef, Main main, int action) {
        this.action = action;
        this.holder = imageRef;
        this.item = main;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ItemViewHolder3 editHolder = this.holder;
                TodaySpecialAdapter2 editTarget = editHolder.adapter;

                // This counter is on the adapter, so it is shared by all items, and nothing here
                // resets it: the first edit click opens the editor directly, and from the second
                // on an ad is shown whenever one is loaded.
                editTarget.visibleCount += 1;
                if (editTarget.visibleCount >= 2) {
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(editTarget.activity);

                        // With the ad shown, the editor is not opened here; AdActionCallback gets
                        // this listener and code 5.
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdActionCallback(this, 5));
                    }

                    else {
                        Activity activity = editTarget.activity;
                        Intent intent = new Intent(activity, EditActivity.class);
                        // The text travels under the extra key "abc", and the receiving activity
                        // has to read it under the same key.
                        intent.putExtra("abc", item.getDes());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);

                        Toast.makeText(
                            editTarget.activity, "edit text", Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Activity activity = editTarget.activity;
                    Intent intent = new Intent(activity, EditActivity.class);
                    intent.putExtra("abc", item.getDes());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);

                    Toast.makeText(
                        editTarget.activity, "edit text", Toast.LENGTH_SHORT).show();
                }
                return;

            case 1:
                ItemViewHolder3 copyHolder = this.holder;

                // No counter here: a loaded ad is shown on every copy click with code 6, and the
                // text is copied in this branch only when no ad is loaded.
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(copyHolder.adapter.activity);

                    InterstitialAdManager.ad.setFullScreenContentCallback(
                            new AdActionCallback(this, 6));
                }
                else {
                    String copyText = this.item.getDes();

                    ClipboardManager clipboard =
                            (ClipboardManager)
                                    copyHolder.adapter.activity.getSystemService(Activity.CLIPBOARD_SERVICE);

                    // The label "edit text" is only the clip's description; the clipboard content
                    // is the item's text.
                    ClipData clip =
                            ClipData.newPlainText("edit text", copyText);
                    clipboard.setPrimaryClip(clip);
                    clip.getDescription();
                    Toast.makeText(copyHolder.adapter.activity, "text copied", Toast.LENGTH_LONG)
                        .show();
                }
                return;

            default:
                ItemViewHolder3 pagerHolder = this.holder;
                TodaySpecialAdapter2 pagerTarget = pagerHolder.adapter;

                // Same pattern as the edit branch with its own counter: the first click opens the
                // pager directly, and later clicks show a loaded ad with code 7.
                pagerTarget.selectedIndex += 1;
                if (pagerTarget.selectedIndex >= 2) {
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(pagerTarget.activity);

                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdActionCallback(this, 7));
                    }
                    else {
                        Activity activity = pagerTarget.activity;
                        Intent intent = new Intent(activity, ViewPagerActivity.class);
                        // Unlike the edit branch, this sets no new-task flag and shows no toast.
                        intent.putExtra("abc", item.getDes());
                        activity.startActivity(intent);
                    }
                }
                else {
                    Activity activity = pagerTarget.activity;
                    Intent intent = new Intent(activity, ViewPagerActivity.class);
                    intent.putExtra("abc", item.getDes());
                    activity.startActivity(intent);
                }
        }
    }
}
