/*
 * Shows the "SuccessfulPeople" database node as a vertical list through a MainRecyclerAdapter,
 * using its own layout and the title "SuccessfulPeople Status". onCreate loads the interstitial
 * and banner ads first and wires the list. Last, it attaches a ContentDispatcher built with 18 and
 * this activity as a value listener. onDestroy detaches and forgets that listener, and the menu's
 * home item closes the screen.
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

import app.ads.manager.InterstitialAdManager;
import app.editor.ContentDispatcher;
import app.editor.NoOpInitListener;
import app.ui2.MainRecyclerAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SuccessfulpeopleStatusActivityOnly extends AppCompatActivity {
    public RecyclerView recyclerView;
    public MainRecyclerAdapter adapter;
    /**
     * Raw list given to the adapter; it is public like the views, so objects holding this activity
     * can reach it.
     */
    public ArrayList items;
    public DatabaseReference dataReference;
    public ProgressBar progressBar;

    public TextView titleText;
    private ValueEventListener dataListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successfulpeople_status);

        InterstitialAdManager.loadAd(this);

        MobileAds.initialize(this, new NoOpInitListener(2, this));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adViewbannerviewpager = (AdView) findViewById(R.id.adviewbannerviewpager);
        adViewbannerviewpager.loadAd(adRequest);



        titleText = (TextView) findViewById(R.id.textview_iidi);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().setTitle("SuccessfulPeople Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        dataReference = FirebaseDatabase.getInstance().getReference("SuccessfulPeople");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        titleText = (TextView) findViewById(R.id.textview_iidi);
        items = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MainRecyclerAdapter(this, items);
        recyclerView.setAdapter(adapter);

        // Attached last, once every field the listener could reach through this activity is set.
        // The returned listener is the same object, and it is kept so onDestroy can remove it.
        dataListener = dataReference.addValueEventListener(new ContentDispatcher(18, this));

    }

    @Override
    protected void onDestroy() {
        // Either field can be null if onCreate ended early, so both are checked before removal.
        if (dataReference != null && dataListener != null) {
            dataReference.removeEventListener(dataListener);
            // Clearing the field after removal means any later pass through here skips the removal
            // call.
            dataListener = null;
        }
        super.onDestroy();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        if(item.getItemId()==android.R.id.home)
            finish();
        switch (item.getItemId()) {

        }
        // Home has already called finish() above, but the method still returns the superclass
        // result.
        return super.onOptionsItemSelected(item);
    }
}
