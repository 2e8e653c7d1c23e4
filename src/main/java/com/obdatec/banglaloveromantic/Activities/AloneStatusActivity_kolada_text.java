/*
 * Shows the "Attitude" node of the Firebase Realtime Database as a swipeable stack of text cards.
 * onCreate builds a TextCardAdapter over statusList, attaches it to the card stack, and then
 * registers a DataChangeListener built with 22 and this activity as the value listener. onDestroy
 * detaches the listener that was stored.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;

import com.obdatec.banglaloveromantic.R;
import com.yalantis.library.Koloda;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ui2.TextCardAdapter;

import listeners.DataChangeListener;

import java.util.ArrayList;

public class AloneStatusActivity_kolada_text extends AppCompatActivity {

    public Koloda cardStack;


    public DatabaseReference statusLoader;
    public TextCardAdapter statusAdapter;
    public ArrayList statusList ;
    private ValueEventListener statusListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status_demo_colada_text);



        // AttitudeStatus and AttitudeStatusonly read this node too.
        statusLoader = FirebaseDatabase.getInstance().getReference("Attitude");

        cardStack = findViewById(R.id.koloda);


        statusList = new ArrayList<>();
        statusAdapter = new TextCardAdapter(this, statusList);

        cardStack.setAdapter(statusAdapter);

        // Firebase delivers the current data once and then every later change, until the listener
        // is removed.
        statusListener = statusLoader.addValueEventListener(
                new DataChangeListener(
                        22,
                        AloneStatusActivity_kolada_text.this
                )
        );


    }

    @Override
    protected void onDestroy() {
        // Removing the listener stops callbacks into a destroyed activity. The null checks cover a
        // partly run onCreate.
        if (statusLoader != null && statusListener != null) {
            statusLoader.removeEventListener(statusListener);
        }
        super.onDestroy();
    }
}
