/*
 * Shows a vertical list backed by the Firebase Realtime Database node "Islamicimg", with a banner
 * ad and an interstitial ad load when the screen opens. onCreate works in a fixed order: layout,
 * ads, action bar, database reference, an empty list, the adapter and RecyclerView, and last a
 * value listener built with this activity. The listener returned by that call is kept in a field
 * so onDestroy can detach the same registration. For permission request code 0, any result other
 * than a first-entry grant opens a dialog and shows a denial toast.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ads.manager.InterstitialAdManager;
import app.editor.ContentDispatcher;
import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import app.ui2.DownloadAdapter2;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

public class MuslimStatusImage extends AppCompatActivity {
    /**
     * Request code this activity answers in onRequestPermissionsResult; results with any other
     * code only reach super.
     */
    public static final int NONE = 0;

    /**
     * Raw list created empty in onCreate and handed to the adapter; it is public, so any class
     * given this activity can read or replace it.
     */
    public ArrayList items;
    public DownloadAdapter2 adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    public TextView textView;
    /**
     * Holds the listener that addValueEventListener hands back, so onDestroy removes exactly that
     * registration; null before registration and after onDestroy.
     */
    private ValueEventListener contentListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, and setContentView must come before every findViewById
        // below or those lookups return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);
        // Starts the Mobile Ads SDK; the banner request right after is sent without waiting for
        // the init callback.
        MobileAds.initialize(this, new EmptyInitListener(16));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) findViewById(R.id.adviewbannerviewpager);

        // Sends a default request to the banner declared in the inflated layout.
        adView.loadAd(adRequest);

        textView = (TextView) findViewById(R.id.textview_iidi);
        progressBar =(ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().setTitle(" Islamic Image  Status"); // show the title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // enable the home button.
        // Only a reference to the top-level "Islamicimg" node; nothing is read until the listener
        // is attached at the end of onCreate.
        loader = FirebaseDatabase.getInstance().getReference("Islamicimg");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView textView = (TextView) findViewById(R.id.textview_iidi);

        // Instantiate items
        items = new ArrayList<>();


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Lets the RecyclerView skip relaying out itself when items change, because its own size
        // does not depend on how many items the list holds.
        recyclerView.setHasFixedSize(true);

        // Create adapter for the items
        adapter = new DownloadAdapter2(this,items);
        // Attach the adapter to the recyclerview to populate items
        recyclerView.setAdapter(adapter);
        // Set layout manager to position the items

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Listen for updates of the feed
        contentListener = loader.addValueEventListener(new ContentDispatcher(10, this));

    }

    @Override
    protected void onDestroy() {
        // The null checks cover a destroy that comes before onCreate reached registration;
        // removing the listener, which was built with this activity, stops Firebase from
        // delivering data to a finished screen.
        if (loader != null && contentListener != null) {
            loader.removeEventListener(contentListener);
            // Clearing the field makes any later pass through here skip the removal.
            contentListener = null;
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives with the id android.R.id.home and closes this
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        item.getItemId();

        // Every item, including home after finish(), still goes to the superclass, and its result
        // is returned.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 0 is handled, and only grantResults[0] is checked, so extra
        // permissions in the same request are ignored.
        if(requestCode == NONE) {
            // An empty grantResults, as after an interrupted request, fails the length test and
            // lands in the denial branch instead of throwing on index 0.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
            else {
                // Example: code 0 with grantResults {PERMISSION_DENIED} shows this dialog and the
                // DENIED toast together.
                AlertDialog.Builder dialogueBuilder = new AlertDialog.Builder(this);
                dialogueBuilder.setTitle("Permission Needed");
                dialogueBuilder.setMessage("This permission is needed to store images into your Storage");
                // The OK button gets a PermissionClickListener built with this activity and 21;
                // what a click does is decided in that class.
                dialogueBuilder.setPositiveButton("OK", new PermissionClickListener(this, 21));
                dialogueBuilder.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
