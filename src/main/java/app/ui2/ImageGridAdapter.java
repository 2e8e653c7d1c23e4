/*
 * Feeds a swipeable image list: each row loads its image from the item's URL with Picasso and gets
 * save and share handlers. A freshly inflated row also starts a background thread with the row's
 * URL. A recycled row only reloads its image and replaces its save handler. saveImage queues a
 * DownloadManager request into the public Downloads folder. It uses fileTitle for the notification
 * text.
 */
package app.ui2;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import app.tasks.ShareClickListener;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import java.util.List;

public final class ImageGridAdapter extends ArrayAdapter {
    public final List items;
    public final Activity activity;

    public int saveCount;
    public int shareCount;
    /**
     * This field and the other view fields below are overwritten each time a new row is inflated,
     * so they refer to the most recently inflated row only.
     */
    public LinearLayout rootLayout;
    /**
     * Used as the download notification's title and inside its description; the file name on disk
     * comes from the fileName argument instead.
     */
    public final String fileTitle = "demo.png";
    public LinearLayout shareLayout;
    public LinearLayout saveLayout;
    public ImageView imageView;

    /**
     * Static, taking the adapter explicitly, so click handlers can call it with only an adapter
     * reference.
     */
    public static void saveImage(ImageGridAdapter adapter, String url, String fileName) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(adapter.fileTitle);
        request.setDescription("Downloading" + adapter.fileTitle);
        // Value 1 is DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the
        // notification stays after the download finishes.
        request.setNotificationVisibility(1);
        request.allowScanningByMediaScanner();
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        ((DownloadManager) adapter.activity.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        // The toast appears as soon as the request is queued, before the download has actually
        // run.
        Toast.makeText(adapter.activity, "Image Saved ", Toast.LENGTH_SHORT).show();
    }

    public ImageGridAdapter(Activity activity, List koloda_images) {
        super(activity, 0, koloda_images);
        this.items = koloda_images;
        this.activity = activity;
        LayoutInflater.from(activity);
    }

    @Override
    // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        return this.items.size();
    }

    @Override
    // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public final Object getItem(int position) {
        // Every element of the list must be a Main, or this cast throws ClassCastException.
        return (Main) this.items.get(position);
    }

    @Override
    // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public final long getItemId(int position) {
        // The row id is just the position, so ids change whenever the list order changes.
        return (long) position;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View inflate;
        // A new row is inflated only when there is no view to reuse, and only this branch finds
        // the shared view fields and sets up the share handler.
        if (view == null) {
            inflate = ((LayoutInflater) this.activity.getSystemService("layout_inflater")).inflate(R.layout.item_koloda, parent, false);
            ImageView itemImage = (ImageView) inflate.findViewById(R.id.imageviewid);
            Picasso.get().load(((Main) this.items.get(position)).getUrl()).into(itemImage, null);
            this.imageView = (ImageView) inflate.findViewById(R.id.imageviewid);
            this.shareLayout = (LinearLayout) inflate.findViewById(R.id.shareid);
            this.saveLayout = (LinearLayout) inflate.findViewById(R.id.saveid);
            ImageView saveButton = (ImageView) inflate.findViewById(R.id.saveButton);
            this.rootLayout = (LinearLayout) inflate.findViewById(R.id.linerLayoutView);
            String url = ((Main) this.items.get(position)).getUrl().toString();
            // The thread is started only when a row is first inflated, not when it is recycled for
            // another position.
            new Thread(new androidx.appcompat.widget.j_2(12, this, url)).start();
            // Action 2 with the URL captured for this row.
            this.saveLayout.setOnClickListener(new androidx.appcompat.widget.c_2(2, this, url));
            // The share handler is attached only here, so a recycled row keeps the handler from
            // its first inflation.
            this.shareLayout.setOnClickListener(new ShareClickListener(13, this));
        } else {
            // A recycled view gets its image reloaded and its save handler replaced, so saving
            // acts on the URL of the item now shown in it.
            inflate = view;
            String url = ((Main) this.items.get(position)).getUrl().toString();
            Picasso.get().load(((Main) this.items.get(position)).getUrl()).into((ImageView) inflate.findViewById(R.id.imageviewid), null);
            ((LinearLayout) inflate.findViewById(R.id.saveid)).setOnClickListener(new androidx.appcompat.widget.c_2(2, this, url));
        }
        return inflate;
    }
}
