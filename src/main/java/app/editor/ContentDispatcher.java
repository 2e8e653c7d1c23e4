package app.editor;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.d4_2;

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

import t2.y_2;

/**
 * One class implements several callback interfaces, and kind decides how target is cast. Kinds 0-5
 * and 7-18 are status screens, 19 is CreateStatusFragment, 20-22 are wallpaper fragments, 23 is
 * favorites storage and 24 logs connection state. A kind paired with the wrong target type throws
 * ClassCastException at the first cast.
 */
public final class ContentDispatcher implements e7.m_2, z5.n_2, k3.a_2, x2.x_2, x2.a_2 {
    public final int kind;
    public final Object target;

    /**
     * The target must match kind; see the cast in each branch that uses it.
     */
    public ContentDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 23 always wraps the private preferences file "FAVORITE_STORAGEW". getFavorites and
     * saveFavorites only work on instances built this way.
     */
    public ContentDispatcher(Context context) {
        this.kind = 23;
        this.target = context.getSharedPreferences("FAVORITE_STORAGEW", Context.MODE_PRIVATE);
    }

    /**
     * A missing key gives an empty list. The stored set from getStringSet must not be modified, so
     * it is copied first. Order is not kept, because storage is a set.
     */
    public final ArrayList getFavorites() {
        Set<String> stringSet = ((SharedPreferences) this.target).getStringSet("favw", new HashSet<>());
        return new ArrayList(new HashSet(stringSet));
    }

    /**
     * Duplicates in the list collapse and order is lost. apply() updates memory at once and writes
     * to disk later, so a read right after sees the new set.
     */
    public final void saveFavorites(ArrayList list) {
        ((SharedPreferences) this.target).edit().putStringSet("favw", new HashSet(list)).apply();
    }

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

    @Override
    public final void x(e7.c_2 error) {
        switch (this.kind) {
            case 19:
                Toast.makeText(((CreateStatusFragment) this.target).getContext(), "Failed to load data", Toast.LENGTH_SHORT).show();
                return;
            case 24:
                Log.e("TodaySpecialFragment", "Firebase connection listener cancelled: " + error.b);
                return;
            default:
                return;
        }
    }

    @Override
    public final void e(e7.b_2 snapshot) {
        switch (this.kind) {
            // Views are hidden and the list is reshuffled inside the loop, once per child. For
            // example, 3 children cause 3 shuffles. With zero children the info text and progress
            // bar stay visible and only adapter.d() runs.
            case 0:
                FriendshipStatusActivityOnly friendshipStatusActivityOnly = (FriendshipStatusActivityOnly) this.target;
                Iterator friendshipIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 friendshipChildren = (g7.e_2) friendshipIterator;
                    if (friendshipChildren.hasNext()) {
                        e7.b_2 friendshipChild = (e7.b_2) friendshipChildren.next();
                        friendshipStatusActivityOnly.items.add((Main) friendshipChild.b(Main.class));
                        friendshipStatusActivityOnly.infoText.setVisibility(View.INVISIBLE);
                        friendshipStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(friendshipStatusActivityOnly.items);
                    } else {
                        ((FriendshipStatusActivityOnly) this.target).adapter.d();
                        return;
                    }
                }
            case 1:
                FunnyStatusActivityOnly funnyStatusActivityOnly = (FunnyStatusActivityOnly) this.target;
                Iterator funnyIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 funnyChildren = (g7.e_2) funnyIterator;
                    if (funnyChildren.hasNext()) {
                        e7.b_2 funnyChild = (e7.b_2) funnyChildren.next();
                        funnyStatusActivityOnly.items.add((Main) funnyChild.b(Main.class));
                        funnyStatusActivityOnly.infoText.setVisibility(View.INVISIBLE);
                        funnyStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(funnyStatusActivityOnly.items);
                    } else {
                        ((FunnyStatusActivityOnly) this.target).adapter.d();
                        return;
                    }
                }
            case 2:
                GoodMorningStatusActivityOnly goodMorningStatusActivityOnly = (GoodMorningStatusActivityOnly) this.target;
                Iterator goodMorningIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 goodMorningChildren = (g7.e_2) goodMorningIterator;
                    if (goodMorningChildren.hasNext()) {
                        e7.b_2 goodMorningChild = (e7.b_2) goodMorningChildren.next();
                        goodMorningStatusActivityOnly.items.add((Main) goodMorningChild.b(Main.class));
                        goodMorningStatusActivityOnly.infoText.setVisibility(View.INVISIBLE);
                        goodMorningStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(goodMorningStatusActivityOnly.items);
                    } else {
                        ((GoodMorningStatusActivityOnly) this.target).adapter.d();
                        return;
                    }
                }
            // Kinds 3-5 use statusList and titleView rather than items and infoText. Field names
            // differ per screen, so the branches cannot share code without per-class access.
            case 3:
                GoodNightStatusActivityOnly goodNightStatusActivityOnly = (GoodNightStatusActivityOnly) this.target;
                Iterator goodNightIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 goodNightChildren = (g7.e_2) goodNightIterator;
                    if (goodNightChildren.hasNext()) {
                        e7.b_2 goodNightChild = (e7.b_2) goodNightChildren.next();
                        goodNightStatusActivityOnly.statusList.add((Main) goodNightChild.b(Main.class));
                        goodNightStatusActivityOnly.titleView.setVisibility(View.INVISIBLE);
                        goodNightStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(goodNightStatusActivityOnly.statusList);
                    } else {
                        ((GoodNightStatusActivityOnly) this.target).adapter.d();
                        return;
                    }
                }
            case 4:
                HardWorkStatusActivityOnly hardWorkStatusActivityOnly = (HardWorkStatusActivityOnly) this.target;
                Iterator hardWorkIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 hardWorkChildren = (g7.e_2) hardWorkIterator;
                    if (hardWorkChildren.hasNext()) {
                        e7.b_2 hardWorkChild = (e7.b_2) hardWorkChildren.next();
                        hardWorkStatusActivityOnly.statusList.add((Main) hardWorkChild.b(Main.class));
                        hardWorkStatusActivityOnly.titleView.setVisibility(View.INVISIBLE);
                        hardWorkStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(hardWorkStatusActivityOnly.statusList);
                    } else {
                        ((HardWorkStatusActivityOnly) this.target).adapter.d();
                        return;
                    }
                }
            case 5:
                HinduStatusActivity hinduStatusActivity = (HinduStatusActivity) this.target;
                Iterator hinduIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 hinduChildren = (g7.e_2) hinduIterator;
                    if (hinduChildren.hasNext()) {
                        e7.b_2 hinduChild = (e7.b_2) hinduChildren.next();
                        hinduStatusActivity.statusList.add((Main) hinduChild.b(Main.class));
                        hinduStatusActivity.titleView.setVisibility(View.INVISIBLE);
                        hinduStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(hinduStatusActivity.statusList);
                    } else {
                        ((HinduStatusActivity) this.target).adapter.d();
                        return;
                    }
                }
            // There is no case 6 here. Kind 6, and any other kind without its own case except 24,
            // falls to the default branch and needs a CarWallpaperFragment target.
            case 7:
                LoveStatusActivity loveStatusActivity = (LoveStatusActivity) this.target;
                Iterator loveIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 loveChildren = (g7.e_2) loveIterator;
                    if (loveChildren.hasNext()) {
                        e7.b_2 loveChild = (e7.b_2) loveChildren.next();
                        loveStatusActivity.items.add((Main) loveChild.b(Main.class));
                        loveStatusActivity.textView.setVisibility(View.INVISIBLE);
                        loveStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(loveStatusActivity.items);
                    } else {
                        ((LoveStatusActivity) this.target).adapter.d();
                        return;
                    }
                }
            case 8:
                MoneyStatusActivity moneyStatusActivity = (MoneyStatusActivity) this.target;
                Iterator moneyIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 moneyChildren = (g7.e_2) moneyIterator;
                    if (moneyChildren.hasNext()) {
                        e7.b_2 moneyChild = (e7.b_2) moneyChildren.next();
                        moneyStatusActivity.items.add((Main) moneyChild.b(Main.class));
                        moneyStatusActivity.textView.setVisibility(View.INVISIBLE);
                        moneyStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(moneyStatusActivity.items);
                    } else {
                        ((MoneyStatusActivity) this.target).adapter.d();
                        return;
                    }
                }
            case 9:
                MuslimStatus muslimStatus = (MuslimStatus) this.target;
                Iterator muslimIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 muslimChildren = (g7.e_2) muslimIterator;
                    if (muslimChildren.hasNext()) {
                        e7.b_2 muslimChild = (e7.b_2) muslimChildren.next();
                        muslimStatus.items.add((Main) muslimChild.b(Main.class));
                        muslimStatus.textView.setVisibility(View.INVISIBLE);
                        muslimStatus.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(muslimStatus.items);
                    } else {
                        ((MuslimStatus) this.target).adapter.d();
                        return;
                    }
                }
            case 10:
                MuslimStatusImage muslimStatusImage = (MuslimStatusImage) this.target;
                Iterator muslimImageIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 muslimImageChildren = (g7.e_2) muslimImageIterator;
                    if (muslimImageChildren.hasNext()) {
                        e7.b_2 muslimImageChild = (e7.b_2) muslimImageChildren.next();
                        muslimStatusImage.items.add((Main) muslimImageChild.b(Main.class));
                        muslimStatusImage.textView.setVisibility(View.INVISIBLE);
                        muslimStatusImage.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(muslimStatusImage.items);
                    } else {
                        ((MuslimStatusImage) this.target).adapter.d();
                        return;
                    }
                }
            case 11:
                ObhimanStatrusActivityOnly obhimanStatrusActivityOnly = (ObhimanStatrusActivityOnly) this.target;
                Iterator obhimanIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 obhimanChildren = (g7.e_2) obhimanIterator;
                    if (obhimanChildren.hasNext()) {
                        e7.b_2 obhimanChild = (e7.b_2) obhimanChildren.next();
                        obhimanStatrusActivityOnly.items.add((Main) obhimanChild.b(Main.class));
                        obhimanStatrusActivityOnly.textView.setVisibility(View.INVISIBLE);
                        obhimanStatrusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(obhimanStatrusActivityOnly.items);
                    } else {
                        ((ObhimanStatrusActivityOnly) this.target).adapter.d();
                        return;
                    }
                }
            case 12:
                PositiveStatusActivity positiveStatusActivity = (PositiveStatusActivity) this.target;
                Iterator positiveIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 positiveChildren = (g7.e_2) positiveIterator;
                    if (positiveChildren.hasNext()) {
                        e7.b_2 positiveChild = (e7.b_2) positiveChildren.next();
                        positiveStatusActivity.items.add((Main) positiveChild.b(Main.class));
                        positiveStatusActivity.textView.setVisibility(View.INVISIBLE);
                        positiveStatusActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(positiveStatusActivity.items);
                    } else {
                        ((PositiveStatusActivity) this.target).adapter.d();
                        return;
                    }
                }
            case 13:
                PositveSuccessActivity positveSuccessActivity = (PositveSuccessActivity) this.target;
                Iterator positiveSuccessIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 positiveSuccessChildren = (g7.e_2) positiveSuccessIterator;
                    if (positiveSuccessChildren.hasNext()) {
                        e7.b_2 positiveSuccessChild = (e7.b_2) positiveSuccessChildren.next();
                        positveSuccessActivity.items.add((Main) positiveSuccessChild.b(Main.class));
                        positveSuccessActivity.textView.setVisibility(View.INVISIBLE);
                        positveSuccessActivity.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(positveSuccessActivity.items);
                    } else {
                        ((PositveSuccessActivity) this.target).adapter.d();
                        return;
                    }
                }
            // Kinds 14-16 finish through statusAdapter rather than adapter, and hide infoTextView.
            case 14:
                RomanticStatusActivityOnly romanticStatusActivityOnly = (RomanticStatusActivityOnly) this.target;
                Iterator romanticIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 romanticChildren = (g7.e_2) romanticIterator;
                    if (romanticChildren.hasNext()) {
                        e7.b_2 romanticChild = (e7.b_2) romanticChildren.next();
                        romanticStatusActivityOnly.statusList.add((Main) romanticChild.b(Main.class));
                        romanticStatusActivityOnly.infoTextView.setVisibility(View.INVISIBLE);
                        romanticStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(romanticStatusActivityOnly.statusList);
                    } else {
                        ((RomanticStatusActivityOnly) this.target).statusAdapter.d();
                        return;
                    }
                }
            case 15:
                SadStatusActivityOnly sadStatusActivityOnly = (SadStatusActivityOnly) this.target;
                Iterator sadIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 sadChildren = (g7.e_2) sadIterator;
                    if (sadChildren.hasNext()) {
                        e7.b_2 sadChild = (e7.b_2) sadChildren.next();
                        sadStatusActivityOnly.statusList.add((Main) sadChild.b(Main.class));
                        sadStatusActivityOnly.infoTextView.setVisibility(View.INVISIBLE);
                        sadStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(sadStatusActivityOnly.statusList);
                    } else {
                        ((SadStatusActivityOnly) this.target).statusAdapter.d();
                        return;
                    }
                }
            case 16:
                SchoolStatusActivityOnly schoolStatusActivityOnly = (SchoolStatusActivityOnly) this.target;
                Iterator schoolIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 schoolChildren = (g7.e_2) schoolIterator;
                    if (schoolChildren.hasNext()) {
                        e7.b_2 schoolChild = (e7.b_2) schoolChildren.next();
                        schoolStatusActivityOnly.statusList.add((Main) schoolChild.b(Main.class));
                        schoolStatusActivityOnly.infoTextView.setVisibility(View.INVISIBLE);
                        schoolStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(schoolStatusActivityOnly.statusList);
                    } else {
                        ((SchoolStatusActivityOnly) this.target).statusAdapter.d();
                        return;
                    }
                }
            case 17:
                SmileStatusActivityOnly smileStatusActivityOnly = (SmileStatusActivityOnly) this.target;
                Iterator smileIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 smileChildren = (g7.e_2) smileIterator;
                    if (smileChildren.hasNext()) {
                        e7.b_2 smileChild = (e7.b_2) smileChildren.next();
                        smileStatusActivityOnly.items.add((Main) smileChild.b(Main.class));
                        smileStatusActivityOnly.titleText.setVisibility(View.INVISIBLE);
                        smileStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(smileStatusActivityOnly.items);
                    } else {
                        ((SmileStatusActivityOnly) this.target).adapter.d();
                        return;
                    }
                }
            case 18:
                SuccessfulpeopleStatusActivityOnly successfulpeopleStatusActivityOnly = (SuccessfulpeopleStatusActivityOnly) this.target;
                Iterator successfulPeopleIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 successfulPeopleChildren = (g7.e_2) successfulPeopleIterator;
                    if (successfulPeopleChildren.hasNext()) {
                        e7.b_2 successfulPeopleChild = (e7.b_2) successfulPeopleChildren.next();
                        successfulpeopleStatusActivityOnly.items.add((Main) successfulPeopleChild.b(Main.class));
                        successfulpeopleStatusActivityOnly.titleText.setVisibility(View.INVISIBLE);
                        successfulpeopleStatusActivityOnly.progressBar.setVisibility(View.INVISIBLE);
                        Collections.shuffle(successfulpeopleStatusActivityOnly.items);
                    } else {
                        ((SuccessfulpeopleStatusActivityOnly) this.target).adapter.d();
                        return;
                    }
                }
            case 19:
                CreateStatusFragment createStatusFragment = (CreateStatusFragment) this.target;
                // Clearing first makes each delivery replace the categories instead of adding to
                // them. No shuffle is done, so the children keep the order a() yields.
                createStatusFragment.categories.clear();
                Iterator categoryIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 categoryChildren = (g7.e_2) categoryIterator;
                    if (categoryChildren.hasNext()) {
                        createStatusFragment.categories.add((Main) ((e7.b_2) categoryChildren.next()).b(Main.class));
                    } else {
                        // The progress bar is hidden after the loop, so it goes away even when
                        // there are no categories.
                        createStatusFragment.progressBar.setVisibility(View.GONE);
                        createStatusFragment.categoryAdapter.d();
                        return;
                    }
                }
            case 20:
                HomeWallpaperFragment homeWallpaperFragment = (HomeWallpaperFragment) this.target;
                Iterator homeWallpaperIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 homeWallpaperChildren = (g7.e_2) homeWallpaperIterator;
                    if (homeWallpaperChildren.hasNext()) {
                        homeWallpaperFragment.images.add((ReligionModel) ((e7.b_2) homeWallpaperChildren.next()).b(ReligionModel.class));
                        // The wallpaper fragments use GONE, which frees layout space; status
                        // screens use INVISIBLE, which keeps it. An empty snapshot leaves the bar
                        // showing.
                        homeWallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(homeWallpaperFragment.images);
                    } else {
                        ((HomeWallpaperFragment) this.target).adapter.d();
                        return;
                    }
                }
            case 21:
                HinduWallpaperFragment hinduWallpaperFragment = (HinduWallpaperFragment) this.target;
                Iterator hinduWallpaperIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 hinduWallpaperChildren = (g7.e_2) hinduWallpaperIterator;
                    if (hinduWallpaperChildren.hasNext()) {
                        hinduWallpaperFragment.items.add((ReligionModel) ((e7.b_2) hinduWallpaperChildren.next()).b(ReligionModel.class));
                        hinduWallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(hinduWallpaperFragment.items);
                    } else {
                        ((HinduWallpaperFragment) this.target).adapter.d();
                        return;
                    }
                }
            case 22:
                MuslimWallpaperFragment muslimWallpaperFragment = (MuslimWallpaperFragment) this.target;
                Iterator muslimWallpaperIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 muslimWallpaperChildren = (g7.e_2) muslimWallpaperIterator;
                    if (muslimWallpaperChildren.hasNext()) {
                        muslimWallpaperFragment.items.add((ReligionModel) ((e7.b_2) muslimWallpaperChildren.next()).b(ReligionModel.class));
                        muslimWallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(muslimWallpaperFragment.items);
                    } else {
                        ((MuslimWallpaperFragment) this.target).adapter.d();
                        return;
                    }
                }
            case 24:
                // The value must read back as a Boolean; true logs "connected" and false logs "not
                // connected".
                Log.d("TodaySpecialFragment", "Firebase connection state: " + (((Boolean) snapshot.b(Boolean.class)).booleanValue() ? "connected" : "not connected"));
                return;
            default:
                // Every kind not matched above ends here, so the target must be a
                // CarWallpaperFragment.
                CarWallpaperFragment carWallpaperFragment = (CarWallpaperFragment) this.target;
                Iterator carWallpaperIterator = snapshot.a().iterator();
                while (true) {
                    g7.e_2 carWallpaperChildren = (g7.e_2) carWallpaperIterator;
                    if (carWallpaperChildren.hasNext()) {
                        carWallpaperFragment.wallpapers.add((ReligionModel) ((e7.b_2) carWallpaperChildren.next()).b(ReligionModel.class));
                        carWallpaperFragment.progressBar.setVisibility(View.GONE);
                        Collections.shuffle(carWallpaperFragment.wallpapers);
                    } else {
                        ((CarWallpaperFragment) this.target).adapter.d();
                        return;
                    }
                }
        }
    }
}
