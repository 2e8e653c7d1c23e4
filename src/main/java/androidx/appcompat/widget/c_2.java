/*
 * Handles clicks on grid, dashboard and list items, dispatching on kind. Three of the kinds first
 * check the shared static InterstitialAdManager.ad. If an ad is loaded, they show it and hand this
 * listener to an ad callback, which finishes the action after the ad. Otherwise they act at once.
 * Because the callbacks read owner and item back from this object, both must stay as they were
 * when the listener was built.
 */
package androidx.appcompat.widget;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.ui2.AdCallback;
import app.ui2.AdCallbackListener;
import app.ui2.DashboardAdapter;
import app.ui2.FavouriteViewHolder;
import app.ui2.ImageGridAdapter;
import app.ui2.ItemViewHolder2;
import app.ui2.ToastTask;

import com.obdatec.banglaloveromantic.FullImageAci;
import com.obdatec.banglaloveromantic.Model.Dashboarditem;
import com.obdatec.banglaloveromantic.Model.Main;

/**
 * App click listeners that R8 merged into one class (the name is R8's, not an appcompat class).
 * kind picks the action; owner is the adapter or holder that built it and item the bound item,
 * which the ad callbacks read back after an interstitial: 2 ImageGridAdapter save
 * (FullScreenAdCallback 10), 3 dashboard tile, 4 DownloadAdapter image (AdCallbackListener 18),
 * 5 StatusListAdapter text copy (app.ui2.AdCallback 10, ToastTask 4).
 */
public final class c_2 implements View.OnClickListener {
    /**
     * Values 2, 3 and 4 have their own cases, and every other value takes the kind 5 branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * A String image path or URL for kind 2, a Dashboarditem for 3, and a Main for 4.
     */
    public final Object item;

    public c_2(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                ImageGridAdapter g = (ImageGridAdapter) owner;
                // Same first-click rule as the grid's share: from the second save on, a loaded
                // interstitial is shown first and FullScreenAdCallback 10 saves after it.
                g.saveCount++;
                // saveCount lives on the adapter, so it counts saves across all cards of that
                // grid. The first save never shows an ad, and a null ad always saves at once.
                if (g.saveCount >= 2 && InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(g.activity);
                    // The callback is attached after show, on the same ad object, so the follow-up
                    // runs when that ad is dismissed.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(10, this));
                    return;
                }
                // From Android 10 on, the permission isn't checked at all. Below that, the image
                // is saved only if the permission was already granted.
                if (ContextCompat.checkSelfPermission(g.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ImageGridAdapter.saveImage(g, (String) item, g.fileTitle);
                } else if (g.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    g.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                }
                return;
            }
            case 3:
                ((DashboardAdapter) owner).adSlot.onItemClick((Dashboarditem) item);
                return;
            case 4: {
                FavouriteViewHolder holder = (FavouriteViewHolder) owner;
                // Unlike kind 2, there is no click count: any loaded ad is shown before the full
                // image opens.
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 18));
                    return;
                }
                Intent intent = new Intent(holder.adapter.activity, FullImageAci.class);
                // The full-image screen gets the item's URL under the "image" key.
                intent.putExtra("image", ((Main) item).getUrl());
                holder.adapter.activity.startActivity(intent);
                return;
            }
            default: {
                // Kind 5: the copy runs after the ad, or at once on the UI thread without one.
                ItemViewHolder2 holder = (ItemViewHolder2) owner;
                // The task is built before the ad check, so the same copy action runs on both
                // paths.
                ToastTask toastTask = new ToastTask(4, this);
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(holder.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(10, this, toastTask));
                    return;
                }
                // runOnUiThread runs the task at once when called from the main thread, which is
                // where clicks arrive.
                holder.adapter.activity.runOnUiThread(toastTask);
                return;
            }
        }
    }
}
