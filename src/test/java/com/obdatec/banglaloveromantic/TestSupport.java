/*
 * Helpers shared by the Robolectric tests: they reset and register the content providers, write
 * small picture and database files, route media-store writes into a test stream, and wait on the
 * main looper for work that other threads post. start() and started() are the usual pair: start()
 * builds a screen and idles the looper, and started() polls until the screen has launched the next
 * activity. ShownAd plays a loaded interstitial whose callbacks arrive after show() returns.
 * tapUntilChanged, used with look(), checks random background picks.
 */
package com.obdatec.banglaloveromantic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;

import okhttp3.Request;
import okhttp3.Response;

import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import javax.imageio.ImageIO;

/** What the test classes share: the app's start-up, test files, bounded waits and a loaded interstitial. */
final class TestSupport {

    private TestSupport() {
    }

    /**
     * What Android does before the first screen and Robolectric does not: create the manifest's
     * providers (Picasso's gives Picasso.get() its Context). Static state of earlier tests goes:
     * FileProvider's cached roots (each test has its own app folders) and a Picasso singleton
     * whose dispatcher looper has quit.
     */
    static void startProviders() throws Exception {
        // FileProvider keeps its path roots in a private static map; clearing it makes each test
        // build roots from its own app folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Nulling Picasso's private singleton lets the provider set up a new instance with a live
        // dispatcher.
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        Robolectric.setupContentProvider(PicassoProvider.class);
        Robolectric.setupContentProvider(FileProvider.class);
    }

    /** A Picasso without network: an http image fails at once. */
    static void offlinePicasso() {
        // Installs a singleton whose downloader throws on every request, so any network image load
        // fails at once. It must run before anything calls Picasso.get(), as Picasso refuses to
        // replace an existing singleton.
        Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
            @Override
            public Response load(Request request) throws IOException {
                throw new IOException("no network in tests");
            }

            @Override
            public void shutdown() {
            }
        }).build());
    }

    /** A small picture file: PNG, or JPEG for a .jpg name. */
    static File picture(File file, int width, int height) throws IOException {
        // The picture is all black, as a new TYPE_INT_RGB image is; only its size and format
        // matter.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), file.getName().endsWith(".jpg") ? "jpg" : "png", file);
        return file;
    }

    /**
     * Copies a test database to tmp, with its file:///&lt;folder name&gt;/ image URLs pointed at
     * images (when given), and makes it the app's database.
     */
    static File database(TemporaryFolder tmp, String resource, File images) throws IOException {
        // The resource is a path relative to the working directory, read as UTF-8.
        String json = new String(Files.readAllBytes(new File(resource).toPath()), StandardCharsets.UTF_8);
        if (images != null) {
            json = json.replace("file:///" + images.getName() + "/", images.toURI().toString());
        }
        // The copy keeps the resource's file name, so a second call with the same resource in one
        // test fails, because newFile refuses an existing file.
        File database = tmp.newFile(new File(resource).getName());
        Files.write(database.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // From here on, the app reads this copy.
        System.setProperty("firebase.database.file", database.getPath());
        return database;
    }

    /** Where the images inserted into the media store (whichever id they get) are written. */
    static void mediaStoreWrites(ShadowContentResolver resolver, Supplier<OutputStream> target) {
        // Covers ids 1 to 19; an insert given id 20 or above has no registered stream.
        for (int id = 1; id < 20; id++) {
            resolver.registerOutputStreamSupplier(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + id), target);
        }
    }

    /**
     * Idles the main looper, 10 ms of the test clock at a time, until value gives one: background
     * threads (Picasso, the filter, share tasks) post their results there, Picasso in batches
     * 200 ms later on that clock. 10 s of real time at most.
     */
    static <T> T await(Supplier<T> value) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        T result;
        // Stops at the first non-null value, which is also the one returned.
        while ((result = value.get()) == null) {
            // Checked against real time, not the test clock, so a value that never comes fails
            // after 10 s.
            assertTrue("timed out", System.nanoTime() < end);
            // Advancing the test clock by 10 ms lets delayed posts run; for example, a Picasso
            // batch 200 ms out is reached after about 20 passes.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            // Gives the background threads a chance to post between passes.
            Thread.yield();
        }
        return result;
    }

    static void waitUntil(BooleanSupplier done) {
        // Maps the boolean to TRUE or null, so await stops once it holds.
        await(() -> done.getAsBoolean() ? Boolean.TRUE : null);
    }

    /** The next activity started, waiting for the actions that start it from a thread. */
    static Intent started(Activity activity) {
        // Each started activity is taken off the queue once, so two calls need two starts.
        return await(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Width of the picture an image view shows once Picasso has loaded it. */
    static int loadedWidth(ImageView view) {
        waitUntil(() -> view.getDrawable() != null && view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable"));
        // A PicassoDrawable is a BitmapDrawable, so the loaded bitmap's width is read directly.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }

    static <T extends Activity> T start(Class<T> screen) {
        // The default intent names the screen and carries no extras.
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The screen, created as Android creates it, once the main looper has run its first work. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling lets the work posted while the screen was created run, such as binding list rows.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** The home screen with the bottom navigation's item chosen: the fragment it shows. */
    static <T> T homeTab(int item) {
        // Builds a new home screen on each call.
        return tab(Robolectric.buildActivity(MainActivityHome.class).setup().get(), item);
    }

    static <T> T tab(MainActivityHome home, int item) {
        // Tapping the navigation item and then idling lets the fragment transaction commit before
        // the container is read.
        home.findViewById(item).performClick();
        ShadowLooper.idleMainLooper();
        @SuppressWarnings("unchecked")
        T fragment = (T) home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return fragment;
    }

    /** Measures and lays out a view on a 1080 x 5000 screen, so that a list binds its rows. */
    static void layOut(View view) {
        // Exact specs force a full size, so a RecyclerView lays out and binds rows that a
        // zero-sized view would skip.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 5000);
    }

    /** The image shared through a chooser with the given title. */
    static Uri sharedImage(Intent chooser, String title) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Checks both the chooser title and the inner ACTION_SEND before the stream is returned.
        assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // An intent naming an unknown class fails the test as an assertion.
            throw new AssertionError(e);
        }
    }

    static void grantStorage() {
        // The grant applies to the whole application, so any screen's permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A loaded interstitial: shown, then closed after show() returns, as a real ad is; or, when failsToShow, failing to show. */
    static final class ShownAd extends InterstitialAd {
        /**
         * Counts calls to show(), whether the show fails or not.
         */
        int shown;
        boolean failsToShow;
        /**
         * The callback the app set; show() invokes it later, so it must be set before show() runs.
         */
        FullScreenContentCallback callback;

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public void show(Activity activity) {
            shown++;
            // The callbacks are posted rather than called, so they run only when the main looper
            // is next idled, after the caller's show() has returned.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (failsToShow) {
                    // A null AdError is passed on failure.
                    callback.onAdFailedToShowFullScreenContent(null);
                    return;
                }
                callback.onAdShowedFullScreenContent();
                // Shown, then dismissed, in that order, within the same posted task.
                callback.onAdDismissedFullScreenContent();
            });
        }
    }

    /** Taps until the look changes, at most 8 times, as a random pick may repeat the current one; it must change. */
    static void tapUntilChanged(Runnable tap, Supplier<Object> look) {
        Object before = look.get();
        // Stops as soon as the look differs, or after 8 taps.
        for (int i = 0; i < 8 && before.equals(look.get()); i++) {
            tap.run();
        }
        assertNotEquals(before, look.get());
    }

    /** A view's background as it looks: the colour of a plain colour (its drawable is reused), else the drawable. */
    static Object look(View view) {
        Drawable background = view.getBackground();
        // A ColorDrawable is compared by its colour int, because the same drawable may be
        // recoloured in place and would always equal itself.
        return background instanceof ColorDrawable ? ((ColorDrawable) background).getColor() : background;
    }
}
