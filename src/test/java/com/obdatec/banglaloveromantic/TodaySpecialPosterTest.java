/*
 * Robolectric tests that drive the home screen's Today tab and the poster editor it opens through
 * their real views and clicks. Before each test, setUp points the database at today.json and
 * starts the providers and offline image loading, and tearDown releases Glide afterwards. Each
 * Today test first saves a religion and a country in "UserPrefs" and opens the tab. It then picks
 * a row by its holder class and taps its buttons, checking toasts, started intents,
 * DownloadManager requests and the favourite stores. The poster tests build PosterEditorActivity
 * with an optional background URL, which points at a PNG written to the temporary folder.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.g60;
import com.google.android.gms.internal.measurement.l3_2;
import com.obdatec.banglaloveromantic.Activities.FavoriteActivityimg;
import com.obdatec.banglaloveromantic.Activities.PosterEditorActivity;
import com.obdatec.banglaloveromantic.Model.ReligionModel;

import app.ads.manager.TodaySpecialFragment;
import app.ui2.ItemViewHolder;
import app.ui2.ItemViewHolder2;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** The Today tab of the home screen (trending images and texts) and the poster maker it opens. */
@RunWith(RobolectricTestRunner.class)
public class TodaySpecialPosterTest {

    /**
     * Application context shared by the tests for system services and for building the favourite
     * stores read back in the assertions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Gives each test a fresh folder that is deleted afterwards; background() creates bg.png in
     * it, and newFile throws if the name already exists, so background() can be called only once
     * per test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        // Set first in setUp, before startProviders, so that the image URL and the status text the
        // tests assert on come from today.json.
        System.setProperty("firebase.database.file", "src/test/resources/today/today.json");
        startProviders();
        offlinePicasso();
    }

    @After
    public void tearDown() {
        // Drops the Glide singleton so that no request, cache or paused state from one test
        // carries into the next.
        Glide.tearDown();
    }

    /** The home screen of a user with the given saved religion and country, Today tab chosen. */
    private static TodaySpecialFragment todayTab(String religion, String country) {
        // commit() rather than apply() writes synchronously, so both keys are stored before
        // homeTab builds the screen that reads them; mode 0 is MODE_PRIVATE.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", 0).edit()
                .putString("religion", religion).putString("country", country).commit();
        return homeTab(R.id.nav_today);
    }

    /**
     * Lays the list out so that holders exist, then returns the holder of the lowest adapter
     * position that is an instance of type, or null if there is none. Positions with no attached
     * holder give null, and isInstance(null) is false, so those positions are skipped.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, Class<?> type) {
        layOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (type.isInstance(holder)) {
                return holder;
            }
        }
        return null;
    }

    @Test
    public void todayTabShowsTheTrendingItemsOfTheUsersReligionAndCountry() {
        TodaySpecialFragment tab = todayTab("m", "b");
        assertEquals(View.GONE, tab.progressBar.getVisibility());
        assertEquals(View.VISIBLE, tab.recyclerView.getVisibility());
        // With "m" and "b" the list holds exactly one image item and one text item; the next line
        // accepts either order, e.g. image at 0 and text at 1, or the reverse.
        assertEquals(2, tab.statusAdapter.getItemCount());
        ReligionModel image = (ReligionModel) tab.statusAdapter.items.get(tab.statusAdapter.items.get(0) instanceof ReligionModel ? 0 : 1);
        assertEquals("http://today.test/eid.jpg", image.getIurl());
        ItemViewHolder2 text = (ItemViewHolder2) row(tab.recyclerView, ItemViewHolder2.class);
        assertEquals("Eid Mubarak to you", ((TextView) text.binding.statusText).getText().toString());
    }

    @Test
    public void todayTabWithNothingForThePreferences() {
        // No content matches "other"/"i", so the tab shows a toast and hides both the list and the
        // spinner instead of showing an empty list.
        TodaySpecialFragment tab = todayTab("other", "i");
        assertEquals("No content available for your preferences", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, tab.recyclerView.getVisibility());
        assertEquals(View.GONE, tab.progressBar.getVisibility());
    }

    @Test
    public void imageRowPosterDownloadAndFavourite() {
        TodaySpecialFragment tab = todayTab("m", "b");
        Activity home = tab.requireActivity();
        ItemViewHolder image = (ItemViewHolder) row(tab.recyclerView, ItemViewHolder.class);

        // From Android 10 on, poster and download ask for no storage permission
        image.views.shareButton.performClick();
        // Null means no permission dialog was raised before the poster editor started.
        assertNull(shadowOf(home).getLastRequestedPermission());
        Intent poster = shadowOf(home).getNextStartedActivity();
        assertEquals(PosterEditorActivity.class.getName(), poster.getComponent().getClassName());
        assertEquals("http://today.test/eid.jpg", poster.getStringExtra("poster_bg_url"));

        image.views.copyLayout.performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The adapter's lastUpdate field is used as the download id, so this fetches the request
        // that the copy tap enqueued.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(tab.statusAdapter.lastUpdate));
        assertEquals("Downloading Status", request.getTitle().toString());
        assertEquals(Uri.parse("http://today.test/eid.jpg"), request.getUri());
        String destination = request.getDestination().getPath();
        // Only the folder and the name's shape are fixed, e.g.
        // .../Pictures/BanglaStatus/status_123.jpg; the digits vary from run to run.
        assertTrue(destination, destination.matches(".*/Pictures/BanglaStatus/status_\\d+\\.jpg"));

        image.views.favoriteIcon.performClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        // Read through a new g60 built on the application, so the favourite must outlive the
        // clicked row.
        assertTrue(new g60(app).getFavorites().contains("http://today.test/eid.jpg"));
        // A second tap takes it out again.
        image.views.favoriteIcon.performClick();
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        assertFalse(new g60(app).getFavorites().contains("http://today.test/eid.jpg"));

        // Tapping the picture itself opens FavoriteActivityimg rather than a detail screen.
        image.views.posterImage.performClick();
        Intent favourites = shadowOf(home).getNextStartedActivity();
        assertEquals(FavoriteActivityimg.class.getName(), favourites.getComponent().getClassName());
    }

    @Test
    public void imageRowDownloadOfAnAddressDownloadManagerRefuses() {
        TodaySpecialFragment tab = todayTab("h", "i");
        // Storage is granted first, so the failure can only come from the download of the "h"/"i"
        // image address.
        grantStorage();
        ItemViewHolder image = (ItemViewHolder) row(tab.recyclerView, ItemViewHolder.class);
        image.views.copyLayout.performClick();
        // Only the prefix is fixed; the rest of the toast varies with the failure.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Download failed: "));
    }

    @Test
    public void textRowFontColourFavouriteShareAndNameToggle() {
        TodaySpecialFragment tab = todayTab("m", "b");
        Activity home = tab.requireActivity();
        ItemViewHolder2 text = (ItemViewHolder2) row(tab.recyclerView, ItemViewHolder2.class);
        TextView status = (TextView) text.binding.statusText;

        // The card starts with a random font and background, which a tap may pick again; a few taps change them.
        tapUntilChanged(text.binding.fontButton::performClick, status::getTypeface);
        // The card's look is compared as a whole, because the background tap may change the layout
        // rather than the text view.
        tapUntilChanged(text.binding.backgroundLayout::performClick, () -> look(text.binding.cardLayout));

        // the favourite toggle writes the store that the favourite statuses screen lists
        text.binding.favoriteIcon.performClick();
        assertEquals("Added to favorites!", ShadowToast.getTextOfLatestToast());
        // Read back through a new l3_2, so the text favourite is held outside the row.
        assertTrue(new l3_2(app, 16).getFavorites().contains("Eid Mubarak to you"));
        // A fully set-up FavoriteActivity listing exactly one item shows that the text saved above
        // reaches that screen; Robolectric gives each test fresh preferences, so nothing else is
        // stored.
        FavoriteActivity favourites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(1, ((RecyclerView) favourites.findViewById(R.id.favRecyclerfav)).getAdapter().getItemCount());

        text.binding.saveLayout.performClick();
        // The share goes out as a chooser, and the actual ACTION_SEND intent is the chooser's
        // EXTRA_INTENT.
        Intent chooser = started(home);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text begins with the status and a line break; whatever follows the break is
        // not fixed here.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Eid Mubarak to you\n"));

        // The name button hides the name layout and flips its own label; a second tap restores
        // both, so the toggle has exactly two states.
        text.binding.nameView.performClick();
        assertEquals(View.GONE, text.binding.layout.getVisibility());
        assertEquals("Show Name", text.binding.nameView.getText().toString());
        text.binding.nameView.performClick();
        assertEquals(View.VISIBLE, text.binding.layout.getVisibility());
        assertEquals("Hide Name", text.binding.nameView.getText().toString());
    }

    /** The poster maker as the Today tab's poster button starts it. */
    private PosterEditorActivity poster(String url) {
        Intent intent = new Intent(app, PosterEditorActivity.class);
        if (url != null) {
            intent.putExtra("poster_bg_url", url);
        }
        PosterEditorActivity activity = Robolectric.buildActivity(PosterEditorActivity.class, intent).setup().get();
        layOut(activity.getWindow().getDecorView());
        return activity;
    }

    /** A small PNG in the test's folder, as a file:// URL. */
    private String background() throws IOException {
        // 8×8 PNG; File.toURI gives a file: URL that the image loaders read without network.
        return picture(tmp.newFile("bg.png"), 8, 8).toURI().toString();
    }

    @Test
    public void posterMakerAddPhotoGenerateSaveShareDragAndBack() throws Exception {
        PosterEditorActivity activity = poster(background());
        // A valid background raises no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
        // the background is loaded into the preview
        waitUntil(() -> activity.previewImageView.getDrawable() instanceof BitmapDrawable);

        // add a photo: the gallery picker's answer becomes the photo overlay
        activity.addPhotoButton.performClick();
        // The picker is started for a result, and receiveResult below hands back the chosen photo
        // in place of a real gallery.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // the picked photo (an android.resource address: Robolectric's ImageDecoder cannot decode
        // the content:// and file:// ones ImageView hands it)
        Uri photo = Uri.parse("android.resource://com.obdatec.banglaloveromantic/drawable/placeholder");
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo, activity.imageUri);
        assertEquals(View.VISIBLE, activity.userPhotoOverlay.getVisibility());

        // generate without a name: name overlay hidden
        activity.generateButton.performClick();
        assertEquals("Poster Generated", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.nameOverlayTextView.getVisibility());
        // Leading and trailing spaces are trimmed, so "  Rahim " shows as "Rahim".
        activity.nameEditText.setText("  Rahim ");
        activity.generateButton.performClick();
        assertEquals(View.VISIBLE, activity.nameOverlayTextView.getVisibility());
        assertEquals("Rahim", activity.nameOverlayTextView.getText().toString());

        // drag the name overlay
        long now = SystemClock.uptimeMillis();
        View name = activity.nameOverlayTextView;
        float x = name.getX();
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        name.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 30, 0));
        assertEquals(x + 50, name.getX(), 0.5f);

        // Saving here uses Robolectric's default media store, which accepts the insert.
        activity.saveButton.performClick();
        assertEquals("Poster saved to gallery", ShadowToast.getTextOfLatestToast());

        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals("Share Poster", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps a send intent that carries the poster as an EXTRA_STREAM URI.
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));

        // the toolbar's back arrow closes the editor
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation icon is an ImageButton child, so every ImageButton child is
        // clicked instead of searching for it by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    /** A media store that takes no new images (e.g. storage full). */
    public static final class RefusingMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri u) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void posterMakerSaveWhenTheGalleryRefuses() throws IOException {
        // Registered under MediaStore's authority, so for this test it stands in for the real
        // media provider.
        Robolectric.setupContentProvider(RefusingMediaStore.class, MediaStore.AUTHORITY);
        PosterEditorActivity activity = poster(background());
        activity.saveButton.performClick();
        assertEquals("Failed to save poster", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void posterMakerWithoutABackground() {
        poster(null);
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
        // Cleared so that the next assertion can only pass on the toast raised by poster(""), not
        // the one left over from poster(null).
        ShadowToast.reset();
        poster("");
        assertEquals("Image not found", ShadowToast.getTextOfLatestToast());
    }
}
