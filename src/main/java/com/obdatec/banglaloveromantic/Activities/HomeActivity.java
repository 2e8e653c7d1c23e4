/*
 * Runs the home screen: a navigation drawer behind the action bar's Up icon, four tiles and drawer
 * menu items that hand clicks to listener objects built with this activity, and a banner ad. Back
 * does not leave directly; it opens an exit dialog whose buttons get DialogDismissListener
 * instances. The default back behavior is reached only through the static invokeSuperOnBackPressed
 * bridge, which calls a private helper. onStart initializes MobileAds again each time, with an
 * AdLoadInitListener that holds this activity.
 */
package com.obdatec.banglaloveromantic.Activities;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.navigation.NavigationView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;

import app.editor.AdLoadInitListener;
import app.editor.ContentDispatcher;
import app.editor.DialogDismissListener;
import app.editor.EmptyInitListener;
import app.editor.HomeNavClickListener;

public class HomeActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public DrawerLayout drawerLayout;
    public ActionBarDrawerToggle drawerToggle;

    /**
     * Reassigned on every back press to the buttons of the newest dialog.
     */
    public Button exitButton,noButton;

    // Runs the default back handling; used by the exit dialog's listener.
    public static void invokeSuperOnBackPressed(HomeActivity activity) {
        // Goes through the private helper because super.onBackPressed can only be invoked from
        // inside this class, on this instance.
        activity.superOnBackPressed();
    }

    @Override
    public final void onBackPressed() {
        // Each back press builds and shows a new Dialog from activity_exit_dialog rather than
        // leaving the screen.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.activity_exit_dialog);
        dialog.show();

        // The buttons are looked up in the dialog's own view tree, which exists once
        // setContentView has run on the dialog.
        exitButton = (Button) dialog.findViewById(R.id.exit_button);
        noButton = (Button) dialog.findViewById(R.id.no_exit);

        // Both buttons share this activity and this dialog and are told apart only by the integers
        // 0 and 1.
        exitButton.setOnClickListener(new DialogDismissListener(this,dialog,0));

        noButton.setOnClickListener(new DialogDismissListener(this,dialog,1));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The banner is requested right after initialization; onStart initializes again with a
        // different listener.
        MobileAds.initialize(this, new EmptyInitListener(8));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView mAdView = (AdView) findViewById(R.id.adviewbannerviewpager);
        mAdView.loadAd(adRequest);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The two string resources are the accessibility descriptions announced when the drawer
        // opens and when it closes.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.drawer_open, R.string.drawer_close);
        // Registered as a drawer listener so the toggle's icon follows the drawer's slide and its
        // open or closed state.
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle with the drawer's current state.
        drawerToggle.syncState();
        /* Library internal (ActionBarDrawerToggle constructor, indicator and syncState inlined by R8; the lines above are the real calls): out of the build, see README.
        drawerToggle = new i_2(this,drawerLayout);
        // Turn on the drawer indicator (8388611 is Gravity.START).
        if (!drawerToggle.d) {
            View startDrawer = drawerToggle.b.e(8388611);
            int description = (startDrawer != null ? DrawerLayout.n(startDrawer) : false) ? drawerToggle.f : drawerToggle.e;
            boolean warned = drawerToggle.g;
            d_2 delegate = drawerToggle.a;
            if (!warned && !delegate.i()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.g = true;
            }
            delegate.f(drawerToggle.c, description);
            drawerToggle.d = true;
        }
        drawerLayout.a( drawerToggle);

        // Sync the toggle with the drawer's current state.
        View drawerView = drawerToggle.b.e(8388611);
        drawerToggle.e((drawerView != null ? DrawerLayout.n(drawerView) : false) ? 1.0F : 0.0F);
        if (drawerToggle.d) {
            View currentDrawer = drawerToggle.b.e(8388611);
            int description = (currentDrawer != null ? DrawerLayout.n(currentDrawer) : false) ? drawerToggle.f : drawerToggle.e;
            boolean warned = drawerToggle.g;
            d_2 delegate = drawerToggle.a;
            if (!warned && !delegate.i()) {
                Log.w("ActionBarDrawerToggle",
                        "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
                drawerToggle.g = true;
            }
            delegate.f(drawerToggle.c, description);
        }
        */

        if (getSupportActionBar() != null) {
            // getSupportActionBar returns null when the theme has no action bar, hence the guard;
            // Up must be shown for the toggle's icon to appear, and a single space leaves the
            // title visibly blank.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(" ");
        }
        NavigationView navigationView = (NavigationView) findViewById(R.id.navigation_view);
        // The same ContentDispatcher class is used as a Firebase value listener in other
        // activities, so it implements both interfaces; here it receives drawer menu selections.
        navigationView.setNavigationItemSelectedListener(new ContentDispatcher(6,this));
        LinearLayout fancytxtbtn = (LinearLayout)findViewById(R.id.fancytextbtn);
        // All four tiles share HomeNavClickListener, each built with this activity and its own
        // integer from 0 to 3.
        fancytxtbtn.setOnClickListener(new HomeNavClickListener(this,0));
        LinearLayout statustxtbtn = (LinearLayout)findViewById(R.id.status);
        statustxtbtn.setOnClickListener(new HomeNavClickListener(this,1));
        LinearLayout tertbtn = (LinearLayout)findViewById(R.id.repeatertbtn);
        tertbtn.setOnClickListener(new HomeNavClickListener(this,2));
        LinearLayout whastatusbtn = (LinearLayout)findViewById(R.id.whasstatus);
        whastatusbtn.setOnClickListener(new HomeNavClickListener(this,3));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // drawerToggle is assigned in onCreate, which runs before any menu item can be selected.
        ActionBarDrawerToggle toggle = drawerToggle;
        boolean handled = false;
        // The home button toggles the drawer when the indicator is enabled.
        if (toggle.onOptionsItemSelected(item)) {
            handled = true;
        }
        // If the toggle did not handle the item, super gets it; false is returned only when
        // neither of them handled it.
        if (!handled && !super.onOptionsItemSelected(item)) {
            return false;
        }
        return true;
    }
    @Override
    public final void onStart() {
        super.onStart();
        // Initialization runs on every start, not just in onCreate, and reports completion to an
        // AdLoadInitListener built with this activity.
        MobileAds.initialize(this, new AdLoadInitListener(this));
    }

    private void superOnBackPressed() {
        // Reached only through invokeSuperOnBackPressed; the inherited back handling normally
        // finishes the activity.
        super.onBackPressed();
    }
}
