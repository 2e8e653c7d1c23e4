/*
 * Sets up a text-repeating screen. It loads a banner ad, titles the action bar and shows its up
 * arrow, and binds the text and count inputs. It then gives the repeat button a ShareClickListener
 * built with 12 and this activity, which can reach the public input and result fields.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

import app.editor.EmptyInitListener;

import app.tasks.ShareClickListener;
import androidx.appcompat.app.AppCompatActivity;

public class Repeatertext extends AppCompatActivity {

    /**
     * Static, so one value is shared by every instance of this screen and outlives a recreated
     * activity within the same process.
     */
    public static int repeatCount;
    public String countText;
    public String repeatedText;
    public EditText textInput;
    public EditText countInput;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repeatertext);
        MobileAds.initialize(this, new EmptyInitListener(23));
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.AdView mAdView = findViewById(R.id.adviewbannerviewpager);
        mAdView.loadAd(adRequest);
        getSupportActionBar().setTitle("Text Repeater");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        textInput = findViewById(R.id.text);
        countInput = findViewById(R.id.inttext);
        Button repeatButton = findViewById(R.id.btn);
        repeatButton.setOnClickListener(new ShareClickListener(12, this));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen, but super is still called, and its result is what the
        // method returns.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
