/*
 * RecyclerView adapter that shows Main items as decorated status cards and inserts an ad row at
 * every 2008th position. getItemCount, getItemViewType and onBindViewHolder share the same
 * position arithmetic, which maps a list position to an item index around the ad rows. Each bind
 * sets the text, favourite icon, font, user name and photo, and a random background, and attaches
 * click listeners that carry the holder and item. Static helpers pulse the favourite icon, pick
 * the random background, and draw the card into a JPEG under Pictures/Banglas.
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

import app.tasks.AppUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.binding.CardBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    public final Activity activity;
    /**
     * Raw list whose entries are cast to Main during bind; its size decides how many card and ad
     * rows exist.
     */
    public final List items;
    public int shareCount = 0;


    public MainAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    // one extra ad slot for every 2008 items
    @Override
    public final int getItemCount() {
        if (items.size() > 0) {
            int size = items.size();
            // Integer division truncates before Math.round sees the value. So 4015 items give 1 ad
            // row and 4016 rows in all, while 2007 items give no ad row.
            int adRows = Math.round(items.size() / 2008);
            return size + adRows;
        } else {
            return items.size();
        }
    }

    // every 2008th position is an ad
    @Override
    public final int getItemViewType(int position) {
        // Position 2007 becomes 2008 and is an ad, as is position 4015; every other position, 0
        // included, is a card.
        int shifted = position + 1;
        boolean isAd = (shifted % 2008) == 0;
        return isAd ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Ad rows (type 1) get no binding here; they only take part in the slide-in animation
        // below.
        if (viewHolder.getItemViewType() == 0) {
            // Subtracts the ad rows above this position. For example, position 2008 has one ad
            // above it and shows item 2007, and position 4016 has two and shows item 4014.
            int adRowsAbove = Math.round(position / 2008);
            int itemIndex = position - adRowsAbove;
            CardViewHolder5 holder = (CardViewHolder5) viewHolder;
            Main item = (Main) items.get(itemIndex);

            CardBinding cardBinding = holder.binding;
            ((TextView) cardBinding.statusText).setText(item.getDes());

            MainAdapter adapter = holder.adapter;
            // A new l3_2 is built on every bind. isFavorite checks the text against its getFavorites() list,
            // and the same instance goes to the favourite listener.
            com.google.android.gms.internal.measurement.l3_2 favorites =
                    new com.google.android.gms.internal.measurement.l3_2(adapter.activity, 16);
            ArrayList favoriteTexts = favorites.getFavorites();
            ImageView favoriteIcon = (ImageView) cardBinding.favoriteIcon;
            Context context = adapter.activity;
            // The icon is set on both branches because holders are recycled between items and
            // would otherwise keep the previous item's state.
            if (AppUtils.isFavorite((TextView) cardBinding.statusText, favoriteTexts)) {
                favoriteIcon.setBackground(context.getDrawable(R.drawable.ic_favorite_red_24dp));
                MainAdapter.animatePulse(adapter, favoriteIcon);
            } else {
                favoriteIcon.setBackground(context.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            favoriteIcon.setOnClickListener(new StatusClickListener2(holder, favorites, item, 8));

            // Every bind applies fontFiles[0], so any typeface set on the view earlier is replaced
            // when the row is rebound. If the asset cannot be loaded, the exception is printed and
            // the view keeps its current typeface.
            String fontPath = "fonts/" + adapter.fontFiles[0];
            try {
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
                ((TextView) cardBinding.statusText).setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // fonts cycled through by the font button
            String[] fonts = {
                    "fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf",
                    "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf",
                    "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf",
                    "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"
            };

            // One-element array, created fresh on each bind, that gives the font listener an index
            // it can change; the index starts at 0 again whenever the row is rebound.
            int[] pointer = new int[]{0};
            ImageView imgFont = (ImageView) cardBinding.fontButton;
            imgFont.setOnClickListener(new StatusClickListener2(holder, pointer, fonts, 9));

            LinearLayout llEdit = (LinearLayout) cardBinding.editLayout;
            // The same listener class serves the edit, card and share layouts, which it tells
            // apart by modes 0, 1 and 2.
            llEdit.setOnClickListener(new EditClickListener3(holder, item, 0));

            TextView nameView = (TextView) cardBinding.nameView;
            nameView.setOnClickListener(new ButtonClickListener(holder, 16));

            // Mode 0 is MODE_PRIVATE. The name falls back to "User", and a missing photo leaves
            // the built-in user drawable.
            SharedPreferences prefs = context.getSharedPreferences("UserData", 0);
            String userName = prefs.getString("userName", "User");
            String userPhoto = prefs.getString("userPhoto", null);

            ((TextView) cardBinding.userNameText).setText(userName);

            ImageView imgProf = (ImageView) cardBinding.userPhoto;
            // The stored photo is a URI string, loaded through Picasso with the user drawable
            // passed to the request helper.
            if (userPhoto != null) {
                Picasso picasso = Picasso.get();
                RequestCreator request = AppUtils.loadImage(picasso, picasso, Uri.parse(userPhoto), R.drawable.user);
                AppUtils.configureRequest(16, request);
                request.into(imgProf, null);
            } else {
                imgProf.setImageResource(R.drawable.user);
            }

            ImageView shareIcon = (ImageView) cardBinding.saveButton;
            // The save button, background layout and save layout share AdShareClickListener, with
            // modes 0, 1 and 2.
            shareIcon.setOnClickListener(new AdShareClickListener(holder, 0));

            LinearLayout cardLayout = (LinearLayout) cardBinding.cardLayout;
            cardLayout.setOnClickListener(new EditClickListener3(holder, item, 1));

            LinearLayout wpBtn = (LinearLayout) cardBinding.shareLayout;
            wpBtn.setOnClickListener(new EditClickListener3(holder, item, 2));

            // The id array is rebuilt before applyRandomBackground because that method indexes
            // adapter.backgroundIds.
            adapter.backgroundIds = new int[]{R.drawable.m1, R.drawable.m2, R.drawable.m3, R.drawable.m4, R.drawable.m5, R.drawable.m6};
            Random r = new Random();
            int indexSel = r.nextInt(adapter.backgroundIds.length);
            MainAdapter.applyRandomBackground(adapter, holder);

            LinearLayout backgroundLayout = (LinearLayout) cardBinding.backgroundLayout;
            backgroundLayout.setOnClickListener(new AdShareClickListener(holder, 1));

            LinearLayout saveLayout = (LinearLayout) cardBinding.saveLayout;
            saveLayout.setOnClickListener(new AdShareClickListener(holder, 2));
        }

        // lastAnimatedPosition starts at -2, so position 0 animates. Only positions beyond the
        // highest one animated so far slide in, so scrolling back up replays nothing; ad rows are
        // included.
        if (position > lastAnimatedPosition) {
            Animation anim = AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left);
            viewHolder.itemView.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    public int lastAnimatedPosition = -2;

    /**
     * The grant result is ignored, so granting storage access does not by itself save the image;
     * saveImage has to run again.
     */
    @Override
    public final void onRequestPermissionsResult(int reqCode, String[] permissions, int[] grantResults) {
        // No-op
    }

    public static void animatePulse(MainAdapter adapter, ImageView icon) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both scale animators go from 1.0 to 1.5 and back to 1.0 over 400 ms, while alpha rises
        // from 0.5 to 1.0 in 300 ms. playTogether starts all three at once.
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(icon, View.SCALE_X, 1.0f, 1.5f, 1.0f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(icon, View.SCALE_Y, 1.0f, 1.5f, 1.0f);
        AppUtils.setAnimatorDuration(oa1, oa2, 400L);
        oa2.setDuration(400L);
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(icon, View.ALPHA, 0.5f, 1.0f);
        oa3.setDuration(300);
        animatorSet.playTogether(oa1, oa2, oa3);
        animatorSet.start();
    }

    public static void saveImage(MainAdapter adapter, CardViewHolder5 holder) {
        Activity activity = adapter.activity;

        // Below API level Q, a denied write permission blocks the save and leads to a permission
        // request instead. From Q on, the save goes ahead regardless, because writing into the
        // shared Pictures collection through MediaStore does not need that permission.
        boolean denied = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;

        boolean execute = true;

        if (denied && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            execute = false;
        }

        if (execute) {
            // The card must already be laid out. createBitmap rejects a zero width or height, and
            // this call sits outside the try block.
            int width = ((LinearLayout) holder.binding.cardLayout).getWidth();
            int height = ((LinearLayout) holder.binding.cardLayout).getHeight();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            ((LinearLayout) holder.binding.cardLayout).draw(new Canvas(bitmap));

            try {
                OutputStream stream;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues values = new ContentValues();
                    // The millisecond timestamp keeps file names distinct, and RELATIVE_PATH
                    // places the file under Pictures/Banglas.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    // insert returns null when the row cannot be created. The NullPointerException
                    // thrown here is caught below and shown as the "Image not saved!" toast.
                    Objects.requireNonNull(imageUri);
                    stream = resolver.openOutputStream(imageUri);
                } else {
                    // The older path writes straight into the public Pictures/Banglas directory,
                    // creating it when missing, and asks the media scanner to index the new file.
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    File file = new File(folder, System.currentTimeMillis() + ".jpg");
                    stream = new FileOutputStream(file);
                    Intent scan = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    scan.setData(Uri.fromFile(file));
                    activity.sendBroadcast(scan);
                }

                // Quality 100 is the highest JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();

                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                AppUtils.showErrorToast(activity, "Image not saved!", Toast.LENGTH_SHORT, e);
            }
        } else {
            // Request code 300 goes through Activity.requestPermissions, so the result is
            // delivered to the activity's callback.
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
        }
    }

    public int[] backgroundIds;

    public static void applyRandomBackground(MainAdapter adapter, CardViewHolder5 holder) {
        Random random = adapter.random;
        // roll is 0 to 99. Below 60 (60 per cent) picks one of the drawables, 60 to 77 (18 per
        // cent) a two-colour gradient, and 78 to 99 (22 per cent) an opaque random colour. For
        // example, a roll of 70 takes the gradient branch.
        int roll = random.nextInt(100);

        if (roll < 60) {
            int index = random.nextInt(adapter.backgroundIds.length);
            int backgroundId = adapter.backgroundIds[index];
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(backgroundId);
        } else if (roll < 78) {
            String[] topColors = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976",
                    "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43",
                    "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d",
                    "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b",
                    "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };
            String[] bottomColors = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49",
                    "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364",
                    "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84",
                    "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5",
                    "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };
            // Each index covers 0 to 71, matching the 72 entries in each array. The top and bottom
            // picks are independent, so any top colour can pair with any bottom colour.
            int topIndex = random.nextInt(72);
            int topColor = Color.parseColor(topColors[topIndex]);
            int bottomIndex = random.nextInt(72);
            int bottomColor = Color.parseColor(bottomColors[bottomIndex]);
            int[] colors = new int[]{topColor, bottomColor};

            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            ((LinearLayout) holder.binding.cardLayout).setBackground(gradient);
        } else {
            int red = random.nextInt(256);
            int green = random.nextInt(256);
            int blue = random.nextInt(256);
            // Alpha 255 keeps the colour fully opaque, and each channel spans 0 to 255.
            int color = Color.argb(255, red, green, blue);
            ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(color);
        }
    }

    /**
     * One generator, shared by every applyRandomBackground call for this adapter.
     */
    public final Random random = new Random();
    /**
     * Bind reads only entry 0, which sets the starting font of every card.
     */
    public final String[] fontFiles = {
            "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf",
            "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"
    };
    public int tapCount = 0;
    public int editCount = 0;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        // getItemViewType yields only 0 or 1, so the null return is not reached through it.
        if (viewType == 0) {
            CardBinding cardBinding = AppUtils.inflateCardBinding(parent, parent);
            return new CardViewHolder5(this, cardBinding);
        } else if (viewType == 1) {
            View view = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view);
        }
        return null;
    }
}
