/*
 * Routes a tap on a dashboard item to a destination picked by an integer action code fixed when
 * the listener is built. For most codes it reads the host activity's interstitialAd field at click
 * time. If an ad is loaded, it shows the ad, attaches a full-screen content callback tagged with
 * its own numeric code, and returns without opening anything. If no ad is loaded, it opens the
 * matching status screen at once, sometimes after a short toast. Codes 10, 17, 18 and 20 never
 * touch the ad and only open an external link, a share sheet or the home screen.
 */
package app.ads.manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.AllStatusActivity;
import com.obdatec.banglaloveromantic.Activities.AttitudeStatus;
import com.obdatec.banglaloveromantic.Activities.BikeStatusActivity;
import com.obdatec.banglaloveromantic.Activities.BirthdayActivity;
import com.obdatec.banglaloveromantic.Activities.BreakupStatusActivity;
import com.obdatec.banglaloveromantic.Activities.BusinessStatusActivity;
import com.obdatec.banglaloveromantic.Activities.ConfidentStatusActivity;
import com.obdatec.banglaloveromantic.Activities.FriendshipStatusActivity;
import com.obdatec.banglaloveromantic.Activities.FunnyStatusActivity;
import com.obdatec.banglaloveromantic.Activities.GoodMorningStatusActivity;
import com.obdatec.banglaloveromantic.Activities.GoodNightStatusActivity;
import com.obdatec.banglaloveromantic.Activities.HardWorkStatusActivity;
import com.obdatec.banglaloveromantic.Activities.LifeStatusActivity;
import com.obdatec.banglaloveromantic.Activities.LoveStatusActivity;
import com.obdatec.banglaloveromantic.Activities.MoneyStatusActivity;
import com.obdatec.banglaloveromantic.Activities.ObhimanStatrusActivity;
import com.obdatec.banglaloveromantic.Activities.ParentStatusActivity;
import com.obdatec.banglaloveromantic.Activities.PositveSuccessActivity;
import com.obdatec.banglaloveromantic.Activities.SadActivity;
import com.obdatec.banglaloveromantic.Activities.SchoolStatusActivity;
import com.obdatec.banglaloveromantic.Activities.SmileStatusActivity;
import com.obdatec.banglaloveromantic.Activities.SuccessfulpeopleStatusActivity;
import com.obdatec.banglaloveromantic.DashbordActivity;
import com.obdatec.banglaloveromantic.MainActivityHome;

import app.ui2.AdActionCallback;

/**
 * One instance serves one action, so a screen needs a separate listener for each clickable item
 * that should behave differently.
 */
public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch on every click. Values 0 to 24 have their own case; any other
     * value, including negatives, falls to the default branch.
     */
    public final int action;
    /**
     * The host screen. It supplies the Context for intents and toasts and owns the interstitialAd
     * field that is checked on each click.
     */
    public final DashbordActivity activity;

    public DashboardClickListener(DashbordActivity dashbordActivity, int i) {
        this.action = i;
        this.activity = dashbordActivity;
    }

    /**
     * Every branch returns once its single navigation or ad step is done, so no case falls through
     * into the next.
     */
    @Override
    public final void onClick(View view) {
        // The code is copied into a local, but it still never changes after construction, so the
        // same tap always takes the same branch.
        int i = this.action;
        // Declared once here because cases 10 and 18 both assign it.
        Intent intent;
        switch (i) {
            case 0:
                // The field is read afresh on every click. An ad loaded after the listener was
                // built is still used, and a field that has been set back to null sends the tap
                // straight to the screen.
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    // In cases 0 to 15 the callback code is the action plus 15, skipping case 10.
                    // For example, action 0 gives 15 and action 9 gives 24. From action 11 on, the
                    // offset drops to 14, so 11 gives 25 and 15 gives 29. In this branch the
                    // target activity is not started by this method.
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 15));
                    return;
                }
                // This is the path when no ad is loaded: the screen opens directly with an
                // explicit intent to a class in the same app.
                this.activity.startActivity(new Intent(this.activity, GoodMorningStatusActivity.class));
                return;
            case 1:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 16));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, GoodNightStatusActivity.class));
                return;
            case 2:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 17));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, SchoolStatusActivity.class));
                return;
            case 3:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 18));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, ConfidentStatusActivity.class));
                return;
            case 4:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 19));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, SuccessfulpeopleStatusActivity.class));
                return;
            case 5:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 20));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, HardWorkStatusActivity.class));
                return;
            case 6:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 21));
                    return;
                }
                // From case 6 on, most direct paths show a short toast before starting the
                // activity. The toast text does not always match the target class; for example,
                // case 9 opens ParentStatusActivity.
                Toast.makeText(this.activity, "Attitude Status aopen", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, AttitudeStatus.class));
                return;
            case 7:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 22));
                    return;
                }
                Toast.makeText(this.activity, "love Status aopen", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, LoveStatusActivity.class));
                return;
            case 8:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 23));
                    return;
                }
                Toast.makeText(this.activity, "Friendship Status aopen", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, FriendshipStatusActivity.class));
                return;
            case 9:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 24));
                    return;
                }
                Toast.makeText(this.activity, "alone Status open", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, ParentStatusActivity.class));
                return;
            // No ad check at all. The link opens on every tap.
            case 10:
                // This is an implicit VIEW intent, so the system picks the handler for the URL. If
                // no app can handle it, startActivity throws ActivityNotFoundException, and
                // nothing here catches that.
                intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.saver.whatssapstatusDownloader"));
                this.activity.startActivity(intent);
                // The toast is shown only after startActivity returns, so it does not appear if
                // the launch throws.
                Toast.makeText(this.activity, "privacy policy", Toast.LENGTH_SHORT).show();
                return;
            case 11:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    // From here through case 15 the codes continue at 25 because case 10 used
                    // none. An action of 11 is sent as 25.
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 25));
                    return;
                }
                Toast.makeText(this.activity, "Romantic Status open", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, BreakupStatusActivity.class));
                return;
            case 12:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 26));
                    return;
                }
                Toast.makeText(this.activity, "funny Status open", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, FunnyStatusActivity.class));
                return;
            case 13:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 27));
                    return;
                }
                Toast.makeText(this.activity, "obhiman Status aopen", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, ObhimanStatrusActivity.class));
                return;
            case 14:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 28));
                    return;
                }
                Toast.makeText(this.activity, "cool Status aopen", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, LifeStatusActivity.class));
                return;
            case 15:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdActionCallback(this, 29));
                    return;
                }
                Toast.makeText(this.activity, " pos Status aopen", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, PositveSuccessActivity.class));
                return;
            case 16:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    // Cases 16, 19, 21, 22, 23, 24 and the default switch to AdCallback, with the
                    // code as the first argument. These codes run 0 to 6 in that order, so action
                    // 16 gives 0 and the default gives 6.
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdCallback(0, this));
                    return;
                }
                Toast.makeText(this.activity, "all statuslist Status aopen", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, AllStatusActivity.class));
                return;
            case 17:
                // Rates the app. It first tries the market: scheme built from this app's own
                // package name.
                try {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.activity.getPackageName())));
                    return;
                } catch (ActivityNotFoundException e) {
                    this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + this.activity.getPackageName())));
                    return;
                }
            case 18:
                // Shares a download link through a chooser. There is no ad check, and no explicit
                // target is set.
                intent = new Intent("android.intent.action.SEND");
                // The application context's package name is used, so the link always points at
                // this app's own store entry.
                String packageName = this.activity.getApplicationContext().getPackageName();
                String link;
                try {
                    // Both the try path and the catch path build the same string, so the link does
                    // not depend on the catch.
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                } catch (ActivityNotFoundException e2) {
                    link = "https://play.google.com/store/apps/details?id=" + packageName;
                }
                // A MIME type of text/plain limits the chooser to apps that accept plain text.
                intent.setType("text/plain");
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append("Best  বাংলা Status App\n\nDownload  করার জন্য link  এ click  করুন :\n");
                stringBuilder2.append(link);
                // The packageName variable is reused here to hold the full message text, header
                // plus link, and no longer holds the package name.
                packageName = stringBuilder2.toString();
                // The SUBJECT extra is used by apps such as email; the TEXT extra carries the
                // message that holds the link.
                intent.putExtra("android.intent.extra.SUBJECT", "Best বাংলা Status");
                intent.putExtra("android.intent.extra.TEXT", packageName);
                // Wrapping the intent in a chooser asks the user to pick an app each time, even if
                // a default handler exists.
                this.activity.startActivity(Intent.createChooser(intent, "ShareVia"));
                return;
            case 19:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdCallback(1, this));
                    return;
                }
                // The log line is written only on this case's no-ad path. Other cases fall back
                // without logging.
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
                Toast.makeText(this.activity, "sad Status aopen", Toast.LENGTH_SHORT).show();
                this.activity.startActivity(new Intent(this.activity, SadActivity.class));
                return;
            case 20:
                // Opens the home screen directly on every tap. There is no ad check, and the
                // dashboard is not finished first.
                this.activity.startActivity(new Intent(this.activity, MainActivityHome.class));
                return;
            case 21:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdCallback(2, this));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, BirthdayActivity.class));
                return;
            case 22:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdCallback(3, this));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, BikeStatusActivity.class));
                return;
            case 23:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdCallback(4, this));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, BusinessStatusActivity.class));
                return;
            case 24:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdCallback(5, this));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, MoneyStatusActivity.class));
                return;
            // Catches every action the cases above do not name, including 25 and up and any
            // negative value, so an out-of-range code still opens SmileStatusActivity or shows an
            // ad.
            default:
                if (this.activity.interstitialAd != null) {
                    this.activity.interstitialAd.show(this.activity);
                    // Tag 6 is the last AdCallback code, after the 0 to 5 used by the earlier
                    // AdCallback cases.
                    this.activity.interstitialAd.setFullScreenContentCallback(new AdCallback(6, this));
                    return;
                }
                this.activity.startActivity(new Intent(this.activity, SmileStatusActivity.class));
                return;
        }
    }
}
