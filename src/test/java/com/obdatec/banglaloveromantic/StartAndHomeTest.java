/*
 * Walks the first-run screens and the home screen under Robolectric. UserInfoActivity picks, crops
 * and saves a photo and name; ContentSelectionActivity saves a country and a religion;
 * MainActivityHome shows the saved name and answers update and permission results. Activity
 * results are fed back through ShadowActivity.receiveResult. The crop step runs by building
 * UCropActivity from the intent the profile screen started and handing its result back. The tests
 * read and write, through ctx, the same "UserData" and "UserPrefs" preferences the screens use.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obdatec.banglaloveromantic.Activities.ContentSelectionActivity;
import com.obdatec.banglaloveromantic.Activities.UserInfoActivity;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Profile, country/religion choice and the home screen's header, update result and permission answer. */
@RunWith(RobolectricTestRunner.class)
public class StartAndHomeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The application context, used to reach the preferences the screens write.
     */
    private Context ctx;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        // Registers Picasso and FileProvider again for each test, clearing their state from
        // earlier tests.
        startProviders();
    }

    private SharedPreferences userData() {
        return ctx.getSharedPreferences("UserData", 0);
    }

    @Test
    public void profilePicksCropsAndSavesPhotoAndName() throws Exception {
        // A 40 x 20 photo, so the crop result can be checked as a square cut from it.
        File photo = picture(tmp.newFile("photo.png"), 40, 20);
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ShadowActivity sa = shadowOf(a);
        assertEquals("Your Info", a.getSupportActionBar().getTitle());

        a.findViewById(R.id.img_user).performClick();
        Intent pick = sa.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // The gallery answers with the file URI of the test photo.
        sa.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        // The picked image goes to the crop screen (the uCrop stand-in), whose answer comes back.
        Intent crop = sa.getNextStartedActivityForResult().intent;
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // The crop screen runs with the exact intent the profile screen started, and its result
        // code and data go back as the answer to that request.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        sa.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        File cropped = new File(a.getCacheDir(), "cropped.jpg");
        Bitmap square = BitmapFactory.decodeFile(cropped.getPath());
        // A 40 x 20 picture cropped to 20 x 20: a square whose side is the shorter side.
        assertEquals(20, square.getWidth());
        assertEquals(20, square.getHeight());

        ((EditText) a.findViewById(R.id.edt_user_name)).setText("  Rahim ");
        a.findViewById(R.id.btn_save_user).performClick();
        assertEquals("Rahim", userData().getString("userName", null));
        assertTrue(userData().getString("userPhoto", "").endsWith("cropped.jpg"));
        // After saving, the profile screen opens the country and religion choice and finishes.
        assertEquals(ContentSelectionActivity.class.getName(), sa.getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void profileNeedsNameThenPhotoAndReportsFailedCrop() {
        UserInfoActivity a = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.edt_user_name)).setText("   ");
        a.findViewById(R.id.btn_save_user).performClick();
        // The name is checked first; the missing photo is reported only once a name is present.
        assertEquals("Please enter your name", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt_user_name)).setText("Rahim");
        a.findViewById(R.id.btn_save_user).performClick();
        assertEquals("Please select a profile image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Neither failed check saves anything or moves on.
        assertFalse(userData().contains("userName"));

        // A picked file that is not an image: the crop fails and nothing is taken as the photo.
        a.findViewById(R.id.img_user).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        // The URI names a file that is never created in the temporary folder.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(tmp.getRoot(), "none.png"))));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).setup().get();
        shadowOf(a).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        assertEquals("Failed to crop image", ShadowToast.getTextOfLatestToast());
        // A failed crop leaves the screen's photoUri null.
        assertNull(a.photoUri);
    }

    @Test
    public void contentSelectionNeedsBothChoicesAndSavesThem() {
        ContentSelectionActivity a = Robolectric.buildActivity(ContentSelectionActivity.class).setup().get();
        View cont = a.findViewById(R.id.btnContinue);
        // Continue stays disabled, drawn at half opacity, until both a country and a religion are
        // chosen.
        assertFalse(cont.isEnabled());
        a.findViewById(R.id.cardIndia).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.selectionIndicator1).getVisibility());
        assertFalse(cont.isEnabled());
        assertEquals(0.5f, cont.getAlpha(), 0.001);
        a.findViewById(R.id.cardBangladesh).performClick();
        // Choosing Bangladesh clears the India indicator, so only one country is selected at a
        // time.
        assertEquals(View.GONE, a.findViewById(R.id.selectionIndicator1).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.selectionIndicator2).getVisibility());
        a.findViewById(R.id.cardMuslim).performClick();
        assertEquals(View.VISIBLE, a.findViewById(R.id.selectionIndicator4).getVisibility());
        assertTrue(cont.isEnabled());
        assertEquals(1.0f, cont.getAlpha(), 0.001);

        cont.performClick();
        SharedPreferences prefs = ctx.getSharedPreferences("UserPrefs", 0);
        // Bangladesh is stored as "b" and Muslim as "m".
        assertEquals("b", prefs.getString("country", null));
        assertEquals("m", prefs.getString("religion", null));
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivityHome.class.getName(), home.getComponent().getClassName());
        // The home intent carries exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(a.isFinishing());
    }

    @Test
    public void homeHeaderShowsSavedNameReloadsOnResumeAndOpensProfile() {
        // The controller is kept so that the activity can be paused and resumed later.
        ActivityController<MainActivityHome> c = Robolectric.buildActivity(MainActivityHome.class).setup();
        MainActivityHome a = c.get();
        TextView name = a.findViewById(R.id.txt_user_name);
        // With no saved name, the header shows "Your Name".
        assertEquals("Your Name", name.getText().toString());
        // The fragment container starts with the AppUpdateController fragment.
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof app.ads.manager.AppUpdateController);

        a.findViewById(R.id.img_user_profile).performClick();
        assertEquals(UserInfoActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        userData().edit().putString("userName", "Karim").commit();
        // Idling before pause and resume lets queued work finish, so onResume reads the name just
        // committed.
        shadowOf(a.getMainLooper()).idle();
        c.pause().resume();
        assertEquals("Karim", name.getText().toString());
    }

    @Test
    public void homeUpdateCanceledToast() {
        MainActivityHome a = Robolectric.buildActivity(MainActivityHome.class).setup().get();
        // Request code 123 with RESULT_OK shows no toast; only a cancelled result does.
        a.onActivityResult(123, Activity.RESULT_OK, null);
        assertNull(ShadowToast.getTextOfLatestToast());
        a.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertEquals("Update canceled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeStoragePermissionAnswer() {
        MainActivityHome a = Robolectric.buildActivity(MainActivityHome.class).setup().get();
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        a.onRequestPermissionsResult(0, perms, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());

        a.onRequestPermissionsResult(0, perms, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // After a denial, the explanation dialog is showing and titled "Permission Needed".
        assertTrue(dialog.isShowing());
        assertEquals("Permission Needed", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.onBackPressed();
        // The back key does not close the dialog, so the user must answer it.
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // The positive button requests the storage permission again with request code 0.
        assertEquals(0, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }
}
