/*
 * Presents the "Money" database path as a vertical list through StatusAdapter5, beneath a banner
 * ad, after an interstitial load is requested. onCreate sets up the views and an empty items list,
 * then registers one ContentDispatcher, built from the code 8 and this activity, as the value
 * listener for that path. onDestroy removes the same dispatcher. The up arrow closes the screen,
 * and if permission request 0 is refused, a dialog and a toast explain why storage access is
 * needed.
 */
package com.obdatec.banglaloveromantic.Activities;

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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import app.ads.manager.InterstitialAdManager;

import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;

import app.ui2.StatusAdapter5;

import java.util.ArrayList;

public class MoneyStatusActivity extends AppCompatActivity {

    public static final int START_INDEX = 0;

    /**
     * Left public, so code holding this activity can use the views, list, adapter and database
     * reference directly.
     */
    public RecyclerView recyclerView;
    public StatusAdapter5 adapter;
    public ArrayList items;
    public TextView textView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    /**
     * Stored so the identical object can be passed to removeEventListener in onDestroy.
     */
    private ContentDispatcher dispatcher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the banner and recyclerview_demo lookups are used immediately, so
        // activity_alone_status must contain them.
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);

        // The init listener uses code 12; the banner is loaded without waiting for initialisation
        // to finish.
        MobileAds.initialize(this, new EmptyInitListener(12));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView bannerAdView = findViewById(R.id.adviewbannerviewpager);
        bannerAdView.loadAd(adRequest);

        this.textView = (TextView) findViewById(R.id.textview_iidi);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        // Unchecked action bar access, so this activity needs a theme that has one.
        getSupportActionBar().setTitle("Money Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //loading
        loader = FirebaseDatabase.getInstance().getReference("Money");
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = (TextView) findViewById(R.id.textview_iidi);

        //initialization
        items = new ArrayList();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Marks the RecyclerView's size as independent of its items, so content updates skip
        // relaying out the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(MoneyStatusActivity.this, LinearLayoutManager.VERTICAL, false));
        // Constructed with the list object that items refers to.
        adapter = new StatusAdapter5(MoneyStatusActivity.this, items);
        recyclerView.setAdapter(adapter);


        // hand the loader a listener bound to this activity
        dispatcher = new ContentDispatcher(8, this);
        // Added only after the views, list and adapter are ready. From here the database reports
        // the current value of "Money" and then each change, until removal.
        loader.addValueEventListener(dispatcher);


    }


    @Override
    protected void onDestroy() {
        // The dispatcher holds this activity, so unregistering it keeps the database from
        // retaining the activity or calling into it after destruction.
        if (loader != null && dispatcher != null) {
            loader.removeEventListener(dispatcher);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // True makes the menu visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // finish() is followed by the superclass call, whose result this method returns.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 0 is acted on; other codes see just the superclass behaviour.
        if (requestCode == 0) {
            // A cancelled request gives an empty array, and a denied one gives a nonzero first
            // result; 0 is PERMISSION_GRANTED. Both cases open the dialog.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                AlertDialog.Builder dialoge = new AlertDialog.Builder(this);
                dialoge.setTitle("Permission Needed");
                dialoge.setMessage("This permission is needed to store images into your Storage");
                // The OK handler is built with this activity and the code 18.
                dialoge.setPositiveButton("OK", new PermissionClickListener(this, 18));
                dialoge.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
