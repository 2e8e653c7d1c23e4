/*
 * Routes taps on a card control by the action code fixed at construction. Codes 0 and 1 open
 * EditActivity with the item's description in the "abc" extra and show an "edit text" toast. Code
 * 1 first bumps the layoutIndex counter on the holder's StatusAdapter7 and, once it reaches 2,
 * shows the shared interstitial ad instead when one is loaded. Any other code builds a TaskRunner
 * and runs it on the UI thread, or after the ad through AdDismissAction.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.tasks.TaskRunner;

public final class ActionClickListener implements View.OnClickListener{
    /**
     * Despite its name this is the card holder; its own adapter field supplies the activity used
     * for every intent, toast and ad call here.
     */
    public final CardHolder adapter;
    private final int action;
    public final Main item;

    public ActionClickListener(CardHolder adapter, Main item, int action) {
        this.action = action;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Intent intentEdit = new Intent(adapter.adapter.activity, EditActivity.class);
                intentEdit.putExtra("abc", item.getDes());//key and value
                intentEdit.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.adapter.activity.startActivity(intentEdit);
                Toast.makeText(adapter.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                StatusAdapter7 adapter = this.adapter.adapter;
                // The counter lives on the adapter, so taps on any of its cards add up. It is not
                // reset here, so once it reaches 2 every later tap goes to the ad branch.
                adapter.layoutIndex++;

                if (adapter.layoutIndex < 2) {
                    Intent intent = new Intent(this.adapter.adapter.activity, EditActivity.class);
                    intent.putExtra("abc", item.getDes());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.adapter.adapter.activity.startActivity(intent);
                } else {
                    // Show interstitial ad
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(this.adapter.adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new FullScreenAdCallback(25, this));
                        // Returning skips the toast, and the editor is not opened here; what
                        // follows the ad is left to FullScreenAdCallback with code 25.
                        return;
                    } else {
                        Intent intent = new Intent(this.adapter.adapter.activity, EditActivity.class);
                        intent.putExtra("abc", item.getDes());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        this.adapter.adapter.activity.startActivity(intent);
                    }
                }

                Toast.makeText(this.adapter.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            default:
                TaskRunner taskRunner = new TaskRunner(17, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(this.adapter.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, taskRunner, 6));
                } else {
                    this.adapter.adapter.activity.runOnUiThread(taskRunner);
                }
                break;
        }
    }
}
