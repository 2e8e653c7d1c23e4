/*
 * Shows the strings saved under the key "fav" in the private preferences file FAVORITE_STORAGE as
 * a vertical list through FavouriteAdapter. The action bar's up button returns to the previous
 * screen. The list is read once in onCreate, so changes made while this screen stays open are not
 * picked up.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

import app.ads.manager.FavouriteAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FavoriteActivityimg extends AppCompatActivity {
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);

        // getSupportActionBar() is dereferenced directly, so the activity's theme must supply an
        // action bar.
        getSupportActionBar().setTitle("Favourite Image Status");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.favRecyclerfav);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        final String SHARED_PREFS_FILE = "FAVORITE_STORAGE";
        SharedPreferences sharedPreferences = this.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE);
        // With no saved key, the empty HashSet default gives an empty list. The set is copied into
        // an ArrayList because the set returned by getStringSet must not be modified. The copy
        // follows the set's iteration order, which a set does not fix.
        Set<String> storedSet = sharedPreferences.getStringSet("fav", new HashSet<>());
        ArrayList<String> favoriteList = new ArrayList<>(storedSet);

        FavouriteAdapter imageAdapter = new FavouriteAdapter(FavoriteActivityimg.this, favoriteList, this);
        recyclerView.setAdapter(imageAdapter);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getApplicationContext());

        gridLayoutManager.setReverseLayout(true);
        gridLayoutManager.setStackFromEnd(true);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate; returning true marks the event
        // handled.
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Handle the back button press here
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
