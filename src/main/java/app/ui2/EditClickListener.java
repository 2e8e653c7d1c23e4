/*
 * Handles a click on an item's edit control, with the branch chosen by the action code given at
 * construction. Code 0 opens EditActivity at once with the item's description under the "abc"
 * extra. Code 1 does the same, but from the second counted click on it shows a loaded interstitial
 * instead. Any other code shows the ad if one is loaded, and otherwise runs a task on the
 * activity's UI thread. Every path reaches the activity through the owning holder's adapter, and
 * the click counter lives on that shared adapter, so it counts across all rows.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.tasks.TaskRunner;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class EditClickListener implements View.OnClickListener {
    public final Main item;
    public final CardViewHolder owner;
    /**
     * Selects the switch branch in onClick; any value other than 0 and 1 falls to default.
     */
    public final int action;

    public EditClickListener(CardViewHolder owner, Main item, int i) {
        this.action = i;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            default: {
                TaskRunner task = new TaskRunner(16, this);
                InterstitialAd ad = InterstitialAdManager.ad;
                if (ad != null) {
                    ad.show(this.owner.adapter.activity);
                    // The pending task goes to the ad's full-screen callback instead of being run
                    // here.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task, 4));
                } else {
                    this.owner.adapter.activity.runOnUiThread(task);
                }
                break;
            }
            case 1: {
                StatusAdapter2 adapter = this.owner.adapter;
                Main item = this.item;
                String description;
                Intent intent;
                // Pre-increment: a count of 0 becomes 1 and launches directly; a count of 1
                // becomes 2 and takes the ad path, as does every later click, since nothing here
                // resets the count.
                if (++adapter.viewCount < 2) {
                    description = item.getDes();
                    intent = new Intent(adapter.activity, EditActivity.class);
                } else {
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(22, this));
                        // Leaves the switch so the editor is not started while the ad is showing.
                        break;
                    }
                    description = item.getDes();
                    intent = new Intent(adapter.activity, EditActivity.class);
                }
                intent.putExtra("abc", description);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
                Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }

            case 0: {
                String description = this.item.getDes();
                Intent intent = new Intent(this.owner.adapter.activity, EditActivity.class);
                intent.putExtra("abc", description);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.owner.adapter.activity.startActivity(intent);
                Toast.makeText(this.owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
