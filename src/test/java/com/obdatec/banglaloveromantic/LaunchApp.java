/*
 * Launches one screen the way the device would, follows up to five screens it opens in turn, and
 * prints the last one's class, title and visible texts to standard output. The launch intent comes
 * from the manifest or from system properties. start builds and idles each activity, and dump
 * walks the final view tree, using texts to flatten each laid-out list row into one line.
 */
package com.obdatec.banglaloveromantic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android does (the manifest's MAIN/LAUNCHER activity, or the activity named by
 * -Dlaunch.activity with -Dlaunch.extras=key=value,...), follows the screens it opens, and prints
 * the screen it reaches: class, title, visible texts and list rows. Not matched by surefire's
 * includes; run it with: mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 * The database is -Dfirebase.database.file (default: the sample database stubs/firebase-database.json).
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Set only when absent, so a -Dfirebase.database.file given on the command line takes
        // precedence.
        if (System.getProperty("firebase.database.file") == null) {
            System.setProperty("firebase.database.file", "stubs/firebase-database.json");
        }
        Context ctx = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers before the first screen; Robolectric does not.
        // Picasso's provider gives Picasso.get() its Context.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class);
        String name = System.getProperty("launch.activity", "");
        // A leading dot means a class in the app's package:
        // -Dlaunch.activity=.Activities.MainActivity becomes the package name followed by
        // .Activities.MainActivity.
        Intent intent = name.isEmpty()
                ? ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName())
                : new Intent().setClassName(ctx, name.startsWith(".") ? ctx.getPackageName() + name : name);
        // Each pair splits at its first '=', so a=b=c gives key a and value b=c. Pieces without
        // '=' are skipped, which also covers the empty default. Every extra is put as a String.
        for (String kv : System.getProperty("launch.extras", "").split(",")) {
            if (kv.contains("=")) {
                intent.putExtra(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
            }
        }
        Activity a = start(intent);
        // Stops after five hops, at a screen that started nothing, or at an intent with no
        // component, such as an implicit chooser, which start could not resolve to a class.
        for (int hops = 0; hops < 5; hops++) {
            Intent next = shadowOf(a).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                break;
            }
            System.out.println("OPENS " + next.getComponent().getClassName());
            a = start(next);
        }
        // Uses the support action bar's title when the screen has one, since that is the title
        // shown; otherwise the activity title.
        CharSequence title = a instanceof AppCompatActivity && ((AppCompatActivity) a).getSupportActionBar() != null
                ? ((AppCompatActivity) a).getSupportActionBar().getTitle() : a.getTitle();
        System.out.println("SCREEN " + a.getClass().getName() + " title=\"" + title + "\"");
        dump(a.getWindow().getDecorView(), "  ");
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Throws ClassNotFoundException for an unknown name, and ClassCastException through
        // asSubclass if the class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        // Runs work posted during setup before the screen is read or its next intent is checked.
        ShadowLooper.idleMainLooper();
        return a;
    }

    private static void dump(View v, String indent) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            // The count comes from the adapter, but only laid-out children are printed, so a long
            // list prints fewer rows than it reports. Row views are not walked any further.
            int count = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
            System.out.println(indent + "list (" + count + " rows)");
            for (int i = 0; i < rv.getChildCount(); i++) {
                System.out.println(indent + "  row " + i + ": " + texts(rv.getChildAt(i)));
            }
            return;
        }
        // Buttons are TextViews too, so their labels print; empty texts are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println(indent + "text \"" + ((TextView) v).getText() + "\"");
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                // The indent never grows, so the output is a flat list in depth-first order.
                dump(g.getChildAt(i), indent);
            }
        }
    }

    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && ((TextView) v).getText().length() > 0) {
            sb.append('"').append(((TextView) v).getText()).append("\" ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        // Each text is quoted and followed by a space. trim drops the last space, and a row with
        // no text gives an empty string.
        return sb.toString().trim();
    }
}
