/*
 * Starts a download of the given path, saved under the adapter's demoFileName, when a
 * FavouriteViewHolder control is tapped. Type 0 goes straight to the permission check. Any other
 * type first shows a loaded interstitial and leaves the rest to AdCallbackListener with code 19,
 * and checks permission itself only when no ad is loaded. Below API 29 without storage permission,
 * the listener only asks DownloadAdapter to request it.
 */
package app.ui2;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import app.ads.manager.InterstitialAdManager;
import androidx.core.content.ContextCompat;

public final class SaveClickListener2 implements View.OnClickListener {
    public final FavouriteViewHolder host;
    public final String path;
    public final int type;

    public SaveClickListener2(FavouriteViewHolder host, String path, int type) {
        this.type = type;
        this.host = host;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // A result of 0 is PERMISSION_GRANTED. Without it, below API 29, only the
                // permission request is made and nothing is downloaded.
                if (ContextCompat.checkSelfPermission(host.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DownloadAdapter.startDownload(host.adapter, this.path, host.adapter.demoFileName);
                    return;
                } else {
                    DownloadAdapter.requestStoragePermission(host.adapter);
                    return;
                }
            default:
                // When an ad is shown the method returns at once, so no download starts from this
                // call.
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(host.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 19));
                    return;
                }
                // With no ad loaded, the same rule as type 0 applies: on API 29 and up the
                // download starts without a permission check.
                if (ContextCompat.checkSelfPermission(host.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DownloadAdapter.startDownload(host.adapter, this.path, host.adapter.demoFileName);
                    return;
                } else {
                    DownloadAdapter.requestStoragePermission(host.adapter);
                    return;
                }
        }
    }
}
