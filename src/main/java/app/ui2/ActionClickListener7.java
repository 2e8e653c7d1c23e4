/*
 * Handles a tap on a status item for one of three actions, chosen by action. Edit and view taps
 * are counted on the adapter, so the first one opens its screen directly and later ones show the
 * shared interstitial ad when one is loaded. The ad's full-screen callback is attached after show
 * and gets this listener plus a code that carries the action on.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.ViewPagerActivity;

import app.ads.manager.InterstitialAdManager;
import app.tasks.TaskRunner;

public final class ActionClickListener7 implements View.OnClickListener {

    public final UserGeneratedViewHolder holder;
    public final Main item;
    /**
     * 0 edits, 1 runs task 29 and any other value opens ViewPagerActivity.
     */
    public final int action;

    public ActionClickListener7(UserGeneratedViewHolder holder, Main item, int action) {
        this.holder = holder;
        this.item = item;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            // The counter is incremented before the test, so only the first tap (stateD becomes 1)
            // skips the ad check.
            holder.adapter.stateD++;

            if (holder.adapter.stateD < 2) {
                // Directly open EditActivity
                Intent intent = new Intent(holder.adapter.activity, EditActivity.class);
                // The item's text goes under the key "abc", the same key the view path uses.
                intent.putExtra("abc", item.getDes());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();

            } else if (InterstitialAdManager.ad != null) {
                InterstitialAdManager.ad.show(holder.adapter.activity);

                // Code 1 marks the edit path here, and code 2 below marks the view path.
                InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 1));

            } else {
                // Fallback if ad not loaded
                Intent intent = new Intent(holder.adapter.activity, EditActivity.class);
                intent.putExtra("abc", item.getDes());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
            }
        } else if (action == 1) {
            // The runner is built first so that one instance goes either to the ad callback or
            // straight to the UI thread.
            TaskRunner taskRunner = new TaskRunner(29, this);

            if (InterstitialAdManager.ad != null) {
                InterstitialAdManager.ad.show(holder.adapter.activity);

                InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(1, this, taskRunner));
            } else {
                 holder.adapter.activity.runOnUiThread(taskRunner);
            }
        } else {
            // The same first-tap rule applies here with its own counter, stateC, so edit taps and
            // view taps are counted apart.
            if (++holder.adapter.stateC < 2) {
                Intent intent = new Intent(holder.adapter.activity, ViewPagerActivity.class);
                intent.putExtra("abc", item.getDes());
                holder.adapter.activity.startActivity(intent);

            } else if (InterstitialAdManager.ad != null) {
                InterstitialAdManager.ad.show(holder.adapter.activity);
                InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 2));

            } else {
                Intent intent = new Intent(holder.adapter.activity, ViewPagerActivity.class);
                intent.putExtra("abc", item.getDes());
                holder.adapter.activity.startActivity(intent);

            }
        }
    }
}
