/*
 * One object serves several callbacks: its kind picks the behaviour and its target is cast to the
 * type that kind needs. As a Firebase ValueEventListener, most kinds clear a list on the target
 * and turn each snapshot child into Main (status screens, category fragment) or ReligionModel
 * (wallpaper fragments). They then hide loading views and notify the target's adapter once, while
 * kind 24 only logs a connection flag. Kind 6 answers HomeActivity drawer selections, and kind 23
 * keeps favourite strings in SharedPreferences. A kind paired with the wrong target type throws
 * ClassCastException at its first cast.
 */
package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

/* Library internal (Glide engine-job record, used only by the library member j()): out of the build, see README.
import androidx.appcompat.widget.d4_2;
*/

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.ads.manager.CarWallpaperFragment;
import app.ads.manager.CreateStatusFragment;
import app.ads.manager.HinduWallpaperFragment;
import app.ads.manager.HomeWallpaperFragment;
import app.ads.manager.MuslimWallpaperFragment;

import com.obdatec.banglaloveromantic.Activities.FriendshipStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.FunnyStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.GoodMorningStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.GoodNightStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.HardWorkStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.HinduStatusActivity;
import com.obdatec.banglaloveromantic.Activities.HomeActivity;
import com.obdatec.banglaloveromantic.Activities.LoveStatusActivity;
import com.obdatec.banglaloveromantic.Activities.MoneyStatusActivity;
import com.obdatec.banglaloveromantic.Activities.MuslimStatus;
import com.obdatec.banglaloveromantic.Activities.MuslimStatusImage;
import com.obdatec.banglaloveromantic.Activities.ObhimanStatrusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.PositiveStatusActivity;
import com.obdatec.banglaloveromantic.Activities.PositveSuccessActivity;
import com.obdatec.banglaloveromantic.Activities.RomanticStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SadStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SchoolStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SmileStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SuccessfulpeopleStatusActivityOnly;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.Model.ReligionModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/* Library internal (Glide resource listener, used only by the library member j()): out of the build, see README.
import t2.y_2;
*/

public final class ContentDispatcher implements ValueEventListener, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Chooses the branch in onDataChange and onCancelled, and values without a case of their own
     * fall to the default branch. The constructor that takes a Context always sets 23.
     */
    public final int kind;
    /**
     * Held as Object and cast on each use, so its real type must match kind: for example, kind 19
     * needs a CreateStatusFragment and kind 23 a SharedPreferences.
     */
    public final Object target;

    /**
     * Generic constructor: the caller supplies both the kind and a target of the matching type.
     * Nothing is checked until a callback casts the target.
     */
    public ContentDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Builds the favourites store as kind 23 over the private preferences file FAVORITE_STORAGEW
     * of the given context. getFavorites and saveFavorites read and write it under the key favw.
     */
    public ContentDispatcher(Context context) {
        this.kind = 23;
        this.target = context.getSharedPreferences("FAVORITE_STORAGEW", Context.MODE_PRIVATE);
    }

    public final ArrayList getFavorites() {
        // The new empty HashSet is only returned as the default when favw was never saved; it is
        // not written back to the preferences.
        Set<String> stringSet = ((SharedPreferences) this.target).getStringSet("favw", new HashSet<>());
        // The HashSet copy detaches the result from the set the preferences hold, so the caller's
        // edits never reach it. The ArrayList wraps that copy for index access, its order follows
        // HashSet iteration rather than insertion, and it holds no duplicates.
        return new ArrayList(new HashSet(stringSet));
    }

    /**
     * Replaces the whole stored set with the list's contents, so duplicates collapse: [a, b, a] is
     * stored as {a, b}. apply() writes to disk in the background, but a later getFavorites on the
     * same preferences already sees the new set. Valid only when the target is a
     * SharedPreferences, as the Context constructor gives.
     */
    public final void saveFavorites(ArrayList list) {
        ((SharedPreferences) this.target).edit().putStringSet("favw", new HashSet(list)).apply();
    }

/* Library internal (Glide AssetUriLoader factories and EngineJob pool factory merged here by R8): out of the build, see README.
    @Override
    public final x2.w_2 g(x2.b0_2 factory) {
        return new x2.b_2((AssetManager) this.target, this);
    }

    @Override
    public final Object j() {
        // The target must be a d4_2 whose fields y through E hold the cast types in this order;
        // any mismatch throws here.
        d4_2 source = (d4_2) this.target;
        return new t2.v_2((w2.d_2) source.y, (w2.d_2) source.z, (w2.d_2) source.A, (w2.d_2) source.B, (t2.w_2) source.C, (y_2) source.D, (j0.b_2) source.E);
    }

    @Override
    public final com.bumptech.glide.load.data.j_2 k(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 0);
    }

*/
    /**
     * Kind 6: HomeActivity's navigation drawer. A picked item closes the drawer.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ((HomeActivity) this.target).drawerLayout.closeDrawers();
        // Returning true tells NavigationView the selection is handled, so the item is shown as
        // selected. The item itself is never inspected, so every entry only closes the drawer.
        return true;
    }

    /**
     * Only kinds 19 and 24 react to a cancelled read. Every other kind ignores the error and
     * leaves its loading views as they were.
     */
    @Override
    public final void onCancelled(DatabaseError error) {
        switch (this.kind) {
            case 19:
                // Kind 19 tells the user with a short toast and leaves the fragment's progress bar
                // as it was.
                Toast.makeText(((CreateStatusFragment) this.target).getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                return;
            case 24:
                // Kind 24 only logs the error message under the TodaySpecialFragment tag.
                Log.e("TodaySpecialFragment", "Firebase connection listener cancelled: " + error.getMessage());
                return;
            default:
                return;
        }
    }

    /**
     * Receives the whole value at the listened path on each call. Every list branch clears its
     * list first, so repeated calls replace the earlier contents rather than append to them.
     */
    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (this.kind) {
            // The list is emptied first, then views are hidden and the list is reshuffled inside the
            // loop, once per child. For example, 3 children cause 3 shuffles. With zero children the
            // info text and progress bar stay visible and the emptied list is notified.
            case 0:
                FriendshipStatusActivityOnly friendshipStatusActivityOnly = (FriendshipStatusActivityOnly) this.target;
                friendshipStatusActivityOnly.items.clear();
                // getChildren walks only the direct children of the snapshot; anything nested
                // below a child goes into that child's Main object.
                Iterator friendshipIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (friendshipIterator.hasNext()) {
                        DataSnapshot friendshipChild = (DataSnapshot) friendshipIterator.next();
                        // getValue maps each child onto a Main object, and a child the mapper
                        // cannot convert makes the callback throw before the adapter is notified.
                        friendshipStatusActivityOnly.items.add(friendshipChild.getValue(Main.class));
                        // INVISIBLE keeps the view's space in the layout. It is set again for
                        // every child, which has the same effect as setting it once.
                        friendshipStatusActivityOnly.infoText.setVisibility(View.INVISIBLE);
                        friendshipStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        // Shuffling a list of size k makes k-1 swaps, so 100 children cost 4950
                        // swaps in total. Only the final order reaches the adapter.
                        Collections.shuffle(friendshipStatusActivityOnly.items);
                    } else {
                        ((FriendshipStatusActivityOnly) this.target).adapter.notifyDataSetChanged();
                        // Returning here leaves the method, so the while (true) ends without
                        // falling into the next case.
                        return;
                    }
                }
            // Cases 1 to 18 repeat case 0 on other screens, and kind 6 has no case here. Only the
            // names of the list, the info text and the adapter differ.
            case 1:
                FunnyStatusActivityOnly funnyStatusActivityOnly = (FunnyStatusActivityOnly) this.target;
                funnyStatusActivityOnly.items.clear();
                Iterator funnyIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (funnyIterator.hasNext()) {
                        DataSnapshot funnyChild = (DataSnapshot) funnyIterator.next();
                        funnyStatusActivityOnly.items.add(funnyChild.getValue(Main.class));
                        funnyStatusActivityOnly.infoText.setVisibility(View.INVISIBLE);
                        funnyStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(funnyStatusActivityOnly.items);
                    } else {
                        ((FunnyStatusActivityOnly) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 2:
                GoodMorningStatusActivityOnly goodMorningStatusActivityOnly = (GoodMorningStatusActivityOnly) this.target;
                goodMorningStatusActivityOnly.items.clear();
                Iterator goodMorningIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (goodMorningIterator.hasNext()) {
                        DataSnapshot goodMorningChild = (DataSnapshot) goodMorningIterator.next();
                        goodMorningStatusActivityOnly.items.add(goodMorningChild.getValue(Main.class));
                        goodMorningStatusActivityOnly.infoText.setVisibility(View.INVISIBLE);
                        goodMorningStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(goodMorningStatusActivityOnly.items);
                    } else {
                        ((GoodMorningStatusActivityOnly) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            // From this case the list is called statusList and the hidden text titleView, but the
            // steps of clear, add, hide, shuffle and notify are the same.
            case 3:
                GoodNightStatusActivityOnly goodNightStatusActivityOnly = (GoodNightStatusActivityOnly) this.target;
                goodNightStatusActivityOnly.statusList.clear();
                Iterator goodNightIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (goodNightIterator.hasNext()) {
                        DataSnapshot goodNightChild = (DataSnapshot) goodNightIterator.next();
                        goodNightStatusActivityOnly.statusList.add(goodNightChild.getValue(Main.class));
                        goodNightStatusActivityOnly.titleView.setVisibility(View.INVISIBLE);
                        goodNightStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(goodNightStatusActivityOnly.statusList);
                    } else {
                        ((GoodNightStatusActivityOnly) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 4:
                HardWorkStatusActivityOnly hardWorkStatusActivityOnly = (HardWorkStatusActivityOnly) this.target;
                hardWorkStatusActivityOnly.statusList.clear();
                Iterator hardWorkIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (hardWorkIterator.hasNext()) {
                        DataSnapshot hardWorkChild = (DataSnapshot) hardWorkIterator.next();
                        hardWorkStatusActivityOnly.statusList.add(hardWorkChild.getValue(Main.class));
                        hardWorkStatusActivityOnly.titleView.setVisibility(View.INVISIBLE);
                        hardWorkStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(hardWorkStatusActivityOnly.statusList);
                    } else {
                        ((HardWorkStatusActivityOnly) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 5:
                HinduStatusActivity hinduStatusActivity = (HinduStatusActivity) this.target;
                hinduStatusActivity.statusList.clear();
                Iterator hinduIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (hinduIterator.hasNext()) {
                        DataSnapshot hinduChild = (DataSnapshot) hinduIterator.next();
                        hinduStatusActivity.statusList.add(hinduChild.getValue(Main.class));
                        hinduStatusActivity.titleView.setVisibility(View.INVISIBLE);
                        hinduStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(hinduStatusActivity.statusList);
                    } else {
                        ((HinduStatusActivity) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            // Cases 7 to 13 name the hidden text textView and otherwise follow case 0 step for
            // step.
            case 7:
                LoveStatusActivity loveStatusActivity = (LoveStatusActivity) this.target;
                loveStatusActivity.items.clear();
                Iterator loveIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (loveIterator.hasNext()) {
                        DataSnapshot loveChild = (DataSnapshot) loveIterator.next();
                        loveStatusActivity.items.add(loveChild.getValue(Main.class));
                        loveStatusActivity.textView.setVisibility(View.INVISIBLE);
                        loveStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(loveStatusActivity.items);
                    } else {
                        ((LoveStatusActivity) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 8:
                MoneyStatusActivity moneyStatusActivity = (MoneyStatusActivity) this.target;
                moneyStatusActivity.items.clear();
                Iterator moneyIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (moneyIterator.hasNext()) {
                        DataSnapshot moneyChild = (DataSnapshot) moneyIterator.next();
                        moneyStatusActivity.items.add(moneyChild.getValue(Main.class));
                        moneyStatusActivity.textView.setVisibility(View.INVISIBLE);
                        moneyStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(moneyStatusActivity.items);
                    } else {
                        ((MoneyStatusActivity) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 9:
                MuslimStatus muslimStatus = (MuslimStatus) this.target;
                muslimStatus.items.clear();
                Iterator muslimIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (muslimIterator.hasNext()) {
                        DataSnapshot muslimChild = (DataSnapshot) muslimIterator.next();
                        muslimStatus.items.add(muslimChild.getValue(Main.class));
                        muslimStatus.textView.setVisibility(View.INVISIBLE);
                        muslimStatus.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(muslimStatus.items);
                    } else {
                        ((MuslimStatus) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 10:
                MuslimStatusImage muslimStatusImage = (MuslimStatusImage) this.target;
                muslimStatusImage.items.clear();
                Iterator muslimImageIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (muslimImageIterator.hasNext()) {
                        DataSnapshot muslimImageChild = (DataSnapshot) muslimImageIterator.next();
                        muslimStatusImage.items.add(muslimImageChild.getValue(Main.class));
                        muslimStatusImage.textView.setVisibility(View.INVISIBLE);
                        muslimStatusImage.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(muslimStatusImage.items);
                    } else {
                        ((MuslimStatusImage) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 11:
                ObhimanStatrusActivityOnly obhimanStatrusActivityOnly = (ObhimanStatrusActivityOnly) this.target;
                obhimanStatrusActivityOnly.items.clear();
                Iterator obhimanIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (obhimanIterator.hasNext()) {
                        DataSnapshot obhimanChild = (DataSnapshot) obhimanIterator.next();
                        obhimanStatrusActivityOnly.items.add(obhimanChild.getValue(Main.class));
                        obhimanStatrusActivityOnly.textView.setVisibility(View.INVISIBLE);
                        obhimanStatrusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(obhimanStatrusActivityOnly.items);
                    } else {
                        ((ObhimanStatrusActivityOnly) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 12:
                PositiveStatusActivity positiveStatusActivity = (PositiveStatusActivity) this.target;
                positiveStatusActivity.items.clear();
                Iterator positiveIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (positiveIterator.hasNext()) {
                        DataSnapshot positiveChild = (DataSnapshot) positiveIterator.next();
                        positiveStatusActivity.items.add(positiveChild.getValue(Main.class));
                        positiveStatusActivity.textView.setVisibility(View.INVISIBLE);
                        positiveStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(positiveStatusActivity.items);
                    } else {
                        ((PositiveStatusActivity) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 13:
                PositveSuccessActivity positveSuccessActivity = (PositveSuccessActivity) this.target;
                positveSuccessActivity.items.clear();
                Iterator positiveSuccessIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (positiveSuccessIterator.hasNext()) {
                        DataSnapshot positiveSuccessChild = (DataSnapshot) positiveSuccessIterator.next();
                        positveSuccessActivity.items.add(positiveSuccessChild.getValue(Main.class));
                        positveSuccessActivity.textView.setVisibility(View.INVISIBLE);
                        positveSuccessActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(positveSuccessActivity.items);
                    } else {
                        ((PositveSuccessActivity) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            // Cases 14 to 16 hide infoTextView and notify statusAdapter instead of adapter.
            case 14:
                RomanticStatusActivityOnly romanticStatusActivityOnly = (RomanticStatusActivityOnly) this.target;
                romanticStatusActivityOnly.statusList.clear();
                Iterator romanticIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (romanticIterator.hasNext()) {
                        DataSnapshot romanticChild = (DataSnapshot) romanticIterator.next();
                        romanticStatusActivityOnly.statusList.add(romanticChild.getValue(Main.class));
                        romanticStatusActivityOnly.infoTextView.setVisibility(View.INVISIBLE);
                        romanticStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(romanticStatusActivityOnly.statusList);
                    } else {
                        ((RomanticStatusActivityOnly) this.target).statusAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 15:
                SadStatusActivityOnly sadStatusActivityOnly = (SadStatusActivityOnly) this.target;
                sadStatusActivityOnly.statusList.clear();
                Iterator sadIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (sadIterator.hasNext()) {
                        DataSnapshot sadChild = (DataSnapshot) sadIterator.next();
                        sadStatusActivityOnly.statusList.add(sadChild.getValue(Main.class));
                        sadStatusActivityOnly.infoTextView.setVisibility(View.INVISIBLE);
                        sadStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(sadStatusActivityOnly.statusList);
                    } else {
                        ((SadStatusActivityOnly) this.target).statusAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 16:
                SchoolStatusActivityOnly schoolStatusActivityOnly = (SchoolStatusActivityOnly) this.target;
                schoolStatusActivityOnly.statusList.clear();
                Iterator schoolIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (schoolIterator.hasNext()) {
                        DataSnapshot schoolChild = (DataSnapshot) schoolIterator.next();
                        schoolStatusActivityOnly.statusList.add(schoolChild.getValue(Main.class));
                        schoolStatusActivityOnly.infoTextView.setVisibility(View.INVISIBLE);
                        schoolStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(schoolStatusActivityOnly.statusList);
                    } else {
                        ((SchoolStatusActivityOnly) this.target).statusAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            // Cases 17 and 18 hide titleText; the rest matches case 0.
            case 17:
                SmileStatusActivityOnly smileStatusActivityOnly = (SmileStatusActivityOnly) this.target;
                smileStatusActivityOnly.items.clear();
                Iterator smileIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (smileIterator.hasNext()) {
                        DataSnapshot smileChild = (DataSnapshot) smileIterator.next();
                        smileStatusActivityOnly.items.add(smileChild.getValue(Main.class));
                        smileStatusActivityOnly.titleText.setVisibility(View.INVISIBLE);
                        smileStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(smileStatusActivityOnly.items);
                    } else {
                        ((SmileStatusActivityOnly) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 18:
                SuccessfulpeopleStatusActivityOnly successfulpeopleStatusActivityOnly = (SuccessfulpeopleStatusActivityOnly) this.target;
                successfulpeopleStatusActivityOnly.items.clear();
                Iterator successfulPeopleIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (successfulPeopleIterator.hasNext()) {
                        DataSnapshot successfulPeopleChild = (DataSnapshot) successfulPeopleIterator.next();
                        successfulpeopleStatusActivityOnly.items.add(successfulPeopleChild.getValue(Main.class));
                        successfulpeopleStatusActivityOnly.titleText.setVisibility(View.INVISIBLE);
                        successfulpeopleStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(successfulpeopleStatusActivityOnly.items);
                    } else {
                        ((SuccessfulpeopleStatusActivityOnly) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            // Kind 19 keeps the database order: there is no shuffle, and categories are added in
            // the order the snapshot yields them.
            case 19:
                CreateStatusFragment createStatusFragment = (CreateStatusFragment) this.target;
                createStatusFragment.categories.clear();
                Iterator categoryIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (categoryIterator.hasNext()) {
                        createStatusFragment.categories.add((Main) ((DataSnapshot) categoryIterator.next()).getValue(Main.class));
                    } else {
                        // Hidden after the loop, so the spinner disappears even when the snapshot
                        // has no children, unlike on the status screens. GONE also frees its
                        // layout space.
                        createStatusFragment.progressBar.setVisibility(View.GONE);
                        createStatusFragment.categoryAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            // Kinds 20, 21 and 22 and the default branch load ReligionModel items into a wallpaper
            // fragment, and they have no info text to hide.
            case 20:
                HomeWallpaperFragment homeWallpaperFragment = (HomeWallpaperFragment) this.target;
                homeWallpaperFragment.images.clear();
                Iterator homeWallpaperIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (homeWallpaperIterator.hasNext()) {
                        homeWallpaperFragment.images.add((ReligionModel) ((DataSnapshot) homeWallpaperIterator.next()).getValue(ReligionModel.class));
                        // Hidden inside the loop, so with zero children the spinner keeps showing.
                        // An empty node leaves the fragment with an empty list and a visible
                        // progress bar.
                        homeWallpaperFragment.progressBar.setVisibility(View.GONE);
                        // Wallpaper lists are shuffled per child too, so two updates carrying the
                        // same data will usually show different orders.
                        Collections.shuffle(homeWallpaperFragment.images);
                    } else {
                        ((HomeWallpaperFragment) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 21:
                HinduWallpaperFragment hinduWallpaperFragment = (HinduWallpaperFragment) this.target;
                hinduWallpaperFragment.items.clear();
                Iterator hinduWallpaperIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (hinduWallpaperIterator.hasNext()) {
                        hinduWallpaperFragment.items.add((ReligionModel) ((DataSnapshot) hinduWallpaperIterator.next()).getValue(ReligionModel.class));
                        hinduWallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(hinduWallpaperFragment.items);
                    } else {
                        ((HinduWallpaperFragment) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            case 22:
                MuslimWallpaperFragment muslimWallpaperFragment = (MuslimWallpaperFragment) this.target;
                muslimWallpaperFragment.items.clear();
                Iterator muslimWallpaperIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (muslimWallpaperIterator.hasNext()) {
                        muslimWallpaperFragment.items.add((ReligionModel) ((DataSnapshot) muslimWallpaperIterator.next()).getValue(ReligionModel.class));
                        muslimWallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(muslimWallpaperFragment.items);
                    } else {
                        ((MuslimWallpaperFragment) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
            // The snapshot is read as a Boolean and unboxed, so its value must be a non-null
            // Boolean. true logs connected and false logs not connected.
            case 24:
                Log.d("TodaySpecialFragment", "Firebase connection state: " + ((snapshot.getValue(Boolean.class)).booleanValue() ? "connected" : "not connected"));
                return;
            // Reached by every kind without its own case. It expects a CarWallpaperFragment target
            // and fills its wallpapers list the same way as kinds 20 to 22.
            default:
                CarWallpaperFragment carWallpaperFragment = (CarWallpaperFragment) this.target;
                carWallpaperFragment.wallpapers.clear();
                Iterator carWallpaperIterator = snapshot.getChildren().iterator();
                while (true) {
                    if (carWallpaperIterator.hasNext()) {
                        carWallpaperFragment.wallpapers.add((ReligionModel) ((DataSnapshot) carWallpaperIterator.next()).getValue(ReligionModel.class));
                        // Same rule as kind 20: hidden only when at least one child arrives, so an
                        // empty snapshot leaves the spinner visible.
                        carWallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(carWallpaperFragment.wallpapers);
                    } else {
                        ((CarWallpaperFragment) this.target).adapter.notifyDataSetChanged();
                        return;
                    }
                }
        }
    }
}
