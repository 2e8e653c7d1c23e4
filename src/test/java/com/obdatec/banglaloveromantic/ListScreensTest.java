/*
 * Starts every category list screen under Robolectric, one run per parameter row, against a
 * JSON-backed database. Each run checks that the node's rows are shown and the loading views are
 * hidden, that writing a third child redraws the list as exactly three items, and that the action
 * bar title matches and Up finishes the screen. A second test checks that an empty or unreadable
 * database leaves the loading views up with no rows. Helpers walk the window's decor view to find
 * the visible list, either a RecyclerView with an adapter or a Koloda card stack, and then count
 * its rows or collect its visible texts.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.startProviders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.obdatec.banglaloveromantic.Activities.*;
import com.yalantis.library.Koloda;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every category list screen, started as Android starts it, reading its own node of
 * src/test/resources/lists/lists.json (each node holds "<node> one" and "<node> two"; Photo holds
 * two image URLs).
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ListScreensTest {

    /**
     * The "{0}" name labels each run with the activity class, so a failing screen is named in the
     * report.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        // Each row is the screen, the node it reads and its expected title. One node can serve
        // several screens (for example "Parents" backs three), and a title need not be built from
        // the node name; a null title skips the title and Up checks.
        return Arrays.asList(new Object[][]{
                {GoodMorningStatusActivity.class, "GoodMorning", "GoodMorning Status"},
                {GoodNightStatusActivity.class, "Goodnight", "Goodnight Status"},
                {SchoolStatusActivity.class, "School", "School Status"},
                {ConfidentStatusActivity.class, "Confident", "Confident Status"},
                {SuccessfulpeopleStatusActivity.class, "SuccessfulPeople", "SuccessfulPeople Status"},
                {HardWorkStatusActivity.class, "HardWork", "HardWork Status"},
                {AttitudeStatus.class, "Attitude", "Attitude Status"},
                {LoveStatusActivity.class, "Love", "Love Status"},
                {FriendshipStatusActivity.class, "Friendship", "Friendship Status"},
                {ParentStatusActivity.class, "Parents", "বাবা মা Status"},
                {BreakupStatusActivity.class, "Breakup", "Breakup Status"},
                {FunnyStatusActivity.class, "Funny", "Funny Status"},
                {ObhimanStatrusActivity.class, "Obhiman", "Obhiman Status"},
                {LifeStatusActivity.class, "Life Status", "Life Status Status"},
                {PositveSuccessActivity.class, "BanglaPositiveStatus", "Positive Status"},
                {AllStatusActivity.class, "BrotherSister", "BrotherSister Status"},
                {SadActivity.class, "Sadstatus", "Sadstatus Status"},
                {BirthdayActivity.class, "Birthday", "Birthday Status"},
                {BikeStatusActivity.class, "Bike", "Bike Status"},
                {BusinessStatusActivity.class, "Business", "Business Status"},
                {MoneyStatusActivity.class, "Money", "Money Status"},
                {SmileStatusActivity.class, "Smile", "Smile Status"},
                {AloneStatusActivityonly.class, "Parents", "Parents Status"},
                {AngryStatusActivityOnly.class, "Angry", "Status"},
                {AttitudeStatusonly.class, "Attitude", "Attitude Status"},
                {BikeStatusActivityOnly.class, "Bike", "Bike Status"},
                {BirthdayActivityOnly.class, "Birthday", "Birthday Status"},
                {BrotherSisterActivity.class, "BrotherSister", "1 BrotherSister Status"},
                {BusinessStatusActivityOnly.class, "Business", "Business Status"},
                {ConfidentStatusActivityOnly.class, "Confident", "Confident Status"},
                {CoolStatusActivityOnly.class, "Life Status", "Life Status"},
                {FriendshipStatusActivityOnly.class, "Friendship", "Friendship Status"},
                {FunnyStatusActivityOnly.class, "Funny", "Funny Status"},
                {GoodMorningStatusActivityOnly.class, "GoodMorning", "Good Morning Status"},
                {GoodNightStatusActivityOnly.class, "Goodnight", "Good Night Status"},
                {HardWorkStatusActivityOnly.class, "HardWork", "HardWork Status"},
                {HinduStatusActivity.class, "Hindu", "Hindu Status"},
                {HinduStatus.class, "Hindu", "Hindu Status"},
                {LoveStatusActivityOnly.class, "Love", "Love Status"},
                {MoneyStatusActivityOnly.class, "Money", "Money Status"},
                {MuslimStatus.class, "Islamic", "Islamic Status"},
                {MuslimStatusActivity.class, "Islamic", "Islamic Status"},
                {ObhimanStatrusActivityOnly.class, "Obhiman", "Obhiman Status"},
                {PositiveStatusActivity.class, "Positive", "Positive Status"},
                {PositiveStatusActivityOnly.class, "Positive", "Positive Status"},
                {RomanticStatusActivityOnly.class, "Breakup", "Breakup Status"},
                {SadStatusActivityOnly.class, "Sadstatus", "Sad Status"},
                {SchoolStatusActivityOnly.class, "School", "School Status"},
                {SmileStatusActivityOnly.class, "Smile", "Smile"},
                {SuccessfulpeopleStatusActivityOnly.class, "SuccessfulPeople", "SuccessfulPeople Status"},
                {MainActivity.class, "Sadstatus", "Sad Status"},
                {AloneStatusActivity.class, "Parents", "Parents Status"},
                {AngryStatusActivity.class, "Angry", "Status"},
                {CoolStatusActivity.class, "Life Status", "Life Status"},
                {RomanticStatusActivity.class, "Breakup", "Breakup Status"},
                {AloneStatusActivity_kolada.class, "Photo", null},
                {AloneStatusActivity_kolada_text.class, "Attitude", null},
        });
    }

    /**
     * JUnit creates a fresh folder for each test and deletes it afterwards; it is handed to
     * TestSupport.database in the first test.
     */
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private final Class<? extends Activity> screen;
    private final String node;
    private final String title;

    public ListScreensTest(Class<? extends Activity> screen, String node, String title) {
        this.screen = screen;
        this.node = node;
        this.title = title;
    }

    @Before
    public void setUp() throws Exception {
        startProviders();
    }

    /**
     * Sets the firebase.database.file system property before starting the screen. A system
     * property stays set for the rest of the JVM, so a later start without this helper may see the
     * last path set here.
     */
    private Activity start(String database) {
        System.setProperty("firebase.database.file", database);
        return TestSupport.start(screen);
    }

    @Test
    public void showsTheRowsOfItsNodeAndUpCloses() throws Exception {
        // Builds the database from lists.json with no image folder (null), then starts the screen
        // directly.
        TestSupport.database(tmp, "src/test/resources/lists/lists.json", null);
        Activity activity = TestSupport.start(screen);

        // Once the rows have arrived, the screen's loading text and spinner must be INVISIBLE
        // rather than GONE.
        assertLoadingViews(activity, View.INVISIBLE);
        assertEquals(2, rowCount(activity));
        List<String> texts = new ArrayList<>();
        collectTexts(shownList(activity), texts);
        // The Photo node holds only image URLs, so there is no text to match and only the row
        // counts are checked.
        if (!node.equals("Photo")) {
            assertTrue(texts.toString(), texts.contains(node + " one"));
            assertTrue(texts.toString(), texts.contains(node + " two"));
        }
        // The node changes: its listener gets the whole node again, and each item shows once.
        Map<String, Object> third = new HashMap<>();
        third.put("des", node + " three");
        third.put("url", "file:///dev/null");
        // The new child "s3" has the same des/url shape as the existing rows, so the screen can
        // bind it like the others.
        FirebaseDatabase.getInstance().getReference(node).child("s3").setValue(third);
        // Runs the queued main-thread work, so the value listener's callback has run before the
        // list is counted again.
        ShadowLooper.idleMainLooper();
        ViewGroup list = shownList(activity);
        // Three, not five: the listener receives the whole node, so the screen must replace its
        // items rather than append them (2 old + 3 new = 5 would mean duplicates).
        assertEquals(3, list instanceof Koloda ? list.getChildCount() : ((RecyclerView) list).getAdapter().getItemCount());
        if (title != null) {
            CharSequence shown = ((AppCompatActivity) activity).getSupportActionBar().getTitle();
            // Whitespace is trimmed and collapsed, so a title such as " Goodnight\n Status " still
            // compares equal to "Goodnight Status".
            assertEquals(title, shown.toString().trim().replaceAll("\\s+", " "));
            // Simulates the Up arrow; the screen must finish in response to it.
            shadowOf(activity).clickMenuItem(android.R.id.home);
            assertTrue(activity.isFinishing());
        }
    }

    /** One screen per listener class (the dispatchers and each anonymous listener): each has its own onCancelled. */
    private static final List<Class<?>> ONE_PER_LISTENER = Arrays.asList(GoodMorningStatusActivity.class,
            BikeStatusActivity.class, BikeStatusActivityOnly.class, FriendshipStatusActivityOnly.class,
            AloneStatusActivity.class, AngryStatusActivity.class, CoolStatusActivity.class,
            RomanticStatusActivity.class, MainActivity.class);

    /**
     * With no children in the node, no callback adds rows, so the counts stay at zero and the
     * loading views stay VISIBLE.
     */
    @Test
    public void withoutChildrenOrWhenCancelledTheLoadingViewsStay() {
        // No children in the node: the loop adds nothing and hides nothing.
        Activity empty = start("src/test/resources/lists/empty.json");
        assertLoadingViews(empty, View.VISIBLE);
        assertEquals(0, rowCount(empty));

        // An unreadable database cancels the listener: the screen stays as it was.
        if (ONE_PER_LISTENER.contains(screen)) {
            // A second screen is started in the same test against another file, through the
            // property-setting helper.
            Activity cancelled = start("src/test/resources/lists/unreadable.json");
            assertLoadingViews(cancelled, View.VISIBLE);
            assertEquals(0, rowCount(cancelled));
        }
    }

    /**
     * Screens without the textview_iidi view are skipped entirely; when that view exists, the
     * progress bar is expected to exist as well.
     */
    private static void assertLoadingViews(Activity activity, int visibility) {
        View text = activity.findViewById(R.id.textview_iidi);
        View progress = activity.findViewById(R.id.progressbar_id);
        if (text != null) {
            assertEquals(visibility, text.getVisibility());
            assertEquals(visibility, progress.getVisibility());
        }
    }

    /** The screen's list: the RecyclerView that has an adapter, else the card stack. */
    private static ViewGroup shownList(Activity activity) {
        // A visible RecyclerView with an adapter takes precedence; the Koloda stack is looked up
        // only when there is none.
        View found = find(activity.getWindow().getDecorView(), RecyclerView.class);
        if (found != null) {
            return (ViewGroup) found;
        }
        return (ViewGroup) find(activity.getWindow().getDecorView(), Koloda.class);
    }

    /**
     * For a Koloda each card is a child view. For a RecyclerView the adapter count must also equal
     * the laid-out children, so every item has to be laid out as a row, not just counted.
     */
    private static int rowCount(Activity activity) {
        ViewGroup list = shownList(activity);
        if (list instanceof Koloda) {
            return list.getChildCount(); // a card per item
        }
        int count = ((RecyclerView) list).getAdapter().getItemCount();
        // Each item is also laid out as a row.
        assertEquals(count, list.getChildCount());
        return count;
    }

    /**
     * Depth-first search in child order that returns the first match. Only the candidate's own
     * visibility is checked, not its ancestors'. A RecyclerView without an adapter is not
     * returned, but its children are still searched.
     */
    private static View find(View v, Class<?> type) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE
                && (!(v instanceof RecyclerView) || ((RecyclerView) v).getAdapter() != null)) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), type);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * A view that is not VISIBLE prunes its whole subtree, so text in hidden rows is never
     * collected. Any TextView subclass, such as a Button, contributes its text.
     */
    private static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
