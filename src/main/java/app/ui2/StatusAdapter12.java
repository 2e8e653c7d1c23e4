/*
 * Feeds a RecyclerView of status cards from a list, reserving every 2008th position for an ad slot
 * and mapping the other positions back to list indices. Each bound card gets the item's text in a
 * fixed asset font, a favorite icon from a freshly built favorites store, the saved user name and
 * photo, a random background, and click listeners that receive the holder and a mode code.
 * saveImage and applyRandomBackground work on the card view that the holder binds, and
 * applyRandomBackground depends on backgroundResIds, which binding fills first. A slide-in
 * animation runs only for positions past the furthest one animated so far.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import androidx.core.app.ActivityCompat;
import app.editor.EditClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import androidx.core.content.ContextCompat;
import app.tasks.AppUtils;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class StatusAdapter12 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
  
      public final Activity activity;
    /**
     * This is a raw list, and onBindViewHolder casts each element to Main, so an element of any
     * other type fails when its card is bound.
     */
    public final List items;
    public int editClicks = 0;
    public int shareClicks = 0;
    public int viewClicks = 0;


    /**
     * It is refilled on every card bind before applyRandomBackground reads it, and calling
     * applyRandomBackground before any bind finds it null.
     */
    public int[] backgroundResIds;
    /**
     * Entry 0 is the typeface applied to every card's text on bind; the font button gets a
     * separate list built in onBindViewHolder.
     */
    public final String[] fontFiles = {"f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf",
            "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf", "hasan.ttf", "say.ttf",
            "soloimanlipi.ttf"};
    /**
     * It starts below 0 so position 0 animates on its first bind, and positions at or below the
     * recorded value are not animated again when scrolled back to.
     */
    public int lastAnimatedPosition = -2; // keeps track of last animated item
    public final Random random = new Random();
    public StatusAdapter12(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    // Item count including one ad slot per 2008 positions
    @Override
    public int getItemCount() {
        List list = this.items;
        int i;
        if (list.size() > 0) {
            int size = list.size();
            // Integer division runs before Math.round, so one extra slot is added per full 2008
            // items: 2007 items give a count of 2007, and 4016 items give 4018.
            i = Math.round(list.size() / 2008) + size;
        } else {
            i = list.size();
        }
        return i;
    }

    // View type 1 is the ad slot, 0 a status card
    @Override
    public int getItemViewType(int i) {
        // Positions 2007, 4015 and on, each one less than a multiple of 2008, are ad slots, and
        // every other position is a card.
        return (i + 1) % 2008 == 0 ? 1 : 0;
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(this.activity);
        if (i == 0) {

            return new ThumbnailHolder(this, AppUtils.inflateCardBinding(viewGroup, viewGroup));
        } else if (i != 1) {

            // getItemViewType only yields 0 or 1, so no position reaches this branch through it.
            return null;
        } else {
            return new AdViewHolder(from.inflate(R.layout.layout_ad, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {


        if (viewHolder.getItemViewType() == 0) {

            ThumbnailHolder holder1 = (ThumbnailHolder) viewHolder;
            // The ad slots before position i are subtracted: position 2008 gives 2008/2008 = 1 and
            // reads item 2007, because position 2007 was the ad slot.
            Main item = (Main) this.items.get(i - (Math.round(i / 2008)));
            CardBinding binding = holder1.binding;

            binding.statusText.setText(item.getDes());

            // A new store is created on each bind with the activity and 16, and its favorites list
            // decides which icon is shown below.
            l3_2 favoritesStore = new l3_2(holder1.adapter.activity, 16);
            ArrayList favorites = favoritesStore.getFavorites();

            TextView description
                    = binding.statusText;

            ImageView favoriteView
                    = binding.favoriteIcon;
            Activity activity = holder1.adapter.activity;

            // A favorite gets the filled icon and a pulse, and otherwise the outline icon is set,
            // so both branches replace whatever a recycled view showed before.
            if (AppUtils.isFavorite(description,favorites)) {

                favoriteView.setBackground(activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                holder1.adapter.pulseView((ImageView) favoriteView);

            } else {

                favoriteView.setBackground(activity.getDrawable(R.drawable.baseline_favorite_border_24));

            }

            // Code 23 hands EditClickListener the store and item, while code 24 below hands it the
            // font list instead.
            favoriteView.setOnClickListener(new EditClickListener(holder1, favoritesStore, item, 23));


            try {
                Activity context = holder1.adapter.activity;
                // Entry 0 of fontFiles is the default typeface; a missing asset throws, and the
                // catch lets binding continue with the text's current typeface.
                String tfName = holder1.adapter.fontFiles[0];
                Typeface typeface = Typeface.createFromAsset(
                        context.getAssets(),
                        "fonts/" + tfName
                );
                description.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String[] fonts = new String[]{
                    "fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf",
                    "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf",
                    "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf",
                    "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"
            };

            // The one-element array lets code inside the listener change the index and keep it
            // across taps on this card, and it restarts at 0 on every bind.
            int[] id = {0};
            binding.fontButton.setOnClickListener(new EditClickListener(holder1, id, fonts, 24));

            // The three CopyStatusHolder listeners share the same holder and item and differ only
            // in code 0, 1 or 2; the ShayariMenuClickListener instances likewise get 0, 1 and 2.
            binding.editLayout.setOnClickListener(new CopyStatusHolder(holder1, item, 0));

            binding.nameView.setOnClickListener(new ButtonClickListener(holder1, 10));

            SharedPreferences sp = holder1.adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            // The name falls back to "User", and a missing photo key yields null, which leads to
            // the default drawable below.
            String userName = sp.getString("userName", "User");
            String userPhoto = sp.getString("userPhoto", null);

            binding.userNameText.setText(userName);

            ImageView avatarView = binding.userPhoto;

            if (userPhoto != null) {
                Picasso mImageLoader = Picasso.get();

                // Picasso loads the stored URI string with R.drawable.user passed alongside, and
                // code 10 configures the request before it fills the avatar.
                RequestCreator request = AppUtils.loadImage(mImageLoader, mImageLoader, Uri.parse(userPhoto), R.drawable.user);

                AppUtils.configureRequest(10, request);


                request.into(avatarView, null);
            } else {
                avatarView.setImageResource(R.drawable.user); // fallback default image
            }

            binding.saveButton.setOnClickListener(new ShayariMenuClickListener(holder1, 0));

            binding.cardLayout.setOnClickListener(new CopyStatusHolder(holder1, item, 1));

            binding.shareLayout.setOnClickListener(new CopyStatusHolder(holder1, item, 2));

            // The array is rebuilt on each bind and stored on the adapter; it holds 21 ids with
            // sun1 listed twice, so sun1 is twice as likely to be picked when the photo branch
            // runs.
            holder1.adapter.backgroundResIds = new int[]{
                    R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9,R.drawable.bg10,
                    R.drawable.sun1,R.drawable.sun2,R.drawable.sun3,R.drawable.sun4,R.drawable.sun5,R.drawable.sun6,R.drawable.sun7,R.drawable.sun8,R.drawable.sun9,R.drawable.sun10,R.drawable.sun11,R.drawable.sun12,R.drawable.sun1};

            Random random = new Random();
            int randomIndex = random.nextInt(holder1.adapter.backgroundResIds.length); // Get a random index

            // This call must follow the assignment above, since it indexes backgroundResIds.
            holder1.adapter.applyRandomBackground(holder1);

            binding.backgroundLayout.setOnClickListener(new ShayariMenuClickListener(holder1, 1));

            binding.saveLayout.setOnClickListener(new ShayariMenuClickListener(holder1, 2));
        }

        // This block runs for ad slots as well as for cards.
        if (i > this.lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left);
            viewHolder.itemView.startAnimation(animation);
            this.lastAnimatedPosition = i;
        }
    }

    public void saveImage(ThumbnailHolder holder) {
        // Only below Android 10 is the write permission checked; there, without it, permission is
        // requested with code 300 and nothing is saved on this call.
        if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String str = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                activity.requestPermissions(
                        new String[]{
                                str
                        },
                        300
                );
            }
        } else {
            CardBinding binding = holder.binding;
            StatusAdapter12 adapter = holder.adapter;
            // The card is drawn at its current on-screen size into an ARGB_8888 bitmap, so the
            // saved image matches what is shown, background included.
            Bitmap createBitmap = Bitmap.createBitmap(binding.cardLayout.getWidth(), binding.cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            binding.cardLayout.draw(canvas);

            OutputStream outStream = null;
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10+
                    ContentResolver resolver = adapter.activity.getContentResolver();

                    ContentValues contentValues = new ContentValues();
                    // The name uses the current time in milliseconds, so repeated saves get
                    // distinct names.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // RELATIVE_PATH places the file under Pictures/Banglas in shared storage.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    // Insert the image
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // insert can return null, and requireNonNull turns that into an exception that
                    // the catch below reports with the error toast.
                    Objects.requireNonNull(imageUri);
                    outStream = resolver.openOutputStream(imageUri);

                } else { // Android 9 and below
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    // If the folder can't be created, the FileOutputStream below throws into the
                    // catch.
                    if (!dir.exists()) dir.mkdirs();

                    File image = new File(dir, System.currentTimeMillis() + ".jpg");
                    outStream = new FileOutputStream(image);

                    // Notify gallery about new image
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(Uri.fromFile(image));
                    adapter.activity.sendBroadcast(scanIntent);
                }

                // Save bitmap to the stream
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                outStream.flush();
                outStream.close();

                Toast.makeText(adapter.activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                AppUtils.showErrorToast(adapter.activity, "Image not saved!", 0, e);
            }

        }
    }


    public void applyRandomBackground(ThumbnailHolder holder) {
        ThumbnailHolder holder1 = holder;


        // bgType in 0..99 picks the style: 0–59 gives a photo (60%), 60–77 a two-color gradient
        // (18%) and 78–99 a solid color; for example, 65 gives a gradient.
        int bgType = random.nextInt(100);

        if (bgType < 60) {
            // 60% → photo background
            int index = random.nextInt(holder1.adapter.backgroundResIds.length);
            holder1.binding.cardLayout.setBackgroundResource(holder1.adapter.backgroundResIds[index]);

        } else if (bgType < 78) {

            String[] opt = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c",
                    "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44",
                    "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff",
                    "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d",
                    "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86",
                    "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e",
                    "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"
            };

            String[] conString = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49",
                    "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364",
                    "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84",
                    "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5",
                    "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };

            // Both color arrays hold 72 entries, matching nextInt(72), so changing either array's
            // length needs this bound changed too; the top color comes from opt and the bottom
            // from conString.
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            Color.parseColor(opt[random.nextInt(72)]),
                            Color.parseColor(conString[random.nextInt(72)])
                    }
            );
            holder1.binding.cardLayout.setBackground(gradient);

        } else {
            // 22% → random solid color
            int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            holder1.binding.cardLayout.setBackgroundColor(color);
        }
    }


    public void pulseView(ImageView favorite) {

        AnimatorSet animatorSet = new AnimatorSet();

        // Scale animation (1 → 1.5 → 1)
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(favorite, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(favorite, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);

        // Fade animation (0.5 → 1 back to full)
        ObjectAnimator fade = ObjectAnimator.ofFloat(favorite, View.ALPHA, 0.5f, 1f);
        fade.setDuration(300);

        // Play animations together
        animatorSet.playTogether(scaleX, scaleY, fade);

        // The three animators start together, and the fade ends at 300 ms while the scale runs to
        // 400 ms, so the icon is fully opaque before it settles back to normal size.
        animatorSet.start();
    }

}
