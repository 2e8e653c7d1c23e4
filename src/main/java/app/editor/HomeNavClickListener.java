/*
 * Handles home-screen buttons: kinds 0 to 2 each lead to a different screen, showing the
 * activity's interstitial ad first when one is held, and any other kind opens a store page in a
 * viewer app and shows a toast. When an ad is shown, the screen switch does not happen here; that
 * branch hands on to a FullScreenAdCallback built with kind 2, 3 or 4 and this listener.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.HomeActivity;
import com.obdatec.banglaloveromantic.Activities.Repeatertext;
import com.obdatec.banglaloveromantic.MainActivityHome;
import com.obdatec.banglaloveromantic.fancytext.MainActivityFancyText;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class HomeNavClickListener implements View.OnClickListener {
    
    public final HomeActivity activity;
    public final int kind;

    public HomeNavClickListener(HomeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) { 
        
        // Kind 0 opens MainActivityFancyText, 1 opens MainActivityHome and 2 opens Repeatertext,
        // and each maps to its own FullScreenAdCallback kind, 2, 3 and 4 in turn.
        switch (this.kind) {
            case 0:

                // A null field, as a failed load leaves it, means there is no ad to show, so
                // navigation happens straight away without one.
                if (activity.interstitialAd != null) {
                    // Show the ad if it's ready
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(2, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    // Start the target activity immediately
                    activity.startActivity(new Intent(activity, MainActivityFancyText.class));
                }
                break;

            case 1:
                if (activity.interstitialAd != null) {
                    // Show the ad if it's ready
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(3, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    // Start the target activity immediately
                    activity.startActivity(new Intent(activity, MainActivityHome.class));
                }
                break;

            case 2:
                if (activity.interstitialAd != null) {
                    // Show the ad if it's ready
                    activity.interstitialAd.show(activity);
                    activity.interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(4, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    // Start the target activity immediately
                    activity.startActivity(new Intent(activity, Repeatertext.class));
                }
                break;

            default: 
                // An ACTION_VIEW intent lets the system pick an app that can open the address;
                // startActivity throws ActivityNotFoundException if none can.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.sampleapp"));
                activity.startActivity(intent);

                Toast.makeText(activity,"privacy policy",Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
