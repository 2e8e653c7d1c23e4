/*
 * Checks how the splash screen routes the user: it finishes itself and starts the next screen
 * based on the saved preferences. No saved name leads to UserInfoActivity, a name alone to
 * ContentSelectionActivity, and a name with a religion to MainActivityHome.
 */
package com.obdatec.banglaloveromantic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.obdatec.banglaloveromantic.Activities.ContentSelectionActivity;
import com.obdatec.banglaloveromantic.Activities.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    /**
     * Builds a fresh splash on each call, so it reads the preferences as they stand; the splash
     * must already be finishing after setup.
     */
    private static String route() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void routesByWhatTheUserHasSaved() {
        Context ctx = RuntimeEnvironment.getApplication();
        assertEquals(UserInfoActivity.class.getName(), route());
        // Preferences persist between the route() calls within this test, so each step adds one
        // value to the last.
        ctx.getSharedPreferences("UserData", 0).edit().putString("userName", "Rahim").commit();
        assertEquals(ContentSelectionActivity.class.getName(), route());
        ctx.getSharedPreferences("UserPrefs", 0).edit().putString("religion", "m").commit();
        assertEquals(MainActivityHome.class.getName(), route());
    }
}
