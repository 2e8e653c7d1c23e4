/*
 * Handles taps on a text item's actions, with the action fixed at construction. Action 0 opens
 * EditActivity with the item's text. Action 1 does the same but, from the second edit on, shows a
 * loaded interstitial instead and leaves the next step to AdActionCallback. Any other action runs
 * a ToastTask, either after an interstitial or straight on the UI thread. The edit count lives on
 * the shared ItemAdapter, so it counts edits across all rows.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

public final class ItemClickListener implements View.OnClickListener {
    public final CardViewHolder4 holder;
    public final Main main;
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Main main = this.main;
        CardViewHolder4 editPageRef = this.holder;
        switch (action) {
            case 0:
            {
                String des = main.getDes();
                Intent intent = new Intent(editPageRef.adapter.activity, EditActivity.class);
                // The editor reads the text from the "abc" extra.
                intent.putExtra("abc", des);
                // The activity is started with FLAG_ACTIVITY_NEW_TASK, as a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ItemAdapter adapter = editPageRef.adapter;
                adapter.activity.startActivity(intent);
                Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            case 1:
            {
                ItemAdapter adapter = editPageRef.adapter;
                // Counted on the adapter, so the first edit on any row opens the editor directly
                // and a later edit on any row can show an ad.
                adapter.editCount += 1;
                // From the second edit on, a loaded interstitial is shown before opening the editor
                if (adapter.editCount >= 2 && InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(adapter.activity);
                    // This path returns without opening the editor; what happens after the ad is
                    // left to AdActionCallback.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 0));
                    return;
                }
                String des = main.getDes();
                Intent intent = new Intent(adapter.activity, EditActivity.class);
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                adapter.activity.startActivity(intent);
                Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
            {
                // Built once and either handed to the ad callback or run directly, so it runs at
                // most once per tap.
                ToastTask task = new ToastTask(7, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(editPageRef.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(17, this, task));
                } else {
                    // With no interstitial loaded, the task runs on the UI thread with no ad.
                    editPageRef.adapter.activity.runOnUiThread(task);
                }
                return;
            }
        }
    }

    public ItemClickListener(CardViewHolder4 holder, Main main, int action) {
        this.action = action;
        this.holder = holder;
        this.main = main;
    }
}
