/*
 * Lists the "Attitude" node of the Firebase Realtime Database in a vertical RecyclerView through a
 * MainRecyclerAdapter, using the activity_attitude_status layout, a banner and an interstitial
 * load. onCreate builds the adapter over statusList and creates a DataChangeListener with 24 and
 * this activity. It stores that listener in a field and only then registers it on the node.
 * onDestroy removes the stored instance. The up arrow finishes the screen.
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

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.AdsInitListener;

import app.ui2.MainRecyclerAdapter;

import listeners.DataChangeListener;

import java.util.ArrayList;

public class AttitudeStatusonly extends AppCompatActivity {

    public RecyclerView recyclerView;
    public MainRecyclerAdapter statusAdapter;
    public ArrayList statusList;

    public DatabaseReference statusLoader;
    /**
     * This field is typed as the concrete listener because it is assigned before registration
     * rather than from the return value of addValueEventListener.
     */
    private DataChangeListener statusListener;
    public TextView titleText;
    public ProgressBar progressBar;

    public AttitudeStatusonly() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain the banner, title, progress bar and RecyclerView ids used
        // below.
        setContentView(R.layout.activity_attitude_status);

        InterstitialAdManager.loadAd(this);

        // The initialization callback is an AdsInitListener built with 4.
        MobileAds.initialize(
                AttitudeStatusonly.this,
                new AdsInitListener(
                       4
                )
        );

        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);

        titleText = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);

        // The theme must provide an action bar, because getSupportActionBar() returns null
        // otherwise.
        getSupportActionBar().setTitle(" Attitude Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Creating database instance reference.

        String firebaseAllStatusNode = "Attitude";


        // A reference to the top-level "Attitude" child of the default database.
        statusLoader = FirebaseDatabase.getInstance().getReference(firebaseAllStatusNode);

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = findViewById(R.id.textview_iidi);

        statusList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        statusAdapter = new MainRecyclerAdapter(AttitudeStatusonly.this, statusList);

        // The adapter is attached before the listener is registered, so the first snapshot has a
        // list to fill.
        recyclerView.setAdapter(statusAdapter);

        // The listener is created and stored first, so the field holds the exact object registered
        // on the next line.
        statusListener = new DataChangeListener(
                24,
                AttitudeStatusonly.this
        );
        // Firebase calls it once with the current data and again on every change, until removal.
        statusLoader.addValueEventListener(statusListener);

    }

    @Override
    protected void onDestroy() {
        // removeEventListener matches by instance, which is why the stored object is passed back.
        // The null checks cover an onCreate that ended early.
        if (statusLoader != null && statusListener != null) {
            statusLoader.removeEventListener(statusListener);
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
        // The up arrow closes the screen, and the item also reaches super.
        if (id == android.R.id.home) {
            finish();
        }

        item.getItemId();

        return super.onOptionsItemSelected(item);
    }
}
