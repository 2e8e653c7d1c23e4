/*
 * Lists the "Attitude" node of the Firebase Realtime Database in a vertical RecyclerView through a
 * ShayariAdapter2, with a banner and an interstitial load. onCreate sets up the ads and action
 * bar, builds the adapter over statusList, and registers a TaggedDelegate built with 18 and this
 * activity as the value listener. onDestroy removes the stored listener. The up arrow finishes the
 * screen. A result for permission request code 0 toasts a grant; on a denial it shows a dialog
 * whose OK goes to PermissionClickListener with 1, plus a toast.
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

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.ui.TaggedDelegate;

import app.editor.AdsInitListener;
import app.editor.PermissionClickListener;

import app.ui2.ShayariAdapter2;

import java.util.ArrayList;

public class AttitudeStatus extends AppCompatActivity {

    public static final int INITIAL_TAB =0 ;
    /**
     * Built over statusList in onCreate, so this field and the list feed the same RecyclerView.
     */
    public ShayariAdapter2 statusAdapter;
    public ArrayList statusList ;
    public DatabaseReference statusLoader;
    public RecyclerView recyclerView;
    public TextView titleText;
    public ProgressBar progressBar;
    /**
     * Keeps the registered listener so removeEventListener can be given the same instance.
     */
    private ValueEventListener statusListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);

        // The initialization callback is an AdsInitListener built with 3.
        MobileAds.initialize(
                AttitudeStatus.this,
                new AdsInitListener(
                       3
                )
        );

        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);


        titleText = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);

        // A theme without an action bar makes getSupportActionBar() return null, and this line
        // throws.
        getSupportActionBar().setTitle(" Attitude  Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Creating database instance reference.

        String firebaseAllStatusNode = "Attitude";

        // AloneStatusActivity_kolada_text and AttitudeStatusonly read this same node.
        statusLoader = FirebaseDatabase.getInstance().getReference(firebaseAllStatusNode);

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = findViewById(R.id.textview_iidi);

        statusList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        statusAdapter = new ShayariAdapter2(AttitudeStatus.this, statusList);

        // The adapter is attached before registration, so the first snapshot has somewhere to go.
        recyclerView.setAdapter(statusAdapter);

        // The value listener fires once with the current data and then on each change.
        statusListener = statusLoader.addValueEventListener(
                new TaggedDelegate(
                        18,
                        AttitudeStatus.this
                )
        );

    }

    @Override
    protected void onDestroy() {
        // The null checks cover an onCreate that ended early.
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
        // The up arrow closes the screen, and the item still reaches super.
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

        // Only code 0 is handled; other request codes do nothing beyond the super call.
        if (requestCode == 0) {

            String message;

            // An empty result array, as delivered when the request is interrupted, is treated as a
            // denial.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                message = "Permission Granted";

            } else {

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(this);

                builder.setTitle("Permission Needed");
                builder.setMessage("This permission is needed to store images into your Storage");

                // This passes 1 to PermissionClickListener, whereas AllStatusActivity passes 0
                // with the same dialog text.
                builder.setPositiveButton(
                        "OK",
                        new PermissionClickListener(
                                AttitudeStatus.this, 1
                        )
                );

                builder.create().show();
                message = "Permission DENIED";
            }

            // The application context is used, and both branches reach this toast.
            Toast.makeText(
                    getApplicationContext(),
                    message,
                    Toast.LENGTH_SHORT
            ).show();
        }
    }
}
