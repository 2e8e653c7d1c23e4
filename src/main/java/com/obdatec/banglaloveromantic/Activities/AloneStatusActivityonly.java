/*
 * Lists the "Parents" node of the Firebase Realtime Database in a vertical RecyclerView through a
 * MainRecyclerAdapter, with a banner ad and an interstitial load. onCreate sets up the ads and
 * action bar, builds the adapter over statusList, and then registers a TaggedDelegate built with
 * 17 and this activity as the node's value listener. The stored listener is removed in onDestroy.
 * The up arrow finishes the screen.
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

import app.ui.TaggedDelegate;

import app.editor.AdsInitListener;

import app.ui2.MainRecyclerAdapter;

import java.util.ArrayList;

public class AloneStatusActivityonly extends AppCompatActivity {

    public RecyclerView recyclerView;
    public MainRecyclerAdapter statusAdapter;
    /**
     * The same instance is handed to statusAdapter in onCreate.
     */
    public ArrayList statusList ;

    public DatabaseReference statusLoader;
    public TextView titleText;
    public ProgressBar progressBar;
    private ValueEventListener statusListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AllStatusActivity and AttitudeStatus use this layout as well, so the ids looked up below
        // must exist in it.
        setContentView(R.layout.activity_alone_status);

        InterstitialAdManager.loadAd(this);

        // The initialization callback is an AdsInitListener built with 1.
        MobileAds.initialize(
                AloneStatusActivityonly.this,
                new AdsInitListener(
                       1
                )
        );

        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);


        titleText = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);

        // The action bar must exist, because getSupportActionBar() returns null without one and
        // this line would throw.
        getSupportActionBar().setTitle(" Parents Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Creating database instance reference.

        String firebaseAllStatusNode = "Parents";

        // A reference to the top-level "Parents" child of the default database.
        statusLoader = FirebaseDatabase.getInstance().getReference(firebaseAllStatusNode);

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = findViewById(R.id.textview_iidi);

        statusList = new ArrayList<>();

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // This tells the RecyclerView that adapter changes do not alter its own size, so it need
        // not re-measure itself when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        statusAdapter = new MainRecyclerAdapter(AloneStatusActivityonly.this, statusList);

        // The adapter is attached before registration, so the first snapshot has a list to show.
        recyclerView.setAdapter(statusAdapter);

        // The returned listener is the one passed in, and it is kept for removal.
        statusListener = statusLoader.addValueEventListener(
                new TaggedDelegate(
                        17,
                        AloneStatusActivityonly.this
                )
        );
      }

    @Override
    protected void onDestroy() {
        // The null checks cover an onCreate that ended before registration.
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
        // The up arrow enabled in onCreate closes this screen; the item then also reaches super.
        if (id == android.R.id.home) {
            finish();
        }

        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
