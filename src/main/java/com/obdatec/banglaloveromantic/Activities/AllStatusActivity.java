/*
 * Shows the entries of one Firebase Realtime Database node as a swipeable card stack, with a
 * banner ad and an interstitial load at startup. onCreate runs in a fixed order: layout, ads,
 * action bar, database reference, adapter, and finally a value listener on the node. The adapter
 * is built over statusList, the same list held in the public field. The listener that is
 * registered is kept in a field so that onDestroy can remove it. The up button finishes the
 * screen, and a result for permission request code 0 shows a toast, plus a dialog when the
 * permission is denied.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.yalantis.library.Koloda;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.AdsInitListener;
import app.editor.PermissionClickListener;

import app.ui2.TextCardAdapter;

import listeners.DataChangeListener;

import java.util.ArrayList;

public class AllStatusActivity extends AppCompatActivity {

    public static final int INITIAL_TAB =0 ;
    public Koloda cardStack;
    public TextCardAdapter statusAdapter;
    /**
     * The list passed to statusAdapter in onCreate; this field and the adapter refer to the same
     * instance.
     */
    public ArrayList statusList;

    public DatabaseReference statusLoader;
    public RecyclerView recyclerView;
    public TextView titleText;
    public ProgressBar progressBar;
    /**
     * Holds the value returned by addValueEventListener so that onDestroy removes exactly that
     * listener. It stays null if onCreate stops before registration.
     */
    private ValueEventListener statusListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);

        InterstitialAdManager.loadAd(this);



        // The initialization callback goes to an AdsInitListener built with 0. The sibling list
        // screens pass 1 to 4.
        MobileAds.initialize(
                AllStatusActivity.this,
                new AdsInitListener(
                       0
                )
        );

        AdRequest adRequest =
                new AdRequest.Builder().build();
        // The layout must contain this view; if findViewById returns null, loadAd throws.
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);

        titleText = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);

        // The theme must supply an action bar, because getSupportActionBar() returns null
        // otherwise and these calls throw.
        getSupportActionBar().setTitle("BrotherSister  Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Creating database instance reference.

        String firebaseAllStatusNode = "BrotherSister";


        // A reference to a top-level child of the default database. A value listener on it
        // receives that whole subtree.
        statusLoader = FirebaseDatabase.getInstance().getReference(firebaseAllStatusNode);



        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = findViewById(R.id.textview_iidi);

        statusList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        cardStack = findViewById(R.id.koloda);


        statusList = new ArrayList<>();
        // The card stack shows whatever this adapter exposes from statusList.
        statusAdapter = new TextCardAdapter(AllStatusActivity.this, statusList);

        cardStack.setAdapter(statusAdapter);

        // Firebase calls a value listener once with the current data and again on each change
        // under the node, until it is removed. addValueEventListener returns the listener passed
        // in.
        statusListener = statusLoader.addValueEventListener(
                new DataChangeListener(
                        21,
                        AllStatusActivity.this
                )
        );

    }

    @Override
    protected void onDestroy() {
        // Detaching here stops database callbacks from reaching a destroyed activity. The null
        // checks cover an onCreate that failed before these fields were set.
        if (statusLoader != null && statusListener != null) {
            statusLoader.removeEventListener(statusListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate. The item still falls through to
        // super.
        if (id == android.R.id.home) {
            finish();
        }

        item.getItemId();



        return super.onOptionsItemSelected(item);
    }




    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 0 is handled here; results for other codes get nothing beyond the
        // super call.
        if (requestCode == 0) {

            String message;

            // An empty grantResults array, which arrives when the request is interrupted, is
            // treated as a denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                message = "Permission Granted";

            } else {

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this);

                builder.setTitle("Permission Needed");
                builder.setMessage("This permission is needed to store images into your Storage");

                // Pressing OK is handled by a PermissionClickListener built with this activity and
                // 0, whereas AttitudeStatus passes 1.
                builder.setPositiveButton(
                        "OK",
                        new PermissionClickListener(
                                AllStatusActivity.this, 0
                        )
                );

                builder.create().show();
                message = "Permission DENIED";
            }

            // Both branches end here, so a denial shows the dialog and the "Permission DENIED"
            // toast together.
            Toast.makeText(
                    getApplicationContext(),
                    message,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
