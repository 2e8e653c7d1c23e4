/*
 * Looks up every child of one inflated user-generated card and keeps them as final fields for the
 * adapter. It has the same action buttons and tinted picture area as CardBinding2, plus the author
 * name and time views. bind checks each lookup right after making it and leaves a labelled block
 * on the first missing view, then throws with that view's resource name. A binding object
 * therefore only exists when all thirteen children were found under a RelativeLayout root.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdatec.banglaloveromantic.R;

/**
 * View binding of card_layout_user_generated (UserGeneratedAdapter). linerLayoutView takes the backgrounds
 * and is what a save or share draws; transparentview is the tint laid over it.
 */
public final class CardLayoutUserGeneratedBinding {
    /**
     * The inflated card root, the very view handed to bind.
     */
    public final RelativeLayout root;
    /**
     * author_name and author_time are the two views this binding has beyond CardBinding2, and they
     * are looked up first.
     */
    public final TextView authorName;
    public final TextView authorTime;
    public final LinearLayout bggrdcolorImagbtn;
    public final LinearLayout bgimgImgbtn;
    public final LinearLayout copyImgbtn;
    public final Button downloadBtn;
    public final ImageView favouriteButton;
    public final LinearLayout imgsaveImagbtn;
    public final LinearLayout linerLayoutView;
    public final LinearLayout shareImagbtn;
    public final TextView textdes;
    public final TextView textdetails;
    public final LinearLayout transparentview;

    private CardLayoutUserGeneratedBinding(RelativeLayout root, TextView authorName, TextView authorTime,
            LinearLayout bggrdcolorImagbtn, LinearLayout bgimgImgbtn, LinearLayout copyImgbtn,
            Button downloadBtn, ImageView favouriteButton, LinearLayout imgsaveImagbtn,
            LinearLayout linerLayoutView, LinearLayout shareImagbtn, TextView textdes, TextView textdetails,
            LinearLayout transparentview) {
        this.root = root;
        this.authorName = authorName;
        this.authorTime = authorTime;
        this.bggrdcolorImagbtn = bggrdcolorImagbtn;
        this.bgimgImgbtn = bgimgImgbtn;
        this.copyImgbtn = copyImgbtn;
        this.downloadBtn = downloadBtn;
        this.favouriteButton = favouriteButton;
        this.imgsaveImagbtn = imgsaveImagbtn;
        this.linerLayoutView = linerLayoutView;
        this.shareImagbtn = shareImagbtn;
        this.textdes = textdes;
        this.textdetails = textdetails;
        this.transparentview = transparentview;
    }

    /**
     * Thirteen sequential lookups. The local id always holds the id of the lookup in progress, so
     * it is correct at whatever point the chain stops.
     */
    public static CardLayoutUserGeneratedBinding bind(View rootView) {
        int id = R.id.author_name;
        // A break from this label is the single failure exit shared by all thirteen checks; the
        // block ends in a return, so success never reaches the throw.
        missingId:
        {
            TextView authorName = rootView.findViewById(id);
            // Each check sits between its lookup and the next reassignment of id; moving it later
            // would report the wrong view.
            if (authorName == null) break missingId;
            id = R.id.author_time;
            TextView authorTime = rootView.findViewById(id);
            if (authorTime == null) break missingId;
            id = R.id.bggrdcolor_imagbtn;
            LinearLayout bggrdcolorImagbtn = rootView.findViewById(id);
            if (bggrdcolorImagbtn == null) break missingId;
            id = R.id.bgimg_imgbtn;
            LinearLayout bgimgImgbtn = rootView.findViewById(id);
            if (bgimgImgbtn == null) break missingId;
            id = R.id.copy_imgbtn;
            LinearLayout copyImgbtn = rootView.findViewById(id);
            if (copyImgbtn == null) break missingId;
            id = R.id.download_btn;
            Button downloadBtn = rootView.findViewById(id);
            if (downloadBtn == null) break missingId;
            id = R.id.favourite_button;
            ImageView favouriteButton = rootView.findViewById(id);
            if (favouriteButton == null) break missingId;
            id = R.id.imgsave_imagbtn;
            LinearLayout imgsaveImagbtn = rootView.findViewById(id);
            if (imgsaveImagbtn == null) break missingId;
            id = R.id.liner_layout_view;
            LinearLayout linerLayoutView = rootView.findViewById(id);
            if (linerLayoutView == null) break missingId;
            id = R.id.share_imagbtn;
            LinearLayout shareImagbtn = rootView.findViewById(id);
            if (shareImagbtn == null) break missingId;
            id = R.id.textdes;
            TextView textdes = rootView.findViewById(id);
            if (textdes == null) break missingId;
            id = R.id.textdetails;
            TextView textdetails = rootView.findViewById(id);
            if (textdetails == null) break missingId;
            id = R.id.transparentview;
            LinearLayout transparentview = rootView.findViewById(id);
            if (transparentview == null) break missingId;
            // Reaching here means none of the lookups was null; the RelativeLayout cast still
            // fails for a layout whose root has another type.
            return new CardLayoutUserGeneratedBinding((RelativeLayout) rootView, authorName, authorTime,
                    bggrdcolorImagbtn, bgimgImgbtn, copyImgbtn, downloadBtn, favouriteButton, imgsaveImagbtn,
                    linerLayoutView, shareImagbtn, textdes, textdetails, transparentview);
        }
        // Example: a layout without author_time stops at the second check with id equal to
        // R.id.author_time, and getResourceName yields a name of the form package:id/author_time.
        String resourceName = rootView.getResources().getResourceName(id);
        // bind never returns a partly filled binding; a missing view fails here with its name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
