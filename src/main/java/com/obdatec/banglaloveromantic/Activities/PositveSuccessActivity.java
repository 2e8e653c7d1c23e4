/*
 * Shows a vertical list tied to the Firebase node "BanglaPositiveStatus", with a banner ad and an
 * interstitial ad load on entry. onCreate inflates the shared status layout, starts ads, titles
 * the action bar, creates an empty list and a StatusAdapter13 on the RecyclerView, and lastly
 * registers a ContentDispatcher built with this activity. The listener returned by that call is
 * kept so onDestroy can detach it. For permission request code 0, a grant gives a toast and
 * anything else opens a dialog plus a denial toast.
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

import app.ads.manager.InterstitialAdManager;
import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import app.ui2.StatusAdapter13;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class PositveSuccessActivity extends AppCompatActivity {
    /**
     * Request code matched in onRequestPermissionsResult; other codes are left to super.
     */
    public static final int NONE = 0;

    /**
     * Empty list created in onCreate and handed to the adapter; public, so code holding this
     * activity can reach it.
     */
    public ArrayList items;
    public StatusAdapter13 adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    public TextView textView;
    /**
     * Holds the listener addValueEventListener returns, so onDestroy can remove that same
     * registration.
     */
    private ValueEventListener feedListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView must run before any findViewById below, which would otherwise return
        // null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);
        // Starts the Mobile Ads SDK; the banner request below does not wait for its callback.
        MobileAds.initialize(this, new EmptyInitListener(22));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) findViewById(R.id.adviewbannerviewpager);

        adView.loadAd(adRequest);

        textView = (TextView) findViewById(R.id.textview_iidi);
        progressBar =(ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().setTitle("Positive  Status"); // show the title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // enable the home button.
        // This screen reads "BanglaPositiveStatus", not the "Positive" node; only a reference
        // until a listener is attached.
        loader = FirebaseDatabase.getInstance().getReference("BanglaPositiveStatus");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView textView = (TextView) findViewById(R.id.textview_iidi);

        // Instantiate items
        items = new ArrayList<>();


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Declares the RecyclerView's own size independent of its contents, so item changes skip
        // relaying out the view itself.
        recyclerView.setHasFixedSize(true);

        // Create adapter for the items
        adapter = new StatusAdapter13(this,items);
        // Attach the adapter to the recyclerview to populate items
        recyclerView.setAdapter(adapter);
        // Set layout manager to position the items

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Listen for updates of the feed
        feedListener = loader.addValueEventListener(new ContentDispatcher(13, this));

    }

    @Override
    protected void onDestroy() {
        // Both checks guard a destroy before registration; removal stops data callbacks to this
        // activity, which the listener was built with.
        if (loader != null && feedListener != null) {
            loader.removeEventListener(feedListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes this activity; super still gets the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 0 is handled, and only the first grant result decides the outcome.
        if(requestCode == NONE) {
            // An empty result array fails the length test and falls to the denial branch instead
            // of failing on index 0.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
            else {
                // Example: code 0 with {PERMISSION_DENIED} shows the dialog and the DENIED toast
                // at the same time.
                AlertDialog.Builder dialogueBuilder = new AlertDialog.Builder(this);
                dialogueBuilder.setTitle("Permission Needed");
                dialogueBuilder.setMessage("This permission is needed to store images into your Storage");
                // OK is handled by a PermissionClickListener built with this activity and 25.
                dialogueBuilder.setPositiveButton("OK", new PermissionClickListener(this, 25));
                dialogueBuilder.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
