/*
 * Fills a RecyclerView with card rows built from Main items and puts ad rows at each position
 * where position + 1 is a multiple of ADS_INTERVAL. Binding a card sets its text, favourite icon,
 * default font, the user name and photo from the "UserData" preferences and a random background,
 * and attaches the click listeners. Those listeners get the holder, and through it this adapter's
 * activity, fontFiles, backgroundIds and random. getItemCount and onBindViewHolder use the same
 * ad-slot arithmetic, so a change to one must be matched in the other. The static helpers take the
 * adapter as an explicit argument.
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import app.tasks.AppUtils;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class ItemAdapter extends RecyclerView.Adapter implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final Activity activity;
    /**
     * The entries are untyped; onBindViewHolder casts each one to Main.
     */
    public final List items;

    private static final int VIEW_TYPE_CARD = 0;
    private static final int VIEW_TYPE_AD = 1;
    /**
     * With 2008, the ad rows sit at positions 2007, 4015 and so on, one at the end of each block
     * of 2008 rows.
     */
    private static final int ADS_INTERVAL = 2008;

    /**
     * onBindViewHolder reads only element 0 ("f9.ttf") as the default font; that name appears
     * twice in the array.
     */
    public final String[] fontFiles = {
            "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf",
            "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf",
            "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf", "hasan.ttf", "say.ttf",
            "soloimanlipi.ttf"
    };

    public int backgroundCount = 0;
    /**
     * Highest position animated so far. Starting at -2 lets position 0 animate on its first bind,
     * and scrolling back up to lower positions does not replay the slide-in.
     */
    public int lastAnimatedPosition = -2;
    public int editCount = 0;
    public int shareCount = 0;
    /**
     * Reassigned on every card bind, before applyRandomBackground reads it, so it is null until
     * the first card is bound.
     */
    public int[] backgroundIds;

    public ItemAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;

    }

    @Override
    public final int getItemCount() {
        // items.size() / ADS_INTERVAL is integer division, so Math.round gets an already truncated
        // int. For 5000 items this adds 2 ad slots, giving 5002; fewer than 2008 items add none.
        if (this.items.size() > 0) {
            // Calculate total items as original items plus ad slots
            return this.items.size() + Math.round(this.items.size() / ADS_INTERVAL);
        } else {
            // An empty list gives zero rows and no ad slots.
            return this.items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // Check if current position should be an ad based on interval
        if ((position + 1) % ADS_INTERVAL == 0) {
            return VIEW_TYPE_AD;
        }
        return VIEW_TYPE_CARD;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        if (viewType == VIEW_TYPE_CARD) {
            // CardViewHolder4 keeps this adapter, which the bind code and the listeners reach as
            // cardViewHolder.adapter.
            CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
            return new CardViewHolder4(this, binding);
        } else if (viewType == VIEW_TYPE_AD) {
            View adView = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(adView);
        }
        // Any other view type gives null; getItemViewType only returns the two values handled
        // above.
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad rows get no binding here apart from the slide-in animation at the end of this method.
        if (viewHolder.getItemViewType() == VIEW_TYPE_CARD) {
            CardViewHolder4 cardViewHolder = (CardViewHolder4) viewHolder;
            // Subtracts the ad slots before this position to get the list index; for example,
            // position 3000 gives 3000 - 3000/2008 = 2999.
            int index = position - Math.round(position / ADS_INTERVAL);
            Main item = (Main) this.items.get(index);

            CardBinding binding = cardViewHolder.binding;
            binding.statusText
                    .setText(item.getDes());

            // Favourite logic
            com.google.android.gms.internal.measurement.l3_2 favorites =
                    new com.google.android.gms.internal.measurement.l3_2(cardViewHolder.adapter.activity, 16);
            // AppUtils.isFavorite reads binding.statusText, so the text has to be set, as it is
            // just above, before this check.
            if (AppUtils.isFavorite(binding.statusText, favorites.getFavorites())) {
                binding.favoriteIcon.setBackground(
                        cardViewHolder.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                // A card that is already a favourite pulses on every bind, not only when it is
                // toggled.
                ItemAdapter.animatePulse(cardViewHolder.adapter, binding.favoriteIcon);
            } else {
                binding.favoriteIcon.setBackground(
                        cardViewHolder.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }

            // The listener gets the same favourites object and item that chose the icon above.
            binding.favoriteIcon.setOnClickListener(
                    new StatusClickListener2(cardViewHolder, favorites, item, 20));

            // Default font for the description
            try {
                // If the font asset is missing or unreadable, the error is only logged and the
                // view keeps whatever typeface it had, which may come from an earlier bind of a
                // recycled holder.
                Typeface typeface = Typeface.createFromAsset(cardViewHolder.adapter.activity.getAssets(),
                        "fonts/" + cardViewHolder.adapter.fontFiles[0]);
                binding.statusText.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Font paths cycled by the font button
            final String[] fontPaths = {
                    "fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf",
                    "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf",
                    "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf",
                    "fonts/f12.ttf", "fonts/soloimanlipi.ttf"
            };

            // Track current font index
            final int[] currentFontIndex = { 0 };

            binding.fontButton.setOnClickListener(
                    new StatusClickListener2(cardViewHolder, currentFontIndex, fontPaths, 21));

            binding.editLayout
                    .setOnClickListener(new ItemClickListener(cardViewHolder, item, 0));

            binding.nameView.setOnClickListener(
                    new ButtonClickListener(cardViewHolder, 22));

            // Load user data in ViewHolder4 from SharedPreferences
            SharedPreferences prefs = cardViewHolder.adapter.activity
                    .getSharedPreferences("UserData", Context.MODE_PRIVATE);
            // When nothing is stored, the defaults are the name "User" and no photo.
            String userName = prefs.getString("userName", "User");
            String userPhoto = prefs.getString("userPhoto", null);

            binding.userNameText.setText(userName);
            if (userPhoto != null) {
                Picasso imageLoader = Picasso.get();
                // The stored URI string is loaded through Picasso with R.drawable.user passed in,
                // then the request is configured by AppUtils with 22 and loaded into userPhoto
                // without a callback.
                RequestCreator req = AppUtils.loadImage(imageLoader,
                        imageLoader,
                        Uri.parse(userPhoto),
                        R.drawable.user);
                AppUtils.configureRequest(22, req);
                req.into(binding.userPhoto, null);
            } else {
                // Setting the default image in this branch keeps a recycled holder from showing
                // another card's photo.
                binding.userPhoto.setImageResource(R.drawable.user);
            }

            // Codes 0, 1 and 2 go to the ShayariClickListener on saveButton, backgroundLayout and
            // saveLayout. ItemClickListener gets 0, 1 and 2 on editLayout, cardLayout and
            // shareLayout.
            binding.saveButton
                    .setOnClickListener(new ShayariClickListener(cardViewHolder, 0));

            binding.cardLayout
                    .setOnClickListener(new ItemClickListener(cardViewHolder, item, 1));

            binding.shareLayout
                    .setOnClickListener(new ItemClickListener(cardViewHolder, item, 2));

            // The drawable list is rebuilt on each bind and stored on the adapter, where
            // applyRandomBackground reads it.
            cardViewHolder.adapter.backgroundIds = new int[] { R.drawable.bg1, R.drawable.bg2, R.drawable.bg5,
                    R.drawable.bg6, R.drawable.bg7, R.drawable.bg8,
                    R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12,
                    R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16,
                    R.drawable.bg18, R.drawable.bg19, R.drawable.bg20, R.drawable.bg21,
                    R.drawable.bg22, R.drawable.bg23, R.drawable.bg24, R.drawable.bg26,
                    R.drawable.attitude1, R.drawable.attitude2, R.drawable.attitude3,
                    R.drawable.attitude4, R.drawable.attitude5, R.drawable.attitude6,
                    R.drawable.attitude7, R.drawable.attitude8, R.drawable.attitude9,
                    R.drawable.attitude10, R.drawable.attitude11 };

            new Random().nextInt(cardViewHolder.adapter.backgroundIds.length);
            // A new background is drawn on every bind, so a card's look changes each time it is
            // rebound after scrolling.
            applyRandomBackground(cardViewHolder.adapter, cardViewHolder);

            binding.backgroundLayout
                    .setOnClickListener(new ShayariClickListener(cardViewHolder, 1));

            binding.saveLayout
                    .setOnClickListener(new ShayariClickListener(cardViewHolder, 2));

        }

        // Only positions beyond the highest one animated so far slide in.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(
                    this.activity,
                    android.R.anim.slide_in_left
            );

            viewHolder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Randomly applies one of: built-in image, drawn gradient,
     * or solid random color.
     */
    public static void applyRandomBackground(ItemAdapter adapter, CardViewHolder4 vh) {
        // One roll in 0..99 picks the branch: 0-59 a drawable, 60-77 a gradient and 78-99 a solid
        // colour, so a roll of 70 gives a gradient. adapter.random is shared by every card. The
        // first branch needs backgroundIds to be set and non-empty, because nextInt throws on a
        // length of 0.
        Random random = adapter.random;
        int roll = random.nextInt(100); // 0-99

        if (roll < 60) {
            // 60% Built-in drawable
            int idx = random.nextInt(adapter.backgroundIds.length);
            vh.binding.cardLayout.setBackgroundResource(
                    adapter.backgroundIds[idx]
            );

        } else if (roll < 78) {
            // 18% Random gradient drawable
            String[] colors1 = {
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
            String[] colors2 = {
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
            // The start colour from colors1 and the end colour from colors2 are drawn separately,
            // so the two are not paired by index.
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[] {
                            android.graphics.Color.parseColor(colors1[random.nextInt(colors1.length)]),
                            android.graphics.Color.parseColor(colors2[random.nextInt(colors2.length)])
                    }
            );
            vh.binding.cardLayout.setBackground(gradient);

        } else {
            // 22% Solid random color
            int r = random.nextInt(256);
            int g = random.nextInt(256);
            int b = random.nextInt(256);
            vh.binding.cardLayout.setBackgroundColor(
                    android.graphics.Color.argb(255, r, g, b)
            );
        }
    }

    /**
     * Pulses the favourite icon: scales it up and back while fading it in.
     */
    public static void animatePulse(ItemAdapter adapter, ImageView view) {
        AnimatorSet set = new AnimatorSet();
        // The keyframes 1.0, 1.5, 1.0 grow the icon to one and a half times its size and back in a
        // single run.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0F, 1.5F, 1.0F);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0F, 1.5F, 1.0F);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400L);
        // At 300 ms, the fade-in ends before the 400 ms scale animators.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5F, 1.0F);
        alpha.setDuration(300L);
        set.playTogether(scaleX, scaleY, alpha);
        set.start();
    }

    /**
     * Saves the card as a JPEG in the Pictures/Banglas folder, asking for the
     * storage permission first on older devices.
     */
    public static void saveImage(ItemAdapter adapter, CardViewHolder4 vh) {
        Activity activity = adapter.activity;
        // The permission is requested only below API 29 and only when it is not yet granted. That
        // click ends without saving; a later click saves once the permission is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
        } else {
            LinearLayout cardLayout = vh.binding.cardLayout;
            // The card is drawn at its current laid-out size. A width or height of 0 makes
            // createBitmap throw, and that happens before the try block.
            Bitmap bitmap = Bitmap.createBitmap(cardLayout.getWidth(), cardLayout.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            cardLayout.draw(canvas);
            try {
                OutputStream stream;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues values = new ContentValues();
                    // From API 29 the file goes through MediaStore into Pictures/Banglas, named
                    // Image_ followed by the current millisecond count and .jpg.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.RELATIVE_PATH,
                            Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // insert can return null; requireNonNull turns that into an exception, which
                    // the catch below reports as "Image not saved!".
                    Objects.requireNonNull(imageUri);
                    stream = resolver.openOutputStream(imageUri);
                } else {
                    // Below API 29 the file is written straight to the public Pictures/Banglas
                    // directory, which mkdirs creates along with any missing parents.
                    File folder = new File(
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                            "Banglas");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File outFile = new File(folder, fileName);
                    stream = new FileOutputStream(outFile);
                    // The scan broadcast goes out right after the stream is opened, before the
                    // JPEG bytes are written at the end of the try block.
                    Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    mediaScanIntent.setData(Uri.fromFile(outFile));
                    activity.sendBroadcast(mediaScanIntent);
                }
                // 100 is the highest JPEG quality. The success toast appears only if compress,
                // flush and close all return without throwing.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e);
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * The shared generator for every background pick. Java runs this field initialiser before the
     * constructor body, although the field is declared last.
     */
    public final Random random = new Random();

}
