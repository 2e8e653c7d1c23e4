/*
 * Shows a list of Main status texts as styled cards in a RecyclerView, with an ad row wherever the
 * position plus one is a multiple of 2008. onCreateViewHolder builds a CardBindingHolder or an
 * AdViewHolder by view type. onBindViewHolder maps an adapter position back to a list index, then
 * fills the card's text, favourite icon, font, user name and photo, and a random background, and
 * attaches click listeners. The static helpers act on a holder's card: saveImage renders the card
 * layout to a JPEG in Pictures/Banglas, setRandomBackground paints it, and playFavouriteAnimation
 * pulses the heart. Binding must run before setRandomBackground, because it fills
 * backgroundResIds.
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
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import app.editor.EditClickListener;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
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

public final class TodaySpecialAdapter extends RecyclerView.Adapter implements ActivityCompat.OnRequestPermissionsResultCallback {
    public final Activity activity;
    /**
     * Drawable ids that setRandomBackground picks from. The field is null until the first card
     * bind assigns it, so setRandomBackground must not run before that.
     */
    public int[] backgroundResIds;
    public int selectedIndex = 0;
    public int columnCount = 0;
    public int rowCount = 0;
    /**
     * Only index 0 ("f9.ttf") is read here, so every bind resets the status text to fonts/f9.ttf.
     * The font picker gets its own list from onBindViewHolder.
     */
    public final String[] fontFiles = {"f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"};
    public final List items;
    /**
     * Highest position that has played the slide-in animation. Starting at -2 lets position 0
     * animate on its first bind, and rows scrolled back into view do not animate again.
     */
    public int lastAnimatedPosition = -2;
    /**
     * One shared generator, so consecutive cards draw different rolls for their backgrounds.
     */
    public final Random random = new Random();

    public TodaySpecialAdapter(Activity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    /**
     * Pulses the icon: both scale axes go 1 to 1.5 and back to 1 over 400 ms, while alpha fades
     * from 0.5 to 1 over 300 ms. All three animators play together.
     */
    public static void playFavouriteAnimation(TodaySpecialAdapter todaySpecialAdapter, ImageView imageView) {
        todaySpecialAdapter.getClass();
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator ofFloat = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1.0f, 1.5f, 1.0f);
        ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1.0f, 1.5f, 1.0f);
        AppUtils.setAnimatorDuration(ofFloat, ofFloat2, 400L);
        ofFloat2.setDuration(400L);
        ObjectAnimator ofFloat3 = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5f, 1.0f);
        ofFloat3.setDuration(300L);
        animatorSet.playTogether(ofFloat, ofFloat2, ofFloat3);
        animatorSet.start();
    }

    /**
     * Saves the holder's card as a JPEG in the public Pictures/Banglas folder, or requests storage
     * permission first when it is needed.
     */
    public static void saveImage(TodaySpecialAdapter todaySpecialAdapter, CardBindingHolder cardBindingHolder) {
        Activity activity = todaySpecialAdapter.activity;
        // The request branch is taken only below Android Q when write permission is missing. On Q
        // and later the save always goes ahead, because MediaStore needs no such permission.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The request uses code 300. onRequestPermissionsResult ignores the answer, so the
                // save happens only on a later call once the permission is granted.
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
        } else {
            // The bitmap takes the card layout's current size. A layout that has not been measured
            // yet (width or height 0) makes createBitmap throw, and this happens outside the try
            // block.
            int width = ((LinearLayout) cardBindingHolder.binding.cardLayout).getWidth();
            CardBinding cardBinding = cardBindingHolder.binding;
            Bitmap bitmap = Bitmap.createBitmap(width, ((LinearLayout) cardBinding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout) cardBinding.cardLayout).draw(canvas);
            try {
                OutputStream outputStream;
                // On Q and later the image goes through MediaStore, named Image_<millis>.jpg, for
                // example Image_1700000000000.jpg.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Scoped storage: insert through MediaStore into Pictures/Banglas
                    ContentResolver contentResolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A failed insert returns a null uri. The check then throws inside the try
                    // block, so the user sees the "Image not saved!" toast instead of a write.
                    Objects.requireNonNull(uri);
                    outputStream = contentResolver.openOutputStream(uri);
                } else {
                    // Below Q the file is written directly as <millis>.jpg, after creating the
                    // folder if it is missing, and the media scanner is asked to index it.
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    String fileName = System.currentTimeMillis() + ".jpg";
                    File file = new File(directory, fileName);
                    outputStream = new FileOutputStream(file);
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(file));
                    activity.sendBroadcast(intent);
                }
                // Both branches end here. The image is written at JPEG quality 100, and any
                // failure on the way lands in the catch block below.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e);
            }
        }
    }

    /**
     * Paints the card layout with one of three background kinds chosen by a roll of 0 to 99. For
     * example, a roll of 70 falls in 60..77 and gives a gradient, while 85 gives a solid colour.
     */
    public static void setRandomBackground(TodaySpecialAdapter todaySpecialAdapter, CardBindingHolder cardBindingHolder) {
        Random random = todaySpecialAdapter.random;
        int roll = random.nextInt(100);
        // 60% drawable background, 18% random gradient, otherwise a random solid colour
        if (roll < 60) {
            // Uses the shared backgroundResIds. An empty array would make nextInt throw.
            int backgroundIndex = random.nextInt(todaySpecialAdapter.backgroundResIds.length);
            ((LinearLayout) cardBindingHolder.binding.cardLayout).setBackgroundResource(todaySpecialAdapter.backgroundResIds[backgroundIndex]);
        } else if (roll < 78) {
            String[] startColors = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0",
                    "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0",
                    "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2",
                    "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a",
                    "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966",
                    "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b",
                    "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e",
                    "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd",
                    "#41295a"};
            String[] endColors = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4",
                    "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5",
                    "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0",
                    "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e",
                    "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8",
                    "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247",
                    "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200",
                    "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0",
                    "#ffc3a0"};
            int[] colors = new int[2];
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
            // nextInt(72) yields indices 0 to 71, which matches the 72 entries in each array. The
            // start and end colours are drawn independently, so any start can pair with any end.
            colors[0] = Color.parseColor(startColors[random.nextInt(72)]);
            colors[1] = Color.parseColor(endColors[random.nextInt(72)]);
            GradientDrawable gradientDrawable = new GradientDrawable(orientation, colors);
            ((LinearLayout) cardBindingHolder.binding.cardLayout).setBackground(gradientDrawable);
        } else {
            // Fully opaque, with each RGB channel drawn uniformly from 0 to 255.
            int argb = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            ((LinearLayout) cardBindingHolder.binding.cardLayout).setBackgroundColor(argb);
        }
    }

    @Override
    public final int getItemCount() {
        List list = this.items;
        // An empty list yields 0 rows, with no ad slot.
        if (list.size() <= 0) {
            return list.size();
        }
        int size = list.size();
        // One ad slot is added per 2008 items
        return Math.round(list.size() / 2008) + size;
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions 2007, 4015 and so on, where position + 1 is divisible by 2008, are ad rows
        // (type 1). All other positions are cards (type 0).
        if ((position + 1) % 2008 == 0) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only card rows are filled. Ad rows keep whatever their holder set up and reach only the
        // animation step below.
        if (holder.getItemViewType() == 0) {
            // Subtracts the number of full 2008 blocks before this position to get the list index.
            // For example, position 2008 maps to 2008 - 1 = 2007, and position 100 maps to 100.
            int round = position - Math.round(position / 2008);
            CardBindingHolder cardBindingHolder = (CardBindingHolder) holder;
            Main main = (Main) this.items.get(round);
            CardBinding cardBinding = cardBindingHolder.binding;
            ((TextView) cardBinding.statusText).setText(main.getDes());
            TodaySpecialAdapter todaySpecialAdapter = cardBindingHolder.adapter;
            // A new l3_2 is made on every bind, and its getFavorites() result is what the favourite
            // check compares the text against.
            l3_2 favouritesDb = new l3_2(todaySpecialAdapter.activity, 16);
            // A red heart is shown and pulsed when the displayed text matches a stored favourite.
            // Otherwise the outlined heart is shown. The click listener gets the same l3_2
            // instance and the Main item.
            if (AppUtils.isFavorite((TextView) cardBinding.statusText, favouritesDb.getFavorites())) {
                ImageView favoriteIcon = (ImageView) cardBinding.favoriteIcon;
                favoriteIcon.setBackground(todaySpecialAdapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                playFavouriteAnimation(todaySpecialAdapter, favoriteIcon);
            } else {
                ((ImageView) cardBinding.favoriteIcon).setBackground(todaySpecialAdapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView) cardBinding.favoriteIcon).setOnClickListener(new EditClickListener(cardBindingHolder, favouritesDb, main, 25));
            // A missing or unreadable font asset is only logged, and the text keeps its previous
            // typeface.
            try {
                ((TextView) cardBinding.statusText).setTypeface(Typeface.createFromAsset(todaySpecialAdapter.activity.getAssets(), "fonts/" + todaySpecialAdapter.fontFiles[0]));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The font picker's own list, in a different order from fontFiles. The listener steps
            // through it.
            String[] stringArray = {"fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"};
            // A one-element array gives the font listener a mutable position. It restarts at 0 on
            // every bind.
            int[] fontPosition = {0};
            ((ImageView) cardBinding.fontButton).setOnClickListener(new EditClickListener(cardBindingHolder, fontPosition, stringArray, 26));
            ((LinearLayout) cardBinding.editLayout).setOnClickListener(new EditActionClickListener(cardBindingHolder, main, 0));
            ((TextView) cardBinding.nameView).setOnClickListener(new ButtonClickListener(cardBindingHolder, 11));
            // The profile name falls back to "User". The photo is loaded from its stored URI
            // string, and the user drawable is used when no photo was saved.
            SharedPreferences sharedPreferences = todaySpecialAdapter.activity.getSharedPreferences("UserData", 0);
            String string = sharedPreferences.getString("userName", "User");
            String string2 = sharedPreferences.getString("userPhoto", null);
            ((TextView) cardBinding.userNameText).setText(string);
            if (string2 != null) {
                Picasso imageLoader = Picasso.get();
                RequestCreator imageRequest = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(string2), R.drawable.user);
                AppUtils.configureRequest(11, imageRequest);
                imageRequest.into((ImageView) cardBinding.userPhoto, null);
            } else {
                ((ImageView) cardBinding.userPhoto).setImageResource(R.drawable.user);
            }
            ((ImageView) cardBinding.saveButton).setOnClickListener(new SecondSharePanelClickListener(cardBindingHolder, 0));
            ((LinearLayout) cardBinding.cardLayout).setOnClickListener(new EditActionClickListener(cardBindingHolder, main, 1));
            ((LinearLayout) cardBinding.shareLayout).setOnClickListener(new EditActionClickListener(cardBindingHolder, main, 2));
            // Reassigned on every card bind. The field is shared by all holders, and it must be
            // filled before the setRandomBackground call below.
            todaySpecialAdapter.backgroundResIds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.night1, R.drawable.night2, R.drawable.night3, R.drawable.night4, R.drawable.night5, R.drawable.night6};
            new Random().nextInt(todaySpecialAdapter.backgroundResIds.length);
            // A rebind gives the card a fresh random background, so a recycled or re-scrolled card
            // can change its look.
            TodaySpecialAdapter.setRandomBackground(todaySpecialAdapter, cardBindingHolder);
            ((LinearLayout) cardBinding.backgroundLayout).setOnClickListener(new SecondSharePanelClickListener(cardBindingHolder, 1));
            ((LinearLayout) cardBinding.saveLayout).setOnClickListener(new SecondSharePanelClickListener(cardBindingHolder, 2));
        }
        // Runs for ads and cards alike, but only for positions beyond the furthest one animated so
        // far.
        if (position > this.lastAnimatedPosition) {
            holder.itemView.startAnimation(AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left));
            this.lastAnimatedPosition = position;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(this.activity);
        // View type 0 gets a card holder built from an inflated CardBinding, and type 1 gets an ad
        // holder from layout_ad. getItemViewType returns only these two values.
        if (viewType == 0) {
            CardBinding cardBinding = AppUtils.inflateCardBinding(viewGroup, viewGroup);
            return new CardBindingHolder(this, cardBinding);
        }
        if (viewType == 1) {
            return new AdViewHolder(from.inflate(R.layout.layout_ad, viewGroup, false));
        }
        return null;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
