/*
 * Shows a RecyclerView of status text cards, with an ad row at each position p where p+1 is a
 * multiple of 2008. It holds state the card listeners share: tap counters, the background
 * drawables and the animation cursor. Binding a card sets its text, favorite heart, the first font
 * in fontFiles, the user name and photo from the "UserData" preferences, and a random background.
 * It also gives each control a listener that receives the holder plus an action code. The static
 * helpers take the adapter and holder: saveImage renders the card to a JPEG in Pictures/Banglas,
 * applyRandomBackground picks an image, gradient or flat color, and animatePulse scales and fades
 * an icon.
 */
package app.ui2;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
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

import app.tasks.AppUtils;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.binding.CardBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public final class StatusAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Only getItemCount uses this constant; getItemViewType and onBindViewHolder write 2008 out.
     */
    private static final int AD_APPEARANCE = 2008;

    /**
     * Only index 0 is read in this class, for the typeface set at bind time; the font button gets
     * its own separate fonts list.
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
     * Null until the first card row is bound. applyRandomBackground indexes it, so that helper
     * needs at least one prior card bind or it throws NullPointerException.
     */
    public int[] backgrounds;
    public final Activity activity;
    public final List items;
    /**
     * Highest position animated so far. Starting at -2 lets position 0 slide in first, and rows
     * scrolled back to are not animated again.
     */
    public int lastPosition = -2;
    public final Random random = new Random();
    /**
     * These counters sit on the adapter so all its cards' listeners share them; nothing in this
     * class changes them.
     */
    public int clickCount = 0;
    public int adCount = 0;
    public int editCount = 0;

    public StatusAdapter4(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    public static void animatePulse(StatusAdapter4 adapter, ImageView icon) {
        AnimatorSet scaleUp = new AnimatorSet();
        // Each axis goes 1 to 1.5 and back to 1, so the icon grows by half and returns to normal
        // size; scaleY runs for 400 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(icon, "scaleX", 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(icon, "scaleY", 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);
        // Alpha rises from half to full over 300 ms, played together with the two scale animators.
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(icon, "alpha", 0.5f, 1f);
        fadeIn.setDuration(300);
        scaleUp.playTogether(scaleX, scaleY, fadeIn);
        scaleUp.start();
    }

    public static void saveImage(StatusAdapter4 adapter, CardViewHolder2 holder) {
        // Before Android 10 (API 29) the write permission is required. Without it the method asks
        // for it with request code 300 and returns without saving, so the user has to tap save
        // again after granting. From Android 10 on, the MediaStore path needs no permission check.
        if (ContextCompat.checkSelfPermission(adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (adapter.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                adapter.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                return;
            }
            return;
        }
        // Renders the card layout at its current on-screen size. Bitmap.createBitmap throws for a
        // width or height of 0, so the card must already be laid out, and this runs before the try
        // block.
        Bitmap createBitmap = Bitmap.createBitmap(((LinearLayout) holder.binding.cardLayout).getWidth(), ((LinearLayout) holder.binding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(createBitmap);
        ((LinearLayout) holder.binding.cardLayout).draw(canvas);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = adapter.activity.getContentResolver();
                ContentValues values = new ContentValues();
                // A millisecond timestamp keeps each saved name distinct.
                String fileName = "Image_" + System.currentTimeMillis() + ".jpg";
                // These keys are the values of MediaStore.MediaColumns DISPLAY_NAME, MIME_TYPE and
                // RELATIVE_PATH; RELATIVE_PATH places the file under Pictures/Banglas without any
                // file path.
                values.put("_display_name", fileName);
                values.put("mime_type", "image/jpeg");
                values.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                // A null URI from insert throws here, and the catch below turns it into the error
                // toast instead of the success toast.
                Objects.requireNonNull(uri);
                OutputStream fos = resolver.openOutputStream(uri);
                // Quality 100 is the highest JPEG quality setting; the stream is flushed and
                // closed only when compress returns normally.
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            } else {
                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                if (!directory.exists()) {
                    directory.mkdirs();
                }
                // On older versions the file is written straight into the public Pictures/Banglas
                // folder, named by the current milliseconds.
                File file = new File(directory, System.currentTimeMillis() + ".jpg");
                FileOutputStream fos = new FileOutputStream(file);
                Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                mediaScanIntent.setData(Uri.fromFile(file));
                adapter.activity.sendBroadcast(mediaScanIntent);
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
            }
            Toast.makeText(adapter.activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Exceptions from either branch, including file or stream errors, end here, so the
            // success toast shows only when every write step finished.
            AppUtils.showErrorToast(adapter.activity, "Image not saved!", 0, e);
        }
    }

    public static void applyRandomBackground(StatusAdapter4 adapter, CardViewHolder2 holder) {
        // One draw from 0 to 99 picks the kind: 0-59 (60%) an image from backgrounds, 60-77 (18%)
        // a two-color gradient, 78-99 (22%) an opaque random RGB color.
        int type = adapter.random.nextInt(100);
        if (type < 60) {
            int resId = adapter.backgrounds[adapter.random.nextInt(adapter.backgrounds.length)];
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(resId);
            return;
        }
        if (type < 78) {
            String[] names = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0",
                    "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0",
                    "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2",
                    "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a",
                    "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966",
                    "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b",
                    "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e",
                    "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd",
                    "#41295a"};
            String[] names2 = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4",
                    "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5",
                    "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0",
                    "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e",
                    "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8",
                    "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247",
                    "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200",
                    "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0",
                    "#ffc3a0"};

            // Both color arrays hold 72 entries, matching nextInt(72). The gradient runs top to
            // bottom from a color of the first array to one of the second, so resizing either
            // array means changing the bound too.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                Color.parseColor(names[adapter.random.nextInt(72)]),
                Color.parseColor(names2[adapter.random.nextInt(72)])
            });
            ((LinearLayout) holder.binding.cardLayout).setBackground(gradientDrawable);
            return;
        }
        // Alpha 255 keeps the color opaque; each channel is drawn from 0 to 255.
        int color = Color.argb(255, adapter.random.nextInt(256), adapter.random.nextInt(256), adapter.random.nextInt(256));
        ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(color);
    }

    @Override
    public int getItemViewType(int position) {
        return (position + 1) % 2008 == 0 ? 1 : 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // Subtracts the ad rows before this position: position 2010 becomes 2010 - 2010/2008 =
            // item 2009.
            int cardPosition = position - Math.round(position / 2008);
            CardViewHolder2 h = (CardViewHolder2) holder;
            Main main = (Main) this.items.get(cardPosition);
            CardBinding binding = h.binding;

            ((TextView) binding.statusText).setText(main.getDes());
            // A new instance is built on every bind; its getFavorites() result decides the heart,
            // and the same instance goes to the heart's click listener.
            l3_2 manager = new l3_2(h.adapter.activity, 16);
            if (AppUtils.isFavorite((TextView) binding.statusText, manager.getFavorites())) {
                ((ImageView) binding.favoriteIcon).setBackground(h.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                StatusAdapter4.animatePulse(h.adapter, (ImageView) binding.favoriteIcon);
            } else {
                ((ImageView) binding.favoriteIcon).setBackground(h.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView) binding.favoriteIcon).setOnClickListener(new StatusClickListener2(h, manager, main, 18));
            try {
                // Loads fontFiles[0] from the assets fonts folder on every bind. A missing asset
                // only prints the stack trace and leaves the current typeface.
                Typeface tf = Typeface.createFromAsset(h.adapter.activity.getAssets(), "fonts/" + h.adapter.fontFiles[0]);
                ((TextView) binding.statusText).setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
            }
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
            // A one-element array is passed by reference, so any index change made through the
            // font listener is seen wherever index is shared; each bind starts it at 0.
            final int[] index = {0};
            ((ImageView) binding.fontButton).setOnClickListener(new StatusClickListener2(h, index, fonts, 19));
            ((LinearLayout) binding.editLayout).setOnClickListener(new EditAdClickListener(h, main, 0));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(h, 21));
            // Mode 0 is Context.MODE_PRIVATE. The name falls back to "User", and a missing photo
            // leaves uPhoto null, which selects the default drawable below.
            SharedPreferences prefs = h.adapter.activity.getSharedPreferences("UserData", 0);
            String uName = prefs.getString("userName", "User");
            String uPhoto = prefs.getString("userPhoto", null);
            ((TextView) binding.userNameText).setText(uName);

            if (uPhoto != null) {
                Picasso loader = Picasso.get();
                // R.drawable.user is passed along with the parsed URI, and the request is
                // configured with code 21 before Picasso loads it into the photo view.
                RequestCreator request = AppUtils.loadImage(loader, loader, Uri.parse(uPhoto), R.drawable.user);
                AppUtils.configureRequest(21, request);
                request.into((ImageView) binding.userPhoto, null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }
            ((ImageView) binding.saveButton).setOnClickListener(new ActionAdClickListener(h, 0));
            ((LinearLayout) binding.cardLayout).setOnClickListener(new EditAdClickListener(h, main, 1));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new EditAdClickListener(h, main, 2));
            // The drawable list is rebuilt on every card bind and stored on the adapter, where
            // applyRandomBackground reads it.
            h.adapter.backgrounds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12, R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg18, R.drawable.bg19, R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23, R.drawable.bg24, R.drawable.bg26, R.drawable.attitude1, R.drawable.attitude2, R.drawable.attitude3, R.drawable.attitude4, R.drawable.attitude5, R.drawable.attitude6, R.drawable.attitude7, R.drawable.attitude8, R.drawable.attitude9, R.drawable.attitude10, R.drawable.attitude11};
            new Random().nextInt(h.adapter.backgrounds.length);
            // A new background is drawn on every bind, so a rebound or recycled card usually
            // changes its look.
            StatusAdapter4.applyRandomBackground(h.adapter, h);
            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new ActionAdClickListener(h, 1));
            ((LinearLayout) binding.saveLayout).setOnClickListener(new ActionAdClickListener(h, 2));
        }
        // Runs for ad rows too, since it sits outside the view-type check.
        if (position > this.lastPosition) {
            Animation anim = AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(anim);
            this.lastPosition = position;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        if (viewType == 0) {
            // Card rows get their binding from AppUtils.inflateCardBinding, while ad rows inflate
            // layout_ad directly.
            CardViewHolder2 vh = new CardViewHolder2(this, AppUtils.inflateCardBinding(parent, parent));
            return vh;
        }
        if (viewType == 1) {
            View v = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(v);
        }
        // getItemViewType yields only 0 or 1, so this null is not reached for types this adapter
        // produces.
        return null;
    }

    @Override
    public int getItemCount() {
        if (this.items.size() > 0) {
            // One extra row per full 2008 items, matching the ad positions: 4016 items give 4018
            // rows, with ads at 2007 and 4015.
            return this.items.size() + Math.round(this.items.size() / AD_APPEARANCE);
        }
        // Reached only for an empty list, which shows no rows.
        return this.items.size();
    }
}
