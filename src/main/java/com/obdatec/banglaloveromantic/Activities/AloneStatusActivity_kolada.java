package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;

import com.obdatec.banglaloveromantic.R;
import com.yalantis.library.Koloda;

import database.StatusDatabase;
import database.StatusReference;

import app.tasks.BaseStatusActivity;

import app.ui.ButtonClickListener;

import app.ui2.ImageGridAdapter;

import java.util.ArrayList;

/**
 * Shows items from the "Photo" node in a card stack through an image adapter. There are no ads or
 * action bar settings here.
 */
public class AloneStatusActivity_kolada extends BaseStatusActivity {

    public Koloda cardStack;



    public StatusReference statusLoader;
    public ImageGridAdapter statusAdapter;
    public ArrayList statusList ;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_status_demo_colada);


        statusLoader = StatusDatabase.getInstance().getReference("Photo");


        cardStack = findViewById(R.id.koloda);


        statusList = new ArrayList<>();


        statusAdapter = new ImageGridAdapter(this, statusList);

        // The adapter is set before the listener is registered, so entries from the "Photo"
        // reference have a list and adapter to go into.
        cardStack.setAdapter(statusAdapter);

        statusLoader.addListener(
                new ButtonClickListener(
                        16,
                        this
                )
        );
    }
}
