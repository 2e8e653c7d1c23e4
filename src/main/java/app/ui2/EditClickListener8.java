/*
 * Handles taps that open a Main item's text in EditActivity, passing it under the "abc" extra,
 * with an interstitial ad gating some paths. Action 0 opens the editor at once. Action 1 counts
 * edits on the shared ShayariAdapter3 and, from the second edit on, shows a loaded ad instead of
 * opening the editor. Any other action shows a loaded ad ahead of a TaskRunner, or runs that task
 * on the UI thread when no ad is ready.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.tasks.TaskRunner;

public final class EditClickListener8 implements View.OnClickListener {
   public final int action;
   public final ShayariViewHolder host;
   public final Main item;

   public EditClickListener8(ShayariViewHolder host, Main item, int n) {
      this.action = n;
      this.host = host;
      this.item = item;
   }

   @Override
   public final void onClick(View v) {
      int action = this.action;
      Main main = this.item;
      ShayariViewHolder host = this.host;
      switch (action) {
         case 0: {
            String des = main.getDes();
            Intent intent = new Intent(host.adapter.activity, (Class<?>)EditActivity.class);
            intent.putExtra("abc", des);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            host.adapter.activity.startActivity(intent);
            Toast.makeText(host.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
            return;
         }
         case 1: {
            ShayariAdapter3 controller = host.adapter;
            String des;
            Intent intent2;
            // editCount is never reset here, so once it reaches 2 every later tap tries the ad
            // first. The first tap makes it 1 and opens the editor directly; the second makes it 2
            // and shows the ad if one is loaded.
            if (++controller.editCount < 2) {
               des = main.getDes();
               intent2 = new Intent(controller.activity, EditActivity.class);
            } else {
               final InterstitialAd mInterstitialAd = InterstitialAdManager.ad;
               if (mInterstitialAd != null) {
                  // When the ad is shown, the method returns without starting EditActivity; what
                  // follows is left to the FullScreenAdCallback built with this listener.
                  mInterstitialAd.show(controller.activity);
                  InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(19, this));
                  return;
               }
               // With no ad loaded, it falls back to opening the editor so the tap still has an
               // effect.
               des = main.getDes();
               intent2 = new Intent(controller.activity, EditActivity.class);
            }
            intent2.putExtra("abc", des);
            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            controller.activity.startActivity(intent2);
            Toast.makeText(controller.activity, "edit text", Toast.LENGTH_SHORT).show();
            return;
         }
         default: {
            // The task is built before the ad check so the same object can either go to
            // AdDismissAction or be posted directly.
            final TaskRunner r = new TaskRunner(15, this);
            final InterstitialAd mInterstitialAd2 = InterstitialAdManager.ad;
            if (mInterstitialAd2 != null) {
               mInterstitialAd2.show(host.adapter.activity);
               InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, r, 2));
               return;
            }
            // runOnUiThread runs r immediately when called on the UI thread, as click handlers
            // are.
            host.adapter.activity.runOnUiThread(r);
         }
      }
   }
}
