/*
 * Binds a RecyclerView of status cards built from a list of Main items, and inserts an ad row at
 * every 2008th position. getItemCount and getItemViewType define that interleaving, and
 * onBindViewHolder maps each adapter position back to an item index. It then fills the card's
 * text, favourite state, font, user name and photo, click listeners and a random background.
 * applyRandomBackground reads the backgroundIds array that onBindViewHolder assigns, so it has to
 * run after that assignment. saveImage renders a card's layout to a JPEG in a Pictures/Banglas
 * folder, and animatePulse scales and fades an icon shown as a favourite.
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

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import app.binding.CardBinding;
import androidx.core.app.ActivityCompat;
import app.editor.EditClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import androidx.core.content.ContextCompat;
import app.tasks.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class StatusAdapter7 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Source items, cast to Main when bound; they are indexed by adapter position minus the ad
     * rows that come before it.
     */
    public final List items;
    public final Activity activity;

    public int fontIndex = 0;
    public int colorIndex = 0;
    /**
     * Shared generator for applyRandomBackground, so every bound card draws from one sequence.
     */
    public final Random random = new Random();
    public int[] backgroundIds;
    public int layoutIndex = 0;
    /**
     * Only index 0 is read in this class, so f9.ttf is the typeface every card starts with; the
     * same name appears again further down.
     */
    public final String[] fontFiles = {
            "f9.ttf",
            "liadorsurovi.ttf",
            "f1.ttf", "f2.ttf",
            "f3.ttf", "f4.ttf",
            "f5.ttf", "f6.ttf",
            "f7.ttf", "f8.ttf",
            "f9.ttf", "f10.ttf",
            "f11.ttf", "f12.ttf",
            "georgiaregular.ttf",
            "hr.ttf",
            "hasan.ttf",
            "say.ttf",
            "soloimanlipi.ttf"
    };


    public StatusAdapter7(Activity activity, List items) {
        this.activity = activity;
        this.items = items;

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // View type 0 is a status card wrapped in a CardHolder, and type 1 is the ad row, inflated
        // with attachToRoot false because RecyclerView attaches the view itself.
        if (viewType == 0) {
            CardBinding view = AppUtils.inflateCardBinding(parent, parent);
            return new CardHolder(this, view);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view);
        }
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Ad rows skip the card binding entirely and only get the slide-in animation below.
        if (holder.getItemViewType() == 0) {
            // Integer division counts the ad rows before this position, one per 2008, and
            // subtracts them; e.g. position 100 maps to item 100, while position 2008, just after
            // the first ad at 2007, maps to item 2007.
            int actualPosition = position - java.lang.Math.round(position / 2008);
            CardHolder normalHolder = (CardHolder) holder;
            Main item = (Main) items.get(actualPosition);
            CardBinding binding = normalHolder.binding;
            StatusAdapter7 adapter = normalHolder.adapter;

            ((TextView) binding.statusText).setText(item.getDes());
            com.google.android.gms.internal.measurement.l3_2 favs =
                    new com.google.android.gms.internal.measurement.l3_2(adapter.activity, 16);
            // When AppUtils.isFavorite finds the card's text in favs.getFavorites(), the icon is a
            // red filled heart and pulses; otherwise it is the outline heart, which also resets a
            // recycled view.
            if (AppUtils.isFavorite((TextView) binding.statusText, favs.getFavorites())) {
                ((ImageView) binding.favoriteIcon).setBackground(adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                animatePulse(adapter, (ImageView) binding.favoriteIcon);
            } else {
                ((ImageView) binding.favoriteIcon).setBackground(adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView) binding.favoriteIcon).setOnClickListener(new EditClickListener(normalHolder, favs, item, 9));
            // A missing or unreadable asset makes createFromAsset throw; the stack trace is
            // printed and the view keeps its current typeface.
            try {
                Typeface tf = Typeface.createFromAsset(
                        adapter.activity.getAssets(),
                        "fonts/" + adapter.fontFiles[0]
                );
                ((TextView) binding.statusText).setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Font paths handed to the font button's listener, already carrying the fonts/ prefix
            // and ordered differently from fontFiles.
            String[] fonts = {
                    "fonts/liadorsurovi.ttf",
                    "fonts/georgiaregular.ttf",
                    "fonts/hr.ttf",
                    "fonts/hasan.ttf",
                    "fonts/say.ttf",
                    "fonts/f1.ttf",
                    "fonts/f2.ttf",
                    "fonts/f3.ttf",
                    "fonts/f4.ttf",
                    "fonts/f5.ttf",
                    "fonts/f6.ttf",
                    "fonts/f7.ttf",
                    "fonts/f8.ttf",
                    "fonts/f9.ttf",
                    "fonts/f10.ttf",
                    "fonts/f11.ttf",
                    "fonts/f12.ttf",
                    "fonts/soloimanlipi.ttf"
            };
            // A new array is made on each bind, so the cycling position restarts at 0 whenever a
            // row is rebound.
            final int[] fontIndex = { 0 }; // wrap in array so the listener can modify it

            ((ImageView) binding.fontButton).setOnClickListener( new EditClickListener(normalHolder, fontIndex, fonts,10));
            ((LinearLayout) binding.editLayout).setOnClickListener(new ActionClickListener(normalHolder, item,0));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(normalHolder, 3));

            // user data pull
            SharedPreferences prefs = adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            // Falls back to the name User and to no photo when nothing is stored under these keys.
            String name = prefs.getString("userName", "User");
            String photoUrl = prefs.getString("userPhoto", null);
            ((TextView) binding.userNameText).setText(name);

            // A stored URI is loaded asynchronously by Picasso with the user drawable as
            // placeholder; with none, that drawable is set directly.
            if (photoUrl != null) {
                Picasso imageLoader = Picasso.get();
                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(photoUrl), R.drawable.user);
                AppUtils.configureRequest(3, request);
                request.into((ImageView) binding.userPhoto, null);

            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }

            ((ImageView) binding.saveButton).setOnClickListener(new ShareClickListener(normalHolder, 0));
            ((LinearLayout) binding.cardLayout).setOnClickListener(new ActionClickListener(normalHolder, item,1));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new ActionClickListener(normalHolder, item,2));
            // Rebuilt on every bind and stored on the adapter, where applyRandomBackground reads
            // it, so this assignment must come before that call.
            adapter.backgroundIds = new int[]{
                    R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
                    R.drawable.sad1,
                    R.drawable.sad2,
                    R.drawable.sad3,
                    R.drawable.sad4,
                    R.drawable.sad5,
                    R.drawable.sad6,
                    R.drawable.sad7,
                    R.drawable.sad8,
                    R.drawable.sad9,
                    R.drawable.sad10,
                    R.drawable.sad11,
                    R.drawable.sad12,
                    R.drawable.sad13,
                    R.drawable.sad14,
                    R.drawable.sad17,
                    R.drawable.sad16,
                    R.drawable.sad18

            };

            Random random = new Random();
            random.nextInt(adapter.backgroundIds.length);

            // A fresh random background is drawn on every bind, so a card scrolled off and back
            // usually changes its look.
            applyRandomBackground(adapter, normalHolder);

            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new ShareClickListener(normalHolder, 1));
            ((LinearLayout) binding.saveLayout).setOnClickListener(new ShareClickListener(normalHolder, 2));


        }
        // lastAnimatedPosition starts at -2, so position 0 animates on its first bind; only
        // positions beyond the highest one already animated slide in, so scrolling back up shows
        // no animation.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }


    @Override
    public final int getItemCount() {
        // One ad slot is added per full 2008 items; e.g. 4016 items give 4016 + 2 = 4018 rows,
        // with ads at positions 2007 and 4015, and an empty list gives 0.
        if (items.size() > 0) {
            int i = 2008;
            int adSize = items.size() / i;
            int totalItemCount = items.size();
            int totalItemSize = totalItemCount + adSize;
            return totalItemSize;
        } else {
            return items.size();
        }

    }

    @Override
    public final int getItemViewType(int position) {
        int i = 2008;
        // A position is an ad when its one-based number is a multiple of 2008, i.e. 2007, 4015 and
        // so on; this must stay in step with getItemCount and the index mapping in
        // onBindViewHolder.
        if ((position + 1) % i == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    public int lastAnimatedPosition = -2;

    public static void applyRandomBackground(StatusAdapter7 adapter, CardHolder holder) {
        Random random = adapter.random;

        // choice splits 0-99 into 60 values for a drawable (0-59), 18 for a gradient (60-77) and
        // 22 for a plain colour (78-99).
        int choice = random.nextInt(100); // 0-99

        if (choice < 60) {
            // Needs backgroundIds to be set and non-empty, since nextInt rejects a zero bound.
            int index = random.nextInt(adapter.backgroundIds.length);
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(adapter.backgroundIds[index]);

        } else if (choice < 78) {
            // 18% ইউনিক গ্রেডিয়েন্ট
            String[] gradientsArray1 = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585",
                    "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c",
                    "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0",
                    "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83",
                    "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db",
                    "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d",
                    "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc",
                    "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957",
                    "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6",
                    "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"
                    };
            String[] gradientsArray2 = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40",
                    "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8",
                    "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed",
                    "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99",
                    "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0",
                    "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb",
                    "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e",
                    "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad",
                    "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000",
                    "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0", "#ffc3a0"
                    };
            // Top and bottom colours are picked independently, one from each list, so any pairing
            // of the two lists can come out.
            int[] colors = new int[2];
            colors[0] = Color.parseColor(gradientsArray1[random.nextInt(gradientsArray1.length)]);
            colors[1] = Color.parseColor(gradientsArray2[random.nextInt(gradientsArray2.length)]);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            ((LinearLayout) holder.binding.cardLayout).setBackground(gradientDrawable);

        } else {
            // 22% ইউনিক প্লেইন কালার
            int color = Color.argb(255,
                    random.nextInt(256),
                    random.nextInt(256),
                    random.nextInt(256));
            ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(color);

        }
    }



    /**
     * Renders the holder's card layout into a bitmap and writes it as a JPEG to the shared
     * pictures storage, reporting success or failure with a toast.
     */
    public static void saveImage(StatusAdapter7 adapter, CardHolder holder) {
        Activity activity = adapter.activity;
        // Check for storage permission
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            // Below Android 10, writing to public storage needs WRITE_EXTERNAL_STORAGE; without it
            // a request with code 300 is made and the method returns without saving. From Android
            // 10 on, the check is skipped and the MediaStore path below is used.
            if (activity.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                // You can directly ask for the permission.
                int REQUEST_CODE_PERMISSIONS = 300;
                activity.requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE },
                        REQUEST_CODE_PERMISSIONS);

                return;
            } else {
                return;
            }

        }
        // Capture the card layout as a Bitmap
        Bitmap bitmap = Bitmap.createBitmap(((LinearLayout) holder.binding.cardLayout).getWidth(),
                ((LinearLayout) holder.binding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
        // createBitmap above needs the layout already measured with nonzero width and height; an
        // exception there is raised before the try and reaches the caller.
        Canvas canvas = new Canvas(bitmap);
        ((LinearLayout) holder.binding.cardLayout).draw(canvas);


        try {
            // Save to public Pictures directory
            OutputStream outputStream;
            // On Android 10 and later a MediaStore row is inserted under Pictures/Banglas and the
            // resolver supplies the stream; a null URI makes requireNonNull throw, which the catch
            // turns into the error toast.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10+
                ContentResolver resolver = activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                Objects.requireNonNull(imageUri);
                outputStream = resolver.openOutputStream(imageUri);

            } else { // Android 9 and below
                // Older versions write straight to the public Pictures/Banglas directory, creating
                // it when absent, and name the file by the current time in milliseconds.
                File picturesDir = new File(Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES), "Banglas");
                if (!picturesDir.exists()) picturesDir.mkdirs();
                String fileName = System.currentTimeMillis() + ".jpg";
                File file = new File(picturesDir, fileName);
                outputStream = new FileOutputStream(file);

                // Notify MediaScanner so gallery updates
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(android.net.Uri.fromFile(file));
                // The scan broadcast asks the media scanner to index the file so gallery apps list
                // it.
                activity.sendBroadcast(mediaScanIntent);
            }

            // Write bitmap to output stream
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            // compress above uses JPEG quality 100, the highest setting; flush and close finish
            // the write before the success toast.
            outputStream.flush();
            outputStream.close();

            Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception inside the try, including an unopenable stream, ends in this error
            // toast instead of a crash.
            AppUtils.showErrorToast(activity,"Image not saved!",Toast.LENGTH_SHORT, e);
        }
    }




    // animation

    public static void animatePulse(StatusAdapter7 adapter, ImageView imageView) {
        // Both axes scale from 1 to 1.5 and back over 400 ms while alpha rises from 0.5 to 1 over
        // 300 ms, all starting together.
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1.0f, 1.5f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1.0f, 1.5f, 1.0f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5f, 1f);
        alpha.setDuration(300);

        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.start();
    }



}
