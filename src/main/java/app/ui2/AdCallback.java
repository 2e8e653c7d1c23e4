/*
 * Routes the full-screen callbacks of one interstitial ad back to the click or screen that showed
 * it, picking a branch by kind and casting target and payload to the types that kind expects. A
 * click handler such as SecondaryEditClickListener shows InterstitialAdManager.ad and installs an
 * instance whose payload is the deferred work. When the ad is dismissed or fails to show, the
 * matching case calls loadAd through the Activity reached from target and then runs that work.
 * Dismissal also empties the shared InterstitialAdManager.ad and, in the thread-starting cases,
 * zeroes a field on the owning adapter. Kinds 12, 21 and 22 open a screen and reload ads through
 * their own owners instead.
 */
package app.ui2;

import android.content.Intent;

import androidx.appcompat.widget.c_2;
import app.ads.manager.CreateStatusFragment;
import app.ads.manager.InterstitialAdManager;
import app.ads.manager.AppUpdateController;
import app.editor.InterstitialLoadCallback;
import com.obdatec.banglaloveromantic.Activities.Wallpaper_full_Activity;
import com.obdatec.banglaloveromantic.Model.ReligionModel;
/* Library internal (AdMob mediation types): out of the build, see README.
import com.google.ads.mediation.AbstractAdViewAdapter;
*/
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
/* Library internal (AdMob mediation types): out of the build, see README.
import com.google.android.gms.ads.mediation.MediationInterstitialListener;
*/
import com.google.android.gms.internal.ads.g60;

/**
 * One class covers every kind and each case does its own casts, so a kind paired with objects of
 * the wrong types is accepted by the constructor and throws ClassCastException only when that
 * callback fires.
 */
public final class AdCallback extends FullScreenContentCallback {
    /**
     * The object whose fields lead to the Activity or fragment for this kind: a click listener or
     * view holder for kinds 0 to 20, a CreateStatusFragment for 21, and for 22 an object whose own
     * target field holds the AppUpdateController.
     */
    public final Object target;
    /**
     * What to do once the ad is out of the way: a Runnable for kinds 0 to 11 and 13 to 20, a
     * ReligionModel for 12, an Activity Class for 21 and a ready Intent for 22.
     */
    public final Object payload;
    /**
     * Selects the branch in all three callbacks; values 0 to 22 have cases, any other value
     * reaches the superclass on failure or on show, and does nothing at all on dismissal.
     */
    public final int kind;

    /**
     * Stores the three values as given; nothing is cast or checked until a callback runs.
     */
    public AdCallback(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /* Library internal (AdMob mediation AbstractAdViewAdapter form): out of the build, see README. */
    /*
    public AdCallback(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.kind = 23;
        this.payload = adapter;
        this.target = listener;
    }
    */

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Kinds 0 to 11 and 13 to 20 keep one order: empty the shared ad, call loadAd with the
        // Activity reached through target, then run payload. Emptying first means
        // CopyStatusHolder, SecondaryEditClickListener and the like, which test
        // InterstitialAdManager.ad != null, take their no-ad path until something stores an ad
        // there again. Cases that start a new Thread also zero an adapter field; the runOnUiThread
        // cases change no adapter field. There is no default here, so an unmatched kind does
        // nothing.
        switch (kind) {
            case 0:
                InterstitialAdManager.ad = null;
                ShayariImageClickListener listener = (ShayariImageClickListener) target;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);

                // Resets the adapter's stateA to 0 now that the ad has been seen; the failure path
                // below leaves it unchanged.
                listener.owner.adapter.stateA = 0;

                // The payload runs on a fresh thread, not the main thread; the runOnUiThread cases
                // post theirs to the Activity instead.
                new Thread((Runnable) payload).start();
                return;
            case 1:
                InterstitialAdManager.ad = null;
                ActionClickListener7 click = (ActionClickListener7) target;
                InterstitialAdManager.loadAd(click.holder.adapter.activity);

                // runOnUiThread runs payload at once when called on the main thread and otherwise
                // posts it there.
                click.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 2:
                InterstitialAdManager.ad = null;
                CardClickListener cardListen = (CardClickListener) target;
                InterstitialAdManager.loadAd(cardListen.host.owner.activity);

                cardListen.host.owner.activity.runOnUiThread((Runnable) payload);
                return;
            case 3:
                InterstitialAdManager.ad = null;
                AdActionListener cardClick = (AdActionListener) target;
                InterstitialAdManager.loadAd(cardClick.owner.owner.activity);

                // Same reset as kind 0, here on counterA of the adapter two owner links away.
                cardClick.owner.owner.counterA = 0;

                new Thread((Runnable) payload).start();
                return;
            case 4:
                InterstitialAdManager.ad = null;
                EditClickListener3 click3 = (EditClickListener3) target;
                InterstitialAdManager.loadAd(click3.owner.adapter.activity);

                click3.owner.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 5:
                InterstitialAdManager.ad = null;
                AdShareClickListener clickShare = (AdShareClickListener) target;
                InterstitialAdManager.loadAd(clickShare.owner.adapter.activity);

                // Zeroes shareCount on dismissal only; showing failure keeps the count.
                clickShare.owner.adapter.shareCount = 0;

                new Thread((Runnable) payload).start();
                return;
            case 6:
                InterstitialAdManager.ad = null;
                EditClickListener5 editClick = (EditClickListener5) target;
                InterstitialAdManager.loadAd(editClick.holder.adapter.activity);

                editClick.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 7:
                InterstitialAdManager.ad = null;
                ShayariActionClickListener shayariClick = (ShayariActionClickListener) target;
                InterstitialAdManager.loadAd(shayariClick.owner.adapter.activity);

                // scrollOffset is zeroed here in the same way as the other thread-starting kinds
                // reset their field.
                shayariClick.owner.adapter.scrollOffset = 0;

                new Thread((Runnable) payload).start();
                return;
            case 8:
                InterstitialAdManager.ad = null;
                EditClickListener7 editclick7 = (EditClickListener7) target;
                InterstitialAdManager.loadAd(editclick7.holder.adapter.activity);

                editclick7.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 9:
                InterstitialAdManager.ad = null;
                ShareShayariListener shareShayari = (ShareShayariListener) target;
                InterstitialAdManager.loadAd(shareShayari.holder.adapter.activity);

                shareShayari.holder.adapter.shareCount = 0;

                new Thread((Runnable) payload).start();
                return;
            case 10:
                InterstitialAdManager.ad = null;
                c_2 click2 = (c_2) target;
                // The owner field of target is cast to ItemViewHolder2 to reach the adapter and
                // its Activity, both for loadAd and for posting payload.
                InterstitialAdManager.loadAd(((ItemViewHolder2) click2.owner).adapter.activity);

                ((ItemViewHolder2) click2.owner).adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 11:
                InterstitialAdManager.ad = null;
                MenuClickListener menuClick = (MenuClickListener) target;
                InterstitialAdManager.loadAd(menuClick.owner.adapter.activity);

                // pendingCount goes back to 0 before the payload thread starts.
                menuClick.owner.adapter.pendingCount = 0;

                new Thread((Runnable) payload).start();
                return;
            case 12:
                // Kind 12 leaves InterstitialAdManager.ad alone; it asks WallpaperAdapter2 to load
                // an ad for this holder's adapter and then opens the full wallpaper screen for the
                // ReligionModel in payload.
                WallpaperViewHolder holderWall = (WallpaperViewHolder) target;
                WallpaperAdapter2.loadInterstitialAd(holderWall.adapter);
                Intent wallIntent = new Intent(holderWall.adapter.activity, Wallpaper_full_Activity.class);

                ReligionModel model = (ReligionModel) payload;
                // The extras carry the item's image URL and category plus the adapter's own
                // category as firebaseNode, so an item whose getCat() is "X" in an adapter whose
                // category is "Y" opens with category X and firebaseNode Y.
                wallIntent.putExtra("imageUrl", model.getIurl());
                wallIntent.putExtra("category", model.getCat());
                wallIntent.putExtra("firebaseNode", holderWall.adapter.category);
                holderWall.adapter.activity.startActivity(wallIntent);
                return;
            case 13:
                InterstitialAdManager.ad = null;
                SecondaryEditClickListener quoteCl = (SecondaryEditClickListener) target;
                InterstitialAdManager.loadAd(quoteCl.pageHolder.adapter.activity);

                quoteCl.pageHolder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 14:
                InterstitialAdManager.ad = null;
                ShareClickListener4 shareClick = (ShareClickListener4) target;
                InterstitialAdManager.loadAd(shareClick.host.adapter.activity);

                // fontIndex is zeroed here like the counters of the other thread-starting kinds.
                shareClick.host.adapter.fontIndex = 0;

                new Thread((Runnable) payload).start();
                return;
            case 15:
                InterstitialAdManager.ad = null;
                EditAdClickListener editAdClick = (EditAdClickListener) target;
                InterstitialAdManager.loadAd(editAdClick.holder.adapter.activity);

                editAdClick.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 16:
                InterstitialAdManager.ad = null;
                ActionAdClickListener clickAd = (ActionAdClickListener) target;
                InterstitialAdManager.loadAd(clickAd.owner.adapter.activity);

                clickAd.owner.adapter.clickCount = 0;

                new Thread((Runnable) payload).start();
                return;
            case 17:
                InterstitialAdManager.ad = null;
                ItemClickListener click4 = (ItemClickListener) target;
                InterstitialAdManager.loadAd(click4.holder.adapter.activity);

                click4.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 18:
                InterstitialAdManager.ad = null;
                ShayariClickListener shayari = (ShayariClickListener) target;
                InterstitialAdManager.loadAd(shayari.holder.adapter.activity);

                shayari.holder.adapter.shareCount = 0;

                new Thread((Runnable) payload).start();
                return;
            case 19:
                InterstitialAdManager.ad = null;
                EditClickListener4 click5 = (EditClickListener4) target;
                InterstitialAdManager.loadAd(click5.owner.adapter.activity);

                click5.owner.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 20:
                InterstitialAdManager.ad = null;
                ActionClickListener5 actionClick5 = (ActionClickListener5) target;
                InterstitialAdManager.loadAd(actionClick5.owner.adapter.activity);

                actionClick5.owner.adapter.clickCount = 0;

                new Thread((Runnable) payload).start();
                return;
            case 21:
                // Kind 21 opens the Activity Class in payload from the fragment's context, then
                // drops the fragment's own used ad and calls its loadAds; InterstitialAdManager is
                // not involved.
                CreateStatusFragment statusFragment = (CreateStatusFragment) target;
                statusFragment.startActivity(new Intent(statusFragment.getContext(), (Class) payload));
                statusFragment.ad = null;
                statusFragment.loadAds();
                return;
            case 22:
                // Kind 22 reaches the AppUpdateController through the target field of target,
                // starts the prepared Intent, then loads a new interstitial for that controller's
                // interstitialId, passing the result to InterstitialLoadCallback with kind 7.
                g60 text = (g60) target;
                AppUpdateController textFragment = (AppUpdateController) text.target;
                textFragment.startActivity((Intent) payload);

                AppUpdateController textTwo = (AppUpdateController) text.target;
                AdRequest request = new AdRequest.Builder().build();
                InterstitialAd.load(textTwo.getContext(), textTwo.interstitialId, request, new InterstitialLoadCallback(7, textTwo));
                return;
            /* Library internal (AdMob mediation interstitial closed): out of the build, see README.
            default:
                // Kind 23 and any unknown kind end here. For an unknown kind the casts decide
                // whether this works.
                AbstractAdViewAdapter adViewAdapter = (AbstractAdViewAdapter) payload;
                MediationInterstitialListener interListener = (MediationInterstitialListener) target;

                interListener.onAdClosed(adViewAdapter);
                return;
            */
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Showing failed, so no ad was seen: these cases keep InterstitialAdManager.ad as it is
        // and zero no adapter field, but still call loadAd and run payload exactly as on
        // dismissal, so the action the user asked for still happens.
        switch (kind) {
            case 0:
                ShayariImageClickListener listener = (ShayariImageClickListener) target;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 1:
                ActionClickListener7 click = (ActionClickListener7) target;
                InterstitialAdManager.loadAd(click.holder.adapter.activity);

                click.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 2:
                CardClickListener cardListen = (CardClickListener) target;
                InterstitialAdManager.loadAd(cardListen.host.owner.activity);

                cardListen.host.owner.activity.runOnUiThread((Runnable) payload);
                return;
            case 3:
                AdActionListener cardClick = (AdActionListener) target;
                InterstitialAdManager.loadAd(cardClick.owner.owner.activity);

                new Thread((Runnable) payload).start();
                return;
            case 4:
                EditClickListener3 click3 = (EditClickListener3) target;
                InterstitialAdManager.loadAd(click3.owner.adapter.activity);

                click3.owner.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 5:
                AdShareClickListener clickShare = (AdShareClickListener) target;
                InterstitialAdManager.loadAd(clickShare.owner.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 6:
                EditClickListener5 editClick = (EditClickListener5) target;
                InterstitialAdManager.loadAd(editClick.holder.adapter.activity);

                editClick.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 7:
                ShayariActionClickListener shayariClick = (ShayariActionClickListener) target;
                InterstitialAdManager.loadAd(shayariClick.owner.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 8:
                EditClickListener7 editclick7 = (EditClickListener7) target;
                InterstitialAdManager.loadAd(editclick7.holder.adapter.activity);

                editclick7.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 9:
                ShareShayariListener shareShayari = (ShareShayariListener) target;
                InterstitialAdManager.loadAd(shareShayari.holder.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 10:
                c_2 click2 = (c_2) target;
                InterstitialAdManager.loadAd(((ItemViewHolder2) click2.owner).adapter.activity);

                ((ItemViewHolder2) click2.owner).adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 11:
                MenuClickListener menuClick = (MenuClickListener) target;
                InterstitialAdManager.loadAd(menuClick.owner.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 12:
                // Kind 12 opens the wallpaper screen with the same extras as on dismissal but
                // requests no new ad.
                WallpaperViewHolder holderWall = (WallpaperViewHolder) target;
                Intent wallIntent = new Intent(holderWall.adapter.activity, Wallpaper_full_Activity.class);

                ReligionModel model = (ReligionModel) payload;
                wallIntent.putExtra("imageUrl", model.getIurl());
                wallIntent.putExtra("category", model.getCat());
                wallIntent.putExtra("firebaseNode", holderWall.adapter.category);
                holderWall.adapter.activity.startActivity(wallIntent);
                return;
            case 13:
                SecondaryEditClickListener quoteCl = (SecondaryEditClickListener) target;
                InterstitialAdManager.loadAd(quoteCl.pageHolder.adapter.activity);

                quoteCl.pageHolder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 14:
                ShareClickListener4 shareClick = (ShareClickListener4) target;
                InterstitialAdManager.loadAd(shareClick.host.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 15:
                EditAdClickListener editAdClick = (EditAdClickListener) target;
                InterstitialAdManager.loadAd(editAdClick.holder.adapter.activity);

                editAdClick.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 16:
                ActionAdClickListener clickAd = (ActionAdClickListener) target;
                InterstitialAdManager.loadAd(clickAd.owner.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 17:
                ItemClickListener click4 = (ItemClickListener) target;
                InterstitialAdManager.loadAd(click4.holder.adapter.activity);

                click4.holder.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 18:
                ShayariClickListener shayari = (ShayariClickListener) target;
                InterstitialAdManager.loadAd(shayari.holder.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 19:
                EditClickListener4 click5 = (EditClickListener4) target;
                InterstitialAdManager.loadAd(click5.owner.adapter.activity);

                click5.owner.adapter.activity.runOnUiThread((Runnable) payload);
                return;
            case 20:
                ActionClickListener5 actionClick5 = (ActionClickListener5) target;
                InterstitialAdManager.loadAd(actionClick5.owner.adapter.activity);

                new Thread((Runnable) payload).start();
                return;
            case 22:
                // Kind 22 only opens the Intent; unlike dismissal it loads no new interstitial.
                g60 text = (g60) target;
                AppUpdateController textFragment = (AppUpdateController) text.target;
                textFragment.startActivity((Intent) payload);
                return;
            case 21:
                // The dismissal steps run: the screen opens and the used ad is replaced.
                onAdDismissedFullScreenContent();
                return;
            // Kind 23 ends here. So when showing fails, the mediation listener gets no call.
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only kind 22 acts when the ad appears: it clears the controller's mInterstitialAd at
        // once, so that field no longer holds the ad now on screen; every other kind gets the
        // superclass behaviour.
        switch (kind) {
            case 22:
                g60 text = (g60) target;
                ((AppUpdateController) text.target).mInterstitialAd = null;
                return;
            /* Library internal (AdMob mediation interstitial opened): out of the build, see README.
            case 23:
                AbstractAdViewAdapter adViewAdapter = (AbstractAdViewAdapter) payload;
                MediationInterstitialListener interListener = (MediationInterstitialListener) target;
                interListener.onAdOpened(adViewAdapter);
                return;
            */
            default:
                super.onAdShowedFullScreenContent();
        }
    }
}
