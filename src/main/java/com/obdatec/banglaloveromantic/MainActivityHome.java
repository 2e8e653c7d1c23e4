/*
 * The home screen. It shows the user's name and photo from the "UserData" shared preferences, a
 * banner ad, and bottom navigation, and it places an AppUpdateController fragment in the fragment
 * container. onCreate looks up the profile views before calling loadUserProfile, and onResume
 * calls it again so the header reflects the stored values each time the screen returns. A result
 * for request code 123 shows a toast unless it is RESULT_OK. A denied permission for request code
 * 0 opens a dialog that cannot be dismissed, and pressing OK goes to a DialogClickListener.
 */
package com.obdatec.banglaloveromantic;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.g60;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.manager.DialogClickListener;
import app.ads.manager.AppUpdateController;

import app.editor.ActionClickListener;
import app.editor.NoOpInitListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class MainActivityHome extends AppCompatActivity {

    public static final int INITIAL_TAB = 0;

    public ImageView profileImage;
    public TextView userNameText;

    /**
     * The listener is built with 27 and this activity when the activity object is constructed.
     * onCreate installs it on the bottom navigation.
     */
    public final g60 navigationListener = new g60(
            27, this);


    /**
     * Requires profileImage and userNameText to be set already, so it is only called after the
     * lookups in onCreate.
     */
    public final void loadUserProfile() {
        SharedPreferences prefs = getSharedPreferences("UserData", MODE_PRIVATE);

        // The fallback text is shown when no name has been saved yet.
        String userName = prefs.getString("userName", "Your Name");
        String userPhoto = prefs.getString("userPhoto", null);

        userNameText.setText(userName);

        // With no stored photo, the image view keeps whatever it already shows. A stored value is
        // parsed as a Uri. For example, a saved content Uri string loads with the user drawable as
        // the placeholder, and that drawable also replaces it on failure.
        if (userPhoto != null) {
            RequestCreator request = Picasso.get().load(Uri.parse(userPhoto));
            request.placeholder(R.drawable.user);
            request.error(R.drawable.user);
            request.into(profileImage, null);
        }

    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only code 123 is checked. For that code, any result other than RESULT_OK, including a
        // cancel, shows "Update canceled".
        if (requestCode == 123) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(
                        this,
                        "Update canceled",
                        Toast.LENGTH_SHORT
                ).show();
            }
        }
    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_home);
        profileImage = findViewById(R.id.img_user_profile);
        userNameText = findViewById(R.id.txt_user_name);

        // Must follow the two findViewById calls above, because loadUserProfile writes into those
        // views.
        loadUserProfile();

        // Taps on the profile image go to an ActionClickListener built with 4 and this activity.
        profileImage.setOnClickListener(new ActionClickListener(
                4, this
        ));

        // The initialization callback is a NoOpInitListener built with 5 and this activity.
        MobileAds.initialize(
                MainActivityHome.this,
                new NoOpInitListener(
                        5, MainActivityHome.this
                )
        );

        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);

        BottomNavigationView bottomNavigation =
                findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

        // replace removes any fragment already in the container, so each onCreate, including one
        // after recreation, installs a new AppUpdateController.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.fragment_container,
                        new AppUpdateController()
                )
                .commit();
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0) {

            // An empty result array, sent when the request is interrupted, counts as a denial
            // here.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();

            } else {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Permission Needed");
                builder.setMessage("  permission  ALLOW  না করলে   mobile এ photo save  করতে  ,এবং photo Share  করতে  পারবেন না।please ALLOW  \n\n");

                builder.setPositiveButton(
                        "OK",
                        new DialogClickListener(
                                0, MainActivityHome.this
                        )
                );

                // With cancel disabled, back presses and outside taps do not close the dialog; the
                // user must press OK, which goes to the DialogClickListener above.
                builder.setCancelable(false);
                builder.create().show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads the header so that changes written to "UserData" while another screen was in
        // front appear on return.
        loadUserProfile();
    }
}
