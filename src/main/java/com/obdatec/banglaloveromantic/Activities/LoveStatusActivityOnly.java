/*
 * Lists the "Love" database path with MainRecyclerAdapter in its own activity_love_status layout,
 * under a banner ad, and triggers an interstitial load on start. onCreate builds the views and an
 * empty items list before registering a listener made from the code 13 and this activity.
 * addValueEventListener returns that same listener, which is kept so onDestroy can remove it. The
 * menu's up arrow finishes the activity.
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

public class LoveStatusActivityOnly extends AppCompatActivity {
    /**
     * Public, so any holder of the activity can read or swap these views, the list, the adapter
     * and the reference.
     */
    public RecyclerView recyclerView;
    public MainRecyclerAdapter adapter;
    public ArrayList items;
    public TextView textView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    /**
     * Assigned from addValueEventListener's return value, which is the listener object that was
     * passed in.
     */
    private ValueEventListener valueListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_love_status must define the banner and recyclerview_demo ids, since both
        // lookups are used right away.
        setContentView(R.layout.activity_love_status);
        InterstitialAdManager.loadAd(this);

        // The init listener is built from code 11; the banner load below does not wait on it.
        MobileAds.initialize(this, new EmptyInitListener(11));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView bannerAdView = findViewById(R.id.adviewbannerviewpager);
        bannerAdView.loadAd(adRequest);

        this.textView = (TextView) findViewById(R.id.textview_iidi);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        // Requires a theme with an action bar, because the result is used without a null check.
        getSupportActionBar().setTitle("Love Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //loading
        loader = FirebaseDatabase.getInstance().getReference("Love");
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = (TextView) findViewById(R.id.textview_iidi);

        //initialization
        items = new ArrayList();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // The RecyclerView's size is declared independent of its contents, so data changes don't
        // force it to relayout itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(LoveStatusActivityOnly.this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the same list instance held in items.
        adapter = new MainRecyclerAdapter(LoveStatusActivityOnly.this, items);
        recyclerView.setAdapter(adapter);


        // hand the loader a listener bound to this activity
        valueListener = loader.addValueEventListener(new g60(13, this));


    }


    @Override
    protected void onDestroy() {
        // Only valueListener needs checking, because loader is assigned earlier in onCreate, so a
        // non-null listener implies a non-null loader. Removal stops callbacks into this activity
        // once it is destroyed.
        if (valueListener != null) {
            loader.removeEventListener(valueListener);
            // Drops the activity's reference to the listener after unregistering it.
            valueListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays menu_main.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home item ends the activity but still falls through to the superclass's handling and
        // return value.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }
}
