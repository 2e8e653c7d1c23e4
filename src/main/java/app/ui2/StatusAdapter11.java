/*
 * Binds a list of Main items into RecyclerView cards and reserves every 2008th adapter position
 * for an ad row. Each card bind sets the item's text, its favorite state, a fixed font, the stored
 * user name and photo, and click listeners that receive the holder. It also paints a random
 * background through applyRandomBackground. saveLayoutImage renders a card's layout into a JPEG
 * under Pictures/Banglas, through MediaStore on Android 10 and later and through a direct file on
 * older versions. The adapter's random, backgrounds and lastAnimatedPosition are shared across all
 * binds, so backgrounds must be filled before applyRandomBackground runs.
 */
package app.ui2;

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
import androidx.core.content.ContextCompat;
import app.tasks.AppUtils;
import app.binding.CardBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class StatusAdapter11 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final Activity activity;
    /**
     * Filled on every card bind, so it is null until the first card is bound.
     */
    public int[] backgrounds;
    public int adIndex = 0;
    public int adStep = 0;
    public int loadCount = 0;
    /**
     * Only index 0 is read in this adapter, so cards start in f9.ttf loaded from the assets
     * "fonts/" folder.
     */
    public final String[] fontFiles = {
            "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf",
            "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf",
            "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf",
            "hasan.ttf", "say.ttf", "soloimanlipi.ttf"
    };


    /**
     * Starts below zero so that position 0 already counts as new and slides in on first display.
     */
    public int lastAnimatedPosition = -2;
    public final List items;
    /**
     * A single generator shared by every call to applyRandomBackground.
     */
    public final Random random = new Random();

    public StatusAdapter11(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Pops the icon to 1.5 times its size and back over 400 ms on both axes, while fading it from
     * half to full opacity over 300 ms. All three animators run together.
     */
    public static void pulseView(StatusAdapter11 adapter, ImageView imageView) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);
        ObjectAnimator fade = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5f, 1f);
        fade.setDuration(300);

        animatorSet.playTogether(scaleX, scaleY, fade);
        animatorSet.start();
    }
    @Override
    public int getItemViewType(int i) {
        // Position i is an ad when i + 1 is a multiple of 2008. For example, position 2007 gives
        // 2008 % 2008 = 0, so it is type 1, while positions 0 to 2006 are cards.
        return (i + 1) % 2008 == 0 ? 1 : 0; // Every 2008th position is an ad
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // Integer division happens before Math.round, so this equals position minus the number
            // of whole 2008 blocks before it. For example, position 2009 gives 2009 / 2008 = 1 and
            // maps to item 2008, skipping over the ad slot at 2007.
            int actualPosition = position - Math.round(position / 2008);
            ListCardHolder cardHolder = (ListCardHolder) holder;
            Main cardContent = (Main) items.get(actualPosition);
            CardBinding cardBinding = cardHolder.cardBinding;
            TextView statusText = (TextView) cardBinding.statusText;
            ImageView favorite = (ImageView) cardBinding.favoriteIcon;
            statusText.setText(cardContent.getDes());
            com.google.android.gms.internal.measurement.l3_2 roomDatabase =
                    new com.google.android.gms.internal.measurement.l3_2(cardHolder.adapter.activity, 16);
            // The red heart is shown and pulsed when AppUtils.isFavorite finds the card text among
            // the stored favorites; otherwise the outlined heart is shown. The same database
            // object goes to the click listener below.
            if (AppUtils.isFavorite(statusText, roomDatabase.getFavorites())) {
                favorite.setBackground(cardHolder.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                pulseView(cardHolder.adapter, favorite);
            } else {
                favorite.setBackground(cardHolder.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }


            favorite.setOnClickListener(new StatusClickListener2(cardHolder, roomDatabase, cardContent,1));

            Typeface customfont = null;
            try {
                // A missing or unreadable font asset is only logged, and the text keeps its
                // previous typeface.
                customfont = Typeface.createFromAsset(cardHolder.adapter.activity.getAssets(), "fonts/" + cardHolder.adapter.fontFiles[0]);
                ((TextView) cardBinding.statusText).setTypeface(customfont);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String[] fonts = new String[]{"fonts/liadorsurovi.ttf","fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf",
                    "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf","fonts/soloimanlipi.ttf"};
            // Being an array, this starting index 0 can be changed by the listener it is handed to
            // along with the font list.
            int[] f = new int[]{0};

            ((ImageView) cardBinding.fontButton)
                    .setOnClickListener(new StatusClickListener2(cardHolder, f, fonts, 2));
            ((LinearLayout) cardBinding.editLayout)
                    .setOnClickListener(new ActionClickListener6(cardHolder, cardContent, 0));
            ((TextView) cardBinding.nameView)
                    .setOnClickListener(new ButtonClickListener(cardHolder, 14));
            // The name falls back to "User" when none is stored. The photo is null when none is
            // stored, and then the bundled user image is shown.
            SharedPreferences prefs = cardHolder.adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            String collectedName = prefs.getString("userName", "User"); // default fallback
            String collectedPhoto = prefs.getString("userPhoto", null);

            // Set name

            ((TextView) cardBinding.userNameText).setText(collectedName);

// Set photo



            if (collectedPhoto != null) {
                Picasso loader = Picasso.get();
                Uri photoUri = Uri.parse(collectedPhoto);
                // The saved photo string is parsed as a URI and loaded with Picasso, with
                // R.drawable.user passed alongside it.
                RequestCreator request = AppUtils.loadImage(loader, loader, photoUri, R.drawable.user);
                AppUtils.configureRequest(14, request);
                request.into((ImageView) cardBinding.userPhoto, null);
            } else {
                ((ImageView) cardBinding.userPhoto).setImageResource(R.drawable.user);
            }
            ((ImageView) cardBinding.saveButton)
                    .setOnClickListener(new WallpaperActionClickListener(cardHolder, 0));
            ((LinearLayout) cardBinding.cardLayout)
                    .setOnClickListener(new ActionClickListener6(cardHolder, cardContent, 1));
            ((LinearLayout) cardBinding.shareLayout)
                    .setOnClickListener(new ActionClickListener6(cardHolder, cardContent, 2));

            // Thirty-one drawables are rebuilt on each bind and stored on the adapter before
            // applyRandomBackground indexes into them.
            cardHolder.adapter.backgrounds = new int[]{
                    R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6,
                    R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
                    R.drawable.love1, R.drawable.love2, R.drawable.love3, R.drawable.love4,
                    R.drawable.love5, R.drawable.love6, R.drawable.love7, R.drawable.love8,
                    R.drawable.love9, R.drawable.love10, R.drawable.love11, R.drawable.love12,
                    R.drawable.love13, R.drawable.love14, R.drawable.love15, R.drawable.love16,
                    R.drawable.love17, R.drawable.love18, R.drawable.love19, R.drawable.love20,
                    R.drawable.love21, R.drawable.love22, R.drawable.love23
            };

            Random random = new Random();
            int randomIndex = random.nextInt(cardHolder.adapter.backgrounds.length);
            // Uses the adapter's shared Random and picks independently of randomIndex above, so
            // the background changes every time a card is rebound.
            applyRandomBackground(cardHolder.adapter, cardHolder);


            ((LinearLayout) cardBinding.backgroundLayout)
                    .setOnClickListener(new WallpaperActionClickListener(cardHolder, 1));
            ((LinearLayout) cardBinding.saveLayout)
                    .setOnClickListener(new WallpaperActionClickListener(cardHolder, 2));



        }

        // Both cards and ad rows slide in from the left only when scrolling reaches a position
        // beyond any seen before. Scrolling back up does not replay the animation.
        if (position > lastAnimatedPosition) {
            Animation a = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(a);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Splits nextInt(100) into three ranges. Values 0 to 59 pick one of the backgrounds drawables,
     * 60 to 77 build a two-colour gradient, and 78 to 99 use one fully opaque random colour. For
     * example, chance 70 takes the gradient branch.
     */
    public static void applyRandomBackground(StatusAdapter11 adapter, ListCardHolder holder) {
        Random random = adapter.random;
        int chance = random.nextInt(100); // Random number between 0-99
        if (chance < 60) {
            // 60% chance for a predefined background
            int randomIndex = random.nextInt(adapter.backgrounds.length);
            ((LinearLayout) holder.cardBinding.cardLayout).setBackgroundResource(adapter.backgrounds[randomIndex]);
        } else if (chance < 78) {
            // 18% chance for a gradient background
            // Random number for the gradient array
            String[] begin = {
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
            // The begin and end lists are each indexed by a separate random pick, so any start
            // colour can pair with any end colour, not only the one at the same index.
            String[] end = {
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

// Random selection of "begin" and "end" colors
            int colour1 = Color.parseColor(begin[random.nextInt(begin.length)]);
            // The gradient runs from colour1 at the top to colour2 at the bottom.
            int colour2 = Color.parseColor(end[random.nextInt(end.length)]);

// Gradient drawable creation with random colors
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{colour1, colour2});
            ((LinearLayout) holder.cardBinding.cardLayout).setBackground(gradientDrawable);
        } else {
            // 22% chance for a random color background
            int a = 255;
            // nextInt(256) yields 0 to 255 for each channel, and alpha is fixed at 255, so the
            // card is never see-through.
            int r = random.nextInt(256);
            int g = random.nextInt(256);
            int b = random.nextInt(256);

            int randomColor = Color.argb(a, r, g, b);
            ((LinearLayout) holder.cardBinding.cardLayout).setBackgroundColor(randomColor);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Only types 0 and 1 come from getItemViewType. Ad rows are inflated with attachToRoot
        // false because RecyclerView attaches the view itself.
        if (viewType == 0) {
            CardBinding cardBinding = AppUtils.inflateCardBinding(parent, parent);
            return new ListCardHolder(this, cardBinding);
        } else if (viewType == 1) {
            View viewAd = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(viewAd);
        }
        return null;
    }





    @Override
    public int getItemCount() {
        // This adds one ad row per whole 2008 items. For example, 5000 items give 5000 / 2008 = 2
        // ads, so the count is 5002.
        int adCount = items.size() > 0 ? Math.round(items.size() / itemsPerAd) : 0;
        return items.size() + adCount;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions,
                                           final int[] grantResults) {

    }
    /**
     * Only getItemCount reads this constant, while getItemViewType and onBindViewHolder use the
     * literal 2008. All three must change together to keep card positions mapped to items.
     */
    private static final int itemsPerAd = 2008; // show ad after every 2008 items


        /**
         * The layout must already be measured: a width or height of zero makes createBitmap throw
         * before the try block. Below Android 10 without write permission, it only requests the
         * permission with code 300 and saves nothing, so the user has to tap again after granting
         * it.
         */
        public static void saveLayoutImage(StatusAdapter11 adapter, ListCardHolder holder) {
            Activity activity = adapter.activity;

            // Check storage permission
            if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                if (activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    activity.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                }
            } else {
                // Create bitmap from the card layout
                LinearLayout layout = (LinearLayout) holder.cardBinding.cardLayout;
                // ARGB_8888 keeps the full colour of whatever background the card currently shows
                // when it is drawn onto the canvas.
                Bitmap bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                layout.draw(canvas);

                try {
                    OutputStream fos;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Android 10+ (Scoped Storage)
                        ContentResolver resolver = activity.getContentResolver();
                        ContentValues contentValues = new ContentValues();
                        // The current time in milliseconds makes each display name distinct
                        // between saves.
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                        Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // If insert returns null, requireNonNull throws, and the catch below
                        // reports the failure.
                        fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));

                    } else { // Android 9 and below
                        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");

                        if (!folder.exists()) {
                            // mkdirs also creates Pictures if needed. Its result is not checked,
                            // so a failed create shows up when the stream is opened.
                            folder.mkdirs();
                        }

                        String imageName = System.currentTimeMillis() + ".jpg";
                        File imageFile = new File(folder, imageName);
                        fos = new FileOutputStream(imageFile);

                        // Notify gallery to refresh
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(Uri.fromFile(imageFile));
                        // The broadcast asks the media scanner to index the file so the gallery
                        // can list it.
                        activity.sendBroadcast(mediaScanIntent);
                    }

                    // Save the bitmap
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();

                    Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();

                } catch (Exception e) {
                    // Any failure in creating, writing or closing the image ends here with an
                    // error toast, and no success message is shown.
                    AppUtils.showErrorToast(activity, "Image not saved!", Toast.LENGTH_SHORT, e);
                }
            }
        }


    }
