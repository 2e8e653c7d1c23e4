/*
 * Looks up the thirteen child views of a text card under its root view and keeps them, with the
 * root, in final fields. bind is the only way to get an instance. It checks the views in a fixed
 * order and stops at the first one missing.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.obdatec.banglaloveromantic.R;

/**
 * View binding of the single-text cards card_layout_alone (CardAdapter) and
 * card_layout_aloneonly_text (MainRecyclerAdapter); both layouts have the same views. cardLayout
 * takes the backgrounds and is what a save or share draws, overlay is the tint laid over it.
 */
public final class CardLayoutBinding {
    public final MaterialCardView root;
    public final LinearLayout cardLayout;
    public final LinearLayout overlay;
    public final TextView descriptionText;
    public final ImageView favoriteButton;
    public final ImageView fontButton;
    public final ImageView shareButton;
    public final ImageView editButton;
    public final ImageView copyButton;
    public final ImageView saveButton;
    public final ImageView downloadButton;
    public final ImageView colorButton;
    public final ImageView imageButton;
    public final ImageView textButton;

    /**
     * Private, so every instance comes from bind with all fields non-null.
     */
    private CardLayoutBinding(MaterialCardView root, LinearLayout cardLayout, LinearLayout overlay,
            TextView descriptionText, ImageView favoriteButton, ImageView fontButton, ImageView shareButton,
            ImageView editButton, ImageView copyButton, ImageView saveButton, ImageView downloadButton,
            ImageView colorButton, ImageView imageButton, ImageView textButton) {
        this.root = root;
        this.cardLayout = cardLayout;
        this.overlay = overlay;
        this.descriptionText = descriptionText;
        this.favoriteButton = favoriteButton;
        this.fontButton = fontButton;
        this.shareButton = shareButton;
        this.editButton = editButton;
        this.copyButton = copyButton;
        this.saveButton = saveButton;
        this.downloadButton = downloadButton;
        this.colorButton = colorButton;
        this.imageButton = imageButton;
        this.textButton = textButton;
    }

    /**
     * Each lookup first stores its ID in id, so a break leaves id on the view that failed. For
     * example, if the layout lacks overlay, the break happens with id set to R.id.overlay, none of
     * the later buttons are looked up, and the message carries overlay's resource name.
     */
    public static CardLayoutBinding bind(View rootView) {
        int id = R.id.cardLayout;
        missingId:
        {
            LinearLayout cardLayout = rootView.findViewById(id);
            if (cardLayout == null) break missingId;
            id = R.id.overlay;
            LinearLayout overlay = rootView.findViewById(id);
            if (overlay == null) break missingId;
            id = R.id.descriptionText;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) break missingId;
            id = R.id.favoriteButton;
            ImageView favoriteButton = rootView.findViewById(id);
            if (favoriteButton == null) break missingId;
            id = R.id.fontButton;
            ImageView fontButton = rootView.findViewById(id);
            if (fontButton == null) break missingId;
            id = R.id.shareButton;
            ImageView shareButton = rootView.findViewById(id);
            if (shareButton == null) break missingId;
            id = R.id.editButton;
            ImageView editButton = rootView.findViewById(id);
            if (editButton == null) break missingId;
            id = R.id.copyButton;
            ImageView copyButton = rootView.findViewById(id);
            if (copyButton == null) break missingId;
            id = R.id.saveButton;
            ImageView saveButton = rootView.findViewById(id);
            if (saveButton == null) break missingId;
            id = R.id.downloadButton;
            ImageView downloadButton = rootView.findViewById(id);
            if (downloadButton == null) break missingId;
            id = R.id.colorButton;
            ImageView colorButton = rootView.findViewById(id);
            if (colorButton == null) break missingId;
            id = R.id.imageButton;
            ImageView imageButton = rootView.findViewById(id);
            if (imageButton == null) break missingId;
            id = R.id.textButton;
            ImageView textButton = rootView.findViewById(id);
            if (textButton == null) break missingId;
            // The root itself must be a MaterialCardView; otherwise this cast throws
            // ClassCastException after every child has been found.
            return new CardLayoutBinding((MaterialCardView) rootView, cardLayout, overlay, descriptionText,
                    favoriteButton, fontButton, shareButton, editButton, copyButton, saveButton, downloadButton,
                    colorButton, imageButton, textButton);
        }
        // The missing view is reported as a NullPointerException whose message carries the full
        // resource name from getResourceName.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
