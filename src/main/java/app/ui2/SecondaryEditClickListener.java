/*
 * Same item-click flow as CopyStatusHolder but for a QuoteHolder, with the adapter's gradientIndex
 * as the click count. Mode 0 opens EditActivity with getDes() in "abc", mode 1 opens it directly
 * until the count reaches 2 and then prefers the shared ad, and any other mode runs a ToastTask
 * after the ad or at once. The default mode pairs with AdCallback kind 13, which requests a new ad
 * through pageHolder's Activity and posts the ToastTask to the UI thread whether the ad closes or
 * fails to show.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

public final class SecondaryEditClickListener implements View.OnClickListener {
    public final int position;
    public final QuoteHolder pageHolder;
    public final Main main;

    public SecondaryEditClickListener(QuoteHolder pageHolder, Main main, int i) {
        this.position = i;
        this.pageHolder = pageHolder;
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        Main main = this.main;
        QuoteHolder holder = this.pageHolder;
        switch (position) {
            case 0:
                String abcT = main.getDes();
                Intent in = new Intent(holder.adapter.activity, EditActivity.class);
                in.putExtra("abc", abcT);
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(in);
                Toast.makeText(holder.adapter.activity,"edit text", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // gradientIndex serves here as a click counter and is not reset in this class;
                // from 0, the first click makes it 1 and opens directly, the second makes it 2 and
                // switches to the ad branch.
                holder.adapter.gradientIndex++;
                if (holder.adapter.gradientIndex < 2) {
                    String abcT2 = main.getDes();
                    Intent in2 = new Intent(holder.adapter.activity, EditActivity.class);
                    in2.putExtra("abc", abcT2);
                    in2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    holder.adapter.activity.startActivity(in2);
                    Toast.makeText(holder.adapter.activity,"edit text", Toast.LENGTH_SHORT).show();

                } else {
                    if(InterstitialAdManager.ad != null){

                        InterstitialAdManager.ad.show(holder.adapter.activity);
                        // AdCallbackListener with kind 24 receives the ad events; this branch
                        // starts no Activity itself.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 24));

                    } else {
                        String abcT2 = main.getDes();
                        Intent in2 = new Intent(holder.adapter.activity, EditActivity.class);
                        in2.putExtra("abc", abcT2);
                        in2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        holder.adapter.activity.startActivity(in2);
                        Toast.makeText(holder.adapter.activity,"edit text", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            default:
                // The ToastTask is created before the ad check so that it reaches AdCallback kind
                // 13 as payload or runs on the UI thread immediately when no ad is loaded.
                ToastTask threadEx = new ToastTask(5, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(13, this, threadEx));
                } else {
                    holder.adapter.activity.runOnUiThread(threadEx);
                }

                break;
        }
    }
}
