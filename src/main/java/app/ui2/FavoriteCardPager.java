/*
 * Shows a list of Main status texts as decorated cards, with an ad row at position 2007 and every
 * 2008th row after it. getItemCount, getItemViewType and the index shift in onBindViewHolder must
 * agree on that spacing. Each bind sets the text and starting font, marks favourites from l3_2,
 * and wires the favourite, font and name buttons. It also fills in the user name and photo from
 * the UserData preferences and picks a random background. The static helpers pulse the favourite
 * icon, save the rendered card under Pictures/Banglas, and choose the background.
 * lastAnimatedPosition limits the slide-in animation to rows further down than any seen so far.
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import app.editor.EditClickListener;
import app.tasks.AppUtils;

import com.google.android.gms.internal.measurement.l3_2;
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

/**
 * Status-card list of BikeStatusActivity, holder CardHolder2, with an ad row at every 2008th
 * position. Its bind code follows the twin adapter ShayariAdapter2: the favourite button is
 * EditClickListener selector 5, the font button selector 6 and the name toggle ButtonClickListener
 * kind 1, the CardHolder2 cases of those dispatchers.
 */
public final class FavoriteCardPager extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Only fonts[0] is read here, and it sets every card's starting typeface; the font button
     * cycles through fontFiles, which has a different order.
     */
    public final String[] fonts = new String[]{"f8.ttf", "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf",
            "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf",
            "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"};
    public final List items;
    /**
     * Reassigned with the same resources on every bind and read by setRandomBackground, so it
     * stays null until the first card binds.
     */
    public int[] backgrounds;
    public final Activity activity;
    public final Random random = new Random();
    /**
     * Starting below 0 lets position 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -2;

    public FavoriteCardPager(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Type 0 is a status card and type 1 an ad row, the only values getItemViewType returns.
        if (type == 0) {
            CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
            return new CardHolder2(this, binding);
        } else if (type == 1) {
            View v = LayoutInflater.from(this.activity).inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(v);
        }
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == 0) {
            // Every 2008th row is an ad, so the ad rows above are subtracted when indexing.
            int pos = position - Math.round(position / 2008);
            CardHolder2 cardHolder = (CardHolder2) holder;
            Main item = (Main) this.items.get(pos);
            CardBinding binding = cardHolder.binding;
            ((TextView) binding.statusText).setText(item.getDes());

            // A new l3_2 is built on each bind. Its getFavorites list decides the icon, and the
            // same instance is passed to the favourite listener.
            l3_2 db = new l3_2(cardHolder.owner.activity, 16);
            ArrayList list = db.getFavorites();
            // The check compares the card's displayed text, so it must come after the setText
            // above.
            if (AppUtils.isFavorite((TextView) binding.statusText, list)) {
                ((ImageView) binding.favoriteIcon).setBackground(cardHolder.owner.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                // Only favourites pulse, and the animation replays each time a favourite card is
                // rebound, for example when scrolling back to it.
                animatePulse(cardHolder.owner, (ImageView) binding.favoriteIcon);
            } else {
                ((ImageView) binding.favoriteIcon).setBackground(cardHolder.owner.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView) binding.favoriteIcon).setOnClickListener(new EditClickListener(cardHolder, db, item, 5));

            // A missing or unreadable font asset is only logged, and the text keeps whatever
            // typeface the view already had.
            try {
                Typeface font = Typeface.createFromAsset(cardHolder.owner.activity.getAssets(), "fonts/" + cardHolder.owner.fonts[0]);
                ((TextView) binding.statusText).setTypeface(font);
            } catch (Exception e) {
                e.printStackTrace();
            }
            final String[] fontFiles = {"fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf",
                    "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf", "fonts/f7.ttf",
                    "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"};
            // A one-element array serves as a mutable int the listener can update. A new one is
            // made on each bind, so the count starts over whenever the card is rebound.
            final int[] i = {0};
            ((ImageView) binding.fontButton).setOnClickListener(new EditClickListener(cardHolder, i, fontFiles, 6));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(cardHolder, 1));

            // The preferences are read on every bind, so a changed name or photo shows on the next
            // bind. "User" is shown when no name is saved.
            SharedPreferences prefs = cardHolder.owner.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            ((TextView) binding.userNameText).setText(prefs.getString("userName", "User"));
            String photoUrl = prefs.getString("userPhoto", null);
            // With no saved photo, the default drawable is set directly; otherwise a recycled view
            // would keep the previous row's image.
            if (photoUrl != null) {
                Picasso imageLoader = Picasso.get();
                // The Picasso singleton fills both loader arguments. R.drawable.user shows until
                // the photo arrives.
                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(photoUrl), R.drawable.user);
                // The crop is added before into() starts the request.
                AppUtils.configureRequest(0, request);
                request.into((ImageView) binding.userPhoto, null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }

            // Must be set before setRandomBackground, which indexes this array.
            cardHolder.owner.backgrounds = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9,
                    R.drawable.bg10, R.drawable.attitude1, R.drawable.attitude2, R.drawable.attitude3, R.drawable.attitude4, R.drawable.attitude5,
                    R.drawable.attitude6, R.drawable.attitude7, R.drawable.attitude8, R.drawable.attitude9, R.drawable.attitude10, R.drawable.attitude11};
            // Runs on every bind, so a card gets a new random background each time it scrolls back
            // into view.
            setRandomBackground(cardHolder.owner, cardHolder);
        }

        // This runs for both view types, so ad rows slide in too.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            // The value only increases, so scrolling back up never replays the slide-in.
            lastAnimatedPosition = position;
        }
    }

    @Override
    public final int getItemCount() {
        if (this.items.size() > 0) {
            // For 4016 items, 4016 + 4016 / 2008 = 4018 rows, with ads at 2007 and 4015. For 2007
            // items, 2007 / 2008 = 0, so there is no ad row.
            return this.items.size() + Math.round(this.items.size() / 2008);
        }
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Position 2007 gives 2008 % 2008 = 0, making it the first ad row; position 0 is always a
        // card.
        return (position + 1) % 2008 == 0 ? 1 : 0;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Scales the icon 1 → 1.5 → 1 over 400 ms while its alpha rises 0.5 → 1 over 300 ms. */
    public static void animatePulse(FavoriteCardPager adapter, ImageView button) {
        // The three animators share one set so they start together. The fade ends at 300 ms while
        // the scale runs on to 400 ms.
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(button, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(button, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(button, View.ALPHA, 0.5f, 1f);
        fadeIn.setDuration(300);
        animatorSet.playTogether(scaleX, scaleY, fadeIn);
        animatorSet.start();
    }

    /**
     * Saves the card as a JPEG in Pictures/Banglas. Below API 29 it needs WRITE_EXTERNAL_STORAGE,
     * and otherwise only requests it with code 300.
     */
    public static void saveImage(FavoriteCardPager adapter, CardHolder2 holder) {
        Activity activity = adapter.activity;
        // From API 29 the permission is not checked, because the MediaStore insert below needs no
        // storage permission for the app's own images.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            LinearLayout cardLayout = (LinearLayout) holder.binding.cardLayout;
            // The card must already be laid out, since a zero width or height makes createBitmap
            // throw IllegalArgumentException, and this line is outside the try below.
            Bitmap b = Bitmap.createBitmap(cardLayout.getWidth(), cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
            cardLayout.draw(new Canvas(b));
            try {
                OutputStream fos;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // The millisecond timestamp keeps names distinct between saves, and MediaStore
                    // places the file under RELATIVE_PATH.
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // insert can return null; requireNonNull turns that into an exception, which
                    // the catch below reports with the "Image not saved!" toast.
                    Objects.requireNonNull(imageUri);
                    fos = resolver.openOutputStream(imageUri);
                } else {
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString(), "Banglas");
                    if (!folder.exists()) {
                        // If the folder cannot be made, the FileOutputStream below throws and the
                        // catch shows the error toast.
                        folder.mkdirs();
                    }
                    File file = new File(folder, System.currentTimeMillis() + ".jpg");
                    fos = new FileOutputStream(file);
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(file));
                    activity.sendBroadcast(mediaScanIntent);
                }
                // Quality 100 is the highest JPEG setting. The stream is flushed and closed only
                // after the whole bitmap has been written.
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e);
            }
        } else if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Reached only below API 29 without the permission. The code 300 comes back with the
            // result in the activity's permission callback.
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
        }
    }

    /** 60 % a drawable from backgrounds, 18 % a two-colour gradient, 22 % a random opaque colour. */
    public static void setRandomBackground(FavoriteCardPager adapter, CardHolder2 holder) {
        Random random = adapter.random;
        // Rolls 0-59 pick a drawable, 60-77 a gradient and 78-99 a solid colour. For example, roll
        // 70 fails < 60 and passes < 78, so it gives a gradient.
        int roll = random.nextInt(100);
        LinearLayout cardLayout = (LinearLayout) holder.binding.cardLayout;
        if (roll < 60) {
            // backgrounds must be set before this runs; onBindViewHolder assigns it just before
            // the call.
            cardLayout.setBackgroundResource(adapter.backgrounds[random.nextInt(adapter.backgrounds.length)]);
        } else if (roll < 78) {
            // Start and end colours are picked independently, so a start colour is not paired with
            // the end colour at its own index.
            String[] startColors = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5",
                    "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7",
                    "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9",
                    "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711",
                    "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a",
                    "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d",
                    "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247",
                    "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2",
                    "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8",
                    "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };
            String[] endColors = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976",
                    "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c",
                    "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59",
                    "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19",
                    "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e",
                    "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb",
                    "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0",
                    "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0",
                    "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443",
                    "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };
            // nextInt(length) keeps each index in range whatever the array sizes. parseColor
            // accepts the upper-case entries such as "#AD5389" as well as lower-case ones.
            int[] grad = {Color.parseColor(startColors[random.nextInt(startColors.length)]),
                    Color.parseColor(endColors[random.nextInt(endColors.length)])};
            cardLayout.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, grad));
        } else {
            // Alpha 255 keeps the card opaque, and nextInt(256) gives each colour channel a value
            // from 0 to 255.
            cardLayout.setBackgroundColor(Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256)));
        }
    }
}
