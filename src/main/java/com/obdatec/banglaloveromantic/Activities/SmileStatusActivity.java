/*
 * Lists entries from the "Smile" node of the Firebase Realtime Database in an ItemAdapter, with
 * banner and interstitial ads. onCreate builds the views and an empty list, then attaches a g60
 * built with 22 and this activity as the node's value listener, keeping the returned reference.
 * onDestroy detaches it and clears the field. A permission result with code 0 is confirmed with a
 * toast, or on denial answered with a dialog whose OK button is handled by a
 * PermissionClickListener built with this activity and 28.
 */
package com.obdatec.banglaloveromantic.Activities;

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
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.g60;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.InterstitialAdManager;

import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;

import app.ui2.ItemAdapter;

import java.util.ArrayList;

public class SmileStatusActivity extends AppCompatActivity {

    /**
     * Request code checked in onRequestPermissionsResult, also used as the length bound and index
     * for grantResults.
     */
    public static final int DEFAULT_VALUE = 0;
    public DatabaseReference statusSource;
    public RecyclerView statusRecyclerView;
    public ArrayList statusList;
    public ItemAdapter statusAdapter;
    public TextView infoTextView;
    public ProgressBar progressBar;
    /**
     * Holds what addValueEventListener returned, which is the g60 instance passed to it.
     */
    private ValueEventListener statusListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new EmptyInitListener(29));
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adviewbannerviewpager);
        mAdView.loadAd(adRequest);
        infoTextView = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);
        getSupportActionBar().setTitle("Smile Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        statusSource = FirebaseDatabase.getInstance().getReference("Smile");
        progressBar = findViewById(R.id.progressbar_id);
        infoTextView = findViewById(R.id.textview_iidi);
        // Starts empty and is handed to the ItemAdapter below.
        statusList = new ArrayList<>();
        statusRecyclerView = findViewById(R.id.recyclerview_demo);
        statusRecyclerView.setHasFixedSize(true);
        statusRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        statusAdapter = new ItemAdapter(this, statusList);
        statusRecyclerView.setAdapter(statusAdapter);

        // The same instance is returned and stored, so onDestroy can remove exactly the listener
        // that was attached.
        statusListener = statusSource.addValueEventListener(new g60(22, this));

    }

    @Override
    protected void onDestroy() {
        // statusSource is assigned before this listener in onCreate, so a non-null listener means
        // the source is set too.
        if (statusListener != null) {
            statusSource.removeEventListener(statusListener);
            // Clearing the field keeps a repeated pass from removing twice.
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
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == DEFAULT_VALUE) {
            // Empty results, as from an interrupted request, go to the denied branch; only the
            // first permission's result is read.
            if (grantResults.length > DEFAULT_VALUE
                    && grantResults[DEFAULT_VALUE] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                // On denial, the dialog and the toast are both shown; the toast appears without
                // waiting for OK.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle("Permission Needed");
                alertDialog.setMessage("This permission is needed to store images into your Storage");
                alertDialog.setPositiveButton("OK", new PermissionClickListener(this, 28));
                alertDialog.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
