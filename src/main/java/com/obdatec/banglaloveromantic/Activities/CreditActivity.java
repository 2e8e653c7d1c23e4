/*
 * Shows the fixed activity_credit layout and nothing more: no views are looked up or bound, so all
 * credit content comes from that layout.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdatec.banglaloveromantic.R;

/**
 * Credits screen opened from the "credit" card of the downloads tab.
 */
public class CreditActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit);
    }
}
