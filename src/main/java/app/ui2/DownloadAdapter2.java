/*
 * Feeds a RecyclerView with image items and puts an ad row at each position p where p+1 is a
 * multiple of 2008. Item rows load the image with Picasso, show a filled or outlined heart when
 * the favorites field is set, and wire save and share buttons to listeners that get the holder and
 * URL. The static helpers request write permission and download a URL into Pictures/Banglas
 * through the system DownloadManager. downloadFile stores the enqueue id in downloadId and
 * registers the receiver field, so those fields carry state between the helper and the instance.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.ShareClickListener;
import app.tasks.TaskScheduler;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.ads.g60;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public final class DownloadAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List items;
    public final String defaultFileName = "demo.png";
    public long downloadId;
    /**
     * Nothing in this class assigns it; while it is null, binding skips the favorite icon and its
     * click listener.
     */
    public g60 favorites;
    public int pending = 0;

    public DownloadAdapter2(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public static void downloadFile(DownloadAdapter2 adapter, String fileUrl, String fileName) {
        try {
            // The folder is created when absent so the destination file has a parent directory.
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File file = new File(directory, fileName);
            Log.d("DownloadDebug", "Saving file at: " + file.getAbsolutePath());
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
            request.setTitle(fileName);
            request.setDescription("Downloading " + fileName);
            // 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED: the notification
            // shows during the download and stays after it completes.
            request.setNotificationVisibility(1);
            request.setDestinationUri(Uri.fromFile(file));
            // "download" is the value of Context.DOWNLOAD_SERVICE; a null manager ends the call
            // before anything is enqueued.
            DownloadManager downloadManager = (DownloadManager) adapter.activity.getSystemService("download");
            if (downloadManager == null) {
                Log.e("DownloadError", "Download Manager not available!");
                return;
            }
            adapter.downloadId = downloadManager.enqueue(request);
            // The receiver is registered again on every call, and it listens for completion
            // broadcasts sent by the system download service.
            adapter.activity.registerReceiver(adapter.receiver, 
                new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"), 
                Context.RECEIVER_EXPORTED);
            Log.d("DownloadSuccess", "Download started successfully!");
        } catch (Exception e) {
            Log.e("DownloadError", "Exception: " + Log.getStackTraceString(e));
        }
    }

    public static void requestStoragePermission(DownloadAdapter2 adapter) {
        if (adapter.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 300 is the request code the activity gets back in onRequestPermissionsResult;
            // nothing is asked when the permission is already granted.
            adapter.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
        }
    }

    /**
     * The same instance is passed to registerReceiver on each downloadFile call.
     */
    public final TaskScheduler receiver = new TaskScheduler(3, this);

    @Override
    public int getItemViewType(int position) {
        // With 2008, positions 2007, 4015 and so on are ad rows (type 1), and all others are item
        // rows (type 0).
        return (position + 1) % 2008 == 0 ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        if (holder.getItemViewType() == 0) {
            SavedItemHolder h = (SavedItemHolder) holder;
            // Subtracts the ad rows before this position to get the item index. pos / 2008 is
            // already integer division, so pos 2010 maps to 2010 - 1 = item 2009.
            Main m = (Main) this.items.get(pos - Math.round(pos / 2008));
            Picasso.get().load(m.getUrl()).into(h.binding.image, null);
            String str = m.getUrl();
            if (h.adapter.favorites != null) {
                View view = h.itemView;
                Drawable background = h.adapter.favorites.getFavorites().contains(str)
                        ? view.getContext().getDrawable(R.drawable.ic_favorite_red_24dp)
                        : view.getContext().getDrawable(R.drawable.baseline_favorite_border_24);
                h.binding.favoriteIcon.setBackground(background);
                h.binding.favoriteIcon.setOnClickListener(new ActionClickListener8(0, h, str));
            }
            String urlStr = m.getUrl().toString();
            // A new background thread is started on every bind, given the holder and the URL
            // string.
            new Thread(new androidx.appcompat.widget.j_2(14,
                    h,
                    urlStr)).start();
            h.binding.saveButton.setOnClickListener(new SaveClickListener(h, urlStr, 0));
            h.binding.saveButton.setOnClickListener(new SaveClickListener(h, urlStr, 1));
            h.binding.shareButton.setOnClickListener(new ShareClickListener(15, h));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.cardviewitem2, parent, false);
            return new SavedItemHolder(this, v);
        }
        if (viewType == 1) {
            View v = inflater.inflate(R.layout.layout_ad, parent, false);
            return new SimpleViewHolder(v);
        }
        // Only types 0 and 1 come from getItemViewType, so this null is reached for no other value
        // here.
        return null;
    }

    @Override
    public int getItemCount() {
        if (this.items.size() > 0) {
            // One extra row per full 2008 items: 2007 items give 2007 rows, 2008 items give 2009,
            // with the ad at position 2007.
            return Math.round(this.items.size() / 2008) + this.items.size();
        }
        return this.items.size();
    }
}
