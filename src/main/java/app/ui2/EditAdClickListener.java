/*
 * Handles clicks on a card held by CardViewHolder2 by opening EditActivity with the item's
 * description under the "abc" extra, sometimes only after an interstitial ad. Action 0 always
 * opens the editor and shows an "edit text" toast. Action 1 counts clicks on the holder's adapter
 * and puts the ad in front of the editor from the second counted click on. Other actions build a
 * ToastTask and run it either through the ad callback or straight on the UI thread.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

public final class EditAdClickListener implements View.OnClickListener {
    public final int action;
    public final CardViewHolder2 holder;
    public final Main item;

    public EditAdClickListener(CardViewHolder2 holder, Main item, int action) {
        this.action = action;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final Main item = this.item;
        final CardViewHolder2 holder = this.holder;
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
                // editCount lives on the adapter, not the holder, so clicks on every card add to
                // it and nothing here resets it. Starting at 0, one click gives 1 and opens the
                // editor; the next gives 2 and goes to the ad path.
                ++holder.adapter.editCount;
                if ( holder.adapter.editCount < 2) {

                    final String description = item.getDes();
                    Intent intent = new Intent(holder.adapter.activity, EditActivity.class);
                    intent.putExtra("abc", description);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.adapter.activity.startActivity(intent);
                    Toast toast = Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT);
                    toast.show();
                } else {
                    // Without a loaded ad the editor opens directly, exactly as on the first
                    // click.
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(holder.adapter.activity);
                        // No editor launch happens on this path; the follow-up is up to the
                        // callback created with code 27.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 27));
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
                // Created before the ad check so the same task reaches either the ad callback or
                // runOnUiThread.
                ToastTask task = new ToastTask(6, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(15, this, task));
                } else {
                    holder.adapter.activity.runOnUiThread(task);
                }

            }
            break;
        }
    }
}
