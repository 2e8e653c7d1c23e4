/*
 * Shows one wallpaper image in a zoomable PhotoView and lets the user set it as the lock-screen
 * wallpaper, the home-screen wallpaper or both. The image URL arrives as the "image_url" intent
 * extra and is loaded by Picasso, whose callback receives this activity. The progress bar and
 * overlay start visible, and image taps do nothing while the bar is shown. Each button passes
 * WallpaperManager flags to downloadWallpaper, which shows the bar again and hands this activity
 * and the flags to a WallpaperSetTask on a new thread.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.app.WallpaperManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.obdatec.banglaloveromantic.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.button.MaterialButton;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.TaggedDelegate;

import app.editor.WallpaperSetTask;

import com.squareup.picasso.Picasso;

public class FinalWallpapersetActivity extends AppCompatActivity {

    public static final int INITIAL_INDEX = 0;
    public String imageUrl;
    public PhotoView wallpaperImage;
    public MaterialButton lockScreenButton, homeScreenButton, bothButton;
    public View overlayView;
    public ProgressBar progressBar;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_wallpaperset);

        // getStringExtra returns null when the launching intent carries no "image_url" extra.
        imageUrl = getIntent().getStringExtra("image_url");
        wallpaperImage = findViewById(R.id.wallpaper_image);
        lockScreenButton = findViewById(R.id.set_lockscreen_button);
        homeScreenButton = findViewById(R.id.set_homescreen_button);
        bothButton = findViewById(R.id.set_both_button);
        overlayView = findViewById(R.id.overlay);
        progressBar = findViewById(R.id.progress_bar);


        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        getSupportActionBar().hide();

        View backButton = toolbar.findViewById(R.id.back_button);
        backButton.setOnClickListener(v -> finish());

        // Both start visible, so the image-tap toggle below stays locked until something hides the
        // progress bar.
        progressBar.setVisibility(View.VISIBLE);
        overlayView.setVisibility(View.VISIBLE);


        // Load the image using ImageLoader
        Picasso.get().load(imageUrl).into(wallpaperImage, new TaggedDelegate(29, this));
        // Toggle overlay visibility on image tap
        wallpaperImage.setOnClickListener(v -> {
            // isShown is true only while the bar and all its ancestors are visible, so taps flip
            // the overlay between VISIBLE and GONE only once the bar is hidden.
            if(!progressBar.isShown()){
                if (overlayView.getVisibility() == View.GONE) {
                    overlayView.setVisibility(View.VISIBLE);
                } else {
                    overlayView.setVisibility(View.GONE);
                }
            }
        });

        // Set click listeners for buttons
        lockScreenButton.setOnClickListener(v -> downloadWallpaper(WallpaperManager.FLAG_LOCK));
        homeScreenButton.setOnClickListener(v -> downloadWallpaper(WallpaperManager.FLAG_SYSTEM));
        // OR-ing FLAG_SYSTEM (1) with FLAG_LOCK (2) gives 3, which asks for both screens in one
        // call.
        bothButton.setOnClickListener(v -> downloadWallpaper(WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK));
    }




    public final void downloadWallpaper(int flags) {
        progressBar.setVisibility(View.VISIBLE);
        // The task runs off the UI thread, so this method returns at once; it does not hide the
        // progress bar itself.
        new Thread(new WallpaperSetTask(this, flags, 0)).start();
    }
}
