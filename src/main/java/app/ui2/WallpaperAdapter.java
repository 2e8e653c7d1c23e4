/*
 * Feeds a RecyclerView with status cards built from Main items, putting an ad row at every 2008th
 * position and mapping the other positions back to list indices. Binding a card fills its text,
 * favorite heart, font cycling, user name and photo, and a random background, and wires click
 * listeners that carry the holder and item. The static helpers take the adapter explicitly:
 * setRandomBackground reads the backgrounds array that binding fills first, and saveImage renders
 * the card layout into a JPEG under Pictures/Banglas. lastAnimatedPosition is shared, so a
 * position slides in only the first time scrolling reaches it.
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
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.tasks.AppUtils;

import androidx.core.content.ContextCompat;

import androidx.core.app.ActivityCompat;

import app.binding.CardBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final Activity activity;
    /**
     * Filled on every card bind and read by setRandomBackground, so it must be set before that
     * helper runs.
     */
    public int[] backgrounds;
    public int clickCount = 0;
    /**
     * Binding applies only index 0, "f9.ttf", as each card's starting typeface.
     */
    public final String[] fontFiles = {"f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"};
    public final List items;
    /**
     * Starting below zero lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -2;
    /**
     * Shared by every setRandomBackground call, which draws the style choice, the image index, the
     * gradient colors and the solid RGB values from it.
     */
    public final Random random = new Random();
    public int selectedIndex = 0;
    public int shownCount = 0;

    public WallpaperAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // getItemViewType returns only 0 or 1, so the null return below is never reached through
        // the shown code.
        if (viewType == 0) {
            return new CardViewHolder6(this, AppUtils.inflateCardBinding(parent, parent));
        }
        if (viewType != 1) {
            return null;
        }
        return new AdViewHolder(inflater.inflate(R.layout.layout_ad, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // Removes one slot for each ad row before this position; position / 2008 is integer
            // division. With 3000 items, position 2006 maps to index 2006, position 2007 is the
            // ad, and position 2008 maps to 2007.
            int newposition = position - Math.round(position / 2008);
            CardViewHolder6 cardViewHolder = (CardViewHolder6) holder;
            Main item = (Main) this.items.get(newposition);
            CardBinding cardBinding = cardViewHolder.binding;
            ((TextView) cardBinding.statusText).setText(item.getDes());
            // A fresh l3_2 is made on each bind; its getFavorites() result and the status text go
            // to AppUtils.isFavorite, which decides between the filled and the outlined heart.
            l3_2 favorites = new l3_2(cardViewHolder.adapter.activity, 16);
            boolean xw = AppUtils.isFavorite((TextView) cardViewHolder.binding.statusText, favorites.getFavorites());
            WallpaperAdapter photoAdapter = cardViewHolder.adapter;
            if (xw) {
                ImageView favoriteButton = (ImageView) cardBinding.favoriteIcon;
                favoriteButton.setBackground(photoAdapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                // An already-favorite card gets the pop animation each time it is bound.
                animateFavorite(photoAdapter, favoriteButton);
            } else {
                ((ImageView) cardBinding.favoriteIcon).setBackground(photoAdapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView) cardBinding.favoriteIcon).setOnClickListener(new StatusClickListener2(cardViewHolder, favorites, item, 22));
            // A missing or broken font file is only logged, and the text keeps its current
            // typeface.
            try {
                ((TextView) cardViewHolder.binding.statusText).setTypeface(Typeface.createFromAsset(photoAdapter.activity.getAssets(), "fonts/" + photoAdapter.fontFiles[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The order the font button cycles through, handed to StatusClickListener2 together
            // with currentIndex.
            String[] fz = {"fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"};
            // A one-element array lets the listener keep its position across clicks; it is
            // recreated on each bind, so a rebound card starts again at index 0.
            int[] currentIndex = {0};
            ((ImageView) cardBinding.fontButton).setOnClickListener(new StatusClickListener2(cardViewHolder, currentIndex, fz, 23));
            ((LinearLayout) cardBinding.editLayout).setOnClickListener(new EditClickListener4(cardViewHolder, item, 0));
            ((TextView) cardBinding.nameView).setOnClickListener(new ButtonClickListener(cardViewHolder, 23));
            // Mode 0 is private mode. Without a saved name the card shows "User", and a missing
            // photo URI falls back to the placeholder drawable.
            SharedPreferences prefs = photoAdapter.activity.getSharedPreferences("UserData", 0);
            String userNameSaved = prefs.getString("userName", "User");
            String userPhotoSaved = prefs.getString("userPhoto", null);
            ((TextView) cardViewHolder.binding.userNameText).setText(userNameSaved);
            if (userPhotoSaved != null) {
                Picasso imageLoader = Picasso.get();
                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(userPhotoSaved), R.drawable.user);
                AppUtils.configureRequest(23, request);
                request.into((ImageView) cardViewHolder.binding.userPhoto, null);
            } else {
                ((ImageView) cardViewHolder.binding.userPhoto).setImageResource(R.drawable.user);
            }
            ((ImageView) cardBinding.saveButton).setOnClickListener(new ActionClickListener5(cardViewHolder, 0));
            ((LinearLayout) cardBinding.cardLayout).setOnClickListener(new EditClickListener4(cardViewHolder, item, 1));
            ((LinearLayout) cardBinding.shareLayout).setOnClickListener(new EditClickListener4(cardViewHolder, item, 2));
            // R.drawable.sun1 appears twice, so it is twice as likely to be picked as any other
            // entry.
            photoAdapter.backgrounds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.sun1, R.drawable.sun2, R.drawable.sun3, R.drawable.sun4, R.drawable.sun5, R.drawable.sun6, R.drawable.sun7, R.drawable.sun8, R.drawable.sun9, R.drawable.sun10, R.drawable.sun11, R.drawable.sun12, R.drawable.sun1, R.drawable.post1, R.drawable.post2, R.drawable.post3, R.drawable.post4, R.drawable.post5, R.drawable.post6, R.drawable.post7, R.drawable.post8, R.drawable.post9, R.drawable.post10, R.drawable.post11, R.drawable.post12, R.drawable.post13, R.drawable.post14, R.drawable.post15, R.drawable.post16, R.drawable.post17, R.drawable.run1, R.drawable.run2, R.drawable.run3, R.drawable.run4, R.drawable.run5, R.drawable.run6, R.drawable.run7, R.drawable.run8, R.drawable.run9, R.drawable.run10, R.drawable.run11};
            new Random().nextInt(photoAdapter.backgrounds.length);
            // A new random style is drawn on every bind, so a recycled or re-scrolled card can
            // change its look.
            setRandomBackground(photoAdapter, cardViewHolder);
            ((LinearLayout) cardBinding.backgroundLayout).setOnClickListener(new ActionClickListener5(cardViewHolder, 1));
            ((LinearLayout) cardBinding.saveLayout).setOnClickListener(new ActionClickListener5(cardViewHolder, 2));
        }
        // Positions at or below the furthest one already animated do not slide in again, so
        // scrolling back up shows no animation.
        if (position > this.lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            this.lastAnimatedPosition = position;
        }
    }

    @Override
    public final int getItemCount() {
        int i = 0;
        List list = this.items;
        // An empty list yields 0. With 3000 items, 3000 / 2008 = 1 extra slot gives 3001 rows,
        // while 2007 items give no ad row at all.
        if (list.size() > 0) {
            // one extra ad slot for every 2008 items
            i = Math.round(list.size() / 2008) + list.size();
        }
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        // every 2008th position shows an ad
        if ((i + 1) % 2008 == 0) {
            return 1;
        }
        return 0;
    }

    public static void animateFavorite(WallpaperAdapter adapter, ImageView view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, new float[]{1.0f, 1.5f, 1.0f});
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f, 1.5f, 1.0f});
        // Applies the 400 ms duration to the scale animators; scaleY is then set to 400 ms again,
        // while the fade runs for a shorter 300 ms.
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400L);
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{0.5f, 1.0f});
        fade.setDuration(300L);
        set.playTogether(scaleX, scaleY, fade);
        set.start();
    }

    public static void setRandomBackground(WallpaperAdapter adapter, CardViewHolder6 holder) {
        Random random = adapter.random;
        // i is 0 to 99: 0 to 59 (60%) picks a drawable, 60 to 77 (18%) a two-color gradient, and
        // 78 to 99 (22%) a solid opaque random color. For example, i = 70 gives a gradient.
        int i = random.nextInt(100);
        if (i < 60) {
            // Throws if backgrounds has not been filled, which onBindViewHolder does just before
            // calling this.
            int randomIndex = random.nextInt(adapter.backgrounds.length);
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(adapter.backgrounds[randomIndex]);
        } else if (i < 78) {
            // Both palettes hold exactly 72 entries to match the nextInt(72) bound below. The top
            // and bottom colors are picked independently.
            String[] palette = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"};
            String[] palette2 = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0", "#ffc3a0"};
            ((LinearLayout) holder.binding.cardLayout).setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.parseColor(palette[random.nextInt(72)]), Color.parseColor(palette2[random.nextInt(72)])}));
        } else {
            ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        }
    }

    public static void saveImage(WallpaperAdapter adapter, CardViewHolder6 holder) {
        Activity context = adapter.activity;
        String appFolder = "Banglas";
        // Below Android Q, saving requires write permission to shared storage. From Q on, the
        // check is skipped because the file goes in through MediaStore.
        int permission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int v = 300;
        String[] permArray = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 0 is PERMISSION_GRANTED. Without it, the request is sent with code 300 and this call
        // returns without saving; a later call saves once permission is granted.
        if (permission != 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                context.requestPermissions(permArray, v);
                return;
            }
            return;
        }
        // The bitmap matches the card's current laid-out size. createBitmap throws for a zero
        // width or height, and this call sits outside the try.
        int cardWidth = ((LinearLayout) holder.binding.cardLayout).getWidth();
        Bitmap bitmap = Bitmap.createBitmap(cardWidth, ((LinearLayout) holder.binding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
        ((LinearLayout) holder.binding.cardLayout).draw(new Canvas(bitmap));
        try {
            OutputStream outputStream;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = context.getContentResolver();
                ContentValues values = new ContentValues();
                // Names the file Image_<millis>.jpg under Pictures/Banglas.
                values.put("_display_name", "Image_" + System.currentTimeMillis() + ".jpg");
                values.put("mime_type", "image/jpeg");
                values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + appFolder);
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // insert can return null; this turns that into an exception, which the catch
                // reports as "Image not saved!".
                Objects.requireNonNull(imageUri);
                outputStream = resolver.openOutputStream(imageUri);
            } else {
                // The legacy path writes straight to the public Pictures/Banglas directory,
                // creating it first if needed.
                File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), appFolder);
                if (!picturesDir.exists()) {
                    picturesDir.mkdirs();
                }
                File imageFile = new File(picturesDir, System.currentTimeMillis() + ".jpg");
                outputStream = new FileOutputStream(imageFile);
                // Asks the media scanner to index the new file so it shows up in galleries.
                Intent mediaIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaIntent.setData(Uri.fromFile(imageFile));
                context.sendBroadcast(mediaIntent);
            }
           bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

            outputStream.flush();
            outputStream.close();
            Toast.makeText(context, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
             // Any failure in the try, from opening the stream to compressing and closing it, ends
             // here with the error toast.
             AppUtils.showErrorToast(context, "Image not saved!", Toast.LENGTH_SHORT, e);
        }
    }

    /**
     * Does nothing, so granting permission does not resume an interrupted save.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }
}
