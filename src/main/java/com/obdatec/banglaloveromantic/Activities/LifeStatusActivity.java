/*
 * Shows one vertical list for the "Life Status" database path, with a banner ad and an
 * interstitial load at start. onCreate wires the views, builds a StatusAdapter3 over an empty
 * items list, and only then registers a value listener built with this activity on that path.
 * onDestroy removes that same listener instance. The up arrow closes the screen, and a denied
 * result for permission request 0 brings up an explanatory dialog plus a toast.
 */
package com.obdatec.banglaloveromantic.Activities;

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
import com.google.android.gms.internal.ads.g60;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import app.ads.manager.InterstitialAdManager;

import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;

import app.ui2.StatusAdapter3;

import java.util.ArrayList;

public class LifeStatusActivity extends AppCompatActivity {

    public static final int START_INDEX = 0;

    /**
     * These fields are public, so any code holding a reference to this activity can read or
     * replace the list, adapter, views and database reference.
     */
    public RecyclerView recyclerView;
    public StatusAdapter3 adapter;
    public ArrayList items;
    public TextView textView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    /**
     * Kept because removal in onDestroy must be given the very object that was registered.
     */
    private ValueEventListener loaderListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner and list lookups below dereference their results at once, so this layout must
        // supply adviewbannerviewpager and recyclerview_demo.
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);

        // Starts the Mobile Ads SDK with an init listener built from the code 9; the banner
        // request that follows does not wait for that callback.
        MobileAds.initialize(this, new EmptyInitListener(9));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView bannerAdView = findViewById(R.id.adviewbannerviewpager);
        bannerAdView.loadAd(adRequest);

        this.textView = (TextView) findViewById(R.id.textview_iidi);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        // getSupportActionBar() is used without a null check, so the activity's theme must provide
        // an action bar.
        getSupportActionBar().setTitle(" Life Status  Status");
        // The up arrow is reported as android.R.id.home, which onOptionsItemSelected handles by
        // finishing.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //loading
        loader = FirebaseDatabase.getInstance().getReference("Life Status");
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = (TextView) findViewById(R.id.textview_iidi);

        //initialization
        items = new ArrayList();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Declares that the list's own size does not depend on adapter contents, so item changes
        // need not trigger a relayout of the RecyclerView itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LifeStatusActivity.this, LinearLayoutManager.VERTICAL, false));
        // The adapter receives the same list object that is stored in items.
        adapter = new StatusAdapter3(LifeStatusActivity.this, items);
        // The adapter is attached before the listener is registered, so the list, adapter and
        // views already exist by the time the listener is registered.
        recyclerView.setAdapter(adapter);


        // hand the loader a listener bound to this activity
        loaderListener = loader.addValueEventListener(new g60(12, this));
    }

    @Override
    protected void onDestroy() {
        // addValueEventListener returned the listener it was given, so this undoes the onCreate
        // registration. Without it, the database keeps the listener, and the activity it was built
        // with, and keeps calling it after destruction.
        if (loader != null && loaderListener != null) {
            loader.removeEventListener(loaderListener);
            // Clearing the field drops this activity's reference to the listener.
            loaderListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu_main items appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // finish() does not return early here, so the home item still reaches the superclass call
        // below, whose result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled; any other code gets just the superclass handling.
        if (requestCode == 0) {
            // An empty grantResults means the request was interrupted. Otherwise 0 equals
            // PackageManager.PERMISSION_GRANTED, so any other first result counts as denied; only
            // the first permission is checked.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                AlertDialog.Builder dialoge = new AlertDialog.Builder(this);
                dialoge.setTitle("Permission Needed");
                dialoge.setMessage("This permission is needed to store images into your Storage");
                // The OK button's handler is built with this activity and the code 16.
                dialoge.setPositiveButton("OK", new PermissionClickListener(this, 16));
                dialoge.create().show();
                // The toast appears together with the dialog, not after the dialog is dismissed.
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
