/*
 * Opens the editor screen for a list item, sometimes only after an interstitial ad, depending on
 * the action code fixed at construction. Every path that opens the editor builds an Intent for
 * EditActivity with the item's description under the extra key "abc". It starts that Intent from
 * the adapter's activity with FLAG_ACTIVITY_NEW_TASK and shows a short "edit text" toast. Action 1
 * counts clicks on the adapter that all holders reference, so its ad gate applies across cards
 * rather than per card. Any action other than 0 or 1 hands its work to a TaskRunner instead of
 * opening the editor here.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.tasks.TaskRunner;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import app.ads.manager.InterstitialAdManager;

public final class EditActionClickListener implements View.OnClickListener {
    public final int action;
    public final CardBindingHolder holder;
    public final Main item;

    public EditActionClickListener(CardBindingHolder holder, Main item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final Main item = this.item;
        final CardBindingHolder holder = this.holder;
        switch (action) {
            case 0:

            {
                final String description = item.getDes();
                Intent intent = new Intent(holder.adapter.activity, EditActivity.class);
                intent.putExtra("abc", description);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                Toast toast = Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT);
                toast.show();
            }
            break;
            case 1:
            {
                // The counter is never reset here, so it keeps growing across items. Starting from
                // 0, the first click makes it 1, which is below 2 and opens the editor directly;
                // the second click makes it 2, and that click and every later one take the ad
                // branch.
                ++holder.adapter.selectedIndex;
                if ( holder.adapter.selectedIndex < 2) {

                    final String description = item.getDes();
                    Intent intent = new Intent(holder.adapter.activity, EditActivity.class);
                    intent.putExtra("abc", description);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.adapter.activity.startActivity(intent);
                    Toast toast = Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // With no loaded ad the click falls back to opening the editor at once, so a
                    // missing ad never blocks editing.
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(holder.adapter.activity);
                        // The editor is not started in this branch; what happens after the ad
                        // closes is left to the callback built with code 19.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 19));
                    } else {
                        final String description = item.getDes();
                        Intent intent = new Intent(holder.adapter.activity, EditActivity.class);
                        intent.putExtra("abc", description);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.adapter.activity.startActivity(intent);
                        Toast toast = Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
            break;
            default:

            {
                // The task is built before the branch so one runnable serves both paths: handed to
                // the ad callback, or run on the UI thread immediately when no ad is loaded.
                TaskRunner task = new TaskRunner(25, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task, 22));
                } else {
                    holder.adapter.activity.runOnUiThread(task);
                }

            }
            break;
        }
    }
}
