/*
 * Handles a click on a list item by opening EditActivity with the item's getDes() text in the
 * "abc" extra, either at once or behind the shared interstitial ad, according to the mode passed
 * as position. Mode 0 opens directly. Mode 1 opens directly until the adapter's viewClicks count
 * reaches 2, then shows InterstitialAdManager.ad if one is loaded. Any other mode hands a
 * TaskRunner to the ad flow, or runs it on the UI thread when no ad is loaded.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.TaskRunner;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

public final class CopyStatusHolder implements View.OnClickListener {
    public final int position;
    public final ThumbnailHolder pageHolder;
    public final Main main;

    public CopyStatusHolder(ThumbnailHolder pageHolder, Main main, int i) {
        this.position = i;
        this.pageHolder = pageHolder;
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Main main = this.main;
        ThumbnailHolder holder = this.pageHolder;
        switch (position) {
            case 0:
                String abc = main.getDes();
                Intent intent1 = new Intent(holder.adapter.activity, EditActivity.class);
                intent1.putExtra("abc", abc);
                intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent1);
                Toast.makeText(holder.adapter.activity,"edit text", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // viewClicks is not reset in this class: starting from 0, the first mode-1 click
                // raises it to 1 and opens directly, the second raises it to 2, and from then on
                // each click goes to the ad branch.
                holder.adapter.viewClicks++;
                if (holder.adapter.viewClicks < 2) {
                    String abc2 = main.getDes();
                    Intent intent12 = new Intent(holder.adapter.activity, EditActivity.class);
                    intent12.putExtra("abc", abc2);
                    intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.adapter.activity.startActivity(intent12);
                    Toast.makeText(holder.adapter.activity,"edit text", Toast.LENGTH_SHORT).show();
                } else {
                    if(InterstitialAdManager.ad != null){

                        InterstitialAdManager.ad.show(holder.adapter.activity);
                        // This branch opens nothing itself; anything that follows the ad is left
                        // to InterstitialDismissCallback with kind 16.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 16));
                    } else {
                        String abc2 = main.getDes();
                        Intent intent12 = new Intent(holder.adapter.activity, EditActivity.class);
                        intent12.putExtra("abc", abc2);
                        intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.adapter.activity.startActivity(intent12);
                        Toast.makeText(holder.adapter.activity,"edit text", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            default:
                // The TaskRunner is built before the ad check so that the same task either goes
                // with AdDismissAction kind 20 or runs on the UI thread at once when no ad is
                // loaded.
                TaskRunner threadEx = new TaskRunner(24, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, threadEx, 20));
                } else {
                    holder.adapter.activity.runOnUiThread(threadEx);
                }
                break;
        }
    }
}
