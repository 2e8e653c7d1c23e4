/*
 * Binds a RecyclerView of status cards built from Main items, with an ad row placed at a fixed
 * interval. getItemCount, getItemViewType and onBindViewHolder share one mapping: every 2008th
 * position is an ad, and card positions are shifted back by the number of ads before them to find
 * the item index. Each card bind fills text, font, favorite state, user name and photo, and wires
 * the card's click listeners. It then rebuilds the adapter's backgroundIds array and calls
 * setRandomBackground, which reads it. saveImage renders a card's layout to a JPEG in the Banglas
 * pictures folder, and animatePulse scales and fades the favorite icon.
 */
package app.ui2;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.app.ActivityCompat;
import app.tasks.AppUtils;
import app.editor.EditClickListener;
import androidx.core.content.ContextCompat;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;
import app.binding.CardBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * Holders created here receive this adapter, so fields such as backgroundIds, random and
 * lastAnimatedPosition are shared by all cards.
 */
public final class StatusAdapter extends RecyclerView.Adapter implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Context for inflation, drawables, font assets, shared preferences, animations and saving
     * images.
     */
    public final Activity activity;
    public final List items;

    /**
     * Reassigned on every card bind just before setRandomBackground reads it; null until the first
     * card is bound.
     */
    public int[] backgroundIds;


    public int lastIndex = 0;
    public int saveMode = 0;
    public int clickCount = 0;

    /**
     * Only entry 0 is read in this class, as each card's starting typeface; the font button uses
     * the separate fontPaths list built in onBindViewHolder.
     */
    public final String[] fontFiles = {
            "f9.ttf",
            "liadorsurovi.ttf",
            "f1.ttf",
            "f2.ttf",
            "f3.ttf",
            "f4.ttf",
            "f5.ttf",
            "f6.ttf",
            "f7.ttf",
            "f8.ttf",
            "f9.ttf",
            "f10.ttf",
            "f11.ttf",
            "f12.ttf",
            "georgiaregular.ttf",
            "hr.ttf",
            "hasan.ttf",
            "say.ttf",
            "soloimanlipi.ttf"
    };

    /**
     * Highest position that has played the slide-in so far; only positions above it animate, so
     * scrolling back up does not replay it.
     */
    public int lastAnimatedPosition = -2; // Start with -2 to ensure first item is animated
    /**
     * One generator shared by every call to setRandomBackground.
     */
    public final Random random=new Random();

    public StatusAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // The ad count is an integer division, so Math.round has nothing left to round. For 4016
        // items the result is 4016 + 4016/2008 = 4018 rows; any list under 2008 items gets no ad
        // rows, and an empty list gives 0.
        if (list.size() > 0) {
            return list.size() +  Math.round(list.size() / 2008);
        } else {
            list = this.items;
            return list.size();
        }
    }

    // every 2008th position is an ad row
    @Override
    public final int getItemViewType(int position) {
        // Position 2007 is the first ad row, since (2007 + 1) % 2008 == 0, followed by 4015 and so
        // on; all other positions are cards.
        return (position + 1) % 2008 == 0 ? 1 : 0;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);

        // Card rows use the binding from AppUtils; the inflater above is used only for ad rows.
        if (viewType == 0) {
            CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
            return new StatusHolder(this, binding);
        }

        else if (viewType == 1) {
            View view = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view);
        }

        // getItemViewType yields only 0 or 1, so those two types never reach this return.
        return null;

    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder2, int position) {

        if (holder2.getItemViewType() == 0) {
        // Subtracts the number of ad rows before this position. Example: position 2008 comes right
        // after the ad at 2007, and 2008 - 2008/2008 gives item 2007.
        int itemIndex = position - Math.round(position / 2008);
        final StatusHolder holder = (StatusHolder) holder2;
        final Main mainItem = (Main) this.items.get(itemIndex);
        CardBinding binding = holder.binding;
        ((TextView) binding.statusText).setText(mainItem.getDes());

        // A new l3_2 is built on every bind. The favorite icon and its pulse depend on
        // AppUtils.isFavorite over the description text and the list from getFavorites().
        l3_2 favoritesManager = new l3_2(holder.adapter.activity, 16);
        // The same favoritesManager is handed to the favorite icon's listener below, so the click
        // acts on the instance that chose the icon.
        ArrayList favList = favoritesManager.getFavorites();

        // Both branches set the icon, so a recycled holder never keeps the previous card's
        // favorite state; only favorites get the pulse.
        if (AppUtils.isFavorite((TextView) binding.statusText, favList)) {
            ((ImageView) binding.favoriteIcon).setBackground(holder.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
            animatePulse(holder.adapter, (ImageView) binding.favoriteIcon);
        }
        else {
            ((ImageView) binding.favoriteIcon).setBackground(holder.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
        }
        ((ImageView) binding.favoriteIcon).setOnClickListener(new EditClickListener(holder, favoritesManager, mainItem,15));

        try {
            // Reads "fonts/" plus fontFiles[0] from assets on every bind; a missing or unreadable
            // asset is printed, and the text keeps its current typeface.
            Typeface font = Typeface.createFromAsset(holder.adapter.activity.getAssets(), "fonts/"+holder.adapter.fontFiles[0]);
            ((TextView) binding.statusText).setTypeface(font);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String[] fontPaths = {
                "fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf",
                "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf",
                "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf",
                "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"
        };

        // A one-element array lets the font button's listener change the index it shares with this
        // bind. It is recreated on each bind, so a rebound card starts again at 0.
        final int[] currentFontIndex = {0}; // Keeps track of current font

        ((ImageView) binding.fontButton).setOnClickListener(new EditClickListener(holder,currentFontIndex,fontPaths,16));


        ((LinearLayout) binding.editLayout).setOnClickListener(new ShayariEditClickListener(holder, mainItem, 0));

        ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(holder,6));

        // Name and photo come from the "UserData" preferences; "User" is shown when no name is
        // stored.
        SharedPreferences prefs =  holder.adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
        String userName = prefs.getString("userName", "User");
        String userPhotoUrl = prefs.getString("userPhoto", null);

        ((TextView) binding.userNameText).setText(userName);

        // A stored photo URI is loaded through Picasso with R.drawable.user as its fallback image;
        // with no URI the placeholder is set directly.
        if (userPhotoUrl != null) {
            Picasso imageLoader2 = Picasso.get();
            RequestCreator imageRequest = AppUtils.loadImage(imageLoader2,imageLoader2, Uri.parse(userPhotoUrl), R.drawable.user);
            AppUtils.configureRequest(6,imageRequest);
            imageRequest.into((ImageView) binding.userPhoto, null);
        } else {
            ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
        }



        ((ImageView) binding.saveButton).setOnClickListener(new ShareOptionsClickListener(holder,0));


        ((LinearLayout) binding.cardLayout).setOnClickListener(new ShayariEditClickListener(holder, mainItem, 1));
        ((LinearLayout) binding.shareLayout).setOnClickListener(new ShayariEditClickListener(holder, mainItem, 2));

        // Rebuilt on every bind and stored on the adapter; it must be assigned before
        // setRandomBackground, which indexes into it.
        holder.adapter.backgroundIds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
                R.drawable.sun1, R.drawable.sun2, R.drawable.sun3, R.drawable.sun4, R.drawable.sun5, R.drawable.sun6,
                R.drawable.sun7, R.drawable.sun8, R.drawable.sun9, R.drawable.sun10, R.drawable.sun11, R.drawable.sun12, R.drawable.sun1,
                R.drawable.post1, R.drawable.post2, R.drawable.post3, R.drawable.post4, R.drawable.post5, R.drawable.post6,
                R.drawable.post7, R.drawable.post8, R.drawable.post9, R.drawable.post10, R.drawable.post11, R.drawable.post12,
                R.drawable.post13, R.drawable.post14, R.drawable.post15, R.drawable.post16, R.drawable.post17, R.drawable.run1,
                R.drawable.run2, R.drawable.run3, R.drawable.run4, R.drawable.run5, R.drawable.run6, R.drawable.run7, R.drawable.run8,
                R.drawable.run9, R.drawable.run10, R.drawable.run11};

        (new Random()).nextInt(holder.adapter.backgroundIds.length);

        // A fresh background is drawn on every bind, so a card's look changes whenever it is
        // rebound, for example after scrolling away and back.
        setRandomBackground(holder.adapter, holder);

        ((LinearLayout) binding.backgroundLayout).setOnClickListener(new ShareOptionsClickListener(holder,1));
        ((LinearLayout) binding.saveLayout).setOnClickListener(new ShareOptionsClickListener(holder,2));

        }

        // This check sits outside the card-type block, so ad rows slide in as well.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity,
                    android.R.anim.slide_in_left);
            holder2.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Both scale axes go 1 to 1.5 and back to 1 while alpha rises from 0.5 to 1, all started
     * together. The scale animations are set to 400 ms and alpha to 300 ms, so the icon is fully
     * opaque before the scaling settles.
     */
    public static void animatePulse(StatusAdapter adapter, ImageView favoriteIcon) {
        AnimatorSet pulseSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(favoriteIcon, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(favoriteIcon, View.SCALE_Y, 1f, 1.5f, 1f);

        AppUtils.setAnimatorDuration(scaleX,scaleY,400L);

        scaleY.setDuration(400);

        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(favoriteIcon, View.ALPHA, 0.5f, 1f);
        alphaAnim.setDuration(300);

        pulseSet.playTogether(scaleX, scaleY, alphaAnim);
        pulseSet.start();
    }

    /**
     * Captures the card's layout as a bitmap and writes it as a JPEG at quality 100 under
     * Pictures/Banglas. It uses MediaStore on API 29 and above, and a direct file in public
     * storage below that.
     */
    public static void saveImage(StatusAdapter adapter, StatusHolder holder) {
        Activity activity = adapter.activity;
        // Only below API 29 without write permission does it request the permission (request code
        // 300) and return; nothing is saved on that call.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
            return;
        }

        LinearLayout cardLayout = (LinearLayout) holder.binding.cardLayout;

        // Sized from the layout's current dimensions, so the card must already be laid out:
        // Bitmap.createBitmap throws for a zero width or height, and that throw reaches the
        // caller.
        Bitmap bitmap = Bitmap.createBitmap(cardLayout.getWidth(), cardLayout.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        cardLayout.draw(canvas);

        try {
            OutputStream fos;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10+
                ContentResolver resolver = activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                // Named Image_ plus epoch milliseconds; RELATIVE_PATH places the file under
                // Pictures/Banglas without any storage permission.
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                // A null result from insert throws here, and the catch below turns that into the
                // error toast.
                Objects.requireNonNull(imageUri);
                fos = resolver.openOutputStream(imageUri);
            } else { // Below Android 10
                File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                // If the folder cannot be created, the FileOutputStream below throws and ends in
                // the catch.
                if (!picturesDir.exists()) picturesDir.mkdirs();

                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(picturesDir, fileName);
                fos = new FileOutputStream(file);

                // Make file visible in Gallery
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                activity.sendBroadcast(mediaScanIntent);
            }

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();

        } catch (Exception e) {
            // Any failure in the try, from the insert through compress and close, ends here with
            // the "Image not saved!" toast.
            AppUtils.showErrorToast(activity,"Image not saved!",Toast.LENGTH_SHORT,e);
        }
    }

    public static void setRandomBackground(StatusAdapter adapter, StatusHolder holder) {
        // The roll is 0 to 99: 0–59 picks a local drawable, 60–77 a gradient, and 78–99 a solid
        // color. For example, a roll of 70 gives a gradient.
        int randomRoll = adapter.random.nextInt(100);

        if (randomRoll < 60) {
            // 60% chance: Set from local image resources
            int randomBgIndex = adapter.random.nextInt(adapter.backgroundIds.length);
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(adapter.backgroundIds[randomBgIndex]);

        } else if (randomRoll < 78) {
            // ~18% chance: Set gradient background
            String[] colorList = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585",
                    "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7",
                    "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44",
                    "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453",
                    "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6",
                    "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957",
                    "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e",
                    "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"};

            String[] colorList2 = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40",
                    "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c",
                    "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4",
                    "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b",
                    "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff",
                    "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad",
                    "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200",
                    "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"};

            // colorList and colorList2 each hold 72 entries, matching nextInt(72), so indices 0 to
            // 71 stay in range; a change to either list's length needs this literal changed too.
            // The top and bottom colors are picked independently, and parseColor throws
            // IllegalArgumentException on a malformed entry.
            GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(colorList[adapter.random.nextInt(72)]),
                            Color.parseColor(colorList2[adapter.random.nextInt(72)])});

            ((LinearLayout) holder.binding.cardLayout).setBackground(background);

        } else {
            // ~22% chance: Set random solid color
            int r = adapter.random.nextInt(256);
            int g = adapter.random.nextInt(256);
            int b = adapter.random.nextInt(256);

            // Each channel is uniform over 0 to 255, and alpha 255 keeps the background fully
            // opaque.
            int randomColor = Color.argb(255, r, g, b);
            ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(randomColor);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
