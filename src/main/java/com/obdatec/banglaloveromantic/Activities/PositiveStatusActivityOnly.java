/*
 * Shows a vertical list tied to the same Firebase node "Positive" as PositiveStatusActivity, but
 * with its own layout and a MainRecyclerAdapter. onCreate loads ads, sets the action bar, creates
 * an empty list and adapter on the RecyclerView, then registers a g60 listener built with this
 * activity. The instance returned by that call is stored so onDestroy can remove it and clear the
 * field. Permission results are not handled in this class.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.g60;

import app.ads.manager.InterstitialAdManager;
import app.editor.EmptyInitListener;
import androidx.appcompat.app.AppCompatActivity;
import app.ui2.MainRecyclerAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class PositiveStatusActivityOnly extends AppCompatActivity {


    /**
     * Empty list made in onCreate and passed to the adapter; public, so any class given this
     * activity can reach it.
     */
    public ArrayList items;
    public MainRecyclerAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    /**
     * Listener returned by addValueEventListener; onDestroy removes it and resets it to null.
     */
    private ValueEventListener loaderListener;
    public TextView textView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before the findViewById calls, or they return null.
        super.onCreate(savedInstanceState);
        // Uses activity_positive_status instead of the shared status layout, so every id looked up
        // here must exist in that file.
        setContentView(R.layout.activity_positive_status);
        InterstitialAdManager.loadAd(this);
        // Starts the Mobile Ads SDK; the banner request right after does not wait for its
        // callback.
        MobileAds.initialize(this, new EmptyInitListener(21));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) findViewById(R.id.adviewbannerviewpager);

        adView.loadAd(adRequest);

        textView = (TextView) findViewById(R.id.textview_iidi);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().setTitle("Positive Status"); // show the title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // enable the home button.
        // Only a reference to "Positive"; reading starts once the listener is attached.
        loader = FirebaseDatabase.getInstance().getReference("Positive");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView textView = (TextView) findViewById(R.id.textview_iidi);

        // Instantiate items
        items = new ArrayList<>();


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // The RecyclerView's own size is declared fixed, so item changes do not trigger a relayout
        // of the view itself.
        recyclerView.setHasFixedSize(true);

        // Create adapter for the items
        adapter = new MainRecyclerAdapter(this, items);
        // Attach the adapter to the recyclerview to populate items
        recyclerView.setAdapter(adapter);
        // Set layout manager to position the items

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Listen for updates of the feed
        loaderListener = loader.addValueEventListener(new g60(18, this));

    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // true shows the inflated menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes this activity; super still receives the item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Covers a destroy before registration; removing the listener, which holds this activity,
        // stops callbacks to a dead screen.
        if (loader != null && loaderListener != null) {
            loader.removeEventListener(loaderListener);
            // Resetting to null makes a later pass skip removal.
            loaderListener = null;
        }
        super.onDestroy();
    }


}
