/*
 * Shows a scrolling list of status cards built from Main items, with one ad row at every 2008th
 * adapter position. On bind, each card gets its status text, a favourite heart, a font, the saved
 * user name and photo, click listeners and a random background. onBindViewHolder assigns
 * backgroundIds on the adapter and then calls applyRandomBackground, which reads that array and
 * the shared random field, so backgroundIds stays null until the first quote card is bound. The
 * static helpers take the adapter explicitly: saveImage renders a card's cardLayout to a JPEG in a
 * Banglas pictures folder, and pulseView animates the heart.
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

import androidx.core.content.ContextCompat;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import app.binding.CardBinding;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class StatusAdapter13 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Drawable ids for card backgrounds. The array is null until the first quote bind assigns it,
     * and applyRandomBackground indexes it with random.nextInt(length), so calling that method
     * earlier throws NullPointerException.
     */
    public int[] backgroundIds;



    public int fontIndex = 0;

    public int bgIndex = 0;
    public int gradientIndex = 0;
    /**
     * Asset names under fonts/. onBindViewHolder reads entry 0 as each card's starting typeface;
     * "f9.ttf" appears at both index 0 and index 10.
     */
    public final String[] fontFiles = new String[]{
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
     * Highest position that has played the slide-in animation. Starting at -2 lets position 0 pass
     * the greater-than test, and because only larger positions animate, rows slide in while
     * scrolling down but not when scrolled back up.
     */
    public int lastAnimatedPosition = -2;
    /**
     * Shared by every applyRandomBackground call, so the effect choice, the drawable index and the
     * colours all come from one sequence per adapter.
     */
    public final Random random = new Random();
    public final Activity activity;
    /**
     * Holds only the Main quote items; ad rows are not stored here and are added by position
     * arithmetic.
     */
    public final List items;
    private static final int VIEW_TYPE_QUOTE = 0;
    private static final int VIEW_TYPE_AD = 1;

    public StatusAdapter13(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // items.size()/2008 is integer division done before Math.round, so one ad slot is added
        // per full 2008 items: 2007 items give 2007 rows, 2008 give 2009, and 5000 give 5002. An
        // empty list yields 0.
        if (items.size() > 0) {
           return (items.size() + Math.round( items.size()/2008));
        }else {
            return items.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Positions whose one-based number is a multiple of 2008 are ads. Position 2007 gives 2008
        // % 2008 == 0, so it is an ad, while positions 0 to 2006 and 2008 are quotes.
        if ((position + 1) % 2008 == 0) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_QUOTE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == VIEW_TYPE_QUOTE) {
            CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
            return new QuoteHolder(this,binding);
        }else if (viewType == VIEW_TYPE_AD) {
            // attachToRoot is false because RecyclerView adds the view itself; the row is wrapped
            // in AdViewHolder and gets no data during bind.
            View adView = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(adView);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position ) {
        // Only quote holders get data; ad holders go straight to the shared slide-in animation
        // below.
        if(holder.getItemViewType() == VIEW_TYPE_QUOTE) {

           // Subtracts the ad rows that come before this position. Example: position 2008 minus
           // 2008/2008 = 1 gives item 2007, so the ad at position 2007 does not use up an item.
           int quotePosition = position - Math.round(position / 2008);
           Main main = (Main) items.get(quotePosition);

            QuoteHolder holder2 = (QuoteHolder) holder;
            CardBinding binding = holder2.binding;
          ((TextView) binding.statusText).setText(main.getDes());


            // Set up the favourite button
             com.google.android.gms.internal.measurement.l3_2 favourites = new
                     com.google.android.gms.internal.measurement.l3_2(holder2.adapter.activity, 16);
             // The icon is drawn filled and pulsed when the status text is found in the list from
             // getFavorites(). Otherwise the outline icon is used.
             if (AppUtils.isFavorite((TextView) binding.statusText  ,
                     favourites.getFavorites())) {
                 ((ImageView) binding.favoriteIcon).setBackground(holder2.adapter.activity.
                         getDrawable(R.drawable.ic_favorite_red_24dp));
                 // Only a card already in the favourites list gets the pulse; outline hearts stay
                 // still.
                 StatusAdapter13.pulseView(holder2.adapter,(ImageView) binding.favoriteIcon);
            } else{
                ((ImageView) binding.favoriteIcon).setBackground(holder2.adapter.activity.
                        getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView) binding.favoriteIcon).setOnClickListener(        new StatusClickListener2(holder2,favourites,main,16));

           // A missing or unreadable font asset makes createFromAsset throw. The exception is
           // printed and the TextView keeps whatever typeface it already had, which on a recycled
           // card is the previous card's.
           try {
                Typeface typeface = Typeface.createFromAsset(holder2.adapter.activity.getAssets(),
                        "fonts/" + holder2.adapter.fontFiles[0]);
               ((TextView) binding.statusText).setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();

            }


            // Full asset paths, in a different order from fontFiles; the font button's listener
            // receives this array, not fontFiles.
            final String[] fontFolder = {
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
            // A one-element array, so the listener created next can hold the index and change it.
            // A fresh array starting at 0 is made on every bind, so a recycled card does not
            // inherit the previous card's index.
            final int[] fontIndex = {0};
           ((ImageView) binding.fontButton).setOnClickListener(new StatusClickListener2(holder2, fontIndex,fontFolder ,
                   17));
            ((LinearLayout) binding.editLayout).setOnClickListener(
                    new SecondaryEditClickListener(holder2, main,0)
            );


            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(holder2,20));

            // The name and photo come from the private UserData preferences. A missing name shows
            // "User", and a missing photo URL takes the else branch, which sets the bundled user
            // drawable.
            SharedPreferences sharedPreferences = holder2.adapter.activity.
                    getSharedPreferences("UserData",
                            Context.MODE_PRIVATE);
            String name = sharedPreferences.getString("userName", "User");
            String photoUrl = sharedPreferences.getString("userPhoto", null);
            ((TextView) binding.userNameText).setText(name);

            if (photoUrl != null) {
                Picasso imageLoader = Picasso.get();
                RequestCreator request = AppUtils.loadImage(imageLoader,imageLoader,
                        Uri.parse(photoUrl), R.drawable.user);
                AppUtils.configureRequest(20, request);
                request.into((ImageView) binding.userPhoto,null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }


            ((ImageView) binding.saveButton).setOnClickListener(
                    new ShareClickListener4(holder2, 0)
            );

            ((LinearLayout) binding.cardLayout).setOnClickListener(new SecondaryEditClickListener(holder2, main,1));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new SecondaryEditClickListener(holder2, main,2));


            // Rebuilt on every bind and stored on the adapter, where applyRandomBackground reads
            // it next. It has 49 entries, and sun1 appears twice, so within the drawable branch
            // sun1 is picked with chance 2/49 and every other entry with 1/49.
            holder2.adapter.backgroundIds = new int[] { R.drawable.bg1, R.drawable.bg2, R.drawable.bg5,
                    R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9 , R.drawable.bg10,
                    R.drawable.sun1, R.drawable.sun2, R.drawable.sun3, R.drawable.sun4, R.drawable.sun5,
                    R.drawable.sun6,R.drawable.sun7, R.drawable.sun8, R.drawable.sun9, R.drawable.sun10,
                    R.drawable.sun11,R.drawable.sun12,R.drawable.sun1,R.drawable.post1,
                    R.drawable.post2,R.drawable.post3,R.drawable.post4, R.drawable.post5,
                    R.drawable.post6,R.drawable.post7,R.drawable.post8, R.drawable.post9,
                    R.drawable.post10,R.drawable.post11,R.drawable.post12, R.drawable.post13,
                    R.drawable.post14,R.drawable.post15,R.drawable.post16, R.drawable.post17,
                    R.drawable.run1,R.drawable.run2,R.drawable.run3, R.drawable.run4,
                    R.drawable.run5,R.drawable.run6,R.drawable.run7, R.drawable.run8,
                    R.drawable.run9,R.drawable.run10,R.drawable.run11
            };


            Random random = new Random();
             int randomIndex = random.nextInt(holder2.adapter.backgroundIds.length);

            // Runs after backgroundIds is assigned above. Each bind gives the card a new random
            // background, so scrolling away and back changes it.
            applyRandomBackground(holder2.adapter,holder2);

            ((LinearLayout) binding.backgroundLayout).setOnClickListener(
                    new ShareClickListener4(holder2, 1)
            );
            ((LinearLayout) binding.saveLayout).setOnClickListener(
                    new ShareClickListener4(holder2, 2)
            );


        }



        // Runs for both quote and ad rows.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

    }



    /**
     * Scales the heart to 1.5 times and back while fading it from half to full opacity. The scale
     * runs 400 ms and the fade 300 ms, and all three start together.
     */
    public static void pulseView(StatusAdapter13 adapter, ImageView imageView) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5f, 1f);
        fadeIn.setDuration(300);
        animatorSet.playTogether(scaleX, scaleY, fadeIn);
        animatorSet.start();
    }

    /**
     * Captures cardLayout at its current laid-out size and writes it as a quality-100 JPEG. On
     * Android 10 and later no permission is checked and the image goes through MediaStore. Below
     * that, the storage permission must already be granted; otherwise a request with code 300 is
     * made and nothing is saved on this call.
     */
    public static void saveImage(StatusAdapter13 adapter, QuoteHolder holder) {
        Activity activity = adapter.activity;
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // createBitmap sits before the try, so a zero width or height throws
            // IllegalArgumentException to the caller rather than reaching the error toast.
            Bitmap bitmap = Bitmap.createBitmap(((LinearLayout) holder.binding.cardLayout).getWidth(),
                    ((LinearLayout) holder.binding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout) holder.binding.cardLayout).draw(canvas);
            try {
                OutputStream fos;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // The display name is Image_ followed by the millisecond clock value, stored
                    // under Pictures/Banglas.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
                            "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            contentValues);
                    // insert can return null; requireNonNull turns that into an exception caught
                    // below, which shows the error toast.
                    Objects.requireNonNull(imageUri);
                    fos = resolver.openOutputStream(imageUri);
                } else {
                    // Retrieve external storage
                    File imagesDir = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES), "Banglas");
                    // The result of mkdirs is not checked. If the folder cannot be made, the
                    // FileOutputStream constructor throws and the catch reports it.
                    if (!imagesDir.exists()) {
                        boolean b = imagesDir.mkdirs();
                    }
                    String imageName = System.currentTimeMillis() + ".jpg";
                    File image = new File(imagesDir, imageName);
                    fos = new FileOutputStream(image);
                    // Tell the media scanner about the new file so that it is
                    // immediately available to the user.
                    Intent mediaScanIntent = new Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(image);
                    mediaScanIntent.setData(contentUri);
                    activity.sendBroadcast(mediaScanIntent);
                }
                // compress writes into whichever stream the branch above opened.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                AppUtils.showErrorToast(activity, "Image not saved!", Toast.LENGTH_SHORT, e);
            }
        } else {
            // Reached only below Android 10 without the permission. The request uses code 300, and
            // this adapter's onRequestPermissionsResult has an empty body.
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        300);
            }
        }
    }

    public static void applyRandomBackground(StatusAdapter13 adapter, QuoteHolder holder) {
        // Pick effect type with weighted probability (higher = more frequent)
        // 0 = drawable background, 1 = gradient background, 2 = solid color background
        int res = 0;

        // nextInt(100) returns 0 to 99, so the counts of values below each threshold equal the
        // percentages. Example: 65 is not below 60 but is below 78, so the card gets a gradient.
        int effect = adapter.random.nextInt(100);
        // 0-59: 60% chance for a drawable background
        if (effect < 60) {
            // Each entry of backgroundIds is equally likely, and a duplicated id is counted once
            // per copy.
            int index = adapter.random.nextInt(adapter.backgroundIds.length);
            res = adapter.backgroundIds[index];
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(res);
        }
        // 60-77: 18% chance for gradient
        else if (effect < 78) {
            final String[] gradientStart = {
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
            final String[] gradientEnd = {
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
            // The start and end colours are drawn independently from the two 72-entry lists, so
            // any start can pair with any end. A six-digit hex string parses to a fully opaque
            // colour.
            int startColor = Color.parseColor(gradientStart[adapter.random.nextInt(gradientStart.length)]);
            int endColor = Color.parseColor(gradientEnd[adapter.random.nextInt(gradientEnd.length)]);
            // TOP_BOTTOM puts startColor at the top edge of the card and endColor at the bottom.
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{startColor, endColor}
            );
            ((LinearLayout) holder.binding.cardLayout).setBackground(gradient);
        }
        // 78-99: 22% chance for solid color
        else {
            // Alpha 255 makes the colour fully opaque, and each channel falls between 0 and 255
            // because nextInt(256) excludes 256.
            int randomColor = Color.argb(255,
                    adapter.random.nextInt(256),
                    adapter.random.nextInt(256),
                    adapter.random.nextInt(256));
            ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(randomColor);
        }
    }
}
