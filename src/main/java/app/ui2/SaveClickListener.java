/*
 * Handles a click on a saved item by downloading the file at its path under the adapter's default
 * file name, or requesting storage permission first. Action 0 goes straight to the permission
 * check. Any other action first shows an interstitial ad when one is loaded; in that case nothing
 * downloads on this click, and the callback built with code 16 takes over. Without a loaded ad,
 * other actions behave the same as action 0.
 */
package app.ui2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.ads.manager.InterstitialAdManager;
import androidx.core.content.ContextCompat;

public final class SaveClickListener implements View.OnClickListener {
    public final int action;
    public final SavedItemHolder owner;
    /**
     * Source passed to DownloadAdapter2.downloadFile; the saved name always comes from the
     * adapter's defaultFileName, not from this path.
     */
    public final String path;


    public SaveClickListener(SavedItemHolder owner, String path, int action) {
        this.action = action;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        String path = this.path;
        SavedItemHolder owner = this.owner;
        switch (action) {
            case 0:
                // 0 is PackageManager.PERMISSION_GRANTED. As in saveImage, the write permission is
                // required only below API 29; otherwise it is requested and nothing downloads on
                // this click.
                if (ContextCompat.checkSelfPermission(owner.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DownloadAdapter2.downloadFile(owner.adapter, path, owner.adapter.defaultFileName);
                } else {
                    DownloadAdapter2.requestStoragePermission(owner.adapter);
                }
                break;

            default:
                // The ad takes priority: when one is loaded, the permission check and download
                // below are skipped for this click.
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(owner.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 16));
                } else if (ContextCompat.checkSelfPermission(owner.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DownloadAdapter2.downloadFile(owner.adapter, path, owner.adapter.defaultFileName);
                } else {
                    // Requesting permission ends this click without a download; nothing here waits
                    // for the answer, so the user taps again after granting.
                    DownloadAdapter2.requestStoragePermission(owner.adapter);
                }
                break;
        }

    }
}
