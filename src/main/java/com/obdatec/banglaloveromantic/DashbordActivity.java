/*
 * Sets up the dashboard screen: it asks for external storage write permission, starts the mobile
 * ads SDK, and binds each category card to click handling through AppUtils.bindCard with a fixed
 * index. The permission request and the dialogs both use request code 0, which
 * onRequestPermissionsResult checks. On denial, that method shows a second dialog that also uses
 * PermissionDialogListener. The action bar's up arrow finishes the activity. Ads are initialised
 * once in onCreate with NoOpInitListener and again on every onStart with AdInitListener.
 */
package com.obdatec.banglaloveromantic;

import app.ads.manager.AdInitListener;
import app.ads.manager.DashboardClickListener;
import app.ads.manager.PermissionDialogListener;
import app.editor.NoOpInitListener;
import app.tasks.AppUtils;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class DashbordActivity extends AppCompatActivity {
    /**
     * Card views looked up in onCreate. Each one is handed to AppUtils.bindCard, so every field
     * must be assigned before the binding block runs.
     */
    public CardView attitudeCard, sadStatusCard, loveStatusCard, friendshipCard, parentCard, breakupCard, funnyCard, proudCard, coolCard, favoriteStatusCard, wishingCard, rateUsCard, shareCard, allStatusCard;
    public CardView goodMorningCard, goodNightCard, schoolCard, confidentCard, successfulPeopleCard, hardWorkCard;
    public CardView birthdayCard, bikeCard, businessCard, moneyCard, examCard;

    public InterstitialAd interstitialAd;
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashbord);

        // The permission flow only starts when write access is not yet granted. When it is already
        // granted, neither a dialog nor a request is made.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            // When the system says a rationale should be shown, a non-cancelable dialog explains
            // the need first. Its OK button goes to PermissionDialogListener with argument 0.
            // Otherwise the request is made directly.
            if(ActivityCompat.shouldShowRequestPermissionRationale(this, permission))
            {
                final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Permission Needed :-").setMessage("\u098f\u0987  permission  \u099f\u09be \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8 mobile \u098f photo save  \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af ,\u098f\u09ac\u0982 photo Share  \u0995\u09b0\u09be\u09b0 \u099c\u09a8\u09cd\u09af \nALLOW  \u0995\u09b0\u09c7 permission \u09a6\u09bf\u09a8\u0964 ")
                        .setPositiveButton("OK", new PermissionDialogListener(this,0));
                builder.setCancelable(false);
                builder.create().show();
            }
            else
            {
                // Request code 0 must match the check in onRequestPermissionsResult, or the result
                // will be ignored.
                ActivityCompat.requestPermissions(this, new String[]{permission}, 0);
            }
        }

        // The app-link layout uses index 10 with DashboardClickListener. That is why the card
        // indices below run from 0 to 25 and skip 10.
        findViewById(R.id.applink_linear_layout).setOnClickListener(new DashboardClickListener(this,10));

        // First ads SDK initialisation. onStart initialises it again with a different listener
        // each time the activity becomes visible.
        MobileAds.initialize(this, new NoOpInitListener(3, this));// this is for initializing the google ads

        sadStatusCard = findViewById(R.id.sad_status_id);
        attitudeCard= findViewById(R.id.attitide_id);
        loveStatusCard = findViewById(R.id.love_statuscard);
        friendshipCard = findViewById(R.id.friendship_id);
        parentCard = findViewById(R.id.parent_id);
        breakupCard = findViewById(R.id.breakup_id);
        funnyCard = findViewById(R.id.funny_id);
        proudCard = findViewById(R.id.obhiman);
        coolCard = findViewById(R.id.cool_id);
        favoriteStatusCard = findViewById(R.id.favStatus_id);
        allStatusCard = findViewById(R.id.homeallStatus_id);
        wishingCard = findViewById(R.id.wishing_id);
        rateUsCard = findViewById(R.id.Rateus_id);
        shareCard = findViewById(R.id.share_id);
        birthdayCard = findViewById(R.id.birthday_id);
        bikeCard = findViewById(R.id.bike_id);
        businessCard = findViewById(R.id.business_id);
        moneyCard = findViewById(R.id.money_id);
        examCard = findViewById(R.id.exam_id);

        goodMorningCard=findViewById(R.id.goodmorning_id);
        goodNightCard=findViewById(R.id.goodnight_id);
        schoolCard=findViewById(R.id.school_id);
        confidentCard=findViewById(R.id.confident_id);
        successfulPeopleCard=findViewById(R.id.succesfulpeople_id);
        hardWorkCard=findViewById(R.id.hardwork_id);

        // getSupportActionBar is used directly here, so the layout's theme must provide an action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Best Bengali Status");

        // attach each card's click handling by its index
        AppUtils.bindCard(this, 19, sadStatusCard);
        AppUtils.bindCard(this, 20, favoriteStatusCard);
        AppUtils.bindCard(this, 21, birthdayCard);
        AppUtils.bindCard(this, 22, bikeCard);
        AppUtils.bindCard(this, 23, businessCard);
        AppUtils.bindCard(this, 24, moneyCard);
        AppUtils.bindCard(this, 25, examCard);
        AppUtils.bindCard(this, 0, goodMorningCard);
        AppUtils.bindCard(this, 1, goodNightCard);
        AppUtils.bindCard(this, 2, schoolCard);
        AppUtils.bindCard(this, 3, confidentCard);
        AppUtils.bindCard(this, 4, successfulPeopleCard);
        AppUtils.bindCard(this, 5, hardWorkCard);
        AppUtils.bindCard(this, 6, attitudeCard);
        AppUtils.bindCard(this, 7, loveStatusCard);
        AppUtils.bindCard(this, 8, friendshipCard);
        AppUtils.bindCard(this, 9, parentCard);
        AppUtils.bindCard(this, 11, breakupCard);
        AppUtils.bindCard(this, 12, funnyCard);
        AppUtils.bindCard(this, 13, proudCard);
        AppUtils.bindCard(this, 14, coolCard);
        AppUtils.bindCard(this, 15, allStatusCard);
        AppUtils.bindCard(this, 16, wishingCard);
        AppUtils.bindCard(this, 17, rateUsCard);
        AppUtils.bindCard(this, 18, shareCard);

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.dashbordmenu, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow finishes the activity, but the item is still passed to super.
        if (id == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            String message;
            // grantResults[0] == 0 means PackageManager.PERMISSION_GRANTED. An empty array, which
            // happens when the request is interrupted, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == 0) {
                message = "Permission Granted";
            } else {
                // On denial, a non-cancelable dialog is shown that uses PermissionDialogListener
                // with argument 1, so its handling differs from the rationale dialog in onCreate.
                final AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("Permission Needed").setMessage("  permission  ALLOW  \u09a8\u09be \u0995\u09b0\u09b2\u09c7   mobile \u098f photo save  \u0995\u09b0\u09a4\u09c7  ,\u098f\u09ac\u0982 photo Share  \u0995\u09b0\u09a4\u09c7  \u09aa\u09be\u09b0\u09ac\u09c7\u09a8 \u09a8\u09be\u0964please ALLOW  \n\n").setPositiveButton("OK", new PermissionDialogListener(this, 1));
                builder.setCancelable(false);
                builder.create().show();
                message = "Permission DENIED";
            }
            // A toast reports the outcome in both branches, alongside the dialog on denial.
            Toast.makeText(this, (CharSequence) message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Runs on every onStart, so the ads SDK is initialised again each time the activity
        // returns to the foreground.
        MobileAds.initialize(this, new AdInitListener(this));// this is for initializing the google ads
    }

}
