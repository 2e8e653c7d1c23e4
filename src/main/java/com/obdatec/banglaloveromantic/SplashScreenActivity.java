/*
 * Launcher activity that hands all start-up routing to ShareTask kind 4 during onCreate.
 */
package com.obdatec.banglaloveromantic;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.ShareTask;

/**
 * Launcher screen: routes at once to the profile set-up, the content selection or the home screen
 * (the routing is ShareTask kind 4) and finishes.
 */
public class SplashScreenActivity extends AppCompatActivity {
    public static int initState;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // run is called directly, not on a new Thread, so the routing runs on the main thread
        // before onCreate returns.
        new ShareTask(4, this).run();
    }
}
