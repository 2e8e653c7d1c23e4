/*
 * Lists entries from the Firebase Realtime Database node "Funny" in a vertical RecyclerView, using
 * a StatusAdapter10 built over the activity's items list. onCreate starts an interstitial load,
 * initializes Mobile Ads with an AdsInitListener and requests a banner. It then sets up the
 * toolbar, list and adapter, and finally registers a g60 listener that receives this activity.
 * onDestroy detaches that listener before the superclass teardown. The up arrow finishes the
 * screen. A permission result for request code 0 shows a grant toast, or a dialog and a denial
 * toast.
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
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import app.ads.manager.InterstitialAdManager;

import app.editor.AdsInitListener;
import app.editor.PermissionClickListener;

import app.ui2.StatusAdapter10;

import java.util.ArrayList;

public class FunnyStatusActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView infoText;
    public ProgressBar progressBar;

    public static final int INITIAL_INDEX = 0;
    public StatusAdapter10 adapter;
    /**
     * Raw list shared by reference with the adapter. It is public, as are the adapter, progress
     * bar and info text, so objects given this activity can reach them.
     */
    public ArrayList items;


    public DatabaseReference dataSource;
    /**
     * Holds the registered listener so onDestroy can remove that exact instance.
     */
    private ValueEventListener dataListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);


        Context context = FunnyStatusActivity.this;
        InterstitialAdManager.loadAd(context);

        // The init listener is built with the value 27.
        MobileAds.initialize(this, new AdsInitListener(27));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adviewbannerviewpager = findViewById(R.id.adviewbannerviewpager);
        adviewbannerviewpager.loadAd(adRequest);

        infoText=findViewById(R.id.textview_iidi);
        progressBar=findViewById(R.id.progressbar_id);



        // TOOL BAR TITLE...
        getSupportActionBar().setTitle("Funny  Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        FirebaseDatabase provider= FirebaseDatabase.getInstance();
        // Keys are case-sensitive, so this reads "Funny" exactly as written from the database
        // root.
        dataSource=provider.getReference("Funny");


        progressBar=findViewById(R.id.progressbar_id);
        infoText=findViewById(R.id.textview_iidi);
        items=new ArrayList<>();


        recyclerView=findViewById(R.id.recyclerview_demo);
        // The RecyclerView can skip resizing itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        adapter= new StatusAdapter10(FunnyStatusActivity.this,items);
        recyclerView.setAdapter(adapter);


        // addValueEventListener returns the listener it was given, so dataListener holds this g60
        // instance. It fires with the current value and again on each change.
        dataListener = dataSource.addValueEventListener(new g60(6, this));

    }

    @Override
    protected void onDestroy() {
        // Covers a destroy that arrives before onCreate assigned both fields.
        if (dataSource != null && dataListener != null) {
            dataSource.removeEventListener(dataListener);
        }
        super.onDestroy();
    }

    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Home finishes the activity; the superclass result is still returned for every item, home
     * included.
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
            // An empty grantResults marks an interrupted request and takes the denial branch. Only
            // index 0 is examined.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
            else{
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Permission Needed");
                dialog.setMessage("This permission is needed to store images into your Storage");
                // The dialog's OK listener receives this activity and the value 9.
                dialog.setPositiveButton("OK", new PermissionClickListener(FunnyStatusActivity.this,9));
                dialog.create().show();

                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();

            }
        }
    }



}
