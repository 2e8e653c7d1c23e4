package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.R;
import com.google.android.material.card.MaterialCardView;

import app.binding.ReligionCardViews;

/**
 * Per-row view holder for the favorites list. Looks up the card's child views
 * and throws if a required one is missing.
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {

    public final ReligionCardViews views;

    public final StatusListAdapter adapter;

    public ItemViewHolder(StatusListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.views = ReligionCardViews.bind(view);
        /* Inlined view binding of the first commit, now ReligionCardViews.bind(view) above: out of the build.
        // id always holds the view just looked up, so the first missing view is the one named in
        // the exception.
        int id = R.id.edit_d;
        ImageView editD = (ImageView) d_2.w(view, R.id.edit_d);
        if (editD == null) {
            id = R.id.edit_d;
        } else {
            id = R.id.edit_text;
            TextView editText = (TextView) d_2.w(view, R.id.edit_text);
            if (editText == null) {
                id = R.id.edit_text;
            } else {
                id = R.id.favImageViewid;
                ImageView favImageView = (ImageView) d_2.w(view, R.id.favImageViewid);
                if (favImageView == null) {
                    id = R.id.favImageViewid;
                } else {
                    id = R.id.imageviewid;
                    ImageView imageview = (ImageView) d_2.w(view, R.id.imageviewid);
                    if (imageview == null) {
                        id = R.id.imageviewid;
                    } else {
                        id = R.id.linerLayoutView;
                        FrameLayout linerLayoutView = (FrameLayout) d_2.w(view, R.id.linerLayoutView);
                        if (linerLayoutView == null) {
                            id = R.id.linerLayoutView;
                        } else {
                            id = R.id.removeid;
                            LinearLayout removeid = (LinearLayout) d_2.w(view, R.id.removeid);
                            if (removeid == null) {
                                id = R.id.removeid;
                            } else {
                                id = R.id.removeid2;
                                LinearLayout removeid2 = (LinearLayout) d_2.w(view, R.id.removeid2);
                                if (removeid2 == null) {
                                    id = R.id.removeid2;
                                } else {
                                    id = R.id.saveid;
                                    LinearLayout saveid = (LinearLayout) d_2.w(view, R.id.saveid);
                                    if (saveid == null) {
                                        id = R.id.saveid;
                                    } else {
                                        id = R.id.shareid;
                                        LinearLayout shareid = (LinearLayout) d_2.w(view, R.id.shareid);
                                        if (shareid == null) {
                                            id = R.id.shareid;
                                        } else {
                                            id = R.id.text_favourite;
                                            TextView textFavourite = (TextView) d_2.w(view, R.id.text_favourite);
                                            if (textFavourite == null) {
                                                id = R.id.text_favourite;
                                            } else {
                                                // Reached only when all eleven lookups succeed, and
                                                // it is the only normal exit from the constructor.
                                                this.views = new ReligionCardViews((MaterialCardView) view, editD, editText, favImageView, imageview, linerLayoutView, removeid, removeid2, saveid, shareid, textFavourite);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName produces the full resource name for the id, which keeps the message
        // readable in crash logs.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        */
    }
}
