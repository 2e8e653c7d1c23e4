/*
 * Shows the entries under the "Photo2" Firebase node in a single-column list, using the same
 * layout as the Photo1 screen, with a banner ad and a back button. onCreate sets up the ads and
 * views, then creates an empty list and a DownloadAdapter2 over it. Last, it builds a
 * DataChangeListener with this activity and registers it on the node as a value listener. Firebase
 * then sends that listener the current value and each later change. onDestroy unregisters the
 * listener so changes stop reaching the destroyed screen.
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

import androidx.appcompat.app.AppCompatActivity;
import app.tasks.ShareClickListener;

import app.ads.manager.InterstitialAdManager;

import listeners.DataChangeListener;

import app.editor.AdsInitListener;

import app.ui2.DownloadAdapter2;

import java.util.ArrayList;

public class Category2Activity extends AppCompatActivity {
    /**
     * Public fields, so code handed this activity can reach the loading bar, list, adapter and
     * node reference.
     */
    public ProgressBar loadingBar;

    public RecyclerView recyclerView;
    public DownloadAdapter2 adapter;
    public ArrayList itemList;
    public DatabaseReference photoLoadTask;
    /**
     * Stored so onDestroy removes the very instance that was registered.
     */
    private DataChangeListener photoLoadListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categori1);
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new AdsInitListener(14));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        // The layout must contain adviewbannerviewpager; setContentView above has to run first or
        // findViewById returns null.
        adView.loadAd(adRequest);
        MaterialButton backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new ShareClickListener(4, this));
        loadingBar = findViewById(R.id.progressbaronli);
        photoLoadTask = FirebaseDatabase.getInstance().getReference("Photo2");
        itemList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerviewid1);
        // Adapter updates never change the RecyclerView's own size, so it may skip relayouts when
        // rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        // Single vertical span: one column of items, each with its own height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter is given the list object that itemList refers to, still empty at this point.
        adapter = new DownloadAdapter2(this, itemList);
        recyclerView.setAdapter(adapter);
        // Created after every field above is assigned, so anything reaching them through this
        // activity finds them set.
        photoLoadListener = new DataChangeListener(29, this);
        photoLoadTask.addValueEventListener(photoLoadListener);
    }

    @Override
    protected void onDestroy() {
        // Only the listener is checked: it is assigned after photoLoadTask in onCreate, so a
        // non-null listener means the reference is also set. Without removal, every change to
        // Photo2 would still reach the listener.
        if (photoLoadListener != null) {
            photoLoadTask.removeEventListener(photoLoadListener);
        }
        super.onDestroy();
    }

}
