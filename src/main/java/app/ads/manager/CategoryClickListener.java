/*
 * Sends a tap on one of ImageCategoriesFragment's category cards to a screen chosen by the index
 * fixed at construction. Index 0 always opens the family images directly. For every other index, a
 * loaded interstitial on the fragment is shown and an AdCallback tagged 11 to 19 is attached to
 * it. Without an ad, a debug line is logged, a toast appears and the matching activity starts at
 * once. The fragment's ad field is read at click time, so the ad in place at that moment is the
 * one shown.
 */
package app.ads.manager;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.Categori1Activity;
import com.obdatec.banglaloveromantic.Activities.Category2Activity;
import com.obdatec.banglaloveromantic.Activities.Category3Activity;
import com.obdatec.banglaloveromantic.Activities.Category4Activity;
import com.obdatec.banglaloveromantic.Activities.Category5Activity;
import com.obdatec.banglaloveromantic.Activities.Category6Activity;
import com.obdatec.banglaloveromantic.Activities.Category7Activity;
import com.obdatec.banglaloveromantic.Activities.Family_Image;
import com.obdatec.banglaloveromantic.Activities.HinduStatusImage;
import com.obdatec.banglaloveromantic.Activities.MuslimStatusImage;

public final class CategoryClickListener implements View.OnClickListener {
    /**
     * Indices 1 to 8 select fixed screens. Any other value, including 9 from the attitude card,
     * falls to the default branch.
     */
    public final int index;
    /**
     * The context, the activity hosting the ad and the ad itself are all read from this fragment
     * at click time.
     */
    public final ImageCategoriesFragment fragment;

    public CategoryClickListener(ImageCategoriesFragment f, int index) {
        this.index = index;
        this.fragment = f;
    }

    @Override
    public void onClick(View view) {
        // Example: the attitude card passes 9, which matches no case, so the default branch shows
        // the ad with tag 19 or opens Category7Activity.
        switch (index) {
            // This is the only branch that never consults the ad.
            case 0:
                Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                fragment.startActivity(new Intent(fragment.getContext(), Family_Image.class));
                break;
            case 1:
                // A null ad means no interstitial is available, so the user goes straight to
                // MuslimStatusImage instead of being blocked.
                if (fragment.ad != null) {
                    // No activity is started in this branch. What follows the ad depends on the
                    // AdCallback tagged 11 attached on the next line.
                    fragment.ad.show(fragment.getActivity());
                    // Tags 11 through 19 line up with indices 1 through 8 and the default case,
                    // one tag per branch.
                    fragment.ad.setFullScreenContentCallback(new AdCallback(11, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.getContext(), MuslimStatusImage.class));
                }
                break;
            case 2:
                if (fragment.ad != null) {
                    fragment.ad.show(fragment.getActivity());
                    fragment.ad.setFullScreenContentCallback(new AdCallback(12, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.getContext(), HinduStatusImage.class));
                }
                break;
            case 3:
                if (fragment.ad != null) {
                    fragment.ad.show(fragment.getActivity());
                    fragment.ad.setFullScreenContentCallback(new AdCallback(13, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    // Cards in ImageCategoriesFragment map to these cases in order: love 3, sad 4,
                    // funny 5, friend 6, life 7, positive 8, attitude 9. So love opens
                    // Categori1Activity here.
                    fragment.startActivity(new Intent(fragment.getContext(), Categori1Activity.class));
                }
                break;
            case 4:
                if (fragment.ad != null) {
                    fragment.ad.show(fragment.getActivity());
                    fragment.ad.setFullScreenContentCallback(new AdCallback(14, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.getContext(), Category2Activity.class));
                }
                break;
            case 5:
                if (fragment.ad != null) {
                    fragment.ad.show(fragment.getActivity());
                    fragment.ad.setFullScreenContentCallback(new AdCallback(15, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.getContext(), Category3Activity.class));
                }
                break;
            case 6:
                if (fragment.ad != null) {
                    fragment.ad.show(fragment.getActivity());
                    fragment.ad.setFullScreenContentCallback(new AdCallback(16, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.getContext(), Category4Activity.class));
                }
                break;
            case 7:
                if (fragment.ad != null) {
                    fragment.ad.show(fragment.getActivity());
                    fragment.ad.setFullScreenContentCallback(new AdCallback(17, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.getContext(), Category5Activity.class));
                }
                break;
            case 8:
                if (fragment.ad != null) {
                    fragment.ad.show(fragment.getActivity());
                    fragment.ad.setFullScreenContentCallback(new AdCallback(18, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.getContext(), Category6Activity.class));
                }
                break;
            // This branch is reached by index 9 and by any negative or larger value, and all of
            // them get tag 19 and Category7Activity.
            default:
                if (fragment.ad != null) {
                    fragment.ad.show(fragment.getActivity());
                    fragment.ad.setFullScreenContentCallback(new AdCallback(19, this));
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    Toast.makeText(fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                    fragment.startActivity(new Intent(fragment.getContext(), Category7Activity.class));
                }
                break;
        }
    }
}
