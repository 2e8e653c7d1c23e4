/*
 * Decides what a tap on a status card does, reaching the adapter and its activity through the card
 * holder and the text through the Main item. Types 0 and 1 start EditActivity with the item's
 * description under the extra "abc". Type 1 also counts taps on a counter held by the adapter,
 * which all of its cards share. After the first tap it shows the shared interstitial instead and
 * hands control to InterstitialDismissCallback kind 13. Other types build TaskRunner kind 23 and
 * run it either through AdDismissAction once the interstitial is shown, or straight away on the UI
 * thread.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.TaskRunner;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

/**
 * Click handler for one card. clickType picks the action: 0 opens the editor, 1 opens it behind an
 * occasional interstitial, and any other value runs a task, after an ad when one is loaded.
 */
public final class EditClickListener6 implements View.OnClickListener {
    public final int clickType;
    public final ItemCardHolder holder;
    public final Main item;

    public EditClickListener6(ItemCardHolder holder, Main item, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.item = item;

    }

    @Override
    public final void onClick(View v) {
        // clickType is fixed when the listener is built, so a given button always takes the same
        // branch.
        switch (this.clickType) {
            case 0:
                String storyText = this.item.getDes();
                Intent storyIntent = new Intent(this.holder.adapter.activity, EditActivity.class);
                // All three launch paths store the text under "abc", so a change to the key must
                // be made in each of them.
                storyIntent.putExtra("abc", storyText);
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                storyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.holder.adapter.activity.startActivity(storyIntent);
                Toast.makeText(this.holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                StatusAdapter10 adapter = this.holder.adapter;
                // This counter lives on the adapter, goes up on every type-1 click and is never
                // reset here. Starting from 0, the first click opens the editor directly (1 < 2)
                // and every later click takes the ad path.
                int i = adapter.selectedColor + 1;
                adapter.selectedColor = i;
                if (i < 2) {
                    String text = this.item.getDes();
                    Intent intent = new Intent(this.holder.adapter.activity, EditActivity.class);
                    intent.putExtra("abc", text);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.holder.adapter.activity.startActivity(intent);
                    Toast.makeText(this.holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                } else if (InterstitialAdManager.ad != null) {
                    // The callback is set right after show(). The ad is held in a static field, so
                    // every card sees the same one, and this call replaces whatever callback was
                    // set on it before.
                    InterstitialAdManager.ad.show(this.holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 13));
                    return;
                } else {
                    // With no ad loaded, the tap falls back to the same direct launch as the first
                    // tap, so a missing ad never blocks the editor.
                    String text2 = this.item.getDes();
                    Intent intent2 = new Intent(this.holder.adapter.activity, EditActivity.class);
                    intent2.putExtra("abc", text2);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.holder.adapter.activity.startActivity(intent2);
                    Toast.makeText(this.holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // Built before the ad check so the same runnable serves both paths: on ad
                // dismissal or immediately on the UI thread.
                TaskRunner task = new TaskRunner(23, this);
                // The ad is read at click time, so an ad that loaded after the card was bound is
                // still used.
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(this.holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task, 18));
                    return;
                }
                // onClick runs on the main thread, and runOnUiThread runs a task at once when
                // called from that thread, so with no ad the task finishes before this method
                // returns.
                this.holder.adapter.activity.runOnUiThread(task);
                return;
        }
    }
}
