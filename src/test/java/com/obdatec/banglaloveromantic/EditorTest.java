/*
 * Covers the status editor and the single-status viewer end to end under Robolectric. Both get
 * their text from the "abc" extra. Saving, sharing, backgrounds, text styling and the
 * storage-permission dialogs are driven by clicking views, then idling the main looper so that
 * posted work runs. Media store writes go to stream factories given by the test, so a save can be
 * made to succeed into a temporary file or to fail. Results are read back through the content
 * resolver, toasts, dialogs and started intents.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obdatec.banglaloveromantic.Activities.EditActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/** The status editor EditActivity and the single-status viewer ViewPagerActivity. */
@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * The status text given to the editor and the viewer. Later tests compare what is shown,
     * copied and shared against it.
     */
    private static final String TEXT = "A sibling is a friend for life.";
    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        startProviders();
    }

    /** The editor as a row's edit action opens it. */
    private static EditActivity editor() {
        // The text goes in under the "abc" key, the same key the viewer's edit action puts on its
        // intent, as the last test checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditActivity.class).putExtra("abc", TEXT);
        return start(EditActivity.class, intent);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click runs any work the handler posted, so the result can be checked
        // right away.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void saveWritesTheFramedStatusToPicturesBanglas() throws Exception {
        EditActivity editor = editor();
        // Storage is granted before the click, so the save runs without asking. The last assertion
        // checks that no permission was requested.
        grantStorage();
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        // The media store hands out file streams (the editor relies on it).
        File written = tmp.newFile("saved.jpg");
        FileOutputStream out = new FileOutputStream(written);
        mediaStoreWrites(resolver, () -> out);

        click(editor, R.id.download_button);
        assertEquals("Image saved in Banglas folder", ShadowToast.getTextOfLatestToast());
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // Only the newest insert is read, so any rows inserted earlier do not count.
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals("Pictures/Banglas", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("Image_.jpg", values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        // The bytes reached the stream the test supplied. JPEG data starts with 0xFF, which is
        // what this first byte checks.
        assertEquals((byte) 0xFF, Files.readAllBytes(written.toPath())[0]);
        assertNull(shadowOf(editor).getLastRequestedPermission());
    }

    @Test
    public void saveAsksForStoragePermissionAndReportsFailures() {
        EditActivity editor = editor();
        ShadowContentResolver resolver = shadowOf(editor.getContentResolver());
        // Every media store stream request throws, so any save attempt in this test ends in the
        // failure toast.
        mediaStoreWrites(resolver, () -> {
            throw new IllegalStateException("storage full");
        });
        // Not granted: the permission is asked for (code 0); the save goes on and here fails.
        click(editor, R.id.download_button);
        // Without the grant, the editor requests the permission with request code 0 and still
        // tries the save. That save fails on the throwing stream.
        assertEquals(0, shadowOf(editor).getLastRequestedPermission().requestCode);
        assertEquals("image not saved \n", ShadowToast.getTextOfLatestToast());

        // Once refused: the reason is shown first; OK asks again, cancel only closes.
        shadowOf(editor.getPackageManager()).setShouldShowRequestPermissionRationale(STORAGE, true);
        // This keeps the last request so later checks can tell whether a new request object was
        // made.
        Object asked = shadowOf(editor).getLastRequestedPermission();
        click(editor, R.id.download_button);
        AlertDialog reason = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Permission Needed", shadowOf(reason).getTitle().toString());
        reason.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(reason.isShowing());
        // Cancel made no new request: the same object is still the last one.
        assertSame(asked, shadowOf(editor).getLastRequestedPermission());
        click(editor, R.id.download_button);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // OK on the reason dialog made a new request for the storage permission.
        assertNotSame(asked, shadowOf(editor).getLastRequestedPermission());
        assertEquals(STORAGE, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);

        // The answer: granted is toasted; denied shows the reason again, whose OK asks again.
        editor.onRequestPermissionsResult(0, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        asked = shadowOf(editor).getLastRequestedPermission();
        editor.onRequestPermissionsResult(0, new String[]{STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // After a denial, OK on the reason dialog asks again with the same request code 0.
        assertNotSame(asked, shadowOf(editor).getLastRequestedPermission());
        assertEquals(0, shadowOf(editor).getLastRequestedPermission().requestCode);
    }

    @Test
    public void shareSendsTheFramedStatusThroughTheFileProvider() throws Exception {
        EditActivity editor = editor();
        click(editor, R.id.sharebtn_id);
        Intent chooser = shadowOf(editor).getNextStartedActivity();
        assertEquals("Share image via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI is served by this package's FileProvider from its external cache root, and the
        // read grant flag lets the receiving app open it.
        assertEquals("content://com.obdatec.banglaloveromantic.provider/external_cache/image.png", image.toString());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        byte[] png = Files.readAllBytes(new File(editor.getExternalCacheDir(), "image.png").toPath());
        // PNG data has 'P' as its second byte, which shows a real PNG was written to the cache
        // file.
        assertEquals('P', png[1]);
    }

    @Test
    public void aLoadedInterstitialIsShownBeforeShareAndSave() {
        EditActivity editor = editor();
        grantStorage();
        ShownAd ad = new ShownAd();
        // This puts a test ad in place so the editor takes its ad path before sharing.
        editor.mInterstitialAd = ad;
        click(editor, R.id.sharebtn_id);
        assertEquals(1, ad.shown);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(editor).getNextStartedActivity().getAction());
        // The ad is used once and then cleared, so the second action needs its own ad.
        assertNull(editor.mInterstitialAd);

        ShownAd second = new ShownAd();
        editor.mInterstitialAd = second;
        // Earlier toasts are cleared, so a null toast below means the save has not happened yet.
        ShadowToast.reset();
        // This clicks without idling: the ad shows at once and the save waits for the main looper.
        editor.findViewById(R.id.download_button).performClick();
        assertEquals(1, second.shown);
        assertNull(ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals("Image saved in Banglas folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedShareSaysSo() throws Exception {
        EditActivity editor = editor();
        // image.png cannot be written: a folder holds its name.
        assertTrue(new File(editor.getExternalCacheDir(), "image.png").mkdirs());
        click(editor, R.id.sharebtn_id);
        assertEquals("Error sharing image", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(editor).getNextStartedActivity());
    }

    @Test
    public void backgroundsAndTextStyle() {
        EditActivity editor = editor();
        assertEquals(TEXT, editor.editText.getText().toString());

        click(editor, R.id.bgcolore_id);
        // Full alpha: the colour background is opaque.
        assertEquals(255, Color.alpha(((ColorDrawable) editor.view.getBackground()).getColor()));
        // With a plain colour the overlay is fully transparent (0). The image backgrounds below
        // set a tinted overlay instead.
        assertEquals(0, ((ColorDrawable) editor.transparentLayout.getBackground()).getColor());

        click(editor, R.id.bgimage_id);
        assertTrue(editor.view.getBackground() instanceof BitmapDrawable);
        assertEquals(0x79000000, ((ColorDrawable) editor.transparentLayout.getBackground()).getColor());

        click(editor, R.id.bggradient_id);
        assertTrue(editor.view.getBackground() instanceof GradientDrawable);

        click(editor, R.id.textbg_id);
        // The text-background button also moves fontIndex to 1.
        assertEquals(1, editor.fontIndex);
        assertTrue(editor.editText.getBackground() != null);

        Typeface before = editor.editText.getTypeface();
        click(editor, R.id.font_id);
        assertNotEquals(before, editor.editText.getTypeface());

        // Text colour: the chooser lists the colours; the one picked colours the text.
        click(editor, R.id.textcolor_id);
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView colours = chooser.getListView();
        // Index 2 of the colour list is red, and picking it closes the chooser.
        shadowOf(colours).performItemClick(2);
        ShadowLooper.idleMainLooper();
        assertEquals(Color.RED, editor.titleTextView.getCurrentTextColor());
        assertFalse(chooser.isShowing());
    }

    @Test
    public void textSizeEditModeAndBack() {
        EditActivity editor = editor();
        click(editor, R.id.textsize_id);
        assertEquals(View.VISIBLE, editor.linearLayoutSeekBarHolder.getVisibility());
        float size = editor.titleTextView.getTextSize();
        editor.seekBar.setProgress(10);
        // setProgress only calls onProgressChanged, so the stop-tracking callback is fired by
        // hand. The size is applied there, and progress 10 gives a defaultTextSize of 36.
        shadowOf(editor.seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(editor.seekBar);
        assertEquals(36, editor.defaultTextSize);
        assertTrue(editor.titleTextView.getTextSize() > size);
        // The label shows progress over the bar's maximum, for example "10/" followed by getMax().
        assertEquals("10/" + editor.seekBar.getMax(), ((TextView) editor.findViewById(R.id.fontsizetx)).getText().toString());
        // A tap on the framed view hides the size bar again.
        click(editor, R.id.view);
        assertEquals(View.INVISIBLE, editor.linearLayoutSeekBarHolder.getVisibility());

        // Each tap on the text field toggles editing: the first shows the cursor and focuses the
        // field, the second hides the cursor.
        click(editor, R.id.edittext_id);
        assertTrue(editor.editText.isCursorVisible());
        assertTrue(editor.editText.hasFocus());
        click(editor, R.id.edittext_id);
        assertFalse(editor.editText.isCursorVisible());

        click(editor, R.id.back_bbtn);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void galleryPictureBecomesTheBackground() throws Exception {
        // The picture is 8 wide and 6 high, so a background width of 8 proves the picked file was
        // decoded.
        File picture = picture(tmp.newFile("bg.png"), 8, 6);
        EditActivity editor = editor();
        click(editor, R.id.bggaleryimage_id);
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // This sends back the result of the pick request, with the picture's file URI as its data.
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowLooper.idleMainLooper();
        assertEquals(8, ((BitmapDrawable) editor.view.getBackground()).getBitmap().getWidth());
        // A gallery picture gets the same tinted overlay as the built-in image background.
        assertEquals(0x79000000, ((ColorDrawable) editor.transparentLayout.getBackground()).getColor());

        // A cancelled pick leaves the background.
        Object before = editor.view.getBackground();
        click(editor, R.id.bggaleryimage_id);
        // A cancelled result comes with null data, and the editor must not touch the background.
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(before, editor.view.getBackground());
    }

    @Test
    public void viewerEditsCopiesAndSharesItsStatus() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewPagerActivity.class).putExtra("abc", TEXT);
        // The viewer is built directly with Robolectric and receives the same "abc" extra as the
        // editor.
        ViewPagerActivity viewer = Robolectric.buildActivity(ViewPagerActivity.class, intent).setup().get();
        assertEquals("More ", viewer.getSupportActionBar().getTitle().toString());
        assertEquals(TEXT, viewer.titleText.getText().toString());

        click(viewer, R.id.edit_id);
        Intent edit = shadowOf(viewer).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit action passes the shown text on under the same "abc" key.
        assertEquals(TEXT, edit.getStringExtra("abc"));

        click(viewer, R.id.copyviewpager_id);
        ClipData clip = viewer.getSystemService(ClipboardManager.class).getPrimaryClip();
        assertEquals("edit text", clip.getDescription().getLabel().toString());
        assertEquals(TEXT, clip.getItemAt(0).getText().toString());
        assertEquals("text copied", ShadowToast.getTextOfLatestToast());

        click(viewer, R.id.shareviewpager_id);
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Shyari", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the status, then four line breaks, then the store link.
        assertEquals(TEXT + "\n\n\n\nhttps://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic",
                share.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("share shyari with friends ", ShadowToast.getTextOfLatestToast());
    }
}
