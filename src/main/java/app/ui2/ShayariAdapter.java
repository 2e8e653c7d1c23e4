/*
 * Shows a scrolling list of text cards built from a list of Main items, with an ad row at every
 * 2008th adapter position and the other positions mapped back onto list indexes. Each card bind
 * sets the card's text and favorite icon, loads a font from assets and shows the stored user name
 * and photo. It also picks a random background and attaches click listeners that hold the card's
 * holder. saveImage draws a card's layout into a JPEG in a Pictures/Banglas folder, through
 * MediaStore from Android Q on and through a direct file below Q. backgroundResIds must be filled
 * by a bind before setRandomBackground reads it.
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
import app.binding.CardBinding;
import androidx.core.content.ContextCompat;
import app.editor.EditClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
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

public final class ShayariAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback{
    /**
     * Raw list whose elements are cast to Main during binding; the adapter only reads it, indexing
     * it with the ad-adjusted position from onBindViewHolder.
     */
    public final List items;
    public final Activity activity;
    public int adCounter = 0;
    public int shareCount = 0;
    public int editCount = 0;

    /**
     * Only index 0 is read here, as an asset under "fonts/"; the font button gets its own path
     * list built in onBindViewHolder.
     */
    public final String[] fontFiles = {
            "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf", "f6.ttf",
            "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf",
            "hasan.ttf", "say.ttf", "soloimanlipi.ttf"};

    /**
     * Starts below 0 so that the first bind at position 0 already counts as new and slides in.
     */
    public int lastAnimatedPosition = -2; // Track the last animated item position
    /**
     * Shared generator for setRandomBackground, so background choices come from one sequence
     * across binds.
     */
    public final Random random = new Random();

    public ShayariAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    // Every 2008th position is an ad slot
    @Override
    public final int getItemViewType(int position) {
        // Uses 1-based counting: position 2007 gives 2008 % 2008 == 0 and is an ad, while position
        // 2008 gives 1 and is a card.
        if ((position + 1) % 2008 == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(activity);

        // getItemViewType only returns 0 or 1, so one of the two cases always runs and a holder is
        // returned.
        switch (viewType) {
            case 0:
                // The card holder keeps this adapter as its owner; binding later reaches the
                // activity and fontFiles through it.
                CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
                viewHolder = new CardHolderThree(this, binding);
                break;

            case 1:
                View view = inflater.inflate(R.layout.layout_ad, parent, false);
                viewHolder = new AdViewHolder(view);
                break;
        }

        return viewHolder;
    }


    /**
     * Renders the holder's card layout into a bitmap and writes it as a full-quality JPEG, showing
     * a toast on success or an error toast on failure.
     */
    public static void saveImage(ShayariAdapter adapter, CardHolderThree holder) {
        Activity activity = adapter.activity;
        Bitmap bitmap;
        OutputStream outputStream;

        // Below Android Q without write permission, the method only requests it with code 300 and
        // returns, so nothing is saved on this call; from Q on it goes straight to saving.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if(activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},300);
            }


        }

        else {
            // The bitmap takes the card's current laid-out size, and draw copies everything
            // visible on it, including the random background and chosen font.
            bitmap = Bitmap.createBitmap(((LinearLayout) holder.cardBinding.cardLayout).getWidth(), ((LinearLayout) holder.cardBinding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout) holder.cardBinding.cardLayout).draw(canvas);

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();

                    // The millisecond timestamp keeps file names distinct between saves.
                    String fileName = "Image_" + System.currentTimeMillis() + ".jpg";

                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + File.separator + "Banglas"
                    );

                    // The MediaStore entry goes under Pictures/Banglas; if insert returns null,
                    // requireNonNull throws and the catch below shows the error toast.
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));

                } else {
                    // Below Q the folder is created directly under the public Pictures directory
                    // when it does not exist yet.
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }

                    String fileName = System.currentTimeMillis() + ".jpg";
                    File file = new File(directory, fileName);
                    outputStream = new FileOutputStream(file);


                    // Asks the media scanner to index the new file so gallery apps can list it.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri fileUri = Uri.fromFile(file);
                    mediaScanIntent.setData(fileUri);
                    activity.sendBroadcast(mediaScanIntent);
                }

                // Any exception from inserting, opening, compressing or closing ends in the catch
                // block instead of the success toast.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Toast.makeText(activity,"Image saved in Banglas folder",Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e);


            }


        }
    }


    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int itemCount;

        if (holder.getItemViewType() == 0) {
            // Turns the adapter position into a list index by subtracting the ad rows before it:
            // position 100 stays 100, and position 2008 becomes 2008 - 1 = 2007.
            itemCount = position - Math.round(position / 2008);
        } else {
            // Ad rows keep the raw position; their case does nothing with it.
            itemCount = position;
        }


        final int pos = itemCount;
        switch (holder.getItemViewType()) {
            case 1:
                break;

            case 0:
                CardHolderThree holder3 = (CardHolderThree) holder;
                ShayariAdapter adapter = holder3.owner;
                // pos must be below items.size(), which getItemCount keeps true by counting one
                // extra row per 2008 items.
                String text = ((Main) items.get(pos)).getDes();

                ((TextView) holder3.cardBinding.statusText).setText(text);

                // A new l3_2 is built, and getFavorites() is called again, on every bind.
                l3_2 db = new l3_2(adapter.activity, 16);
                // The favorites list is checked against the text view, so the text has to be set
                // above before this test.
                ArrayList cursor = db.getFavorites();
                Context context = adapter.activity;

                if (AppUtils.isFavorite((TextView) holder3.cardBinding.statusText, cursor)) {

                    ((ImageView) holder3.cardBinding.favoriteIcon).setBackground(context.getDrawable(R.drawable.ic_favorite_red_24dp));
                    // The pulse plays only for favorites, on every bind of such a card.
                    pulseView(adapter, (ImageView) holder3.cardBinding.favoriteIcon); // Call the reusable method
                } else {
                    ((ImageView) holder3.cardBinding.favoriteIcon).setBackground(context.getDrawable(R.drawable.baseline_favorite_border_24));
                }

                ((ImageView) holder3.cardBinding.favoriteIcon).setOnClickListener(new EditClickListener(holder3, db, (Main) items.get(pos), 29));

                // If the asset is missing or unreadable, the exception is printed and the text
                // keeps its previous typeface.
                try {
                    // Load font from assets folder using the first font file name
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + adapter.fontFiles[0]);
                    ((TextView) holder3.cardBinding.statusText).setTypeface(typeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The order here differs from fontFiles; this list goes only to the font button's
                // listener.
                String[] fontFilePaths = {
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
                // A fresh one-element array per bind gives the font listener a counter that starts
                // at 0 whenever the card is rebound.
                int[] count = {0};


                ((ImageView) holder3.cardBinding.fontButton).setOnClickListener(new StatusClickListener2(holder3, count, fontFilePaths, 0));
                ((LinearLayout) holder3.cardBinding.editLayout).setOnClickListener(new EditTextShareClickListener(holder3, (Main) items.get(pos), 0));
                ((TextView) holder3.cardBinding.nameView).setOnClickListener(new ButtonClickListener(holder3, 13));

                // Read on every bind, so a changed name or photo appears as cards rebind.
                SharedPreferences sharedPreferences = context.getSharedPreferences("UserData", Context.MODE_PRIVATE);
                String userName = sharedPreferences.getString("userName", "User");
                // null means no stored photo and selects the fallback image below.
                String userPhoto = sharedPreferences.getString("userPhoto", null);

                // Set name
                ((TextView) holder3.cardBinding.userNameText).setText(userName);

                // Load photo if available
                if (userPhoto != null) {
                    // The stored string is parsed as a URI and loaded through Picasso, with
                    // R.drawable.user passed to the request setup.
                    Picasso imageLoader = Picasso.get();
                    Uri photoUri = Uri.parse(userPhoto);
                    RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, photoUri, R.drawable.user);
                    AppUtils.configureRequest(13, request);
                    request.into(((ImageView) holder3.cardBinding.userPhoto), null);
                } else {
                    ((ImageView) holder3.cardBinding.userPhoto).setImageResource(R.drawable.user); // fallback
                }

                ((ImageView) holder3.cardBinding.saveButton).setOnClickListener(new ShareClickListenerAlt(holder3, 0));


                ((LinearLayout) holder3.cardBinding.cardLayout).setOnClickListener(new EditTextShareClickListener(holder3, (Main) items.get(pos), 1));
                ((LinearLayout) holder3.cardBinding.shareLayout).setOnClickListener(new EditTextShareClickListener(holder3, (Main) items.get(pos), 2));


                // Reassigned on each bind, which guarantees the array exists before
                // setRandomBackground indexes it.
                adapter.backgroundResIds = new int[]{
                        R.drawable.h1, R.drawable.h2, R.drawable.h3,
                        R.drawable.h4, R.drawable.h5
                };

                // Set a random background
                new Random().nextInt(adapter.backgroundResIds.length);

                // A new background is drawn on every bind, so a card scrolled off and back shows a
                // different look.
                setRandomBackground(adapter, holder3);

                ((LinearLayout) holder3.cardBinding.backgroundLayout).setOnClickListener(new ShareClickListenerAlt(holder3, 1));
                ((LinearLayout) holder3.cardBinding.saveLayout).setOnClickListener(new ShareClickListenerAlt(holder3, 2));


                break;
        }

        // Only positions beyond the highest one animated so far slide in, so scrolling back up
        // does not replay it; ad rows take part too.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left); // Apply the animation
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position; // Update the last animated position
        }


    }

    @Override
    public final int getItemCount() {
        if (this.items.size() > 0) {
            // Adds one ad row per full 2008 items: 4016 items give 4016 + 2 = 4018 rows, while
            // 2007 items give no ad row.
            return this.items.size() + Math.round(this.items.size() / 2008);
        }
        // An empty list yields 0 rows.
        return this.items.size();
    }

    /**
     * Background drawables for the static branch of setRandomBackground; null until the first card
     * bind.
     */
    public int[] backgroundResIds;

    /**
     * Picks one of three background styles for the card layout, drawing all randomness from the
     * adapter's shared Random.
     */
    public static void setRandomBackground(ShayariAdapter adapter, CardHolderThree holder2) {
        Random random = adapter.random;
        // Values 0–59 pick a drawable, 60–77 a gradient and 78–99 a solid color, giving 60, 18 and
        // 22 percent.
        int bgType = random.nextInt(100); // 0-99

        if (bgType < 60) {
            // 60% chance for static drawable background
            int index = random.nextInt(adapter.backgroundResIds.length);
            ((LinearLayout) holder2.cardBinding.cardLayout).setBackgroundResource(adapter.backgroundResIds[index]);

        } else if (bgType < 78) {
            // 18% chance for gradient background
            String[] gradientColorsStart = {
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
            String[] gradientColorsEnd = {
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

            // Start and end colors are drawn independently, so a gradient can pair any start with
            // any end, not only entries at the same index.
            int start = Color.parseColor(gradientColorsStart[random.nextInt(gradientColorsStart.length)]);
            int end = Color.parseColor(gradientColorsEnd[random.nextInt(gradientColorsEnd.length)]);

            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{start, end});
            ((LinearLayout) holder2.cardBinding.cardLayout).setBackground(gradientDrawable);

        } else {

            // Alpha is fixed at 255, so the solid color is always opaque, with each channel from 0
            // to 255.
            int randomColor = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            ((LinearLayout) holder2.cardBinding.cardLayout).setBackgroundColor(randomColor);
        }

    }

    /**
     * Briefly grows the view to 1.5 times its size and back while fading it in from half opacity,
     * all three animations starting together.
     */
    public static void pulseView(ShayariAdapter adapter, ImageView view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.5f, 1f);

        AppUtils.setAnimatorDuration(scaleX, scaleY, 400);
        scaleY.setDuration(400);

        // The fade takes 300 ms, so the view is fully opaque 100 ms before the 400 ms scale
        // finishes.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 1f);
        alphaAnimator.setDuration(300);

        animatorSet.playTogether(scaleX, scaleY, alphaAnimator);
        animatorSet.start();
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

}
