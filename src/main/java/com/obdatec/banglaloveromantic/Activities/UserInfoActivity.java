/*
 * Lets the user edit a name and a square profile photo, and restores both from the private
 * "UserData" preferences on start. A picked image arrives in onActivityResult under request code 1
 * and is passed to startCrop. UCrop's answer under REQUEST_CROP is stored in photoUri and shown
 * through loadImage. Two UserInfoClickListener instances, told apart by 0 and 1, are wired to the
 * image and to the save button.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.obdatec.banglaloveromantic.R;
import com.yalantis.ucrop.UCrop;

import app.editor.UserInfoClickListener;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class UserInfoActivity extends AppCompatActivity {
    public static final int INITIAL_VALUE = 0;
    private static final String TAG = "UserInfoActivity";
    public EditText nameEditText;
    public ImageView userImage;
    public Button saveButton;
    /**
     * Stays null until a saved or cropped photo exists. It is set from preferences in onCreate and
     * replaced on every successful crop result, even when UCrop's output is null.
     */
    public Uri photoUri = null;

    /**
     * Picasso loads asynchronously, showing the user drawable meanwhile and ic_picture if the load
     * fails. The catch only covers exceptions thrown while building the request.
     */
    public void loadImage(Uri imageUri) {
        try {
            RequestCreator request = Picasso.get().load(imageUri);
            request.placeholder(R.drawable.user);
            request.error(R.drawable.ic_picture);
            request.into(userImage, null);
        } catch (Exception e) {
            Log.e(TAG, "Error loading image: " + e.getMessage());
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show();
        }
    }

    public void startCrop(Uri sourceUri) {
        try {
            // The file name is fixed inside the cache dir, so each crop overwrites the last one
            // and always yields the same URI.
            File destination = new File(getCacheDir(), "cropped.jpg");
            // The authority must match a FileProvider declared as the package name plus
            // ".provider". Otherwise getUriForFile throws, and the catch below shows a toast.
            Uri destinationUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", destination);

            // Configure UCrop options
            UCrop.Options options = new UCrop.Options();

            // Caps the decoded source bitmap at 800 pixels and saves the result as JPEG at quality
            // 80.
            options.setMaxBitmapSize(800);
            options.setCompressionQuality(80);


            // Forces a 1:1 crop no larger than 500 x 500 pixels. UCrop reports back through
            // onActivityResult with REQUEST_CROP.
            UCrop.of(sourceUri, destinationUri)
                    .withOptions(options)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(500, 500)
                    .start(UserInfoActivity.this);
        } catch (Exception e) {
            Log.e(TAG, "Error starting image cropper: " + e.getMessage());
            Toast.makeText(this, "Failed to start image cropper", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle image pick
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            try {
                Uri uri = data.getData();
                if (uri != null) {
                    startCrop(uri);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error processing picked image: " + e.getMessage());
                Toast.makeText(this, "Failed to process image", Toast.LENGTH_SHORT).show();
            }
        }

        // Handle crop result
        if (requestCode == UCrop.REQUEST_CROP) {
            if (resultCode == RESULT_OK && data != null) {
                Uri croppedUri = UCrop.getOutput(data);
                photoUri = croppedUri;
                if (croppedUri != null) {
                    // Because the output URI never changes, Picasso's cached copy of the previous
                    // crop is dropped first. Without this, the old image would show again.
                    Picasso.get().invalidate(croppedUri);
                    loadImage(croppedUri);
                }
            }


            else if (resultCode == UCrop.RESULT_ERROR) {
                // getError may return null, in which case the message falls back to "Unknown
                // error". A cancelled crop matches neither branch and is ignored.
                Throwable cropError = UCrop.getError(data);
                String errorMessage = cropError != null ? cropError.getMessage() : "Unknown error";
                Log.e(TAG, "Crop error: " + errorMessage);
                Toast.makeText(this, "Failed to crop image", Toast.LENGTH_SHORT).show();
            }



        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Your Info");
        }


        nameEditText = findViewById(R.id.edt_user_name);
        userImage = findViewById(R.id.img_user);
        saveButton = findViewById(R.id.btn_save_user);

        try {
            SharedPreferences preferences = getSharedPreferences("UserData", MODE_PRIVATE);
            // The defaults differ on purpose: an absent name becomes "" so isEmpty needs no null
            // check, while an absent photo stays null and skips loading.
            String savedName = preferences.getString("userName", "");
            String savedPhoto = preferences.getString("userPhoto", null);

            if (!savedName.isEmpty()) {
                nameEditText.setText(savedName);
            }
            if (savedPhoto != null) {
                photoUri = Uri.parse(savedPhoto);
                loadImage(photoUri);
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading saved data: " + e.getMessage());
            Toast.makeText(this, "Failed to load saved data", Toast.LENGTH_SHORT).show();
        }

        // The same listener class serves both views, distinguished only by the number passed along
        // with this activity: INITIAL_VALUE (0) here and 1 for save.
        userImage.setOnClickListener(new UserInfoClickListener(this, INITIAL_VALUE));
        saveButton.setOnClickListener(new UserInfoClickListener(this, 1));
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true reports the up navigation as handled once the activity is finishing.
        finish();
        return true;
    }
}
