/*
 * Covers the drawer hub activity and the push message service. Hub buttons are clicked and the
 * class of the next started intent is compared; the action bar's home item toggles the drawer, and
 * back shows an exit dialog. Incoming messages, built as RECEIVE intents, are turned into
 * notifications. The service keeps a static notificationId that sets the id of each posted
 * notification, so the tests rely on it starting at 1, and tearDown puts it back after every test.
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
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obdatec.banglaloveromantic.Activities.HomeActivity;
import com.obdatec.banglaloveromantic.Activities.Repeatertext;
import com.obdatec.banglaloveromantic.Activities.SadActivity;
import com.obdatec.banglaloveromantic.fancytext.MainActivityFancyText;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** The drawer hub HomeActivity (started by intent: nothing in the app opens it) and push notifications. */
@RunWith(RobolectricTestRunner.class)
public class HubAndPushTest {

    @After
    public void tearDown() {
        // The counter is static, so without this reset ids from one test would shift the expected
        // ids in the next.
        MyMessageingService.notificationId = 1;
    }

    /** The hub once the interstitial load (started in onStart) has answered "no fill". */
    private static HomeActivity hub() {
        return start(HomeActivity.class);
    }

    private static Class<?> opened(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null when the click started nothing, otherwise the class the started intent
        // targets.
        return next == null ? null : shadowOf(next).getIntentClass();
    }

    @Test
    public void hubButtonsAndDrawerToggle() {
        HomeActivity activity = hub();
        // No interstitial is held right after start, so each button below opens its screen at
        // once.
        assertNull(activity.interstitialAd);
        assertEquals(MainActivityFancyText.class, opened(activity, R.id.fancytextbtn));
        assertEquals(MainActivityHome.class, opened(activity, R.id.status));
        assertEquals(Repeatertext.class, opened(activity, R.id.repeatertbtn));

        activity.findViewById(R.id.whasstatus).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // whasstatus opens a store web URL with ACTION_VIEW and also shows a toast.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.sampleapp", store.getDataString());
        assertEquals("privacy policy", ShadowToast.getTextOfLatestToast());

        // The action bar's home button opens the drawer.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // A true result means the home item was handled here and not passed on.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        // The slide runs frame by frame (computeScroll, as drawing does); a second press closes it.
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer);
        assertFalse(drawer.isDrawerVisible(GravityCompat.START));
    }

    private static void settle(DrawerLayout drawer) {
        // 60 frames of 16 ms give about 0.96 s of looper time, with computeScroll after each frame
        // moving the slide on; fewer frames could leave the drawer part-way open.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void aLoadedInterstitialIsShownBeforeTheRepeaterOpens() {
        HomeActivity activity = hub();
        ShownAd ad = new ShownAd();
        activity.interstitialAd = ad;
        // With an ad set, the click shows it exactly once and starts nothing yet.
        assertNull(opened(activity, R.id.repeatertbtn));
        assertEquals(1, ad.shown);
        // Idling lets the follow-up run: the repeater opens afterwards and interstitialAd is
        // cleared.
        ShadowLooper.idleMainLooper();
        assertEquals(Repeatertext.class, shadowOf(shadowOf(activity).getNextStartedActivity()).getIntentClass());
        assertNull(activity.interstitialAd);
    }

    @Test
    public void backAsksBeforeLeaving() {
        HomeActivity activity = hub();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // no_exit closes the dialog and leaves the activity running.
        dialog.findViewById(R.id.no_exit).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        Dialog second = ShadowDialog.getLatestDialog();
        // exit_button both dismisses the second dialog and finishes the activity.
        second.findViewById(R.id.exit_button).performClick();
        assertFalse(second.isShowing());
        assertTrue(activity.isFinishing());
    }

    /** A push message with a notification part. */
    private static void receive(String title, String body) {
        Bundle message = new Bundle();
        message.putString("gcm.notification.title", title);
        message.putString("gcm.notification.body", body);
        // The gcm.notification keys give the message a notification part; a message without them
        // carries data only.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(message);
        // startCommand(0, 1) delivers the intent to the created service the way a start request
        // would.
        Robolectric.buildService(MyMessageingService.class, intent).create().startCommand(0, 1);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void aPushMessageBecomesANotificationThatOpensSadStatus() {
        receive("Notun status", "Aajker sad status");
        // The first message after the reset is posted under id 1.
        Notification notification = shadowOf(notifications()).getNotification(1);
        assertNotNull(notification);
        assertEquals("Notun status", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Aajker sad status", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // FLAG_AUTO_CANCEL means a tap also removes the notification.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // From Android 8 on the sound is the channel's, and a notification with no channel is not posted.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), notifications().getNotificationChannel(notification.getChannelId()).getSound());
        assertEquals(R.mipmap.ic_launcher, notification.getSmallIcon().getResId());

        PendingIntent tap = notification.contentIntent;
        assertTrue(shadowOf(tap).isActivityIntent());
        // From Android 12 on a PendingIntent must state its mutability, and this one is marked
        // immutable.
        assertTrue((shadowOf(tap).getFlags() & PendingIntent.FLAG_IMMUTABLE) != 0);
        Intent open = shadowOf(tap).getSavedIntent();
        assertEquals(SadActivity.class.getName(), open.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP lets a tap reuse an existing SadActivity in the task instead of
        // stacking another copy on top.
        assertTrue((open.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aDataOnlyPushMessageShowsNoNotification() {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("status", "Aajker sad status");
        Robolectric.buildService(MyMessageingService.class, intent).create().startCommand(0, 1);
        // A data-only message reaches the service but posts nothing.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void notificationIdsCountUpAndWrapToZero() {
        receive("one", "1");
        receive("two", "2");
        assertEquals("two", shadowOf(notifications()).getNotification(2).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Two messages give ids 1 and 2, and both stay posted.
        assertEquals(2, shadowOf(notifications()).size());

        // Starting the counter at 1073741825 (2^30 + 1), the next notification is posted under id
        // 0, so ids go back to zero rather than continuing upward.
        MyMessageingService.notificationId = 1073741825;
        receive("three", "3");
        assertEquals("three", shadowOf(notifications()).getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }
}
