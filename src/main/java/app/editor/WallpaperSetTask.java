/*
 * Applies a wallpaper in two steps of one class, picked by step. Step 0 opens a connection to the
 * activity's imageUrl, decodes the stream into a bitmap and sets it through WallpaperManager with
 * flags. It then posts a step-1 copy with the same flags to the UI thread, since step 0 blocks on
 * I/O and touches no views. Any other step hides the progress bar and shows a toast chosen from
 * flags.
 */
package app.editor;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.FinalWallpapersetActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public final class WallpaperSetTask implements Runnable {
    public final int step;
    public final FinalWallpapersetActivity activity;
    public final int flags;

    public WallpaperSetTask(FinalWallpapersetActivity activity, int flags, int step) {
        this.step = step;
        this.activity = activity;
        this.flags = flags;
    }

    @Override
    public final void run() {
        final FinalWallpapersetActivity activity = this.activity;
        int step = this.step;
        final int flags = this.flags;
        
        switch (step) {
            case 0:
                int i = FinalWallpapersetActivity.INITIAL_INDEX;
                activity.getClass();
                try {
                    URLConnection openConnection = new URL(activity.imageUrl).openConnection();
                    // Any URL connection: the database gives http(s) addresses, a local image a file: URL.
                    URLConnection httpUrlConnection = openConnection;
                    httpUrlConnection.setDoInput(true);
                    httpUrlConnection.connect();
                    Bitmap bitmap = BitmapFactory.decodeStream(httpUrlConnection.getInputStream());
                    // A null crop hint applies the whole bitmap, true allows backup, and flags
                    // choose the home screen, the lock screen or both.
                    WallpaperManager.getInstance(activity).setBitmap(bitmap, null, true, flags);
                    activity.runOnUiThread(new WallpaperSetTask(activity, flags, 1));
                    return;
                } catch (IOException e) {
                    activity.runOnUiThread(new androidx.activity.l_2(7, activity));
                    return;
                }
            default:
                // Runs on the UI thread once the wallpaper has been applied
                activity.progressBar.setVisibility(View.GONE);

                // FLAG_LOCK is tested first. Flags 1 (FLAG_SYSTEM) give the home message, 2
                // (FLAG_LOCK) and 3 (both) give the lock message, and 0 gives the generic one.
                String message = (flags & WallpaperManager.FLAG_LOCK) != 0
                    ? "Lock screen wallpaper set successfully"
                    : (flags & WallpaperManager.FLAG_SYSTEM) != 0
                        ? "Home screen wallpaper set successfully"
                        : "Wallpaper set successfully";
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
