/*
 * Handles taps on a UserGenerated item's buttons, with the action code choosing edit (0), copy (1)
 * or the pager screen (any other value). Each path reads the item's feedback text and uses the
 * holder's adapter activity as context. The edit and pager paths count taps on adapter fields;
 * once a count reaches 2, a loaded interstitial replaces the direct action. The copy path shows a
 * loaded ad on every tap instead of copying. Whenever an ad is shown, this listener and a code go
 * to AdActionCallback, which decides what follows.
 */
package app.ui2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads.manager.InterstitialAdManager;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Model.UserGenerated;
import com.obdatec.banglaloveromantic.ViewPagerActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class GeneratedItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick and stays fixed for the life of this listener.
     */
    public final int action;
    public final ItemHolder owner;
    public final UserGenerated item;

    public GeneratedItemClickListener(ItemHolder owner, UserGenerated item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        String feedbackText;
        int i = this.action;
        UserGenerated userGenerated = this.item;
        ItemHolder dialogHost = this.owner;
        Intent intent;
        InterstitialAd interstitialAd;
        switch (i) {
            case 0:
                UserGeneratedAdapter userGeneratedAdapter = dialogHost.adapter;
                // The counter lives on the shared adapter, so taps on any item add to it, and
                // nothing here lowers it. Starting from 0, only the first tap (count 1) skips the
                // ad check.
                int i2 = userGeneratedAdapter.tapCount + 1;
                userGeneratedAdapter.tapCount = i2;
                if (i2 < 2) {
                    Intent intent2 = new Intent(dialogHost.adapter.activity, EditActivity.class);
                    intent2.putExtra("abc", userGenerated.getFeedbackText());
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    dialogHost.adapter.activity.startActivity(intent2);
                    Toast.makeText(dialogHost.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                    return;
                }
                // With no ad loaded, the edit screen opens the same way as on the first tap.
                InterstitialAd interstitialAd2 = InterstitialAdManager.ad;
                if (interstitialAd2 != null) {
                    InterstitialAdManager.ad.show(dialogHost.adapter.activity);
                    // Code 10 tells AdActionCallback which follow-up to run for this listener; the
                    // edit screen is not opened from this branch.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 10));
                    return;
                }
                intent = new Intent(dialogHost.adapter.activity, EditActivity.class);
                feedbackText = userGenerated.getFeedbackText();
                intent.putExtra("abc", feedbackText);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                dialogHost.adapter.activity.startActivity(intent);
                Toast.makeText(dialogHost.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                interstitialAd = InterstitialAdManager.ad;
                // While an ad is loaded, this tap shows the ad and copies nothing itself; what
                // happens after it is left to AdActionCallback with code 11.
                if (interstitialAd != null) {
                    InterstitialAdManager.ad.show(dialogHost.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 11));
                    return;
                }
                // "clipboard" is the Context.CLIPBOARD_SERVICE name; the clip holds the item's
                // feedback text under the label "edit text".
                ClipboardManager clipboardManager = (ClipboardManager) dialogHost.adapter.activity.getSystemService("clipboard");
                ClipData newPlainText = ClipData.newPlainText("edit text", userGenerated.getFeedbackText());
                clipboardManager.setPrimaryClip(newPlainText);
                newPlainText.getDescription();
                Toast.makeText(dialogHost.adapter.activity, "text copied", Toast.LENGTH_LONG).show();
                return;
            default:
                UserGeneratedAdapter userGeneratedAdapter2 = dialogHost.adapter;
                // This counter is separate from tapCount but follows the same rule. From 0, the
                // first tap opens the pager. Later taps show a loaded ad with code 12, or fall
                // through to the same launch when none is loaded. Unlike the edit path, no
                // NEW_TASK flag is set.
                int i3 = userGeneratedAdapter2.clickCounter + 1;
                userGeneratedAdapter2.clickCounter = i3;
                if (i3 < 2) {
                    Intent intent3 = new Intent(dialogHost.adapter.activity, ViewPagerActivity.class);
                    intent3.putExtra("abc", userGenerated.getFeedbackText());
                    dialogHost.adapter.activity.startActivity(intent3);
                    return;
                }
                InterstitialAd interstitialAd3 = InterstitialAdManager.ad;
                if (interstitialAd3 != null) {
                    InterstitialAdManager.ad.show(dialogHost.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 12));
                    return;
                }
                intent = new Intent(dialogHost.adapter.activity, ViewPagerActivity.class);
                feedbackText = userGenerated.getFeedbackText();
                intent.putExtra("abc", feedbackText);
                dialogHost.adapter.activity.startActivity(intent);
                return;
        }
    }
}
