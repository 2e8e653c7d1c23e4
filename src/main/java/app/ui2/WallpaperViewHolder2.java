/*
 * RecyclerView holder that looks up the wallpaper image and progress bar once, when the holder is
 * created, so binding code can reuse them; findViewById yields null for either id missing from the
 * layout.
 */
package app.ui2;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

public final class WallpaperViewHolder2 extends RecyclerView.ViewHolder {
    public final ImageView wallpaperImage;
    public final ProgressBar progressBar;

    public WallpaperViewHolder2(View view) {
        super(view);

        this.wallpaperImage = view.findViewById(R.id.wallpaper_image);
        this.progressBar = view.findViewById(R.id.progress_bar);
    }
}
