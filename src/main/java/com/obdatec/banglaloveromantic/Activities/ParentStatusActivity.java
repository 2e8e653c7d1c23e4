/*
 * Shows a vertical list tied to the Firebase node "Parents", with a banner ad and an interstitial
 * ad load when the screen opens. onCreate inflates the shared status layout, starts ads, titles
 * the action bar, creates an empty list and a ShayariAdapter3 on the RecyclerView, and then
 * registers a g60 listener built with this activity. That listener stays in a field until
 * onDestroy removes it. For permission request code 0, a grant shows a toast; any other outcome
 * opens a dialog and a denial toast.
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

import app.ads.manager.InterstitialAdManager;
import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import app.ui2.ShayariAdapter3;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class ParentStatusActivity extends AppCompatActivity {
    /**
     * Request code matched in onRequestPermissionsResult; other codes are left to super.
     */
    public static final int NONE = 0;

    /**
     * Empty list made in onCreate and passed to the adapter; public, so code holding this activity
     * can reach it.
     */
    public ArrayList items;
    public ShayariAdapter3 adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    public TextView textView;
    /**
     * Holds the g60 instance itself, which addValueEventListener accepts as a ValueEventListener,
     * so onDestroy can remove the same object.
     */
    private ValueEventListener feedListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede the findViewById calls, which would otherwise return null.
        setContentView(R.layout.activity_alone_status);

        InterstitialAdManager.loadAd(this);
        // Starts the Mobile Ads SDK; the banner request below is sent without waiting for its
        // callback.
        MobileAds.initialize(this, new EmptyInitListener(19));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) findViewById(R.id.adviewbannerviewpager);

        adView.loadAd(adRequest);

        textView = (TextView) findViewById(R.id.textview_iidi);
        progressBar =(ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().setTitle(" বাবা মা  Status"); // show the title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // enable the home button.
        // Only a reference to "Parents"; nothing is read until a listener is attached.
        loader = FirebaseDatabase.getInstance().getReference("Parents");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView textView = (TextView) findViewById(R.id.textview_iidi);

        // Instantiate items
        items = new ArrayList<>();


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // The RecyclerView's own size is fixed regardless of its contents, so item changes skip
        // relaying out the view itself.
        recyclerView.setHasFixedSize(true);

        // Create adapter for the items
        adapter = new ShayariAdapter3(this,items);
        // Attach the adapter to the recyclerview to populate items
        recyclerView.setAdapter(adapter);
        // Set layout manager to position the items

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Listen for updates of the feed
        feedListener = new g60(17, this);
        // Added last, once every field is set; Firebase delivers the node's current value and then
        // each change until removal.
        loader.addValueEventListener(feedListener);

    }

    @Override
    protected void onDestroy() {
        // The checks cover a destroy that comes before registration; removing the listener keeps
        // callbacks from reaching this destroyed activity.
        if (loader != null && feedListener != null) {
            loader.removeEventListener(feedListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes this activity; super still receives the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 0 is handled, and only the first grant result counts.
        if(requestCode == NONE) {
            // An empty result array fails the length test and goes to the denial branch instead of
            // failing on index 0.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
            else {
                // Example: code 0 with {PERMISSION_DENIED} shows this dialog and the DENIED toast
                // together.
                AlertDialog.Builder dialogueBuilder = new AlertDialog.Builder(this);
                dialogueBuilder.setTitle("Permission Needed");
                dialogueBuilder.setMessage("This permission is needed to store images into your Storage");
                // OK is handled by a PermissionClickListener built with this activity and 23.
                dialogueBuilder.setPositiveButton("OK", new PermissionClickListener(this, 23));
                dialogueBuilder.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
