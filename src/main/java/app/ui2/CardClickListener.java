/*
 * Handles taps on a card row from CardViewHolder3, with the action fixed by a type code given at
 * construction. Codes 0 and 1 open EditActivity with the item's description under the extra key
 * abc. Code 1 first counts the tap on the owner's counterC and, once that count reaches 2, shows a
 * loaded interstitial instead, leaving follow-up work to AdCallbackListener. Any other code runs a
 * ToastTask, either directly on the UI thread or through AdCallback after an interstitial.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

public final class CardClickListener implements View.OnClickListener {
    public final CardViewHolder3 host;
    public final Main item;
    public final  int type;

    public CardClickListener(CardViewHolder3 host, Main item, int type) {
        this.type = type;
        this.host = host;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                String val = item.getDes();

                Intent i = new Intent(host.owner.activity, EditActivity.class);
                i.putExtra("abc", val);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                this.host.owner.activity.startActivity(i);
                Toast.makeText(this.host.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Pre-increment: with counterC at 0 the first tap makes it 1 and opens the editor
                // directly, and each later tap makes it 2 or more and takes the ad branch. The
                // counter lives on the owner, so every card of that owner shares it.
                if (++this.host.owner.counterC < 2) {

                    String val2 = item.getDes();
                    Intent intent2 = new Intent(this.host.owner.activity, EditActivity.class);
                    intent2.putExtra("abc", val2);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.host.owner.activity.startActivity(intent2);
                    Toast.makeText(this.host.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                } else if (InterstitialAdManager.ad != null) {
                    // The callback is attached right after show; AdCallbackListener gets this
                    // listener and code 5 to act on the ad's full-screen events.
                    InterstitialAdManager.ad.show(this.host.owner.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 5));
                } else {
                    String val3 = item.getDes();

                    Intent intent3 = new Intent(this.host.owner.activity, EditActivity.class);
                    intent3.putExtra("abc", val3);
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    this.host.owner.activity.startActivity(intent3);
                    Toast.makeText(this.host.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                // Show the interstitial ad if one is loaded, otherwise run the task directly
                ToastTask toastTask = new ToastTask(0, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(this.host.owner.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(2, this, toastTask));
                } else {
                    this.host.owner.activity.runOnUiThread(toastTask);
                }
                return;
        }
    }
}
