/*
 * Handles a click on a status card either by opening EditActivity with the row's description under
 * the abc extra, followed by a short toast, or by first showing the interstitial held statically
 * in InterstitialAdManager. Mode 1 counts clicks in shareCount on the holder's adapter, so all
 * listeners whose holder points at that adapter share one count. When an ad is shown, a dismiss
 * callback is attached to it. Without a loaded ad, the editor opens or the task runs at once.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;
import app.tasks.TaskRunner;

public final class StatusClickListener implements View.OnClickListener {
 // 0 = open editor, 1 = open editor or show an interstitial after the first use, other = run task after the ad
 public final int mode;
 public final StatusCardHolder adapter;
 public final Main item;

 public StatusClickListener(StatusCardHolder adapter, Main item, int mode) {
  this.mode = mode;
  this.adapter = adapter;
  this.item = item;
 }

 @Override
 public void onClick(View v) {
  switch (mode) {
   case 0:
    String e = item.getDes();
    Intent io = new Intent(adapter.adapter.activity, EditActivity.class);
    io.putExtra("abc", e);
    io.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    adapter.adapter.activity.startActivity(io);
    Toast.makeText(adapter.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
    break;
   case 1:
    // The increment comes first, so the first click sets shareCount to 1 and opens the editor,
    // while later clicks reach 2 or more and take the ad path. Nothing here resets the count.
    if (++adapter.adapter.shareCount < 2) {
     String ie = item.getDes();
     Intent intent = new Intent(adapter.adapter.activity, EditActivity.class);
     intent.putExtra("abc", ie);
     intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
     adapter.adapter.activity.startActivity(intent);
     Toast.makeText(adapter.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
    } else {
     InterstitialAd mInterstitialAd = InterstitialAdManager.ad;
     if (mInterstitialAd != null) {

      mInterstitialAd.show(adapter.adapter.activity);
      // The callback is attached after show() and receives this listener together with 22.
      InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this,  22));

     } else {
      String xe = item.getDes();
      Intent ioe = new Intent(adapter.adapter.activity, EditActivity.class);
      ioe.putExtra("abc", xe);
      ioe.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      adapter.adapter.activity.startActivity(ioe);
      Toast.makeText(adapter.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
     }

    }
    break;
   default:
    // The runnable is built before the ad check, so the same task either waits behind the ad's
    // AdDismissAction or runs at once on the UI thread.
    TaskRunner t = new TaskRunner(26, this);
    InterstitialAd mInterstitialAd = InterstitialAdManager.ad;
    if (mInterstitialAd != null) {

     mInterstitialAd.show(adapter.adapter.activity);
     InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, t,  24));
    } else {
     adapter.adapter.activity.runOnUiThread(t);
    }
    break;
  }
 }
}
