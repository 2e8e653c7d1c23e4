/*
 * Builds one PNG per database node in a temp folder, loads images.json against that folder, then
 * drives the Images tab, the photo category screens and FullImageAci under Robolectric and checks
 * what each one shows and starts. Every PNG is 4 plus its index in NODES wide, and widthOf repeats
 * that formula, so loadedWidth on any ImageView tells which node's file was loaded. Click handlers
 * are checked through their effects: the next started intent, the latest toast, the
 * FAVORITE_STORAGE set, DownloadManager requests and files written to disk. tearDown clears two
 * static fields so an ad or favourites instance from one test is not carried into the next.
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
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.ImageCategoriesFragment;
import app.ads.manager.InterstitialAdManager;
import app.favorites.FavoritesManager;

import com.obdatec.banglaloveromantic.Activities.*;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The Images tab (ImageCategoriesFragment: category cards and the "Photo" grid), the photo category
 * screens, and the full-screen viewer FullImageAci. Images are small PNG files in a temp folder, read
 * through file:// URLs; rows that must be downloaded name a closed loopback port (http), since
 * DownloadManager only takes http(s) and the stand-in never downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagesTest {

    /** Image file per node; each PNG has its own width, so a row shows which node it came from. */
    private static final List<String> NODES = Arrays.asList("photo", "photo1", "photo3", "photo4", "photo5",
            "photo6", "photo7", "islamicimg", "hinduimg");

    /**
     * A fresh folder for each test, which JUnit deletes afterwards, so the PNGs never outlive one
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The folder's file: URI. File.toURI ends a directory's URI with '/', so images + "photo.png"
     * is the exact URL the grid and viewer report for the photo node's local row.
     */
    private String images;

    @Before
    public void setUp() throws Exception {
        startProviders();
        File folder = tmp.newFolder("images");
        for (int i = 0; i < NODES.size(); i++) {
            // Index i gives width 4 + i and height 3: photo is 4 wide, photo1 is 5, and hinduimg
            // (index 8) is 12.
            picture(new File(folder, NODES.get(i) + ".png"), 4 + i, 3);
        }
        images = folder.toURI().toString();
        // Called once the PNGs exist, and given their folder. The assertions below expect local
        // rows to carry URLs of the form images + node + ".png".
        database(tmp, "src/test/resources/images/images.json", folder);
    }

    @After
    public void tearDown() {
        InterstitialAdManager.ad = null;
        FavoritesManager.instance = null;
    }

    /**
     * Expected width of a node's PNG, mirroring setUp. A name not in NODES gives 4 + (-1) = 3;
     * photo2, for example, has no local file.
     */
    private static int widthOf(String node) {
        return 4 + NODES.indexOf(node);
    }

    /** MainActivityHome with the given saved religion (null: none), Images tab chosen. */
    private static ImageCategoriesFragment imagesTab(String religion) {
        // commit() writes synchronously, so the value is already in UserPrefs before the home
        // screen is built. null writes nothing, so a religion saved earlier in the same test stays
        // in place.
        if (religion != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", 0).edit().putString("religion", religion).commit();
        }
        return homeTab(R.id.nav_images);
    }

    private static ShadowDownloadManager.ShadowRequest lastDownload(Activity activity) {
        // Index getRequestCount() - 1 is the request enqueued last, which is the one made by the
        // save click just before.
        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE));
        return shadowOf(downloads.getRequest(downloads.getRequestCount() - 1));
    }

    @Test
    public void categoryCardsOpenTheirScreensAndTheReligionCardFollowsTheSavedReligion() throws Exception {
        ImageCategoriesFragment tab = imagesTab(null);
        View root = tab.requireView();
        // The tab hides the home header.
        assertEquals(View.GONE, tab.requireActivity().findViewById(R.id.header).getVisibility());
        // Nothing has been saved to UserPrefs yet in this test, so both religion cards start
        // hidden.
        assertEquals(View.GONE, root.findViewById(R.id.muslim_id).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.hindu_id).getVisibility());
        int[] cards = {R.id.Family_id, R.id.love_id, R.id.sad_id, R.id.funny_id, R.id.friend_id, R.id.life_id,
                R.id.positive_id, R.id.attitude_id};
        List<Class<?>> expected = Arrays.asList(Family_Image.class, Categori1Activity.class, Category2Activity.class,
                Category3Activity.class, Category4Activity.class, Category5Activity.class, Category6Activity.class,
                Category7Activity.class);
        for (int i = 0; i < cards.length; i++) {
            // Toasts are reset for each card, so the check can only pass on a toast this click
            // raised. getNextStartedActivity also consumes each intent, so every iteration sees
            // only its own.
            ShadowToast.reset();
            root.findViewById(cards[i]).performClick();
            assertEquals(expected.get(i), classOf(shadowOf(tab.requireActivity()).getNextStartedActivity()));
            assertEquals("  Status open", ShadowToast.getTextOfLatestToast());
        }

        // With "m" saved, only the Muslim card is visible and it opens MuslimStatusImage; "h"
        // below is the mirror case.
        tab = imagesTab("m");
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.muslim_id).getVisibility());
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.hindu_id).getVisibility());
        tab.requireView().findViewById(R.id.muslim_id).performClick();
        assertEquals(MuslimStatusImage.class, classOf(shadowOf(tab.requireActivity()).getNextStartedActivity()));

        tab = imagesTab("h");
        assertEquals(View.GONE, tab.requireView().findViewById(R.id.muslim_id).getVisibility());
        assertEquals(View.VISIBLE, tab.requireView().findViewById(R.id.hindu_id).getVisibility());
        tab.requireView().findViewById(R.id.hindu_id).performClick();
        assertEquals(HinduStatusImage.class, classOf(shadowOf(tab.requireActivity()).getNextStartedActivity()));
    }

    @Test
    public void aLoadedInterstitialIsShownBeforeTheCategoryOpens() throws Exception {
        ImageCategoriesFragment tab = imagesTab(null);
        ShownAd ad = new ShownAd();
        tab.ad = ad;

        // With an ad set, the click shows it and starts nothing yet. The category opens only once
        // the main looper runs the pending work, and after that tab.ad is null.
        tab.requireView().findViewById(R.id.attitude_id).performClick();
        assertEquals(1, ad.shown);
        assertNull(shadowOf(tab.requireActivity()).getNextStartedActivity());
        ShadowLooper.idleMainLooper();
        assertEquals(Category7Activity.class, classOf(shadowOf(tab.requireActivity()).getNextStartedActivity()));
        assertNull(tab.ad);

        // The family card never waits for an ad.
        tab.ad = ad;
        tab.requireView().findViewById(R.id.Family_id).performClick();
        // shown stays at 1 because the family card skipped the ad, and its intent is there without
        // idling the looper.
        assertEquals(1, ad.shown);
        assertEquals(Family_Image.class, classOf(shadowOf(tab.requireActivity()).getNextStartedActivity()));

        // An ad that fails to show still lets the category open, and is dropped.
        ad.failsToShow = true;
        tab.ad = ad;
        tab.requireView().findViewById(R.id.attitude_id).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Category7Activity.class, classOf(shadowOf(tab.requireActivity()).getNextStartedActivity()));
        assertNull(tab.ad);
    }

    @Test
    public void photoGridShowsThePhotoNodeAndItsRowsOpenFavouriteSaveAndShare() throws Exception {
        ImageCategoriesFragment tab = imagesTab(null);
        Activity activity = tab.requireActivity();
        RecyclerView grid = tab.requireView().findViewById(R.id.recyclerviewid1);
        // Two rows: the local photo.png row and the http photo2.png row that the save below uses.
        assertEquals(2, grid.getAdapter().getItemCount());
        // Once rows are shown the progress bar is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tab.requireView().findViewById(R.id.progressbaronli).getVisibility());
        View first = grid.getChildAt(0);
        ImageView image = first.findViewById(R.id.imageviewid);
        // Width 4 proves the first row loaded photo.png and not another node's file.
        assertEquals(widthOf("photo"), loadedWidth(image));

        // Tap: the full-screen viewer with that image.
        image.performClick();
        Intent full = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullImageAci.class, classOf(full));
        // The viewer receives the row's URL unchanged in the "image" extra.
        assertEquals(images + "photo.png", full.getStringExtra("image"));

        // Favourite toggles the URL in the image favourites.
        first.findViewById(R.id.favImageViewid).performClick();
        assertEquals("This status added to your favourite list!", ShadowToast.getTextOfLatestToast());
        // The set holds the exact row URL. A second click removes it and leaves an empty set, not
        // null.
        assertEquals(Collections.singleton(images + "photo.png"),
                activity.getSharedPreferences("FAVORITE_STORAGE", 0).getStringSet("fav", null));
        first.findViewById(R.id.favImageViewid).performClick();
        assertEquals("This status removed from your favourite list!", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.getSharedPreferences("FAVORITE_STORAGE", 0).getStringSet("fav", null).isEmpty());

        // Download: DownloadManager saves to Pictures/Banglas.
        View second = grid.getChildAt(1);
        second.findViewById(R.id.saveid).performClick();
        ShadowDownloadManager.ShadowRequest download = lastDownload(activity);
        assertEquals("http://127.0.0.1:1/photo2.png", download.getUri().toString());
        // The file name is demo.png even though the URL ends in photo2.png, so every save from
        // this grid gets the same name under Pictures/Banglas.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas/demo.png"),
                new File(download.getDestination().getPath()));
        // The broadcast carries the id of the request just made. Idling the main looper delivers
        // it before the toast is read.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, download.getId()));
        ShadowLooper.idleMainLooper();
        assertEquals("Image saved in Banglas folder", ShadowToast.getTextOfLatestToast());

        // Share: the card picture through the FileProvider.
        first.findViewById(R.id.shareid).performClick();
        // The shared picture is the first card's, written to image.png in the external cache,
        // which must hold data.
        Uri shared = sharedImage(shadowOf(activity).getNextStartedActivity(), "share image via");
        assertEquals("com.obdatec.banglaloveromantic.provider", shared.getAuthority());
        assertTrue(new File(activity.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void photoCategoryScreensListTheirNodesWithFavouriteSaveShareAndBack() throws Exception {
        // These are parallel lists: screens.get(i) must show nodes.get(i). Category2Activity and
        // Family_Image are tested after the loop, because Photo2's row is an http URL with no PNG
        // to measure and Family shows text.
        List<Class<? extends Activity>> screens = Arrays.asList(Categori1Activity.class, Category3Activity.class,
                Category4Activity.class, Category5Activity.class, Category6Activity.class, Category7Activity.class,
                MuslimStatusImage.class, HinduStatusImage.class);
        List<String> nodes = Arrays.asList("photo1", "photo3", "photo4", "photo5", "photo6", "photo7", "islamicimg", "hinduimg");
        for (int i = 0; i < screens.size(); i++) {
            Activity screen = start(screens.get(i));
            // The last two screens, MuslimStatusImage and HinduStatusImage, use another list id
            // and go back through the action bar's home item instead of a back view.
            boolean religion = i >= 6;
            RecyclerView list = screen.findViewById(religion ? R.id.recyclerview_demo : R.id.recyclerviewid1);
            assertEquals(1, list.getAdapter().getItemCount());
            // The node name is the failure message, so a wrong width names the node that was
            // expected.
            assertEquals(nodes.get(i), widthOf(nodes.get(i)), loadedWidth(list.getChildAt(0).findViewById(R.id.imageviewid)));
            if (religion) {
                shadowOf(screen).clickMenuItem(android.R.id.home);
            } else {
                screen.findViewById(R.id.back).performClick();
            }
            assertTrue(screens.get(i).getSimpleName(), screen.isFinishing());
        }
        // Titles are read from new instances because the ones above are finishing. Their spacing
        // is compared exactly.
        assertEquals(" Islamic Image  Status", Robolectric.buildActivity(MuslimStatusImage.class).setup().get().getSupportActionBar().getTitle());
        assertEquals(" Hindu Image Status", Robolectric.buildActivity(HinduStatusImage.class).setup().get().getSupportActionBar().getTitle());

        // Family: text cards of Photo7.
        Family_Image family = start(Family_Image.class);
        RecyclerView cards = family.findViewById(R.id.recyclerviewid7);
        assertEquals(1, cards.getAdapter().getItemCount());
        assertEquals("Family love", ((TextView) cards.getChildAt(0).findViewById(R.id.descriptionText)).getText().toString());
        family.findViewById(R.id.back).performClick();
        assertTrue(family.isFinishing());

        // Row actions (Category2Activity, "Photo2"): favourite, save, share.
        Category2Activity screen = start(Category2Activity.class);
        // Category2Activity's only row is the http Photo2 URL, so that is the URL the favourites
        // set stores.
        View row = ((RecyclerView) screen.findViewById(R.id.recyclerviewid1)).getChildAt(0);
        row.findViewById(R.id.favImageViewid).performClick();
        assertEquals("This status added to your favourite list!", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singleton("http://127.0.0.1:1/photo2.png"),
                screen.getSharedPreferences("FAVORITE_STORAGE", 0).getStringSet("fav", null));
        row.findViewById(R.id.saveid).performClick();
        ShadowDownloadManager.ShadowRequest download = lastDownload(screen);
        assertEquals("http://127.0.0.1:1/photo2.png", download.getUri().toString());
        // This is the same fixed Banglas/demo.png destination as the grid's save.
        assertTrue(download.getDestination().getPath().endsWith("/Banglas/demo.png"));
        row.findViewById(R.id.shareid).performClick();
        assertEquals("com.obdatec.banglaloveromantic.provider",
                sharedImage(shadowOf(screen).getNextStartedActivity(), "share image via").getAuthority());
        // Sharing from this screen also raises this toast, and the comparison includes its
        // trailing space.
        assertEquals("share shayari with friends ", ShadowToast.getTextOfLatestToast());
    }

    /** A vertical fling over the picture, from fromY to toY (window coordinates). */
    private static void swipe(Activity activity, float fromY, float toY) {
        // Three events 20 ms apart at x = 150: down at fromY, a move at the midpoint, and up at
        // toY. Dispatching through the activity lets its own touch handling see the whole gesture.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, fromY, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 150, (fromY + toY) / 2, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 150, toY, 0));
    }

    private FullImageAci viewer(String url) {
        // This is the same "image" extra the grid's tap passes, so the viewer starts as it would
        // from a row.
        return start(FullImageAci.class, new Intent(RuntimeEnvironment.getApplication(), FullImageAci.class).putExtra("image", url));
    }

    @Test
    public void fullImageViewerLikesSharesSavesAndSwipesThroughThePhotos() throws Exception {
        String url = images + "photo.png";
        FullImageAci viewer = viewer(url);
        // The picture is loaded from the URL alone; width 4 means photo.png.
        assertEquals(widthOf("photo"), loadedWidth(viewer.fullImageView));

        viewer.likeButton.performClick();
        assertEquals("Added to favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.singleton(url), viewer.getSharedPreferences("FAVORITE_STORAGE", 0).getStringSet("fav", null));
        viewer.likeButton.performClick();
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        assertTrue(viewer.getSharedPreferences("FAVORITE_STORAGE", 0).getStringSet("fav", null).isEmpty());

        viewer.shareButton.performClick();
        Uri shared = sharedImage(shadowOf(viewer).getNextStartedActivity(), "Share via");
        assertEquals("com.obdatec.banglaloveromantic.provider", shared.getAuthority());
        // The viewer shares a JPEG at images/shared_image.jpg in the internal cache, not the
        // external-cache PNG the grid uses.
        assertTrue(new File(viewer.getCacheDir(), "images/shared_image.jpg").length() > 0);

        // Save: the permission is asked first; denied, nothing is saved.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
        viewer.saveButton.performClick();
        // Clicking save only requests WRITE_EXTERNAL_STORAGE with code 100. Robolectric does not
        // answer the request, so the result is delivered by calling onRequestPermissionsResult
        // directly.
        assertEquals(100, shadowOf(viewer).getLastRequestedPermission().requestCode);
        String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        viewer.onRequestPermissionsResult(100, permission, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied", ShadowToast.getTextOfLatestToast());
        // A denial leaves Pictures/Banglas uncreated.
        assertFalse(folder.exists());
        grantStorage();
        viewer.onRequestPermissionsResult(100, permission, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Image downloded successfully", ShadowToast.getTextOfLatestToast());
        // The first entry of the new folder is named Quote_, then digits, then .jpg.
        assertTrue(folder.list()[0].matches("Quote_\\d+\\.jpg"));

        // Swipes walk through the "Photo" node: down shows the previous photo, up the next.
        swipe(viewer, 120, 370);
        // The photo node holds two photos, so a swipe down from photo.png lands on the http
        // photo2.png, and a swipe up from there comes back. imageUrl follows each swipe.
        assertEquals("http://127.0.0.1:1/photo2.png", viewer.imageUrl);
        swipe(viewer, 370, 120);
        assertEquals(url, viewer.imageUrl);
        // Swiping back also reloads the picture, so the width is 4 again.
        assertEquals(widthOf("photo"), loadedWidth(viewer.fullImageView));
        // A short move is no swipe.
        swipe(viewer, 200, 250);
        // The 50-pixel move is rejected, while the 250-pixel moves above count as swipes.
        assertEquals(url, viewer.imageUrl);
    }

    @Test
    public void fullImageViewerReportsShareAndSaveErrorsAndIgnoresLikeWithoutImage() throws Exception {
        FullImageAci viewer = viewer(images + "photo.png");
        // A plain file named images in the cache dir takes the place of the folder the share
        // writes into, so sharing fails.
        assertTrue(new File(viewer.getCacheDir(), "images").createNewFile());
        viewer.shareButton.performClick();
        assertEquals("Error sharing image", ShadowToast.getTextOfLatestToast());
        // After that error no chooser is started.
        assertNull(shadowOf(viewer).getNextStartedActivity());

        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Makes sure Pictures exists, so the next line can create a plain file named Banglas where
        // the save expects a folder.
        assertTrue(pictures.mkdirs() || pictures.isDirectory());
        assertTrue(new File(pictures, "Banglas").createNewFile());
        grantStorage();
        // With the permission already granted, the click saves at once without a request and runs
        // into the blocking file.
        viewer.saveButton.performClick();
        assertEquals("Error saving image", ShadowToast.getTextOfLatestToast());

        // Without an "image" extra there is nothing to like.
        FullImageAci empty = Robolectric.buildActivity(FullImageAci.class).setup().get();
        assertNull(empty.imageUrl);
        assertFalse(empty.likeButton.hasOnClickListeners());
    }
}
