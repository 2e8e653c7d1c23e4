/*
 * Shows a vertical list tied to the Firebase node "Obhiman", with a banner ad and an interstitial
 * ad load on entry. onCreate inflates the layout, starts ads, sets the action bar, builds an empty
 * list and a StatusListAdapter2 on the RecyclerView, then creates a g60 listener with this
 * activity and registers it on the node. The same g60 instance stays in a field so onDestroy can
 * remove it. Permission request code 0 is answered with a toast on grant, or a dialog plus toast
 * otherwise.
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
import com.google.android.gms.internal.ads.g60;

import app.ads.manager.InterstitialAdManager;
import app.editor.EmptyInitListener;
import app.editor.PermissionClickListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import app.ui2.StatusListAdapter2;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;

public class ObhimanStatrusActivity extends AppCompatActivity {
    /**
     * Only permission results carrying this request code are handled below.
     */
    public static final int NONE = 0;

    /**
     * Raw list created empty in onCreate and passed to the adapter; being public, it is reachable
     * by any code given this activity.
     */
    public ArrayList items;
    public StatusListAdapter2 adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public DatabaseReference loader;
    public TextView textView;
    /**
     * Declared as g60 itself; since it is passed to addValueEventListener it must be a
     * ValueEventListener, and it is kept so onDestroy removes this very instance.
     */
    private g60 feedListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setContentView has to run before the findViewById calls, which otherwise return null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status);
        InterstitialAdManager.loadAd(this);
        // Starts the Mobile Ads SDK; the banner request below goes out without waiting for its
        // callback.
        MobileAds.initialize(this, new EmptyInitListener(17));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = (AdView) findViewById(R.id.adviewbannerviewpager);

        adView.loadAd(adRequest);

        textView = (TextView) findViewById(R.id.textview_iidi);
        progressBar =(ProgressBar) findViewById(R.id.progressbar_id);

        getSupportActionBar().setTitle("Obhiman  Status"); // show the title
        getSupportActionBar().setDisplayHomeAsUpEnabled(true); // enable the home button.
        // Reference to the "Obhiman" node; no data is fetched until a listener is added.
        loader = FirebaseDatabase.getInstance().getReference("Obhiman");

        progressBar = (ProgressBar) findViewById(R.id.progressbar_id);
        TextView textView = (TextView) findViewById(R.id.textview_iidi);

        // Instantiate items
        items = new ArrayList<>();


        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // The RecyclerView's own size is declared independent of its contents, so item changes
        // need no relayout of the view itself.
        recyclerView.setHasFixedSize(true);

        // Create adapter for the items
        adapter = new StatusListAdapter2(this,items);
        // Attach the adapter to the recyclerview to populate items
        recyclerView.setAdapter(adapter);
        // Set layout manager to position the items

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Listen for updates of the feed
        feedListener = new g60(16, this);
        // Registered as the final step, after every field is assigned; Firebase calls it with the
        // node's current value and again on each change until removal.
        loader.addValueEventListener(feedListener);

    }

    @Override
    protected void onDestroy() {
        // Both checks guard a destroy that happens before onCreate reached registration.
        if (loader != null && feedListener != null) {
            // Detaching matters because the listener was built with this activity; without it,
            // data callbacks would keep reaching a destroyed screen.
            loader.removeEventListener(feedListener);
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // true makes the inflated menu visible.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow enabled in onCreate closes this activity; the item is still passed to
        // super afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 0 is handled, and only the first grant result decides the branch.
        if(requestCode == NONE) {
            // An empty result array fails the length test and takes the denial branch rather than
            // failing on index 0.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_SHORT).show();
            }
            else {
                // Example: code 0 with {PERMISSION_DENIED} shows the dialog and the DENIED toast
                // at once.
                AlertDialog.Builder dialogueBuilder = new AlertDialog.Builder(this);
                dialogueBuilder.setTitle("Permission Needed");
                dialogueBuilder.setMessage("This permission is needed to store images into your Storage");
                // The OK click is handled by a PermissionClickListener built with this activity
                // and 22.
                dialogueBuilder.setPositiveButton("OK", new PermissionClickListener(this, 22));
                dialogueBuilder.create().show();
                Toast.makeText(getApplicationContext(), "Permission DENIED", Toast.LENGTH_SHORT).show();
            }
        }

    }

}
