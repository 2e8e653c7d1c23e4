/*
 * Handles taps on a status card according to an integer tag. Tag 0 opens EditActivity with the
 * item's text. Tag 1 opens the editor only on the first tap, and after that puts a loaded
 * interstitial in its place. Any other tag runs a task, either at once or after an interstitial.
 * Each path reaches the activity through the owner's adapter, and the ad is the static
 * InterstitialAdManager.ad, so all listeners share one loaded ad.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import app.tasks.TaskRunner;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.Main;

public final class ShayariEditClickListener implements View.OnClickListener {
    /**
     * Tag chosen when the listener is built; onClick switches on it, and any value other than 0 or
     * 1 falls to the task path.
     */
    public final int action;
    public final StatusHolder owner;
    public final Main shayari;

    public ShayariEditClickListener(StatusHolder viewHolder9, Main thumbnail, int i) {
        this.action = i;
        this.owner = viewHolder9;
        this.shayari = thumbnail;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        Main shayari = this.shayari;
        StatusHolder owner = this.owner;
        switch (action) {
            case 0:

                String image = shayari.getDes();
                Intent intent = new Intent(owner.adapter.activity, EditActivity.class);
                // The item's text travels to EditActivity under the extra key abc.
                intent.putExtra("abc", image);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                owner.adapter.activity.startActivity(intent);
                Toast.makeText(owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // clickCount is never reset here, so after the first tap every later tap shows the
                // ad whenever one is loaded. Worked example: tap 1 opens the editor, and tap 2
                // with a loaded ad shows the ad instead.
                owner.adapter.clickCount++;
                if (owner.adapter.clickCount < 2) {
                    String image1 = shayari.getDes();
                    Intent intent1 = new Intent(owner.adapter.activity, EditActivity.class);
                    intent1.putExtra("abc", image1);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    owner.adapter.activity.startActivity(intent1);
                    Toast.makeText(owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                } else if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(owner.adapter.activity);
                    // Once the ad is shown, the callback built with tag 4 takes over; this branch
                    // does not open the editor itself.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new InterstitialDismissCallback(this, 4));
                } else {
                    String image1 = shayari.getDes();
                    Intent intent1 = new Intent(owner.adapter.activity, EditActivity.class);
                    intent1.putExtra("abc", image1);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    owner.adapter.activity.startActivity(intent1);
                    Toast.makeText(owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                }

                return;
            default:
                // The task runs on the UI thread at once when no ad is loaded. Otherwise it is
                // handed to AdDismissAction with tag 12.
                TaskRunner task = new TaskRunner(20, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(owner.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdDismissAction(this, task, 12));
                } else owner.adapter.activity.runOnUiThread(task);
                return;
        }
    }
}
