/*
 * Requests an interstitial load, starts the Mobile Ads SDK and loads a banner. It then builds the
 * list views and an empty items list, and only after that registers a listener made from the code
 * 15 and this activity on the database path. That listener is stored in a field typed as its
 * concrete class, and onDestroy removes exactly that instance. The menu's up arrow finishes the
 * screen, and a refusal of permission request 0 is answered with a dialog and a toast.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import app.ads.manager.InterstitialAdManager;

import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;

import app.ui2.ShayariAdapter2;

import java.util.ArrayList;

/**
 * Screen listing statuses for the "Islamic" node of the database through ShayariAdapter2,
 * in the shared activity_alone_status layout.
 */
public class MuslimStatusActivity extends AppCompatActivity {

    public static final int START_INDEX = 0;

    /**
     * These public fields let any code holding the activity reach its list, adapter, views and
     * database reference.
     */
    public RecyclerView recyclerView;
    public ShayariAdapter2 adapter;
    public ArrayList items;
    public TextView textView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    /**
     * Typed as the concrete listener class and kept, so onDestroy can unregister the same object
     * that onCreate added.
     */
    private g60 valueListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner and recyclerview_demo lookups below are dereferenced right away, so the
        // layout must define those ids.
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);

        // Initialisation uses an init listener built from code 15, and the banner is requested
        // without waiting for it to complete.
        MobileAds.initialize(this, new EmptyInitListener(15));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView bannerAdView = findViewById(R.id.adviewbannerviewpager);
        bannerAdView.loadAd(adRequest);

        this.textView = (TextView) findViewById(R.id.textview_iidi);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        // No null check on the action bar, so the theme must supply one.
        getSupportActionBar().setTitle(" Islamic  Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //loading
        loader = FirebaseDatabase.getInstance().getReference("Islamic");
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = (TextView) findViewById(R.id.textview_iidi);

        //initialization
        items = new ArrayList();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // With a fixed size declared, content changes never make the RecyclerView remeasure
        // itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(MuslimStatusActivity.this, LinearLayoutManager.VERTICAL, false));
        // The list instance in items is the one handed to the adapter.
        adapter = new ShayariAdapter2(MuslimStatusActivity.this, items);
        recyclerView.setAdapter(adapter);


        // hand the loader a listener bound to this activity
        valueListener = new g60(15, this);
        // Registered after the views, list and adapter are in place. The database then reports the
        // current value and each later change until the listener is removed.
        loader.addValueEventListener(valueListener);


    }

    @Override
    protected void onDestroy() {
        // The listener holds this activity, so removing it stops callbacks after destruction and
        // lets the activity be collected.
        if (loader != null && valueListener != null) {
            loader.removeEventListener(valueListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the inflated menu.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // finish() does not return here, so the superclass still handles the item and its result
        // is returned.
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
        // Codes other than 0 receive only the superclass handling.
        if (requestCode == 0) {
            // An empty grantResults means a cancelled request. A first entry other than 0
            // (PERMISSION_GRANTED) means a denial. Both show the dialog.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                AlertDialog.Builder dialoge = new AlertDialog.Builder(this);
                dialoge.setTitle("Permission Needed");
                dialoge.setMessage("This permission is needed to store images into your Storage");
                // The OK button's handler is built with this activity and the code 20.
                dialoge.setPositiveButton("OK", new PermissionClickListener(this, 20));
                dialoge.create().show();
                // The toast is shown at the same time as the dialog.
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
