/*
 * Shows the favorites returned by ContentDispatcher in a three-column vertical staggered grid
 * through ImageAdapter, with an action bar up button that goes back. onCreate creates the
 * ContentDispatcher and fills the grid. onResume fetches the list again and installs a new
 * adapter, so returning to this screen shows the current favorites. Because onResume also runs
 * right after onCreate, the list is fetched twice when the screen first opens.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdatec.banglaloveromantic.R;

import app.ads.manager.ImageAdapter;

import app.editor.ContentDispatcher;

import java.util.ArrayList;

public class FavoriteActivitywallpaper extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ContentDispatcher favoriteStore;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favoritew);

        // getSupportActionBar() is used without a null check, so the theme must supply an action
        // bar.
        getSupportActionBar().setTitle("Favourite Wallpaper");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        recyclerView = findViewById(R.id.favRecyclerfav);
        // Created here and reused by onResume, which the lifecycle always runs after onCreate, so
        // it is set by then.
        favoriteStore = new ContentDispatcher(this);

        ArrayList favoriteList = favoriteStore.getFavorites();
        ImageAdapter imageAdapter = new ImageAdapter(FavoriteActivitywallpaper.this, favoriteList, this);
        recyclerView.setAdapter(imageAdapter);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getApplicationContext());

        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));

        gridLayoutManager.setReverseLayout(true);
        gridLayoutManager.setStackFromEnd(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            // Handle the back button press here
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        ArrayList favoriteList = favoriteStore.getFavorites();
        ImageAdapter imageAdapter = new ImageAdapter(FavoriteActivitywallpaper.this, favoriteList, this);
        recyclerView.setAdapter(imageAdapter);


    }
}
