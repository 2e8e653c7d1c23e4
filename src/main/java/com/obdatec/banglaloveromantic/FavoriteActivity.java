/*
 * Shows the user's favourite statuses, loaded from one default SharedPreferences string under the
 * key "fav" and split on a fixed separator into a list. A non-empty list goes to a RecyclerView
 * through FavoriteStatusAdapter, shown in reverse order. An empty list shows a toast instead. The
 * up arrow finishes the activity.
 */
package com.obdatec.banglaloveromantic;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.FavoriteStatusAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FavoriteActivity extends AppCompatActivity {

    /**
     * Filled in onCreate from the split preference string and passed to the adapter, which also
     * receives this activity.
     */
    public ArrayList favorites = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_favorite);
        getSupportActionBar().setTitle("Favorite Status  ");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // favourites are stored as one string joined by a separator
        String favPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("fav", "");
        // An empty stored value splits into no items, which leads to the toast branch below.
        String[] split = TextUtils.split(favPreference, "\u201a\u2017\u201a");
        List arrayList = Arrays.asList(split);

        // Wrapped in a new ArrayList because Arrays.asList returns a fixed-size list.
        this.favorites=new ArrayList(arrayList);
        if (!this.favorites.isEmpty()) {
            RecyclerView mFavoriteListRecyclerView = (RecyclerView) findViewById(R.id.favRecyclerfav);
            mFavoriteListRecyclerView.setAdapter(new FavoriteStatusAdapter(getApplicationContext(),this.favorites,FavoriteActivity.this));
            LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
            mFavoriteListRecyclerView.setLayoutManager(linearLayoutManager);
            // Reverse layout combined with stack-from-end lists the entries in reverse order, so
            // the last entry in the stored string appears at the top.
            linearLayoutManager.setReverseLayout(true);
            linearLayoutManager.setStackFromEnd(true);
            // Returning here skips the "nothing added" toast when there are favourites.
            return;
        }
        Toast.makeText(this, "Nothing is Added To Favourite!!", Toast.LENGTH_LONG).show();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_mainnnn, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the activity and still passes the item to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }
}
