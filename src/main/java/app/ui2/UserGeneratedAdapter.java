/*
 * Lists user-submitted feedback entries in a RecyclerView as styled cards, with an ad row after
 * every 2007 entries. getItemCount and getItemViewType lay out the combined list, and
 * onCreateViewHolder inflates a card or an ad row for each type. onBindViewHolder maps a row back
 * to its entry, fills in the text, author and date, sets the favourite icon, wires the buttons to
 * listener objects, and paints a random background through applyRandomBackground. The background
 * array and the random generator live on the adapter and are shared by every row.
 */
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.Model.UserGenerated;
import com.obdatec.banglaloveromantic.R;

import androidx.core.app.ActivityCompat;
import databinding.CardLayoutUserGeneratedBinding;
import app.tasks.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public final class UserGeneratedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Filled by onBindViewHolder before it calls applyRandomBackground; it is null until the first
     * entry is bound, so applyRandomBackground must not run before that.
     */
    public int[] backgroundResIds;
    /**
     * Used for drawables, animations, the ad inflater and the favourites helper; the constructor
     * takes a FragmentActivity.
     */
    public final Activity activity;
    public int shareCount = 0;
    public int adCounter = 0;
    public int clickCounter = 0;
    public int tapCount = 0;
    /**
     * Highest position animated so far; starting at -2 lets position 0 animate on its first bind,
     * and rows at or below this value never animate again.
     */
    public int lastAnimatedPosition = -2;
    /**
     * Raw list taken from the constructor and held by reference; onBindViewHolder casts each entry
     * to UserGenerated.
     */
    public final List items;
    /**
     * One generator for the whole adapter, used by applyRandomBackground for every pick.
     */
    public final Random random = new Random();

    /**
     * The list is stored as given, so later changes to it alter what this adapter reads.
     */
    public UserGeneratedAdapter(FragmentActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    /**
     * Paints a holder's card background from a roll of 0 to 99: below 60 a random drawable from
     * backgroundResIds, 60 to 77 a top-to-bottom gradient, and 78 to 99 a random opaque colour. It
     * is static and takes the adapter explicitly; because it reads backgroundResIds, that array
     * must be set first.
     */
    public static void applyRandomBackground(final UserGeneratedAdapter adapter, ItemHolder holder) {
        Random random = adapter.random;
        // nextInt(100) yields 0 to 99, so each branch's share equals its width in percent: 59
        // takes an image, 60 a gradient, and 78 a flat colour.
        int i = random.nextInt(100);
        if (i < 60) {
            // The index runs from 0 to length minus 1, so any non-empty array works; an empty one
            // makes nextInt throw.
            int randomResId = adapter.backgroundResIds[random.nextInt(adapter.backgroundResIds.length)];
            holder.binding.linerLayoutView.setBackgroundResource(randomResId);
            // #05000000 is black at alpha 5 of 255, a barely visible overlay over the image; the
            // other two branches use alpha 0x20.
            holder.binding.transparentview.setBackgroundColor(Color.parseColor("#05000000"));
        } else if (i < 78){
            String beginColours[] = {
                    "#98216b", "#cc2b5e", "#ec008c",
                    "#1488cc", "#00467f", "#076585",
                    "#bbd2c5", "#9796f0", "#b79891",
                    "#536976", "#ffe000", "#799f0c",
                    "#3c1053", "#4364f7", "#0052d4",
                    "#334d50", "#2193b0", "#2193b0",
                    "#fbd786", "#203a43", "#12c2e9",
                    "#373b44", "#aa4b6b", "#6b6b83",
                    "#4b134f", "#8e2de2", "#f953c6",
                    "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3",
                    "#ff416c", "#ed213a", "#00b4db",
                    "#642b73", "#da4453", "#ad5389",
                    "#355c7d", "#bc4e9c", "#fc5c7d",
                    "#c94b4b", "#ff9966", "#7f00ff",
                    "#06beb6", "#642b73", "#36d1dc",
                    "#45a247", "#cb356b", "#3a1c71",
                    "#283c86", "#c0392b", "#159957",
                    "#000046", "#56ccf2", "#d66d75",
                    "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8",
                    "#44a08d", "#200122", "#0575e6",
                    "#4568dc", "#43c6ac", "#093028",
                    "#43c6ac", "#ffafbd", "#41295a"
            };

            String endColours[] = {
                    "#da4453", "#753a88", "#fc6767",
                    "#2b32b2", "#a5cc82", "#000c40",
                    "#536976", "#fbc7d4", "#94716b",
                    "#292e49", "#292e49", "#86fde8",
                    "#AD5389", "#799f0c", "#acbb78",
                    "#6fb1fc", "#cbcaa5", "#6dd5ed",
                    "#f7797d", "#2c5364", "#f64f59",
                    "#4286f4", "#493240", "#3b8d99",
                    "#C6426E", "#4a00e0", "#b91d73",
                    "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8",
                    "#ff4b2b", "#93291e", "#0083b0",
                    "#159957", "#89216b", "#3c1053",
                    "#c06c84", "#f80759", "#6a82fb",
                    "#4b134f", "#0082c8", "#ff5e62",
                    "#e100ff", "#48b1bf", "#c6426e",
                    "#1CB5E0", "#5b86e5", "#bd3f32",
                    "#ffaf7b", "#45a247", "#8e44ad",
                    "#155799", "#1cb5e0", "#2f80ed",
                    "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443",
                    "#a7bfe8", "#093637", "#6f0000",
                    "#021b79", "#b06ab3", "#191654",
                    "#237a57", "#2193b0", "#ffc3a0"
            };
            // Both lists hold 72 entries, matching the bound of 72, so indices 0 to 71 are always
            // valid.
            int[] colors = new int[2];
            // Start and end are drawn independently, so a start colour is not tied to the end
            // colour at the same index; for example, 5 and 40 give #076585 to #f80759.
            int randomColor1 = random.nextInt(72);
            int randomColor2 = random.nextInt(72);
            colors[0] = Color.parseColor(beginColours[randomColor1]);
            colors[1] = Color.parseColor(endColours[randomColor2]);
            // Colour 0 is painted at the top and colour 1 at the bottom.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
            );
            // setBackground replaces any drawable resource left by an earlier pick on the same
            // reused view.
            holder.binding.linerLayoutView.setBackground(gradientDrawable);
            // A darker alpha-0x20 overlay than in the image case, laid over the gradient.
            holder.binding.transparentview.setBackgroundColor(Color.parseColor("#20000000"));
        } else {
            // Each channel is 0 to 255 and alpha is fixed at 255, so the colour is always opaque.
            int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            holder.binding.linerLayoutView.setBackgroundColor(color);
            holder.binding.transparentview.setBackgroundColor(Color.parseColor("#20000000"));
        }
    }

    // item count including one ad row per 2008 items
    @Override
    public final int getItemCount() {
        // Worked through: 2007 entries give 2007 rows and no ad, 2008 give 2009, and 4016 give
        // 4018; an empty list gives 0.
        int totalItems = this.items.size();

        if (totalItems > 0) {
            // Integer division floors, so only complete groups of 2008 add an ad row.
            int totalAds = totalItems / 2008;
            totalItems += Math.round(totalAds);
        }
        return totalItems;
    }

    // every 2008th row is an ad (type 1), the rest are items (type 0)
    @Override
    public final int getItemViewType(int i) {
        // Zero-based positions 2007, 4015, 6023 and so on are ad rows.
        if ((i + 1) % 2008 == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Ad rows get no data binding here; they only take part in the slide-in animation below.
        if (holder.getItemViewType() == 0) {
            // Subtracts the ad rows before this position: position 2008 follows one ad and maps to
            // entry 2007, and position 4016 maps to 4014, so the entries stay contiguous.
            int adPositions = Math.round(position / 2008);
            int finalPosition = position - adPositions;
            ItemHolder itemHolder = (ItemHolder) holder;
            // The cast fails if the list holds anything other than UserGenerated.
            final UserGenerated generated = (UserGenerated) this.items.get(finalPosition);
            CardLayoutUserGeneratedBinding binding = itemHolder.binding;
            binding.textdes.setText(generated.getFeedbackText());
            binding.authorName.setText(generated.getName());
            // Read by Date as milliseconds since the epoch, then formatted as day/month/year with
            // 24-hour time in the device's default locale and time zone.
            long timestamp = generated.getTimestamp();
            String formattedDate = new SimpleDateFormat("dd/MM/yyyy HH:mm",
                    Locale.getDefault()).format(new Date(timestamp));
            binding.authorTime.setText(formattedDate);
            // Read from the holder; for holders made in onCreateViewHolder, this is this adapter.
            final UserGeneratedAdapter userGeneratedAdapter = itemHolder.adapter;
            // A new helper is built on every bind and is also passed to the favourite button's
            // listener.
            final com.google.android.gms.internal.measurement.l3_2 databaseHelper =
                    new com.google.android.gms.internal.measurement.l3_2(userGeneratedAdapter.activity, 16);
            // Read fresh on every bind, so a change to the favourites shows once the row is bound
            // again.
            ArrayList favorites = databaseHelper.getFavorites();
            // Given the text view filled above and the loaded list; the result picks the red
            // filled icon or the outline icon.
            boolean isFavorite = AppUtils.isFavorite(binding.textdes, favorites);
            int favouriteIconRes = isFavorite ? R.drawable.ic_favorite_red_24dp : R.drawable.baseline_favorite_border_24;
            Drawable favouriteIcon = userGeneratedAdapter.activity.getDrawable(favouriteIconRes);
            View btnFavourite = binding.favouriteButton;
            // Set as the view's background, not as an image source.
            btnFavourite.setBackground(favouriteIcon);

            // Listeners are set anew on every bind, so a recycled holder never keeps the previous
            // entry's handlers.
            btnFavourite.setOnClickListener(new StatusClickListener2(itemHolder, databaseHelper, generated, 26));
            // ImageActionListener codes 0 to 3 go to the save, background-image, download and
            // share buttons.
            binding.imgsaveImagbtn.setOnClickListener(new ImageActionListener(itemHolder, 0));
            // The card body, copy button and details text share GeneratedItemClickListener with
            // codes 0, 1 and 2, and each is also given the entry.
            binding.linerLayoutView.setOnClickListener(new GeneratedItemClickListener(itemHolder, generated, 0));
            binding.copyImgbtn.setOnClickListener(new GeneratedItemClickListener(itemHolder, generated, 1));
            binding.textdetails.setOnClickListener(new GeneratedItemClickListener(itemHolder, generated, 2));

            // Assigned on every bind with 22 drawable ids, before the background pick that indexes
            // into it.
            userGeneratedAdapter.backgroundResIds = new int[]{
                    R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6,
                    R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
                    R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14,
                    R.drawable.bg15, R.drawable.bg16, R.drawable.bg18, R.drawable.bg19,
                    R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23,
                    R.drawable.bg24, R.drawable.bg26
            };
            Random random = new Random();
            int r1 = random.nextInt(userGeneratedAdapter.backgroundResIds.length);
            // Called after backgroundResIds is set; each bind picks afresh, so a recycled or
            // rebound row can come back with a different background.
            UserGeneratedAdapter.applyRandomBackground(userGeneratedAdapter, itemHolder);
            binding.bgimgImgbtn.setOnClickListener(new ImageActionListener(itemHolder, 1));
            // Start and end colour lists of 72 entries each, handed to the gradient button's
            // listener below.
            String beginColours[] = {
                    "#98216b","#cc2b5e","#ec008c",
                    "#1488cc","#00467f", "#076585",
                    "#bbd2c5","#9796f0", "#b79891",
                    "#536976","#ffe000", "#799f0c",
                    "#3c1053","#4364f7", "#0052d4",
                    "#334d50","#2193b0", "#2193b0",
                    "#fbd786","#203a43", "#12c2e9",
                    "#373b44","#aa4b6b", "#6b6b83",
                    "#4b134f","#8e2de2", "#f953c6",
                    "#f12711","#659999", "#8360c3",
                    "#544a7d","#009fff", "#654ea3",
                    "#ff416c","#ed213a", "#00b4db",
                    "#642b73","#da4453", "#ad5389",
                    "#355c7d","#bc4e9c", "#fc5c7d",
                    "#c94b4b","#ff9966", "#7f00ff",
                    "#06beb6","#642b73", "#36d1dc",
                    "#45a247","#cb356b", "#3a1c71",
                    "#283c86","#c0392b", "#159957",
                    "#000046","#56ccf2", "#d66d75",
                    "#20002c","#c33764", "#f7971e",
                    "#8e44ad","#34e89e", "#6190e8",
                    "#44a08d","#200122", "#0575e6",
                    "#4568dc","#43c6ac", "#093028",
                    "#43c6ac", "#ffafbd","#41295a"
            };
            String endColours[] = {
                    "#da4453", "#753a88", "#fc6767",
                    "#2b32b2", "#a5cc82", "#000c40",
                    "#536976", "#fbc7d4", "#94716b",
                    "#292e49", "#292e49", "#86fde8",
                    "#AD5389", "#799f0c", "#acbb78",
                    "#6fb1fc", "#cbcaa5", "#6dd5ed",
                    "#f7797d", "#2c5364", "#f64f59",
                    "#4286f4", "#493240", "#3b8d99",
                    "#C6426E","#4a00e0", "#b91d73",
                    "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8",
                    "#ff4b2b","#93291e", "#0083b0",
                    "#159957", "#89216b", "#3c1053",
                    "#c06c84", "#f80759", "#6a82fb",
                    "#4b134f", "#0082c8", "#ff5e62",
                    "#e100ff", "#48b1bf", "#c6426e",
                    "#1CB5E0","#5b86e5", "#bd3f32",
                    "#ffaf7b", "#45a247", "#8e44ad",
                    "#155799", "#1cb5e0", "#2f80ed",
                    "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad",  "#ffd200", "#0f3443",
                    "#a7bfe8", "#093637", "#6f0000",
                    "#021b79", "#b06ab3", "#191654",
                    "#237a57", "#2193b0", "#ffc3a0"
            };
            // The gradient button's listener gets both colour lists directly, since
            // applyRandomBackground keeps its own copies as locals.
            binding.bggrdcolorImagbtn.setOnClickListener(new StatusClickListener2(itemHolder, beginColours, endColours, 27));
            binding.downloadBtn.setOnClickListener(new ImageActionListener(itemHolder, 2));
            binding.shareImagbtn.setOnClickListener(new ImageActionListener(itemHolder, 3));
        }

        // Sits outside the type check, so ad rows slide in too; only rows past the furthest one
        // animated before do so, so after rows 0 to 5 animate, scrolling back to row 3 plays
        // nothing.
        if (position > lastAnimatedPosition) {
            Animation slideInLeft = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            // Runs on the whole row view, so the card and its buttons slide in together.
            holder.itemView.startAnimation(slideInLeft);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // Built from the activity but used only for the ad layout; the card inflates with the
        // parent's context.
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);

        // View type 0 from getItemViewType is a feedback card.
        if (i == 0) {
            // attachToRoot is false because RecyclerView adds the row to itself.
            View itemView = LayoutInflater.from(recyclerView.getContext())
                    .inflate(R.layout.card_layout_user_generated, recyclerView, false);
            // The holder keeps this adapter, which onBindViewHolder later reads back as
            // itemHolder.adapter.
            return new ItemHolder(this, CardLayoutUserGeneratedBinding.bind(itemView));
            /* Inlined view binding of the first commit, now CardLayoutUserGeneratedBinding.bind(itemView) above: out of the build.
            // id of the view looked up last, reported when it is missing
            int missingId = R.id.author_name;
            TextView authorName = (TextView) com.bumptech.glide.d_2.w(itemView, R.id.author_name);
            if (authorName != null) {
                missingId = R.id.author_time;
                TextView authorTime = (TextView) com.bumptech.glide.d_2.w(itemView, R.id.author_time);
                if (authorTime != null) {
                    missingId = R.id.bgcolor_imagbtn;
                    // Some views are only checked for presence and are not kept in the binding.
                    // The layout must still contain them.
                    if ((LinearLayout) com.bumptech.glide.d_2.w(itemView, R.id.bgcolor_imagbtn) != null) {
                        missingId = R.id.bggrdcolor_imagbtn;
                        LinearLayout bggrdcolorImagbtn = (LinearLayout) com.bumptech.glide.d_2.w(itemView, R.id.bggrdcolor_imagbtn);
                        if (bggrdcolorImagbtn != null) {
                            missingId = R.id.bgimg_imgbtn;
                            LinearLayout bgimgImgbtn = (LinearLayout) com.bumptech.glide.d_2.w(itemView, R.id.bgimg_imgbtn);
                            if (bgimgImgbtn != null) {
                                missingId = R.id.card_vid;
                                if ((CardView) com.bumptech.glide.d_2.w(itemView, R.id.card_vid) != null) {
                                    missingId = R.id.copy_imgbtn;
                                    LinearLayout copyImgbtn = (LinearLayout) com.bumptech.glide.d_2.w(itemView,
                                            R.id.copy_imgbtn);
                                    if (copyImgbtn != null) {
                                        missingId = R.id.copy_imgbtn2;
                                        if ((LinearLayout) com.bumptech.glide.d_2.w(itemView, R.id.copy_imgbtn2) != null) {
                                            missingId = R.id.download_btn;
                                            Button downloadBtn = (Button) com.bumptech.glide.d_2.w(itemView, R.id.download_btn);
                                            if (downloadBtn != null) {
                                                missingId = R.id.edit_imgbtn;
                                                if ((LinearLayout) com.bumptech.glide.d_2.w(itemView, R.id.edit_imgbtn)
                                                        != null) {
                                                    missingId = R.id.facebook_imgbtn;
                                                    if ((LinearLayout) com.bumptech.glide.d_2.w(itemView,
                                                            R.id.facebook_imgbtn) != null) {
                                                        missingId = R.id.favourite_button;
                                                        ImageView favouriteButton = (ImageView) com.bumptech.glide.d_2.w(itemView,
                                                                R.id.favourite_button);
                                                        if (favouriteButton != null) {
                                                            missingId = R.id.imglike_imagbtn;
                                                            if ((ImageView) com.bumptech.glide.d_2.w(itemView,
                                                                    R.id.imglike_imagbtn) != null) {
                                                                missingId = R.id.imgsave_imagbtn;
                                                                LinearLayout imgsaveImagbtn = (LinearLayout) com.bumptech.glide.d_2.w(itemView,
                                                                        R.id.imgsave_imagbtn);
                                                                if (imgsaveImagbtn != null) {
                                                                    missingId = R.id.likeCountText;
                                                                    if ((TextView) com.bumptech.glide.d_2.w(itemView,
                                                                            R.id.likeCountText) != null) {
                                                                        missingId = R.id.liner_layout_view;
                                                                        LinearLayout linerLayoutView = (LinearLayout) com.bumptech.glide.d_2.w(itemView,
                                                                                R.id.liner_layout_view);
                                                                        if (linerLayoutView != null) {
                                                                            // The item layout's root must be a RelativeLayout,
                                                                            // or this cast throws.
                                                                            RelativeLayout rootLayout = (RelativeLayout) itemView;
                                                                            missingId = R.id.share_imagbtn;
                                                                            LinearLayout shareImagbtn = (LinearLayout) com.bumptech.glide.d_2.w(itemView,
                                                                                    R.id.share_imagbtn);
                                                                            if (shareImagbtn != null) {
                                                                                missingId = R.id.shrb_imagbtn;
                                                                                if ((LinearLayout) com.bumptech.glide.d_2.w(itemView,
                                                                                        R.id.shrb_imagbtn) != null) {
                                                                                    missingId = R.id.textdes;
                                                                                    TextView textdes = (TextView) com.bumptech.glide.d_2.w(itemView,
                                                                                            R.id.textdes);
                                                                                    if (textdes != null) {
                                                                                        missingId = R.id.textdetails;
                                                                                        TextView textdetails = (TextView) com.bumptech.glide.d_2.w(itemView,
                                                                                                R.id.textdetails);
                                                                                        if (textdetails != null) {
                                                                                            missingId = R.id.transparentview;
                                                                                            LinearLayout transparentview = (LinearLayout) com.bumptech.glide.d_2.w(itemView,
                                                                                                    R.id.transparentview);
                                                                                            if (transparentview != null) {
                                                                                                missingId = R.id.viewpgr_imgbtn;
                                                                                                if ((LinearLayout) com.bumptech.glide.d_2.w(itemView,
                                                                                                        R.id.viewpgr_imgbtn) != null) {
                                                                                                    CardLayoutUserGeneratedBinding binding = new CardLayoutUserGeneratedBinding(
                                                                                                            rootLayout, authorName, authorTime,
                                                                                                            bggrdcolorImagbtn, bgimgImgbtn, copyImgbtn,
                                                                                                            downloadBtn, favouriteButton, imgsaveImagbtn,
                                                                                                            linerLayoutView, shareImagbtn, textdes,
                                                                                                            textdetails, transparentview);
                                                                                                    return new ItemHolder(this, binding);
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
                }
            }
            // This is reached only when a lookup returned null. missingId then holds that view's
            // id.
            String resourceName = itemView.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            */
        }
        if (i == 1) {
            // Ad rows use one plain layout wrapped in AdViewHolder, and nothing fills them in at
            // bind time.
            View inflate = layoutInflater.inflate(R.layout.layout_ad, recyclerView, false);
            return new AdViewHolder(inflate);
        }
        return null;
    }

    /**
     * Ignores every permission result; implementing the callback adds no behaviour.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }
}
