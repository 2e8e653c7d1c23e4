/*
 * Shows a vertical list tied to the same Firebase node "Obhiman" as ObhimanStatrusActivity, but
 * with its own layout and a MainRecyclerAdapter. onCreate loads the ads, sets the action bar,
 * builds an empty list and adapter on the RecyclerView, then registers a ContentDispatcher built
 * with this activity. The listener returned by that registration is kept so onDestroy can remove
 * it. No permission results are handled here.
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

import app.ads.manager.InterstitialAdManager;
import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;
import androidx.appcompat.app.AppCompatActivity;
import app.ui2.MainRecyclerAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class ObhimanStatrusActivityOnly extends AppCompatActivity {


    /**
     * Raw list created empty in onCreate and passed to the adapter; public, so any class given
     * this activity can reach it.
     */
    public ArrayList items;
    public MainRecyclerAdapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    public TextView textView;
    /**
     * Listener returned by addValueEventListener, kept so onDestroy removes the same registration.
     */
    private ValueEventListener feedListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any findViewById below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        // Uses activity_obhiman_statrus rather than the layout shared by the other status screens,
        // so the view ids looked up below must exist in it.
        setContentView(R.layout.activity_obhiman_statrus);
        InterstitialAdManager.loadAd(this);
        // Starts the Mobile Ads SDK; the banner request is sent right away without waiting for its
        // callback.
        MobileAds.initialize(this, new EmptyInitListener(18));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) findViewById(R.id.adviewbannerviewpager);

        adView.loadAd(adRequest);

        textView = (TextView) findViewById(R.id.textview_iidi);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().setTitle("Obhiman Status"); // show the title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // enable the home button.
        // Only a reference; the node is read once a listener is attached at the end of onCreate.
        loader = FirebaseDatabase.getInstance().getReference("Obhiman");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView textView = (TextView) findViewById(R.id.textview_iidi);

        // Instantiate items
        items = new ArrayList<>();


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Tells the RecyclerView its own size does not change with its item count, so it skips
        // relaying out itself on item changes.
        recyclerView.setHasFixedSize(true);

        // Create adapter for the items
        adapter = new MainRecyclerAdapter(this, items);
        // Attach the adapter to the recyclerview to populate items
        recyclerView.setAdapter(adapter);
        // Set layout manager to position the items

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Listen for updates of the feed
        feedListener = loader.addValueEventListener(new ContentDispatcher(11, this));

    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that comes before registration; removal stops callbacks
        // into this finished activity, which the listener was built with.
        if (loader != null && feedListener != null) {
            loader.removeEventListener(feedListener);
        }
        super.onDestroy();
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
        // The home arrow enabled in onCreate closes this activity, and the item is still passed to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }


}
