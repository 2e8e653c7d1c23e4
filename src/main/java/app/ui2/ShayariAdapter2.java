/*
 * Feeds a RecyclerView with cards built from a list of Main items and turns every 2008th row into
 * an ad row. It also holds the static helpers that rows and listeners call: a pulse animation for
 * the favorite icon, a JPEG export of a card, and a random card background. Row positions and data
 * indexes differ by the number of ad rows before a position, so getItemCount, getItemViewType and
 * onBindViewHolder must agree on that mapping. Each content bind writes the background array onto
 * the adapter before setRandomBackground reads it. Both of those share the adapter's single
 * Random.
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

public final class ShayariAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * This class reads only index 0, so every bind sets the status text to fonts/f8.ttf from the
     * app's assets. The array holds 20 names, and f8 and f9 appear twice.
     */
    public final String[] fonts = new String[]{"f8.ttf", "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf",
            "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf",
            "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"};

    /**
     * Items are indexed by data position, not row position. The caller's list reference is stored
     * as given, so later changes to it show up on the next count or bind.
     */
    public final List thumbnails;
    /**
     * Stays null until the first card row is bound, when onBindViewHolder fills it with 19
     * drawable ids. setRandomBackground reads its length, so it needs at least one bind to have
     * happened first.
     */
    public int[] backgrounds;
    public final Activity activity;
    /**
     * One generator that setRandomBackground shares across all rows.
     */
    public final Random random;
    public int shareClicks = 0;
    public int adClicks = 0;
    public int editClicks = 0;
    /**
     * Highest row position that has already played the slide-in animation. Starting at -2 lets
     * position 0 qualify on its first bind.
     */
    public int lastAnimatedPosition = -2;

    public ShayariAdapter2(Activity activity, List shayariModelList) {
        this.activity = activity;
        this.thumbnails = shayariModelList;
        this.random = new Random();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        LayoutInflater mInflater = LayoutInflater.from(this.activity);
        // getItemViewType yields only 0 and 1. Type 0 gets a card holder wrapping a CardBinding,
        // and type 1 gets the ad layout inflated without attaching it to the parent.
        if (type == 0) {
            CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
            return new CardViewHolder9(ShayariAdapter2.this, binding);
        } else if (type == 1) {
            View v = mInflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(v);
        }
        return null;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Ad rows (type 1) skip this whole block and only take part in the slide-in check at the
        // end.
        if (holder.getItemViewType() == 0) {

            // every 2008th row is an ad, so skip those when indexing the data
            int pos = (position - Math.round(position / 2008));
            CardViewHolder9 viewHolder9 = (CardViewHolder9) holder;
            // Worked example: at row 2008, 2008 / 2008 is 1 in integer division, so the card shows
            // item 2007, the item right after the ad at row 2007. Rows 0 to 2006 map to the items
            // with the same index.
            Main thumbnail = (Main) this.thumbnails.get(pos);

            CardBinding binding = viewHolder9.binding;

            ((TextView) binding.statusText).setText(thumbnail.getDes());

            // A new instance is created and getFavorites() re-read on every bind, and that same
            // instance goes to the favorite button's listener.
            com.google.android.gms.internal.measurement.l3_2
                    db = new com.google.android.gms.internal.measurement.l3_2(viewHolder9.adapter.activity, 16);
            ArrayList list = db.getFavorites();
            // On a match the filled red heart is drawn and the pulse plays on every bind of the
            // row, including when scrolling brings it back. Otherwise the outline heart is shown.
            if (AppUtils.isFavorite((TextView) binding.statusText, list)) {
                ((ImageView) binding.favoriteIcon).setBackground(viewHolder9.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                animatePulse(viewHolder9.adapter, (ImageView) binding.favoriteIcon);
            } else {
                ((ImageView) binding.favoriteIcon).setBackground(viewHolder9.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView) binding.favoriteIcon).setOnClickListener(new app.editor.EditClickListener(viewHolder9, db, thumbnail, 3));


            try {
                // fonts[0] is f8.ttf, so a recycled card is reset to that face on each bind.
                // createFromAsset throws if the asset is missing, and the catch then leaves the
                // current face in place.
                Typeface custom_font = Typeface.createFromAsset(viewHolder9.adapter.activity.getAssets(), "fonts/" + viewHolder9.adapter.fonts[0]);
                ((TextView) binding.statusText).setTypeface(custom_font);
            } catch (Exception e) {
                e.printStackTrace();
            }


            // These 18 asset paths go to the font button's listener together with the index holder
            // below. The list has its own order and leaves out the duplicates found in the fonts
            // field.
            final String fontFiles[] = {"fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf",
                    "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf",
                    "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"};

            // Recreated on every bind, so each bound row gives the font listener a fresh
            // one-element array starting at 0. A final array's element can still be updated in
            // place.
            final int[] i = {0};
            ((ImageView) binding.fontButton).setOnClickListener(new app.editor.EditClickListener(viewHolder9, i, fontFiles, 4));

            ((LinearLayout) binding.editLayout).setOnClickListener(new ItemEditClickListener(viewHolder9, thumbnail, 0));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(viewHolder9, 0));
            // Name and photo come from the private UserData preferences and are read on every
            // bind, so a changed profile appears as rows are rebound.
            SharedPreferences prefs = viewHolder9.adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            String name1 = prefs.getString("userName", "User"); // Default "User"
            String photoUrl1 = prefs.getString("userPhoto", null); // null if no photo

            // Set the name
            ((TextView) binding.userNameText).setText(name1);

            if (photoUrl1 != null) {
                Picasso imageLoader = Picasso.get();
                // The stored string is parsed as a URI and loaded through Picasso, with
                // R.drawable.user passed to AppUtils.loadImage. The request then goes into
                // userPhoto with no completion callback.
                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(photoUrl1), R.drawable.user);
                AppUtils.configureRequest(0, request);
                request.into((ImageView) binding.userPhoto, null);
            } else {
                // Load placeholder image or default icon if no photo URL
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }
            ((ImageView) binding.saveButton).setOnClickListener(new ContentActionClickListener(viewHolder9, 0));
            ((LinearLayout) binding.cardLayout).setOnClickListener(new ItemEditClickListener(viewHolder9, thumbnail, 1));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new ItemEditClickListener(viewHolder9, thumbnail, 2));
            // These 19 drawable ids are rebuilt and stored on the adapter on every card bind.
            final int[] bg = {R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9,
                    R.drawable.bg10, R.drawable.attitude1, R.drawable.attitude2, R.drawable.attitude3, R.drawable.attitude4, R.drawable.attitude5,
                    R.drawable.attitude6, R.drawable.attitude7, R.drawable.attitude8, R.drawable.attitude9, R.drawable.attitude10, R.drawable.attitude11};

            // Must come before setRandomBackground, which reads adapter.backgrounds for both its
            // length and its pick.
            viewHolder9.adapter.backgrounds = bg;

            int bgindex = (int) ((new Random()).nextInt(viewHolder9.adapter.backgrounds.length));
            // The background is drawn at random on every bind, so a row that is scrolled away and
            // back usually changes its look.
            setRandomBackground(viewHolder9.adapter, viewHolder9);

            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new ContentActionClickListener(viewHolder9, 1));

            ((LinearLayout) binding.saveLayout).setOnClickListener(new ContentActionClickListener(viewHolder9, 2));

        }

        // Applies to ad rows and card rows alike. Worked example: binding rows 0, 1 and 2 animates
        // each one and leaves the field at 2. Scrolling back and rebinding row 1 plays nothing,
        // because 1 is not greater than 2.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public final int getItemCount() {
        if (this.thumbnails.size() > 0) {
            // Adds one ad row per full 2008 items. Worked example: 2008 items give 2009 rows, with
            // the ad at row 2007. 4016 items give 4018 rows, with ads at rows 2007 and 4015. 2007
            // items give 2007 rows and no ad.
            int round = Math.round((this.thumbnails.size() / 2008));
            int size = this.thumbnails.size() + round;

            return size;
        }
        // Reached only for an empty list, so it returns 0.
        return this.thumbnails.size();
    }

    @Override
    public final int getItemViewType(int position) {

        // Worked example: row 2007 gives 2008 % 2008 = 0 and is an ad, while rows 0 to 2006 and
        // row 2008 are cards. Position 0 can never be an ad.
        if ((position + 1) % 2008 != 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }


    /**
     * Grows the icon to 1.5 times its size and back over 400 ms, while fading it from half to full
     * opacity over 300 ms. The three animators start together, so the fade ends 100 ms before the
     * scale does.
     */
    public static void animatePulse(ShayariAdapter2 adapter, ImageView button) {
        AnimatorSet animatorSet = new AnimatorSet();

        // Scale animation
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(button, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(button, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);

        // Fade effect
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(button, View.ALPHA, 0.5f, 1f);
        fadeIn.setDuration(300);

        animatorSet.playTogether(scaleX, scaleY, fadeIn);
        animatorSet.start();
    }

    /**
     * Renders the card layout into an ARGB bitmap the size of the layout and writes it as a JPEG
     * at quality 100 under Pictures/Banglas. From Android 10 (Q) on it goes through MediaStore;
     * below Q it needs WRITE_EXTERNAL_STORAGE and writes a file directly.
     */
    public static void saveImage(ShayariAdapter2 adapter, CardViewHolder9 viewHolder9) {

        Activity activity = adapter.activity;
        int permissionCheck = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // On Q and later the permission result does not matter, since inserting a new image
        // through MediaStore needs no write permission there.
        if (permissionCheck == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {


            LinearLayout bgLayout = (LinearLayout) viewHolder9.binding.cardLayout;
            // The layout must already be measured, because createBitmap needs a width and height
            // above zero. This step runs before the try.
            Bitmap b = Bitmap.createBitmap(bgLayout.getWidth(), bgLayout.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas c = new Canvas(b);
            bgLayout.draw(c);

            try {
                OutputStream fos;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    final ContentResolver resolver = activity.getContentResolver();
                    final ContentValues contentValues = new ContentValues();
                    // The display name carries the current time in milliseconds, so repeated saves
                    // get distinct names.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
                            "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // RELATIVE_PATH places the new entry in Pictures/Banglas on shared storage.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                            + File.separator + "Banglas");

                    final Uri imageUri = resolver.insert(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);

                    // A failed insert returns null. requireNonNull turns that into an exception,
                    // which the catch reports as Image not saved!
                    Objects.requireNonNull(imageUri);
                    fos = resolver.openOutputStream(imageUri);
                } else {
                    // Below Q the public Pictures directory is used directly. The Banglas folder
                    // is created on the first save, and the file name is the current time in
                    // milliseconds.
                    String imagesDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES).toString();
                    File folder = new File(imagesDir, "Banglas");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File file = new File(folder, fileName);
                    fos = new FileOutputStream(file);

                    // The media scan broadcast asks the system to index the file so that gallery
                    // apps list it.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(file));
                    activity.sendBroadcast(mediaScanIntent);
                }

                // Any exception from here up to the toast skips the success message and shows
                // Image not saved! through AppUtils.showErrorToast.
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e2) {
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e2);
            }
        } else if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Reached only below Q when the permission is missing. It asks with request code 300
            // and does not save in this call, so the user has to tap save again after granting.
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
        }
    }

    /**
     * Rolls 0 to 99 once. Below 60 (60 %) it picks a drawable from backgrounds, 60 to 77 (18 %) a
     * top-to-bottom gradient, and 78 to 99 (22 %) an opaque solid color. For example, a roll of 70
     * takes the gradient branch.
     */
    public static void setRandomBackground(ShayariAdapter2 adapter, CardViewHolder9 viewHolder9) {
        Random random = adapter.random;
        int ed = random.nextInt(100);
        if (ed < 60) {
            int r1 = random.nextInt(adapter.backgrounds.length);
            int drawable = adapter.backgrounds[r1];
            LinearLayout linearLayout = (LinearLayout) viewHolder9.binding.cardLayout;
            linearLayout.setBackgroundResource(drawable);
        } else if (ed < 78) {
            String[] startColors = new String[]{
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5",
                    "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7",
                    "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9",
                    "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711",
                    "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a",
                    "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d",
                    "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247",
                    "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2",
                    "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8",
                    "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };

            String[] endColors = new String[]{
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976",
                    "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c",
                    "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59",
                    "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19",
                    "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e",
                    "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb",
                    "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0",
                    "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0",
                    "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443",
                    "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };

            // Start and end are picked by separate indexes into the two 72-entry arrays, so a pair
            // is not tied by position. Color.parseColor reads the #rrggbb strings whatever their
            // letter case.
            int[] grad = new int[]{
                    Color.parseColor(startColors[random.nextInt(startColors.length)]),
                    Color.parseColor(endColors[random.nextInt(endColors.length)])
            };

            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, grad);
            LinearLayout linearLayout = (LinearLayout) viewHolder9.binding.cardLayout;
            linearLayout.setBackground(gd);
        } else {
            // Alpha 255 keeps the card opaque. Each channel falls in 0 to 255, because
            // nextInt(256) excludes 256.
            int rgb = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            LinearLayout linearLayout = (LinearLayout) viewHolder9.binding.cardLayout;
            linearLayout.setBackgroundColor(rgb);


        }
    }

}
