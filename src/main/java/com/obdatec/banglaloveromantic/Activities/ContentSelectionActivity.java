/*
 * Shows four selectable cards and a continue button, and stores a chosen country and religion as
 * strings that decide whether the button is enabled. onCreate inflates the layout, looks up the
 * cards, their indicator views and the button, then gives each one a ContentSelectionClickListener
 * built with this activity and an index from 0 to 4. The selection fields, selectCard and
 * updateContinueButton are public, so code outside the class can change the selection state and
 * refresh the visuals and the button.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.l_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.obdatec.banglaloveromantic.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.editor.ContentSelectionClickListener;

public class ContentSelectionActivity extends AppCompatActivity {

    public MaterialCardView cardIndia, cardBangladesh, cardHindu, cardMuslim;
    public View indicatorIndia, indicatorBangladesh, indicatorHindu, indicatorMuslim;
    public MaterialButton continueButton;

    /**
     * An empty string means nothing is picked yet; updateContinueButton calls isEmpty on both, so
     * they must never be set to null.
     */
    public String selectedCountry = "";
    public String selectedReligion = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_content_selection);

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            return insets;
        });

        // initViews must run before setupClickListeners, which dereferences the card and button
        // fields that initViews fills.
        initViews();
        setupClickListeners();
    }

    private void initViews() {
        cardIndia = findViewById(R.id.cardIndia);
        cardBangladesh = findViewById(R.id.cardBangladesh);
        cardHindu = findViewById(R.id.cardHindu);
        cardMuslim = findViewById(R.id.cardMuslim);

        // Each indicator is searched for only inside its own card, not in the whole layout.
        indicatorIndia = cardIndia.findViewById(R.id.selectionIndicator1);
        indicatorBangladesh = cardBangladesh.findViewById(R.id.selectionIndicator2);
        indicatorHindu = cardHindu.findViewById(R.id.selectionIndicator3);
        indicatorMuslim = cardMuslim.findViewById(R.id.selectionIndicator4);

        continueButton = findViewById(R.id.btnContinue);
    }

    private void setupClickListeners() {
        // The index tells the shared listener which view was clicked
        cardIndia.setOnClickListener(new ContentSelectionClickListener(this, 0));
        cardBangladesh.setOnClickListener(new ContentSelectionClickListener(this, 1));
        cardHindu.setOnClickListener(new ContentSelectionClickListener(this, 2));
        cardMuslim.setOnClickListener(new ContentSelectionClickListener(this, 3));
        continueButton.setOnClickListener(new ContentSelectionClickListener(this, 4));
    }

    /**
     * Updates two cards at a time. The chosen card gets the primary stroke colour, the selected
     * stroke width and a visible indicator. The other card reverts to the divider colour, the
     * default width and a GONE indicator, so it takes no layout space. The chosen card then
     * shrinks to 95% scale over 100 ms, and at the end runs an l_2 built with 6 and that card.
     */
    public final void selectCard(MaterialCardView selectedCard, MaterialCardView otherCard,
                            View selectedIndicator, View otherIndicator) {
        selectedCard.setStrokeColor(getColor(R.color.colorPrimary));
        selectedCard.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.selected_stroke_width));
        selectedIndicator.setVisibility(View.VISIBLE);

        otherCard.setStrokeColor(getColor(R.color.colorDivider));
        otherCard.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.default_stroke_width));
        otherIndicator.setVisibility(View.GONE);

        selectedCard.animate().scaleX(0.95f).scaleY(0.95f).setDuration(100)
                .withEndAction(new l_2(6, selectedCard)).start();
    }

    public final void updateContinueButton() {
        // Example: a country set and an empty religion give false, so the button is disabled and
        // drawn at half opacity, while two non-empty values give an enabled button at full
        // opacity.
        boolean canContinue = !selectedCountry.isEmpty() && !selectedReligion.isEmpty();
        continueButton.setEnabled(canContinue);
        continueButton.setAlpha(canContinue ? 1.0f : 0.5f);
    }
}
