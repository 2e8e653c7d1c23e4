/*
 * Holds the views of one status card. inflate builds the layout and bind looks up each required
 * child by id. bind checks the children in a fixed order and throws on the first one missing, so a
 * CardBinding either has every field set or isn't created.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.banglaloveromantic.R;

/**
 * View binding of the status card (layout card_layout_alone2), shared by the status adapters.
 * cardLayout is the coloured area that holds the text and the name row; it gets the random
 * backgrounds and is what a save or share draws.
 */
public final class CardBinding {
    /**
     * The layout's root view; bind casts it, so the root of the layout must be a MaterialCardView.
     */
    public final MaterialCardView root;
    /** Background area with the text and the name row. */
    public final LinearLayout cardLayout;
    /**
     * The text that the share and copy actions read.
     */
    public final TextView statusText;
    /** The name row (photo and name), shown or hidden by the name toggle. */
    public final LinearLayout layout;
    /**
     * Photo shown in the name row.
     */
    public final ImageView userPhoto;
    /**
     * Name shown next to the photo.
     */
    public final TextView userNameText;
    /**
     * Favourite toggle icon.
     */
    public final ImageView favoriteIcon;
    public final ImageView fontButton;
    /** The name toggle ("Hide Name" / "Show Name"). */
    public final TextView nameView;
    /** Saves the card as an image. */
    public final ImageView saveButton;
    /** Opens the editor. */
    public final LinearLayout editLayout;
    /** Copies the text. */
    public final LinearLayout shareLayout;
    /** Changes the background. */
    public final LinearLayout backgroundLayout;
    /** Shares the card as an image. */
    public final LinearLayout saveLayout;

    private CardBinding(MaterialCardView root, LinearLayout cardLayout, TextView statusText, LinearLayout layout,
            ImageView userPhoto, TextView userNameText, ImageView favoriteIcon, ImageView fontButton, TextView nameView,
            ImageView saveButton, LinearLayout editLayout, LinearLayout shareLayout, LinearLayout backgroundLayout,
            LinearLayout saveLayout) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.statusText = statusText;
        this.layout = layout;
        this.userPhoto = userPhoto;
        this.userNameText = userNameText;
        this.favoriteIcon = favoriteIcon;
        this.fontButton = fontButton;
        this.nameView = nameView;
        this.saveButton = saveButton;
        this.editLayout = editLayout;
        this.shareLayout = shareLayout;
        this.backgroundLayout = backgroundLayout;
        this.saveLayout = saveLayout;
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives the root the parent's layout
        // params. The next lines add it only when the caller asks.
        View root = inflater.inflate(R.layout.card_layout_alone2, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        // Built from the inflated root, not from parent, so the lookups search only this card.
        return bind(root);
    }

    public static CardBinding bind(View rootView) {
        // id is set to each lookup's id before that lookup, so on a break it still names the view
        // that was missing.
        int id = R.id.cardLayout;
        // A break from this block skips the return and falls through to the error below.
        missingId:
        {
            // findViewById searches rootView and all its descendants.
            LinearLayout cardLayout = rootView.findViewById(id);
            if (cardLayout == null) break missingId;
            id = R.id.statusText;
            TextView statusText = rootView.findViewById(id);
            if (statusText == null) break missingId;
            id = R.id.layout;
            LinearLayout layout = rootView.findViewById(id);
            if (layout == null) break missingId;
            id = R.id.userPhoto;
            ImageView userPhoto = rootView.findViewById(id);
            if (userPhoto == null) break missingId;
            id = R.id.userNameText;
            TextView userNameText = rootView.findViewById(id);
            if (userNameText == null) break missingId;
            id = R.id.favoriteIcon;
            ImageView favoriteIcon = rootView.findViewById(id);
            if (favoriteIcon == null) break missingId;
            id = R.id.fontButton;
            ImageView fontButton = rootView.findViewById(id);
            if (fontButton == null) break missingId;
            id = R.id.nameView;
            TextView nameView = rootView.findViewById(id);
            if (nameView == null) break missingId;
            id = R.id.saveButton;
            ImageView saveButton = rootView.findViewById(id);
            if (saveButton == null) break missingId;
            id = R.id.editLayout;
            LinearLayout editLayout = rootView.findViewById(id);
            if (editLayout == null) break missingId;
            id = R.id.shareLayout;
            LinearLayout shareLayout = rootView.findViewById(id);
            if (shareLayout == null) break missingId;
            id = R.id.backgroundLayout;
            LinearLayout backgroundLayout = rootView.findViewById(id);
            if (backgroundLayout == null) break missingId;
            id = R.id.saveLayout;
            LinearLayout saveLayout = rootView.findViewById(id);
            if (saveLayout == null) break missingId;
            // The cast throws ClassCastException if the root is not a MaterialCardView.
            return new CardBinding((MaterialCardView) rootView, cardLayout, statusText, layout, userPhoto,
                    userNameText, favoriteIcon, fontButton, nameView, saveButton, editLayout, shareLayout,
                    backgroundLayout, saveLayout);
        }
        // getResourceName gives the full name, which ends in id/statusText when that view is the
        // one missing.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever gets a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
