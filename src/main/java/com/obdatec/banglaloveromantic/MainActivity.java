/*
 * Shows the entries stored under the "Sadstatus" node of Firebase Realtime Database as a vertical
 * list, with a banner ad and a menu to rate or share the app. onCreate sets the title and up
 * button, loads the ad and attaches a SadStatusAdapter built over demoList. It then listens for
 * value events on the node. Each event refills demoList from the node's children and redraws the
 * list, and onDestroy removes the listener. Menu selections finish the screen on the up arrow,
 * open the store listing, or share a message ending in the store link.
 */
package com.obdatec.banglaloveromantic;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.Model.DemoModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import v1.SadStatusAdapter;

public class MainActivity extends AppCompatActivity {

    public SadStatusAdapter adapter;
    public DatabaseReference statusReference;
    /**
     * Its contents are replaced on every snapshot, while the field keeps the list created in
     * onCreate.
     */
    public List<DemoModel> demoList;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView textView;
    /**
     * Saved so that onDestroy can detach exactly this listener.
     */
    private ValueEventListener statusListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the findViewById calls, which return null without a layout.
        setContentView(R.layout.activity_main);
        textView = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);

       getSupportActionBar().setTitle("Sad Status");

       // Enabling back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Initialization is not awaited, because the callback is empty; the ad request follows
        // immediately.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //banner ad start

        AdRequest adRequest = new AdRequest.Builder().build();
        AdView ad_view = (AdView)findViewById(R.id.adviewbannerviewpager);
        ad_view.loadAd(adRequest);


        //banner ad end

        statusReference = FirebaseDatabase.getInstance().getReference("Sadstatus");
        progressBar = findViewById(R.id.progressbar_id);
        textView = findViewById(R.id.textview_iidi);
        demoList = new ArrayList<>();

        recyclerView = findViewById(R.id.recyclerview_demo);
        // The RecyclerView is told its size does not depend on the adapter's contents, which
        // avoids resizing it on each notify.
        recyclerView.setHasFixedSize(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // The cast is valid because demoList was created as an ArrayList just above.
        adapter = new SadStatusAdapter((ArrayList<DemoModel>) demoList, getApplicationContext(),MainActivity.this);

        recyclerView.setAdapter(adapter);

        // The returned listener is kept for onDestroy; onDataChange receives the current children
        // at once and again after any change to the node.
        statusListener = statusReference.addValueEventListener(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each child becomes a DemoModel, added in snapshot order to an emptied
                // demoList.
                demoList.clear();
                for (DataSnapshot ds : dataSnapshot.getChildren()) {

                    DemoModel model = ds.getValue(DemoModel.class);
                    demoList.add(model);

                    // Only reached when the node has at least one child, so an empty node leaves
                    // the placeholder text and the spinner showing. Given five children, the first
                    // iteration hides them and the rest repeat it.
                    textView.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);

                }
                // The redraw happens once, after every child has been added.
                adapter.notifyDataSetChanged();
            }

        });






    }

    @Override
    protected void onDestroy() {
        // Removing the listener prevents callbacks into views after destruction; the null checks
        // skip removal if it was never registered.
        if (statusReference != null && statusListener != null) {
            statusReference.removeEventListener(statusListener);
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // The menu is shown only because true is returned.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // finish() does not end the method; the checks below and the super call still run.
        if (item.getItemId() == android.R.id.home)
            finish();

        Intent intent;

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.rating_id) {

            // The store app is opened via a market: URI; when no app handles it,
            // ActivityNotFoundException triggers the web URL.
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException iae) {
                intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName()));
                startActivity(intent);
            }
            Toast.makeText(MainActivity.this, "Give us 5 Star!", Toast.LENGTH_SHORT).show();

        }else if (id == R.id.shareappmenu_id) {


            String share_text = "     Best  বাংলা Status App \n\nDownload  করার জন্য link  এ click  করুন :\n";


            intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.setType("text/plain");
            final String appPackageName = getApplicationContext().getPackageName();
            String app_url = "";
            try {
                // The package name is appended, so package a.b gives "...details?id=a.b".
                app_url = "https://play.google.com/store/apps/details?id=" + appPackageName;
            } catch (ActivityNotFoundException anfe) {
                app_url = "https://play.google.com/store/apps/details?id=" + appPackageName;
            }
            share_text = share_text + app_url;
            intent.putExtra(Intent.EXTRA_SUBJECT, "App Name");
            intent.putExtra(android.content.Intent.EXTRA_TEXT, share_text);
            // Wrapping the intent in a chooser shows the target list on every share.
            startActivity(Intent.createChooser(intent, "ShareVia"));
            Toast.makeText(getApplicationContext(), "Share App with your friends!", Toast.LENGTH_SHORT).show();

       }
        return super.onOptionsItemSelected(item);
    }
}
