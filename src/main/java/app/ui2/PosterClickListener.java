/*
 * Handles taps on an image item, with the action fixed at construction. Action 0 opens
 * PosterEditorActivity with the image URL. Action 1 downloads the image into Pictures/BanglaStatus
 * through DownloadManager and registers the adapter's receiver for completion. Any other action
 * opens FavoriteActivityimg with the URL and country. Below Android 10, the editor and download
 * paths first require WRITE_EXTERNAL_STORAGE.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.FavoriteActivityimg;
import com.obdatec.banglaloveromantic.Activities.PosterEditorActivity;
import com.obdatec.banglaloveromantic.Model.ReligionModel;

import java.io.File;

public final class PosterClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final ReligionModel model;
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ReligionModel religionModel = this.model;
        ItemViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                StatusListAdapter adapter = viewHolder.adapter;
                Activity currentActivity = adapter.activity;
                // Below Android 10, without storage permission, the tap only requests it (request
                // code 100). The user has to tap again once it is granted.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && currentActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    currentActivity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                } else {
                    Intent intent = new Intent(currentActivity, PosterEditorActivity.class);
                    // The editor reads the background URL from the "poster_bg_url" extra.
                    intent.putExtra("poster_bg_url", religionModel.getIurl());
                    currentActivity.startActivity(intent);
                }
                return;

            case 1:
                StatusListAdapter adapter2 = viewHolder.adapter;


                Activity activity = adapter2.activity;
                // Below Android 10, if the permission is missing, nothing is downloaded on this
                // tap. From Android 10 on, DownloadManager needs no permission.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                } else {
                    String url = religionModel.getIurl();
                    Activity ctx = adapter2.activity;


                    try {
                        File downloadDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "BanglaStatus");
                        // The mkdirs result is not checked; a failure shows up later, when the
                        // download runs.
                        if (!downloadDir.exists()) downloadDir.mkdirs();
                        // The current time in milliseconds gives each download its own file name,
                        // so repeat downloads don't overwrite each other.
                        String fileName = "status_" + System.currentTimeMillis() + ".jpg";
                        File destinationFile = new File(downloadDir, fileName);
                        // The Request constructor throws IllegalArgumentException for a URL that
                        // is not http or https, which the catch below turns into a toast.
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url))
                                .setTitle("Downloading Status")
                                .setDescription("Please wait...")
                                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                                .setDestinationUri(Uri.fromFile(destinationFile));
                        DownloadManager dm = (DownloadManager) ctx.getSystemService(Context.DOWNLOAD_SERVICE);
                        // If there is no DownloadManager service, nothing is queued and the user
                        // sees no message.
                        if (dm != null) {
                            // The enqueue id is kept on the adapter in lastUpdate, replacing the
                            // id of any earlier download.
                            adapter2.lastUpdate = dm.enqueue(request);
                            // The receiver is registered again after each successful enqueue.
                            ctx.registerReceiver(adapter2.scheduler, new IntentFilter(
                                            DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                                    Context.RECEIVER_EXPORTED);
                        }
                    } catch (Exception e) {
                        // Any exception while building or queueing the request shows its message
                        // in a short toast, and the click ends there.
                        Toast.makeText(ctx, "Download failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                }
                break;
            default:
                ItemViewHolder viewHolder2 = this.holder;
                StatusListAdapter adapter3 = viewHolder2.adapter;
                Activity currentActivity2 = adapter3.activity;
                Intent intent2 = new Intent(currentActivity2, FavoriteActivityimg.class);
                // The favourite screen gets the image URL, a fixed "image" type and the item's
                // country.
                intent2.putExtra("imageUrl", religionModel.getIurl());
                intent2.putExtra("type", "image");
                intent2.putExtra("country", religionModel.getCtr());
                currentActivity2.startActivity(intent2);
                return;
        }
    }

    public PosterClickListener(ItemViewHolder viewHolder, ReligionModel religionModel, int i) {
        this.action = i;
        this.holder = viewHolder;
        this.model = religionModel;
    }
}
