/*
 * Supplies a RecyclerView with wallpaper rows from a list of ReligionModel items and places a
 * native ad row at every 2008th position. getItemCount, getItemViewType and onBindViewHolder share
 * one mapping from adapter position to list index that skips those ad rows. Item rows load the
 * image with Glide, show favorite state when favoriteStore is set, and attach click and long-click
 * listeners. Ad rows request a native ad on each bind.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.Callback;
import app.editor.ContentDispatcher;
import app.editor.InterstitialLoadCallback;
import app.viewbinding.WallpaperItemBinding;
import app.tasks.TaskScheduler;

import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.obdatec.banglaloveromantic.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    /**
     * This is optional; while it is null, onBindViewHolder leaves the favorite icon without state
     * or a click listener.
     */
    public ContentDispatcher favoriteStore;

    /**
     * A raw list whose elements are cast to ReligionModel on bind; its size drives getItemCount.
     */
    public final List items;
    /**
     * The constructor always sets this to false, so rows take grid_wallpaper_height.
     */
    public final boolean isRelated;
    public final TaskScheduler loadCallback;
    public final String category;
    public InterstitialAd interstitialAd;
    public long adClickCount;

    public WallpaperAdapter2(androidx.fragment.app.FragmentActivity activity, ArrayList arrayList, String str) {
        this.loadCallback = new TaskScheduler(6, this);
        this.activity = activity;
        this.items = arrayList;
        this.isRelated = false;
        this.category = str;
    }

    /**
     * Loads the interstitial with the id from R.string.real_Intersticial_id; the result goes to
     * InterstitialLoadCallback with this adapter.
     */
    public static void loadInterstitialAd(WallpaperAdapter2 wallpaperAdapter2) {
        new AdRequest.Builder().build();
        Activity activity = wallpaperAdapter2.activity;
        InterstitialAd.load(activity, activity.getString(R.string.real_Intersticial_id), new AdRequest.Builder().build(), new InterstitialLoadCallback(1, wallpaperAdapter2));
    }

    @Override
    public final int getItemCount() {
        // Adds one ad row per full 2008 items using integer division. For example, 4016 items give
        // 4018 rows, while 2007 items give 2007 rows and no ad.
        if (this.items.size() > 0) {
            return this.items.size() + Math.round(this.items.size() / 2008);
        }
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // every 2008th position holds a native ad
        if ((position + 1) % 2008 == 0) {
            // For example, position 2007 is type 1, and positions 0 to 2006 are type 0.
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == 0) {
            // Subtracts the ad rows before this position; for example, position 2008 maps to index
            // 2007 and position 100 maps to index 100.
            int index = position - Math.round(position / 2008);
            WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) holder;
            ReligionModel religionModel = (ReligionModel) this.items.get(index);
            WallpaperItemBinding views = wallpaperViewHolder.binding;
            ViewGroup.LayoutParams layoutParams = ((ImageView) views.wallpaperImage).getLayoutParams();
            WallpaperAdapter2 adapter = wallpaperViewHolder.adapter;
            Resources resources = adapter.isRelated ? adapter.activity.getResources() : adapter.activity.getResources();
            // Row height comes from a dimension chosen by isRelated; both branches above read the
            // same resources.
            int heightRes = adapter.isRelated ? R.dimen.related_wallpaper_height : R.dimen.grid_wallpaper_height;
            layoutParams.height = (int) resources.getDimension(heightRes);
            ((ImageView) views.wallpaperImage).setLayoutParams(layoutParams);
            Context context = adapter.activity.getApplicationContext();
            RequestManager requestManager = Glide.with(context);
            String imageUrl = religionModel.getIurl();
            requestManager.asDrawable()
                    .load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder_image).centerCrop()
                    .into((ImageView) views.wallpaperImage);
            imageUrl = religionModel.getIurl();
            // The image URL doubles as the favorite key passed to the click listener.
            ContentDispatcher favoriteStore = adapter.favoriteStore;
            if (favoriteStore != null) {
                // A stored URL shows the red heart and any other URL shows the outline icon; the
                // same listener is attached either way.
                if (favoriteStore.getFavorites().contains(imageUrl)) {
                    ((ImageView) views.favoriteIcon).setBackground(wallpaperViewHolder.itemView.getContext().getDrawable(R.drawable.ic_favorite_red_24dp));
                } else {
                    ((ImageView) views.favoriteIcon).setBackground(wallpaperViewHolder.itemView.getContext().getDrawable(R.drawable.baseline_favorite_border_24));
                }
                ((ImageView) views.favoriteIcon).setOnClickListener(new ActionClickListener8(3, wallpaperViewHolder, imageUrl));
            }
            ((ImageView) views.wallpaperImage).setOnClickListener(new ActionClickListener8(4, wallpaperViewHolder, religionModel));
            ((ImageView) views.wallpaperImage).setOnLongClickListener(new WallpaperDownloadListener(wallpaperViewHolder, imageUrl));
            return;
        }
        // Only view type 1 reaches the native ad code below; other types bind nothing.
        if (viewType != 1) return;

        TemplateHolder templateHolder = (TemplateHolder) holder;
        // Each bind of an ad row starts a new AdLoader request, so a recycled ad row loads again
        // when it is bound again.
        Callback nativeAdListener = new Callback(4, templateHolder);
        AdLoader adLoader = new AdLoader.Builder(templateHolder.owner.activity, "ca-app-pub-0000000000000000/0000000000")
                .forNativeAd(nativeAdListener)
                .withAdListener(new AdFailureListener(templateHolder, 1))
                .build();
        // The native ad is delivered to Callback with the holder, and load failures go to
        // AdFailureListener.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        if (viewType == 0) {
            // attachToRoot is false because RecyclerView adds the view itself.
            View view = layoutInflater.inflate(R.layout.item_wallpaper, recyclerView, false);
            return new WallpaperViewHolder(this, view);
        } else {
            if (viewType != 1) {
                // getItemViewType only yields 0 or 1, so values coming from it never reach this
                // null return.
                return null;
            }
            View view = layoutInflater.inflate(R.layout.layout_ad, recyclerView, false);
            return new TemplateHolder(this, view);
        }
    }
}
