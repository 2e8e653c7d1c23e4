/*
 * Displays the "School" node of the Firebase Realtime Database in a MainRecyclerAdapter on the
 * activity_school_status layout, with banner and interstitial ads. onCreate initializes the ads
 * and the action bar, builds an empty list and its adapter, and attaches a ContentDispatcher built
 * with 16 and this activity as a value listener. onDestroy detaches that same instance, so no
 * updates are delivered to a destroyed screen.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;

import app.ui2.MainRecyclerAdapter;

import java.util.ArrayList;

public class SchoolStatusActivityOnly extends AppCompatActivity {
    public DatabaseReference statusSource;
    public RecyclerView statusRecyclerView;
    public ArrayList statusList;
    public MainRecyclerAdapter statusAdapter;
    public TextView infoTextView;
    public ProgressBar progressBar;
    /**
     * Kept as the concrete ContentDispatcher so the registered instance can be removed in
     * onDestroy.
     */
    private ContentDispatcher statusListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_status);
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new EmptyInitListener(28));
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adviewbannerviewpager);
        mAdView.loadAd(adRequest);
        infoTextView = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);
        getSupportActionBar().setTitle("School Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The path is relative to the database root, so this reads the same node that
        // SchoolStatusActivity reads.
        statusSource = FirebaseDatabase.getInstance().getReference("School");
        progressBar = findViewById(R.id.progressbar_id);
        infoTextView = findViewById(R.id.textview_iidi);
        // Empty at creation and passed to the adapter right away.
        statusList = new ArrayList<>();
        statusRecyclerView = findViewById(R.id.recyclerview_demo);
        statusRecyclerView.setHasFixedSize(true);
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        statusAdapter = new MainRecyclerAdapter(this, statusList);
        statusRecyclerView.setAdapter(statusAdapter);
        statusListener = new ContentDispatcher(16, this);
        // The listener gets the node's current value first, then one call for each later change,
        // until it is removed.
        statusSource.addValueEventListener(statusListener);
    }

    @Override
    protected void onDestroy() {
        // Guards against destruction before onCreate finished registering the listener.
        if (statusSource != null && statusListener != null) {
            statusSource.removeEventListener(statusListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // true lets the menu inflated from menu_main appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
