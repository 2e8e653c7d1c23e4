/*
 * Turns a list of Main items into decorated cards in a RecyclerView. Each card shows the item's
 * text in a bundled font, a favorite heart, the user's name and photo from the "UserData"
 * preferences, and a random background, with click listeners for editing, sharing, saving and
 * restyling. Row counts and view types reserve an ad row every 2008 positions, and
 * onBindViewHolder maps positions back to item indexes. randomizeBackground and saveImage are
 * static helpers that take the adapter and holder explicitly so listeners can call them; saveImage
 * renders the card layout to a JPEG in the Pictures/Banglas folder.
 */
package app.ui2;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import app.binding.CardBinding;
import app.tasks.AppUtils;

/**
 * The class is also registered as a permission-result callback, but its override ignores results,
 * so a save has to be tapped again after permission is granted.
 */
public final class ShayariAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    
    /**
     * Holds the drawable ids that randomizeBackground picks from. The array is null until the
     * first card row is bound and is reassigned with the same list on every bind, so
     * randomizeBackground must not run before onBindViewHolder.
     */
    public int[] backgroundIds;

    public final Activity activity;
    public int shareCount = 0;
    public int adClickCount = 0;
    /**
     * Counts edit taps for EditClickListener8 action 1, which uses it to decide when to show an
     * interstitial; nothing in this class resets it.
     */
    public int editCount = 0;
    /**
     * Raw list whose elements are cast to Main when bound; its size sets the row count.
     */
    public final List items;

    /**
     * Only index 0 is read here, to give each bound card its starting typeface from assets/fonts.
     */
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
    /**
     * Tracks the highest position animated so far. Starting at -2 makes position 0 and up slide in
     * on first appearance, while scrolling back to lower rows does not replay the animation.
     */
    public int lastAnimatedPosition = -2;
    /**
     * Shared source for every random choice made by randomizeBackground.
     */
    public final Random random = new Random();

    public ShayariAdapter3(Activity activity, List items) {

        this.activity = activity;
        this.items = items;
        
    }

    @Override
    public final int getItemCount() {
        // items.size() / 2008 is integer division, so Math.round receives a whole number. For
        // example, 100 items give 100 rows, and 2008 items give 2009 rows, one of them the ad row
        // at position 2007.
        if (items.size() > 0) {
            return items.size() + Math.round(items.size() / 2008);
        } else {
            return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // every 2008th row shows an ad
        if ((position + 1) % 2008 == 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflate the layout
        LayoutInflater inflater = LayoutInflater.from(activity);
        // getItemViewType only produces 0 and 1, so the null return below is reached only for any
        // other view type.
        if (viewType == 0) {
            // The card layout comes through AppUtils as a CardBinding; the holder keeps it so bind
            // code can reach each view by field.
            CardBinding binding=AppUtils.inflateCardBinding(parent,parent);
            return new ShayariViewHolder(this,binding);
        } else if (viewType == 1) {
            // Passes attachToRoot as false because the RecyclerView adds the row view itself.
            View customAdView = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(customAdView);
        }
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // Subtracts the ad rows before this position: position 2008 gives index 2008 - 1 =
            // 2007.
            int index = position - Math.round(position / 2008);
            ShayariViewHolder viewHolder = (ShayariViewHolder) holder;
            Main item = (Main) items.get(index);
            CardBinding binding = viewHolder.binding;
            ((TextView) binding.statusText).setText(item.getDes());
            ShayariAdapter3 adapter = viewHolder.adapter;
            // Built on each bind to read the saved favorites; the same object is handed to the
            // heart's click listener so both use one list.
            com.google.android.gms.internal.measurement.l3_2 favorites =
                    new com.google.android.gms.internal.measurement.l3_2(adapter.activity, 16);
            ArrayList list = favorites.getFavorites();
            // The heart shows filled and pulses when the card text is in the favorites list, and
            // shows the outline icon otherwise.
            boolean favorite = AppUtils.isFavorite((TextView) binding.statusText, list);
            Context context = adapter.activity;
            if (favorite) {
                ImageView icon = (ImageView) binding.favoriteIcon;
                icon.setBackground(context.getDrawable(R.drawable.ic_favorite_red_24dp));
                animatePulse(adapter, icon);
            } else {
                ((ImageView) binding.favoriteIcon).setBackground(context.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView) binding.favoriteIcon).setOnClickListener(new StatusClickListener2(viewHolder, favorites, item, 12));
            // A missing or unreadable font asset makes createFromAsset throw; the catch keeps the
            // default typeface and lets binding continue.
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + adapter.fontFiles[0]);
                ((TextView) binding.statusText).setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Lists the asset paths the font button listener (action 13) steps through.
            String[] fontPaths = {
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
            // current font position, shared with the font button listener
            int[] fontIndex = {0};
            ((ImageView) binding.fontButton).setOnClickListener(new StatusClickListener2(viewHolder, fontIndex, fontPaths, 13));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(viewHolder, 18));

            // Mode 0 is MODE_PRIVATE. A missing name shows "User", and a missing photo URI falls
            // back to the bundled user drawable.
            SharedPreferences sharedPreferences = context.getSharedPreferences("UserData", 0);
            String userName = sharedPreferences.getString("userName", "User");
            String userPhoto = sharedPreferences.getString("userPhoto", null);
            ((TextView) binding.userNameText).setText(userName);
            // The stored photo string is parsed as a URI and loaded through Picasso by way of the
            // AppUtils helpers.
            if (userPhoto != null) {
                Picasso loader = Picasso.get();
                RequestCreator request = AppUtils.loadImage(loader, loader, Uri.parse(userPhoto), R.drawable.user);
                AppUtils.configureRequest(18, request);
                request.into((ImageView) binding.userPhoto, null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }
            ((ImageView) binding.saveButton).setOnClickListener(new ShayariActionListener(viewHolder, 0));
            ((LinearLayout) binding.cardLayout).setOnClickListener(new EditClickListener7(viewHolder, item, 0));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new EditClickListener7(viewHolder, item, 1));
            // Reassigned on every bind, so randomizeBackground below always finds the list filled.
            adapter.backgroundIds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7,
                    R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13,
                    R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg18, R.drawable.bg19,
                    R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23, R.drawable.bg24,
                    R.drawable.bg26, R.drawable.attitude1, R.drawable.attitude2, R.drawable.attitude3,
                    R.drawable.attitude4, R.drawable.attitude5, R.drawable.attitude6, R.drawable.attitude7,
                    R.drawable.attitude8, R.drawable.attitude9, R.drawable.attitude10, R.drawable.attitude11};
            new Random().nextInt(adapter.backgroundIds.length);
            // Each bind picks a fresh background, so a recycled card changes its look when it
            // scrolls back into view.
            randomizeBackground(adapter, viewHolder);
            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new ShayariActionListener(viewHolder, 1));
            ((LinearLayout) binding.saveLayout).setOnClickListener(new ShayariActionListener(viewHolder, 2));
        }
        
        // This check sits outside the view-type test, so it runs for ad rows too.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }
   

    /**
     * Pulses the view to 1.5 times its size and back while fading it in from half opacity. Both
     * scale animations run 400 ms and the alpha runs 300 ms, all started together by one
     * AnimatorSet.
     */
    public static void animatePulse(ShayariAdapter3 adapter, ImageView view) {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator sx = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator sy = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(sx, sy, 400L);
        sy.setDuration(400L);
        ObjectAnimator a = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 1f);
        a.setDuration(300L);
        set.playTogether(sx, sy, a);
        set.start();
    }

    public static void randomizeBackground(ShayariAdapter3 a2, ShayariViewHolder b) {
        Random r = a2.random;
        // One roll of 0 to 99 picks the style: 0 to 59 (60%) uses a drawable from backgroundIds,
        // 60 to 77 (18%) a two-color gradient, and 78 to 99 (22%) a solid opaque color.
        int mode = r.nextInt(100);
        if (mode < 60) {
            int idx = r.nextInt(a2.backgroundIds.length);
            ((LinearLayout) b.binding.cardLayout).setBackgroundResource(a2.backgroundIds[idx]);
            return;
        }
        if (mode < 78) {
            String[] dark = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"};
            String[] light = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0", "#ffc3a0"};
            // The top color comes from the first array and the bottom from the second, each chosen
            // independently, so any pairing can occur.
            int[] colors = new int[]{
                android.graphics.Color.parseColor(dark[r.nextInt(dark.length)]),
                android.graphics.Color.parseColor(light[r.nextInt(light.length)])};
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            ((LinearLayout) b.binding.cardLayout).setBackground(gd);
            return;
        }
        ((LinearLayout) b.binding.cardLayout).setBackgroundColor(android.graphics.Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256)));
    }

    /**
     * Draws the card layout into an ARGB_8888 bitmap and writes it as a JPEG at quality 100. The
     * card must already be laid out: a width or height of 0 makes createBitmap throw before the
     * try block is reached.
     */
    public static void saveImage(ShayariAdapter3 a2, ShayariViewHolder b) {
        // Storage permission is checked only below Android 10 (Q). There the method requests it
        // with code 300 and returns, so the user must tap save again after granting. From Q on,
        // the write goes through MediaStore and this check is skipped.
        if (android.content.pm.PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission((android.content.Context) a2.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (a2.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED)
                a2.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(((LinearLayout) b.binding.cardLayout).getWidth(), ((LinearLayout) b.binding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        ((LinearLayout) b.binding.cardLayout).draw(canvas);
        try {
            OutputStream fos;
            // On Android 10 and up, it inserts a MediaStore row under Pictures/Banglas and writes
            // through the returned URI; requireNonNull turns a failed insert into an exception
            // that the catch reports.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                android.content.ContentResolver resolver = a2.activity.getContentResolver();
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                Objects.requireNonNull(imageUri);
                fos = resolver.openOutputStream(imageUri);
            } else {
                // Older versions write straight into the public Pictures/Banglas directory,
                // creating it first, and broadcast a media scan so gallery apps can list the file.
                File imagesDir = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "Banglas");
                if (!imagesDir.exists()) {
                    imagesDir.mkdirs();
                }
                String fileName = System.currentTimeMillis() + ".jpg";
                File imageFile = new File(imagesDir, fileName);
                fos = new FileOutputStream(imageFile);
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(imageFile);
                mediaScanIntent.setData(contentUri);
                a2.activity.sendBroadcast(mediaScanIntent);
            }
            // Compress, flush and close run only if no earlier step threw; an exception anywhere
            // skips the success toast and goes to the error toast instead.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            Toast.makeText(a2.activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Reports "Image not saved!" through AppUtils, passing along the caught exception.
            AppUtils.showErrorToast(a2.activity,"Image not saved!", 0, e);
        }

    }
}
