/*
 * Drives the wallpaper tab of MainActivityHome, the wallpaper detail screen and the set-wallpaper
 * screen under Robolectric. Before each test, two small PNGs (4x6 and 5x7) are written into a temp
 * folder, and the database is built from wallpapers.json with that folder. Expected URLs are then
 * the folder's file URI plus a file name. Tests go from the tab's pager to a page's grid adapter,
 * then to the detail intent and the set screen. They assert on toasts, started intents,
 * SharedPreferences and the shadow DownloadManager and WallpaperManager state. Glide requests are
 * paused in setup and Glide is torn down after each test.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.WallpaperManager;
// Needed by Robolectric's ShadowWallpaperManager under SDK 35 (see that placeholder class).
import android.app.wallpaper.WallpaperDescription;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.FavouriteFragment;
import app.ads.manager.HinduWallpaperFragment;
import app.ads.manager.MuslimWallpaperFragment;
import app.ui2.WallpaperAdapter2;
import app.ui2.WallpaperViewHolder;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.obdatec.banglaloveromantic.Activities.FavoriteActivityimg;
import com.obdatec.banglaloveromantic.Activities.FavoriteActivitywallpaper;
import com.obdatec.banglaloveromantic.Activities.FinalWallpapersetActivity;
import com.obdatec.banglaloveromantic.Activities.Wallpaper_full_Activity;
import com.obdatec.banglaloveromantic.Model.ReligionModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The Wallpaper tab (FavouriteFragment), the wallpaper detail (Wallpaper_full_Activity) and set
 * wallpaper (FinalWallpapersetActivity). Images are small PNG files in a temp folder, read through
 * file:// URLs; the test database names them as file:///wallpapers/..., pointed at that folder.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpapersTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * File.toURI ends a directory's URI with "/", so images + "home1.png" is a complete file URL.
     */
    private String images;

    @Before
    public void setUp() throws Exception {
        startProviders();
        File folder = tmp.newFolder("wallpapers");
        // The images are told apart later by size: width 4 means home1, and width 5 or height 7
        // means home2.
        picture(new File(folder, "home1.png"), 4, 6);
        picture(new File(folder, "home2.png"), 5, 7);
        images = folder.toURI().toString();
        database(tmp, "src/test/resources/wallpapers/wallpapers.json", folder);
        // The grids load their thumbnails through Glide's application-wide manager; held here so the
        // https row of the car tab is never fetched (no network in tests).
        Glide.with(RuntimeEnvironment.getApplication()).pauseRequests();
    }

    @After
    public void tearDown() {
        // Resets Glide's singleton, so the paused request manager and any cached images do not
        // carry over to the next test.
        Glide.tearDown();
    }

    /** MainActivityHome with the given saved religion (null: none saved), Wallpapers tab chosen. */
    private static FavouriteFragment wallpaperTab(String religion) {
        // commit() writes synchronously, so the tab built next sees the saved religion. With null
        // nothing is written, and the preference keeps whatever an earlier call in the same test
        // stored.
        if (religion != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("UserPrefs", 0).edit().putString("religion", religion).commit();
        }
        return homeTab(R.id.nav_wallpapers);
    }

    /** Taps tab i (Home, the first, is shown at once) and returns its grid once the pager is there. */
    private static RecyclerView page(FavouriteFragment tab, int i) {
        // Any other tab is clicked, and the looper then runs for one second so the pager's scroll
        // and the page creation finish before the current item is checked.
        if (i != 0) {
            tab.tabLayout.getTabAt(i).view.performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals(i, tab.viewPager.getCurrentItem());
        // The page fragment is looked up by the tag "f" followed by its position; requireView
        // throws if the page has no view yet.
        Fragment page = tab.getChildFragmentManager().findFragmentByTag("f" + i);
        return page.requireView().findViewById(R.id.recyclerviewid1);
    }

    /**
     * Row position of a grid, bound the way the list binds it: after the pager's smooth scroll,
     * Robolectric leaves a page's grid without its layout pass, so its rows are not laid out.
     */
    private static WallpaperViewHolder row(RecyclerView grid, int position) {
        // Builds and binds a fresh holder outside the grid, so its views have the adapter's bound
        // listeners without the grid needing a layout pass.
        WallpaperAdapter2 adapter = (WallpaperAdapter2) grid.getAdapter();
        WallpaperViewHolder holder = (WallpaperViewHolder) adapter.createViewHolder(grid, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /**
     * Every item must be a ReligionModel; any other type fails the cast.
     */
    private static List<String> urls(List<?> models) {
        List<String> urls = new ArrayList<>();
        for (Object model : models) {
            urls.add(((ReligionModel) model).getIurl());
        }
        return urls;
    }

    /**
     * Returns null when nothing is drawn yet; otherwise the drawable is assumed to be a
     * BitmapDrawable.
     */
    private static Bitmap shown(ImageView view) {
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * The category "sky" and node Home_WallPaper decide which wallpapers the detail screen lists
     * as related.
     */
    private static Wallpaper_full_Activity detail(String imageUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Wallpaper_full_Activity.class)
                .putExtra("imageUrl", imageUrl).putExtra("category", "sky").putExtra("firebaseNode", "Home_WallPaper");
        return start(Wallpaper_full_Activity.class, intent);
    }

    @Test
    public void wallpaperTabShowsEachCategoryGridAndOpensTheFavourites() {
        FavouriteFragment tab = wallpaperTab(null);
        TabLayout tabs = tab.tabLayout;
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            titles.add(tabs.getTabAt(i).getText().toString());
        }
        // With no religion saved, both religious grids appear, which makes six tabs; saving one
        // religion drops this to five.
        assertEquals(Arrays.asList("Home", "Nature", "Religious", "Religious", "Love", "Cars & Bikes"), titles);
        // Home is shown at once and laid out, so its three items are three child rows.
        assertEquals(3, page(tab, 0).getChildCount());
        String[] nodes = {"Home_WallPaper", "Nature_Wallpaper", "Muslim_wallpaper", "Hindu_Wallpaper", "Love_Wallpaper", "Car_Wallpaper"};
        String[] first = {"home1.png", "nature1.png", "muslim1.png", "hindu1.png", "love1.png", "https://example.com/car1.jpg"};
        for (int i = 0; i < nodes.length; i++) {
            RecyclerView grid = page(tab, i);
            WallpaperAdapter2 adapter = (WallpaperAdapter2) grid.getAdapter();
            assertEquals(nodes[i], adapter.category);
            assertEquals(i == 0 ? 3 : 1, adapter.getItemCount());
            // The car row stores a full https URL, so it is compared as is; every other first item
            // is expected as the folder prefix plus its file name.
            assertTrue(urls(adapter.items).contains(i == 5 ? first[i] : images + first[i]));
        }

        // getNextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity started by the card just clicked.
        tab.favTextCard.performClick();
        assertEquals(FavoriteActivity.class.getName(), shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        tab.favImageCard.performClick();
        assertEquals(FavoriteActivityimg.class.getName(), shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName());
        tab.favWallpaperCard.performClick();
        assertEquals(FavoriteActivitywallpaper.class.getName(), shadowOf(tab.requireActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void religiousTabFollowsTheSavedReligion() {
        FavouriteFragment muslim = wallpaperTab("m");
        // With "m" saved, index 2 holds the Muslim grid and Love moves up from index 4 to index 3.
        assertEquals(5, muslim.tabLayout.getTabCount());
        page(muslim, 2);
        assertTrue(muslim.getChildFragmentManager().findFragmentByTag("f2") instanceof MuslimWallpaperFragment);
        assertEquals("Love", muslim.tabLayout.getTabAt(3).getText().toString());

        FavouriteFragment hindu = wallpaperTab("h");
        assertEquals(5, hindu.tabLayout.getTabCount());
        RecyclerView grid = page(hindu, 2);
        assertTrue(hindu.getChildFragmentManager().findFragmentByTag("f2") instanceof HinduWallpaperFragment);
        // The Hindu page's grid holds only the single hindu1 image.
        assertEquals(Arrays.asList(images + "hindu1.png"), urls(((WallpaperAdapter2) grid.getAdapter()).items));
    }

    @Test
    public void anotherTabAndBackLeavesNoPagesOfTheOldTabBehind() {
        FavouriteFragment first = wallpaperTab(null);
        page(first, 0);
        MainActivityHome home = (MainActivityHome) first.requireActivity();
        // Switches to Home and back to Wallpapers; afterwards the activity's fragment manager must
        // list only the new tab fragment.
        tab(home, R.id.nav_home);
        FavouriteFragment again = tab(home, R.id.nav_wallpapers);
        page(again, 0);
        assertEquals(Arrays.asList(again), home.getSupportFragmentManager().getFragments());
    }

    @Test
    public void gridTapOpensTheDetailAndTheHeartTogglesTheFavourite() {
        FavouriteFragment tab = wallpaperTab(null);
        RecyclerView grid = page(tab, 0);
        WallpaperAdapter2 adapter = (WallpaperAdapter2) grid.getAdapter();
        ReligionModel item = (ReligionModel) adapter.items.get(0);
        // Page 0 was laid out, so a holder attached to the grid exists here, unlike the later
        // pages that need row().
        WallpaperViewHolder holder = (WallpaperViewHolder) grid.findViewHolderForAdapterPosition(0);

        holder.binding.wallpaperImage.performClick();
        Intent next = shadowOf(tab.requireActivity()).getNextStartedActivity();
        assertEquals(Wallpaper_full_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(item.getIurl(), next.getStringExtra("imageUrl"));
        assertEquals(item.getCat(), next.getStringExtra("category"));
        assertEquals("Home_WallPaper", next.getStringExtra("firebaseNode"));

        // The first tap stores exactly the item's URL in the "favw" set; the second tap removes it
        // and leaves an empty set rather than no set.
        holder.binding.favoriteIcon.performClick();
        assertEquals("This status added to your favourite list!", ShadowToast.getTextOfLatestToast());
        assertEquals(new HashSet<>(Arrays.asList(item.getIurl())),
                tab.requireContext().getSharedPreferences("FAVORITE_STORAGEW", 0).getStringSet("favw", null));
        holder.binding.favoriteIcon.performClick();
        assertEquals("This status removed from your favourite list!", ShadowToast.getTextOfLatestToast());
        assertTrue(tab.requireContext().getSharedPreferences("FAVORITE_STORAGEW", 0).getStringSet("favw", null).isEmpty());
    }

    @Test
    public void longPressDownloadsToBanglasWithoutAskingForStorage() {
        FavouriteFragment tab = wallpaperTab(null);
        // Page 5 is the car tab, whose only item has an https URL. Its grid is not laid out after
        // the scroll, so row() supplies a bound holder.
        RecyclerView grid = page(tab, 5);
        WallpaperAdapter2 adapter = (WallpaperAdapter2) grid.getAdapter();
        View image = row(grid, 0).binding.wallpaperImage;
        DownloadManager downloads = (DownloadManager) tab.requireContext().getSystemService(Context.DOWNLOAD_SERVICE);

        // From Android 10 on the press downloads without asking for the storage permission.
        assertTrue(image.performLongClick());
        assertNull(shadowOf(tab.requireActivity()).getLastRequestedPermission());
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // The request lookup and the completion broadcast below both use adapter.adClickCount as
        // the download id, so the two must agree.
        DownloadManager.Request request = shadowOf(downloads).getRequest(adapter.adClickCount);
        assertEquals(Uri.parse("https://example.com/car1.jpg"), shadowOf(request).getUri());
        File target = new File(shadowOf(request).getDestination().getPath());
        // The download target is Pictures/Banglas/wallpaper_<digits>.jpg in public external
        // storage.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas"), target.getParentFile());
        assertTrue(target.getName().matches("wallpaper_\\d+\\.jpg"));

        // The broadcast is limited to this app's package; idling the looper delivers it before the
        // toast is read.
        tab.requireContext().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, adapter.adClickCount).setPackage(tab.requireContext().getPackageName()));
        ShadowLooper.idleMainLooper();
        assertEquals("Image saved in Banglas folder", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailShowsTheImageAndItsCategoryRowAndOpensSetWallpaper() {
        Wallpaper_full_Activity activity = detail(images + "home1.png");
        // waitUntil polls until the image has loaded; a width of 4 confirms home1 was shown.
        waitUntil(() -> shown(activity.wallpaperImage) != null);
        assertEquals(4, shown(activity.wallpaperImage).getWidth());

        // Related: the node's wallpapers whose "cat" is the category ("sky"), not the "sea" one.
        assertEquals(new HashSet<>(Arrays.asList(images + "home1.png", images + "home2.png")), new HashSet<>(urls(activity.items)));
        // The related list's order is not fixed, so home2's position is looked up before tapping
        // it.
        int home2 = urls(activity.items).indexOf(images + "home2.png");
        activity.relatedList.findViewHolderForAdapterPosition(home2).itemView.performClick();
        assertEquals(images + "home2.png", activity.imageUrl);
        // Tapping the related row changes imageUrl at once, but the bitmap loads later, so the
        // test waits for width 5.
        waitUntil(() -> shown(activity.wallpaperImage).getWidth() == 5);

        activity.setWallpaperButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalWallpapersetActivity.class.getName(), next.getComponent().getClassName());
        // The set screen reads the extra "image_url", a different key from the detail screen's
        // "imageUrl".
        assertEquals(images + "home2.png", next.getStringExtra("image_url"));
    }

    @Test
    public void detailImageTapTogglesTheButtonsAndBackCloses() {
        Wallpaper_full_Activity activity = detail(images + "home1.png");
        // The first tap hides all five views as GONE; the second tap brings them back, shown here
        // by two of them.
        activity.wallpaperImage.performClick();
        for (View view : new View[] {activity.overlay, activity.findViewById(R.id.appBarLayout), activity.downloadButton,
                activity.setWallpaperButton, activity.relatedList}) {
            assertEquals(View.GONE, view.getVisibility());
        }
        activity.wallpaperImage.performClick();
        assertEquals(View.VISIBLE, activity.downloadButton.getVisibility());
        assertEquals(View.VISIBLE, activity.relatedList.getVisibility());
        activity.findViewById(R.id.back_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailDownloadSavesTheShownImageToPicturesBanglas() throws Exception {
        Wallpaper_full_Activity activity = detail(images + "home1.png");
        waitUntil(() -> shown(activity.wallpaperImage) != null);
        File banglas = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");

        activity.downloadButton.performClick();
        assertEquals("Wallpaper saved to Pictures/Banglas", ShadowToast.getTextOfLatestToast());
        File[] saved = banglas.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("wallpaper_\\d+\\.jpg") && saved[0].length() > 0);

        // "Banglas" taken by a plain file: the wallpaper cannot be written.
        saved[0].delete();
        banglas.delete();
        assertTrue(banglas.createNewFile());
        activity.downloadButton.performClick();
        assertEquals("Failed to save wallpaper", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailWithoutAnImageSaysSoForShowDownloadAndSet() {
        // A null imageUrl gives a toast as soon as the screen starts, and each button reports its
        // own message; no activity is started.
        Wallpaper_full_Activity activity = detail(null);
        assertEquals("No image URL provided", ShadowToast.getTextOfLatestToast());
        activity.downloadButton.performClick();
        assertEquals("Failed to download wallpaper", ShadowToast.getTextOfLatestToast());
        activity.setWallpaperButton.performClick();
        assertEquals("No image URL available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static FinalWallpapersetActivity setScreen(String imageUrl) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinalWallpapersetActivity.class).putExtra("image_url", imageUrl);
        // setup() moves the activity through create, start and resume, so the image load begins
        // before the test goes on.
        return Robolectric.buildActivity(FinalWallpapersetActivity.class, intent).setup().get();
    }

    /** Taps button and waits for the toast that the wallpaper task ends with. */
    private static String press(FinalWallpapersetActivity activity, View button) {
        // Clearing toasts first ensures the wait below sees only the toast from this press. The
        // spinner must be GONE again once the task ends.
        ShadowToast.reset();
        button.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void setWallpaperPutsTheImageOnLockHomeOrBothScreens() {
        FinalWallpapersetActivity activity = setScreen(images + "home2.png");
        // Picasso's callback ends the loading state: spinner and buttons hidden, image shown.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.overlayView.getVisibility());
        assertEquals(5, shown(activity.wallpaperImage).getWidth());
        activity.wallpaperImage.performClick();
        // With loading done, the overlay starts GONE and one tap on the image makes it VISIBLE.
        assertEquals(View.VISIBLE, activity.overlayView.getVisibility());

        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        assertEquals("Lock screen wallpaper set successfully", press(activity, activity.lockScreenButton));
        // The lock press sets only FLAG_LOCK, with home2's width of 5; the system slot stays
        // empty.
        assertEquals(5, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        // Clears the stored bitmaps so each press is judged on its own.
        ShadowWallpaperManager.reset();
        assertEquals("Home screen wallpaper set successfully", press(activity, activity.homeScreenButton));
        assertEquals(7, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getHeight());
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));

        ShadowWallpaperManager.reset();
        // The Both button reports the lock-screen message, but both slots must hold the
        // 5-pixel-wide image.
        assertEquals("Lock screen wallpaper set successfully", press(activity, activity.bothButton));
        assertEquals(5, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM).getWidth());
        assertEquals(5, shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK).getWidth());
    }

    @Test
    public void setWallpaperWithAnImageThatCannotBeReadFailsWithoutSetting() {
        // missing.png was never written to the folder, so the load fails with the error toast and
        // the spinner hidden; a later press sets no wallpaper.
        FinalWallpapersetActivity activity = setScreen(images + "missing.png");
        waitUntil(() -> "Error loading image".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        assertEquals("Failed to set wallpaper", press(activity, activity.homeScreenButton));
        WallpaperManager wallpapers = WallpaperManager.getInstance(activity);
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
