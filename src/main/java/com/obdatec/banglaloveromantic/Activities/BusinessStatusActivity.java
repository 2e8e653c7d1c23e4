/*
 * Shows the "Business" node of the Firebase Realtime Database in a WallpaperAdapter3 list, with
 * banner and interstitial ads. onCreate binds the views and gives an empty list to the adapter. It
 * then registers a TaggedDelegate built with the number 22 and this activity; that listener
 * handles the data. onDestroy removes the listener and clears the field. Permission results for
 * request code 0 bring a toast, and on denial also a dialog.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.ui.TaggedDelegate;

import app.editor.AdsInitListener;

import app.ui2.WallpaperAdapter3;

import app.editor.PermissionClickListener;

import java.util.ArrayList;

public class BusinessStatusActivity extends AppCompatActivity {

    /**
     * Starts empty and goes to the adapter as is; public so code holding the activity can reach
     * it.
     */
    public ArrayList items;
    public TextView textView;
    public WallpaperAdapter3 adapter;
    public ProgressBar progressBar;
    public DatabaseReference statusLoader;
    public RecyclerView recyclerView;
    /**
     * Passed to addValueEventListener, so it serves as the Firebase value listener, and is kept so
     * onDestroy can remove this exact object.
     */
    private TaggedDelegate statusListener;
    /**
     * Only this request code triggers the toast and dialog below.
     */
    public static final int PERMISSION_REQUEST_CODE=0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(BusinessStatusActivity.this);

        MobileAds.initialize(this, new AdsInitListener(11));
        AdRequest adRequest = new AdRequest.Builder().build();

        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);
        textView = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);
        getSupportActionBar().setTitle(" Business  Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        statusLoader = FirebaseDatabase.getInstance().getReference("Business");
        progressBar = findViewById(R.id.progressbar_id);
        textView = findViewById(R.id.textview_iidi);

        items = new ArrayList<>();
        recyclerView = findViewById(R.id.recyclerview_demo);
        // The RecyclerView's size does not depend on its items, so content updates skip
        // re-measuring the view itself.
        recyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new WallpaperAdapter3(BusinessStatusActivity.this, items);
        recyclerView.setAdapter(adapter);

        statusListener = new TaggedDelegate(22, this);
        // Attached after every field is assigned; the current data comes first, then each change.
        statusLoader.addValueEventListener(statusListener);
    }

    @Override
    protected void onDestroy() {
        // Removal needs both fields from onCreate; nulling the listener afterward drops the
        // activity's reference to it.
        if (statusLoader != null && statusListener != null) {
            statusLoader.removeEventListener(statusListener);
            statusListener = null;
        }
        super.onDestroy();
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home, from the up arrow enabled above, finishes the activity; super still
        // handles the item.
        if (item.getItemId() ==android.R.id.home){
            finish();
        }
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST_CODE){
            // With no results, as on a cancelled request, the else branch runs; only the first
            // result is read.
            if (grantResults.length>0&&grantResults[0]== PackageManager.PERMISSION_GRANTED){
                Toast.makeText(getApplicationContext(), "Permission Granted",Toast.LENGTH_SHORT).show();
            }
            else{
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Permission Needed");
                alertDialog.setMessage("This permission is needed to store images into your Storage");
                // PermissionClickListener, built with this activity and the number 6, handles OK;
                // the denied toast shows at the same time.
                alertDialog.setPositiveButton("OK", new PermissionClickListener(BusinessStatusActivity.this,6));
                alertDialog.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED",Toast.LENGTH_SHORT).show();
            }
        }
    }

}
