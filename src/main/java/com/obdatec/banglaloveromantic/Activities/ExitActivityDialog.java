/*
 * Shows the activity_exit_dialog layout; no listeners or other setup are attached here.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obdatec.banglaloveromantic.R;

public class ExitActivityDialog extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_dialog);

    }
}
