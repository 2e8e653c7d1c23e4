/*
 * Shows the Firebase "GoodMorning" node as a vertical list, using a MainRecyclerAdapter over the
 * activity's items list, under a banner ad. onCreate loads an interstitial and initializes Mobile
 * Ads with an EmptyInitListener built with 0. It then sets the toolbar title and up arrow, builds
 * the list, and registers a ContentDispatcher created with 2 and this activity. onDestroy removes
 * that dispatcher before the superclass teardown, and the up arrow finishes the screen.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;

import app.ui2.MainRecyclerAdapter;

import java.util.ArrayList;

public class GoodMorningStatusActivityOnly extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView infoText;
    public ProgressBar progressBar;
    public MainRecyclerAdapter adapter;
    /**
     * The same list instance the adapter gets. It is public with the adapter and views, so the
     * dispatcher holding this activity can reach them.
     */
    public ArrayList items;
    public DatabaseReference dataSource;
    /**
     * Kept so onDestroy removes the instance registered in onCreate.
     */
    private ContentDispatcher contentListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_morning_status);

        Context context = GoodMorningStatusActivityOnly.this;
        InterstitialAdManager.loadAd(context);

        infoText = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);

        MobileAds.initialize(this, new EmptyInitListener(0));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adviewbannerviewpager = findViewById(R.id.adviewbannerviewpager);
        adviewbannerviewpager.loadAd(adRequest);

        // TOOL BAR TITLE...
        getSupportActionBar().setTitle("Good Morning Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        FirebaseDatabase provider = FirebaseDatabase.getInstance();
        // The same node GoodMorningStatusActivity reads, shown through a different adapter.
        dataSource = provider.getReference("GoodMorning");

        progressBar = findViewById(R.id.progressbar_id);
        infoText = findViewById(R.id.textview_iidi);
        items = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerview_demo);
        // Adapter changes never resize the RecyclerView itself, so it can skip that layout work.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MainRecyclerAdapter(GoodMorningStatusActivityOnly.this, items);
        recyclerView.setAdapter(adapter);

        contentListener = new ContentDispatcher(2, this);
        // Delivers the current snapshot, then one call per change until removed.
        dataSource.addValueEventListener(contentListener);
    }

    @Override
    protected void onDestroy() {
        // Removal is skipped if onCreate never set either field.
        if (dataSource != null && contentListener != null) {
            dataSource.removeEventListener(contentListener);
        }
        super.onDestroy();
    }

    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Home calls finish(), but the superclass result is returned for every item.
     */
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handle the back button click event here
                finish(); // Close the current activity and go back to the previous screen
                break;
        }

        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
