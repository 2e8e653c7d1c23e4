/*
 * Shows the entries under the "Photo7" Firebase node in a single-column list, with a banner ad and
 * a back button. Unlike the other photo screens, it uses its own layout. onCreate loads the ads
 * and finds the views, creates an empty list and a DownloadAdapter2, and finally registers a
 * TaggedDelegate built with this activity as the node's value listener. Firebase delivers the
 * current value and each change to that listener. onDestroy removes the listener and clears the
 * field.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.button.MaterialButton;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;
import app.tasks.ShareClickListener;

import app.ads.manager.InterstitialAdManager;

import app.ui.TaggedDelegate;

import app.editor.AdsInitListener;

import app.ui2.DownloadAdapter2;

import java.util.ArrayList;

public class Category7Activity extends AppCompatActivity {
     /**
      * Public, so code handed this activity can reach the RecyclerView, adapter, list and node
      * reference.
      */
     public RecyclerView recyclerView;
     public DownloadAdapter2 adapter;
     public ArrayList itemList;
     public DatabaseReference photoLoadTask;
    public ProgressBar loadingBar;
    /**
     * Receives the listener that addValueEventListener returns, which is the one passed in, so
     * onDestroy can remove it.
     */
    private ValueEventListener photoListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_category7 must also define adviewbannerviewpager, back, progressbaronli and
        // recyclerviewid1. A missing id makes findViewById return null and the call that follows
        // throw.
        setContentView(R.layout.activity_category7);
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new AdsInitListener(19));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);
        MaterialButton backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new ShareClickListener(9, this));
        loadingBar = findViewById(R.id.progressbaronli);
        photoLoadTask = FirebaseDatabase.getInstance().getReference("Photo7");
        itemList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerviewid1);
        // Adapter changes are declared never to resize the RecyclerView itself, allowing updates
        // without a full relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        // One vertical span: a single column of items, each at its own height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter receives the itemList object while it is still empty.
        adapter = new DownloadAdapter2(this, itemList);
        recyclerView.setAdapter(adapter);
        // Registered last, so the list, adapter and loading bar are already assigned for anything
        // reaching them through this activity.
        photoListener = photoLoadTask.addValueEventListener(new TaggedDelegate(26, this));
    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops changes to Photo7 from reaching it after the screen closes.
        // Nulling the field releases the reference and makes a second call skip removal.
        if (photoLoadTask != null && photoListener != null) {
            photoLoadTask.removeEventListener(photoListener);
            photoListener = null;
        }
        super.onDestroy();
    }
}
