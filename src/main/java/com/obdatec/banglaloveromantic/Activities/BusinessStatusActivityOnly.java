/*
 * Lists the "Business" node of the Firebase Realtime Database via a MainRecyclerAdapter, beneath a
 * banner ad and an interstitial ad. onCreate binds the views and an empty list, then registers a
 * DataChangeListener built with the number 28 and this activity; that listener handles each
 * snapshot. onDestroy removes the listener using the reference returned at registration. The menu
 * responds only to the up arrow.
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
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.AdsInitListener;

import app.ui2.MainRecyclerAdapter;

import listeners.DataChangeListener;

import java.util.ArrayList;

public class BusinessStatusActivityOnly extends AppCompatActivity {
    public ArrayList items;
    public TextView textView;
    public MainRecyclerAdapter adapter;
    public ProgressBar progressBar;
    public DatabaseReference statusLoader;
    public RecyclerView recyclerView;
    /**
     * Filled from addValueEventListener's return value, which is the listener passed in, so
     * onDestroy can detach it.
     */
    private ValueEventListener statusListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_status);
        InterstitialAdManager.loadAd(BusinessStatusActivityOnly.this);
        MobileAds.initialize(this, new AdsInitListener(12));
        AdRequest adRequest = new AdRequest.Builder().build();

        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);
        textView = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);
        getSupportActionBar().setTitle("Business Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        statusLoader = FirebaseDatabase.getInstance().getReference("Business");
        progressBar = findViewById(R.id.progressbar_id);
        textView = findViewById(R.id.textview_iidi);

        items = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview_demo);
        // The RecyclerView's size is declared independent of its contents, avoiding a
        // self-relayout on item changes.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MainRecyclerAdapter(BusinessStatusActivityOnly.this, items);
        recyclerView.setAdapter(adapter);

        // Registered last; the field is set only after attachment, and the listener then gets the
        // current data and each change.
        statusListener = statusLoader.addValueEventListener(new DataChangeListener(28, this));
    }

    @Override
    protected void onDestroy() {
        // statusLoader is set before this field, so a non-null listener implies a usable
        // reference; clearing it releases this activity's hold on the listener.
        if (statusListener != null) {
            statusLoader.removeEventListener(statusListener);
            statusListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // The up arrow finishes the screen, and the item is still passed on to super.
        if (item.getItemId() ==android.R.id.home){
            finish();
        }
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }


}
