/*
 * Wraps the ad row's view for the RecyclerView, with no fields and no binding, so the layout shows
 * exactly as inflated.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of TodaySpecialAdapter2's ad row (layout_ad); the row is not bound.
 */
public final class BannerViewHolder3 extends RecyclerView.ViewHolder {
    public BannerViewHolder3(View view) {
        super(view);
    }
}
