/*
 * Feeds a RecyclerView with text cards built from a list of Main posts, with an ad row wherever
 * the adapter position plus one is a multiple of 2008. Card positions are mapped back to list
 * indices before each bind. Each card bind sets the post text, the favorite icon state, a default
 * font, the stored user name and photo, a random background, and click listeners that get the
 * holder and the post. The static helpers reach adapter state through the holder's adapter
 * reference: setRandomBackground reads the shared random and backgroundIds, which onBindViewHolder
 * fills just before calling it. saveImage renders the card layout to a JPEG in a Pictures/Banglas
 * folder.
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
import app.tasks.AppUtils;

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.google.android.gms.internal.measurement.l3_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class StatusListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {


    /**
     * Drawable ids used by setRandomBackground; it stays null until the first card bind assigns
     * it, so setRandomBackground must not run before then.
     */
    public int[] backgroundIds;


    public int selectedPosition = 0;
    /**
     * Only entry 0 ("f9.ttf") is read in this class, as the typeface every card is reset to on
     * bind.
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
     * Shared by setRandomBackground for every pick, so all cards draw from one sequence.
     */
    public final Random random = new Random();


    /**
     * Raw list whose elements are cast to Main on bind; its indices are list indices, not adapter
     * positions.
     */
    public final List items;
    public final Activity activity;

    /**
     * The activity is used as the context for inflating, assets, preferences, drawables, toasts
     * and saving.
     */
    public StatusListAdapter2(Activity activity, List list) {
        this.activity = activity;
        this.items = list;
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    }

    /**
     * Worked example: positions 2007 and 4015 give 1 (ad), while position 2006 or 2008 gives 0
     * (card).
     */
    @Override
    public final int getItemViewType(int position) {
        //  0 for post object, 1 for ad

        if ((position + 1) % 2008 == 0)
            return 1;
        else
            return 0;

    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Card holders get this adapter, which the listeners and static helpers reach through
        // cardHolder.adapter.
        if (viewType == 0) {
            CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
            return new CardViewHolder7(this, binding);
        } else if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches row views itself.
            View view = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view);
        } else {
            return null;
        }
    }

    @Override
    public final int getItemCount() {

        // Adds one ad slot per full 2008 items by integer division, so 4016 items give 4016 + 2 =
        // 4018 rows. Math.round receives an int that has already been truncated, so nothing is
        // rounded up.
        if (items.size() > 0) {
            return items.size() + Math.round(items.size() / 2008);
        } else {
            return items.size();
        }
    }

    /**
     * Starts below zero so that position 0 still counts as new and gets the slide-in.
     */
    public int lastAnimatedPosition = -2;
    public int lastAnimatedCount = 0;
    public int scrollOffset = 0;

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Binding for CardViewHolder
        if (holder.getItemViewType() == 0) {
            // Subtracts the ad rows that sit before this position. For example, position 2008 maps
            // to list index 2007 and position 2006 maps to 2006.
            int phonePosition = (position - Math.round(position / 2008));
            final CardViewHolder7 cardHolder = (CardViewHolder7) holder;
            Main post = (Main) this.items.get(phonePosition);
            CardBinding binding = cardHolder.binding;

            // Set Text


            ((TextView) binding.statusText).setText(post.getDes());
            // The same helper is used for the favorite check here and is handed to the icon's
            // listener, so both see the same favorites source.
            l3_2 favoritesHelper = new l3_2(cardHolder.adapter.activity, 16);

            // Use the AppUtils.isFavorite utility method
            if (AppUtils.isFavorite((TextView) binding.statusText, favoritesHelper.getFavorites())) {
                ((ImageView) binding.favoriteIcon).setBackground(cardHolder.adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                // Favorited cards pulse on every bind, including rebinds while scrolling.
                animatePulse(cardHolder.adapter, (ImageView) binding.favoriteIcon);
            } else {
                ((ImageView) binding.favoriteIcon).setBackground(cardHolder.adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }


            ((ImageView) binding.favoriteIcon).setOnClickListener(new StatusClickListener2(cardHolder, favoritesHelper, post, 10));

            try {
                // Every bind resets the card to the first font, so a font picked earlier does not
                // survive recycling. If the asset fails to load, the error is only printed and the
                // text keeps its current typeface.
                Typeface customFont = Typeface.createFromAsset(cardHolder.adapter.activity.getAssets(), "fonts/" + cardHolder.adapter.fontFiles[0]);
                ((TextView) binding.statusText).setTypeface(customFont);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Paths carry the "fonts/" prefix and are in a different order from the fontFiles
            // field; this array is passed to the font button's listener.
            String[] fontFiles = {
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

            // Font Control
            final int[] currentFontIndex = {0};

            ((ImageView) binding.fontButton).setOnClickListener(new StatusClickListener2(cardHolder, currentFontIndex, fontFiles, 11));

            ((LinearLayout) binding.editLayout).setOnClickListener(new EditClickListener5(cardHolder, post, 0));

            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(cardHolder, 17));

            // Reads the user name and photo from the private "UserData" preferences. A missing
            // name shows as "User" and a missing photo falls back to the default user drawable.
            final SharedPreferences mPreferences = cardHolder.adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            final String userName = mPreferences.getString("userName", "User");

            final String userPhoto = mPreferences.getString("userPhoto", null);

            ((TextView) binding.userNameText).setText(userName);
            if (userPhoto != null) {
                final Picasso imageLoader = Picasso.get();
                // R.drawable.user is passed along with the parsed photo URI, and Picasso then
                // loads it into the user photo view.
                final RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(userPhoto), R.drawable.user);
                AppUtils.configureRequest(17, request);
                request.into((ImageView) binding.userPhoto, null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }

            ((ImageView) binding.saveButton).setOnClickListener(new ShayariActionClickListener(cardHolder, 0));

            ((LinearLayout) binding.cardLayout).setOnClickListener(new EditClickListener5(cardHolder, post, 1));

            ((LinearLayout) binding.shareLayout).setOnClickListener(new EditClickListener5(cardHolder, post, 2));

            // Reassigned on every bind, and it must be set before setRandomBackground below, which
            // indexes into it.
            cardHolder.adapter.backgroundIds = new int[]{
                    R.drawable.bg1,
                    R.drawable.bg2,
                    R.drawable.bg5,
                    R.drawable.bg6,
                    R.drawable.bg7,
                    R.drawable.bg8,
                    R.drawable.bg9,
                    R.drawable.bg10,
                    R.drawable.sad1,
                    R.drawable.sad2,
                    R.drawable.sad3,
                    R.drawable.sad4,
                    R.drawable.sad5,
                    R.drawable.sad6,
                    R.drawable.sad7,
                    R.drawable.sad8,
                    R.drawable.sad9,
                    R.drawable.sad10,
                    R.drawable.sad11,
                    R.drawable.sad12,
                    R.drawable.sad13,
                    R.drawable.sad14,
                    R.drawable.sad17,
                    R.drawable.sad16,
                    R.drawable.sad18
            };


            Random random = new Random();
            int randomIndex = random.nextInt(cardHolder.adapter.backgroundIds.length);

            // A new random background is chosen on every bind, so a card scrolled away and back
            // usually changes its look.
            setRandomBackground(cardHolder.adapter, cardHolder);

            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new ShayariActionClickListener(cardHolder, 1));
            ((LinearLayout) binding.saveLayout).setOnClickListener(new ShayariActionClickListener(cardHolder, 2));


        }

        // Animation for new items
        if (position > lastAnimatedPosition) {
            // Only rows beyond the furthest position reached so far animate, so scrolling back up
            // shows no slide-in. Ad rows animate too.
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }

    }

    /**
     * The storage permission is needed only below Android 10 (API 29). From API 29 on, MediaStore
     * writes go ahead without it.
     */
    public static void saveImage(StatusListAdapter2 owner, CardViewHolder7 holder) {
        Activity activity = owner.activity;
        // Before Android 10 the shared Pictures folder needs the storage permission
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            CardBinding binding = holder.binding;
            // Snapshots the card as currently drawn. The layout must already have a nonzero width
            // and height, because createBitmap rejects zero sizes and this call sits outside the
            // try.
            Bitmap bitmap = Bitmap.createBitmap(((LinearLayout) binding.cardLayout).getWidth(), ((LinearLayout) binding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout) binding.cardLayout).draw(canvas);
            try {
                OutputStream stream;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver contentResolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    // The name, MIME type and relative path place the file under Pictures/Banglas
                    // in shared storage.
                    contentValues.put("_display_name", "Image_" + System.currentTimeMillis() + ".jpg");
                    contentValues.put("mime_type", "image/jpeg");
                    contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                    Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A failed insert returns null. This turns it into an exception that the catch
                    // below shows as an error toast.
                    Objects.requireNonNull(uri);
                    stream = contentResolver.openOutputStream(uri);
                } else {
                    // Below API 29, the app writes straight into the public Pictures/Banglas
                    // directory and creates it if needed. The file is named after the current time
                    // in milliseconds.
                    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File imageFile = new File(file, System.currentTimeMillis() + ".jpg");
                    stream = new FileOutputStream(imageFile);
                    // Asks the media scanner to index the new file so gallery apps can find it.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(Uri.fromFile(imageFile));
                    activity.sendBroadcast(intent);
                }
                // Quality 100 is the highest JPEG quality; the same stream is used for both
                // storage paths.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                AppUtils.showErrorToast(activity, "Image not saved!", 0, e);
            }
        } else if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Permission is requested with code 300, and the result goes to the activity. Nothing
            // here saves again once permission is granted.
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
        }
    }

    public static void setRandomBackground(StatusListAdapter2 adapter, CardViewHolder7 cardHolder) {
        // nextInt(100) gives 0 to 99. Values 0 to 59 (60%) pick a drawable, 60 to 77 (18%) a
        // gradient, and 78 to 99 (22%) a solid color.
        int probability = adapter.random.nextInt(100);
        if (probability < 60) {
            int index = adapter.random.nextInt(adapter.backgroundIds.length);
            ((LinearLayout) cardHolder.binding.cardLayout).setBackgroundResource(adapter.backgroundIds[index]);
        } else if (probability < 78) {
            String[] startColors = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976",
                    "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43",
                    "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d",
                    "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b",
                    "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };
            String[] endColors = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49",
                    "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364",
                    "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84",
                    "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5",
                    "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };

            // The start and end indices are drawn separately, so any start color can pair with any
            // end color rather than with its partner in the other array.
            int startColorIndex = adapter.random.nextInt(startColors.length);
            int endColorIndex = adapter.random.nextInt(endColors.length);

            int startColor = Color.parseColor(startColors[startColorIndex]);
            int endColor = Color.parseColor(endColors[endColorIndex]);

            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{startColor, endColor});
            ((LinearLayout) cardHolder.binding.cardLayout).setBackground(gradient);
        } else {
            // Full alpha with each channel drawn from 0 to 255 gives an opaque random color.
            int randomColor = Color.argb(255, adapter.random.nextInt(256), adapter.random.nextInt(256), adapter.random.nextInt(256));
            ((LinearLayout) cardHolder.binding.cardLayout).setBackgroundColor(randomColor);
        }
    }

    public static void animatePulse(StatusListAdapter2 adapter, ImageView icon) {
        AnimatorSet pulseSet = new AnimatorSet();
        // Each axis scales from 1.0 to 1.5 and back to 1.0, so the icon ends at its normal size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(icon, View.SCALE_X, 1.0f, 1.5f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(icon, View.SCALE_Y, 1.0f, 1.5f, 1.0f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        // The duration of scaleY is also set here directly, so it runs for 400 ms.
        scaleY.setDuration(400);
        // The fade from 0.5 to 1.0 takes 300 ms, so the icon reaches full opacity before the 400
        // ms scale finishes.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(icon, View.ALPHA, 0.5f, 1.0f);
        alpha.setDuration(300);
        pulseSet.playTogether(scaleX, scaleY, alpha);
        pulseSet.start();
    }


}
