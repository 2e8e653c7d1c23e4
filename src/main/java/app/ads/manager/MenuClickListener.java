/*
 * Handles clicks on the four menu cards of DownloadFragment. The action code fixed at construction
 * picks one of four things: open the app's store page, share its store link, start CreditActivity,
 * or open the privacy policy in a browser. Each branch starts an activity through the fragment and
 * then shows a short toast.
 */
package app.ads.manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.obdatec.banglaloveromantic.Activities.CreditActivity;

// For DownloadFragment menu clicks
public final class MenuClickListener implements View.OnClickListener {
    public final int action;          // 0,1,2,3 (rating, share, credit, privacy)
    public final DownloadFragment fragment;

    public MenuClickListener(DownloadFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Codes 0, 1 and 2 have their own cases; every other value, 3 included, falls to the
        // privacy policy branch.
        switch (action) {
            case 0: // Rating
                // The market scheme opens the store app; if no activity handles it, the same
                // details page is opened as a web address instead.
                try {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + fragment.getContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.getContext().getPackageName())));
                }
                // Shown after whichever route started; an exception from the web fallback would
                // propagate and skip it.
                Toast.makeText(fragment.getContext(), "Give us 5 Star!", Toast.LENGTH_SHORT).show();
                break;

            case 1: // Share
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                String sAux = "https://play.google.com/store/apps/details?id=" + fragment.getContext().getPackageName();
                // The plain-text type lets any app that accepts shared text appear in the chooser
                // built below.
                sendIntent.setType("text/plain");
                String shareBody = "   :- \n " + "\u09ac\u09be\u0982\u09b2\u09be Status App   :\n" + sAux;
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "App Name");
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // createChooser makes the system show an app picker each time rather than reuse a
                // default sharing app.
                fragment.startActivity(Intent.createChooser(sendIntent, "ShareVia"));
                Toast.makeText(fragment.getContext(), "Share App with your friends!", Toast.LENGTH_SHORT).show();
                break;

            case 2: // Credit
                Intent creditIntent = new Intent(fragment.getContext(), CreditActivity.class);
                fragment.startActivity(creditIntent);
                Toast.makeText(fragment.getContext(), "credit", Toast.LENGTH_SHORT).show();
                break;

            default: // Privacy Policy
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("https://privacy.example/p/privacy-policy-best-status.html"));
                fragment.startActivity(browserIntent);
                Toast.makeText(fragment.getContext(), "privacy policy", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
