/*
 * Shows the entries under the "Photo3" Firebase node in a single-column list, with a banner ad and
 * a back button. onCreate starts the ad loads and wires the views, then creates the empty list and
 * its DownloadAdapter2. After that, it registers a TaggedDelegate built with this activity as a
 * value listener on the node. Firebase passes that listener the current value first and every
 * later change after it. onDestroy removes the listener so the finished activity receives no
 * further updates.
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

public class Category3Activity extends AppCompatActivity {
    /**
     * Public, so code handed this activity can read or update the bar, list, adapter and node
     * reference.
     */
    public ProgressBar loadingBar;

    public RecyclerView recyclerView;
    public DownloadAdapter2 adapter;
    public ArrayList itemList;
    public DatabaseReference photoLoadTask;
    /**
     * Receives the return value of addValueEventListener, the same listener passed in, which
     * onDestroy must hand back to detach it.
     */
    private ValueEventListener photoListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categori1);
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new AdsInitListener(15));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        // A default banner request; the AdView comes from the layout set above, so setContentView
        // must come first.
        adView.loadAd(adRequest);
        MaterialButton backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new ShareClickListener(5, this));
        loadingBar = findViewById(R.id.progressbaronli);
        photoLoadTask = FirebaseDatabase.getInstance().getReference("Photo3");
        itemList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerviewid1);
        // Adapter changes are declared never to alter the RecyclerView's own size, which lets it
        // skip full relayouts.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        // One vertical span, so items form a single column, each at its own height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is given the itemList object, still empty, so it shows no rows until data
        // arrives.
        adapter = new DownloadAdapter2(this, itemList);
        recyclerView.setAdapter(adapter);
        // Registered only after the list, adapter and loading bar are assigned, so anything
        // reaching them through this activity finds them set.
        photoListener = photoLoadTask.addValueEventListener(new TaggedDelegate(24, this));
    }

    @Override
    protected void onDestroy() {
        // A value listener stays active until it is removed; each change to Photo3 would otherwise
        // keep reaching it. The null checks skip removal if either field was never set.
        if (photoLoadTask != null && photoListener != null) {
            photoLoadTask.removeEventListener(photoListener);
        }
        super.onDestroy();
    }
}
