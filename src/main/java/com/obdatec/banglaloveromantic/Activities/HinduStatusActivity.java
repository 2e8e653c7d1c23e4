/*
 * Shows a scrolling list of statuses read from the "Hindu" node of Firebase Realtime Database,
 * with a banner ad and a preloaded interstitial ad. onCreate wires the list, adapter and
 * RecyclerView, then registers a ContentDispatcher as a value listener on that database reference.
 * onDestroy removes that same listener instance. The permission-result handler reacts only to
 * request code 0, with a toast when granted or an explanatory dialog when denied.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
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

import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;

import app.ui2.ShayariAdapter2;

import java.util.ArrayList;

public class HinduStatusActivity extends AppCompatActivity
{
    public static final int initialIndex=0;
    public RecyclerView recyclerView;
    public ShayariAdapter2 adapter;
    /**
     * Created empty and handed to the adapter, so the list shows no rows until items are added to
     * this same list object.
     */
    public ArrayList statusList;
    public DatabaseReference dataLoader;
    public ProgressBar progressBar;
    public TextView titleView;
    /**
     * Kept in a field so onDestroy can remove the exact instance that was registered.
     */
    private ContentDispatcher statusListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_alone_status);

        InterstitialAdManager.loadAd(this);
        MobileAds.initialize(this, new EmptyInitListener(6));

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adviewbannerviewpager);
        mAdView.loadAd(adRequest);

        titleView = (TextView)findViewById(R.id.textview_iidi);
        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        // Relies on the theme providing an action bar, since getSupportActionBar returns null
        // without one.
        getSupportActionBar().setTitle(" Hindu  Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dataLoader = FirebaseDatabase.getInstance().getReference("Hindu");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView titleView = (TextView)findViewById(R.id.textview_iidi);

        statusList = new ArrayList<>();
        recyclerView = (RecyclerView)findViewById(R.id.recyclerview_demo);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShayariAdapter2(this, statusList);
        recyclerView.setAdapter(adapter);
        statusListener = new ContentDispatcher(5,this);
        // A value listener receives the node's current data and then every later change, so it
        // stays active until it is removed in onDestroy.
        dataLoader.addValueEventListener(statusListener);


    }

    @Override
    protected void onDestroy() {
        // The null checks cover an onCreate that ended before the listener was registered.
        if (dataLoader != null && statusListener != null) {
            dataLoader.removeEventListener(statusListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_main,menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home id comes from the up arrow enabled in onCreate, and finishing returns to the
        // previous screen; the item is still passed on to super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        int id = item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode){
            case 0:
                // An empty grantResults array, as when the request is interrupted, counts as
                // denied and shows the dialog.
                if (grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
                    Toast.makeText(getApplicationContext(),"Permission Granted",Toast.LENGTH_SHORT).show();
                }
                else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Permission Needed");
                    builder.setMessage("This permission is needed to store images into your Storage");
                    builder.setPositiveButton("OK", new PermissionClickListener(this,14));
                    builder.create().show();
                    Toast.makeText(getApplicationContext(),"Permission DENIED",Toast.LENGTH_SHORT).show();
                }
        }
    }
}
