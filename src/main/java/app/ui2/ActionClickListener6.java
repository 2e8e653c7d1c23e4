/*
 * Handles a click on a list card's Main item, choosing what to do by the clickType fixed at
 * construction. Type 0 always opens EditActivity with the item's description. Type 1 does the same
 * on the adapter's first click; from then on it shows the shared interstitial ad when one is
 * loaded. Any other type builds a TaskRunner and runs it either behind the ad or straight away.
 * The adapter's loadCount is shared by every listener made from the same adapter.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.TaskRunner;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

public final class ActionClickListener6 implements View.OnClickListener {
    public final int clickType;
    public final ListCardHolder holder;
    public final Main item;

    public ActionClickListener6(ListCardHolder holder, Main item, int clickType) {
        this.clickType = clickType;
        this.holder = holder;
        this.item = item;

    }

    @Override
    public final void onClick(View v) {
        switch (this.clickType) {
            case 0:
                String storyText = this.item.getDes();
                Intent storyIntent = new Intent(this.holder.adapter.activity, EditActivity.class);
                // The description travels under the extra key "abc"; all three editor-opening
                // paths use the same key.
                storyIntent.putExtra("abc", storyText);
                storyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.holder.adapter.activity.startActivity(storyIntent);
                Toast.makeText(this.holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                StatusAdapter11 adapter = this.holder.adapter;
                // loadCount is raised before the test, so the first click (0 to 1) goes straight
                // to the editor, and the second and later clicks (2, 3, ...) try the ad first.
                int i = adapter.loadCount + 1;
                adapter.loadCount = i;
                if (i < 2) {
                    String text = this.item.getDes();
                    Intent intent = new Intent(this.holder.adapter.activity, EditActivity.class);
                    intent.putExtra("abc", text);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.holder.adapter.activity.startActivity(intent);
                    Toast.makeText(this.holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                } else if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(this.holder.adapter.activity);
                    // After the ad, control passes to InterstitialDismissCallback built with this
                    // listener and 28; the editor is not opened on this path.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 28));
                    return;
                } else {
                    String text2 = this.item.getDes();
                    Intent intent2 = new Intent(this.holder.adapter.activity, EditActivity.class);
                    intent2.putExtra("abc", text2);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.holder.adapter.activity.startActivity(intent2);
                    Toast.makeText(this.holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // The task is built before the branch so the same runnable serves both paths:
                // after the ad through AdDismissAction, or immediately.
                TaskRunner task = new TaskRunner(28, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(this.holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task, 28));
                    return;
                }
                // onClick already runs on the UI thread, so runOnUiThread runs the task at once.
                this.holder.adapter.activity.runOnUiThread(task);
                return;
        }
    }
}
