/*
 * Checks the three favourites screens by seeding each screen's store before its activity is built.
 * It then clicks the controls of bound view holders and reads the clipboard, toasts, started
 * intents and the store afterwards. setUp calls startProviders and offlinePicasso before every
 * test, ahead of any activity creation. Each click that starts an activity is read at once with
 * getNextStartedActivity, which takes intents off a queue in order, so clicks and reads must stay
 * paired. Removals are checked twice: in the adapter's item count and in a fresh store instance
 * read back after the click.
 */
package com.obdatec.banglaloveromantic;

import static com.obdatec.banglaloveromantic.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.gms.internal.ads.g60;
import com.google.android.gms.internal.measurement.l3_2;
import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Activities.FavoriteActivityimg;
import com.obdatec.banglaloveromantic.Activities.FavoriteActivitywallpaper;
import com.obdatec.banglaloveromantic.Activities.FinalWallpapersetActivity;

import app.ads.manager.FavouriteViewHolder;
import app.ads.manager.FavouriteViewHolder2;
import app.ads.manager.StatusViewHolder;
import app.editor.ContentDispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The three favourites screens (statuses, images, wallpapers), started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    /**
     * The application context serves the stores, the clipboard lookup and the activities built in
     * each test.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        startProviders();
        offlinePicasso();
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Idling first lets work queued during create and resume run before layout; the method
        // returns null if the position is still unbound, and the casting callers would then fail
        // on their first field access.
        ShadowLooper.idleMainLooper();
        layOut(list);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void favouriteStatusesListTheSavedTextsWithTheirRowActions() {
        // the row favourite toggle's store (default prefs "fav")
        new l3_2(app, 16).saveFavorites(new ArrayList<>(Arrays.asList("first status", "second status")));
        // The list is seeded before the build, so onCreate finds two entries and sets an adapter.
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // The title is matched exactly, including its two trailing spaces.
        assertEquals("Favorite Status  ", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.favRecyclerfav);
        assertEquals(2, list.getAdapter().getItemCount());
        // The cast fails if the adapter binds a holder class other than StatusViewHolder.
        StatusViewHolder first = (StatusViewHolder) row(list, 0);
        assertEquals("first status", first.statusText.getText().toString());

        first.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("first status", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("text copied", ShadowToast.getTextOfLatestToast());

        first.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Only the start of the shared text is fixed: the status followed by a newline, with
        // anything appended after it left unchecked.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("first status\n"));

        first.editButton.performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        // The edit and view-pager screens both receive the status under the extra key "abc".
        assertEquals("first status", edit.getStringExtra("abc"));

        first.viewPagerButton.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), view.getComponent().getClassName());
        assertEquals("first status", view.getStringExtra("abc"));

        first.bgImageButton.performClick();
        // The image button leaves a BitmapDrawable background on captureLayout and the colour
        // button then replaces it with a GradientDrawable, so each check only holds straight after
        // its own click.
        assertTrue(first.captureLayout.getBackground() instanceof BitmapDrawable);
        first.bgColorButton.performClick();
        assertTrue(first.captureLayout.getBackground() instanceof GradientDrawable);

        // save: from Android 10 on, writes the card as an image without asking for storage
        first.saveButton.performClick();
        // A null last-requested permission shows that the save ran without a runtime permission
        // request; the toast confirms the write finished.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("Image saved in Download1 folder", ShadowToast.getTextOfLatestToast());

        // remove: the row goes and the store keeps the rest
        first.favRemoveButton.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // A new store instance is read, so this checks what was persisted, not the adapter's list.
        assertEquals(Arrays.asList("second status"), new l3_2(app, 16).getFavorites());
    }

    @Test
    public void favouriteStatusesWithNothingSaved() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // With nothing seeded the screen toasts and never sets an adapter, so getAdapter() stays
        // null.
        assertEquals("Nothing is Added To Favourite!!", ShadowToast.getTextOfLatestToast());
        assertNull(((RecyclerView) activity.findViewById(R.id.favRecyclerfav)).getAdapter());
    }

    @Test
    public void favouriteImagesListRemoveSaveAndShare() {
        // One URL is seeded before the build, so the list has exactly one row at position 0.
        new g60(app).saveFavorites(new ArrayList<>(Arrays.asList("http://images.test/status.jpg")));
        FavoriteActivityimg activity = Robolectric.buildActivity(FavoriteActivityimg.class).setup().get();
        assertEquals("Favourite Image Status", activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.recyclerView;
        FavouriteViewHolder holder = (FavouriteViewHolder) row(list, 0);
        assertEquals(View.VISIBLE, holder.image.getVisibility());

        holder.shareLayout.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a send intent whose EXTRA_STREAM is a content URI under the app's own
        // provider authority.
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.obdatec.banglaloveromantic.provider", stream.getAuthority());

        holder.saveLayout.performClick();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("Image saved in Download2 folder", ShadowToast.getTextOfLatestToast());

        holder.removeButton.performClick();
        assertEquals("Item removed from favorites", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getAdapter().getItemCount());
        // Removing the only row empties both the adapter and the store read back through a new
        // instance.
        assertTrue(new g60(app).getFavorites().isEmpty());
    }

    @Test
    public void favouriteWallpapersGridOpenSaveRemoveAndReload() {
        // The same ContentDispatcher instance is written again later, while the screen is paused.
        ContentDispatcher store = new ContentDispatcher(app);
        store.saveFavorites(new ArrayList<>(Arrays.asList("http://wallpapers.test/w1.jpg")));
        ActivityController<FavoriteActivitywallpaper> controller = Robolectric.buildActivity(FavoriteActivitywallpaper.class).setup();
        FavoriteActivitywallpaper activity = controller.get();
        assertEquals("Favourite Wallpaper", activity.getSupportActionBar().getTitle());
        // The wallpaper grid is a StaggeredGridLayoutManager with three spans.
        assertEquals(3, ((StaggeredGridLayoutManager) activity.recyclerView.getLayoutManager()).getSpanCount());
        FavouriteViewHolder2 holder = (FavouriteViewHolder2) row(activity.recyclerView, 0);

        holder.imgfavourite.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(FinalWallpapersetActivity.class.getName(), open.getComponent().getClassName());
        // The tapped URL is passed to FinalWallpapersetActivity under the key "image_url".
        assertEquals("http://wallpapers.test/w1.jpg", open.getStringExtra("image_url"));

        holder.btnsave.performClick();
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals("h", ShadowToast.getTextOfLatestToast());

        // a favourite added elsewhere shows when the screen comes back
        controller.pause();
        store.saveFavorites(new ArrayList<>(Arrays.asList("http://wallpapers.test/w1.jpg", "")));
        controller.resume();
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // The store's order is not relied on, so the empty entry's position is looked up: 0 if the
        // first stored entry is empty, otherwise 1.
        int empty = ((String) new ContentDispatcher(app).getFavorites().get(0)).isEmpty() ? 0 : 1;
        FavouriteViewHolder2 emptyRow = (FavouriteViewHolder2) row(activity.recyclerView, empty);
        emptyRow.imgfavourite.performClick();
        assertEquals("no image url", ShadowToast.getTextOfLatestToast());
        // An empty URL only toasts; nothing is started, so the queue stays empty.
        assertNull(shadowOf(activity).getNextStartedActivity());

        emptyRow.remove.performClick();
        assertEquals("Removed from favorites", ShadowToast.getTextOfLatestToast());
        // Compared as sets, so only which URLs remain counts, not their order.
        assertEquals(new HashSet<>(Arrays.asList("http://wallpapers.test/w1.jpg")),
                new HashSet<>(new ContentDispatcher(app).getFavorites()));
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
    }
}
