/*
 * Turns a list of Main statuses into a RecyclerView of styled cards, with an ad row at every
 * 2008th position. onCreateViewHolder builds a CardViewHolder or an AdViewHolder by view type.
 * onBindViewHolder maps the position back to a list index, fills the card's text, favourite icon,
 * font, user name, photo and background, and wires its buttons to listeners that receive the
 * holder. The static saveImage writes the card layout as a JPEG into Pictures, and the static
 * setRandomBackground picks one of three background styles; both take the adapter as a parameter.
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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.editor.EditClickListener;
import app.tasks.AppUtils;
import app.binding.CardBinding;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class StatusAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    /**
     * Raw list whose elements are cast to Main on bind; its size drives the item count.
     */
    public final List items;
    public final Activity activity;
    public int shareCount = 0, wallpaperClicks = 0, viewCount = 0;
    /**
     * Only index 0 is read in this class, for the typeface each bound card starts with.
     */
    public final String[] fontFiles = {"f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"};
    /**
     * Set to the same drawable list on every card bind, just before setRandomBackground indexes
     * into it; it stays null until the first card is bound.
     */
    public int[] backgrounds;
    /**
     * Starts below 0 so that position 0 passes the index > lastAnimatedPosition check on its first
     * bind.
     */
    public int lastAnimatedPosition = -2;
    /**
     * The single source for setRandomBackground, so the backgrounds of all cards come from one
     * sequence.
     */
    public final Random random = new Random();

    public StatusAdapter2(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    // every 2008th position is an ad slot
    @Override
    public int getItemViewType(int i) {
        // Example: positions 2007 and 4015 give type 1, an ad row, and positions 0 to 2006 give
        // type 0.
        return (i + 1) % 2008 == 0 ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        // Adds one ad row per full 2008 items, since the integer division happens before
        // Math.round. Examples: 4016 items give 4016 + 2 = 4018 rows, 2007 items get no ad row,
        // and an empty list gives 0.
        return items.size() > 0 ? items.size() + Math.round(items.size() / 2008) : items.size();
    }

    /**
     * Empty: saveImage only asks for the permission, and nothing in this adapter resumes the save
     * once it is granted.
     */
    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (holder.getItemViewType() == 0) {
            // Subtracts the ad rows before this position to get the list index. Example: position
            // 2008 gives 2008 - 1 = 2007, the item just after the first ad row.
            int n = index - Math.round(index / 2008);
            CardViewHolder copyHolder = (CardViewHolder) holder;
            Main status = (Main) items.get(n);
            CardBinding binding = copyHolder.binding;
            ((TextView) binding.statusText).setText(status.getDes());

            StatusAdapter2 adapter = copyHolder.adapter;
            // Favourites are read again for each bound card, so the icon reflects the stored list
            // at the time of each bind.
            l3_2 favoritesManager = new l3_2(adapter.activity, 16);
            ArrayList favorites = favoritesManager.getFavorites();
            TextView textView = (TextView) binding.statusText;

            // AppUtils.isFavorite on the text view and the list chooses the red icon with the pop
            // animation, or else the outline icon. Setting the icon in both branches keeps a
            // recycled holder from showing the previous card's state.
            if (AppUtils.isFavorite(textView, favorites)) {
                ((ImageView) binding.favoriteIcon).setBackground(adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                animatePop(adapter, (ImageView) binding.favoriteIcon);
            } else {
                ((ImageView) binding.favoriteIcon).setBackground(adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }

            ((ImageView) binding.favoriteIcon).setOnClickListener(new EditClickListener(copyHolder, favoritesManager, status, 7));

            // createFromAsset throws when the font asset is missing; the stack trace is printed
            // and the text keeps its current typeface.
            try {
                Typeface typeface = Typeface.createFromAsset(adapter.activity.getAssets(), "fonts/" + adapter.fontFiles[0]);
                textView.setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A one-element array gives the font listener a position it can change across clicks,
            // and each bind rebuilds it at 0. The favourite and font listeners are the imported
            // app.editor.EditClickListener, while the edit, card and share layouts use
            // app.ui2.EditClickListener, named in full.
            int[] currentFontIndex = {0};
            // Fonts the font button steps through, already prefixed with the fonts folder and in a
            // different order from fontFiles.
            String[] fontPaths = {"fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"};

            ((ImageView) binding.fontButton).setOnClickListener(new EditClickListener(copyHolder, currentFontIndex, fontPaths, 8));

            ((LinearLayout) binding.editLayout).setOnClickListener(new app.ui2.EditClickListener(copyHolder, status, 0));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(copyHolder, 2));

            // Read on each bind: the name defaults to User, and a missing photo URI falls back to
            // the user drawable.
            SharedPreferences prefs = adapter.activity.getSharedPreferences("UserData", Activity.MODE_PRIVATE);
            String name = prefs.getString("userName", "User");
            String photo = prefs.getString("userPhoto", null);
            ((TextView) binding.userNameText).setText(name);
            if (photo != null) {
                Picasso imageLoader = Picasso.get();
                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(photo), R.drawable.user);
                AppUtils.configureRequest(2, request);
                request.into((ImageView) binding.userPhoto, null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }

            ((ImageView) binding.saveButton).setOnClickListener(new ShareOptionClickListener(copyHolder, 0));
            ((LinearLayout) binding.cardLayout).setOnClickListener(new app.ui2.EditClickListener(copyHolder, status, 1));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new app.ui2.EditClickListener(copyHolder, status, 2));

            adapter.backgrounds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.birthday1, R.drawable.birthday2, R.drawable.birthday3};
            new Random().nextInt(adapter.backgrounds.length);
            // Runs on each bind, so a card gets a new background whenever it is rebound while
            // scrolling.
            setRandomBackground(adapter, copyHolder);

            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new ShareOptionClickListener(copyHolder, 1));
            ((LinearLayout) binding.saveLayout).setOnClickListener(new ShareOptionClickListener(copyHolder, 2));
        }

        // Sits outside the card branch, so ad rows animate too. The mark only rises, so scrolling
        // back to lower positions plays nothing.
        if (index > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = index;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // These are the only two view types getItemViewType produces.
        if (viewType == 0) {
            return new CardViewHolder(this, AppUtils.inflateCardBinding(parent, parent));
        } else if (viewType == 1) {
            return new AdViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_ad, parent, false));
        }
        return null;
    }

    /**
     * Pops the view: X and Y scale from 1 to 1.5 and back over 400 ms while alpha goes from 0.5 to
     * 1 over 300 ms, all started together.
     */
    public static void animatePop(StatusAdapter2 adapter, ImageView imageView) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5f, 1f);
        alpha.setDuration(300);
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.start();
    }

    public static void saveImage(StatusAdapter2 adapter, CardViewHolder holder) {
        // From API 29 on, the MediaStore insert below needs no storage permission, so the check is
        // passed there. Below API 29, saving runs only once the permission is granted.
        if (ContextCompat.checkSelfPermission(adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The card must already be laid out, because Bitmap.createBitmap throws on a zero
            // width or height and this call sits outside the try.
            Bitmap createBitmap = Bitmap.createBitmap(((LinearLayout) holder.binding.cardLayout).getWidth(), ((LinearLayout) holder.binding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
            ((LinearLayout) holder.binding.cardLayout).draw(new Canvas(createBitmap));
            try {
                OutputStream outputStream;
                // From API 29 on, the image goes through MediaStore into Pictures/Banglas with a
                // time-stamped name. Older versions create that folder and write a file into it
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = adapter.activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("_display_name", "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                    // A null result from insert becomes a NullPointerException in requireNonNull,
                    // which the catch turns into the error toast.
                    outputStream = resolver.openOutputStream(Objects.requireNonNull(resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)));
                } else {
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = new File(file, System.currentTimeMillis() + ".jpg");
                    outputStream = new FileOutputStream(file2);
                    // The scanner broadcast asks the system to index the file written by path, so
                    // it shows up in the media store.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(file2));
                    adapter.activity.sendBroadcast(intent);
                }
                // JPEG at quality 100, written to whichever stream the branch above opened.
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();
                Toast.makeText(adapter.activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any failure while opening, writing or closing the stream ends here with a toast.
                AppUtils.showErrorToast(adapter.activity, "Image not saved!", 0, e);
            }
        } else if (adapter.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Reached only below API 29 without the permission. It asks with request code 300, and
            // the save is not retried here.
            adapter.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
        }
    }

    public static void setRandomBackground(StatusAdapter2 adapter, CardViewHolder holder) {
        Random random = adapter.random;
        // One draw from 0 to 99 picks the style: 0-59 (60%) gives a drawable from backgrounds,
        // 60-77 (18%) a two-color gradient, and 78-99 (22%) a random opaque solid color. Example:
        // a draw of 70 fails the first test and passes the second, so the card gets a gradient.
        int nextInt = random.nextInt(100);
        if (nextInt < 60) {
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(adapter.backgrounds[random.nextInt(adapter.backgrounds.length)]);
            return;
        }
        if (nextInt < 78) {
            String[] strArr = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"};
            String[] strArr2 = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0", "#ffc3a0"};
            // The bound 72 is fixed, so each color array must keep at least 72 entries; the two
            // picks are made independently.
            int dynamicColor1 = Color.parseColor(strArr[random.nextInt(72)]);
            int dynamicColor2 = Color.parseColor(strArr2[random.nextInt(72)]);
            // The first color starts at the top and blends into the second at the bottom.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{dynamicColor1, dynamicColor2});
            ((LinearLayout) holder.binding.cardLayout).setBackground(gradientDrawable);
            return;
        }
        ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
    }
}
