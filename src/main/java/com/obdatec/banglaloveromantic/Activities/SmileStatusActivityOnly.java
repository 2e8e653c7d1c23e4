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

import e7.e_2;
import e7.g_2;

import app.tasks.s;

import java.util.ArrayList;

public class SmileStatusActivityOnly extends s {
    public RecyclerView recyclerView;
    public MainRecyclerAdapter adapter;
    public ArrayList items;
    public e_2 dataReference;
    public ProgressBar progressBar;

    public TextView titleText;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smile_status);

        InterstitialAdManager.loadAd(this);

        MobileAds.initialize(this, new NoOpInitListener(0, this));

        AdRequest adRequest = new AdRequest.Builder().build();
        // The layout must contain adviewbannerviewpager; otherwise findViewById returns null and
        // loadAd throws.
        AdView adViewbannerviewpager = (AdView) findViewById(R.id.adviewbannerviewpager);
        adViewbannerviewpager.loadAd(adRequest);



        titleText = (TextView) findViewById(R.id.textview_iidi);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().r("Smile");
        getSupportActionBar().m(true);


        dataReference = g_2.a().b("Smile");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        titleText = (TextView) findViewById(R.id.textview_iidi);
        items = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Valid only while the list's size does not depend on its contents; item changes then skip
        // a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        adapter = new MainRecyclerAdapter(this, items);
        recyclerView.setAdapter(adapter);

        // Registered last, once items and adapter exist, so anything delivered through this
        // activity can already reach them.
        dataReference.b(new ContentDispatcher(17, this));

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if(item.getItemId()==android.R.id.home)
            finish();
        // The home check above does not return, so the event still reaches super after finish().
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }
}
