/*
 * Turns a list of status texts into a scrolling feed where every 2008th row is an ad and every
 * other row is an editable card. getItemCount and getItemViewType decide how many rows exist and
 * which are ads. onCreateViewHolder builds a CardHolderOne or an ad holder for each type, and
 * onBindViewHolder maps a row back to its item, fills the card and wires its buttons to listener
 * objects that hold the card's holder. The holder keeps this adapter as owner, and the static
 * helpers animateHeart, setRandomBackground and saveImage reach the activity, the shared Random
 * and bgResources through it. bgResources is only assigned during a card bind, so it is null until
 * the first card has been bound.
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

import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;

import app.editor.EditClickListener;
import app.tasks.AppUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import app.binding.CardBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class StatusAdapter8 extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Drawable IDs for image backgrounds. It is null until the first card bind assigns it, and it
     * is assigned again on every later card bind.
     */
    public int[] bgResources;
    public final Activity activity;
    /**
     * Held by reference, not copied. Every element read by a card row must be a Main, since
     * onBindViewHolder casts it.
     */
    public final List items;
    /**
     * One generator shared by every setRandomBackground call, for the choice of background kind,
     * image index and colours.
     */
    public final Random random = new Random();
    public int counterA = 0, counterB = 0, counterC = 0;

    /**
     * Only index 0 is read, so every bound card starts in that typeface, loaded from the fonts/
     * asset folder.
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
     * The activity serves as inflater context, as the source of assets and preferences, and as
     * host for toasts and permission requests.
     */
    public StatusAdapter8(Activity context, List list) {
        activity = context;
        items = list;
    }

    @Override
    public int getItemCount() {
        // A list of 2007 items gives 2007 rows and no ad. With 2008 items there are 2009 rows, and
        // position 2007 becomes the first ad.
        int configuredItem = items.size();
        /* one ad row for every 2008 items */
        if (configuredItem > 0) {
            // Adds one extra row per full block of 2008 items, so 4016 items give 4018 rows; the
            // integer division drops any partial block.
            configuredItem = (int) (items.size() + (Math.round(this.items.size() / 2008)));
        } else {
            configuredItem = 0;
        }
        return configuredItem;
    }

    @Override
    public int getItemViewType(int position) {
        // Every 2008th row is an ad (type 1), so positions 2007, 4015 and so on are ads, and all
        // other positions are cards (type 0).
        return ((position + 1) % 2008 == 0) ? 1 : 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        /*Here inflate your view holders*/

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Stays null only for a view type other than 0 or 1, which getItemViewType never returns.
        RecyclerView.ViewHolder holder = null;
        // View type 0 is a card and view type 1 is an ad layout, matching the values returned by
        // c().
        if (viewType == 0) {
            CardBinding cardBinding = AppUtils.inflateCardBinding(parent, parent);
            // The holder keeps this adapter as its owner, which is how the static helpers and
            // listeners get back to the activity and the shared state.
            holder = new CardHolderOne(this, cardBinding);
        } else if (viewType == 1) {
            // Ad rows get the plain ad layout with no binding; in onBindViewHolder they receive
            // nothing but the slide-in animation.
            View view = inflater.inflate(R.layout.layout_ad, parent, false);
            holder = new AdViewHolder(view);
        }
        return holder;
    }

    /**
     * Highest row position that has slid in so far, ad rows included. It only grows, since pos is
     * stored only when it is larger.
     */
    public int lastAnimatedPosition = -2;

    /**
     * Card rows are filled in a fixed order: text, favourite state, listeners, starting font, user
     * name and photo, then a random background. The slide-in at the end applies to both row types.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        /*Here handle your ads as per which viewholde is created*/
        if (holder.getItemViewType() == 0) {
            /*Bind your items*/
            int position;
            // Removes the ad rows placed before this position to get the index into items, so pos
            // 2010 reads item 2009.
            position = pos - Math.round(pos / 2008); // skip the ad rows placed before this position
            // Throws if items holds something other than Main at this index. With 2008 items, row
            // 2008 reads item 2007, the last one.
            Main model = (Main) items.get(position);
            // The cast holds because view type 0 rows are always created as CardHolderOne.
            CardHolderOne mHolder = (CardHolderOne) holder;
            CardBinding binding = mHolder.cardBinding;

            ((TextView) binding.statusText).setText(model.getDes());

            // This is the same adapter as this, set when the holder was created, and the rest of
            // the bind reads activity and fields through it.
            StatusAdapter8 adapter = mHolder.owner;
            // A new l3_2 is built on every bind from the activity and the value 16. Its favourites
            // string is also handed to the heart's click listener.
            l3_2 favorites = new l3_2(adapter.activity, 16);
            // The heart is shown filled and pulses when the card text appears in the stored
            // favorites string; otherwise it shows the outline icon.
            if (AppUtils.isFavorite((TextView) binding.statusText, favorites.getFavorites())) {
                ((ImageView) binding.favoriteIcon).setBackground(adapter.activity.getDrawable(R.drawable.ic_favorite_red_24dp));

                // The pulse plays each time a favourited card is bound, including when it scrolls
                // back into view.
                animateHeart(adapter, (ImageView) binding.favoriteIcon);
            } else {

                ((ImageView) binding.favoriteIcon).setBackground(adapter.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }


            ((ImageView) binding.favoriteIcon).setOnClickListener(new EditClickListener(
                    mHolder, favorites, model, 11));
            // If the font asset fails to load, the error is only logged and the card keeps its
            // current typeface.
            try {
                Typeface fontType = Typeface.createFromAsset(adapter.activity.getAssets(), "fonts/" + adapter.fontFiles[0]);
                ((TextView) binding.statusText).setTypeface(fontType);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // These paths already carry the "fonts/" prefix, unlike fontFiles, and this is the
            // list the font button works through.
            String[] fontList = new String[]{"fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf",
                    "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf", "fonts/f1.ttf", "fonts/f2.ttf",
                    "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf", "fonts/f6.ttf",
                    "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf", "fonts/f11.ttf",
                    "fonts/f12.ttf", "fonts/soloimanlipi.ttf"};
            // A one-element array lets the click listener keep a changing font index across taps.
            // It is rebuilt on every bind, so the index starts at 0 again whenever the card is
            // rebound.
            int[] mPosition = new int[]{0};


            ((ImageView) binding.fontButton).setOnClickListener(new EditClickListener(
                    mHolder, mPosition, fontList, 12));

            ((LinearLayout) binding.editLayout).setOnClickListener(new EditTextClickListener(
                    mHolder, model, 0));

            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(mHolder, 4));


            // Without a saved name the card shows "User". Without a saved photo it shows the
            // default user drawable.
            SharedPreferences prefs = adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            String name = prefs.getString("userName", "User");
            // Stored as a URI string and parsed before loading.
            String photoUri = prefs.getString("userPhoto", null);

            ((TextView) binding.userNameText).setText(name);

            if (photoUri != null) {
                Picasso imageLoader = Picasso.get();
                // AppUtils builds the request from the parsed URI and the default user drawable's
                // ID, and configureRequest then applies setting 4 to it.
                RequestCreator request = AppUtils.loadImage(imageLoader, imageLoader, Uri.parse(photoUri), R.drawable.user);
                AppUtils.configureRequest(4, request);
                // With a null callback Picasso loads into the photo view without reporting success
                // or failure.
                request.into((ImageView) binding.userPhoto, null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }


            ((ImageView) binding.saveButton).setOnClickListener(new ActionClickListener4(mHolder, 0));

            ((LinearLayout) binding.cardLayout).setOnClickListener(new EditTextClickListener(
                    mHolder, model, 1));

            ((LinearLayout) binding.shareLayout).setOnClickListener(new EditTextClickListener(
                    mHolder, model, 2));


            // This must be assigned before setRandomBackground, which picks indices from it.
            adapter.bgResources = new int[]{R.drawable.bg1, R.drawable.bg2, R.drawable.bg5,
                    R.drawable.bg6, R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10,
                    R.drawable.frnd1, R.drawable.frnd2, R.drawable.frnd3, R.drawable.frnd4,
                    R.drawable.frnd5, R.drawable.frnd6, R.drawable.frnd7, R.drawable.frnd8,
                    R.drawable.frnd10};

            new Random().nextInt(adapter.bgResources.length);
            // A new background is drawn on every bind, so a card can change its look when it
            // scrolls back into view.
            setRandomBackground(adapter, mHolder);


            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new ActionClickListener4(
                    mHolder, 1));

            ((LinearLayout) binding.saveLayout).setOnClickListener(new ActionClickListener4(
                    mHolder, 2));
        }
        // Only rows further down than any already animated slide in. Starting at -2 lets position
        // 0 animate, and rows rebound while scrolling back up do not animate.
        if (pos > lastAnimatedPosition) {
            // The platform slide_in_left animation is loaded again for each row that qualifies.
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = pos;
        }
    }

    /**
     * Pulses the heart: it scales 1 to 1.5 to 1 over 400 ms while fading from half to full opacity
     * over 300 ms, all at the same time.
     */
    public static void animateHeart(StatusAdapter8 adapter, ImageView imageView) {

        AnimatorSet animatorSet = new AnimatorSet();

        // Scale animations
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400);

        scaleY.setDuration(400);

        // Alpha animation (optional)
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5f, 1f);
        // The fade ends 100 ms before the pulse, so the heart is fully opaque for the last part of
        // the scale.
        fadeIn.setDuration(300);

        animatorSet.playTogether(scaleX, scaleY, fadeIn);

        // A new set is created on every call and is not stored anywhere.
        animatorSet.start();
    }


    /**
     * Gives the card one of three background kinds, using the adapter's shared Random.
     * adapter.bgResources must already be assigned; onBindViewHolder does that just before calling
     * here.
     */
    public static void setRandomBackground(StatusAdapter8 adapter, CardHolderOne holder) {

        Random random = adapter.random;
        // The value 0..99 splits the choice: below 60 gives an image (60%), 60..77 gives a
        // gradient (18%), and 78..99 gives a solid colour (22%).
        int selector = random.nextInt(100);

        if (selector < 60)
        {
            // Use image
            int index = random.nextInt(adapter.bgResources.length);
            ((LinearLayout) holder.cardBinding.cardLayout).setBackgroundResource(adapter.bgResources[index]);

        } else if (selector < 78)
        {
            // Use vertical gradient with random colors

            String[] startColors = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f",
                    "#076585", "#bbd2c5",
                    "#9796f0", "#b79891",
                    "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50",
                    "#2193b0", "#2193b0",
                    "#fbd786", "#203a43", "#12c2e9",
                    "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6",
                    "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3",
                    "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389",
                    "#355c7d", "#bc4e9c",
                    "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff",
                    "#06beb6", "#642b73", "#36d1dc", "#45a247",
                    "#cb356b", "#3a1c71", "#283c86", "#c0392b",
                    "#159957", "#000046", "#56ccf2", "#d66d75",
                    "#20002c", "#c33764", "#f7971e", "#8e44ad",
                    "#34e89e", "#6190e8", "#44a08d", "#200122",
                    "#0575e6", "#4568dc", "#43c6ac", "#093028",
                    "#43c6ac", "#ffafbd",
                    "#41295a"
            };
            String[] endColors = {"#da4453", "#753a88", "#fc6767", "#2b32b2",
                    "#a5cc82", "#000c40", "#536976",
                    "#fbc7d4", "#94716b",
                    "#292e49", "#292e49", "#86fde8", "#AD5389",
                    "#799f0c"
                    , "#acbb78", "#6fb1fc", "#cbcaa5",
                    "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240",
                    "#3b8d99", "#C6426E", "#4a00e0"
                    , "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8",
                    "#ff4b2b", "#93291e", "#0083b0", "#159957",
                    "#89216b", "#3c1053", "#c06c84", "#f80759",
                    "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf",
                    "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247",
                    "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4",
                    "#1d2671", "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8",
                    "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };

            // The start and end colours are drawn independently, so any start can pair with any
            // end.
            int ranNum = random.nextInt(72);

            // nextInt(72) yields 0 to 71, exactly the 72 entries each colour array holds. Colours
            // added to either array are never picked unless the bound is raised, and removing one
            // lets the index run past the end.
            int startColor = Color.parseColor(startColors[ranNum]);

            int endColor = Color.parseColor(endColors[random.nextInt(72)]);

            int[] colors = new int[]{startColor, endColor};

            // TOP_BOTTOM puts the start colour at the top, so start index 5 and end index 40 run
            // from #076585 down to #f80759.
            GradientDrawable gradient =
                    new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
            ((LinearLayout) holder.cardBinding.cardLayout).setBackground(gradient);

        } else {
            // Use solid color
            int color =
                    Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            ((LinearLayout) holder.cardBinding.cardLayout).setBackgroundColor(color);

        }
    }


    /**
     * Copies the card as it currently looks into a JPEG in a Banglas folder under Pictures. Below
     * API 29 without write permission it only asks for that permission. Otherwise it draws
     * cardLayout into a bitmap, opens an output stream through MediaStore or a plain file
     * depending on API level, and writes the image.
     */
    public static void saveImage(StatusAdapter8 adapter, CardHolderOne binding) {

        // Identifies this permission request in the activity's result callback.
        int REQUEST_CODE = 300;

        // Below API 29 writing to shared storage needs the permission. If it is missing, the code
        // only requests it and returns without saving, so the user has to tap again after
        // granting. API 29 and above go through MediaStore without it.
        if (ContextCompat.checkSelfPermission(adapter.activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

            if (adapter.activity.checkSelfPermission(android.Manifest.permission
                    .WRITE_EXTERNAL_STORAGE) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // If do not grant write external storage permission.
                // Request user to grant.
                adapter.activity.requestPermissions(new String[]
                                {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE);
            }

        } else {
            // The bitmap takes the card's current laid-out size, so the card must already be
            // measured; Bitmap.createBitmap rejects a width or height of 0.
            Bitmap bitmap = Bitmap.createBitmap(((LinearLayout) binding.cardBinding.cardLayout).getWidth(),
                    ((LinearLayout) binding.cardBinding.cardLayout).getHeight(),
                    Bitmap.Config.ARGB_8888);
            // Drawing through this canvas paints the card's background, text and child views into
            // the bitmap at their current size.
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout) binding.cardBinding.cardLayout).draw(canvas);

            try {

                // The millisecond timestamp keeps names distinct between saves.
                String fileName = System.currentTimeMillis() + ".jpg";
                // Assigned on both branches below. If either open throws, it is never used.
                OutputStream os;

                // Checked again because the else branch above is also taken below API 29 once the
                // permission has been granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = adapter.activity.getContentResolver();
                    ContentValues values = new ContentValues();
                    // This name reads the clock again and adds an Image_ prefix. fileName is only
                    // used on the older branch.
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // On API 29+ the file lands in Pictures/Banglas through RELATIVE_PATH, not a
                    // direct file path.
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                    // The insert can return null. requireNonNull then throws, and the catch below
                    // turns that into the error toast.
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    os = resolver.openOutputStream(Objects.requireNonNull(imageUri));
                } else {
                    File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!dir.exists()) {
                        // The result of mkdirs is not checked. If the folder still does not exist,
                        // opening the stream below throws and the error toast shows.
                        dir.mkdirs();
                    }
                    File f = new File(dir, fileName);
                    // Creates the file, or truncates an existing one with the same name.
                    os = new java.io.FileOutputStream(f);

                    // The scan broadcast asks the media scanner to index the file so gallery apps
                    // can list it.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(f);
                    mediaScanIntent.setData(contentUri);
                    adapter.activity.sendBroadcast(mediaScanIntent);
                }
                // JPEG at quality 100, the highest setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                os.flush();
                os.close();
                // Reached only when compress, flush and close have all returned without throwing.
                Toast.makeText(adapter.activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
                // Any failure while creating, writing or closing the file ends here and shows the
                // error toast instead of crashing.
                AppUtils.showErrorToast(adapter.activity, "Image not saved!", 0, e);
            }

        }
    }


}
