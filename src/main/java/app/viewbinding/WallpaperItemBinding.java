/*
 * Finds the favourite icon and wallpaper image under a wallpaper card's root view and keeps them
 * with the root, failing with an exception that names the first view it cannot find.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.banglaloveromantic.R;

/**
 * View binding of item_wallpaper (WallpaperAdapter2).
 */
public final class WallpaperItemBinding {
    public final MaterialCardView root;
    public final ImageView favoriteIcon;
    public final ImageView wallpaperImage;

    private WallpaperItemBinding(MaterialCardView root, ImageView favoriteIcon, ImageView wallpaperImage) {
        this.root = root;
        this.favoriteIcon = favoriteIcon;
        this.wallpaperImage = wallpaperImage;
    }

    public static WallpaperItemBinding bind(View rootView) {
        // id always holds the ID being looked up, so after a break it names the missing view. A
        // root that is not a MaterialCardView fails at the cast instead.
        int id = R.id.favorite_button;
        missingId:
        {
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) break missingId;
            id = R.id.wallpaper_image;
            ImageView wallpaperImage = rootView.findViewById(id);
            if (wallpaperImage == null) break missingId;
            return new WallpaperItemBinding((MaterialCardView) rootView, favoriteIcon, wallpaperImage);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
