/*
 * Holds the five child views of an image card. bind finds them by id in a fixed order and throws
 * on the first one missing. The ids are the same as in the religion row, except that there is no
 * edit_d, so saveButton is R.id.saveid and shareButton is R.id.shareid.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.banglaloveromantic.R;

/**
 * View binding of the image cards cardviewitem2 (DownloadAdapter2) and cardviewitem3 (DownloadAdapter); both
 * layouts have the same views. content holds the image and is what a share draws.
 */
public final class ItemBinding {
    /**
     * bind casts the layout root to this type, so both card layouts need a MaterialCardView root.
     */
    public final MaterialCardView root;
    public final ImageView favoriteIcon;
    public final ImageView image;
    /**
     * The lookup is cast to FrameLayout, so the view with that id must be one in both layouts.
     */
    public final FrameLayout content;
    public final LinearLayout saveButton;
    public final LinearLayout shareButton;

    private ItemBinding(MaterialCardView root, ImageView favoriteIcon, ImageView image, FrameLayout content,
            LinearLayout saveButton, LinearLayout shareButton) {
        this.root = root;
        this.favoriteIcon = favoriteIcon;
        this.image = image;
        this.content = content;
        this.saveButton = saveButton;
        this.shareButton = shareButton;
    }

    public static ItemBinding bind(View rootView) {
        // Moved to each new id before its lookup, so a break leaves the missing view's id here.
        int id = R.id.favImageViewid;
        missingId:
        {
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) break missingId;
            id = R.id.imageviewid;
            ImageView image = rootView.findViewById(id);
            if (image == null) break missingId;
            id = R.id.linerLayoutView;
            FrameLayout content = rootView.findViewById(id);
            if (content == null) break missingId;
            id = R.id.saveid;
            LinearLayout saveButton = rootView.findViewById(id);
            if (saveButton == null) break missingId;
            id = R.id.shareid;
            LinearLayout shareButton = rootView.findViewById(id);
            if (shareButton == null) break missingId;
            // Returned only when every lookup found its view.
            return new ItemBinding((MaterialCardView) rootView, favoriteIcon, image, content, saveButton,
                    shareButton);
        }
        // Gives the full resource name of the first missing id for the error message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
