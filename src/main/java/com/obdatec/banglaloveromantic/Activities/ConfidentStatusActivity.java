/*
 * Shows status entries from the "Confident" Firebase node in a vertical list through
 * StatusAdapter, with a banner ad, an action-bar title and an Up arrow. onCreate wires the ads and
 * views, creates an empty list and its adapter, and only then registers a g60 instance built with
 * this activity as the node's value listener. onDestroy unregisters that listener. The Up arrow
 * finishes the activity. A permission result with request code 0 shows a toast, plus a dialog when
 * the permission is refused, and in both cases refreshes every list row.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.content.pm.PackageManager;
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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.AdsInitListener;
import app.editor.PermissionClickListener;

import app.ui2.StatusAdapter;

import java.util.ArrayList;

public class ConfidentStatusActivity extends AppCompatActivity {
    /**
     * Zero. It is used both as the menu case that does nothing and as the base of the dialog tag,
     * where DEFAULT_STATE + 7 gives 7.
     */
    public static final int DEFAULT_STATE = 0;
    /**
     * Public, so code handed this activity can reach the title view, list, adapter, node reference
     * and loading bar.
     */
    public TextView titleView;
    public RecyclerView recyclerView;
    public StatusAdapter adapter;
    public ArrayList itemList;
    public DatabaseReference loadTask;
    public ProgressBar loadingBar;
    /**
     * Kept so onDestroy can remove the exact instance that was registered on the node.
     */
    private g60 loadListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new AdsInitListener(20));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);
        titleView = findViewById(R.id.textview_iidi);
        loadingBar = findViewById(R.id.progressbar_id);
        getSupportActionBar().setTitle(" Confident Status");
        // The Up arrow enabled here arrives in onOptionsItemSelected with the id
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loadTask = FirebaseDatabase.getInstance().getReference("Confident");
        loadingBar = findViewById(R.id.progressbar_id);
        TextView textView = findViewById(R.id.textview_iidi);
        itemList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        // A plain vertical LinearLayoutManager lays out one row per item, top to bottom.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the same itemList object, still empty, so it starts with zero
        // rows.
        adapter = new StatusAdapter(this, itemList);
        recyclerView.setAdapter(adapter);
        // Registered only after the list and adapter exist, so any data delivered to it finds them
        // already assigned.
        loadListener = new g60(2, this);
        loadTask.addValueEventListener(loadListener);

    }

    @Override
    protected void onDestroy() {
        // Until it is removed, the listener would keep receiving every change to the Confident
        // node. The null checks skip removal if either field was never set.
        if (loadTask != null && loadListener != null) {
            loadTask.removeEventListener(loadListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true shows the items inflated from menu_main; returning false would hide the
        // menu.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Handle the Up navigation button
        if (id == android.R.id.home) {
            // finish() does not return early here: execution continues through the switch and the
            // superclass call, and its result is returned.
            finish(); // Close the activity
        }

        // Handle menu item selection
        switch (item.getItemId()) {
            // Matches only an item whose id is 0, and does nothing for it; every item, this one
            // included, still reaches the superclass handler.
            case DEFAULT_STATE:
                // Do nothing
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled here; any other code gets just the superclass behaviour.
        if (requestCode == 0) {

            // grantResults is empty when a request is interrupted, so the length check sends that
            // case down the denied path instead of throwing on index 0. Only the first
            // permission's result is examined.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(),"Permission Granted", Toast.LENGTH_SHORT).show();

            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Needed");
                builder.setMessage("This permission is needed to store images into your Storage");
                // The tag is DEFAULT_STATE + 7 = 7; what pressing OK does is decided inside
                // PermissionClickListener.
                builder.setPositiveButton("OK", new PermissionClickListener(this, DEFAULT_STATE + 7));
                builder.create().show();

                Toast.makeText(getApplicationContext(),"Permission DENIED",Toast.LENGTH_SHORT).show();
            }
            // Runs after both the granted and the refused outcome, forcing every visible row to
            // rebind.
            adapter.notifyDataSetChanged();
        }
    }
}
