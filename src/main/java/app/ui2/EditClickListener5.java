/*
 * Handles a card click in one of three ways, picked by the action code fixed at construction. Code
 * 0 opens EditActivity with the item's text straight away. Code 1 opens it directly on the first
 * click, and from the second click on it shows the shared interstitial ad when one is loaded. Any
 * other code runs a ToastTask either after the ad or at once. Codes 1 and 2 share two pieces of
 * state: the static InterstitialAdManager.ad and the adapter's lastAnimatedCount.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.manager.InterstitialAdManager;

public final class EditClickListener5 implements View.OnClickListener {

    public final Main main;
    public final CardViewHolder7 holder;
    public final int action;

    public EditClickListener5(CardViewHolder7 cardViewHolder7, Main main, int i10) {
        this.action = i10;
        this.holder = cardViewHolder7;
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        int i10 = this.action;
        CardViewHolder7 cardViewHolder7 = this.holder;
        Main main = this.main;
        switch (i10) {
            case 0:
                String des = main.getDes();
                Intent intent = new Intent(cardViewHolder7.adapter.activity, EditActivity.class);
                // The text travels as a string extra under the key "abc", the same key that case 1
                // uses.
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                cardViewHolder7.adapter.activity.startActivity(intent);
                Toast.makeText(cardViewHolder7.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                StatusListAdapter2 statusListAdapter2 = cardViewHolder7.adapter;
                // The counter is raised before the test, so the first click sees 1 and opens the
                // editor with no ad. The second click sees 2 and takes the ad path. Nothing here
                // lowers it again, and it is shared by every holder of the same adapter.
                statusListAdapter2.lastAnimatedCount++;
                String str = "abc";
                if (statusListAdapter2.lastAnimatedCount < 2) {
                    Intent intent2 = new Intent(statusListAdapter2.activity, EditActivity.class);
                    intent2.putExtra(str, main.getDes());
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    statusListAdapter2.activity.startActivity(intent2);
                    Toast.makeText(statusListAdapter2.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The ad is a static shared slot. When it is null, control falls through to the
                // plain editor launch below, so the click still opens the editor.
                InterstitialAd interstitialAd = InterstitialAdManager.ad;
                if (interstitialAd != null) {
                    interstitialAd.show(statusListAdapter2.activity);
                    // The callback is attached only after show() has been called. Whatever follows
                    // the ad is left to AdCallbackListener with code 11 and this listener.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 11));
                    return;
                }
                Intent intent2 = new Intent(statusListAdapter2.activity, EditActivity.class);
                intent2.putExtra(str, main.getDes());
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                statusListAdapter2.activity.startActivity(intent2);
                Toast.makeText(statusListAdapter2.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            default:
                // The task is built up front so the same object can run either after the ad
                // through AdCallback code 6 or directly below.
                ToastTask toastTask = new ToastTask(2, this);
                InterstitialAd interstitialAd2 = InterstitialAdManager.ad;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(cardViewHolder7.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(6, this, toastTask));
                    return;
                }
                // With no ad loaded, the toast task is posted to the activity's UI thread at once.
                cardViewHolder7.adapter.activity.runOnUiThread(toastTask);
                return;
        }
    }
}
