/*
 * Exercises the home dashboard: tiles filtered by a saved religion, search filtering on another
 * thread, the Rate card's store and web links, the feedback dialog and the launch counter that
 * asks for a review. Each test builds a new MainActivityHome through home(), so preference edits
 * committed before a call are what the next onCreate reads. Tiles are read by binding a fresh view
 * holder per position straight from the adapter. That way every tile is seen whatever the grid has
 * laid out. The firebase.database.file system property is cleared after every test, so a path set
 * by one test never reaches another.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The home dashboard (AppUpdateController): tiles by religion, search, Rate card, feedback, review prompt. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    /**
     * Each test gets its own folder for database files, removed when the test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context ctx;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        startProviders();
    }

    @After
    public void tearDown() {
        // Without this, the missing-folder path set in the failure test would also apply to later
        // tests.
        System.clearProperty("firebase.database.file");
    }

    private MainActivityHome home() {
        return start(MainActivityHome.class);
    }

    /** The titles of every tile the grid shows, each bound as the grid binds it. */
    private static List<String> tiles(MainActivityHome a) {
        RecyclerView grid = a.findViewById(R.id.recyclerViewDashboard);
        RecyclerView.Adapter adapter = grid.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // createViewHolder and bindViewHolder are called directly for each position, so every
            // tile is bound even if the grid would not lay it out; the title is read from
            // title_dashboard after binding.
            RecyclerView.ViewHolder h = adapter.createViewHolder(grid, adapter.getItemViewType(i));
            adapter.bindViewHolder(h, i);
            titles.add(((TextView) h.itemView.findViewById(R.id.title_dashboard)).getText().toString());
        }
        return titles;
    }

    /** The filter works on its own thread and publishes on the main looper. */
    private static void waitForTiles(MainActivityHome a, int count) {
        RecyclerView grid = a.findViewById(R.id.recyclerViewDashboard);
        // The count is waited for rather than checked at once, because the filter result arrives
        // later on the main looper.
        waitUntil(() -> grid.getAdapter().getItemCount() == count);
    }

    /**
     * This is a substring match; an empty list gives false.
     */
    private static boolean any(List<String> titles, String part) {
        for (String t : titles) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tilesFollowTheSavedReligion() {
        List<String> both = tiles(home());
        // With no religion saved, all 22 tiles show, starting with one ending in Love and ending
        // with one ending in Birthday.
        assertEquals(22, both.size());
        assertTrue(both.get(0).endsWith("Love"));
        assertTrue(both.get(21).endsWith("Birthday"));
        assertTrue(any(both, "Muslim") && any(both, "Hindu"));

        // commit() writes at once, so the next home() reads "m"; that gives 21 tiles, one fewer
        // than the full grid, with no Hindu title.
        ctx.getSharedPreferences("UserPrefs", 0).edit().putString("religion", "m").commit();
        List<String> muslim = tiles(home());
        assertEquals(21, muslim.size());
        assertTrue(any(muslim, "Muslim"));
        assertFalse(any(muslim, "Hindu"));

        // Upper-case "H" is accepted as well as the lower-case "m" above.
        ctx.getSharedPreferences("UserPrefs", 0).edit().putString("religion", "H").commit();
        List<String> hindu = tiles(home());
        assertTrue(any(hindu, "Hindu"));
        assertFalse(any(hindu, "Muslim"));
    }

    @Test
    public void searchFiltersTheTilesAsYouType() {
        MainActivityHome a = home();
        EditText search = a.findViewById(R.id.etSearch);
        // The lower-case query "night" must narrow the grid to the single tile ending in Good
        // Night.
        search.setText("night");
        waitForTiles(a, 1);
        List<String> found = tiles(a);
        assertEquals(1, found.size());
        assertTrue(found.get(0).endsWith("Good Night"));

        // Clearing the box brings back all 22 tiles.
        search.setText("");
        waitForTiles(a, 22);
        assertEquals(22, tiles(a).size());
    }

    @Test
    public void rateCardOpensStorePageOrFallsBackToTheWeb() {
        MainActivityHome a = home();
        a.findViewById(R.id.Rateus_id1).performClick();
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The first click targets the market: URI with the app's package id.
        assertEquals(Uri.parse("market://details?id=com.obdatec.banglaloveromantic"), market.getData());

        // Without a store app, market: links are not handled and the web page opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering a browser for the http intent makes it resolvable, and checkActivities(true)
        // makes starting an unresolvable intent throw. The market link then fails, so the second
        // click must fall back to the web URL.
        shadowOf(ctx.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        a.findViewById(R.id.Rateus_id1).performClick();
        assertEquals(web.getData(), shadowOf(a).getNextStartedActivity().getData());
    }

    @Test
    public void feedbackIsWrittenUnderANewKey() throws Exception {
        // The returned file is where the submitted feedback is read back from afterwards.
        File db = database(tmp, "src/test/resources/lists/empty.json", null);
        MainActivityHome a = home();
        a.findViewById(R.id.feedback_id2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText text = dialog.findViewById(R.id.editTextFeedback);

        // Whitespace-only input counts as empty: a toast is shown and the dialog stays open.
        text.setText("  ");
        dialog.findViewById(R.id.btnSubmitFeedback).performClick();
        assertEquals("Please enter your feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        text.setText(" Nice app ");
        dialog.findViewById(R.id.btnSubmitFeedback).performClick();
        assertFalse(dialog.isShowing());
        // The success toast is only checked after the looper is idled, since it follows the
        // completed write.
        ShadowLooper.idleMainLooper();
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
        JSONObject feedback = new JSONObject(new String(Files.readAllBytes(db.toPath()), "UTF-8")).getJSONObject("feedback");
        assertEquals(1, feedback.length());
        // The entry's key is generated, so it is fetched as the only key rather than by name.
        JSONObject entry = feedback.getJSONObject(feedback.keys().next());
        // Surrounding spaces are trimmed before the message is stored, and the user id falls back
        // to "Anonymous".
        assertEquals("Nice app", entry.getString("message"));
        assertEquals("Anonymous", entry.getString("userId"));
        // The timestamp must have the shape of a four-digit year, two-digit month and day, a
        // space, and two-digit hours, minutes and seconds.
        assertTrue(entry.getString("timestamp").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void feedbackWriteFailureIsReported() {
        // A database file in a folder that does not exist cannot be written.
        System.setProperty("firebase.database.file", new File(tmp.getRoot(), "missing/db.json").getPath());
        MainActivityHome a = home();
        a.findViewById(R.id.feedback_id2).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editTextFeedback)).setText("Nice app");
        dialog.findViewById(R.id.btnSubmitFeedback).performClick();
        ShadowLooper.idleMainLooper();
        // The write to the unreachable path fails, and the failure shows in a toast once the
        // looper runs.
        assertEquals("Failed to send feedback", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reviewIsAskedOnEveryFifthOpenAndFallsBackToTheStore() {
        // Seeding 3 means this open is the fourth: the count becomes 4 and nothing starts; the
        // next open makes it 5, which must trigger the review.
        ctx.getSharedPreferences("app_prefs", 0).edit().putInt("launch_count", 3).commit();
        MainActivityHome fourth = home();
        assertEquals(4, ctx.getSharedPreferences("app_prefs", 0).getInt("launch_count", 0));
        assertNull(shadowOf(fourth).getNextStartedActivity());

        // No Play Store under Robolectric: the review request fails and the store page opens.
        MainActivityHome fifth = home();
        assertEquals(5, ctx.getSharedPreferences("app_prefs", 0).getInt("launch_count", 0));
        Intent store = started(fifth);
        // The review request fails, so the fallback opens the same market: store URI as the Rate
        // card.
        assertEquals(Uri.parse("market://details?id=com.obdatec.banglaloveromantic"), store.getData());
    }
}
