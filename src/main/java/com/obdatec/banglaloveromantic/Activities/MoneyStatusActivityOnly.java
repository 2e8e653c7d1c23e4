/*
 * Shows the "Money" database path through MainRecyclerAdapter in the activity_money_status layout,
 * with a banner ad and an interstitial load when the screen starts. onCreate creates the listener
 * from code 14 and this activity, keeps it in a field, and registers it after the views and empty
 * items list are set up. onDestroy unregisters that kept instance. The up arrow finishes the
 * screen.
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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.EmptyInitListener;

import app.ui2.MainRecyclerAdapter;

import java.util.ArrayList;

public class MoneyStatusActivityOnly extends AppCompatActivity {

    /**
     * Public fields, so anything holding the activity can reach its views, list, adapter and
     * database reference.
     */
    public RecyclerView recyclerView;
    public MainRecyclerAdapter adapter;
    public ArrayList items;
    public TextView textView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    /**
     * Created before registration and kept, so onDestroy can pass the same object to
     * removeEventListener.
     */
    private ValueEventListener loaderListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_money_status has to contain the banner and recyclerview_demo ids, since those
        // lookups are dereferenced at once.
        setContentView(R.layout.activity_money_status);
        InterstitialAdManager.loadAd(this);

        // Starts Mobile Ads with the init listener for code 13; the banner request goes out right
        // after, without waiting.
        MobileAds.initialize(this, new EmptyInitListener(13));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView bannerAdView = findViewById(R.id.adviewbannerviewpager);
        bannerAdView.loadAd(adRequest);

        this.textView = (TextView) findViewById(R.id.textview_iidi);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        // Needs a theme with an action bar, because this call is made without a null check.
        getSupportActionBar().setTitle("Money Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //loading
        loader = FirebaseDatabase.getInstance().getReference("Money");
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = (TextView) findViewById(R.id.textview_iidi);

        //initialization
        items = new ArrayList();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Content changes won't make the RecyclerView remeasure itself, because its size is
        // declared fixed.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(MoneyStatusActivityOnly.this, LinearLayoutManager.VERTICAL, false));
        // The adapter and items share a single list instance.
        adapter = new MainRecyclerAdapter(MoneyStatusActivityOnly.this, items);
        recyclerView.setAdapter(adapter);


        // hand the loader a listener bound to this activity
        loaderListener = new g60(14, this);
        loader.addValueEventListener(loaderListener);


    }


    @Override
    protected void onDestroy() {
        // The listener was built with this activity, so removing it stops database callbacks and
        // releases the database's hold on the activity.
        if (loader != null && loaderListener != null) {
            loader.removeEventListener(loaderListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true shows the menu_main items.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Finishing does not end the method; the superclass still receives the item, and its
        // result is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }
}
