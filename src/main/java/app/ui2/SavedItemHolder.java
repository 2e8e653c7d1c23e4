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
 * Holder for a saved-item row. The constructor fails as soon as the row layout lacks any of the
 * seven child views it checks.
 */
public final class SavedItemHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final DownloadAdapter2 adapter;
    public final ItemBinding binding;

    public SavedItemHolder(DownloadAdapter2 downloadAdapter2, View view) {
        super(view);
        this.adapter = downloadAdapter2;
        this.binding = ItemBinding.bind(view);
        downloadAdapter2.favorites = new g60(view.getContext());
        /* Inlined view binding of the first commit, now ItemBinding.bind(view) above: out of the build.
        // Tracks the id being looked up so a missing view can be reported by name
        int i = R.id.favImageViewid;
        // Each lookup runs only if the one before it succeeded, and i is set before each lookup,
        // so on failure i holds the id of the first view that came back null.
        ImageView imageView = (ImageView) d_2.w(view, R.id.favImageViewid);
        if (imageView != null) {
            i = R.id.imageviewid;
            ImageView imageView2 = (ImageView) d_2.w(view, R.id.imageviewid);
            if (imageView2 != null) {
                i = R.id.linerLayoutView;
                FrameLayout frameLayout = (FrameLayout) d_2.w(view, R.id.linerLayoutView);
                if (frameLayout != null) {
                    i = R.id.removeid;
                    // removeid and text_favourite are only checked for presence and are not kept
                    // in the binding.
                    if (((LinearLayout) d_2.w(view, R.id.removeid)) != null) {
                        i = R.id.saveid;
                        LinearLayout linearLayout = (LinearLayout) d_2.w(view, R.id.saveid);
                        if (linearLayout != null) {
                            i = R.id.shareid;
                            LinearLayout linearLayout2 = (LinearLayout) d_2.w(view, R.id.shareid);
                            if (linearLayout2 != null) {
                                i = R.id.text_favourite;
                                if (((TextView) d_2.w(view, R.id.text_favourite)) != null) {
                                    MaterialCardView materialCardView = (MaterialCardView) view;
                                    this.binding = new ItemBinding(imageView, imageView2, frameLayout, linearLayout, linearLayout2);
                                    // Every holder built replaces the adapter's favorites field,
                                    // so the most recently created holder decides its value.
                                    downloadAdapter2.favorites = new g60(view.getContext());
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message names that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        */
    }
}
