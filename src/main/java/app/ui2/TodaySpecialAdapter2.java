package app.ui2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import databinding.CardBinding2;
import app.tasks.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Adapter that puts an ad banner row into the list of items, so adapter positions and indices into
 * items differ once a banner has passed.
 */
public final class TodaySpecialAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final Activity activity;
    public final List items;
    public int firstIndex = 0;
    public int lastIndex = 0;
    public int selectedIndex = 0;
    public int visibleCount = 0;
    public int lastAnimatedPosition = -2;
    public final Random random = new Random();

    private final static int ITEM_VIEW_TYPE_BANNER = 1;
    private final static int ITEM_VIEW_TYPE_DATA = 0;
    public int[] backgroundIds;

    public TodaySpecialAdapter2(FragmentActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    // Every 2008th row is an ad banner
    @Override
    public final int getItemViewType(int position) {
        // Positions 2007, 4015, 6023 and so on are banners, which matches the banner count in a()
        // and the index shift in f().
        if ((position + 1) % 2008 == 0) {
            return ITEM_VIEW_TYPE_BANNER;
        } else {
            return ITEM_VIEW_TYPE_DATA;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater =
                LayoutInflater.from(activity);
        if (viewType == ITEM_VIEW_TYPE_DATA) {
            // attachToRoot is false because RecyclerView attaches the row itself, and passing
            // parent still gives the row the parent's layout params.
            View root = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.card_layout_todayspecial, parent, false);
            return new ItemViewHolder3(this, CardBinding2.bind(root));
            /* Inlined view binding of the first commit, now CardBinding2.bind(root) above: out of the build.
            // Every child view of the card must be present; the first missing id is reported
            int missingId = R.id.bgcolor_imagbtn;
            // The ids are checked in a fixed order and missingId is updated before each lookup, so
            // the exception names the first view that is absent. Some views are only checked for
            // presence and are not passed to CardBinding2.
            missingView:
            {
                if ((LinearLayout) com.bumptech.glide.d_2.w(root, R.id.bgcolor_imagbtn) == null) break missingView;
                missingId = R.id.bggrdcolor_imagbtn;
                LinearLayout bggrdcolorImagbtn = (LinearLayout) com.bumptech.glide.d_2.w(root, R.id.bggrdcolor_imagbtn);
                if (bggrdcolorImagbtn == null) break missingView;
                missingId = R.id.bgimg_imgbtn;
                LinearLayout bgimgImgbtn = (LinearLayout) com.bumptech.glide.d_2.w(root, R.id.bgimg_imgbtn);
                if (bgimgImgbtn == null) break missingView;
                missingId = R.id.card_vid;
                if ((CardView) com.bumptech.glide.d_2.w(root, R.id.card_vid) == null) break missingView;
                missingId = R.id.copy_imgbtn;
                LinearLayout copyImgbtn = (LinearLayout) com.bumptech.glide.d_2.w(root, R.id.copy_imgbtn);
                if (copyImgbtn == null) break missingView;
                missingId = R.id.copy_imgbtn2;
                if ((LinearLayout) com.bumptech.glide.d_2.w(root, R.id.copy_imgbtn2) == null) break missingView;
                missingId = R.id.download_btn;
                Button downloadBtn = (Button) com.bumptech.glide.d_2.w(root, R.id.download_btn);
                if (downloadBtn == null) break missingView;
                missingId = R.id.edit_imgbtn;
                if ((LinearLayout) com.bumptech.glide.d_2.w(root, R.id.edit_imgbtn) == null) break missingView;
                missingId = R.id.facebook_imgbtn;
                if ((LinearLayout) com.bumptech.glide.d_2.w(root, R.id.facebook_imgbtn) == null) break missingView;
                missingId = R.id.favourite_button;
                ImageView favouriteButton = (ImageView) com.bumptech.glide.d_2.w(root, R.id.favourite_button);
                if (favouriteButton == null) break missingView;
                missingId = R.id.imglike_imagbtn;
                if ((ImageView) com.bumptech.glide.d_2.w(root, R.id.imglike_imagbtn) == null) break missingView;
                missingId = R.id.imgsave_imagbtn;
                LinearLayout imgsaveImagbtn = (LinearLayout) com.bumptech.glide.d_2.w(root, R.id.imgsave_imagbtn);
                if (imgsaveImagbtn == null) break missingView;
                missingId = R.id.likeCountText;
                if ((TextView) com.bumptech.glide.d_2.w(root, R.id.likeCountText) == null) break missingView;
                missingId = R.id.liner_layout_view;
                LinearLayout linerLayoutView = (LinearLayout) com.bumptech.glide.d_2.w(root, R.id.liner_layout_view);
                if (linerLayoutView == null) break missingView;
                // The layout root must be a RelativeLayout, or this cast throws
                // ClassCastException.
                RelativeLayout rootLayout = (RelativeLayout) root;
                missingId = R.id.share_imagbtn;
                LinearLayout shareImagbtn = (LinearLayout) com.bumptech.glide.d_2.w(root, R.id.share_imagbtn);
                if (shareImagbtn == null) break missingView;
                missingId = R.id.shrb_imagbtn;
                if ((LinearLayout) com.bumptech.glide.d_2.w(root, R.id.shrb_imagbtn) == null) break missingView;
                missingId = R.id.textdes;
                TextView textdes = (TextView) com.bumptech.glide.d_2.w(root, R.id.textdes);
                if (textdes == null) break missingView;
                missingId = R.id.textdetails;
                TextView textdetails = (TextView) com.bumptech.glide.d_2.w(root, R.id.textdetails);
                if (textdetails == null) break missingView;
                missingId = R.id.transparentview;
                LinearLayout transparentview = (LinearLayout) com.bumptech.glide.d_2.w(root, R.id.transparentview);
                if (transparentview == null) break missingView;
                missingId = R.id.viewpgr_imgbtn;
                if ((LinearLayout) com.bumptech.glide.d_2.w(root, R.id.viewpgr_imgbtn) == null) break missingView;
                CardBinding2 binding = new CardBinding2(rootLayout, bggrdcolorImagbtn, bgimgImgbtn,
                        copyImgbtn, downloadBtn, favouriteButton, imgsaveImagbtn,
                        linerLayoutView, shareImagbtn, textdes, textdetails, transparentview);
                return new ItemViewHolder3(this, binding);
            }
            // Reached only through a break above, and the message carries the resource name rather
            // than the numeric id.
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            */
        }
        if (viewType == ITEM_VIEW_TYPE_BANNER) {
            View root = inflater.inflate(R.layout.layout_ad, parent, false);
            return new BannerViewHolder3(root);
        }
        // Any view type other than the two constants yields null.
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Only data rows are bound here, and banner holders go straight to the entry animation.
        if (holder.getItemViewType() == ITEM_VIEW_TYPE_DATA){
            // Skip the banner rows placed before this position
            int updatedPosition = position -  Math.round(position/2008);
            ItemViewHolder3 viewHolder = (ItemViewHolder3) holder;
            Main listItem = (Main) items.get(updatedPosition);

            CardBinding2 binding = viewHolder.binding;
            // Keep setText ahead of the favourite check, which is handed the TextView rather than
            // listItem.
            binding.textdes.setText(listItem.getDes());
            // Favourite state
            com.google.android.gms.internal.measurement.l3_2 favoriteHelper =
                    new com.google.android.gms.internal.measurement.l3_2(viewHolder.adapter.activity,16);
            // The favourites list is read again on every bind, so each row shows the stored state
            // at the time it is bound.
            ArrayList<String> favoriteQuoteList = favoriteHelper.getFavorites();

            boolean b = AppUtils.isFavorite(binding.textdes, favoriteQuoteList);
            Drawable drawable = b ?  viewHolder.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp) : viewHolder.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24);
            binding.favouriteButton.setBackground(drawable);

            // Listeners are rebuilt on each bind so that a recycled holder acts on the item it now
            // shows and not on the one it held before.
            binding.favouriteButton.setOnClickListener(new StatusClickListener2(viewHolder,favoriteHelper,listItem,24));
            binding.imgsaveImagbtn.setOnClickListener(new ImageShareListener(viewHolder,0));
            binding.linerLayoutView.setOnClickListener(new MainItemClickListener(viewHolder,listItem,0));
            binding.copyImgbtn.setOnClickListener(new MainItemClickListener(viewHolder,listItem,1));
            binding.textdetails.setOnClickListener(new MainItemClickListener(viewHolder,listItem,2));

            // Change background color
            viewHolder.adapter.backgroundIds = new int[]{
                    R.drawable.frnd1,
                    R.drawable.frnd2,
                    R.drawable.frnd3,
                    R.drawable.frnd4,
                    R.drawable.frnd5,
                    R.drawable.frnd6,
                    R.drawable.frnd7,
                    R.drawable.frnd8,
                    R.drawable.frnd10
            };
            new Random().nextInt(viewHolder.adapter.backgroundIds.length);

            applyRandomBackground(viewHolder.adapter,viewHolder);
            binding.bgimgImgbtn.setOnClickListener(new ImageShareListener(viewHolder,1));


            // The same two lists are repeated in applyRandomBackground, and these copies go to the
            // gradient button's listener, so edit both to keep them alike.
            String[] complementaryColors = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f",
                    "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976",
                    "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4",
                    "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43",
                    "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f",
                    "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a",
                    "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d",
                    "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff",
                    "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b",
                    "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046",
                    "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122",
                    "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };

            String[] colorPalette = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40",
                    "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49",
                    "#86fde8", "#AD5389", "#799f0c", "#acbb78",
                    "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364",
                    "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E",
                    "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e",
                    "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84",
                    "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62",
                    "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5",
                    "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799",
                    "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637",
                    "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };

            binding.bggrdcolorImagbtn.setOnClickListener(new StatusClickListener2(viewHolder,complementaryColors,colorPalette,25));

            binding.downloadBtn.setOnClickListener(new ImageShareListener(viewHolder,2));
            binding.shareImagbtn.setOnClickListener(new ImageShareListener(viewHolder,3));

        }
        // lastAnimatedPosition starts at -2 so that row 0 animates. Only rows beyond the furthest
        // one seen slide in, so scrolling back up plays no animation.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }

    }
    @Override
    public final int getItemCount() {
        int dataSize = this.items.size();
        // Adds one banner row per full 2008 items, and the int division already truncates, so
        // Math.round changes nothing. Example: 2008 items give 2009 rows, with the banner at
        // position 2007, while 2007 items give 2007 rows and no banner. An empty list yields 0.
        return dataSize > 0 ? dataSize + (Math.round(dataSize / 2008)) : dataSize;
    }

    // ===========================================================================================Permission
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
    /**
     * Precondition: adapter.backgroundIds must be set and non-empty, or this throws, and f()
     * assigns it just before calling. Every bind rolls again, so a row that is rebound can show a
     * different background than it had before.
     */
    public static void applyRandomBackground(TodaySpecialAdapter2 adapter, ItemViewHolder3 holder) {
        Random nextImage = adapter.random;
        // Generate a random number between 0 and 99
        int randomChoice = nextImage.nextInt(100);

        // nextInt(100) yields 0..99, so this branch takes 60 values, the next takes 60..77 (18
        // values) and the last takes 78..99 (22 values). Moving one threshold shifts the shares of
        // the branches after it.
        if (randomChoice < 60) { // 60% Probability: Set a random background image
            int randomIndex = nextImage.nextInt(adapter.backgroundIds.length);
            int backgroundResourceId = adapter.backgroundIds[randomIndex];
            holder.binding.linerLayoutView.setBackgroundResource(backgroundResourceId);
            // In #AARRGGBB form an alpha of 0x05 is about 2% black, a barely visible overlay on
            // images, while the other two branches use 0x20, about 12.5%.
            holder.binding.transparentview.setBackgroundColor(Color.parseColor( "#05000000"));

        } else if (randomChoice < 78) { // next 18% Probability: Set a background gradient
            // Complementary colors
            String[] colorsForKey = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f",
                    "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976",
                    "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4",
                    "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43",
                    "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f",
                    "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a",
                    "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d",
                    "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff",
                    "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b",
                    "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046",
                    "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122",
                    "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };

            String[] colorsForValue = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40",
                    "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49",
                    "#86fde8", "#AD5389", "#799f0c", "#acbb78",
                    "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364",
                    "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E",
                    "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e",
                    "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84",
                    "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62",
                    "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5",
                    "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799",
                    "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637",
                    "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };

            // Each entry must be a #RRGGBB string that Color.parseColor accepts, or it throws
            // IllegalArgumentException. Repeated entries such as "#2193b0" are picked twice as
            // often as the others.
            int randomKeyIndex = nextImage.nextInt(colorsForKey.length);
            int randomValueIndex = nextImage.nextInt(colorsForValue.length);


            int gradientStart = Color.parseColor(colorsForKey[randomKeyIndex]);
            int gradientEnd = Color.parseColor(colorsForValue[randomValueIndex]);


            // TOP_BOTTOM puts the colour from the first list at the top and the colour from the
            // second list at the bottom.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {gradientStart, gradientEnd});
            holder.binding.linerLayoutView.setBackground(gradientDrawable);
            holder.binding.transparentview.setBackgroundColor(Color.parseColor( "#20000000"));

        } else { // Last 22% Probability: Set a random color
            // nextInt(256) gives 0..255, the full channel range, and the alpha of 255 below makes
            // the colour fully opaque.
            int randomRed = nextImage.nextInt(256);
            int randomGreen = nextImage.nextInt(256);
            int randomBlue = nextImage.nextInt(256);
            int randomColor = Color.argb(255, randomRed, randomGreen, randomBlue); // Alpha value set to 255

            holder.binding.linerLayoutView.setBackgroundColor(randomColor);
            holder.binding.transparentview.setBackgroundColor(Color.parseColor( "#20000000"));

        }
    }

}
