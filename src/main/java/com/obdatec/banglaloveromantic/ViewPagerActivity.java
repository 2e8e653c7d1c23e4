/*
 * Shows a single text passed in the launching intent under the extra key "abc", with a banner ad
 * and an up arrow that closes the screen. The edit, copy and share buttons each get an
 * EditTextClickListener built with this activity and a different value: 0, 1 and 2. The activity
 * itself keeps no other state.
 */
package com.obdatec.banglaloveromantic;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.EditTextClickListener;

import app.editor.NoOpInitListener;

import java.util.ArrayList;

public class ViewPagerActivity extends AppCompatActivity {

    public Button copyButton, shareButton, editButton;
    public TextView titleText;

    public ViewPagerActivity() {
        new ArrayList<>();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);


        // The initialization callback is a NoOpInitListener built with 6 and this activity.
        MobileAds.initialize(
                ViewPagerActivity.this,
                new NoOpInitListener(
                        6, ViewPagerActivity.this
                )
        );

        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);

        copyButton = findViewById(R.id.copyviewpager_id);
        shareButton = findViewById(R.id.shareviewpager_id);
        editButton = findViewById(R.id.edit_id);
        titleText = findViewById(R.id.textviewww_id);


        // The launching intent must carry extras, because getExtras() returns null otherwise and
        // this line throws. If the bundle lacks "abc", String.valueOf turns the null into the text
        // "null".
        String st1 = getIntent().getExtras().getString("abc");
        titleText.setText(String.valueOf(st1));

        // The theme must supply an action bar, or getSupportActionBar() returns null.
        getSupportActionBar().setTitle("More ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // All three buttons share one listener class; the second argument, 0 for edit, 1 for copy
        // and 2 for share, is what tells the instances apart.
        editButton.setOnClickListener(new EditTextClickListener(
                ViewPagerActivity.this, 0
        ));


        copyButton.setOnClickListener(new EditTextClickListener(
                ViewPagerActivity.this, 1
        ));
        shareButton.setOnClickListener(new EditTextClickListener(
                ViewPagerActivity.this, 2
        ));

    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here; every item, including that one, then goes to super.
        int id = item.getItemId();


        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
              finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
