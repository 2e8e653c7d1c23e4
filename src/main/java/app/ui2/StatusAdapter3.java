/*
 * Binds status cards for a RecyclerView from a list of Main items, placing an ad row wherever the
 * one-based position is a multiple of 2008 and mapping the other positions back to list indices.
 * Each card bind shows the status text in a randomly chosen asset font, marks favourites with a
 * pulsing icon, fills the user name and photo from the UserData preferences, and gives the card a
 * random background. Rows slide in from the left the first time a position beyond the furthest one
 * bound so far appears. The static helpers pulse an icon, render a laid-out card to a JPEG under
 * Pictures/Banglas, and pick backgrounds from the shared random field and the backgroundResIds
 * table, which a bind must fill first.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.binding.CardBinding;
import app.editor.EditClickListener;
import app.tasks.AppUtils;

public final class StatusAdapter3
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ActivityCompat.OnRequestPermissionsResultCallback {

    public final Activity activity;
    public final List items;

    /**
     * Holds the highest position animated so far. Starting at -2 lets position 0 and every later
     * position pass the check in onBindViewHolder on its first bind.
     */
    public int lastAnimatedPosition = -2;

    /**
     * Shared generator for applyRandomBackground, while the font pick in onBindViewHolder creates
     * its own Random instances.
     */
    public final Random random = new Random();

    public StatusAdapter3(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_AD = 1;
    private static final int ADS_AFTER = 2008;
    /**
     * Stays null until the first item row is bound, where onBindViewHolder assigns a 49-entry
     * table just before calling applyRandomBackground, which indexes it.
     */
    public int[] backgroundResIds;

    @Override
    public int getItemCount() {
        // Integer division counts ads only once the list holds 2008 or more items: 2007 items give
        // 2007 rows, 4016 give 4018, and an empty list gives 0.
        if (items.size() > 0) {
            return (int) (items.size() + Math.round(items.size() / ADS_AFTER));
        } else {
            return items.size();
        }
    }


    @Override
    public int getItemViewType(int position) {
        // Position 2007, the 2008th row, is the first ad, followed by 4015, 6023 and so on.
        if ((position + 1) % ADS_AFTER == 0) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);


        if (viewType == VIEW_TYPE_ITEM) {
            CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
            return new BackgroundCardViewHolder(this, binding);
        } else if (viewType == VIEW_TYPE_AD) {
            View row = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(row);
        }
        // getItemViewType produces only the two constants, so this null is reached only for some
        // other view type.
        return null;
    }

    public int anchorPosition = 0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            // Removes the ads before this position: position 2008 gives 2008 - 1 = 2007, which is
            // the index right after the 2007 items shown before the ad at 2007.
            int newIndex = (int) (position - Math.round(position / ADS_AFTER));

            BackgroundCardViewHolder bholder = (BackgroundCardViewHolder) holder;
            // The unchecked cast assumes each element of items is a Main, and any other element
            // type throws ClassCastException here.
            Main model = ((List<Main>) items).get(newIndex);
            CardBinding binding = bholder.binding;
            binding.statusText.setText(model.getDes());

            // Favourite
/* R8 leftover: an unused read of a static the favourites store (l3_2) does not have: out of the build, see README.
            Object dbState = l3_2.B;
*/
            StatusAdapter3 adapter = bholder.adapter;
            Activity activity = adapter.activity;
            // A new l3_2 is built from the activity on every bind, and its getFavorites result
            // together with the status text view decides which icon is shown.
            l3_2 f = new l3_2(activity, 16);
            if (AppUtils.isFavorite(binding.statusText, f.getFavorites())) {
                binding.favoriteIcon.setBackground(activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                // Only favourite rows pulse, and they pulse again each time the row is rebound.
                pulseView(adapter, binding.favoriteIcon);
            } else {
                binding.favoriteIcon.setBackground(activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            // The listener receives the same l3_2 instance that decided the icon, along with the
            // row's model.
            binding.favoriteIcon.setOnClickListener(new EditClickListener(bholder, f, model, 17));

            // Initial Font Loading
            String fontPath1 = "fonts/" + adapter.fontFileNames[0];
            // Index 0 of fontFileNames is f9.ttf, so this resolves to fonts/f9.ttf in the assets.
            // A missing asset only prints a stack trace and leaves the current typeface in place.
            try {
                Typeface typeface1 = Typeface.createFromAsset(activity.getAssets(), fontPath1);
                binding.statusText.setTypeface(typeface1);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // These 18 paths go to the font button's listener along with a new int[]{0}, so each
            // bind hands its listener a fresh array that starts at zero.
            String[] fontFiles = {
                    "fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf",
                    "fonts/hasan.ttf", "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf",
                    "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf",
                    "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf",};

            // Font cycling on fontButton click
            binding.fontButton.setOnClickListener(new EditClickListener(
                    bholder,
                    new int[]{0},
                    fontFiles,
                    18
            ));


            // Load a random font


            int rand = new Random().nextInt(adapter.fontFileNames.length);
            // rand falls in 0..18 over the 19 names. f9.ttf sits at indices 0 and 10, so its odds
            // are 2/19. For example, rand = 3 gives f2.ttf and the path fonts/f2.ttf.
            String fontName = adapter.fontFileNames[rand];
            String fontPath = "fonts/" + fontName;

            // This pick replaces the typeface set above. If the asset cannot be loaded, the text
            // falls back to Typeface.DEFAULT rather than to the earlier font.
            try {
                Typeface typeface = Typeface.createFromAsset(bholder.itemView.getContext().getAssets(), fontPath);
                binding.statusText.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
                binding.statusText.setTypeface(Typeface.DEFAULT);
            }

            binding.nameView.setOnClickListener(new ButtonClickListener(
                    bholder, 7
            ));

            // Load user data
            SharedPreferences prefs = activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            String savedName = prefs.getString("userName", "User");
            String savedPhoto = prefs.getString("userPhoto", null);


            binding.userNameText.setText(savedName);
            if (savedPhoto != null) {
                Picasso il = Picasso.get();
                // The photo is stored as a URI string and parsed back here, with R.drawable.user
                // passed alongside it to AppUtils.loadImage.
                RequestCreator request = AppUtils.loadImage(il, il, Uri.parse(savedPhoto), R.drawable.user);
                AppUtils.configureRequest(7, request);
                request.into(binding.userPhoto, null);
            } else {
                binding.userPhoto.setImageResource(R.drawable.user);
            }
            // SharePanelClickListener modes 0, 1 and 2 are wired to the save button, the
            // background layout and the save layout.
            binding.saveButton.setOnClickListener(new SharePanelClickListener(bholder, 0));


            // The card and share layouts use one listener class, told apart by the last argument:
            // 0 for the card and 1 for the share layout.
            binding.cardLayout.setOnClickListener(new EditClickListener2(
                    bholder,
                    model, 0
            ));

            binding.shareLayout.setOnClickListener(new EditClickListener2(
                    bholder,
                    model, 1
            ));
            // The table is rebuilt on every bind and holds 49 entries. sun1 is listed twice, so it
            // carries double weight in the drawable branch of applyRandomBackground.
            adapter.backgroundResIds = new int[]{
                    R.drawable.bg1,
                    R.drawable.bg2,
                    R.drawable.bg5,
                    R.drawable.bg6,
                    R.drawable.bg7,
                    R.drawable.bg8,
                    R.drawable.bg9,
                    R.drawable.bg10,
                    R.drawable.sun1,
                    R.drawable.sun2,
                    R.drawable.sun3,
                    R.drawable.sun4,
                    R.drawable.sun5,
                    R.drawable.sun6,
                    R.drawable.sun7,
                    R.drawable.sun8,
                    R.drawable.sun9,
                    R.drawable.sun10,
                    R.drawable.sun11,
                    R.drawable.sun12,
                    R.drawable.sun1,
                    R.drawable.post1,
                    R.drawable.post2,
                    R.drawable.post3,
                    R.drawable.post4,
                    R.drawable.post5,
                    R.drawable.post6,
                    R.drawable.post7,
                    R.drawable.post8,
                    R.drawable.post9,
                    R.drawable.post10,
                    R.drawable.post11,
                    R.drawable.post12,
                    R.drawable.post13,
                    R.drawable.post14,
                    R.drawable.post15,
                    R.drawable.post16,
                    R.drawable.post17,
                    R.drawable.run1,
                    R.drawable.run2,
                    R.drawable.run3,
                    R.drawable.run4,
                    R.drawable.run5,
                    R.drawable.run6,
                    R.drawable.run7,
                    R.drawable.run8,
                    R.drawable.run9,
                    R.drawable.run10,
                    R.drawable.run11
            };
            new Random().nextInt(adapter.backgroundResIds.length);
            // The background is redrawn on each bind, so a recycled or rebound card gets a new
            // random look instead of keeping its previous one.
            applyRandomBackground(adapter, bholder);

            binding.backgroundLayout.setOnClickListener(new SharePanelClickListener(bholder, 1));
            binding.saveLayout.setOnClickListener(new SharePanelClickListener(bholder, 2));
        }

        // This check also runs for ad rows. Only positions beyond the furthest one animated so far
        // slide in, so rows revealed by scrolling back up appear without animation.
        if (position > lastAnimatedPosition) {
                Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
                holder.itemView.startAnimation(animation);
                lastAnimatedPosition = position;

        }
    }


    public int selectedPosition = 0;

    public int adClickCount = 0;

    public static void pulseView(StatusAdapter3 a, ImageView b) {
        AnimatorSet set = new AnimatorSet();

        // Scale and alpha run together, so the icon grows to 1.5x and back within 400 ms while
        // fading in from half opacity over the first 300 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(b, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(b, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(b, View.ALPHA, 0.5f, 1f);
        alpha.setDuration(300);

        set.playTogether(scaleX, scaleY, alpha);
        set.start();
    }

    public static void saveImage(StatusAdapter3 a, final BackgroundCardViewHolder bholder) {
        // Storage permission matters only below Android 10 (API 29). From Q on, the MediaStore
        // path below needs none, so the else branch runs whatever the permission state is.
        if (ContextCompat.checkSelfPermission(a.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            // Request permission if not granted
            if (a.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                // Requests with code 300 and returns without saving. onRequestPermissionsResult
                // below is empty, so the user has to tap save again after granting.
                a.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }

        } else {
            // Create a bitmap from the view
            int width = bholder.binding.cardLayout.getWidth();
            // Bitmap.createBitmap rejects a width or height of 0, so the card must already be laid
            // out when this runs.
            int height = bholder.binding.cardLayout.getHeight();
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);
            // draw renders the card's current background, text and font into the bitmap, and this
            // bitmap is what gets saved.
            bholder.binding.cardLayout.draw(canvas);

            // Save to storage
            OutputStream outputStream;
            boolean DEVICE_IS_10_11_0RHIGHER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            try {
                if (DEVICE_IS_10_11_0RHIGHER) {
                    // ✅ Save image in "Pictures/Banglas"
                    ContentResolver resolver = a.activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();

                    // The entry is named Image_ plus the current time in milliseconds plus .jpg,
                    // so two saves in the same millisecond get the same display name.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + File.separator + "Banglas"); // Pictures/Banglas

                    Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // If insert returns null, requireNonNull throws a NullPointerException, which
                    // the catch below reports as Image not saved!.
                    outputStream = resolver.openOutputStream(Objects.requireNonNull(uri));
                } else {
                    // ✅ Old devices: Save in Pictures/Banglas
                    File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!picturesDir.exists()) {
                        picturesDir.mkdirs();
                    }

                    String fileName = System.currentTimeMillis() + ".jpg";
                    File imageFile = new File(picturesDir, fileName);
                    outputStream = new FileOutputStream(imageFile);

                    // Notify gallery so the user can see the image
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(imageFile));
                    // The scan request points at the new file through a file Uri so the gallery
                    // can pick it up.
                    a.activity.sendBroadcast(mediaScanIntent);
                }

                // ✅ Compress and save image
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                Toast.makeText(a.activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any failure in the try, such as a null insert result or a file that cannot be
                // opened, ends here with the Image not saved! message.
                AppUtils.showErrorToast(a.activity, "Image not saved!", Toast.LENGTH_SHORT, e);
            }
        }
    }

    // Picks a drawable, a random gradient or a random solid colour as the card background
    public static void applyRandomBackground(StatusAdapter3 a, BackgroundCardViewHolder bholder) {
        // chooser falls in 0..99, giving 60% drawables (0..59), 18% gradients (60..77) and 22%
        // solid colours (78..99).
        int chooser = a.random.nextInt(100);

        if (chooser < 60) {
            // backgroundResIds must already be filled by onBindViewHolder, and with its 49 entries
            // resIndex falls in 0..48.
            int resIndex = a.random.nextInt(a.backgroundResIds.length);
            bholder.binding.cardLayout.setBackgroundResource(a.backgroundResIds[resIndex]);
        } else if (chooser < 78) {
            String[] hexa = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585",
                    "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c",
                    "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0",
                    "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b",
                    "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711",
                    "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3",
                    "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389",
                    "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff",
                    "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71",
                    "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75",
                    "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e",
                    "#6190e8", "#44a08d", "#200122", "#0575e6",
                    "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };

            String[] hex = {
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

            // The two colours are picked independently from hexa and hex, so both ends can match
            // when the lists share a value such as #799f0c.
            int index1 = a.random.nextInt(hexa.length);
            int index2 = a.random.nextInt(hex.length);

            // TOP_BOTTOM puts the hexa colour at the top edge and the hex colour at the bottom
            // edge.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            Color.parseColor(hexa[index1]),
                            Color.parseColor(hex[index2])
                    }
            );

            bholder.binding.cardLayout.setBackground(gradientDrawable);
        } else {
            // Each channel is 0..255 with alpha fixed at 255. For example, r=30, g=144, b=255
            // gives the opaque colour 0xFF1E90FF.
            int r = a.random.nextInt(256);
            int g = a.random.nextInt(256);
            int b = a.random.nextInt(256);
            int color = Color.argb(255, r, g, b); // alpha 255 for full opacity
            bholder.binding.cardLayout.setBackgroundColor(color);
        }
    }

    /**
     * Holds 19 file names under the assets fonts folder, with f9.ttf at indices 0 and 10. Index 0
     * sets the first typeface in onBindViewHolder, and the whole array feeds the random pick.
     */
    public final String[] fontFileNames = {
            "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf",
            "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf",
            "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf",
            "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"
    };

    /**
     * Required by OnRequestPermissionsResultCallback, and it takes no action on the results of
     * request code 300.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permName, int[] permGrantResult) {
    }
}
