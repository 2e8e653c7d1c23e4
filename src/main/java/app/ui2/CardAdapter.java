/*
 * Feeds a RecyclerView with Main items shown as styled cards, plus an ad row after every 2007
 * content rows. getItemViewType and getItemCount define the combined row layout,
 * onCreateViewHolder inflates a card or ad view per type, and onBindViewHolder maps a row position
 * back to an item index, fills the card and wires its buttons to listener objects that carry a
 * numeric action code. The static helpers pulseView, saveImage and applyRandomBackground act on a
 * bound holder through the adapter's shared activity, random generator and backgroundResIds, so
 * backgroundResIds must be filled before a background is picked. lastAnimatedPosition is shared
 * state that limits the slide-in animation to rows further down than any animated before.
 */
package app.ui2;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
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
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.tasks.AppUtils;
import bindings.CardLayoutBinding;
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

public final class CardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Backing list of content rows; each element is cast to Main when bound, so it must hold only
     * Main objects.
     */
    public final List items;
    /**
     * Drawable ids for image backgrounds; null until the first content row is bound, which assigns
     * it just before calling applyRandomBackground.
     */
    public int[] backgroundResIds;
    /**
     * Bare asset file names under fonts/; only index 0 is read here, to set the starting typeface
     * of each bound card.
     */
    public final String[] fontFiles = {"f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf",
            "f3.ttf", "f4.ttf", "f5.ttf", "f6.ttf",
            "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf",
            "f11.ttf", "f12.ttf", "georgiaregular.ttf",
            "hr.ttf", "hasan.ttf", "say.ttf",
            "soloimanlipi.ttf"};
    public int stateA, stateB, stateC, stateD;
    /**
     * Highest position that has played the slide-in animation; it starts below 0 so that position
     * 0 animates on its first bind.
     */
    public int lastAnimatedPosition = -2;
    public final Activity activity;
    /**
     * Shared generator read by applyRandomBackground for every roll and colour pick.
     */
    public final Random random;


    public CardAdapter(Activity activity, List items) {
        this.stateA = 0;
        this.stateB = 0;
        this.stateC = 0;
        this.stateD = 0;
        this.random = new Random();
        this.activity = activity;
        this.items = items;
    }

    /**
     * Plays a one-shot pulse on the view: X and Y scale go from 1 to 1.5 and back over 400 ms
     * while alpha rises from 0.5 to 1 over 300 ms, all three started together.
     */
    public static void pulseView(CardAdapter adapter, ImageView imageView) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400);
        scaleY.setDuration(400);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5f, 1f);
        alpha.setDuration(300);

        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.start();
    }

    /**
     * Renders the holder's cardLayout into a bitmap and saves it as a JPEG in a Banglas folder
     * under Pictures. On API 29 and up it writes through MediaStore with no storage permission;
     * below that it needs WRITE_EXTERNAL_STORAGE, and when that is missing the method only
     * requests it with request code 300 and returns without saving.
     */
    public static void saveImage(CardAdapter adapter, UserGeneratedViewHolder holder) {
        Activity activity = adapter.activity;

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED  || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String directoryPath;
            String name;
            // The view's current width and height set the image size, so the card has to be laid
            // out already.
            Bitmap bitmap = Bitmap.createBitmap(holder.binding.cardLayout.getWidth(), holder.binding.cardLayout.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(bitmap);

            // draw paints the view and its children onto the bitmap exactly as currently shown,
            // background and overlay included.
            holder.binding.cardLayout.draw(canvas);
            try {
                OutputStream outputStream;

                // Check Android version for MediaStore API
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver contentResolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();

                    // A millisecond timestamp keeps names distinct across saves, giving display
                    // names of the form Image_<millis>.jpg.
                    name = "Image_" + System.currentTimeMillis();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name + ".jpg");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // RELATIVE_PATH makes MediaStore place the new image in Pictures/Banglas on
                    // shared storage.
                    directoryPath = Environment.DIRECTORY_PICTURES + File.separator + "Banglas";

                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, directoryPath);

                    // insert returns null when the row cannot be created; requireNonNull turns
                    // that into an exception that the catch below reports with the error toast.
                    outputStream = contentResolver.openOutputStream(Objects.requireNonNull(contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)));
                } else {
                    File file;
                    // Legacy path: the public Pictures directory is written directly, creating the
                    // Banglas subfolder on first use.
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");

                    if (!directory.exists()) {
                        directory.mkdirs();
                    }

                    // Here the file name is just the millisecond timestamp plus .jpg, without the
                    // Image_ prefix used on the MediaStore path.
                    name = System.currentTimeMillis() + ".jpg";
                    file = new File(directory, name);
                    outputStream = new FileOutputStream(file);

                    // The media-scan broadcast asks the system to index the file so gallery apps
                    // can list it.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(file));

                    activity.sendBroadcast(mediaScanIntent);
                }
                // Quality 100 is the highest JPEG setting; compress writes the whole image to
                // whichever stream the branch above opened.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);

                outputStream.flush();
                outputStream.close();

                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Failures while opening, writing or closing the stream land here; the save is
                // abandoned and an error toast is shown.
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e);
            }
        } else {
            // Check if permission is granted or needs to be requested
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The grant result goes to the activity's permission callback; this method does
                // not retry the save itself.
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
        }
    }

    /**
     * Picks one of three background styles from a roll of 0 to 99: below 60 (60 values) an image
     * from backgroundResIds, 60 to 77 (18 values) a top-to-bottom gradient, and 78 to 99 (22
     * values) a random opaque colour. A roll of 70, for example, takes the gradient branch. Each
     * style also sets its own overlay tint.
     */
    public static void applyRandomBackground(CardAdapter adapter, UserGeneratedViewHolder holder) {
        Random random = adapter.random;
        int value = random.nextInt(100);

        if (value < 60) {
            // Requires backgroundResIds to be non-null and non-empty, since nextInt throws on a
            // zero bound.
            int randomResourceId = random.nextInt(adapter.backgroundResIds.length);
            holder.binding.cardLayout.setBackgroundResource(adapter.backgroundResIds[randomResourceId]);

            // A nearly transparent overlay (alpha 0x05) leaves the image visible; the other two
            // styles use a darker 0x20 overlay.
            holder.binding.overlay.setBackgroundColor(Color.parseColor("#05000000"));
        } else if (value < 78) {
            String[] starting = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"};
            String[] ending = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0", "#ffc3a0"};
            // Start and end colours are drawn independently, so any pair can come up, including
            // the same colour at both ends.
            int newGradient1 = Color.parseColor(starting[random.nextInt(starting.length)]);
            int newGradient2 = Color.parseColor(ending[random.nextInt(ending.length)]);
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{newGradient1, newGradient2});
            holder.binding.cardLayout.setBackground(gradientDrawable);
            holder.binding.overlay.setBackgroundColor(Color.parseColor("#20000000"));
        } else {
            // Each channel is drawn from 0 to 255 while alpha stays 255, so the colour is always
            // fully opaque.
            int randomColor = Color.argb(255,
                    random.nextInt(256),
                    random.nextInt(256),
                    random.nextInt(256));
            holder.binding.cardLayout.setBackgroundColor(randomColor);
            holder.binding.overlay.setBackgroundColor(Color.parseColor("#20000000"));
        }
    }


    // bindViewHolder() method
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only content rows receive data here; the slide-in animation at the end runs for ad rows
        // as well.
        if (holder.getItemViewType() == 0) { // type 0 for ShayariData item
            // skip the ad slots that come before this position
            int offset = position - Math.round(position / 2008);
            final UserGeneratedViewHolder tempholder = (UserGeneratedViewHolder) holder;
            // Throws if the mapped index is beyond the list or the element is not a Main.
            final Main tempShayari = (Main) items.get(offset);
            CardLayoutBinding tempbinding = tempholder.binding;

            // setting description
            final String description = tempShayari.getDes();
            tempbinding.descriptionText.setText(description);

            // favorite button
            final l3_2 mainhelper = new l3_2(tempholder.adapter.activity, 16);
            ArrayList all_fav_data = mainhelper.getFavorites();

            // A match sets the red icon and pulses the button on every bind; otherwise the outline
            // icon is set, which also resets a recycled holder that last showed a favorite.
            if (AppUtils.isFavorite(tempbinding.descriptionText, all_fav_data)) {
                tempbinding.favoriteButton.setBackground(tempholder.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                pulseView(tempholder.adapter, tempbinding.favoriteButton);
            } else {
                tempbinding.favoriteButton.setBackground(tempholder.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }

            // Each listener below gets this holder and an action code that its class switches on,
            // the same scheme the listener classes in this package use.
            tempbinding.favoriteButton.setOnClickListener(new StatusClickListener2(tempholder, mainhelper, tempShayari, 3));

            Activity activity1 = tempholder.adapter.activity;
            // If the font asset cannot be loaded, the stack trace is printed and the text keeps
            // its current typeface.
            try {
                AssetManager assets = activity1.getAssets();

                tempbinding.descriptionText.setTypeface(Typeface.createFromAsset(assets, "fonts/" + tempholder.adapter.fontFiles[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Full asset paths, unlike the bare names in fontFiles; the font button's listener
            // gets this list together with a new one-element array starting at 0.
            String[] fontPaths = {"fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"};
            tempbinding.fontButton.setOnClickListener(new StatusClickListener2(tempholder, new int[]{0}, fontPaths, 4));
            // Codes by button: share 1, save 2, image 3 and text 0 for ShayariImageClickListener;
            // card tap 0, edit 1 and copy 2 for ActionClickListener7.
            tempbinding.shareButton.setOnClickListener(new ShayariImageClickListener(tempholder, 1));
            tempbinding.cardLayout.setOnClickListener(new ActionClickListener7(tempholder, tempShayari, 0));
            tempbinding.editButton.setOnClickListener(new ActionClickListener7(tempholder, tempShayari, 1));
            tempbinding.copyButton.setOnClickListener(new ActionClickListener7(tempholder, tempShayari, 2));


            // Reassigned on every content bind, always with the same ids; it must be in place
            // before the applyRandomBackground call below reads it.
            tempholder.adapter.backgroundResIds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.sad1, R.drawable.sad2, R.drawable.sad3, R.drawable.sad4, R.drawable.sad5, R.drawable.sad6, R.drawable.sad7, R.drawable.sad8, R.drawable.sad9, R.drawable.sad10, R.drawable.sad11, R.drawable.sad12, R.drawable.sad13, R.drawable.sad14, R.drawable.sad17, R.drawable.sad16, R.drawable.sad18};
            int randomResourceId = new Random().nextInt(tempholder.adapter.backgroundResIds.length);
            // A fresh random background is picked on every bind, so a card's look changes when it
            // scrolls away and is bound again.
            applyRandomBackground(tempholder.adapter, tempholder);
            tempbinding.saveButton.setOnClickListener(new ShayariImageClickListener(tempholder, 2));
            // The same start and end palettes that applyRandomBackground uses, handed to the
            // colour button's listener with code 5.
            String[] starting2 = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"};
            String[] ending2 = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0", "#ffc3a0"};
            tempbinding.colorButton.setOnClickListener(new StatusClickListener2(tempholder, starting2, ending2, 5));
            tempbinding.imageButton.setOnClickListener(new ShayariImageClickListener(tempholder, 3));
            tempbinding.textButton.setOnClickListener(new ShayariImageClickListener(tempholder, 0));
        }
        // animation code

        if (position > this.lastAnimatedPosition) {
            Animation scaleAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(scaleAnimation);
            this.lastAnimatedPosition = position;
        }
    }


    // onCreateViewHolder() method
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        CardLayoutBinding binding;

        LayoutInflater inflater = LayoutInflater.from(this.activity);

        if (viewType == 0) {

            // Inflated with the parent's context and attachToRoot false, because RecyclerView
            // attaches the row view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_layout_alone, parent, false);
            binding = CardLayoutBinding.bind(itemView);
            final RecyclerView.ViewHolder viewHolder = new UserGeneratedViewHolder(this, binding);
            return viewHolder;
        } else if (viewType == 1) {
            View itemView =
                    inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(itemView);
        }
        return null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public final int getItemViewType(int position) { // position is index of view being checked
        if (((position + 1) % 2008) == 0) { // AD_TYPE
            return 1;
        }
        return 0; // ShayariData item type
    }

    @Override
    public final int getItemCount() { // number of items
        if (items.size() > 0) {
            return items.size() + Math.round(items.size() / 2008);
        } else {
            return items.size();
        }
    }

}
