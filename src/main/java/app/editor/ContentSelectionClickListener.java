/*
 * Handles clicks on a content selection screen, with one listener per index acting on a shared
 * ContentSelectionActivity. Indexes 0 and 1 set selectedCountry and indexes 2 and 3 set
 * selectedReligion, each highlighting the chosen card over its partner and then refreshing the
 * continue button. Any other index saves both choices to the UserPrefs preferences and opens
 * MainActivityHome in place of this screen.
 */
package app.editor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import com.obdatec.banglaloveromantic.Activities.ContentSelectionActivity;
import com.obdatec.banglaloveromantic.MainActivityHome;

public final class ContentSelectionClickListener implements View.OnClickListener {
    /**
     * Picks the branch: 0 to 3 are the four choices, and every other value, negatives included,
     * saves and leaves.
     */
    public final int index;
    public final ContentSelectionActivity activity;

    public ContentSelectionClickListener(ContentSelectionActivity contentSelectionActivity, int i) {
        this.index = i;
        this.activity = contentSelectionActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ContentSelectionActivity selectionForIndia = this.activity;
                selectionForIndia.selectedCountry = "i";
                // The argument order in every choice branch is the chosen card, the other card,
                // the chosen indicator, then the other indicator.
                selectionForIndia.selectCard(selectionForIndia.cardIndia, selectionForIndia.cardBangladesh, selectionForIndia.indicatorIndia, selectionForIndia.indicatorBangladesh);
                // Called only after the field is set, so it sees the new value.
                selectionForIndia.updateContinueButton();
                return;
            case 1:
                ContentSelectionActivity selectionForBangladesh = this.activity;
                selectionForBangladesh.selectedCountry = "b";
                selectionForBangladesh.selectCard(selectionForBangladesh.cardBangladesh, selectionForBangladesh.cardIndia, selectionForBangladesh.indicatorBangladesh, selectionForBangladesh.indicatorIndia);
                selectionForBangladesh.updateContinueButton();
                return;
            case 2:
                ContentSelectionActivity selectionForHindu = this.activity;
                selectionForHindu.selectedReligion = "h";
                selectionForHindu.selectCard(selectionForHindu.cardHindu, selectionForHindu.cardMuslim, selectionForHindu.indicatorHindu, selectionForHindu.indicatorMuslim);
                selectionForHindu.updateContinueButton();
                return;
            case 3:
                ContentSelectionActivity selectionForMuslim = this.activity;
                selectionForMuslim.selectedReligion = "m";
                selectionForMuslim.selectCard(selectionForMuslim.cardMuslim, selectionForMuslim.cardHindu, selectionForMuslim.indicatorMuslim, selectionForMuslim.indicatorHindu);
                selectionForMuslim.updateContinueButton();
                return;
            default:
                ContentSelectionActivity selectionToSave = this.activity;
                SharedPreferences.Editor edit = selectionToSave.getSharedPreferences("UserPrefs", 0).edit();
                edit.putString("country", selectionToSave.selectedCountry);
                edit.putString("religion", selectionToSave.selectedReligion);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the next screen can read these keys straight away.
                edit.apply();
                Log.d("ContentSelectionActivity", "Saved preferences - Country: " + selectionToSave.selectedCountry + ", Religion: " + selectionToSave.selectedReligion);
                Intent intent = new Intent(selectionToSave, MainActivityHome.class);
                intent.addFlags(335544320);
                selectionToSave.startActivity(intent);
                // finish after startActivity removes this screen, so Back from the home screen
                // does not return to it.
                selectionToSave.finish();
                return;
        }
    }
}
