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
    public final MaterialCardView root;
    /** Background area with the text and the name row. */
    public final LinearLayout cardLayout;
    public final TextView statusText;
    /** The name row (photo and name), shown or hidden by the name toggle. */
    public final LinearLayout layout;
    public final ImageView userPhoto;
    public final TextView userNameText;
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

    // The same views under the other names the callers give them (the decompiler named the fields
    // anew at every call site).
    public final TextView contentText, descriptionText, text, description, quoteText, textView, fontTextView;
    public final ImageView favoriteButton, favIcon, favourite, favoriteView, favorite, imageView;
    public final ImageView fontIcon, fontPicker;
    public final LinearLayout itemActionLayout, editTextLayout, favLayout, primaryActionLayout;
    public final TextView toggleText, actionText, nameToggle, overlayText, nameButton, optionText, moreButton,
            nameToggleText;
    public final TextView userName, userNameView;
    public final ImageView userPhotoImage, userPhotoView, avatar, avatarView;
    public final ImageView shareIcon, cardActionIcon, saveIcon, cardFontSizeButton, profileButton, optionIcon, toolIcon,
            menuView, holderActionIcon, photoButton;
    public final LinearLayout contentLayout, b2;
    public final LinearLayout itemOptionLayout, itemExtraLayout, secondaryEditButton, lt1, actionButton,
            secondaryActionLayout, extraActionLayout, whatsappLayout, viewLayout, wpButton;
    public final LinearLayout cardActionLayout, shareImageButton, backgroundButton, lt2, primaryToolLayout,
            wallpaperLayout, actionLayout1, holderActionLayout, actionLayoutB, footerLayout, colorLayout;
    public final LinearLayout shareOptionLayout, cardExtraLayout, shareTextButton, lt3, shareImageLayout,
            secondaryToolLayout, wallpaperOptionLayout, actionLayout2, shareAllLayout, holderExtraLayout, actionLayoutG,
            fontLayout;
    public final MaterialCardView cardView;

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

        this.contentText = this.descriptionText = this.text = this.description = this.quoteText = this.textView =
                this.fontTextView = statusText;
        this.favoriteButton = this.favIcon = this.favourite = this.favoriteView = this.favorite = this.imageView =
                favoriteIcon;
        this.fontIcon = this.fontPicker = fontButton;
        this.itemActionLayout = this.editTextLayout = this.favLayout = this.primaryActionLayout = editLayout;
        this.toggleText = this.actionText = this.nameToggle = this.overlayText = this.nameButton = this.optionText =
                this.moreButton = this.nameToggleText = nameView;
        this.userName = this.userNameView = userNameText;
        this.userPhotoImage = this.userPhotoView = this.avatar = this.avatarView = userPhoto;
        this.shareIcon = this.cardActionIcon = this.saveIcon = this.cardFontSizeButton = this.profileButton =
                this.optionIcon = this.toolIcon = this.menuView = this.holderActionIcon = this.photoButton = saveButton;
        this.contentLayout = this.b2 = cardLayout;
        this.itemOptionLayout = this.itemExtraLayout = this.secondaryEditButton = this.lt1 = this.actionButton =
                this.secondaryActionLayout = this.extraActionLayout = this.whatsappLayout = this.viewLayout =
                this.wpButton = shareLayout;
        this.cardActionLayout = this.shareImageButton = this.backgroundButton = this.lt2 = this.primaryToolLayout =
                this.wallpaperLayout = this.actionLayout1 = this.holderActionLayout = this.actionLayoutB =
                this.footerLayout = this.colorLayout = backgroundLayout;
        this.shareOptionLayout = this.cardExtraLayout = this.shareTextButton = this.lt3 = this.shareImageLayout =
                this.secondaryToolLayout = this.wallpaperOptionLayout = this.actionLayout2 = this.shareAllLayout =
                this.holderExtraLayout = this.actionLayoutG = this.fontLayout = saveLayout;
        this.cardView = root;
    }

    public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_layout_alone2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CardBinding bind(View rootView) {
        int id = R.id.cardLayout;
        missingId:
        {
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
            return new CardBinding((MaterialCardView) rootView, cardLayout, statusText, layout, userPhoto,
                    userNameText, favoriteIcon, fontButton, nameView, saveButton, editLayout, shareLayout,
                    backgroundLayout, saveLayout);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
