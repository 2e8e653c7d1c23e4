/*
 * Holds the views of one favourite card, found by id once when the holder is created, so the
 * adapter and listeners can reach them on every bind and tap. Each lookup is cast to the view type
 * the layout is expected to use. A view of another type makes construction throw
 * ClassCastException, and an id that is absent from the layout leaves its field null.
 */
package app.ads.manager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;

public final class StatusViewHolder extends RecyclerView.ViewHolder {
    /**
     * captureLayout is both the area saved as an image and the view that receives background
     * colours and images, while overlayLayout is tinted over it.
     */
    public final LinearLayout bgColorButton, bgImageButton, captureLayout, copyButton, saveButton,
            shareButton, overlayLayout, favRemoveButton;
    public final ImageView editButton, viewPagerButton, favButton;
    /**
     * Source text for copy, share, edit, the pager screen and the favourite check.
     */
    public final TextView statusText;

    public StatusViewHolder(FavoriteStatusAdapter adapter, View itemView) {
        super(itemView);
        TextView description = (TextView) itemView.findViewById(R.id.movie_descriptin_details_demo_more);
        this.statusText = (TextView) itemView.findViewById(R.id.favstatus_descriptin_details_demo_more);
        CardView cardVid = (CardView) itemView.findViewById(R.id.card_vid);
        RelativeLayout mainLayout = (RelativeLayout) itemView.findViewById(R.id.main_layout);
        this.captureLayout = (LinearLayout) itemView.findViewById(R.id.liner_layout_view);
        this.overlayLayout = (LinearLayout) itemView.findViewById(R.id.transparent_view);
        ImageView favouriteButton = (ImageView) itemView.findViewById(R.id.favourite_button);
        this.copyButton = (LinearLayout) itemView.findViewById(R.id.copy_imgbtn);
        this.shareButton = (LinearLayout) itemView.findViewById(R.id.share_imagbtn);
        this.editButton = (ImageView) itemView.findViewById(R.id.edit_imgbtn);
        this.viewPagerButton = (ImageView) itemView.findViewById(R.id.viewpgr_imgbtn);
        this.favButton = (ImageView) itemView.findViewById(R.id.favbuttonnnnnnnn);
        this.favRemoveButton = (LinearLayout) itemView.findViewById(R.id.favbuttonnnnnnnn_remove);
        this.saveButton = (LinearLayout) itemView.findViewById(R.id.imgsave_imagbtn);
        this.bgColorButton = (LinearLayout) itemView.findViewById(R.id.bggrdcolor_imagbtn);
        this.bgImageButton = (LinearLayout) itemView.findViewById(R.id.bgimg_imgbtn);
    }
}
