/*
 * Shows the same saved-image toast when DownloadManager reports a finished download. It casts
 * target according to kind to reach the adapter's activity and, for kinds 3 and 4, the adapter's
 * stored download id. Kind 5 and every other kind toast on each completion broadcast the receiver
 * gets, whichever download finished. target must be of the class its kind expects, or onReceive
 * throws ClassCastException.
 */
package app.tasks;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.ui2.DownloadAdapter;
import app.ui2.DownloadAdapter2;
import app.ui2.StatusListAdapter;
import app.ui2.WallpaperAdapter2;

/**
 * Download-complete receiver of the adapters that save images through DownloadManager; kind picks
 * the adapter that target is. Kinds 3 and 4 answer only the download whose id the adapter stored.
 */
public final class TaskScheduler extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public TaskScheduler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // -1 is returned when the intent carries no id. It matches only if the adapter's
        // downloadId is also -1.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        switch (kind) {
            case 3:
                // Comparing ids keeps this adapter silent when some other download finishes.
                if (id == ((DownloadAdapter2) target).downloadId) {
                    Toast.makeText(((DownloadAdapter2) target).activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
                }
                return;
            case 4:
                if (id == ((DownloadAdapter) target).downloadId) {
                    Toast.makeText(((DownloadAdapter) target).activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
                }
                return;
            case 5:
                Toast.makeText(((StatusListAdapter) target).activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
                return;
            // Any kind other than 3, 4 and 5 lands here, so target must be a WallpaperAdapter2.
            default:
                Toast.makeText(((WallpaperAdapter2) target).activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
