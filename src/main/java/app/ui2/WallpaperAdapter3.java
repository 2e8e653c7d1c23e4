/*
 * Shows a list of text entries as card rows, with an ad row inserted at a fixed spacing of 2008
 * positions. getItemCount, getItemViewType and onBindViewHolder must agree on that spacing so each
 * card position maps back to the right list index. Each card bind fills in the text, favorite
 * state, default font and the user's name and photo from the "UserData" preferences, sets
 * backgroundIds, picks a random background, and hands the holder to its click listeners. The
 * static helpers take the adapter explicitly: animatePulse animates the favorite icon, saveImage
 * writes a JPEG snapshot of the card, and setRandomBackground needs backgroundIds already set by a
 * bind.
 */
package app.ui2;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.editor.EditClickListener;
import app.tasks.AppUtils;

import app.binding.CardBinding;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class WallpaperAdapter3 
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Source entries. Card positions map onto this list only after the ad slots before them are
     * subtracted, as in onBindViewHolder.
     */
    public final List items;
    public final Activity activity;

    /**
     * Highest adapter position that has already played the slide-in animation. Starting at -2
     * means position 0 also animates on its first bind.
     */
    public int lastAnimatedPosition = -2;
    /**
     * One generator shared by every setRandomBackground call, so successive binds draw from the
     * same sequence.
     */
    public final Random random = new Random();
    /**
     * onBindViewHolder reads only index 0 of this array, so every card starts in fonts/f9.ttf. The
     * font button is given its own separate list.
     */
    public final String[] fontFiles = {
            "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf",
            "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf",
            "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf",
            "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"
    };

    /**
     * Stays null until the first card bind assigns it. setRandomBackground indexes into it, so it
     * must run after that assignment.
     */
    public int[] backgroundIds;
    public int editCount = 0, shareClicks = 0, adClicks = 0;

    public WallpaperAdapter3(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        List items = this.items;
        if (items.size() > 0) {
            // The division is integer division, so rounding does not change it. Example: 100
            // entries give 100 + 0 = 100 rows, and 4016 entries give 4016 + 2 = 4018 rows. An
            // empty list gives 0.
            return items.size() + Math.round(items.size() / 2008);
        } else {
            return items.size();
        }
    }

    /**
     * Grows the icon to 1.5 times its size and back over 400 ms while fading it in from half alpha
     * over 300 ms. All three animators run together.
     */
    public static void animatePulse(WallpaperAdapter3 this0, ImageView target) {

        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(target, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(target, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleXUp, scaleYUp, 400L);

        scaleYUp.setDuration(400);

        ObjectAnimator alphaDown = ObjectAnimator.ofFloat(target, View.ALPHA, 0.5f, 1f);
        alphaDown.setDuration(300);

        set.playTogether(scaleXUp, scaleYUp, alphaDown);
        set.start();
    }

    /**
     * Draws the card's layout into a bitmap and stores it as a JPEG in Pictures/Banglas. It writes
     * only when storage permission is granted or the device runs API 29 or later. Otherwise it
     * requests the permission and saves nothing on this call.
     */
    public static void saveImage(WallpaperAdapter3 this0, CardViewHolder8 holder) {

        Activity activity;

        activity = this0.activity;
        /*
         * The "Write external storage" permission is only requested below API 29. From API 29 on the
         * image is written through MediaStore.
         */

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The snapshot uses the layout's current laid-out width and height, so it shows the
            // card exactly as it is on screen, including any background or font the user has
            // chosen.
            LinearLayout view = (LinearLayout) holder.binding.cardLayout;
            int imageSizePixels = view.getWidth();

            Bitmap snapshot = Bitmap.createBitmap(imageSizePixels,
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(snapshot));

            try {
                // Save image to gallery
                OutputStream outputStream;
                String timeStamp;

                // From API 29 the image goes in through a MediaStore insert with a relative path.
                // Below that it is a direct file in the public Pictures directory.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Use new ContentResolver method for Android 10+
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    timeStamp = "Image_" + System.currentTimeMillis() + ".jpg";
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, timeStamp);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A null insert result makes requireNonNull throw. The catch below turns that
                    // into the "Image not saved!" toast.
                    outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                } else {
                    File directory = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), "Banglas");

                    if (!directory.exists()) {
                        directory.mkdirs();
                    }

                    // Named by the current time in milliseconds, so two saves made in different
                    // milliseconds get different file names.
                    timeStamp = System.currentTimeMillis() + ".jpg";
                    File dest = new File(directory, timeStamp);
                    outputStream = new FileOutputStream(dest);

                    // Notify gallery to show the new image
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(dest));
                    activity.sendBroadcast(mediaScanIntent);
                }

                // Quality 100 is the highest JPEG quality. Every exception from here up to the
                // toast goes to the same error toast.
                snapshot.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e);
            }
        } else {
            // The request uses code 300. onRequestPermissionsResult in this class does nothing, so
            // the image is written only on a later call once permission is granted.
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) !=  0) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
        }
    }

    /**
     * Picks one of three background styles for the card layout, using the shared random generator.
     */
    public static void setRandomBackground(WallpaperAdapter3 this0, CardViewHolder8 holder3) {
        int randomNum = this0.random.nextInt(100);

        // nextInt(100) gives 0 to 99. Values 0 to 59 (60%) pick a drawable from backgroundIds, 60
        // to 77 (18%) pick a two-color gradient, and 78 to 99 (22%) pick a solid color.
        if (randomNum < 60) {
            int selectedIndex = this0.random.nextInt(this0.backgroundIds.length);
            ((LinearLayout) holder3.binding.cardLayout).setBackgroundResource(this0.backgroundIds[selectedIndex]);
        } else if (randomNum < 78) {
            String[] gradient1 = {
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
            String[] gradient2 = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82",
                    "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49",
                    "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78",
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
            // Each color array has 72 entries, and nextInt(72) returns 0 to 71. If entries are
            // added or removed, the bound must change with them. The two colors are drawn
            // independently, so any first color can pair with any second.
            int[] colors = new int[] {Color.parseColor(gradient1[this0.random.nextInt(72)]),
                    Color.parseColor(gradient2[this0.random.nextInt(72)])};
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            ((LinearLayout) holder3.binding.cardLayout).setBackground(drawable);
        } else {
            // Each channel ranges from 0 to 255 and alpha is fixed at 255, so the solid color is
            // always opaque.
            int r = this0.random.nextInt(256); // Random red value
            int g = this0.random.nextInt(256); // Random green value
            int b = this0.random.nextInt(256);

            int color = Color.argb(255, r, g, b);
            ((LinearLayout) holder3.binding.cardLayout).setBackgroundColor(color);
        }
    }

    /**
     * The result is ignored here. A save that was blocked by the permission request is not retried
     * automatically.
     */
    @Override
    public final void onRequestPermissionsResult(int permReqCode, String[] perms, int[] grantResults) {
        return;
    }

    /**
     * Example: positions 2007, 4015 and 6023 satisfy (position + 1) % 2008 == 0, so they get type
     * 1. Every other position gets type 0.
     */
    @Override
    public final int getItemViewType(int position) {
        // Every 2008th position is an ad slot
        return ((position + 1) % 2008 == 0) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int position2 = 0;
        // Ad rows get no binding. They only reach the animation step at the end.
        if (0 == holder.getItemViewType()) {
            // Subtracts the number of ad slots that come before this position. Example: position
            // 2008 maps to entry 2007, because the ad at position 2007 is skipped. Position 2006
            // maps to entry 2006.
            position2 = position - Math.round(position / 2008);
            CardViewHolder8 holder2;
            CardBinding binding;
            TextView textView;
            ImageView imageView;
            ImageView imageView2;
            holder2 = (CardViewHolder8) holder;
            Main main;
            main = (Main) items.get(position2);
            binding = holder2.binding;

            textView = (TextView) binding.statusText;
            textView.setText(main.getDes());
            imageView2 = (ImageView) binding.favoriteIcon;

            WallpaperAdapter3 this0;
            Activity activity;
            this0 = holder2.owner;
            com.google.android.gms.internal.measurement.l3_2 favoritesStore =
                    new com.google.android.gms.internal.measurement.l3_2(activity = this0.activity, 16);
            // Read again on every bind, so the heart icon reflects the current favorites each time
            // a row is shown.
            ArrayList favorites = favoritesStore.getFavorites();

            // A favorite row gets the red heart and the pulse animation each time it is bound. Any
            // other row gets the outline heart.
            if (AppUtils.isFavorite(textView, favorites)) {
                imageView2.setBackground(activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                WallpaperAdapter3.animatePulse(this0, imageView2);
            } else {
                imageView2.setBackground(activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            imageView2.setOnClickListener(new EditClickListener(holder2, favoritesStore, main, 13));

            // If the font asset fails to load, the exception is only printed and the text keeps
            // its current typeface.
            try {
                Typeface selectedTypeface = Typeface.createFromAsset(activity.getAssets(),
                        "fonts/" + this0.fontFiles[0]);
                textView.setTypeface(selectedTypeface);
            } catch (Exception e) {
                e.printStackTrace();
            }

            ImageView fontButton = (ImageView) binding.fontButton;
            String[] fontArray = new String[] {
                    "fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf",
                    "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf",
                    "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf",
                    "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf",
                    "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf",
                    "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf",
                    "fonts/soloimanlipi.ttf"
            };
            fontButton.setOnClickListener(new EditClickListener(holder2, new int[] {0}, fontArray, 14));

            ((LinearLayout) binding.editLayout).setOnClickListener(new ItemEditOptionsClickListener(holder2, main, 0));

            TextView nameSwitch = (TextView) binding.nameView;
            nameSwitch.setOnClickListener(new ButtonClickListener(holder2, 5));
            // Mode 0 is the private preferences mode. With no stored values the card shows "User"
            // and the default user drawable.
            SharedPreferences preferences = activity.getSharedPreferences("UserData", 0);
            String userName = preferences.getString("userName", "User");
            String userPhotoUri = preferences.getString("userPhoto", null);
            TextView userNameTextView = (TextView) binding.userNameText;
            userNameTextView.setText(userName);
            imageView = (ImageView) binding.userPhoto;

            if (userPhotoUri != null) {
                Picasso imageLoader = Picasso.get();
                Uri photoUri = Uri.parse(userPhotoUri);

                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, photoUri, R.drawable.user);
                AppUtils.configureRequest(5, request);
                request.into(imageView, null);
            } else {
                imageView.setImageResource(R.drawable.user);
            }

            ((ImageView) binding.saveButton).setOnClickListener(new SharedActionClickListener(holder2, 0));
            ((LinearLayout) binding.cardLayout).setOnClickListener(new ItemEditOptionsClickListener(holder2, main, 1));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new ItemEditOptionsClickListener(holder2, main, 2));
            // Reassigned on every card bind. It must be set before setRandomBackground below,
            // which indexes into it. The array holds eight drawables.
            holder2.owner.backgroundIds = new int[] {R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6,
                    R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10};
            new Random().nextInt(this0.backgroundIds.length);
            setRandomBackground(this0, holder2);
            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new SharedActionClickListener(holder2, 1));
            ((LinearLayout) binding.saveLayout).setOnClickListener(new SharedActionClickListener(holder2, 2));
        }
        // Plays the animation only for positions beyond the highest already animated, so scrolling
        // back up does not replay it. This applies to ad rows as well.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // getItemViewType returns only 0 or 1, so each position gets either a card holder or an ad
        // holder.
        if (viewType == 0) {
            CardBinding binding2 = AppUtils.inflateCardBinding(parent, parent);
            return new CardViewHolder8(this, binding2);
        } else {
            if (viewType == 1) {
                View adView = inflater.inflate(R.layout.layout_ad, parent, false);
                return new AdViewHolder(adView);
            }
        }
        // Reached only for a view type other than 0 or 1.
        return null;
    }
}
