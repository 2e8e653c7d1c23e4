/*
 * Reacts to an interstitial ad closing or failing to show by asking InterstitialAdManager to load
 * the next ad and then running the deferred task. The constructor stores a click listener, the
 * task and a kind code. Both callbacks switch on that code to cast the listener to one concrete
 * listener class and reach an Activity through that listener's owner chain. Kinds 0, 2, ..., 28
 * run the task through that Activity's runOnUiThread, while kinds 1, 3, ..., 27 and every other
 * value start it on a new Thread. Only a dismissal clears the shared InterstitialAdManager.ad and
 * resets a field on the owning adapter to zero.
 */
package app.ui2;

import android.view.View;

import androidx.annotation.NonNull;

import app.ads.manager.InterstitialAdManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * {@link FullScreenContentCallback} that reloads the interstitial ad and continues with a task
 * once the ad is dismissed or fails to show.
 */
public final
class AdDismissAction extends FullScreenContentCallback {

    // Fields
    public final Runnable task;
    /**
     * Declared as a plain View.OnClickListener but always used through a cast chosen by kind. For
     * example, kind 4 must be an EditClickListener and kind 20 a CopyStatusHolder; any mismatch
     * throws ClassCastException only later, when the ad callback fires, not here in the
     * constructor.
     */
    public final View.OnClickListener listener;
    // Selects the listener type and whether the task runs on the UI thread or a new thread
    public final int kind;

    // Constructor
    public AdDismissAction(@NonNull final View.OnClickListener listener, @NonNull final Runnable task, final int kind) {
        super();
        // All three fields are final and set once here. Kind is not range-checked, so any value
        // outside 0 to 28 lands in the default branch of both callbacks.
        this.kind=kind;
        this.listener=listener;
        this.task=task;
    }

    // -----------------------------------------------------------------------------------------------

    @Override
    public void onAdDismissedFullScreenContent() {
        // Every branch takes the same steps in the same order: drop the ad reference, request a
        // new load with the Activity found through the listener, then run task. Branches for odd
        // kinds and the default also zero one adapter field before starting the background thread.
        switch (kind) {
            // Kind 0: the ItemEditClickListener's adapter.adapter.activity supplies the Activity
            // for both the load and runOnUiThread. runOnUiThread runs task at once when already on
            // the UI thread and otherwise queues it there.
            case 0: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ItemEditClickListener)listener).adapter.adapter.activity); ((ItemEditClickListener)listener).adapter.adapter.activity.runOnUiThread(task); break;
            // Kind 1 traced: the listener is a ContentActionClickListener, loading uses
            // host.adapter.activity, host.adapter.shareClicks becomes 0, and task runs on a new
            // Thread. Such a task therefore must not touch views directly, since Android allows
            // view changes only on the UI thread.
            case 1: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ContentActionClickListener)listener).host.adapter.activity); ((ContentActionClickListener)listener).host.adapter.shareClicks=0; new Thread(task).start(); break;
            case 2: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((EditClickListener8)listener).host.adapter.activity); ((EditClickListener8)listener).host.adapter.activity.runOnUiThread(task); break;
            // Kind 3 resets shareCount on owner.adapter. Because the write comes before
            // Thread.start, the Java memory model guarantees the started task sees the zero.
            case 3: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShayariActionListener)listener).owner.adapter.activity); ((ShayariActionListener)listener).owner.adapter.shareCount=0; new Thread(task).start(); break;
            case 4: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((EditClickListener)listener).owner.adapter.activity); ((EditClickListener)listener).owner.adapter.activity.runOnUiThread(task); break;
            case 5: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShareOptionClickListener)listener).owner.adapter.activity); ((ShareOptionClickListener)listener).owner.adapter.shareCount=0; new Thread(task).start(); break;
            case 6: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ActionClickListener)listener).adapter.adapter.activity); ((ActionClickListener)listener).adapter.adapter.activity.runOnUiThread(task); break;
            // Kind 7 resets holder.adapter.fontIndex. Each odd kind resets a differently named
            // field, so the field must match the listener class cast in the same branch.
            case 7: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShareClickListener)listener).holder.adapter.activity); ((ShareClickListener)listener).holder.adapter.fontIndex=0; new Thread(task).start(); break;
            case 8: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((EditTextClickListener)listener).holder.owner.activity); ((EditTextClickListener)listener).holder.owner.activity.runOnUiThread(task); break;
            // Kind 9 reaches the Activity through owner.owner, two hops through fields both named
            // owner, and resets counterA on that outer object.
            case 9: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ActionClickListener4)listener).owner.owner.activity); ((ActionClickListener4)listener).owner.owner.counterA=0; new Thread(task).start(); break;
            case 10: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ItemEditOptionsClickListener)listener).adapter.owner.activity); ((ItemEditOptionsClickListener)listener).adapter.owner.activity.runOnUiThread(task); break;
            case 11: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((SharedActionClickListener)listener).host.owner.activity); ((SharedActionClickListener)listener).host.owner.shareClicks=0; new Thread(task).start(); break;
            case 12: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShayariEditClickListener)listener).owner.adapter.activity); ((ShayariEditClickListener)listener).owner.adapter.activity.runOnUiThread(task); break;
            case 13: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShareOptionsClickListener)listener).host.adapter.activity); ((ShareOptionsClickListener)listener).host.adapter.lastIndex=0; new Thread(task).start(); break;
            case 14: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((EditClickListener2)listener).holder.adapter.activity); ((EditClickListener2)listener).holder.adapter.activity.runOnUiThread(task); break;
            // Kind 15 sets owner.adapter.anchorPosition to 0 before the background task starts.
            case 15: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((SharePanelClickListener)listener).owner.adapter.activity); ((SharePanelClickListener)listener).owner.adapter.anchorPosition=0; new Thread(task).start(); break;
            case 16: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((EditTextAdClickListener)listener).holder.owner.activity); ((EditTextAdClickListener)listener).holder.owner.activity.runOnUiThread(task); break;
            case 17: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShareClickListener3)listener).host.owner.activity); ((ShareClickListener3)listener).host.owner.counterA=0; new Thread(task).start(); break;
            case 18: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((EditClickListener6)listener).holder.adapter.activity); ((EditClickListener6)listener).holder.adapter.activity.runOnUiThread(task); break;
            // Kind 19 resets selectedFont on host.adapter. Note that kind 19 and kind 13 use
            // different listener classes even though both reach the adapter through a host field.
            case 19: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShayariActionClickListener2)listener).host.adapter.activity); ((ShayariActionClickListener2)listener).host.adapter.selectedFont=0; new Thread(task).start(); break;
            // Kind 20's CopyStatusHolder reaches the Activity through pageHolder.adapter and, like
            // the other even kinds, changes no adapter field.
            case 20: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((CopyStatusHolder)listener).pageHolder.adapter.activity); ((CopyStatusHolder)listener).pageHolder.adapter.activity.runOnUiThread(task); break;
            case 21: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShayariMenuClickListener)listener).owner.adapter.activity); ((ShayariMenuClickListener)listener).owner.adapter.editClicks=0; new Thread(task).start(); break;
            case 22: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((EditActionClickListener)listener).holder.adapter.activity); ((EditActionClickListener)listener).holder.adapter.activity.runOnUiThread(task); break;
            case 23: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((SecondSharePanelClickListener)listener).owner.adapter.activity); ((SecondSharePanelClickListener)listener).owner.adapter.columnCount=0; new Thread(task).start(); break;
            case 24: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((StatusClickListener)listener).adapter.adapter.activity); ((StatusClickListener)listener).adapter.adapter.activity.runOnUiThread(task); break;
            // Kind 25 sets owner.adapter.clickCount to 0 only here; the failure branch for the
            // same kind leaves it untouched.
            case 25: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((AdClickListener)listener).owner.adapter.activity); ((AdClickListener)listener).owner.adapter.clickCount=0; new Thread(task).start(); break;
            case 26: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((EditTextShareClickListener)listener).holder.owner.activity); ((EditTextShareClickListener)listener).holder.owner.activity.runOnUiThread(task); break;
            case 27: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ShareClickListenerAlt)listener).host.owner.activity); ((ShareClickListenerAlt)listener).host.owner.shareCount=0; new Thread(task).start(); break;
            case 28: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((ActionClickListener6)listener).holder.adapter.activity); ((ActionClickListener6)listener).holder.adapter.activity.runOnUiThread(task); break;
            // The default branch handles 29 and every other unmatched value, including negatives.
            // It always casts to WallpaperActionClickListener and resets host.adapter.adIndex, so
            // a stray kind such as 35 takes this path.
            default: InterstitialAdManager.ad=null; InterstitialAdManager.loadAd(((WallpaperActionClickListener)listener).host.adapter.activity); ((WallpaperActionClickListener)listener).host.adapter.adIndex=0; new Thread(task).start(); break;
        }
    }

    /**
     * Runs when the ad could not be shown. Here InterstitialAdManager.ad is left as it was and no
     * adapter field is reset, but a new load is still requested and task still runs, so the user's
     * action goes ahead without the ad.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull final AdError adError) {
        // Uses the same kind-to-listener mapping as the dismissal switch, so a listener that is
        // valid for a kind there is valid here too. The adError argument is not read.
        switch (kind) {
            case 0: InterstitialAdManager.loadAd(((ItemEditClickListener)listener).adapter.adapter.activity); ((ItemEditClickListener)listener).adapter.adapter.activity.runOnUiThread(task); break;
            // Kind 1 on failure keeps only the load request and the background task;
            // host.adapter.shareClicks keeps whatever value it had.
            case 1: InterstitialAdManager.loadAd(((ContentActionClickListener)listener).host.adapter.activity); new Thread(task).start(); break;
            case 2: InterstitialAdManager.loadAd(((EditClickListener8)listener).host.adapter.activity); ((EditClickListener8)listener).host.adapter.activity.runOnUiThread(task); break;
            case 3: InterstitialAdManager.loadAd(((ShayariActionListener)listener).owner.adapter.activity); new Thread(task).start(); break;
            case 4: InterstitialAdManager.loadAd(((EditClickListener)listener).owner.adapter.activity); ((EditClickListener)listener).owner.adapter.activity.runOnUiThread(task); break;
            case 5: InterstitialAdManager.loadAd(((ShareOptionClickListener)listener).owner.adapter.activity); new Thread(task).start(); break;
            case 6: InterstitialAdManager.loadAd(((ActionClickListener)listener).adapter.adapter.activity); ((ActionClickListener)listener).adapter.adapter.activity.runOnUiThread(task); break;
            case 7: InterstitialAdManager.loadAd(((ShareClickListener)listener).holder.adapter.activity); new Thread(task).start(); break;
            // Kind 8 posts task to holder.owner.activity's UI thread exactly as the dismissal path
            // does for the same kind.
            case 8: InterstitialAdManager.loadAd(((EditTextClickListener)listener).holder.owner.activity); ((EditTextClickListener)listener).holder.owner.activity.runOnUiThread(task); break;
            case 9: InterstitialAdManager.loadAd(((ActionClickListener4)listener).owner.owner.activity); new Thread(task).start(); break;
            case 10: InterstitialAdManager.loadAd(((ItemEditOptionsClickListener)listener).adapter.owner.activity); ((ItemEditOptionsClickListener)listener).adapter.owner.activity.runOnUiThread(task); break;
            case 11: InterstitialAdManager.loadAd(((SharedActionClickListener)listener).host.owner.activity); new Thread(task).start(); break;
            case 12: InterstitialAdManager.loadAd(((ShayariEditClickListener)listener).owner.adapter.activity); ((ShayariEditClickListener)listener).owner.adapter.activity.runOnUiThread(task); break;
            case 13: InterstitialAdManager.loadAd(((ShareOptionsClickListener)listener).host.adapter.activity); new Thread(task).start(); break;
            case 14: InterstitialAdManager.loadAd(((EditClickListener2)listener).holder.adapter.activity); ((EditClickListener2)listener).holder.adapter.activity.runOnUiThread(task); break;
            case 15: InterstitialAdManager.loadAd(((SharePanelClickListener)listener).owner.adapter.activity); new Thread(task).start(); break;
            case 16: InterstitialAdManager.loadAd(((EditTextAdClickListener)listener).holder.owner.activity); ((EditTextAdClickListener)listener).holder.owner.activity.runOnUiThread(task); break;
            case 17: InterstitialAdManager.loadAd(((ShareClickListener3)listener).host.owner.activity); new Thread(task).start(); break;
            case 18: InterstitialAdManager.loadAd(((EditClickListener6)listener).holder.adapter.activity); ((EditClickListener6)listener).holder.adapter.activity.runOnUiThread(task); break;
            case 19: InterstitialAdManager.loadAd(((ShayariActionClickListener2)listener).host.adapter.activity); new Thread(task).start(); break;
            // Kind 20 again goes through pageHolder.adapter.activity for both the load and
            // runOnUiThread.
            case 20: InterstitialAdManager.loadAd(((CopyStatusHolder)listener).pageHolder.adapter.activity); ((CopyStatusHolder)listener).pageHolder.adapter.activity.runOnUiThread(task); break;
            case 21: InterstitialAdManager.loadAd(((ShayariMenuClickListener)listener).owner.adapter.activity); new Thread(task).start(); break;
            case 22: InterstitialAdManager.loadAd(((EditActionClickListener)listener).holder.adapter.activity); ((EditActionClickListener)listener).holder.adapter.activity.runOnUiThread(task); break;
            case 23: InterstitialAdManager.loadAd(((SecondSharePanelClickListener)listener).owner.adapter.activity); new Thread(task).start(); break;
            case 24: InterstitialAdManager.loadAd(((StatusClickListener)listener).adapter.adapter.activity); ((StatusClickListener)listener).adapter.adapter.activity.runOnUiThread(task); break;
            case 25: InterstitialAdManager.loadAd(((AdClickListener)listener).owner.adapter.activity); new Thread(task).start(); break;
            case 26: InterstitialAdManager.loadAd(((EditTextShareClickListener)listener).holder.owner.activity); ((EditTextShareClickListener)listener).holder.owner.activity.runOnUiThread(task); break;
            case 27: InterstitialAdManager.loadAd(((ShareClickListenerAlt)listener).host.owner.activity); new Thread(task).start(); break;
            case 28: InterstitialAdManager.loadAd(((ActionClickListener6)listener).holder.adapter.activity); ((ActionClickListener6)listener).holder.adapter.activity.runOnUiThread(task); break;
            // As in the dismissal switch, this default catches every kind outside 0 to 28 and
            // casts to WallpaperActionClickListener, but adIndex is not reset here.
            default: InterstitialAdManager.loadAd(((WallpaperActionClickListener)listener).host.adapter.activity); new Thread(task).start(); break;
        }
    }

}
