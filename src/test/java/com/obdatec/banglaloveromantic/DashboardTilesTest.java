/*
 * Checks that each category entry on the two dashboards starts the screen it belongs to. The new
 * home builds its tiles in a RecyclerView held by the AppUpdateController fragment. The older
 * DashbordActivity uses fixed cards with known view ids. Both tests read started intents from
 * Robolectric's queue right after each click, so every intent is tied to the click just made. The
 * interstitial test shows that a loaded ad puts off the next screen until the main looper runs.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.manager.AppUpdateController;
import app.ui2.DashboardAdapter;
import app.ui2.DashboardHolder;

import com.obdatec.banglaloveromantic.Activities.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The home dashboard's category tiles (AppUpdateController in MainActivityHome) and the old hub
 * DashbordActivity, each opening its category list.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardTilesTest {

    @Before
    public void setUp() throws Exception {
        startProviders();
        // This is set after the providers start and before any activity is built, so every screen
        // started in a test sees this list file.
        System.setProperty("firebase.database.file", "src/test/resources/lists/lists.json");
    }

    private static AppUpdateController home() {
        // The cast fails with a ClassCastException if fragment_container holds any other fragment
        // type, so the test stops early instead of tapping the wrong list.
        return (AppUpdateController) start(MainActivityHome.class).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Binds tile position as the list does and taps it. */
    private static void tap(AppUpdateController fragment, int position) {
        // The holder is built and bound by hand rather than taken from the laid-out children. This
        // lets any position be tapped, even one the list has not laid out on screen.
        RecyclerView list = fragment.recyclerView;
        DashboardAdapter adapter = (DashboardAdapter) list.getAdapter();
        // The view type comes from the same position, so the holder has the layout the adapter
        // expects when it binds that position.
        DashboardHolder holder = (DashboardHolder) adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        holder.container.performClick();
    }

    @Test
    public void eachTileOpensTheListOfItsCategory() throws Exception {
        AppUpdateController fragment = home();
        // No religion saved: both the Muslim and the Hindu tile are shown, 22 tiles in all.
        List<Class<?>> expected = Arrays.asList(LoveStatusActivityOnly.class, FriendshipStatusActivityOnly.class,
                AloneStatusActivityonly.class, MuslimStatus.class, HinduStatus.class, BrotherSisterActivity.class,
                FunnyStatusActivityOnly.class, AttitudeStatusonly.class, ObhimanStatrusActivityOnly.class,
                RomanticStatusActivityOnly.class, SadStatusActivityOnly.class, CoolStatusActivityOnly.class,
                SuccessfulpeopleStatusActivityOnly.class, HardWorkStatusActivityOnly.class, BusinessStatusActivityOnly.class,
                BikeStatusActivityOnly.class, MoneyStatusActivityOnly.class, SchoolStatusActivityOnly.class,
                SmileStatusActivityOnly.class, GoodMorningStatusActivityOnly.class, GoodNightStatusActivityOnly.class,
                BirthdayActivityOnly.class);
        // The tile count must match the 22 expected screens. A tile added or dropped fails here,
        // before the order is compared.
        assertEquals(expected.size(), fragment.recyclerView.getAdapter().getItemCount());
        List<Class<?>> opened = new ArrayList<>();
        for (int i = 0; i < expected.size(); i++) {
            tap(fragment, i);
            // getNextStartedActivity removes the intent from the queue, so the next tap cannot see
            // this one. A tap that starts nothing records null, and the list comparison then fails
            // at that index.
            Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            opened.add(next == null ? null : classOf(next));
            // Android starts only a screen that the manifest declares: an undeclared one throws here.
            fragment.requireActivity().getPackageManager().getActivityInfo(next.getComponent(), 0);
        }
        // Each screen shows its node as ListScreensTest checks.
        assertEquals(expected, opened);
    }

    @Test
    public void aLoadedInterstitialIsShownBeforeTheTileOpens() {
        AppUpdateController fragment = home();
        ShownAd ad = new ShownAd();
        fragment.mInterstitialAd = ad;

        // Position 15 is BikeStatusActivityOnly in the expected order of the first test.
        tap(fragment, 15);
        assertEquals(1, ad.shown);
        // Only the ad has been shown so far. The screen opens after the main looper runs, which is
        // why idleMainLooper comes before the second read.
        assertNull(shadowOf(fragment.requireActivity()).getNextStartedActivity());
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(BikeStatusActivityOnly.class, classOf(next));
        // The ad is used once; the reload afterwards finds no fill.
        assertNull(fragment.mInterstitialAd);
    }

    @Test
    public void oldHubCardsOpenTheirScreensRateAndShare() {
        DashbordActivity hub = start(DashbordActivity.class);
        // Each card id is paired by index with the class at the same index of expected, 23 of
        // each. Some pairs differ from their id names: cool_id opens LifeStatusActivity,
        // homeallStatus_id opens PositveSuccessActivity, wishing_id opens AllStatusActivity,
        // exam_id opens SmileStatusActivity, and favStatus_id returns to MainActivityHome.
        int[] cards = {R.id.goodmorning_id, R.id.goodnight_id, R.id.school_id, R.id.confident_id, R.id.succesfulpeople_id,
                R.id.hardwork_id, R.id.attitide_id, R.id.love_statuscard, R.id.friendship_id, R.id.parent_id, R.id.breakup_id,
                R.id.funny_id, R.id.obhiman, R.id.cool_id, R.id.homeallStatus_id, R.id.wishing_id, R.id.sad_status_id,
                R.id.birthday_id, R.id.bike_id, R.id.business_id, R.id.money_id, R.id.exam_id, R.id.favStatus_id};
        List<Class<?>> expected = Arrays.asList(GoodMorningStatusActivity.class, GoodNightStatusActivity.class,
                SchoolStatusActivity.class, ConfidentStatusActivity.class, SuccessfulpeopleStatusActivity.class,
                HardWorkStatusActivity.class, AttitudeStatus.class, LoveStatusActivity.class, FriendshipStatusActivity.class,
                ParentStatusActivity.class, BreakupStatusActivity.class, FunnyStatusActivity.class, ObhimanStatrusActivity.class,
                LifeStatusActivity.class, PositveSuccessActivity.class, AllStatusActivity.class, SadActivity.class,
                BirthdayActivity.class, BikeStatusActivity.class, BusinessStatusActivity.class, MoneyStatusActivity.class,
                SmileStatusActivity.class, MainActivityHome.class);
        List<Class<?>> opened = new ArrayList<>();
        for (int id : cards) {
            hub.findViewById(id).performClick();
            Intent next = shadowOf(hub).getNextStartedActivity();
            opened.add(next == null ? null : classOf(next));
        }
        assertEquals(expected, opened);

        hub.findViewById(R.id.Rateus_id).performClick();
        Intent rate = shadowOf(hub).getNextStartedActivity();
        // Rating goes through a market: URI for this package, not through a web page.
        assertEquals("market://details?id=com.obdatec.banglaloveromantic", rate.getDataString());

        hub.findViewById(R.id.share_id).performClick();
        Intent chooser = shadowOf(hub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, so the actual text is read from the chooser's
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic"));
    }
}
