/*
 * Displays the "Love" database path as a vertical list through StatusAdapter11, under a banner ad,
 * after asking for an interstitial load. onCreate prepares the views and an empty items list. It
 * then builds one ContentDispatcher from the code 7 and this activity and registers it as the
 * path's value listener; onDestroy unregisters that same dispatcher. The up arrow finishes the
 * screen, and denial of permission request 0 produces a dialog and a toast.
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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import app.ads.manager.InterstitialAdManager;

import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;

import app.ui2.StatusAdapter11;

import java.util.ArrayList;

public class LoveStatusActivity extends AppCompatActivity {

    public static final int START_INDEX = 0;

    /**
     * Public fields, so whoever holds this activity can reach the list, adapter, views and
     * database reference directly.
     */
    public RecyclerView recyclerView;
    public StatusAdapter11 adapter;
    public ArrayList items;
    public TextView textView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    /**
     * Held in a field because onDestroy must pass the exact object that was added in order to
     * remove it.
     */
    private ContentDispatcher dispatcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The banner and RecyclerView lookups are dereferenced immediately, so this layout has to
        // define those ids.
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);

        // Mobile Ads is initialised with a listener built from code 10, and the banner below is
        // requested straight away without waiting for it.
        MobileAds.initialize(this, new EmptyInitListener(10));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView bannerAdView = findViewById(R.id.adviewbannerviewpager);
        bannerAdView.loadAd(adRequest);

        this.textView = (TextView) findViewById(R.id.textview_iidi);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        // The action bar is dereferenced unchecked, which requires a theme that provides one.
        getSupportActionBar().setTitle("Love Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //loading
        loader = FirebaseDatabase.getInstance().getReference("Love");
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = (TextView) findViewById(R.id.textview_iidi);

        //initialization
        items = new ArrayList();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Fixed size tells RecyclerView that adapter changes never alter its own dimensions, which
        // spares it a full relayout on each change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LoveStatusActivity.this, LinearLayoutManager.VERTICAL, false));
        // items is passed by reference; the field and the adapter's constructor argument are one
        // list object.
        adapter = new StatusAdapter11(LoveStatusActivity.this, items);
        recyclerView.setAdapter(adapter);


        // hand the loader a listener bound to this activity
        dispatcher = new ContentDispatcher(7, this);
        // Registered last, once the views, list and adapter are set. The database reports the
        // path's current value and then each later change, until the listener is removed.
        loader.addValueEventListener(dispatcher);


    }


    @Override
    protected void onDestroy() {
        // The dispatcher was built with this activity, so leaving it registered would keep the
        // activity reachable and let database callbacks reach it after destruction.
        if (loader != null && dispatcher != null) {
            loader.removeEventListener(dispatcher);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // True lets the menu_main entries show.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // After finish() the item still flows on to the superclass, and its return value is used.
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
        // Request codes other than 0 are left to the superclass.
        if (requestCode == 0) {
            // Empty results mean a cancelled request. A first result other than 0
            // (PERMISSION_GRANTED) means denied. Either case takes the dialog branch.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                AlertDialog.Builder dialoge = new AlertDialog.Builder(this);
                dialoge.setTitle("Permission Needed");
                dialoge.setMessage("This permission is needed to store images into your Storage");
                // Positive-button handler built with this activity and the code 17.
                dialoge.setPositiveButton("OK", new PermissionClickListener(this, 17));
                dialoge.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
