/*
 * Holds the views of one image row. bind looks up six children by id in a fixed order and stops at
 * the first missing one. Several fields use ids named differently from themselves: shareButton is
 * R.id.edit_d, copyLayout is R.id.saveid and menuLayout is R.id.shareid.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.banglaloveromantic.R;

/**
 * View binding of cardviewitem2_trending (the image rows of StatusListAdapter). frame holds the poster and is
 * what a share draws.
 */
public final class ReligionCardViews {
    /**
     * Cast from the root in bind, so the layout root must be a MaterialCardView.
     */
    public final MaterialCardView root;
    public final ImageView shareButton;
    public final ImageView favoriteIcon;
    public final ImageView posterImage;
    /**
     * Found by R.id.linerLayoutView and cast as a FrameLayout, so the layout must declare that
     * view as a FrameLayout.
     */
    public final FrameLayout frame;
    public final LinearLayout copyLayout;
    public final LinearLayout menuLayout;

    private ReligionCardViews(MaterialCardView root, ImageView shareButton, ImageView favoriteIcon,
            ImageView posterImage, FrameLayout frame, LinearLayout copyLayout, LinearLayout menuLayout) {
        this.root = root;
        this.shareButton = shareButton;
        this.favoriteIcon = favoriteIcon;
        this.posterImage = posterImage;
        this.frame = frame;
        this.copyLayout = copyLayout;
        this.menuLayout = menuLayout;
    }

    public static ReligionCardViews bind(View rootView) {
        // Set before each lookup, so after a break it holds the id that was not found.
        int id = R.id.edit_d;
        missingId:
        {
            ImageView shareButton = rootView.findViewById(id);
            if (shareButton == null) break missingId;
            id = R.id.favImageViewid;
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) break missingId;
            id = R.id.imageviewid;
            ImageView posterImage = rootView.findViewById(id);
            if (posterImage == null) break missingId;
            id = R.id.linerLayoutView;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) break missingId;
            id = R.id.saveid;
            LinearLayout copyLayout = rootView.findViewById(id);
            if (copyLayout == null) break missingId;
            id = R.id.shareid;
            LinearLayout menuLayout = rootView.findViewById(id);
            if (menuLayout == null) break missingId;
            // Reached only when all six views are found.
            return new ReligionCardViews((MaterialCardView) rootView, shareButton, favoriteIcon, posterImage,
                    frame, copyLayout, menuLayout);
        }
        // The message names the full resource of the first missing view, such as one ending in
        // id/saveid.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
