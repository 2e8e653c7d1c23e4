/*
 * Starts a download of a wallpaper image when the user long-presses it. The image goes through the
 * system DownloadManager into a "Banglas" folder under the public Pictures directory. On success
 * the download id is stored on the shared WallpaperAdapter2, and the adapter's loadCallback
 * receiver is registered for download-complete broadcasts. Every path returns true, so the long
 * press counts as handled.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;

public final class WallpaperDownloadListener implements View.OnLongClickListener {
    public final String imageUrl;
    public final WallpaperViewHolder owner;

    public WallpaperDownloadListener(WallpaperViewHolder owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public boolean onLongClick(View view) {
        String imageUrl = this.imageUrl;

        final WallpaperAdapter2 adapter = this.owner.adapter;
        Activity activity = adapter.activity;

        boolean permissionGranted = true;

            // The permission is checked only below Android 10, where it still applies. When it has
            // to be requested, this press downloads nothing and the user must long-press again.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                    && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The outcome of this request is delivered to the activity under request code 300.
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                permissionGranted = false;
            }

            if (permissionGranted) {
                // A millisecond timestamp gives each download a distinct name of the form
                // wallpaper_<millis>.jpg, so repeated downloads do not overwrite each other.
                String fileName = "wallpaper_" + System.currentTimeMillis() + ".jpg";

                try {
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!dir.exists()) {
                        // mkdirs returns false when it cannot create the folder; the download is
                        // then abandoned with a toast.
                        if (!dir.mkdirs()) {
                            Log.e("DownloadError", "Failed to create Banglas directory");
                            Toast.makeText(activity, "Failed to create Banglas folder", Toast.LENGTH_SHORT).show();
                            return true;
                        }
                    }

                    File file = new File(dir, fileName);
                    Log.d("DownloadDebug", "Saving file at: " + file.getAbsolutePath());

                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
                    request.setTitle(fileName);
                    request.setDescription("Downloading to Banglas folder");
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    // The destination is a plain file path inside the folder created above.
                    request.setDestinationUri(Uri.fromFile(file));

                    DownloadManager downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
                    if (downloadManager == null) {
                        Log.e("DownloadError", "Download Manager not available!");
                        // When the service is missing, the only trace of the failure is a log
                        // entry; the user sees no message.
                        return true;
                    }

                    // enqueue returns the system's id for this download, which is kept in the
                    // adapter's adClickCount field.
                    adapter.adClickCount = downloadManager.enqueue(request);

                    // This runs on each started download and always uses the adapter's single
                    // loadCallback object.
                    activity.registerReceiver(
                            adapter.loadCallback,
                            new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                            Context.RECEIVER_EXPORTED
                    );

                    Log.d("DownloadSuccess", "Download started successfully to Banglas folder!");
                } catch (Exception e) {
                    Log.e("DownloadError", "Exception: " + Log.getStackTraceString(e));
                }
            }



        // Returning true consumes the long press, so no click is also delivered for it.
        return true;
    }
}
