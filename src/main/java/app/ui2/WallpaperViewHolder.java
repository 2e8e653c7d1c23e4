package app.ui2;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.ContentDispatcher;
import app.viewbinding.WallpaperItemBinding;

import com.obdatec.banglaloveromantic.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holder for one wallpaper item. All three child views are required.
 */
public final class WallpaperViewHolder extends RecyclerView.ViewHolder {
    public final WallpaperAdapter2 adapter;
    public final WallpaperItemBinding binding;

    public WallpaperViewHolder(WallpaperAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.binding = WallpaperItemBinding.bind(itemView);
        adapter.favoriteStore = new ContentDispatcher(itemView.getContext());
        /* Inlined view binding of the first commit, now WallpaperItemBinding.bind(itemView) above: out of the build.
        // i always holds the ID being looked up, so the exception names the first view that is
        // missing.
        int i = R.id.favorite_button;
        ImageView favoriteButton = (ImageView) d_2.w(itemView, R.id.favorite_button);
        if (favoriteButton != null) {
            i = R.id.gradient_overlay;
            View gradientOverlay = d_2.w(itemView, R.id.gradient_overlay);
            if (gradientOverlay != null) {
                i = R.id.wallpaper_image;
                ImageView wallpaperImage = (ImageView) d_2.w(itemView, R.id.wallpaper_image);
                if (wallpaperImage != null) {
                    WallpaperItemBinding binding = new WallpaperItemBinding((MaterialCardView) itemView, favoriteButton, gradientOverlay, wallpaperImage);
                    this.binding = binding;
                    // Each new holder replaces the adapter's shared dispatcher, so the context of
                    // the most recently created holder wins.
                    adapter.dispatcher = new ContentDispatcher(itemView.getContext());
                    return;
                }
            }
        }
        // Reached only when one of the three views is null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
        */
    }
}
