/*
 * Binds a list of Main status items to a RecyclerView as styled cards, with one ad row after every
 * 2007 cards. getItemCount adds one row per full 2008 items, getItemViewType marks every 2008th
 * position as an ad, and onBindViewHolder maps a card position back to its item by subtracting the
 * ads before it. Each bind sets the favorite icon, fonts, user name and photo, click listeners,
 * and a random background. Binding also rebuilds the backgrenzounds array that
 * applyRandomBackground reads, so it must be filled before that call. saveImage draws a card into
 * a JPEG in Pictures/Banglas.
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

import app.binding.CardBinding;
import androidx.core.app.ActivityCompat;
import app.editor.EditClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import androidx.core.content.ContextCompat;
import app.tasks.AppUtils;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class StatusAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * AD_TYPE (0) marks a status card row and AD_TYPE2 (1) an ad row; these are the only two
     * values getItemViewType returns.
     */
    private static final int AD_TYPE = 0;
    private static final int AD_TYPE2 = 1;
    public final Activity activity;

    public final java.util.List items;
    public int adCount = 0;
    /**
     * Filled with drawable ids on every bind. It stays null until the first card is bound, and
     * applyRandomBackground reads its length, so calling that method earlier throws.
     */
    public int backgrenzounds[];
    public int clickCount = 0;
    public int shareCount = 0;

/**
 * Only index 0 is read in this file, to set each card's starting typeface; "f9.ttf" appears twice.
 */
public final String[] fontFiles = {
        "f9.ttf", "liadorsurovi.ttf",  "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf",
        "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf",
        "georgiaregular.ttf", "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"
};

    /**
     * Starts below 0 so that position 0 is animated on first display.
     */
    public int lastAnimatedPosition = -2;
    /**
     * Shared by applyRandomBackground, so every card's background draws from one generator.
     */
    public final Random random = new Random();

    /**
     * The list is kept, not copied, so changes made to it elsewhere show here after a notify call.
     */
    public StatusAdapter6(Activity activity ,java.util.List list) {
        this.activity = activity;
        items = list;

    }




    @Override
    public int getItemCount() {

        java.util.List items = this.items;
        // The else branch covers an empty list, which has no rows and no ads.
        if(items.size()>0) {
            int originalSize = items.size();
            // items.size() / 2008 is integer division, so Math.round gets an int already rounded
            // down. For example, 4016 items give 2 ad rows and 4018 rows in total, while 2007
            // items give none.
            int adsToInsert = Math.round(items.size() / 2008);
            return originalSize + adsToInsert;
        }else {
            return items.size();
        }
    }
    @Override
    public int getItemViewType(int position) {
        // Position p is an ad when p + 1 is a multiple of 2008, so ads sit at positions 2007, 4015
        // and so on.
        if ((position + 1) % 2008 == 0) {
            return AD_TYPE2;
        } else {
            return AD_TYPE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == AD_TYPE) {
            // The card binding is inflated through AppUtils and wrapped in a StatusCardHolder that
            // keeps this adapter.
            CardBinding binding=AppUtils.inflateCardBinding(parent, parent);
            return new StatusCardHolder(this,binding);

        } else if (viewType == AD_TYPE2) {
            View view = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view);

        }
        // getItemViewType only produces the two types handled above.
        return null;
    }



    @Override
    final public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == AD_TYPE) {

            // Removes the ads before this position. Position 2008 gives 2008 - 1 = 2007, the item
            // just after the first ad at 2007. Position 4017 gives 4017 - 2 = 4015, the last item
            // of 4016.
            int itemPosition = position - Math.round(position/2008);
            final StatusCardHolder claender = (StatusCardHolder) holder;

                final Main item = (Main) items.get(itemPosition);

            final CardBinding binding = claender.binding;
            ((TextView) binding.statusText).setText(item.getDes());
            StatusAdapter6 adapter = claender.adapter;
            // A new l3_2 is built on each bind and its favorites list is read fresh. The same
            // instance is passed to the favorite icon listener, so that listener works on the same
            // object.
            com.google.android.gms.internal.measurement.l3_2 favoriteManager =
                    new com.google.android.gms.internal.measurement.l3_2(adapter.activity, 16);
            ArrayList<String> favoritedItems =favoriteManager.getFavorites();

            // A favorite gets the red icon and a pulse animation; otherwise the icon is set back
            // to the outline, because a recycled holder may still show the red icon from an
            // earlier item.
            if (AppUtils.isFavorite((TextView) binding.statusText, favoritedItems)) {
                ImageView favoriteIcon = (ImageView) binding.favoriteIcon;
                favoriteIcon.setBackground(adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                animatePulse(adapter, favoriteIcon);

            }else {
                ((ImageView) binding.favoriteIcon).setBackground(adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }

            ((ImageView) binding.favoriteIcon).setOnClickListener(new EditClickListener(
                    claender, favoriteManager, item,27));

            // If the font asset can't be loaded, the stack trace is printed and the text keeps its
            // current typeface.
            Typeface customTypeface1 = null;
            try {
                customTypeface1 = Typeface.createFromAsset(adapter.activity.getAssets(), "fonts/" + adapter.fontFiles[0]);
                ((TextView) binding.statusText).setTypeface(customTypeface1);

            } catch (Exception e) {
                e.printStackTrace();
            }
            // A one-element array gives the font button listener a mutable index; it is fresh for
            // each bind and starts at 0.
            final int[] currentIndex = {0}; // Track the current font index
            // This list is separate from fontFiles, in a different order and with no repeat; the
            // font button listener only gets this list.
            final String[] fonts = {
                    "fonts/liadorsurovi.ttf",
                    "fonts/georgiaregular.ttf",
                    "fonts/hr.ttf",
                    "fonts/hasan.ttf",
                    "fonts/say.ttf",
                    "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf",  "fonts/f6.ttf", "fonts/f7.ttf",
                    "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf",
                    "fonts/soloimanlipi.ttf"

            };
            ((ImageView) binding.fontButton).setOnClickListener(new EditClickListener(
                    claender,currentIndex,fonts,28
            ));


            ((LinearLayout) binding.editLayout).setOnClickListener(new StatusClickListener(claender, item, 0));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(claender,12));
            // A missing name shows as "User"; a missing photo falls to the default drawable below.
            SharedPreferences preferences = adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            String userName = preferences.getString("userName", "User");
            String userPhotoUrl = preferences.getString("userPhoto", null);

            // Set user name

            ((TextView) binding.userNameText).setText(userName);

// Load user photo if it exists
            if (userPhotoUrl != null) {
                // Picasso.get() returns the shared loader instance. The stored string is parsed as
                // a URI, and R.drawable.user is passed along with it.
                Picasso imageLoader=Picasso.get();

                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader,
                                Uri.parse(userPhotoUrl), R.drawable.user);

                // AppUtils.configureRequest takes code 12 along with the request before the image
                // is loaded into the photo view.
                AppUtils.configureRequest(12, request);
                request.into((ImageView) binding.userPhoto, null);
            } else {
                // Set default profile image if photoUrl is not available
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }

            ((ImageView) binding.saveButton).setOnClickListener(new AdClickListener(claender, 0));


            ((LinearLayout) binding.cardLayout).setOnClickListener(new StatusClickListener(claender, item, 1));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new StatusClickListener(claender, item, 2));


            // 49 entries. R.drawable.sun1 appears twice, so in the image branch it is picked with
            // chance 2/49 rather than 1/49.
            adapter.backgrenzounds = new int[]{
                    R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8,
                    R.drawable.bg9, R.drawable.bg10, R.drawable.sun1, R.drawable.sun2, R.drawable.sun3, R.drawable.sun4,
                    R.drawable.sun5, R.drawable.sun6, R.drawable.sun7, R.drawable.sun8, R.drawable.sun9, R.drawable.sun10,
                    R.drawable.sun11, R.drawable.sun12, R.drawable.sun1, R.drawable.post1, R.drawable.post2,
                    R.drawable.post3, R.drawable.post4, R.drawable.post5, R.drawable.post6, R.drawable.post7,
                    R.drawable.post8, R.drawable.post9, R.drawable.post10, R.drawable.post11, R.drawable.post12,
                    R.drawable.post13, R.drawable.post14, R.drawable.post15, R.drawable.post16, R.drawable.post17,
                    R.drawable.run1, R.drawable.run2, R.drawable.run3, R.drawable.run4, R.drawable.run5,
                    R.drawable.run6, R.drawable.run7, R.drawable.run8, R.drawable.run9, R.drawable.run10,
                    R.drawable.run11
            };

            Random random = new Random();
            int randomBackgroundIndex = random.nextInt(adapter.backgrenzounds.length);
            // Each bind picks a new background, so a card shown again after recycling may look
            // different.
            applyRandomBackground(adapter, claender);

            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new AdClickListener(claender, 1));
            ((LinearLayout) binding.saveLayout).setOnClickListener(new AdClickListener(claender, 2));
        }

            // Runs for every row type, ad rows included. Only positions past the highest already
            // animated slide in, so scrolling back up does not replay the animation.
            if (position > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);

                holder.itemView.startAnimation(animation);
                lastAnimatedPosition = position;
            }


    }


    /**
     * Sets the card layout's background by one draw of 0 to 99. Draws 0 to 59 pick an image, 60 to
     * 77 a two-color gradient, and 78 to 99 a solid color. For example, 70 falls in the gradient
     * branch.
     */
    public static void applyRandomBackground(StatusAdapter6 adapter, StatusCardHolder holder) {
        Random random = adapter.random;
        int choice = random.nextInt(100); // 0-99
        StatusCardHolder claender = (StatusCardHolder) holder;
        CardBinding binding = claender.binding;

        if (choice < 60) { // 60% chance for images
            // nextInt(length) gives an index from 0 to 48, so it always falls inside the array.
            int randomBackgroundIndex = random.nextInt(adapter.backgrenzounds.length);
            int randomBackgroundId = adapter.backgrenzounds[randomBackgroundIndex];

            // Set the random background to the layout
            ((LinearLayout) binding.cardLayout).setBackgroundResource(randomBackgroundId);
        } else if (choice < 78) { // 18% chance for gradients


            // Supplies the top color of the gradient; the gradient array supplies the bottom
            // color.
            int[] backgrounds = {
                    Color.parseColor("#98216b"), Color.parseColor("#cc2b5e"), Color.parseColor("#ec008c"), Color.parseColor("#1488cc"),
                    Color.parseColor("#00467f"), Color.parseColor("#076585"), Color.parseColor("#bbd2c5"), Color.parseColor("#9796f0"),
                    Color.parseColor("#b79891"), Color.parseColor("#536976"), Color.parseColor("#ffe000"), Color.parseColor("#799f0c"),
                    Color.parseColor("#3c1053"), Color.parseColor("#4364f7"), Color.parseColor("#0052d4"), Color.parseColor("#334d50"),
                    Color.parseColor("#2193b0"), Color.parseColor("#2193b0"), Color.parseColor("#fbd786"), Color.parseColor("#203a43"),
                    Color.parseColor("#12c2e9"), Color.parseColor("#373b44"), Color.parseColor("#aa4b6b"), Color.parseColor("#6b6b83"),
                    Color.parseColor("#4b134f"), Color.parseColor("#8e2de2"), Color.parseColor("#f953c6"), Color.parseColor("#f12711"),
                    Color.parseColor("#659999"), Color.parseColor("#8360c3"), Color.parseColor("#544a7d"), Color.parseColor("#009fff"),
                    Color.parseColor("#654ea3"), Color.parseColor("#ff416c"), Color.parseColor("#ed213a"), Color.parseColor("#00b4db"),
                    Color.parseColor("#642b73"), Color.parseColor("#da4453"), Color.parseColor("#ad5389"), Color.parseColor("#355c7d"),
                    Color.parseColor("#bc4e9c"), Color.parseColor("#fc5c7d"), Color.parseColor("#c94b4b"), Color.parseColor("#ff9966"),
                    Color.parseColor("#7f00ff"), Color.parseColor("#06beb6"), Color.parseColor("#642b73"), Color.parseColor("#36d1dc"),
                    Color.parseColor("#45a247"), Color.parseColor("#cb356b"), Color.parseColor("#3a1c71"), Color.parseColor("#283c86"),
                    Color.parseColor("#c0392b"), Color.parseColor("#159957"), Color.parseColor("#000046"), Color.parseColor("#56ccf2"),
                    Color.parseColor("#d66d75"), Color.parseColor("#20002c"), Color.parseColor("#c33764"), Color.parseColor("#f7971e"),
                    Color.parseColor("#8e44ad"), Color.parseColor("#34e89e"), Color.parseColor("#6190e8"), Color.parseColor("#44a08d"),
                    Color.parseColor("#200122"), Color.parseColor("#0575e6"), Color.parseColor("#4568dc"), Color.parseColor("#43c6ac"),
                    Color.parseColor("#093028"), Color.parseColor("#43c6ac"), Color.parseColor("#ffafbd"), Color.parseColor("#41295a")
            };

            int[] gradient = {
                    Color.parseColor("#da4453"), Color.parseColor("#753a88"), Color.parseColor("#fc6767"), Color.parseColor("#2b32b2"),
                    Color.parseColor("#a5cc82"), Color.parseColor("#000c40"), Color.parseColor("#536976"), Color.parseColor("#fbc7d4"),
                    Color.parseColor("#94716b"), Color.parseColor("#292e49"), Color.parseColor("#292e49"), Color.parseColor("#86fde8"),
                    Color.parseColor("#AD5389"), Color.parseColor("#799f0c"), Color.parseColor("#acbb78"), Color.parseColor("#6fb1fc"),
                    Color.parseColor("#cbcaa5"), Color.parseColor("#6dd5ed"), Color.parseColor("#f7797d"), Color.parseColor("#2c5364"),
                    Color.parseColor("#f64f59"), Color.parseColor("#4286f4"), Color.parseColor("#493240"), Color.parseColor("#3b8d99"),
                    Color.parseColor("#C6426E"), Color.parseColor("#4a00e0"), Color.parseColor("#b91d73"), Color.parseColor("#f5af19"),
                    Color.parseColor("#f4791f"), Color.parseColor("#2ebf91"), Color.parseColor("#ffd452"), Color.parseColor("#ec2f4b"),
                    Color.parseColor("#eaafc8"), Color.parseColor("#ff4b2b"), Color.parseColor("#93291e"), Color.parseColor("#0083b0"),
                    Color.parseColor("#159957"), Color.parseColor("#89216b"), Color.parseColor("#3c1053"), Color.parseColor("#c06c84"),
                    Color.parseColor("#f80759"), Color.parseColor("#6a82fb"), Color.parseColor("#4b134f"), Color.parseColor("#0082c8"),
                    Color.parseColor("#ff5e62"), Color.parseColor("#e100ff"), Color.parseColor("#48b1bf"), Color.parseColor("#c6426e"),
                    Color.parseColor("#1CB5E0"), Color.parseColor("#5b86e5"), Color.parseColor("#bd3f32"), Color.parseColor("#ffaf7b"),
                    Color.parseColor("#45a247"), Color.parseColor("#8e44ad"), Color.parseColor("#155799"), Color.parseColor("#1cb5e0"),
                    Color.parseColor("#2f80ed"), Color.parseColor("#e29587"), Color.parseColor("#cbb4d4"), Color.parseColor("#1d2671"),
                    Color.parseColor("#8e44ad"), Color.parseColor("#ffd200"), Color.parseColor("#0f3443"), Color.parseColor("#a7bfe8"),
                    Color.parseColor("#093637"), Color.parseColor("#6f0000"), Color.parseColor("#021b79"), Color.parseColor("#b06ab3"),
                    Color.parseColor("#191654"), Color.parseColor("#237a57"), Color.parseColor("#2193b0"), Color.parseColor("#ffc3a0")
            };


            // Set gradient background
            int color1 = backgrounds[random.nextInt(backgrounds.length)];
            // The two picks are independent, so any top color can pair with any bottom color.
            int color2 = gradient[random.nextInt(gradient.length)];
// Create gradient drawable
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM, // Gradient direction
                    new int[]{color1, color2} // Array of colors
            );

// Apply gradient background to the layout
            ((LinearLayout) binding.cardLayout).setBackground(gradientDrawable);
        } else { // 22% chance for random colors
            // Alpha 255 makes the color opaque; nextInt(256) gives each channel a value from 0 to
            // 255.
            int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            ((LinearLayout) binding.cardLayout).setBackgroundColor(color);
        }
    }



    /**
     * Renders the card layout to a bitmap and stores it as a JPEG. Below Android Q without write
     * permission, it only asks for permission and saves nothing. onRequestPermissionsResult does
     * nothing, so the user has to tap save again after granting.
     */
    public static void saveImage(StatusAdapter6 adapter, StatusCardHolder holder) {
        Activity activity = adapter.activity;
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            if (activity.checkSelfPermission(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 300 comes back to the activity's result callback, not to this
                // adapter's empty method.
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
        } else {
            // The card must already be laid out: createBitmap rejects a zero width or height, and
            // this happens before the try block.
            Bitmap bitmap = Bitmap.createBitmap(
                    ((LinearLayout) holder.binding.cardLayout).getWidth(),
                    ((LinearLayout) holder.binding.cardLayout).getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            Canvas canvas=new Canvas(bitmap);
            ((LinearLayout) holder.binding.cardLayout).draw(canvas);

            OutputStream fos;
            try {
                // From Q on, the image goes through MediaStore with a relative path, so no storage
                // permission is needed. Older versions write the file directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A failed insert returns null, and this turns it into an exception that the
                    // catch below reports with the error toast.
                    Objects.requireNonNull(imageUri);
                    fos = resolver.openOutputStream(imageUri);
                } else {
                    String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
                    File folder = new File(imagesDir, "Banglas");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }

                    // The file name comes from the current time in milliseconds, so two saves in
                    // the same millisecond would use the same name.
                    String imageName = System.currentTimeMillis() + ".jpg";
                    File image = new File(folder, imageName);
                    fos = new FileOutputStream(image);

                    // The scan broadcast asks the media scanner to index the new file so that
                    // gallery apps list it.
                    Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scanIntent.setData(Uri.fromFile(image));
                    activity.sendBroadcast(scanIntent);
                }

                // Quality 100 is the highest JPEG setting. Flush and close must follow, or the
                // file may be left incomplete.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any failure in this block, from the insert to the write, ends here with one
                // error toast.
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e);
            }
        }
    }



    /**
     * Empty: permission results are not handled here.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    /**
     * Plays a scale pulse of 1, 1.5, then 1 over 400 ms on both axes, together with a 300 ms fade
     * from half to full opacity.
     */
    public static void animatePulse(StatusAdapter6 adapter, ImageView imageView) {
        // Pulse animation: scale up and down
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX,scaleY,400L);
        scaleY.setDuration(400);

        // Fade in
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5f, 1f);
        fadeIn.setDuration(300);

        // Play animations together
        animatorSet.playTogether(scaleX, scaleY, fadeIn);
        animatorSet.start();
    }



}
