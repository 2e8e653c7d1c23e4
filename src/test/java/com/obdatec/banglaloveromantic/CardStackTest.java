/*
 * Robolectric tests that drive the card stacks through real clicks and check what the user would
 * see: toasts, clipboard, preferences, view backgrounds, started intents and download requests.
 * Each test starts from a database that setUp builds from a JSON fixture and a generated picture.
 * tearDown clears the static interstitial slot so that an ad set by one test cannot leak into the
 * next. The TestSupport helpers start the activities and write the files.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import app.ads.manager.InterstitialAdManager;

import com.obdatec.banglaloveromantic.Activities.AllStatusActivity;
import com.obdatec.banglaloveromantic.Activities.AloneStatusActivity_kolada;
import com.obdatec.banglaloveromantic.Activities.AloneStatusActivity_kolada_text;
import com.obdatec.banglaloveromantic.Model.Main;
import com.yalantis.library.Koloda;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The card-stack viewers on the Koloda stand-in: AllStatusActivity ("BrotherSister", opened by the
 * old hub's wishing card) and AloneStatusActivity_kolada ("Photo" image cards). The text stack
 * AloneStatusActivity_kolada_text shows its node as ListScreensTest checks.
 */
@RunWith(RobolectricTestRunner.class)
public class CardStackTest {

    /**
     * Gives each test a fresh folder for the picture and database files, deleted afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void setUp() throws Exception {
        startProviders();
        File folder = tmp.newFolder("images");
        // A 6 by 3 picture; the photo test later checks for width 6 to prove this file was the one
        // loaded.
        picture(new File(folder, "card.png"), 6, 3);
        // The images folder is passed with the fixture. The photo test relies on one card whose
        // URL starts with file: and loads this picture.
        database(tmp, "src/test/resources/images/cardstack.json", folder);
    }

    @After
    public void tearDown() {
        // InterstitialAdManager.ad is static, so without this reset an ad placed by the copy test
        // would still be present in the next test.
        InterstitialAdManager.ad = null;
    }

    /**
     * Reaches the stack the way a user does, through the hub's wishing card. It asserts that the
     * hub targeted AllStatusActivity and then starts the stack with that same intent, so the
     * extras set by the hub arrive.
     */
    private static AllStatusActivity brotherSisterFromTheHub() throws Exception {
        DashbordActivity hub = Robolectric.buildActivity(DashbordActivity.class).setup().get();
        hub.findViewById(R.id.wishing_id).performClick();
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(AllStatusActivity.class.getName(), next.getComponent().getClassName());
        return start(AllStatusActivity.class, next);
    }

    /**
     * Reads the first item of the primary clip; it fails with NullPointerException when no clip
     * exists.
     */
    private static CharSequence clip(Context context) {
        ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        return clip.getItemAt(0).getText();
    }

    @Test
    public void brotherSisterCardsFavouriteCopyRestyleSaveAndShare() throws Exception {
        AllStatusActivity stack = brotherSisterFromTheHub();
        // The assertion is exact, including the two spaces in the title.
        assertEquals("BrotherSister  Status", stack.getSupportActionBar().getTitle());
        assertEquals(View.INVISIBLE, stack.findViewById(R.id.progressbar_id).getVisibility());
        Koloda cards = stack.findViewById(R.id.koloda);
        // The fixture holds one status for this node, so the stack has exactly one card.
        assertEquals(1, cards.getChildCount());
        View card = cards.getChildAt(0);
        assertEquals("Brother and sister", ((TextView) card.findViewById(R.id.textdes)).getText().toString());

        // The first click stores the text under the fav preference; the second click finds it
        // there and only warns.
        card.findViewById(R.id.favourite_button).performClick();
        assertEquals("This Status added to your favourite list!", ShadowToast.getTextOfLatestToast());
        assertEquals("Brother and sister", PreferenceManager.getDefaultSharedPreferences(stack).getString("fav", null));
        card.findViewById(R.id.favourite_button).performClick();
        assertEquals("Shayari already in your Favourite List!", ShadowToast.getTextOfLatestToast());

        // Copy puts the card's text on the clipboard and confirms it with a toast.
        card.findViewById(R.id.copy_imgbtn).performClick();
        assertEquals("text copied", ShadowToast.getTextOfLatestToast());
        assertEquals("Brother and sister", clip(stack));

        // The image button sets a bitmap background and one tint colour; the gradient button sets
        // a gradient and tint 0. Checking the overlay after each button proves that each replaces
        // the other's tint.
        View picture = card.findViewById(R.id.liner_layout_view);
        View overlay = card.findViewById(R.id.transparentview);
        card.findViewById(R.id.bgimg_imgbtn).performClick();
        assertTrue(picture.getBackground() instanceof BitmapDrawable);
        assertEquals(0x90000000, ((ColorDrawable) overlay.getBackground()).getColor());
        card.findViewById(R.id.bggrdcolor_imagbtn).performClick();
        assertTrue(picture.getBackground() instanceof GradientDrawable);
        assertEquals(0, ((ColorDrawable) overlay.getBackground()).getColor());

        // Save writes the card picture.
        card.findViewById(R.id.imgsave_imagbtn).performClick();
        assertEquals("Image saved in Download3 folder", ShadowToast.getTextOfLatestToast());

        // Share goes through a chooser titled share image via, with a URI from the app's
        // FileProvider authority. The cached image.png must be non-empty, proving the card was
        // drawn to a file.
        card.findViewById(R.id.share_imagbtn).performClick();
        assertEquals("com.obdatec.banglaloveromantic.provider",
                sharedImage(shadowOf(stack).getNextStartedActivity(), "share image via").getAuthority());
        assertTrue(new File(stack.getExternalCacheDir(), "image.png").length() > 0);
    }

    @Test
    public void fromTheFourthCopyOnALoadedAdIsShownFirst() throws Exception {
        AllStatusActivity stack = brotherSisterFromTheHub();
        View copy = ((Koloda) stack.findViewById(R.id.koloda)).getChildAt(0).findViewById(R.id.copy_imgbtn);
        ShownAd ad = new ShownAd();
        InterstitialAdManager.ad = ad;
        ClipboardManager clipboard = (ClipboardManager) stack.getSystemService(Context.CLIPBOARD_SERVICE);
        for (int i = 0; i < 3; i++) {
            // Putting a decoy clip back before each click proves that this click did the copying.
            clipboard.setPrimaryClip(ClipData.newPlainText("x", "other"));
            copy.performClick();
            assertEquals("Brother and sister", clip(stack));
        }
        assertEquals(0, ad.shown);

        // Until the looper runs, the clipboard still holds the decoy, so the copy waits for the
        // ad.
        clipboard.setPrimaryClip(ClipData.newPlainText("x", "other"));
        copy.performClick();
        assertEquals(1, ad.shown);
        assertEquals("other", clip(stack));
        // Idling runs the ad's queued completion, which copies the text and empties the static ad
        // slot.
        ShadowLooper.idleMainLooper();
        assertEquals("Brother and sister", clip(stack));
        assertNull(InterstitialAdManager.ad);
    }

    @Test
    public void photoCardsShowTheirImagesAndSaveToDownloadsAndShare() throws Exception {
        AloneStatusActivity_kolada stack = start(AloneStatusActivity_kolada.class);
        Koloda cards = stack.findViewById(R.id.koloda);
        assertEquals(2, cards.getChildCount());
        // The stack is shuffled; item 0 is the top card, the last child.
        int fileItem = ((Main) stack.statusList.get(0)).getUrl().startsWith("file:") ? 0 : 1;
        View fileCard = cards.getChildAt(1 - fileItem);
        View httpCard = cards.getChildAt(fileItem);
        // Width 6 matches the picture written in setUp, so the file URL really was loaded into the
        // image view.
        assertEquals(6, loadedWidth(fileCard.findViewById(R.id.imageviewid)));

        // Saving the http card asks for no runtime permission. It hands exactly one request to
        // DownloadManager, for the card's URL, with demo.png in the public Downloads directory as
        // the destination.
        httpCard.findViewById(R.id.saveid).performClick();
        assertNull(shadowOf(stack).getLastRequestedPermission());
        assertEquals("Image Saved ", ShadowToast.getTextOfLatestToast());
        ShadowDownloadManager downloads = shadowOf((DownloadManager) stack.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, downloads.getRequestCount());
        ShadowDownloadManager.ShadowRequest download = shadowOf(downloads.getRequest(0));
        assertEquals("http://127.0.0.1:1/card2.png", download.getUri().toString());
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "demo.png"),
                new File(download.getDestination().getPath()));

        // The file card is shared in a chooser through the FileProvider authority.
        fileCard.findViewById(R.id.shareid).performClick();
        assertEquals("com.obdatec.banglaloveromantic.provider",
                sharedImage(shadowOf(stack).getNextStartedActivity(), "share image via").getAuthority());
    }
}
