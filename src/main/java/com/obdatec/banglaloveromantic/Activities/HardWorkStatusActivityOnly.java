/*
 * Shows the "HardWork" Firebase Realtime Database node as a list, here through the
 * activity_hard_work_status layout and a MainRecyclerAdapter, titled " HardWork Status". onCreate
 * requests the interstitial and banner ads, then creates an empty list shared with the adapter. It
 * then subscribes a ContentDispatcher built with this activity to the node, and onDestroy
 * unsubscribes it. The menu callbacks inflate menu_main and close the screen on Up.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;

import app.ui2.MainRecyclerAdapter;

import java.util.ArrayList;

public class HardWorkStatusActivityOnly extends AppCompatActivity {

    public ArrayList statusList;

    public RecyclerView recyclerView;
    public MainRecyclerAdapter adapter;
    public ProgressBar progressBar;
    public TextView titleView;


    public DatabaseReference dataLoader;
    /**
     * Assigned before registration, so the field is set even though addValueEventListener's return
     * value is dropped.
     */
    private ValueEventListener contentListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hard_work_status);

        // The interstitial is requested before MobileAds.initialize runs; the banner then gets a
        // default AdRequest.
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new EmptyInitListener(4));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adviewbannerviewpager);
        mAdView.loadAd(adRequest);

        titleView = (TextView)findViewById(R.id.textview_iidi);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        getSupportActionBar().setTitle(" HardWork Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataLoader = FirebaseDatabase.getInstance().getReference("HardWork");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView titleView = (TextView)findViewById(R.id.textview_iidi);

        // The adapter reads this same list object, so no copy has to be kept in sync.
        statusList = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MainRecyclerAdapter(this, statusList);
        recyclerView.setAdapter(adapter);
        // Built first so onDestroy can pass the very same object to removeEventListener; a new
        // instance there would not match the registered one.
        contentListener = new ContentDispatcher(4,this);
        dataLoader.addValueEventListener(contentListener);


    }

    @Override
    protected void onDestroy() {
        // Both fields are set in onCreate, so the checks matter only if the activity is destroyed
        // before onCreate reaches them.
        if (dataLoader != null && contentListener != null) {
            dataLoader.removeEventListener(contentListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        // Returning true after inflating makes the menu_main items visible.
        inflater.inflate(R.menu.menu_main,menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Up closes this screen, and super still sees the item afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
