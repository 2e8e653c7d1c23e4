/*
 * Shows a list of status entries read live from the "Breakup" node of a Firebase Realtime
 * Database, with a banner ad and a menu for rating and sharing the app. onCreate binds the views,
 * gives a RecyclerView an adapter built on statusList, and registers a value listener. Each
 * database change rebuilds that same list in place and tells the adapter to redraw. onDestroy
 * removes the same listener, so it relies on onCreate having set statusListener and breakupRef.
 */
package com.obdatec.banglaloveromantic.Activities;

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
import com.obdatec.banglaloveromantic.R;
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
import java.util.Objects;

import v1.DemoAdapter;

public class RomanticStatusActivity extends AppCompatActivity {
    public DatabaseReference breakupRef;
    public ProgressBar progressBar;
    public TextView placeholderText;
    /**
     * Holds the rows shown on screen. The adapter is built on this same list object, so it is
     * cleared and refilled in place, never replaced.
     */
    public List<DemoModel> statusList;
    public RecyclerView recyclerView;
    public DemoAdapter adapter;
    /**
     * Kept as a field so onDestroy can unregister the exact listener instance added in onCreate.
     */
    private ValueEventListener statusListener;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_romantic_status);


        // The completion callback is empty and nothing waits on it; the banner request below is
        // issued straight after.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = findViewById(R.id.adviewbannerviewpager);
        mAdView.loadAd(adRequest);

        placeholderText = findViewById(R.id.textview_iidi);
        progressBar = findViewById(R.id.progressbar_id);


        getSupportActionBar().setTitle("Breakup Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Every row comes from the children of this one node.
        breakupRef = FirebaseDatabase.getInstance().getReference("Breakup");
        progressBar = findViewById(R.id.progressbar_id);
        TextView placeholderText = findViewById(R.id.textview_iidi);

        statusList = new ArrayList<>();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_demo);
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        // The cast holds because statusList was created as an ArrayList just above.
        adapter = new DemoAdapter((ArrayList<DemoModel>) statusList, getApplicationContext(),this);
        recyclerView.setAdapter(adapter);

        statusListener = new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first makes each callback a full snapshot rather than an append, so
                // deleted or edited children do not leave stale rows.
                statusList.clear();
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    /* Library internal (DataSnapshot.getChildren() and child(), inlined by R8): out of the build, see README.
                for (m_2 child: dataSnapshot.a) {
                    l_2 db = dataSnapshot.b;
                    String string = child.a.o;
                    Objects.requireNonNull(db);
                    Objects.requireNonNull(string, "Can't pass null for argument 'pathString' in child()");
                    // Validate the child path (root paths use a different check)
                    if (db.b.isEmpty()) {
                        q5.i_2.b(string);
                    } else {
                        q5.i_2.a(string);
                    }
                    h_2 childPath = u1.b_2.a(string, db.b);
                    k_2 repo = db.a;
                    d_2 childRef = new d_2(repo, childPath);
                    v5.i_2 childNode = v5.i_2.c(child.b);
                    a_2 childSnapshot = new a_2(childRef, childNode);

                    DemoModel model  = r5.a_2.b(childSnapshot.a.o.getValue(), DemoModel.class);
                    */
                    DemoModel model  = child.getValue(DemoModel.class);
                    statusList.add(model);
                    // These are hidden only inside the loop, so if the node has no children the
                    // placeholder and progress bar stay visible.
                    placeholderText.setVisibility(View.INVISIBLE);
                    progressBar.setVisibility(View.INVISIBLE);
                }
                // Needed because the list was changed directly; without this the adapter keeps
                // drawing the old rows.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        };
        // Firebase calls onDataChange once with the current contents, then again on every later
        // change under the node, until the listener is removed.
        breakupRef.addValueEventListener(statusListener);
    }

    @Override
    protected void onDestroy() {
        // Stops Firebase from calling back into this activity and touching its views after it is
        // destroyed.
        breakupRef.removeEventListener(statusListener);
        super.onDestroy();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Toast toast;
        // After finish() the call still runs through the switch, which has no case for home, and
        // on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        switch (item.getItemId()) {

            case R.id.rating_id:
                // The market: scheme opens the store app; if no app handles it, startActivity
                // throws ActivityNotFoundException and the web store page for the same package is
                // opened instead. The toast is shown after either path.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("market://details?id=" + getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri
                            .parse("http://play.google.com/store/apps/details?id="
                                    + getPackageName())));
                }
                toast = Toast.makeText(this, "Give us 5 Star!", Toast.LENGTH_SHORT);
                toast.show();
                break;

            case R.id.shareappmenu_id:
                Intent intent = new Intent(Intent.ACTION_SEND);
                final String appPackageName = getApplicationContext().getPackageName();
                String link;
                try {
                    // Both branches build the same store link from the package name.
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                } catch (ActivityNotFoundException anfe) {
                    link = "https://play.google.com/store/apps/details?id=" + appPackageName;
                }

                String shareBody = "     Best  বাংলা Status App \n" + "\n" + "Download  করার জন্য link  এ click  করুন :\n" + link;
                intent.setType("text/plain");
                intent.putExtra(android.content.Intent.EXTRA_SUBJECT, "App Name");
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick which app receives the plain-text message.
                startActivity(Intent.createChooser(intent, "ShareVia"));
                toast = Toast.makeText(getApplicationContext(), "Share App with your friends!", Toast.LENGTH_SHORT);
                toast.show();

                break;

        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }
}
