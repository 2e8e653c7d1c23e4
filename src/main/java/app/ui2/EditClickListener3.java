/*
 * Opens the edit screen for one card's description text, choosing among three paths by the action
 * code given at construction. Action 0 opens the editor at once. Action 1 counts clicks on the
 * shared MainAdapter, and from the second click on it shows a loaded interstitial in place of the
 * editor. Any other code shows the interstitial if one is loaded, or else runs a ToastTask on the
 * UI thread. Every path reaches the activity through owner.adapter, so the holder must carry an
 * adapter that holds an activity.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

import app.ads.manager.InterstitialAdManager;

public final class EditClickListener3 implements View.OnClickListener {
    public final int action;
    public final CardViewHolder5 owner;
    public final Main main6;

    public EditClickListener3(final CardViewHolder5 cardViewHolder5, final Main main2, final int n) {
        this.action = n;
        this.owner = ((CardViewHolder5) cardViewHolder5);
        this.main6 = (Main) main2;
    }


    @Override
    public void onClick(View view) {
        switch (this.action) {
            default: {
                final MainAdapter owner = this.owner.adapter;
                // The same ToastTask is used on both branches: it is run directly when no ad is
                // loaded, and it is handed to AdCallback when an ad is shown.
                ToastTask toast = new ToastTask(1, this);

                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(owner.activity);
                    // AdCallback is given this listener and the ToastTask, so the code that runs
                    // after the ad can reach both.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(4, this, toast));
                } else {
                    // If ad is not available, run the task on the UI thread
                    owner.activity.runOnUiThread(toast);
                }
                break;
            }
            case 1: {
                final MainAdapter owner = this.owner.adapter;
                // editCount lives on the adapter, so all listeners of that adapter share it, and
                // nothing here resets it. From 0, the first click makes it 1 and opens the editor;
                // every later click makes it 2 or more and takes the ad path.
                owner.editCount++;  // Increment the edit count for each click

                if (owner.editCount < 2) {
                    // Start the Edit Activity if the edit count is less than 2
                    final String des = this.main6.getDes();
                    final Intent intent = new Intent(owner.activity, EditActivity.class);
                    // EditActivity receives the text under the extra key "abc", so both sides must
                    // use the same key.
                    intent.putExtra("abc", des);
                    // NEW_TASK lets startActivity succeed when the context is not an activity on
                    // the current task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    owner.activity.startActivity(intent);
                    Toast.makeText(owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                } else {
                    // Show an ad once the edit count reaches 2

                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(owner.activity);

                        // AdCallbackListener gets this listener with code 8, so the code that runs
                        // after the ad can use main6 and the owner.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 8));
                    } else {
                        // If ad is not available, start Edit Activity directly
                        final String des = this.main6.getDes();
                        final Intent intent = new Intent(owner.activity, EditActivity.class);
                        intent.putExtra("abc", des);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        owner.activity.startActivity(intent);
                        Toast.makeText(owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                    }
                }

                break;
            }
            case 0: {
                final String des = this.main6.getDes();
                final Intent intent = new Intent(this.owner.adapter.activity, EditActivity.class);
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.owner.adapter.activity.startActivity(intent);
                Toast.makeText(this.owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
