/*
 * Shows Main status texts as decorated cards in a RecyclerView, with view type 1 reserved for an
 * ad row at every 2008th position. onBindViewHolder fills a card with its text, favourite heart,
 * first font, the saved user name and photo, and a random background. It hands the holder to
 * StatusClickListener2, CardClickListener, ButtonClickListener and AdActionListener instances,
 * told apart by a kind number. saveCardImage renders a card's layout to a JPEG in a Banglas
 * pictures folder, through MediaStore on Android 10 and later or a plain file before that.
 * backgrounds is only filled during binding, so applyRandomBackground needs a bind to have run
 * first.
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

public final class StatusAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Drawable ids drawn from by applyRandomBackground; null until the first card bind, then
     * reassigned the same eight ids on every bind.
     */
    public int[] backgrounds;
    public final Activity activity;

    /**
     * Holds only Main items; adapter positions run ahead of indices here by one per ad row before
     * them.
     */
    public final List items;

    public int counterA = 0;
    public int counterB = 0;
    public int counterC = 0;

    /**
     * Names are relative to the fonts asset folder; binding only reads index 0, so each card
     * starts in f9.ttf.
     */
    public final String[] fontFiles = {
            "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf",
            "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf", "f9.ttf", "f10.ttf",
            "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf",
            "hasan.ttf", "say.ttf", "soloimanlipi.ttf"
    };

    /**
     * Starting at -2 lets position 0 animate; after that a row slides in only when its position
     * passes the highest one animated, so scrolling back up never replays it.
     */
    public int lastAnimatedPosition = -2;
    public final Random random = new Random();

    public StatusAdapter5(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }


    /**
     * Rolls 0 to 99 to pick a style: under 60 (60 in 100) a drawable from backgrounds, 60 to 77
     * (18 in 100) a gradient, 78 to 99 (22 in 100) a random solid colour. backgrounds must be set
     * and non-empty, or this throws.
     */
    public static void applyRandomBackground(StatusAdapter5 adapter, CardViewHolder3 holder) {
        Random random = adapter.random;
        int bgType = random.nextInt(100);

        if (bgType < 60) {
            int index = random.nextInt(adapter.backgrounds.length);
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(adapter.backgrounds[index]);

        } else if (bgType < 78) {
            // Both arrays hold 72 colours, matching the bound passed to nextInt below; changing
            // either length needs that bound changed too.
            String[] startColors = {
                    "#98216b","#cc2b5e","#ec008c","#1488cc","#00467f","#076585","#bbd2c5",
                    "#9796f0","#b79891","#536976","#ffe000","#799f0c","#3c1053","#4364f7",
                    "#0052d4","#334d50","#2193b0","#2193b0","#fbd786","#203a43","#12c2e9",
                    "#373b44","#aa4b6b","#6b6b83","#4b134f","#8e2de2","#f953c6","#f12711",
                    "#659999","#8360c3","#544a7d","#009fff","#654ea3","#ff416c","#ed213a",
                    "#00b4db","#642b73","#da4453","#ad5389","#355c7d","#bc4e9c","#fc5c7d",
                    "#c94b4b","#ff9966","#7f00ff","#06beb6","#642b73","#36d1dc","#45a247",
                    "#cb356b","#3a1c71","#283c86","#c0392b","#159957","#000046","#56ccf2",
                    "#d66d75","#20002c","#c33764","#f7971e","#8e44ad","#34e89e","#6190e8",
                    "#44a08d","#200122","#0575e6","#4568dc","#43c6ac","#093028","#43c6ac",
                    "#ffafbd","#41295a"
            };
            String[] endColors = {
                    "#da4453","#753a88","#fc6767","#2b32b2","#a5cc82","#000c40","#536976",
                    "#fbc7d4","#94716b","#292e49","#292e49","#86fde8","#AD5389","#799f0c",
                    "#acbb78","#6fb1fc","#cbcaa5","#6dd5ed","#f7797d","#2c5364","#f64f59",
                    "#4286f4","#493240","#3b8d99","#C6426E","#4a00e0","#b91d73","#f5af19",
                    "#f4791f","#2ebf91","#ffd452","#ec2f4b","#eaafc8","#ff4b2b","#93291e",
                    "#0083b0","#159957","#89216b","#3c1053","#c06c84","#f80759","#6a82fb",
                    "#4b134f","#0082c8","#ff5e62","#e100ff","#48b1bf","#c6426e","#1CB5E0",
                    "#5b86e5","#bd3f32","#ffaf7b","#45a247","#8e44ad","#155799","#1cb5e0",
                    "#2f80ed","#e29587","#cbb4d4","#1d2671","#8e44ad","#ffd200","#0f3443",
                    "#a7bfe8","#093637","#6f0000","#021b79","#b06ab3","#191654","#237a57",
                    "#2193b0","#ffc3a0"
            };

            // Start and end are drawn independently, so rolls of 3 and 50 pair startColors[3] with
            // endColors[50].
            GradientDrawable gradient = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            Color.parseColor(startColors[random.nextInt(72)]),
                            Color.parseColor(endColors[random.nextInt(72)])
                    }
            );
            ((LinearLayout) holder.binding.cardLayout).setBackground(gradient);

        } else {
            int r = random.nextInt(256);
            int g = random.nextInt(256);
            int b = random.nextInt(256);
            // Alpha is fixed at 255 so the colour is opaque; each channel falls in 0 to 255.
            int color = Color.argb(255, r, g, b);
            ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(color);
        }
    }


    @Override
    public final int getItemCount() {
        // Integer division makes the round a no-op: 5000 items give 5000 + 5000 / 2008 = 5002
        // rows, two of them ads at 2007 and 4015; an empty list gives 0.
        return items.size() > 0 ? items.size() + Math.round(items.size() / 2008) : items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Positions 2007, 4015 and so on are ads; lists under 2008 items never reach one.
        return ((position + 1) % 2008 == 0) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);

        if (viewType == 0) {
            CardBinding binding = AppUtils.inflateCardBinding(parent, parent);
            return new CardViewHolder3(this, binding);
        } else if (viewType == 1){
            View view = inflater.inflate(R.layout.layout_ad, parent, false);
            return new AdViewHolder(view);
        }

        // Reached only for a type other than 0 or 1, which getItemViewType never returns.
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder.getItemViewType() == 0) {
            // Subtracts the ads before this row: position 2008 maps to item 2007, and 4016 to
            // 4014.
            int itemPosition = position - Math.round(position / 2008);
            CardViewHolder3 viewHolder = (CardViewHolder3) holder;

            Main item = (Main) items.get(itemPosition);
            CardBinding binding = viewHolder.binding;

            ((TextView) binding.statusText).setText(item.getDes());

            // Built fresh on each bind and read straight away, so the heart reflects what is
            // stored now rather than a cached list.
            com.google.android.gms.internal.measurement.l3_2 favoriteDB = new com.google.android.gms.internal.measurement.l3_2(viewHolder.owner.activity, 16);
            ArrayList data = favoriteDB.getFavorites();
            // The check reads the text view, so it relies on setText above having already put this
            // item's text in it.
            if (AppUtils.isFavorite((TextView) binding.statusText, data)) {
                ((ImageView) binding.favoriteIcon).setBackground(viewHolder.owner.activity.getDrawable(R.drawable.ic_favorite_red_24dp));
                // Favourite cards pulse each time they are bound, including when scrolled back
                // into view.
                animatePulse(viewHolder.owner, (ImageView) binding.favoriteIcon);
            }else {
                ((ImageView) binding.favoriteIcon).setBackground(viewHolder.owner.activity.getDrawable(R.drawable.baseline_favorite_border_24));
            }


            ((ImageView) binding.favoriteIcon).setOnClickListener(new StatusClickListener2(viewHolder, favoriteDB, item, 6));



            // Unlike the field, these names carry the fonts/ prefix; this list, not the field,
            // goes to the font button's listener.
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

            // A missing or unreadable asset throws; the stack trace is printed and the text keeps
            // its current typeface.
            try {
                Typeface typeface = Typeface.createFromAsset(viewHolder.owner.activity.getAssets(),
                        "fonts/" + viewHolder.owner.fontFiles[0]);

                ((TextView) binding.statusText).setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A one-element array gives the listener an index it can change; it restarts at 0 on
            // every bind.
            final int[] currentFontIndex = {0};


            ((ImageView) binding.fontButton).setOnClickListener(new StatusClickListener2(viewHolder, currentFontIndex, fontFiles, 7));



            ((LinearLayout) binding.editLayout).setOnClickListener(new CardClickListener(viewHolder, item, 0));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(viewHolder, 15, 0));

            // Missing values fall back to the name User and the R.drawable.user image.
            SharedPreferences sharedPreferences = viewHolder.owner.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            String userName = sharedPreferences.getString("userName", "User");
            String userPhoto = sharedPreferences.getString("userPhoto", null);

            ((TextView) binding.userNameText).setText(userName);

            if (userPhoto != null) {
                Picasso picasso = Picasso.get();
                RequestCreator request = AppUtils.loadImage(picasso, picasso, Uri.parse(userPhoto), R.drawable.user);
                AppUtils.configureRequest(15, request);
                request.into((ImageView) binding.userPhoto, null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }


            ((ImageView) binding.saveButton).setOnClickListener(new AdActionListener(viewHolder, 0));

            ((LinearLayout) binding.cardLayout).setOnClickListener(new CardClickListener(viewHolder, item, 1));
            ((LinearLayout) binding.shareLayout).setOnClickListener(new CardClickListener(viewHolder, item, 2));

            // Must be assigned before applyRandomBackground, which indexes into it.
            viewHolder.owner.backgrounds = new int[]{
                    R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6,
                    R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10
            };
            new java.util.Random().nextInt(viewHolder.owner.backgrounds.length);

            // Runs on every bind, so a recycled or rebound card gets a fresh random background.
            applyRandomBackground(viewHolder.owner, viewHolder);

            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new AdActionListener(viewHolder, 1));

            ((LinearLayout) binding.saveLayout).setOnClickListener(new AdActionListener(viewHolder, 2));

        }

        // Sits outside the type check, so ad rows slide in too.
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }



    /**
     * Saves item's cardLayout as a JPEG when WRITE_EXTERNAL_STORAGE is granted or the device runs
     * Android 10 (Q) or later, where MediaStore needs no such permission; otherwise it requests
     * the permission with code 300 and saves nothing on this call.
     */
    public static void saveCardImage(StatusAdapter5 viewHolder, CardViewHolder3 item) {
        Activity activity = viewHolder.activity;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {



            // Uses the layout's current size; an unmeasured layout with width or height 0 makes
            // createBitmap throw.
            Bitmap bitmap = Bitmap.createBitmap(
                    ((LinearLayout) item.binding.cardLayout).getWidth(),
                    ((LinearLayout) item.binding.cardLayout).getHeight(),
                    Bitmap.Config.ARGB_8888
            );

            // Drawing the layout onto the bitmap's canvas captures exactly what the card shows,
            // background included.
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout) item.binding.cardLayout).draw(canvas);

            try {
                OutputStream outputStream;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // A millisecond timestamp keeps names distinct between saves.
                    String fileName = "Image_" + System.currentTimeMillis() + ".jpg";

                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // Places the image under Pictures/Banglas.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    // insert can return null; requireNonNull then throws, which the catch below
                    // reports as an error toast.
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    outputStream = resolver.openOutputStream(Objects.requireNonNull(imageUri));

                } else {
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }

                    String fileName = System.currentTimeMillis() + ".jpg";
                    File file = new File(directory, fileName);
                    outputStream = new FileOutputStream(file);

                    // Asks the media scanner to index the file so gallery apps can list it.
                    Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    mediaScanIntent.setData(Uri.fromFile(file));
                    activity.sendBroadcast(mediaScanIntent);
                }

                // Quality 100 is the highest JPEG setting, giving the largest file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.flush();
                outputStream.close();

                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();

            } catch (Exception e) {
                // Any failure while opening, writing or closing ends here with an error toast.
                AppUtils.showErrorToast(activity, "Image not saved!", Toast.LENGTH_SHORT, e);
            }




        } else {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
        }


    }



    /**
     * Scales the icon to 1.5 times and back over 400 ms on both axes while fading it from half to
     * full opacity over 300 ms, all started together.
     */
    public static void animatePulse(StatusAdapter5 holder, ImageView favImg) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(favImg, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(favImg, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400L);

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(favImg, View.ALPHA, 0.5f, 1f);
        fadeIn.setDuration(300L);

        animatorSet.playTogether(scaleX, scaleY, fadeIn);
        animatorSet.start();
    }

}
