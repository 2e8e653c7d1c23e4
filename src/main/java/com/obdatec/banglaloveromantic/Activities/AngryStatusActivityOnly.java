/*
 * Lists the "Angry" node of the Firebase Realtime Database in a vertical RecyclerView through a
 * MainRecyclerAdapter, with a banner and an interstitial load. onCreate uses the
 * activity_brothersister_status layout, sets up ads and the action bar, builds the adapter over
 * statusList, and registers a DataChangeListener built with 23 and this activity. onDestroy
 * removes that listener and clears the field. The up arrow finishes the screen.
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

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.AdsInitListener;

import app.ui2.MainRecyclerAdapter;

import listeners.DataChangeListener;

import java.util.ArrayList;

public class AngryStatusActivityOnly extends AppCompatActivity {

    public RecyclerView recyclerView;
    public MainRecyclerAdapter statusAdapter;


    public DatabaseReference statusLoader;
    public TextView titleText;
    public ArrayList statusList;
    public ProgressBar progressBar;
    private ValueEventListener statusListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide every id looked up below: the banner, title, progress bar and
        // RecyclerView.
        setContentView(R.layout.activity_brothersister_status);

        InterstitialAdManager.loadAd(this);

        // The initialization callback is an AdsInitListener built with 2.
        MobileAds.initialize(
                AngryStatusActivityOnly.this,
                new AdsInitListener(
                        2
                )
        );

        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);

        titleText = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);

        // The action bar must exist, because getSupportActionBar() returns null otherwise and this
        // call throws.
        getSupportActionBar().setTitle("  Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Creating database instance reference.

        String firebaseAllStatusNode = "Angry";


        // A reference to the top-level "Angry" child of the default database.
        statusLoader = FirebaseDatabase.getInstance().getReference(firebaseAllStatusNode);

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = findViewById(R.id.textview_iidi);

        statusList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter reads from statusList, the same instance stored in the field.
        statusAdapter = new MainRecyclerAdapter(AngryStatusActivityOnly.this, statusList);

        recyclerView.setAdapter(statusAdapter);

        // Firebase sends the current data at once and then every change, until removal.
        statusListener = statusLoader.addValueEventListener(
                new DataChangeListener(
                        23,
                        AngryStatusActivityOnly.this
                )
        );
    }

    @Override
    protected void onDestroy() {
        // Only the listener is checked: whenever it is non-null, statusLoader was already assigned
        // earlier in onCreate. Clearing the field means a second pass through here skips removal.
        if (statusListener != null) {
            statusLoader.removeEventListener(statusListener);
            statusListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // This matches the up arrow enabled in onCreate. The item also falls through to super.
        if (id == android.R.id.home) {
            finish();
        }

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

}
