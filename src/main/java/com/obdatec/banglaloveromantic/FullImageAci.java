/*
 * Displays one image full screen, taking its URL from the intent extra "image" and loading it with
 * Picasso. The favourite button's icon and click handling come from a favourites store checked
 * against that URL. A shared FavoritesManager is given this activity's callback and a database
 * value listener, and onDestroy detaches both. Swipes go through a GestureDetector with a
 * PhotoSwipeListener. The share button uses ShareClickListener and the save button uses
 * ActionClickListener. shareImage writes the shown bitmap to the cache directory and sends it
 * through FileProvider. saveImageToGallery writes it to the public Pictures folder once permission
 * request code 100 is granted.
 */
package com.obdatec.banglaloveromantic;

import app.core.Callback;

import com.google.firebase.database.ValueEventListener;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.obdatec.banglaloveromantic.Model.PhotoModel;
import com.google.android.gms.internal.ads.g60;
import com.google.android.gms.internal.measurement.l3_2;

import app.tasks.ShareClickListener;
import androidx.appcompat.app.AppCompatActivity;

import app.favorites.FavoritesManager;

import app.ads.manager.HideViewAnimationListener;
import app.ads.manager.FavoriteTouchListener;
import app.ads.manager.PhotoSwipeListener;

import app.editor.ActionClickListener;

import app.ui2.ActionClickListener8;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import com.squareup.picasso.Picasso;

public class FullImageAci extends AppCompatActivity {
    public ImageView fullImageView;
    public ImageView nextImageView;
    /**
     * Set from the intent and replaced by loadImage. setupFavoriteButton reads it, so it must be
     * assigned before that call or the button is left without a listener.
     */
    public String imageUrl;
    public FavoritesManager favoritesManager;
    public GestureDetector gestureDetector;

    // Quote overlay related
    public View quoteOverlay;
    public TextView quoteCaption;

    // Action buttons
    public ImageView likeButton;
    public ImageButton shareButton;
    public ImageButton saveButton;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Kept so onDestroy can remove exactly the callback and listener this instance registered,
     * without touching those of another instance.
     */
    private Callback favoritesCallback;
    private ValueEventListener favoritesValueListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_aci);

        // Initialize views
        fullImageView = findViewById(R.id.fullImageView);
        nextImageView = findViewById(R.id.nextImageView);

        // Quote overlay
        quoteOverlay = findViewById(R.id.quoteOverlay);
        quoteCaption = findViewById(R.id.quoteCaption);

        likeButton = findViewById(R.id.likeButton);
        shareButton = findViewById(R.id.shareButton);
        saveButton = findViewById(R.id.saveButton);
        TextView likeCount = findViewById(R.id.likeCount);
        TextView shareCount = findViewById(R.id.shareCount);

        // Get the image URL from the intent
        imageUrl = getIntent().getStringExtra("image");
        Log.d("FullImageAci", "Received image URL from intent: " + imageUrl);

        // Load the image if URL is available
        if (imageUrl != null) {
            // The image is loaded only when the intent carries a URL. Without one, the view stays
            // empty and the favourite button is not wired.
            loadImage(imageUrl);
        } else {
            Log.e("FullImageAci", "No image URL received in intent");
        }

        // Setup favorite button
        setupFavoriteButton();

        // Initialize the shared favorites manager
        if (FavoritesManager.instance == null) {
            FavoritesManager.instance = new FavoritesManager();
        }
        FavoritesManager manager = FavoritesManager.instance;
        favoritesManager = manager;
        favoritesCallback = new Callback(7, this);
        // Replaces any callback an earlier instance set, so the most recently created activity
        // receives the manager's callbacks.
        manager.callback = favoritesCallback;
        ((List) manager.items).clear();
        // The manager's items are cleared before this new value listener is attached, so no
        // entries remain from an earlier instance. addValueEventListener returns the listener,
        // which is stored so onDestroy can remove it.
        favoritesValueListener = manager.reference.addValueEventListener(new g60(19, manager));

        // Initialize gesture detector for swipe
        gestureDetector = new GestureDetector(this, new PhotoSwipeListener(0, this));

        // Set touch listener on the root view
        findViewById(android.R.id.content).setOnTouchListener(new FavoriteTouchListener(0, this));

        new PhotoModel().getUrl();

        // Setup share button
        shareButton.setOnClickListener(new ShareClickListener(21, this));

        // Setup save button
        saveButton.setOnClickListener(new ActionClickListener(3, this));

    }

    @Override
    protected void onDestroy() {
        if (favoritesManager != null) {
            if (favoritesValueListener != null) {
                favoritesManager.reference.removeEventListener(favoritesValueListener);
                favoritesValueListener = null;
            }
            // The callback is cleared only if it is still this instance's, so a newer activity's
            // registration survives this one being destroyed.
            if (favoritesManager.callback == favoritesCallback) {
                favoritesManager.callback = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 100 is handled. A grant runs the save, while a denial or an empty
        // result array shows a toast.
        if (requestCode == 100) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveImageToGallery();
            } else {
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
    public final void setupFavoriteButton() {
        try {
            // The same store instance decides the initial icon and is passed to the click
            // listener, so both work from one object.
            g60 favoritesManager = new g60(this);
            if (imageUrl != null) {
                boolean isFavorited = favoritesManager.getFavorites().contains(imageUrl);
                // A filled icon marks a URL already in the favourites and an outline icon marks
                // one that is not.
                likeButton.setImageResource(isFavorited ? R.drawable.ic_favorite_red_24dp : R.drawable.baseline_favorite_border_24);

                likeButton.setOnClickListener(new ActionClickListener8(8,this,favoritesManager));
            }
        } catch (Exception e) {
            // Any failure is only logged, so the like button may stay without a click listener.
            Log.e("FullImageAci", "Error setting up favorite button: " + e.getMessage());
        }
    }
    /**
     * Load image into the fullImageView.
     */
    public final void loadImage(String imageUrl) {
        if (imageUrl == null || imageUrl.isEmpty()) {
            Log.e("FullImageAci", "Image URL is null or empty");
            return;
        }

        Log.d("FullImageAci", "Loading image from URL: " + imageUrl);

        // Store the current image URL
        this.imageUrl = imageUrl;

        Picasso.get().load(imageUrl).into(fullImageView, new l3_2(this, imageUrl, 14));
    }

    /**
     * Fade out the quote overlay
     */
    public final void showQuoteOverlay() {
        // Fades the overlay from fully opaque to transparent over 300 ms. setFillAfter keeps it
        // transparent after the animation ends, and HideViewAnimationListener receives the
        // animation events.
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(300);
        fadeOut.setFillAfter(true);
        fadeOut.setAnimationListener(new HideViewAnimationListener(this));
        quoteOverlay.startAnimation(fadeOut);
    }

    /**
     * Show or hide quote based on text content
     */
    public final void showQuote(String text) {
        // text must not be null. An empty string hides the overlay instead of fading it in.
        if (text.isEmpty()) {
            quoteOverlay.setVisibility(View.GONE);
            return;
        }

        // Don't show URLs as quotes
        if (text.contains("http://") || text.contains("https://")) {
            quoteOverlay.setVisibility(View.GONE);
            return;
        }

        // Show the overlay with caption text
        quoteCaption.setText(text);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(300);
        fadeIn.setFillAfter(true);
        // The overlay is made visible before the fade-in starts, so the animation runs on a shown
        // view.
        quoteOverlay.setVisibility(View.VISIBLE);
        quoteOverlay.startAnimation(fadeIn);
    }

    /**
     * Save the current image directly to the device gallery in the "Banglas" folder
     */
    public final void saveImageToGallery() {
        // Get the bitmap from the ImageView
        fullImageView.setDrawingCacheEnabled(true);
        // Captures the view as it is rendered through its drawing cache, rather than the source
        // image.
        Bitmap bitmap = Bitmap.createBitmap(fullImageView.getDrawingCache());
        fullImageView.setDrawingCacheEnabled(false);

        // Generate a filename with timestamp
        String filename = "Quote_" + System.currentTimeMillis() + ".jpg";

        // Create directory if it doesn't exist
        File directory = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "Banglas");
        if (!directory.exists()) {
            directory.mkdirs();
        }

        // Create the file
        File file = new File(directory, filename);

        try {
            OutputStream fos = new FileOutputStream(file);
            // JPEG at quality 100, written to external storage, which is why the write permission
            // is requested first.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // Notify the gallery
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri contentUri = Uri.fromFile(file);
            mediaScanIntent.setData(contentUri);
            // A media scanner broadcast makes the new file show up in gallery apps.
            sendBroadcast(mediaScanIntent);

            Toast.makeText(this, "Image downloded successfully", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "Error saving image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Share the current image
     */
    public static void shareImage(FullImageAci activity) {
        try {
            // Get the bitmap from the ImageView
            Bitmap bitmap = null;

            // Try to get the bitmap from the drawable
            if (activity.fullImageView.getDrawable() != null) {
                try {
                    // The loaded BitmapDrawable is used first, so the shared image is the loaded
                    // bitmap rather than the on-screen rendering.
                    if (activity.fullImageView.getDrawable() instanceof BitmapDrawable) {
                        bitmap = ((BitmapDrawable) activity.fullImageView.getDrawable()).getBitmap();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // If we still don't have a bitmap, try to get it from the view
            if (bitmap == null) {
                activity.fullImageView.setDrawingCacheEnabled(true);
                activity.fullImageView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                bitmap = Bitmap.createBitmap(activity.fullImageView.getDrawingCache());
                activity.fullImageView.setDrawingCacheEnabled(false);
            }

            // Create directory if it doesn't exist
            File cachePath = new File(activity.getCacheDir(), "images");
            cachePath.mkdirs();

            // Create the file to share
            File file = new File(cachePath, "shared_image.jpg");
            FileOutputStream stream = new FileOutputStream(file);

            // Compress the bitmap to the file
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();

            // Get the URI using FileProvider
            Uri uri = FileProvider.getUriForFile(activity,
                    "com.obdatec.banglaloveromantic.provider", file);

            // Create share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/jpeg");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Read permission on the content URI is granted so the app chosen in the chooser can
            // open the file.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Start the share activity
            activity.startActivity(Intent.createChooser(shareIntent, "Share via"));

        } catch (IOException e) {
            // Only IOException is caught here. It is reported with a toast.
            e.printStackTrace();
            Toast.makeText(activity, "Error sharing image", Toast.LENGTH_SHORT).show();
        }
    }

}
