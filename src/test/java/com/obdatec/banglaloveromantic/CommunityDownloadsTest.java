/*
 * Robolectric tests of two home-screen tabs, driven by clicks on the real views. The JSON file
 * that stands for the database is kept in a field, so tests can corrupt it, compare it byte for
 * byte, or parse it to find a status the app wrote. Results are read from toasts, dialogs, list
 * rows, the clipboard and the intents the activity starts. Asynchronous steps such as ad
 * completions and database writes only land after the main looper is idled.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.AppUpdateController;
import app.ads.manager.CreateStatusFragment;
import app.ads.manager.DownloadFragment;

import com.obdatec.banglaloveromantic.Activities.*;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The Community tab (CreateStatusFragment: today's special and the users' statuses, "Create Status",
 * the eight category cards) and the Downloads tab (DownloadFragment: saved images and its four cards),
 * both reached from the home screen's bottom navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityDownloadsTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Path of the JSON database file; tests overwrite, compare or parse it.
     */
    private File database;

    @Before
    public void setUp() throws Exception {
        startProviders();
        // As on a device, Pictures lies in the external storage the FileProvider serves.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        database = database(tmp, "src/test/resources/community/community.json", null);
    }

    /**
     * setup runs the activity to resumed and visible, so its first fragment is in place before a
     * test reads it.
     */
    private static MainActivityHome home() {
        return Robolectric.buildActivity(MainActivityHome.class).setup().get();
    }

    /**
     * Collects the given child view's text from each row RecyclerView has created; rows not laid
     * out are missed, which is why one test lays the list out tall first.
     */
    private static List<String> texts(RecyclerView list, int id) {
        List<String> result = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            result.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return result;
    }

    /**
     * Pops the next started intent, or null when nothing was started; tests use the null to show a
     * click started nothing yet.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    // ---------------------------------------------------------------- Community

    @Test
    public void communityTabShowsTodaysSpecialAndTheUsersStatusesByTime() {
        CreateStatusFragment community = homeTab(R.id.nav_community);
        // Today's special list shows the fixture's single status.
        assertEquals(Arrays.asList("Today is a special day."), texts(community.recyclerView, R.id.textdes));
        // Ordered by "timestamp", not by key.
        assertEquals(Arrays.asList("Earlier status", "Later status"), texts(community.favoritesRecycler, R.id.textdes));
        // Author names come out in the same order, so rows and their authors were sorted together.
        assertEquals(Arrays.asList("Rahim", "Karim"), texts(community.favoritesRecycler, R.id.author_name));
        // GONE, not merely invisible, once both lists are loaded.
        assertEquals(View.GONE, community.progressBar.getVisibility());
    }

    @Test
    public void anUnreadableDatabaseSaysFailedToLoadData() throws Exception {
        // Invalid JSON makes the load fail; the user gets a toast and both lists stay empty
        // instead of the screen crashing.
        Files.write(database.toPath(), "{ not json".getBytes(StandardCharsets.UTF_8));
        CreateStatusFragment community = homeTab(R.id.nav_community);
        assertEquals("Failed to load data", ShadowToast.getTextOfLatestToast());
        assertEquals(0, community.recyclerView.getChildCount());
        assertEquals(0, community.favoritesRecycler.getChildCount());
    }

    /**
     * Clicks the Create Status card and returns the dialog it opened, failing if that dialog is
     * not showing.
     */
    private static AlertDialog openCreateStatus(CreateStatusFragment community) {
        community.requireView().findViewById(R.id.statuscreate_id1).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Fills both fields and submits. Whether the dialog closes depends on validation, which
     * callers check.
     */
    private static void submit(AlertDialog dialog, String name, String text) {
        ((EditText) dialog.findViewById(R.id.editTextName)).setText(name);
        ((EditText) dialog.findViewById(R.id.editTextFeedback)).setText(text);
        dialog.findViewById(R.id.btnSubmitFeedback).performClick();
    }

    @Test
    public void createStatusStoresTheUsersStatusWhichThenShowsInTheList() throws Exception {
        CreateStatusFragment community = homeTab(R.id.nav_community);
        AlertDialog dialog = openCreateStatus(community);
        // Taken before submitting, so the stored timestamp can be checked as no older than the
        // click.
        long before = System.currentTimeMillis();
        // The name has spaces around it; the stored name is trimmed.
        submit(dialog, " Sumi ", "My new status");
        // The dialog closes at once, but the success toast only appears after the looper delivers
        // the write's result.
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals("Status created successfully!", ShadowToast.getTextOfLatestToast());

        JSONObject statuses = new JSONObject(new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8))
                .getJSONObject("usergenerated");
        // Two fixture statuses plus the new one. Removing k1 and k2 leaves only the new entry,
        // whatever key it was given.
        assertEquals(3, statuses.length());
        statuses.remove("k1");
        statuses.remove("k2");
        String key = statuses.keys().next();
        JSONObject written = statuses.getJSONObject(key);
        // The entry stores its own generated key as feedbackId.
        assertEquals(key, written.getString("feedbackId"));
        assertEquals("Sumi", written.getString("name"));
        assertEquals("My new status", written.getString("feedbackText"));
        // The timestamp is a millisecond time taken at or after the click.
        assertTrue(written.getLong("timestamp") >= before);

        // Measuring and laying out at a tall size makes the list create rows for all three items,
        // because texts only sees created rows.
        community.favoritesRecycler.measure(0, 0);
        community.favoritesRecycler.layout(0, 0, 1000, 4000);
        assertEquals(Arrays.asList("Earlier status", "Later status", "My new status"),
                texts(community.favoritesRecycler, R.id.textdes));
        // The new status sorts last because its timestamp is the newest.
        assertEquals("Sumi", texts(community.favoritesRecycler, R.id.author_name).get(2));
    }

    @Test
    public void createStatusNeedsANameAndATextAndReportsAFailedWrite() throws Exception {
        CreateStatusFragment community = homeTab(R.id.nav_community);
        String stored = new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8);
        AlertDialog dialog = openCreateStatus(community);
        submit(dialog, "  ", "Some text");
        assertEquals("Please enter your name.", ShadowToast.getTextOfLatestToast());
        submit(dialog, "Sumi", "   ");
        assertEquals("Please enter your feedback.", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Idling first lets any pending write finish before the file is compared.
        ShadowLooper.idleMainLooper();
        assertEquals(stored, new String(Files.readAllBytes(database.toPath()), StandardCharsets.UTF_8));

        // A database that cannot be written: the write fails and the user is told.
        System.setProperty("firebase.database.file", new File(tmp.getRoot(), "missing/db.json").getPath());
        // The dialog closes before the outcome is known; the failure toast appears only once the
        // looper delivers the write result.
        submit(dialog, "Sumi", "My new status");
        assertFalse(dialog.isShowing());
        ShadowLooper.idleMainLooper();
        assertEquals("Failed to create Status. Try again.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void categoryCardsOpenTheFirstEightDashboardScreensAndFavouriteImages() throws Exception {
        MainActivityHome activity = home();
        List<String> tiles = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            // Read before switching tabs, while AppUpdateController is still the fragment in
            // fragment_container.
            tiles.add(((AppUpdateController) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container)).items.get(i).getTitle());
        }
        CreateStatusFragment community = tab(activity, R.id.nav_community);
        List<Class<?>> expected = Arrays.asList(LoveStatusActivityOnly.class, FriendshipStatusActivityOnly.class,
                AloneStatusActivityonly.class, MuslimStatus.class, HinduStatus.class, BrotherSisterActivity.class,
                FunnyStatusActivityOnly.class, AttitudeStatusonly.class);
        for (int i = 0; i < 8; i++) {
            assertEquals(tiles.get(i), ((TextView) ((ViewGroup) community.categoryCards[i]).getChildAt(0)).getText().toString());
            community.categoryCards[i].performClick();
            assertEquals(expected.get(i), classOf(next(activity)));
        }
        // The favourite images card opens FavoriteActivityimg.
        community.requireView().findViewById(R.id.favimgac).performClick();
        assertEquals(FavoriteActivityimg.class, classOf(next(activity)));
    }

    @Test
    public void aLoadedInterstitialIsShownBeforeACategoryOpens() throws Exception {
        MainActivityHome activity = home();
        CreateStatusFragment community = tab(activity, R.id.nav_community);
        ShownAd ad = new ShownAd();
        community.ad = ad;
        community.categoryCards[2].performClick();
        assertEquals(1, ad.shown);
        assertNull(next(activity));
        ShadowLooper.idleMainLooper();
        assertEquals(AloneStatusActivityonly.class, classOf(next(activity)));
        // With the slot empty, a later click needs a new ad before one is shown.
        assertNull(community.ad);

        // An ad that fails to show still lets the category open, and is dropped.
        ad.failsToShow = true;
        community.ad = ad;
        community.categoryCards[2].performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(AloneStatusActivityonly.class, classOf(next(activity)));
        assertNull(community.ad);
    }

    @Test
    public void statusRowActionsOfBothLists() throws Exception {
        grantStorage();
        MainActivityHome activity = home();
        CreateStatusFragment community = tab(activity, R.id.nav_community);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String[] shown = {"Today is a special day.", "Earlier status"};
        RecyclerView[] lists = {community.recyclerView, community.favoritesRecycler};
        for (int i = 0; i < 2; i++) {
            View row = lists[i].getChildAt(0);
            row.findViewById(R.id.favourite_button).performClick();
            assertEquals("This status added to your favourite list!", ShadowToast.getTextOfLatestToast());
            row.findViewById(R.id.favourite_button).performClick();
            assertEquals("This status removed from your favourite list!", ShadowToast.getTextOfLatestToast());

            row.findViewById(R.id.copy_imgbtn).performClick();
            assertEquals(shown[i], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("text copied", ShadowToast.getTextOfLatestToast());

            row.findViewById(R.id.liner_layout_view).performClick();
            Intent edit = next(activity);
            assertEquals(EditActivity.class, classOf(edit));
            assertEquals(shown[i], edit.getStringExtra("abc"));
            row.findViewById(R.id.textdetails).performClick();
            Intent view = next(activity);
            assertEquals(ViewPagerActivity.class, classOf(view));
            assertEquals(shown[i], view.getStringExtra("abc"));

            row.findViewById(R.id.imgsave_imagbtn).performClick();
            assertEquals("Image saved in Download1 folder", ShadowToast.getTextOfLatestToast());

            row.findViewById(R.id.share_imagbtn).performClick();
            Intent chooser = next(activity);
            assertEquals("share image via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("image/png", send.getType());

            View card = row.findViewById(R.id.liner_layout_view);
            // tapUntilChanged repeats the tap until look(card) differs, so a tap that happens to
            // keep the same look does not fail the test.
            tapUntilChanged(row.findViewById(R.id.bgimg_imgbtn)::performClick, () -> look(card));
        }
    }

    // ---------------------------------------------------------------- Downloads

    private static File banglas() {
        // Folder under the public Pictures directory that the Downloads tab lists; setUp places
        // Pictures inside external storage so the FileProvider can serve it.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
    }

    /**
     * Writes a 3 by 2 picture and backdates it, because the modification time decides the list
     * order.
     */
    private static File image(String name, long modified) throws Exception {
        File file = picture(new File(banglas(), name), 3, 2);
        file.setLastModified(modified);
        return file;
    }

    /**
     * The URI the app must produce for a file, using the same authority: package name plus
     * .provider.
     */
    private static Uri providerUri(File file) {
        Context context = RuntimeEnvironment.getApplication();
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    @Test
    public void downloadsTabListsSavedImagesNewestFirstAndOpensAndSharesThem() throws Exception {
        banglas().mkdirs();
        File older = image("a_old.png", 1_000_000L);
        File newer = image("b_new.jpg", 2_000_000L);
        Files.write(new File(banglas(), "notes.txt").toPath(), new byte[]{1});
        MainActivityHome activity = home();
        DownloadFragment downloads = tab(activity, R.id.nav_downloads);
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()),
                Arrays.asList(downloads.downloads.get(0).getFilePath(), downloads.downloads.get(1).getFilePath()));
        assertNull(ShadowToast.getTextOfLatestToast());

        View row = downloads.recyclerView.getChildAt(0);
        // Open uses ACTION_VIEW with a content URI and the read grant flag, so the viewing app can
        // read the file.
        row.findViewById(R.id.downloadImage).performClick();
        Intent open = next(activity);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(providerUri(newer), open.getData());
        assertEquals("image/*", open.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        row.findViewById(R.id.downloadShare).performClick();
        Intent chooser = next(activity);
        assertEquals("Share Image via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(providerUri(newer), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The file went away after the list was shown.
        newer.delete();
        // Share checks at click time that the file still exists, so a deleted file gives a toast
        // and no intent.
        row.findViewById(R.id.downloadShare).performClick();
        assertEquals("File not found!", ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
    }

    @Test
    public void downloadsWithoutImagesSayNoneFoundAndAMissingFolderIsCreated() throws Exception {
        assertFalse(banglas().exists());
        MainActivityHome activity = home();
        DownloadFragment downloads = tab(activity, R.id.nav_downloads);
        assertTrue(banglas().isDirectory());
        assertTrue(downloads.downloads.isEmpty());
        assertNull(ShadowToast.getTextOfLatestToast());

        Files.write(new File(banglas(), "notes.txt").toPath(), new byte[]{1});
        // homeTab opens a fresh home screen for the second visit.
        downloads = homeTab(R.id.nav_downloads);
        assertTrue(downloads.downloads.isEmpty());
        assertEquals("No downloaded images found!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadsCardsRateShareCreditAndPrivacyPolicy() throws Exception {
        MainActivityHome activity = home();
        DownloadFragment downloads = tab(activity, R.id.nav_downloads);
        View root = downloads.requireView();

        root.findViewById(R.id.rating_id2).performClick();
        assertEquals(Uri.parse("market://details?id=com.obdatec.banglaloveromantic"), next(activity).getData());
        assertEquals("Give us 5 Star!", ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.shareapp_id2).performClick();
        Intent share = next(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic"));
        assertEquals("Share App with your friends!", ShadowToast.getTextOfLatestToast());

        root.findViewById(R.id.credit_id2).performClick();
        Intent credit = next(activity);
        assertEquals(CreditActivity.class, classOf(credit));
        // CreditActivity is built from the intent the card started, so it sees the same extras it
        // would on a device.
        CreditActivity screen = Robolectric.buildActivity(CreditActivity.class, credit).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Credits", ((TextView) layout.getChildAt(0)).getText().toString());

        root.findViewById(R.id.privacypolicy_id2).performClick();
        Intent policy = next(activity);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(Uri.parse("https://privacy.example/p/privacy-policy-best-status.html"), policy.getData());
    }
}
