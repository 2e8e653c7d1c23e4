/*
 * Shows a poster background loaded from the URL in the "poster_bg_url" intent extra, lets the user
 * place a draggable name label and a picked photo over it, and renders the composed layout to a
 * bitmap. onCreate binds every view field, starts the background load, then wires the four action
 * buttons and the two drag listeners. The toolbar and button listeners are given this activity,
 * and the view fields and imageUri are public, so code holding the activity can reach them.
 * createPosterBitmap only gives a usable image once posterLayout has been laid out.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.editor.DragTouchListener;
import app.editor.PosterEditorClickListener;
import app.tasks.ShareClickListener;

import androidx.appcompat.app.AppCompatActivity;

public class PosterEditorActivity extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public ImageView previewImageView;
    public FrameLayout posterLayout;
    public TextView nameOverlayTextView;
    public ImageView userPhotoOverlay;
    public TextInputEditText nameEditText;
    public MaterialButton addPhotoButton, generateButton, saveButton, shareButton;
    /**
     * URI of the last photo picked through pickImageLauncher; stays null until a pick returns
     * data.
     */
    public Uri imageUri;

    /**
     * Created as a field initializer so it is registered before the activity starts, which
     * registerForActivityResult requires. A result with no Intent, or an Intent without a data
     * URI, is ignored and leaves the overlay and imageUri unchanged; otherwise the photo is shown
     * in the overlay, the overlay is made visible, and the URI is kept in imageUri.
     */
    public final ActivityResultLauncher pickImageLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                Uri uri = result.getData() == null ? null : result.getData().getData();
                if (uri != null) {
                    userPhotoOverlay.setImageURI(uri);
                    userPhotoOverlay.setVisibility(View.VISIBLE);
                    imageUri = uri;
                }
            });
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poster_editor);
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(new ShareClickListener(11, this));

        previewImageView = findViewById(R.id.previewImageView);
        posterLayout = findViewById(R.id.posterLayout);
        nameOverlayTextView = findViewById(R.id.nameOverlayTextView);
        userPhotoOverlay = findViewById(R.id.userPhotoOverlay);
        nameEditText = findViewById(R.id.nameEditText);
        addPhotoButton = findViewById(R.id.addPhotoButton);
        generateButton = findViewById(R.id.generateButton);
        saveButton = findViewById(R.id.saveButton);
        shareButton = findViewById(R.id.shareButton);

        //preview image
        previewImageView = findViewById(R.id.previewImageView);
        String imageUrl = getIntent().getStringExtra("poster_bg_url");

        // Both a missing extra (null) and an empty string skip the load, leaving the preview blank
        // and showing only the toast. Otherwise Glide loads the image asynchronously and shows the
        // placeholder drawable until it arrives.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Load the poster background into the preview
            Glide.with(this).asDrawable()
                    .load(imageUrl)
                    .placeholder(R.drawable.card_gradient_overlay)
                    .into(previewImageView);
            /* Library internal (Glide.with(this).asDrawable() inlined by R8; the lines above are the real calls): out of the build, see README.
            RequestManager requestManager = Glide.b(this).c(this);
            ((RequestBuilder) new RequestBuilder(requestManager.y, requestManager, Drawable.class, requestManager.z)
                    .B(imageUrl)
                    .k(R.drawable.card_gradient_overlay))
                    .z(previewImageView);
            */
        } else {
            Toast.makeText(this, "Image not found", Toast.LENGTH_SHORT).show();
        }

        // Runs after all view fields are bound, since both helpers dereference those fields.
        setupClickListeners();
        addDragFunctionality();
    }

    private void setupClickListeners() {
        // All four buttons share one listener class, told apart by the integer passed with each: 0
        // for add photo, 1 for generate, 2 for save and 3 for share.
        addPhotoButton.setOnClickListener(new PosterEditorClickListener(this, 0));
        generateButton.setOnClickListener(new PosterEditorClickListener(this, 1));
        saveButton.setOnClickListener(new PosterEditorClickListener(this, 2));
        shareButton.setOnClickListener(new PosterEditorClickListener(this, 3));
    }

    private void addDragFunctionality() {
        // Add drag functionality to overlay elements
        nameOverlayTextView.setOnTouchListener(new DragTouchListener());
        // Each overlay gets its own DragTouchListener instance instead of sharing one.
        userPhotoOverlay.setOnTouchListener(new DragTouchListener());
    }

    // Helper method to create bitmap from view
    public final Bitmap createPosterBitmap() {
        // Uses the layout's current size, so before the first layout pass both values are 0 and
        // Bitmap.createBitmap throws IllegalArgumentException. For a 1080 by 1350 layout,
        // ARGB_8888 takes 4 bytes per pixel: 1,458,000 pixels, about 5.8 MB.
        Bitmap bitmap = Bitmap.createBitmap(posterLayout.getWidth(),
                posterLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // draw renders the layout and all its children, so the background, the name label and the
        // photo overlay land in the bitmap at their current positions.
        posterLayout.draw(canvas);
        return bitmap;
    }
}
