/*
 * Displays a scrolling list tied to the "Life Status" node of Firebase Realtime Database, with an
 * interstitial ad load and a banner ad. onCreate starts the ads, sets up a RecyclerView whose
 * MainRecyclerAdapter is given statusList, and registers a g60 value listener on the node.
 * statusList is created empty here, and the public list, adapter and progress bar fields can be
 * reached from outside the class. onDestroy removes that same listener instance.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.g60;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.ads.manager.InterstitialAdManager;
import app.editor.AdsInitListener;
import app.ui2.MainRecyclerAdapter;

import java.util.ArrayList;

public class CoolStatusActivityOnly  extends AppCompatActivity {


    public RecyclerView recyclerView;

    public MainRecyclerAdapter statusAdapter;

    public DatabaseReference statusRepository;
    public ArrayList statusList;
    public ProgressBar progressBar;

    public TextView titleText;

    /**
     * Kept as a field so onDestroy can remove the exact instance that onCreate added.
     */
    private g60 statusListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cool_status);

        InterstitialAdManager.loadAd(this);
        titleText = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);
        MobileAds.initialize(this, new AdsInitListener(22));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);

        getSupportActionBar().setTitle("Life Status");
        // Shows the up arrow, whose click arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialize Remote Content

       FirebaseDatabase statusLoader = FirebaseDatabase.getInstance();
        // Points at the child path named Life Status under the database root.
        statusRepository = statusLoader.getReference("Life Status");

        // Initialize UI Components
       progressBar = findViewById(R.id.progressbar_id);
        TextView titleText = findViewById(R.id.textview_iidi);

        // Setup RecyclerView
        statusList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview_demo);
        // Tells RecyclerView that changes to its items do not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        statusAdapter = new MainRecyclerAdapter(this, statusList);
        recyclerView.setAdapter(statusAdapter);

        statusListener = new g60(3, this);
        // A value listener fires again on every change to the node until it is removed, which is
        // why onDestroy detaches it.
        statusRepository.addValueEventListener(statusListener);
    }

    @Override
    protected void onDestroy() {
        // Both are checked so that onDestroy does not throw if onCreate stopped before they were
        // assigned.
        if (statusRepository != null && statusListener != null) {
            statusRepository.removeEventListener(statusListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Use the XML menu
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle back button
        if (item.getItemId() == android.R.id.home) {
            // After finish the method still falls through to super and returns its result.
            finish(); // Closes activity and returns to caller
        }

        return super.onOptionsItemSelected(item);
    }


}
