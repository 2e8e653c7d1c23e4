/*
 * Feeds a RecyclerView with image rows from a list of Main items, placing an ad row at each
 * position whose one-based number is a multiple of 2008. Item rows load their image with Picasso,
 * set the favourite icon from the g60 favorites field when it is present, and attach image, save
 * and share click listeners. The static helpers ask for storage write permission and hand an image
 * URL to the system DownloadManager. The download helper stores the returned id in downloadId and
 * registers downloadReceiver for download-complete broadcasts. Both helpers read the adapter's
 * activity, so an adapter must be built before they run.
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

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.ads.g60;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.databinding.ItemBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.tasks.ShareClickListener;
import app.tasks.TaskScheduler;

public final class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    /**
     * Shared by getItemCount, getItemViewType and the index mapping in onBindViewHolder, so
     * changing it moves all three together.
     */
    private static final int ADS_AFTER = 2008;

    public final Activity activity;
    public final List items;

    public DownloadAdapter(FragmentActivity context, ArrayList items) {
        this.activity = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // Integer division adds one row only for each full 2008 items: 100 items give 100 rows,
        // and 4016 items give 4016 + 2 = 4018.
        return (int) (items.size() + Math.round(items.size() / ADS_AFTER));
    }

    @Override
    public int getItemViewType(int position) {
        // Ad rows fall at positions 2007, 4015 and so on, where position + 1 is a multiple of
        // 2008.
        return ((position + 1) % ADS_AFTER == 0) ? VIEW_TYPE_AD : VIEW_TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == VIEW_TYPE_ITEM) {
            return new FavouriteViewHolder(this, inflater.inflate(R.layout.cardviewitem3, parent, false));
        } else if (viewType == VIEW_TYPE_AD) {
            return new LayoutHolder(inflater.inflate(R.layout.layout_ad, parent, false));
        }
        // getItemViewType returns only the two constants, so this null is reached only for some
        // other view type.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            // Subtracts the ad rows that come before this position: position 2008 maps to 2008 - 1
            // = 2007, the item right after the first ad.
            int realIndex = (int) (position - Math.round(position / ADS_AFTER));
            FavouriteViewHolder itemHolder = (FavouriteViewHolder) holder;
            Main item = (Main) items.get(realIndex);
            int sharedValue = FavouriteViewHolder.TYPE_ITEM;
            RequestCreator request = Picasso.get().load(item.getUrl());
            ItemBinding binding = itemHolder.binding;
            // Picasso loads the item's URL into the image view asynchronously and is given no
            // callback.
            request.into(binding.image, null);
            binding.image.setOnClickListener(new androidx.appcompat.widget.c_2(4, itemHolder, item));

            // Favourite state is only shown once the favourites list is available
            String url = item.getUrl();
            // When favorites is null this block is skipped, so neither the icon background nor its
            // click listener is set on this bind.
            g60 favourites = itemHolder.adapter.favorites;
            if (favourites != null) {
                // Membership is tested by the item's URL in the collection returned by
                // getFavorites.
                boolean contains = favourites.getFavorites().contains(url);
                View itemView = itemHolder.itemView;
                Context context;
                int iconRes;
                if (contains) {
                    context = itemView.getContext();
                    iconRes = R.drawable.ic_favorite_red_24dp;
                } else {
                    context = itemView.getContext();
                    iconRes = R.drawable.baseline_favorite_border_24;
                }
                Drawable drawable = context.getDrawable(iconRes);
                binding.favoriteIcon.setBackground(drawable);
                // The listener receives the same URL that was used for the membership test.
                binding.favoriteIcon.setOnClickListener(new ActionClickListener8(1, itemHolder, url));
            }

            String imageUrl = item.getUrl().toString();
            // A new thread is started on each bind, including each rebind of the same row.
            new Thread(new androidx.appcompat.widget.j_2(16, itemHolder, imageUrl)).start();
            binding.saveButton.setOnClickListener(new SaveClickListener2(itemHolder, imageUrl, 0));
            binding.saveButton.setOnClickListener(new SaveClickListener2(itemHolder, imageUrl, 1));
            binding.shareButton.setOnClickListener(new ShareClickListener(16, itemHolder));
        }
    }

    public g60 favorites;
    public final String demoFileName = "demo.png";
    public int loadedCount = 0;

    public long downloadId;

    /**
     * It is passed to registerReceiver in startDownload, so it is a BroadcastReceiver, and the
     * same instance is registered on each download.
     */
    public final TaskScheduler downloadReceiver = new TaskScheduler(4, this);

    /**
     * Asks only when WRITE_EXTERNAL_STORAGE is not yet granted, and the answer comes back to the
     * activity under request code 300.
     */
    public static void requestStoragePermission(DownloadAdapter a) {
        if (a.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            a.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
        }
    }

    public static void startDownload(DownloadAdapter a, String imageUrl, String fileName) {
        try {
            // Setup directory
            File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
            if (!picturesDir.exists()) {
                picturesDir.mkdirs();
            }

            // File path
            File destinationFile = new File(picturesDir, fileName);
            Log.d("DownloadDebug", "Saving file at: " + destinationFile.getAbsolutePath());

            // Create download request
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(imageUrl));
            request.setTitle(fileName);
            request.setDescription("Downloading " + fileName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // The destination is a file Uri in the public Pictures/Banglas folder named by
            // fileName, so repeating a name targets the same path.
            request.setDestinationUri(Uri.fromFile(destinationFile));

            // Enqueue download
            DownloadManager downloadManager = (DownloadManager) a.activity.getSystemService(Context.DOWNLOAD_SERVICE);
            // getSystemService can return null, and in that case nothing is enqueued and
            // downloadId keeps its earlier value.
            if (downloadManager == null) {
                Log.e("DownloadError", "Download Manager not available!");
                return;
            }

            // enqueue returns the id that DownloadManager assigns, and each call overwrites the id
            // from the previous download.
            a.downloadId = downloadManager.enqueue(request);

            // Register receiver for completion
            a.activity.registerReceiver(a.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), Context.RECEIVER_EXPORTED);

            Log.d("DownloadSuccess", "Download started successfully!");

        } catch (Exception ex) {
            // Any exception, for example from registerReceiver, is logged with its stack trace and
            // the method returns without telling the user.
            Log.e("DownloadError", "Exception: " + android.util.Log.getStackTraceString(ex));
        }
    }

}
