/*
 * Lists the "Islamic" database path through MainAdapter, under a banner ad, after requesting an
 * interstitial load. onCreate sets up the views and an empty items list, then builds one
 * ContentDispatcher from the code 9 and this activity and registers it as the path's value
 * listener. onDestroy unregisters that same dispatcher. The up arrow closes the screen, and
 * refusing permission request 0 brings up a dialog and a toast.
 */
package com.obdatec.banglaloveromantic.Activities;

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

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import app.ads.manager.InterstitialAdManager;

import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;

import app.ui2.MainAdapter;

import java.util.ArrayList;

public class MuslimStatus extends AppCompatActivity {

    public static final int START_INDEX = 0;

    /**
     * Public, so any holder of this activity can read or replace the views, list, adapter and
     * reference.
     */
    public RecyclerView recyclerView;
    public MainAdapter adapter;
    public ArrayList items;
    public TextView textView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    /**
     * Kept in a field because removeEventListener needs the exact instance that was added.
     */
    private ContentDispatcher contentListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must supply the banner and recyclerview_demo ids, because both lookups are
        // dereferenced straight away.
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);

        // The init listener is built from code 14; the banner request does not wait for it.
        MobileAds.initialize(this, new EmptyInitListener(14));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView bannerAdView = findViewById(R.id.adviewbannerviewpager);
        bannerAdView.loadAd(adRequest);

        this.textView = (TextView) findViewById(R.id.textview_iidi);
        this.progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        // getSupportActionBar() is called unchecked, so the theme has to provide an action bar.
        getSupportActionBar().setTitle(" Islamic  Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        //loading
        loader = FirebaseDatabase.getInstance().getReference("Islamic");
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView view = (TextView) findViewById(R.id.textview_iidi);

        //initialization
        items = new ArrayList();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // A fixed size tells RecyclerView that item changes never resize it, which avoids relaying
        // out the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(MuslimStatus.this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created with the list instance stored in items.
        adapter = new MainAdapter(MuslimStatus.this, items);
        recyclerView.setAdapter(adapter);


        // hand the loader a listener bound to this activity
        contentListener = new ContentDispatcher(9, this);
        // Registered once the list and adapter exist. The database first reports the path's
        // current value, then each later change, for as long as the listener stays registered.
        loader.addValueEventListener(contentListener);
    }

    @Override
    protected void onDestroy() {
        // Since the dispatcher holds this activity, unregistering prevents callbacks into a
        // destroyed activity and lets it be released.
        if (loader != null && contentListener != null) {
            loader.removeEventListener(contentListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // True makes menu_main visible.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home case finishes the activity and then continues to the superclass, whose result
        // is returned.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results for any code other than 0 go only through the superclass.
        if (requestCode == 0) {
            // An empty grantResults means the request was cancelled. A nonzero first entry (0 is
            // PERMISSION_GRANTED) means it was denied. Both show the dialog.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                AlertDialog.Builder dialoge = new AlertDialog.Builder(this);
                dialoge.setTitle("Permission Needed");
                dialoge.setMessage("This permission is needed to store images into your Storage");
                // The positive button's handler is built with this activity and the code 19.
                dialoge.setPositiveButton("OK", new PermissionClickListener(this, 19));
                dialoge.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
        }
    }


}
