/*
 * Lists entries from the Firebase Realtime Database node "Goodnight" in a vertical RecyclerView,
 * using a TodaySpecialAdapter over the activity's items list. onCreate starts an interstitial
 * load, initializes Mobile Ads with an EmptyInitListener built with 1, and requests a banner. It
 * then wires the toolbar, list and adapter, and registers a g60 listener built with this activity.
 * onDestroy removes that listener before the superclass teardown. The up arrow finishes the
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

import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;

import app.ui2.TodaySpecialAdapter;

import java.util.ArrayList;

public class GoodNightStatusActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public TextView infoText;
    public ProgressBar progressBar;

    public static final int INITIAL_INDEX = 0;
    public TodaySpecialAdapter adapter;
    /**
     * Raw list shared by reference with the adapter. It is public, like the adapter and the
     * progress and info views, so objects holding this activity can reach them.
     */
    public ArrayList items;


    public DatabaseReference dataSource;
    /**
     * Holds the registered instance so that onDestroy removes exactly that one.
     */
    private ValueEventListener valueListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);


        Context context = GoodNightStatusActivity.this;
        InterstitialAdManager.loadAd(context);

        MobileAds.initialize(this, new EmptyInitListener(1));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adviewbannerviewpager = findViewById(R.id.adviewbannerviewpager);
        adviewbannerviewpager.loadAd(adRequest);

        infoText=findViewById(R.id.textview_iidi);
        progressBar=findViewById(R.id.progressbar_id);



        // TOOL BAR TITLE...
        getSupportActionBar().setTitle(" Goodnight Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        FirebaseDatabase provider= FirebaseDatabase.getInstance();
        // Keys are case-sensitive, so "Goodnight" with a lowercase n is the node read here.
        dataSource=provider.getReference("Goodnight");


        progressBar=findViewById(R.id.progressbar_id);
        infoText=findViewById(R.id.textview_iidi);
        items=new ArrayList<>();


        recyclerView=findViewById(R.id.recyclerview_demo);
        // Lets the RecyclerView skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);


        adapter= new TodaySpecialAdapter(GoodNightStatusActivity.this,items);
        recyclerView.setAdapter(adapter);


        // addValueEventListener returns the listener passed in, so valueListener is this g60
        // instance. It fires with the current value and again after each change.
        valueListener = dataSource.addValueEventListener(new g60(8, this));

    }

    @Override
    protected void onDestroy() {
        // Covers a destroy that happens before onCreate assigned both fields.
        if (dataSource != null && valueListener != null) {
            dataSource.removeEventListener(valueListener);
        }
        super.onDestroy();
    }

    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return true;
    }

    /**
     * Only home is handled, by finishing; every item returns the superclass result.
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
            // An empty grantResults marks an interrupted request and goes to the denial branch.
            // Only the first permission is examined.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
            else{
                AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                dialog.setTitle("Permission Needed");
                dialog.setMessage("This permission is needed to store images into your Storage");
                // The OK listener receives this activity and the value 11.
                dialog.setPositiveButton("OK", new PermissionClickListener(GoodNightStatusActivity.this,11));
                dialog.create().show();

                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();

            }
        }
    }



}
