/*
 * Drives each row button of a status list under Robolectric and checks what the user would see:
 * the toast, the clipboard, the started intent, the media-store insert or the stored preference.
 * Every test starts the screen with start(), which idles the main looper so the RecyclerView has
 * bound its first row. It then taps a view inside that row through click(), which idles the looper
 * again so posted work such as toasts and dialogs has run. setUp points the database at the rows
 * fixture and registers the content providers again before each test. tearDown clears the static
 * interstitial so an ad set by one test never reaches the next.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.InterstitialAdManager;

import com.obdatec.banglaloveromantic.Activities.BrotherSisterActivity;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Activities.LoveStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SchoolStatusActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The row actions of a status list, through the rows of BrotherSisterActivity (ShayariAdapter; the
 * home dashboard's Brother-Sister tile opens it). The view action and the share-as-image action,
 * which ShayariAdapter has not, go through LoveStatusActivityOnly (MainRecyclerAdapter, the Love
 * tile) and SchoolStatusActivity (StatusAdapter4, the old hub's School card).
 */
@RunWith(RobolectricTestRunner.class)
public class RowActionsTest {
    /**
     * The first status of the rows fixture; the copy, share, favourite and edit tests compare
     * against it verbatim.
     */
    private static final String TEXT = "A sibling is a friend for life.";
    /**
     * The store link that the share-text action appends after the status.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Set before any screen is built, so the lists load the rows fixture whose first row holds
        // TEXT.
        System.setProperty("firebase.database.file", "src/test/resources/rows/rows.json");
        // Clears the FileProvider and Picasso state left by earlier tests and registers both
        // providers again.
        startProviders();
    }

    @After
    public void tearDown() {
        // InterstitialAdManager.ad is static, so a ShownAd set by one test would otherwise count
        // as a loaded ad in the next.
        InterstitialAdManager.ad = null;
    }

    /** The list screen whose clipboard answer the copy error tests choose. */
    public static class ClipboardScreen extends BrotherSisterActivity {
        /**
         * Starts as null, and each test assigns it before tapping copy. getSystemService returns
         * it as it is, so a value of any type, such as a String, reaches the copy code.
         */
        Object clipboard;

        @Override
        public Object getSystemService(String name) {
            // Every other service still comes from the real activity, so layout, toasts and the
            // list work as usual.
            return Context.CLIPBOARD_SERVICE.equals(name) ? clipboard : super.getSystemService(name);
        }
    }

    /**
     * The first row on screen. getChildAt(0) would be null if the list had bound no rows yet,
     * which start() avoids by idling the looper first.
     */
    private static View row(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerview_demo);
        return list.getChildAt(0);
    }

    private static void click(View row, int id) {
        row.findViewById(id).performClick();
        // Runs what the click posted to the main looper, so the toast, clipboard content or
        // started intent is in place before the test asserts.
        ShadowLooper.idleMainLooper();
    }

    private static String clip(Activity activity) {
        ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
        // Joins label and text as "label: text", so the copy test expects "copied text: A sibling
        // is a friend for life.".
        return clip.getDescription().getLabel() + ": " + clip.getItemAt(0).getText();
    }

    @Test
    public void copyPutsTheStatusOnTheClipboard() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        click(row(screen), R.id.shareLayout);
        assertEquals("copied text: " + TEXT, clip(screen));
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyErrorsAreToasted() {
        // Uses ClipboardScreen instead of BrotherSisterActivity so that the clipboard service can
        // be swapped after the list is shown.
        ClipboardScreen screen = start(ClipboardScreen.class);
        // No clipboard service.
        screen.clipboard = null;
        click(row(screen), R.id.shareLayout);
        assertEquals("Clipboard error", ShadowToast.getTextOfLatestToast());
        // A service that is no clipboard: the failure is caught.
        screen.clipboard = "not a clipboard";
        click(row(screen), R.id.shareLayout);
        assertEquals("Error copying text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareTextOffersTheStatusWithTheStoreLink() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        click(row(screen), R.id.saveLayout);
        assertEquals("Sharing Shayari with friends...", ShadowToast.getTextOfLatestToast());
        // started() waits on the main looper for the chooser intent, and the wrapped ACTION_SEND
        // intent is then unpacked from its extra.
        Intent chooser = started(screen);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Exactly four line breaks separate the status from the link; any other spacing fails the
        // test.
        assertEquals(TEXT + "\n\n\n\n" + LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void saveWritesTheCardAsJpegToPicturesBanglas() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // The save's insert may get any media id from 1 to 19, and all of them write into this one
        // buffer, so the bytes are caught whatever id it gets.
        mediaStoreWrites(resolver, () -> written);
        // From API 29 on the save needs no storage permission (none is granted here).
        click(row(screen), R.id.saveButton);

        assertEquals("Image saved in Banglas folder", ShadowToast.getTextOfLatestToast());
        List<ShadowContentResolver.InsertStatement> inserts = resolver.getInsertStatements();
        // The save is the last insert the resolver recorded.
        ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
        assertEquals("Pictures/Banglas", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        assertEquals("image/jpeg", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // The display name must have the form Image_<digits>.jpg, for example Image_1712.jpg; only
        // the pattern is checked.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches("Image_\\d+\\.jpg"));
        byte[] jpeg = written.toByteArray();
        // The buffer must start with the two JPEG start-of-image bytes, so the card was compressed
        // as JPEG and not only named .jpg.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{jpeg[0], jpeg[1]});
        // No permission request was made during the save.
        assertNull(shadowOf(screen).getLastRequestedPermission());
    }

    @Test
    public void aFailedSaveSaysImageNotSaved() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        ShadowContentResolver resolver = shadowOf(screen.getContentResolver());
        // The supplier throws when the save opens its output stream, so the insert is made,
        // writing fails, and the failure toast must appear.
        mediaStoreWrites(resolver, () -> {
            throw new IllegalStateException("storage full");
        });
        click(row(screen), R.id.saveButton);
        assertEquals("Image not saved!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteToggleStoresTheStatusForTheFavouritesScreen() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        click(row(screen), R.id.favoriteIcon);
        assertEquals("Added to favorites!", ShadowToast.getTextOfLatestToast());
        // The favourite is kept under the "fav" key of the default preferences, the same
        // preferences the favourites screen is then built from.
        assertEquals(TEXT, PreferenceManager.getDefaultSharedPreferences(screen).getString("fav", null));

        FavoriteActivity favourites = start(FavoriteActivity.class);
        RecyclerView list = favourites.findViewById(R.id.favRecyclerfav);
        // One entry: the status just added.
        assertEquals(1, list.getAdapter().getItemCount());

        click(row(screen), R.id.favoriteIcon);
        assertEquals("Removed from favorites!", ShadowToast.getTextOfLatestToast());
        // Removing the favourite leaves an empty string under "fav" rather than dropping the key,
        // so the null default is not returned.
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(screen).getString("fav", null));
    }

    @Test
    public void editOpensTheEditorWithTheStatus() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        click(row(screen), R.id.editLayout);
        // started() returns the editor intent, whose "abc" extra carries the status text.
        Intent edit = started(screen);
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(TEXT, edit.getStringExtra("abc"));
        assertEquals("edit text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aLoadedInterstitialIsShownBeforeTheCardOpensTheEditor() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        ShownAd ad = new ShownAd();
        // Sets the static field the card reads as the loaded ad, so the taps find an ad without
        // any ad network.
        InterstitialAdManager.ad = ad;
        View card = row(screen).findViewById(R.id.cardLayout);

        // The first tap opens the editor at once.
        card.performClick();
        // The ad is loaded, yet the first tap does not show it.
        assertEquals(0, ad.shown);
        assertEquals(TEXT, started(screen).getStringExtra("abc"));

        // The second shows the ad; the editor opens when it is closed.
        card.performClick();
        // show() was called once, but ShownAd only posts its callbacks, so nothing has started
        // yet.
        assertEquals(1, ad.shown);
        assertNull(shadowOf(screen).getNextStartedActivity());
        // Running the posted callbacks dismisses the ad, and the editor is started from that
        // dismissal.
        ShadowLooper.idleMainLooper();
        assertEquals(TEXT, started(screen).getStringExtra("abc"));
        // The adapter's editCount is back at zero after the ad.
        assertEquals(0, screen.adapter.editCount);

        // No ad loaded (the reload finds none): the third tap opens the editor at once.
        assertNull(InterstitialAdManager.ad);
        card.performClick();
        assertEquals(TEXT, started(screen).getStringExtra("abc"));
    }

    @Test
    public void anInterstitialThatFailsToShowStillOpensTheEditor() {
        // Uses MainRecyclerAdapter rows; with no ad set, the first tap opens the editor directly.
        LoveStatusActivityOnly screen = start(LoveStatusActivityOnly.class);
        // MainRecyclerAdapter gives this button its action 1, which StatusActionListener runs as "edit".
        click(row(screen), R.id.shareButton);
        assertEquals(EditActivity.class.getName(), started(screen).getComponent().getClassName());

        ShownAd ad = new ShownAd();
        // With failsToShow set, the posted callback reports a failure instead of a dismissal.
        ad.failsToShow = true;
        InterstitialAdManager.ad = ad;
        click(row(screen), R.id.shareButton);
        // The failure callback runs only when the looper idles, and the editor must still be
        // started from it.
        ShadowLooper.idleMainLooper();
        assertEquals(EditActivity.class.getName(), started(screen).getComponent().getClassName());
    }

    @Test
    public void fontButtonCyclesTheCardFont() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        TextView status = row(screen).findViewById(R.id.statusText);
        // The typeface before the tap, which may be null for the default; after the tap it must be
        // set and different.
        Object before = status.getTypeface();
        click(row(screen), R.id.fontButton);
        assertNotNull(status.getTypeface());
        assertNotEquals(before, status.getTypeface());
    }

    @Test
    public void backgroundButtonGivesTheCardANewBackground() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        View card = row(screen).findViewById(R.id.cardLayout);
        // Fetches row(screen) again on every tap and compares the card's look, allowing for a
        // random background equal to the current one.
        tapUntilChanged(() -> click(row(screen), R.id.backgroundLayout), () -> look(card));
    }

    @Test
    public void nameToggleShowsAndHidesTheUsersNameAndPhoto() throws Exception {
        // A 6 x 5 PNG; its file URI is saved as the user's photo, together with the name, before
        // the list is built, so each row shows them.
        File photo = picture(tmp.newFile("me.png"), 6, 5);
        RuntimeEnvironment.getApplication().getSharedPreferences("UserData", Context.MODE_PRIVATE).edit()
                .putString("userName", "Rina").putString("userPhoto", Uri.fromFile(photo).toString()).commit();
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        View row = row(screen);
        assertEquals("Rina", ((TextView) row.findViewById(R.id.userNameText)).getText().toString());
        ImageView face = row.findViewById(R.id.userPhoto);
        // Picasso loads the photo on its own thread, so the wait ends only when the view holds
        // Picasso's drawable.
        waitUntil(() -> String.valueOf(face.getDrawable()).contains("PicassoDrawable"));

        View overlay = row.findViewById(R.id.layout);
        TextView toggle = row.findViewById(R.id.nameView);
        // The listener starts in its "hidden" state while the card shows the name: the first tap
        // shows it (no change), the second hides it.
        toggle.performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        toggle.performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        // The label names the next action: "Show Name" while the overlay is hidden, "Hide Name"
        // while it is shown.
        assertEquals("Show Name", toggle.getText().toString());
        toggle.performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals("Hide Name", toggle.getText().toString());
    }

    @Test
    public void viewOpensTheSingleStatusViewer() {
        LoveStatusActivityOnly screen = start(LoveStatusActivityOnly.class);
        // MainRecyclerAdapter gives this button its action 2, which StatusActionListener runs as "view".
        click(row(screen), R.id.copyButton);
        Intent view = started(screen);
        assertEquals(ViewPagerActivity.class.getName(), view.getComponent().getClassName());
        // The first status of the Love list in the fixture, passed under the same "abc" extra the
        // editor uses.
        assertEquals("You are my favourite hello.", view.getStringExtra("abc"));
    }

    @Test
    public void shareCardAsImageSendsTheDrawnCardThroughTheFileProvider() throws Exception {
        SchoolStatusActivity screen = start(SchoolStatusActivity.class);
        // On StatusAdapter4 rows, the save layout shares the drawn card as an image rather than as
        // text.
        click(row(screen), R.id.saveLayout);
        assertEquals("Sharing Shayari with friends...", ShadowToast.getTextOfLatestToast());
        Intent chooser = started(screen);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The image is exposed through the FileProvider authority and its external_cache root,
        // under the name shared_image.png.
        assertEquals("content://com.obdatec.banglaloveromantic.provider/external_cache/shared_image.png", image.toString());
        // Without the read grant, the receiving app could not open the content URI.
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The provider URI maps to this file in the external cache directory, which must already
        // be written when the chooser starts.
        byte[] written = Files.readAllBytes(new File(screen.getExternalCacheDir(), "shared_image.png").toPath());
        assertEquals((byte) 0xFF, written[0]);
    }

    @Test
    public void storagePermissionAnswerOnTheListScreen() {
        BrotherSisterActivity screen = start(BrotherSisterActivity.class);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // A grant for request code 0 only shows a toast.
        screen.onRequestPermissionsResult(0, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());

        screen.onRequestPermissionsResult(0, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission DENIED", ShadowToast.getTextOfLatestToast());
        // A denial shows a toast and then an explanation dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("This permission is needed to store images into your Storage",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, shadowOf(screen).getLastRequestedPermission().requestCode);
        assertArrayEquals(storage, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }
}
