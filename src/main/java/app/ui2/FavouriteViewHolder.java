package app.ui2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemBinding;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.ads.g60;
import com.google.android.material.card.MaterialCardView;

/**
 * Holder for a favourite item. The constructor checks every required child view before it builds
 * the binding.
 */
public final class FavouriteViewHolder extends RecyclerView.ViewHolder {
    public final static int TYPE_ITEM = 0;
    public final DownloadAdapter adapter;
    public final ItemBinding binding;

    public FavouriteViewHolder(DownloadAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.binding = ItemBinding.bind(view);
        this.adapter.favorites = new g60(view.getContext());
        /* Inlined view binding of the first commit, now ItemBinding.bind(view) above: out of the build.
        // i always holds the last id looked up, so the exception names the first view found
        // missing.
        int i = R.id.favImageViewid;
        ImageView imageView = (ImageView) com.bumptech.glide.d_2.w(view, i);
        if (imageView != null) {
            i = R.id.imageviewid;
            ImageView imageView2 = (ImageView) com.bumptech.glide.d_2.w(view, i);
            if (imageView2 != null) {
                i = R.id.linerLayoutView;
                FrameLayout frameLayout = (FrameLayout) com.bumptech.glide.d_2.w(view, i);
                if (frameLayout != null) {
                    i = R.id.removeid;
                    LinearLayout linearLayout = (LinearLayout) com.bumptech.glide.d_2.w(view, i);
                    if (linearLayout != null) {
                        i = R.id.saveid;
                        LinearLayout linearLayout2 = (LinearLayout) com.bumptech.glide.d_2.w(view, i);
                        if (linearLayout2 != null) {
                            i = R.id.shareid;
                            LinearLayout linearLayout3 = (LinearLayout) com.bumptech.glide.d_2.w(view, i);
                            if (linearLayout3 != null) {
                                i = R.id.text_favourite;
                                TextView textView = (TextView) com.bumptech.glide.d_2.w(view, i);
                                if (textView != null) {
                                    MaterialCardView root = (MaterialCardView) view;
                                    // The remove button and the favourite text are only checked
                                    // for presence; they are not kept in the binding.
                                    this.binding = new ItemBinding(imageView, imageView2, frameLayout, linearLayout2, linearLayout3);
                                    // Every new holder replaces the adapter's favorites object
                                    // with a fresh one.
                                    this.adapter.favorites = new g60(view.getContext());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        */
    }
}
