/*
 * Drives a RecyclerView of Main items shown as editable status cards, with a row inflated from
 * R.layout.layout_ad placed at every position whose next index is a multiple of 2008.
 * getItemCount, getItemViewType and onBindViewHolder all use the same divide-by-2008 arithmetic to
 * turn adapter positions into list indexes. Each card bind fills in the text, the default font,
 * the favorite state, and the user name and photo from the "UserData" preferences. It also wires
 * the card's click listeners and picks a random background through setRandomBackground. saveImage
 * draws a card layout into a JPEG inside a Banglas pictures folder, and animateView pulses the
 * favorite icon.
 */
package app.ui2;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import app.editor.EditClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.tasks.AppUtils;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

@SuppressLint({"SuspiciousIndentation", "SdCardPath"})
public final class StatusAdapter10 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    // Supplies the inflater, assets, drawables, preferences and content resolver used throughout,
    // and is the context for permission requests.
    public final Activity activity;
    // Raw list whose elements are cast to Main during binding; it is indexed through the position
    // adjustment, never directly by adapter position.
    public final List items;

    @SuppressLint("UseCompatLoadingForDrawables")
    public int selectedFont = 0;
    public int selectedBackground = 0;
    public int selectedColor = 0;
    public int[] backgrounds;
    // Only entry 0 is read here, as the default typeface for every card; the list order differs
    // from the fontpathstring array built in onBindViewHolder.
    public final String[] fontFiles = {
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
    // Starts below any real position, so the first bind of position 0 always animates. After that,
    // only positions higher than the highest animated so far slide in, so scrolling back up does
    // not replay the animation.
    public int lastAnimatedPosition = -2;
    public final java.util.Random random = new Random();

    public StatusAdapter10(Activity activity, List items) {
        this.activity = activity;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        // Adds one slot per full 2008 items using integer division, so 4016 items give 4016 + 2 =
        // 4018 rows, and 2007 items give no extra rows.
        if (items.size() > 0) {
            return (items.size() + (Math.round(items.size() / 2008)));
        } else return (items.size());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Returns null for any view type other than 0 or 1, but getItemViewType only produces
        // those two values.
        LayoutInflater inflater = LayoutInflater.from(activity);
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 0) {
            CardBinding binding = AppUtils.inflateCardBinding(viewGroup, viewGroup);
            viewHolder = new ItemCardHolder(this, binding);
        } else if (viewType == 1) {
            View v = inflater.inflate(R.layout.layout_ad, viewGroup, false);
            viewHolder = new AdViewHolder(v);
        }
        return viewHolder;

    }

    @Override
    public int getItemViewType(int position) {
        // Positions 2007, 4015 and so on get type 1 because (2007 + 1) % 2008 == 0; every other
        // position is a card.
        if ((position + 1) % 2008 == 0) {
            return 1;
        } else return 0;

    }

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // Subtracts the number of full 2008 blocks before this position, so position 2008
            // reads item 2007 and positions below 2008 read their own index.
            int adjusteId = position - (Math.round(position / 2008));
            ItemCardHolder statusViewHolder = (ItemCardHolder) holder;
            Main currentItem = (Main) items.get(adjusteId);
            CardBinding cardBinding = statusViewHolder.cardBinding;

            ((TextView) cardBinding.statusText).setText(currentItem.getDes());


            // Built on every bind, then used twice: once for the favorites check below, and once
            // handed to the favorite icon's click listener.
            com.google.android.gms.internal.measurement.l3_2 db = new com.google.android.gms.internal.measurement.l3_2(statusViewHolder.adapter.activity, 16);

            ArrayList list = db.getFavorites();


            // A matching favorite gets the red icon plus the pulse animation; any other card gets
            // the outline icon, which resets recycled holders.
            if (AppUtils.isFavorite(((TextView) cardBinding.statusText), list)) {
                ((ImageView) cardBinding.favoriteIcon).setBackground(statusViewHolder.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));

                animateView(statusViewHolder.adapter, (ImageView) cardBinding.favoriteIcon);
            } else {
                ((ImageView) cardBinding.favoriteIcon).setBackground(statusViewHolder.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));

            }
            ((ImageView) cardBinding.favoriteIcon).setOnClickListener(new EditClickListener(statusViewHolder, db, currentItem, 21));
            // Default font
            try {
                // A font that fails to load is only logged, and the text keeps whatever typeface
                // it already had.
                Typeface typeface = Typeface.createFromAsset(statusViewHolder.adapter.activity.getAssets(), "fonts/" + statusViewHolder.adapter.fontFiles[0]);
                ((TextView) cardBinding.statusText).setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Paths passed to the font button's listener together with a shared index; this order
            // does not match fontFiles, so entry 0 here is liadorsurovi.ttf while the default
            // applied above is f9.ttf.
            String fontpathstring[] = {
                    "fonts/liadorsurovi.ttf",
                    "fonts/" + "georgiaregular.ttf",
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
                    "fonts/soloimanlipi.ttf",
            };
            // One-element array, so the listener receives a reference whose single value can be
            // changed in place; it starts at 0.
            final int[] fontpathindexss = {0};
            ((ImageView) cardBinding.fontButton).setOnClickListener(new EditClickListener(statusViewHolder, fontpathindexss, fontpathstring, 22));
            ((LinearLayout) cardBinding.editLayout).setOnClickListener(new EditClickListener6(statusViewHolder, currentItem, 0));
            ((TextView) cardBinding.nameView).setOnClickListener(new ButtonClickListener(statusViewHolder, 9));
            // The same private "UserData" file is read on every bind, so edits to the name or
            // photo appear once cards are rebound.
            SharedPreferences sharedPref = statusViewHolder.adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);

            // Falls back to the literal "User" when no name has been stored.
            String userName = sharedPref.getString("userName", "User");

            String uriString = sharedPref.getString("userPhoto", null);
            ((TextView) cardBinding.userNameText).setText(userName);
            // A missing userPhoto key shows R.drawable.user; otherwise the stored string is parsed
            // as a Uri and loaded through Picasso with R.drawable.user passed to
            // AppUtils.loadImage.
            if (uriString != null) {
                Picasso imageLoader = Picasso.get();
                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(uriString), R.drawable.user);
                AppUtils.configureRequest(9, request);
                request.into((ImageView) cardBinding.userPhoto, null);

            } else {
                ((ImageView) cardBinding.userPhoto).setImageResource(R.drawable.user); // শুধু না থাকলে default ছবি
            }


            ((ImageView) cardBinding.saveButton).setOnClickListener(new ShayariActionClickListener2(statusViewHolder, 0));

            ((LinearLayout) cardBinding.cardLayout).setOnClickListener(new EditClickListener6(statusViewHolder, currentItem, 1));
            ((LinearLayout) cardBinding.shareLayout).setOnClickListener(new EditClickListener6(statusViewHolder, currentItem, 2));


            // Rebuilt on every card bind with 14 drawables; it must be assigned before
            // setRandomBackground, which indexes it.
            statusViewHolder.adapter.backgrounds = new int[]{
                    R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6,
                    R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
                    R.drawable.funny1, R.drawable.funny2, R.drawable.funny3, R.drawable.funny4,
                    R.drawable.funny5, R.drawable.funny6
            };

            java.util.Random random = new java.util.Random();
            random.nextInt(statusViewHolder.adapter.backgrounds.length);
            // The background is chosen anew on each bind, so a card recycled or scrolled back into
            // view can show a different background.
            setRandomBackground(statusViewHolder.adapter, statusViewHolder);


            ((LinearLayout) cardBinding.backgroundLayout).setOnClickListener(new ShayariActionClickListener2(statusViewHolder, 1));

            ((LinearLayout) cardBinding.saveLayout).setOnClickListener(new ShayariActionClickListener2(statusViewHolder, 2));

        }

        // Sits outside the type check, so rows of both view types get the slide-in animation.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {

    }

    // Scales the view up to 1.5x and back over 400 ms, while fading alpha from 0.5 to 1 over 300
    // ms; the fade therefore finishes before the scale does.
    public static void animateView(StatusAdapter10 adapter, ImageView view) {
        AnimatorSet scaleSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);

        ObjectAnimator imageAlpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 1f);
        imageAlpha.setDuration(300);

        // Run the scale and fade animations together
        scaleSet.playTogether(scaleX, scaleY, imageAlpha);
        scaleSet.start();
    }

    @SuppressLint("NonConstantResourceId")
    public static void saveImage(StatusAdapter10 holder, ItemCardHolder myviewholder) {
        Activity activity = holder.activity;
        if (ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (activity.checkSelfPermission(WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 300);
            }
        } else {
            // The bitmap matches the card layout's current on-screen size and is created before
            // the try block, so errors from this step are not turned into the error toast.
            Bitmap bitmap = Bitmap.createBitmap(((LinearLayout) myviewholder.cardBinding.cardLayout).getWidth(), ((LinearLayout) myviewholder.cardBinding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout) myviewholder.cardBinding.cardLayout).draw(canvas);

            try {
                OutputStream fos;

                // From Android Q on, the image goes through MediaStore into Pictures/Banglas with
                // a timestamped Image_ name, and no storage permission is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    android.content.ContentResolver resolver = activity.getContentResolver();
                    android.content.ContentValues contentValues = new android.content.ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A null Uri from insert throws here, and the catch below reports it as "Image
                    // not saved!".
                    Objects.requireNonNull(imageUri);
                    fos = resolver.openOutputStream(imageUri);
                } else {
                    // Android 9 and below
                    File imagesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    // Creates the Banglas folder under the public Pictures directory on first use;
                    // the file name is the current time in milliseconds plus .jpg.
                    if (!imagesDir.exists()) imagesDir.mkdirs();

                    String fileName = System.currentTimeMillis() + ".jpg";
                    File imageFile = new File(imagesDir, fileName);
                    fos = new FileOutputStream(imageFile);

                    // Broadcasts a media scan for the new file so it can appear in the gallery.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(imageFile));
                    activity.sendBroadcast(mediaScanIntent);
                }

                // Encodes as JPEG at quality 100 into whichever stream the branch above opened,
                // then flushes and closes it before the success toast.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();

                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // Any exception from opening, writing or closing the stream ends here, and no
                // success toast is shown.
                AppUtils.showErrorToast(activity, "Image not saved!", Toast.LENGTH_SHORT, e);
            }

        }
    }

    // Splits one draw from 0 to 99 three ways: 0 to 59 picks a drawable (60%), 60 to 77 builds a
    // two-color gradient (18%), and 78 to 99 uses a random opaque color (22%). The drawable case
    // needs adapter.backgrounds to be set first.
    public static void setRandomBackground(StatusAdapter10 adapter, ItemCardHolder viewHolder) {
        Random random = adapter.random;
        int chance = random.nextInt(100); // ০-৯৯ র‍্যান্ডম নম্বর

        if (chance < 60) {
            // 60% drawable ব্যাকগ্রাউন্ড
            int index = random.nextInt(adapter.backgrounds.length);
            ((LinearLayout) viewHolder.cardBinding.cardLayout).setBackgroundResource(adapter.backgrounds[index]);
        } else if (chance < 78) {
            String[] topColors = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f",
                    "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976",
                    "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4",
                    "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43",
                    "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f",
                    "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a",
                    "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d",
                    "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff",
                    "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b",
                    "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046",
                    "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122",
                    "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a",
            };
            String[] bottomColors = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40",
                    "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389",
                    "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364",
                    "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73",
                    "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b",
                    "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759",
                    "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e",
                    "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799",
                    "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200",
                    "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654",
                    "#237a57", "#2193b0", "#ffc3a0"
            };
            // Both color arrays hold exactly 72 entries, which nextInt(72) relies on; the top and
            // bottom colors are drawn independently, so any pairing can occur. Shortening either
            // array would make this throw.
            String tStr = (topColors[random.nextInt(72)]);
            String cStr = (bottomColors[random.nextInt(72)]);
            int[] colors = new int[]{
                    Color.parseColor(tStr),
                    Color.parseColor(cStr)
            };

            // উপর থেকে নিচে gradient
            GradientDrawable gradDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
            );

            ((LinearLayout) viewHolder.cardBinding.cardLayout).setBackground(gradDrawable);
        } else {
            // বাকি 22% র‍্যান্ডম রং
            int randomColor = Color.argb(255,
                    random.nextInt(256),
                    random.nextInt(256),
                    random.nextInt(256)
            );
            ((LinearLayout) viewHolder.cardBinding.cardLayout).setBackgroundColor(randomColor);
        }
    }


}
