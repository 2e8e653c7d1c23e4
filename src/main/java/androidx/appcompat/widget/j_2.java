/*
 * Fetches one card's image from its URL, meant to run on a worker thread and not on the main
 * thread, where Android throws NetworkOnMainThreadException for network access. The constructor
 * keeps the URL, and run opens a connection and decodes the stream into a Bitmap. kind and target
 * are stored for the caller but not read in run.
 */
package androidx.appcompat.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.net.URL;

/**
 * App Runnables that R8 merged into one class (the name is R8's, not an appcompat class), started
 * on a new Thread for every bound image card: kind 12 ImageGridAdapter, 14 SavedItemHolder
 * (DownloadAdapter2), 16 FavouriteViewHolder (DownloadAdapter); target is the builder, url the
 * card's image. Each downloads the image off the main thread, as WallpaperSetTask step 0 does.
 */
public final class j_2 implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Must be an absolute URL; new URL throws MalformedURLException otherwise.
     */
    public final String url;

    public j_2(int kind, Object target, String url) {
        this.kind = kind;
        this.target = target;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            // decodeStream returns null for data it can't decode. MalformedURLException is an
            // IOException, so a bad URL ends in the same catch as a network error.
            Bitmap image = BitmapFactory.decodeStream(new URL(url).openConnection().getInputStream());
        } catch (IOException e) {
            // A failed download is only printed.
            e.printStackTrace();
        }
    }
}
