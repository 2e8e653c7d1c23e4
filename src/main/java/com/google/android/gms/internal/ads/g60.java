/*
 * Routes several unrelated app callbacks through one class, where the kind field fixes the role
 * and the runtime type of target. For the list roles, a Firebase snapshot flows into public list
 * fields of the target screen: this code clears them, refills them with deserialized children and
 * hands them to that screen's adapter, and the screen's views read those lists afterwards. The
 * navigation role swaps fragments inside MainActivityHome. The tile role builds an Intent and
 * either starts it or leaves it to an interstitial callback, and the store role reads and writes
 * one preference key. No method checks kind before casting target, so a method of another role
 * throws ClassCastException; the only state held here is the two final fields a constructor sets.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.ads.manager.AppUpdateController;
import app.ads.manager.CreateStatusFragment;
import app.ads.manager.DownloadFragment;
import app.ads.manager.FavouriteFragment;
import app.ads.manager.ImageCategoriesFragment;
import app.ads.manager.TodaySpecialFragment;
import app.favorites.FavoritesManager;
import app.ui2.AdCallback;

import com.obdatec.banglaloveromantic.Activities.Category4Activity;
import com.obdatec.banglaloveromantic.Activities.Category6Activity;
import com.obdatec.banglaloveromantic.Activities.ConfidentStatusActivity;
import com.obdatec.banglaloveromantic.Activities.CoolStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.Family_Image;
import com.obdatec.banglaloveromantic.Activities.FriendshipStatusActivity;
import com.obdatec.banglaloveromantic.Activities.FunnyStatusActivity;
import com.obdatec.banglaloveromantic.Activities.GoodMorningStatusActivity;
import com.obdatec.banglaloveromantic.Activities.GoodNightStatusActivity;
import com.obdatec.banglaloveromantic.Activities.HardWorkStatusActivity;
import com.obdatec.banglaloveromantic.Activities.HinduStatus;
import com.obdatec.banglaloveromantic.Activities.HinduStatusImage;
import com.obdatec.banglaloveromantic.Activities.LifeStatusActivity;
import com.obdatec.banglaloveromantic.Activities.LoveStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.MoneyStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.MuslimStatusActivity;
import com.obdatec.banglaloveromantic.Activities.ObhimanStatrusActivity;
import com.obdatec.banglaloveromantic.Activities.ParentStatusActivity;
import com.obdatec.banglaloveromantic.Activities.PositiveStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SadActivity;
import com.obdatec.banglaloveromantic.Activities.SchoolStatusActivity;
import com.obdatec.banglaloveromantic.Activities.SmileStatusActivity;
import com.obdatec.banglaloveromantic.Activities.SuccessfulpeopleStatusActivity;
import com.obdatec.banglaloveromantic.Activities.Wallpaper_full_Activity;
import com.obdatec.banglaloveromantic.Activities.AloneStatusActivityonly;
import com.obdatec.banglaloveromantic.Activities.AttitudeStatusonly;
import com.obdatec.banglaloveromantic.Activities.BikeStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.BirthdayActivityOnly;
import com.obdatec.banglaloveromantic.Activities.BrotherSisterActivity;
import com.obdatec.banglaloveromantic.Activities.BusinessStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.FriendshipStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.FunnyStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.GoodMorningStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.GoodNightStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.HardWorkStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.MuslimStatus;
import com.obdatec.banglaloveromantic.Activities.ObhimanStatrusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.RomanticStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SadStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SchoolStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SmileStatusActivityOnly;
import com.obdatec.banglaloveromantic.Activities.SuccessfulpeopleStatusActivityOnly;
import com.obdatec.banglaloveromantic.MainActivityHome;
import com.obdatec.banglaloveromantic.Model.Dashboarditem;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.Model.PhotoModel;
import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.obdatec.banglaloveromantic.Model.UserGenerated;
import com.obdatec.banglaloveromantic.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

/**
 * App code that R8 merged into one class (the name is R8's, not a Mobile Ads class). kind picks the
 * role and how target is cast: 0-18 and 20-25 fill a screen's list from its Firebase node, 19 fills
 * the FavoritesManager photo list, 27 is MainActivityHome's bottom navigation, 28 (the Context
 * constructor) is the favourite-image store and 29 the dashboard tile action.
 */
public final class g60 implements ValueEventListener, BottomNavigationView.OnNavigationItemSelectedListener {
    /**
     * Role selector: onDataChange switches on it for 0-25 and onCancelled reacts only to 25. The
     * other methods never read it and rely on target having the right type instead.
     */
    public final int kind;
    /**
     * Held as Object and cast at every use; a target whose type does not match the method being
     * called fails at that cast.
     */
    public final Object target;

    /**
     * Nothing is validated here. A kind/target mismatch only shows up later, at the cast inside
     * whichever callback runs first.
     */
    public g60(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The favourite-image store: the string set "fav" of the private preferences "FAVORITE_STORAGE",
     * which FavoriteActivityimg lists.
     */
    public g60(Context context) {
        // A marker only; no shown method reads kind for the store role.
        this.kind = 28;
        // Only the SharedPreferences object is kept. The store methods cast target to it, so they
        // work only on instances built by this constructor.
        this.target = context.getSharedPreferences("FAVORITE_STORAGE", Context.MODE_PRIVATE);
    }

    /**
     * Store: the saved URLs. A missing key gives an empty list; the set is copied because the one
     * getStringSet returns must not be modified. Order is not kept.
     */
    public final ArrayList getFavorites() {
        // Example: a stored set of three URLs yields a three-element list in the set's iteration
        // order; removing one and passing the list to saveFavorites stores two.
        return new ArrayList(((SharedPreferences) this.target).getStringSet("fav", new HashSet<>()));
    }

    /**
     * Store: replaces the saved URLs with list (duplicates collapse).
     */
    public final void saveFavorites(ArrayList list) {
        ((SharedPreferences) this.target).edit().putStringSet("fav", new HashSet(list)).apply();
    }

    /**
     * Kind 29: a dashboard tile was tapped. Each of the 22 tiles opens the category screen that
     * nothing else opens, picked by the English part of the tile title (the filter may reorder the
     * tiles). A loaded interstitial is shown first and app.ui2.AdCallback kind 22 starts the screen
     * when it is closed; without one the screen opens at once.
     */
    public final void onItemClick(Dashboarditem item) {
        // Kind 29 requires target to be the home fragment, whose context, interstitial field and
        // startActivity are used below.
        AppUpdateController fragment = (AppUpdateController) target;
        String title = item.getTitle();
        Class<?> screen;
        // Example: the title "X / Good Morning" finds the slash, and the substring after it trims
        // to "Good Morning". A title without '/' gives -1 + 1 = 0, so the whole trimmed title is
        // matched; a null title throws NullPointerException here.
        switch (title.substring(title.lastIndexOf('/') + 1).trim()) {
            case "Love": screen = LoveStatusActivityOnly.class; break;
            case "Friendship": screen = FriendshipStatusActivityOnly.class; break;
            case "Parents": screen = AloneStatusActivityonly.class; break;
            case "Muslim Status": screen = MuslimStatus.class; break;
            case "Hindu": screen = HinduStatus.class; break;
            case "Brother-Sister": screen = BrotherSisterActivity.class; break;
            case "Funny": screen = FunnyStatusActivityOnly.class; break;
            case "Attitude": screen = AttitudeStatusonly.class; break;
            case "Obhiman": screen = ObhimanStatrusActivityOnly.class; break;
            case "Breakup": screen = RomanticStatusActivityOnly.class; break;
            case "Sad": screen = SadStatusActivityOnly.class; break;
            case "Life Lesson": screen = CoolStatusActivityOnly.class; break;
            case "Successful": screen = SuccessfulpeopleStatusActivityOnly.class; break;
            case "Hard Work": screen = HardWorkStatusActivityOnly.class; break;
            case "Business": screen = BusinessStatusActivityOnly.class; break;
            case "Bike": screen = BikeStatusActivityOnly.class; break;
            case "Money": screen = MoneyStatusActivityOnly.class; break;
            case "School Memory": screen = SchoolStatusActivityOnly.class; break;
            case "Smile": screen = SmileStatusActivityOnly.class; break;
            case "Good Morning": screen = GoodMorningStatusActivityOnly.class; break;
            case "Good Night": screen = GoodNightStatusActivityOnly.class; break;
            // Any title not matched above, including a misspelt or newly added tile, opens
            // BirthdayActivityOnly, so a new tile needs its own case to open anything else.
            default: screen = BirthdayActivityOnly.class; break;
        }
        // Built before the ad check, so the same Intent goes either to AdCallback or straight to
        // startActivity.
        Intent intent = new Intent(fragment.getContext(), screen);
        // A non-null field is taken to be a loaded ad; this method does not clear the field.
        if (fragment.mInterstitialAd != null) {
            fragment.mInterstitialAd.show(fragment.requireActivity());
            // The callback gets this instance and the Intent. The return right after it keeps the
            // category screen from also starting now, which would open it twice.
            fragment.mInterstitialAd.setFullScreenContentCallback(new AdCallback(22, this, intent));
            return;
        }
        // Reached only when no ad is held, so the screen opens without waiting.
        fragment.startActivity(intent);
    }

    /**
     * Kind 27: shows the fragment of the chosen bottom-navigation item in fragment_container. UpdateFragment
     * has no tab: the bar holds six items at most.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Kind 27 requires target to be the hosting MainActivityHome, whose fragment manager
        // performs the swap.
        MainActivityHome activity = (MainActivityHome) target;
        Fragment fragment;
        // Each selection builds a fresh fragment, so a tab's scroll position and loaded data do
        // not survive switching away and back.
        switch (item.getItemId()) {
            case R.id.nav_home:
                fragment = new AppUpdateController();
                break;
            case R.id.nav_images:
                fragment = new ImageCategoriesFragment();
                break;
            case R.id.nav_today:
                fragment = new TodaySpecialFragment();
                break;
            case R.id.nav_wallpapers:
                fragment = new FavouriteFragment();
                break;
            case R.id.nav_community:
                fragment = new CreateStatusFragment();
                break;
            case R.id.nav_downloads:
                fragment = new DownloadFragment();
                break;
            default:
                // Returning false tells BottomNavigationView not to show the item as selected, so
                // an unknown id leaves both the bar and the container unchanged.
                return false;
        }
        // replace removes whatever fragment is in fragment_container. The transaction is not added
        // to the back stack, so Back leaves the activity instead of returning to the previous tab.
        // commit runs asynchronously and throws IllegalStateException once the activity's state is
        // saved.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
        // True lets the bar highlight the tapped item.
        return true;
    }

    /**
     * Only kind 25 reports a failure. For every other list role, a cancelled read leaves the list
     * and its loading views as they were, since those views are hidden only in onDataChange.
     */
    @Override
    public final void onCancelled(@NonNull DatabaseError error) {
        if (kind == 25) {
            // Kind 25 instances must hold a CreateStatusFragment; its context is used for the
            // toast.
            Toast.makeText(((CreateStatusFragment) target).getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Every child is added and the list reshuffled, and the loading views are hidden once a child
     * arrives; the adapter is notified once, after the last child.
     */
    @Override
    public final void onDataChange(@NonNull DataSnapshot snapshot) {
        // Each list case clears first, so every delivery replaces the list instead of appending to
        // it. An empty snapshot still clears the list and notifies the adapter, but the loading
        // views stay visible because they are hidden inside the loop. Example with three children:
        // the list is shuffled after each add, and only the third shuffle decides the order shown.
        switch (kind) {
            // Kinds 0 and 1 hide only loadingBar.
            case 0: {
                Category4Activity a = (Category4Activity) target;
                a.itemList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Firebase maps each child's fields onto Main, which needs matching properties
                    // and a no-argument constructor for getValue to build it.
                    a.itemList.add(child.getValue(Main.class));
                    a.loadingBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.itemList);
                }
                // Called after the loop, so the adapter redraws from the finished, shuffled list
                // rather than a partly filled one.
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                Category6Activity a = (Category6Activity) target;
                a.itemList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.itemList.add(child.getValue(Main.class));
                    a.loadingBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.itemList);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            // From kind 2 on, most cases also hide a text view along with the bar; apart from
            // field names, cases 2, 3 and 5-18 and 20-23 run the same steps.
            case 2: {
                ConfidentStatusActivity a = (ConfidentStatusActivity) target;
                a.itemList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.itemList.add(child.getValue(Main.class));
                    a.titleView.setVisibility(View.INVISIBLE);
                    a.loadingBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.itemList);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                CoolStatusActivityOnly a = (CoolStatusActivityOnly) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.titleText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.statusAdapter.notifyDataSetChanged();
                return;
            }
            // Kind 4 hides only progressBar and has no text view to hide.
            case 4: {
                Family_Image a = (Family_Image) target;
                a.imageList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.imageList.add(child.getValue(Main.class));
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.imageList);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 5: {
                FriendshipStatusActivity a = (FriendshipStatusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.infoText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 6: {
                FunnyStatusActivity a = (FunnyStatusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.infoText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 7: {
                GoodMorningStatusActivity a = (GoodMorningStatusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.infoText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 8: {
                GoodNightStatusActivity a = (GoodNightStatusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.infoText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 9: {
                HardWorkStatusActivity a = (HardWorkStatusActivity) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.titleView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 10: {
                HinduStatus a = (HinduStatus) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.titleView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                HinduStatusImage a = (HinduStatusImage) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.titleView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 12: {
                LifeStatusActivity a = (LifeStatusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 13: {
                LoveStatusActivityOnly a = (LoveStatusActivityOnly) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 14: {
                MoneyStatusActivityOnly a = (MoneyStatusActivityOnly) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 15: {
                MuslimStatusActivity a = (MuslimStatusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 16: {
                ObhimanStatrusActivity a = (ObhimanStatrusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 17: {
                ParentStatusActivity a = (ParentStatusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 18: {
                PositiveStatusActivityOnly a = (PositiveStatusActivityOnly) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.textView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 19: {
                // The photo list FullImageAci swipes through.
                FavoritesManager manager = (FavoritesManager) target;
                // Kind 19 stores PhotoModel entries and neither shuffles nor notifies an adapter.
                // The list keeps the snapshot's child order, and its readers see the change when
                // they next read manager.items.
                manager.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    manager.items.add(child.getValue(PhotoModel.class));
                }
                return;
            }
            case 20: {
                SadActivity a = (SadActivity) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.infoTextView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.statusAdapter.notifyDataSetChanged();
                return;
            }
            case 21: {
                SchoolStatusActivity a = (SchoolStatusActivity) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.infoTextView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.statusAdapter.notifyDataSetChanged();
                return;
            }
            case 22: {
                SmileStatusActivity a = (SmileStatusActivity) target;
                a.statusList.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.statusList.add(child.getValue(Main.class));
                    a.infoTextView.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.statusList);
                }
                a.statusAdapter.notifyDataSetChanged();
                return;
            }
            case 23: {
                SuccessfulpeopleStatusActivity a = (SuccessfulpeopleStatusActivity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    a.items.add(child.getValue(Main.class));
                    a.titleText.setVisibility(View.INVISIBLE);
                    a.progressBar.setVisibility(View.INVISIBLE);
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 24: {
                // Related wallpapers of the same category, shown as one row under the image.
                Wallpaper_full_Activity a = (Wallpaper_full_Activity) target;
                a.items.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Children are read as ReligionModel here, and no loading view is hidden for
                    // this kind.
                    a.items.add(child.getValue(ReligionModel.class));
                    Collections.shuffle(a.items);
                }
                a.adapter.notifyDataSetChanged();
                return;
            }
            case 25: {
                // Clearing first makes each delivery replace the user statuses instead of adding
                // to them; they keep the order of the "timestamp" query.
                CreateStatusFragment fragment = (CreateStatusFragment) target;
                fragment.favorites.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    fragment.favorites.add(child.getValue(UserGenerated.class));
                }
                // GONE rather than INVISIBLE, so the bar stops taking layout space. It sits
                // outside the loop, so it is hidden even when the node has no children.
                fragment.progressBar.setVisibility(View.GONE);
                // Unlike the other lists, these entries are not shuffled before the adapter
                // redraws them.
                fragment.favoritesAdapter.notifyDataSetChanged();
                return;
            }
            // Kinds with no case above, such as the navigation, store and tile roles, ignore the
            // snapshot.
            default:
                return;
        }
    }
}
