/*
 * Lists entries from the Firebase Realtime Database node "GoodMorning" in a vertical RecyclerView,
 * using a StatusAdapter12 over the activity's items list. onCreate starts an interstitial load,
 * initializes Mobile Ads and requests a banner. It then wires the toolbar, list and adapter, and
 * registers a g60 listener built with this activity. onDestroy runs the superclass teardown first,
 * then removes that listener. The up arrow finishes the screen. A permission result for request
 * code 0 shows a grant toast, or an explanatory dialog plus a denial toast.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.g60;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import app.ads.manager.InterstitialAdManager;

import app.editor.AdsInitListener;
import app.editor.PermissionClickListener;

import app.ui2.StatusAdapter12;

import java.util.ArrayList;

public class GoodMorningStatusActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView infoText;
    public ProgressBar progressBar;

    public static final int INITIAL_INDEX = 0;
    public StatusAdapter12 adapter;
    /**
     * Raw list passed by reference to the adapter. It is public, like the adapter, progress bar
     * and info text, so objects given this activity can reach them.
     */
    public ArrayList items;


    public DatabaseReference dataSource;
    /**
     * Typed as g60. Because it is passed to addValueEventListener, it must be a
     * ValueEventListener.
     */
    private g60 valueListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);


        Context context = GoodMorningStatusActivity.this;
        InterstitialAdManager.loadAd(context);

        // The init listener is built with the value 29.
        MobileAds.initialize(this, new AdsInitListener(29));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adviewbannerviewpager = findViewById(R.id.adviewbannerviewpager);
        adviewbannerviewpager.loadAd(adRequest);

        infoText=findViewById(R.id.textview_iidi);
        progressBar=findViewById(R.id.progressbar_id);



        // TOOL BAR TITLE...
        getSupportActionBar().setTitle("GoodMorning Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        FirebaseDatabase provider= FirebaseDatabase.getInstance();
        // Keys are case-sensitive; this path uses a capital M, unlike "Goodnight" in
        // GoodNightStatusActivity.
        dataSource=provider.getReference("GoodMorning");


        progressBar=findViewById(R.id.progressbar_id);
        infoText=findViewById(R.id.textview_iidi);
        items=new ArrayList<>();


        recyclerView=findViewById(R.id.recyclerview_demo);
        // Lets the RecyclerView skip re-measuring itself on adapter updates.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        adapter= new StatusAdapter12(GoodMorningStatusActivity.this,items);
        recyclerView.setAdapter(adapter);


        valueListener = new g60(7, this);
        // Registered last, so the fields the listener may reach through this activity are already
        // set. It fires with the current value and on every change.
        dataSource.addValueEventListener(valueListener);

    }

    @Override
    protected void onDestroy() {
        // Here the superclass teardown runs before the listener is detached.
        super.onDestroy();
        if (dataSource != null && valueListener != null) {
            dataSource.removeEventListener(valueListener);
        }
    }    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Home finishes the activity; every item still returns the superclass result.
     */
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case android.R.id.home:
                // Handle the back button click event here
                finish(); // Close the current activity and go back to the previous screen
                break;
        }

        item.getItemId();
        return super.onOptionsItemSelected(item);
    }




    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 0) {
            // An empty grantResults means the request was interrupted and leads to the denial
            // branch. Only the first result is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
            else{
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Permission Needed");
                dialog.setMessage("This permission is needed to store images into your Storage");
                // The OK listener receives this activity and the value 10.
                dialog.setPositiveButton("OK", new PermissionClickListener(GoodMorningStatusActivity.this,10));
                dialog.create().show();

                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();

            }
        }
    }



}
