/*
 * Shows the entries under the "Photo6" Firebase node in a single-column list, with a banner ad and
 * a back button. onCreate loads the ads and wires the views in the shared layout, then creates an
 * empty list and its DownloadAdapter2. Only then does it create a g60 instance with this activity
 * and register it on the node as a value listener. Firebase passes it the current value and then
 * every later change. onDestroy detaches that listener so updates stop once the screen is
 * destroyed.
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
import com.google.android.gms.internal.ads.g60;
import com.google.android.material.button.MaterialButton;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;
import app.tasks.ShareClickListener;

import app.ads.manager.InterstitialAdManager;

import app.editor.AdsInitListener;

import app.ui2.DownloadAdapter2;

import java.util.ArrayList;

public class Category6Activity extends AppCompatActivity {

     /**
      * Public, so code handed this activity can use the RecyclerView, adapter, list and node
      * reference directly.
      */
     public RecyclerView recyclerView;
     public DownloadAdapter2 adapter;
     public ArrayList itemList;
     public DatabaseReference photoLoadTask;
    public ProgressBar loadingBar;
    /**
     * Declared as ValueEventListener although a g60 is stored; onDestroy needs this instance to
     * detach it.
     */
    private ValueEventListener photoListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categori1);
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new AdsInitListener(18));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        // The AdView comes from the layout set above, so setContentView must run before this call.
        adView.loadAd(adRequest);
        MaterialButton backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new ShareClickListener(8, this));
        loadingBar =  findViewById(R.id.progressbaronli);
        photoLoadTask = FirebaseDatabase.getInstance().getReference("Photo6");
        itemList = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerviewid1);
        // Adapter changes are declared never to change the RecyclerView's own size, so it can skip
        // full relayouts.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        // A single vertical span stacks items in one column, each at its own height.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The adapter wraps the itemList object, which is empty here, so the list starts blank.
        adapter = new DownloadAdapter2(this, itemList);
        recyclerView.setAdapter(adapter);
        // Built after the list, adapter and loading bar are assigned, so any code reaching them
        // through this activity finds them set.
        photoListener = new g60(1, this);
        photoLoadTask.addValueEventListener(photoListener);
    }

    @Override
    protected void onDestroy() {
        // Without removal, every change to Photo6 would keep reaching the listener after the
        // activity ends. The null checks skip removal if either field was never assigned.
        if (photoLoadTask != null && photoListener != null) {
            photoLoadTask.removeEventListener(photoListener);
        }
        super.onDestroy();
    }
}
