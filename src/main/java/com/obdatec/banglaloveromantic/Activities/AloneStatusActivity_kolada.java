/*
 * Shows the "Photo" node of the Firebase Realtime Database in a swipeable card stack through an
 * ImageGridAdapter built over statusList. onCreate attaches the adapter to the card stack, then
 * registers a TaggedDelegate built with 16 and this activity as the node's value listener.
 * onDestroy removes that same listener.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;

import com.obdatec.banglaloveromantic.R;
import com.yalantis.library.Koloda;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.TaggedDelegate;

import app.ui2.ImageGridAdapter;

import java.util.ArrayList;

public class AloneStatusActivity_kolada extends AppCompatActivity {

    public Koloda cardStack;



    public DatabaseReference statusLoader;
    public ImageGridAdapter statusAdapter;
    public ArrayList statusList ;
    private ValueEventListener statusListener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status_demo_colada);


        statusLoader = FirebaseDatabase.getInstance().getReference("Photo");


        cardStack = findViewById(R.id.koloda);


        statusList = new ArrayList<>();


        statusAdapter = new ImageGridAdapter(this, statusList);

        // The adapter must be set before the listener is registered, so the card stack is ready
        // when the first snapshot arrives.
        cardStack.setAdapter(statusAdapter);

        // The returned listener is kept because removeEventListener needs the same instance.
        statusListener = statusLoader.addValueEventListener(
                new TaggedDelegate(
                        16,
                        this
                )
        );
    }

    @Override
    protected void onDestroy() {
        // The null checks cover an onCreate that ended before registration.
        if (statusLoader != null && statusListener != null) {
            statusLoader.removeEventListener(statusListener);
        }
        super.onDestroy();
    }
}
