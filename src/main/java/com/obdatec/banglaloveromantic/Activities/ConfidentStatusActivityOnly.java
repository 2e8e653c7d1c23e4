/*
 * Shows entries from the same "Confident" Firebase node as ConfidentStatusActivity, but through
 * MainRecyclerAdapter and a TaggedDelegate listener, in its own layout. onCreate loads the ads,
 * sets the action-bar title and Up arrow, and builds the empty list and adapter. It attaches the
 * listener last, and onDestroy removes that same instance. Pressing the Up arrow finishes the
 * activity. Permission results are not handled here.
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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.ui.TaggedDelegate;

import app.editor.AdsInitListener;

import app.ui2.MainRecyclerAdapter;

import java.util.ArrayList;

public class ConfidentStatusActivityOnly extends AppCompatActivity {
    /**
     * Public, so code handed this activity can reach the title view, list, adapter, loading bar
     * and node reference.
     */
    public TextView titleView;
    public RecyclerView recyclerView;
    public MainRecyclerAdapter adapter;
    public ArrayList itemList;
    public ProgressBar loadingBar;
    public DatabaseReference loadTask;
    /**
     * Kept so onDestroy can detach exactly the listener it registered.
     */
    private TaggedDelegate loadListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confident_status);
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new AdsInitListener(21));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);
        titleView = findViewById(R.id.textview_iidi);
        loadingBar =  findViewById(R.id.progressbar_id);
        getSupportActionBar().setTitle("Confident Status");
        // The Up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadTask = FirebaseDatabase.getInstance().getReference("Confident");
        loadingBar =  findViewById(R.id.progressbar_id);
        TextView textView = findViewById(R.id.textview_iidi);
        itemList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the itemList object, empty at this point, so the list shows nothing
        // until data arrives.
        adapter = new MainRecyclerAdapter(this, itemList);
        recyclerView.setAdapter(adapter);
        // Created after the list and adapter are assigned, so anything reaching them through this
        // activity finds them ready.
        loadListener = new TaggedDelegate(27, this);
        loadTask.addValueEventListener(loadListener);

    }

    @Override
    protected void onDestroy() {
        // Without removal, each change to the Confident node would keep reaching the listener
        // after the screen closes.
        if (loadTask != null && loadListener != null) {
            loadTask.removeEventListener(loadListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu_main items appear in the action bar.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handle the Up navigation button
        if (id == android.R.id.home) {
            // finish() does not return early; the item still goes on to the superclass handler,
            // whose result is returned.
            finish(); // Close the activity
        }

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
}
