/*
 * Shows the "SuccessfulPeople" database node as a vertical list backed by a WallpaperAdapter,
 * after an interstitial and a banner ad are loaded. onCreate attaches a g60 built with 23 and this
 * activity as a value listener, and keeps it so onDestroy can detach it. The activity also handles
 * the answer to permission request code 0. A denial raises a dialog explaining the storage need
 * and shows a toast, while a grant only shows a toast.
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
import com.google.android.gms.internal.ads.g60;

import app.ads.manager.InterstitialAdManager;
import app.editor.NoOpInitListener;
import app.editor.PermissionClickListener;
import app.ui2.WallpaperAdapter;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SuccessfulpeopleStatusActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public ArrayList items;
    public DatabaseReference dataReference;
    private ValueEventListener dataListener;
    public ProgressBar progressBar;

    public TextView titleText;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);

        InterstitialAdManager.loadAd(this);

        MobileAds.initialize(this, new NoOpInitListener(1, this));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adViewbannerviewpager = (AdView) findViewById(R.id.adviewbannerviewpager);
        adViewbannerviewpager.loadAd(adRequest);



        titleText = (TextView) findViewById(R.id.textview_iidi);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().setTitle(" SuccessfulPeople Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        dataReference = FirebaseDatabase.getInstance().getReference("SuccessfulPeople");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        titleText = (TextView) findViewById(R.id.textview_iidi);
        items = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WallpaperAdapter(this, items);
        recyclerView.setAdapter(adapter);

        // Attached after the list, adapter and views it could reach through this activity exist.
        // The returned listener is the same object, and it is stored for onDestroy.
        dataListener = dataReference.addValueEventListener(new g60(23, this));

    }

    @Override
    protected void onDestroy() {
        // Both fields are checked because either stays null if onCreate stopped before assigning
        // it. Detaching keeps the database from calling into a finished activity.
        if (dataReference != null && dataListener != null) {
            dataReference.removeEventListener(dataListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Handle item selection
        if(item.getItemId()==android.R.id.home)
            finish();
        switch (item.getItemId()) {

        }
        // The home item finishes the activity above and then still falls through, so the
        // superclass decides the return value.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        // Only request code 0 is handled; any other code gets just the superclass behaviour.
        if (requestCode == 0) {
            // An empty result array, which the platform gives when the request is interrupted,
            // counts as a denial. So does any first result other than 0 (granted); for example,
            // iArr = {-1} takes this branch.
            if (iArr.length <= 0 || iArr[0] != 0) {
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                dialogBuilder.setTitle("Permission Needed");
                dialogBuilder.setMessage("This permission is needed to store images into your Storage");
                // The OK button gets a PermissionClickListener built with this activity and 29.
                dialogBuilder.setPositiveButton("OK", new PermissionClickListener(this, 29));
                dialogBuilder.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
                // Returning here keeps the "Permission Granted" toast from also showing after a
                // denial.
                return;
            }
            Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
        }
    }
}
