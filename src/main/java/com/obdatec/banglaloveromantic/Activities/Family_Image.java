/*
 * Shows entries from the Firebase Realtime Database node "Photo7" in a vertical RecyclerView below
 * a banner ad. onCreate sets up the ad, a back button listener, the progress bar and the list. It
 * then attaches a value listener built with this activity to the database reference and keeps the
 * returned listener. onDestroy removes that listener so database updates stop arriving after the
 * activity is gone.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.g60;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import app.tasks.ShareClickListener;

import app.editor.AdsInitListener;

import app.ui2.CardAdapter;

import java.util.ArrayList;

public class Family_Image extends AppCompatActivity {

    public RecyclerView recyclerView;
    public CardAdapter adapter;
    public ProgressBar progressBar;
    public DatabaseReference photoLoader;
    /**
     * Kept so onDestroy can remove the same listener; addValueEventListener returns the listener
     * it was given.
     */
    private ValueEventListener photoListener;


    public ArrayList imageList;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_image);
        MobileAds.initialize(this, new AdsInitListener(24));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);

        ImageView backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new ShareClickListener(10,this));

        progressBar = findViewById(R.id.progressbaronli);

        photoLoader = FirebaseDatabase.getInstance()
                .getReference("Photo7");

        // Starts empty; the adapter below is constructed with this list before any database data
        // arrives.
        imageList = new ArrayList<>();

        recyclerView=(RecyclerView) findViewById(R.id.recyclerviewid7);
        // Tells RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout on each change.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplication()));
        adapter =new CardAdapter(this,imageList);
        recyclerView.setAdapter(adapter);
        photoListener = photoLoader.addValueEventListener(new g60(4,this));
    }

    @Override
    protected void onDestroy() {
        // Null only if onCreate never reached the registration; without the removal the database
        // reference keeps delivering updates to the listener after destruction.
        if (photoListener != null) {
            photoLoader.removeEventListener(photoListener);
        }
        super.onDestroy();
    }
}
