/*
 * Shows one list that mixes image posts and text statuses, and picks one of two card layouts by
 * each item's class. Image cards load their picture with Picasso and show a favourite state looked
 * up by the image URL. Text cards get a random background, a random font, the stored user name and
 * photo, and listeners for sharing, saving, fonts and favourites. The static helpers
 * setRandomBackground, saveImage and animateView take the adapter and a holder and work through
 * the adapter's shared Random, backgroundIds and activity, so the click listeners can call them.
 * saveImage draws a text card to a bitmap and writes it as a JPEG under Pictures/Banglas.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardBinding;
import app.binding.ReligionCardViews;
import app.editor.ActionClickListener;
import app.tasks.AppUtils;
import app.tasks.TaskScheduler;

import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.obdatec.banglaloveromantic.Model.ReligionModelText;
import com.obdatec.banglaloveromantic.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.google.android.gms.internal.ads.g60;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Random;

public final class StatusListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, open assets and SharedPreferences, show toasts and request
     * permissions.
     */
    public final Activity activity;
    /**
     * Holds every ReligionModel entry first, then every ReligionModelText entry, so adapter
     * positions index this combined list.
     */
    public final ArrayList items;
    /**
     * Image cards ask its getFavorites() whether it contains the card's image URL to pick the
     * heart icon.
     */
    public final g60 favorites;

    public long lastUpdate;
    /**
     * Shared by all cards and replaced on each text-card bind and by each image-background pick in
     * setRandomBackground.
     */
    public int[] backgroundIds;
    public int pendingCount = 0;
    public int cachedCount = 0;
    /**
     * Font file names under assets/fonts/. A text card first tries index 0 and then gets a random
     * entry from the 18.
     */
    public final String[] fontFiles = {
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
     * One generator shared by every bind and background pick.
     */
    public final Random random = new Random();
    public final TaskScheduler scheduler = new TaskScheduler(5, this);

    /**
     * Both lists are copied into a new list, so later changes to the caller's lists do not reach
     * the adapter. A null list is skipped, so either kind of item can be absent.
     */
    public StatusListAdapter(androidx.fragment.app.FragmentActivity activity, ArrayList religionList , ArrayList religionListText) {
        this.activity = activity;
        this.items = new ArrayList<>();
        if (religionList != null) {
            this.items.addAll(religionList);
        }
        if (religionListText != null) {
            this.items.addAll(religionListText);
        }
        this.favorites = new g60(activity);
    }

    /**
     * Returns 0 for image posts, 1 for text statuses and -1 for anything else.
     */
    @Override
    public final int getItemViewType(int position) {
        Object item = items.get(position);

        if (item instanceof ReligionModel) {
            return 0;
        } else if (item instanceof ReligionModelText) {
            return 1;
        } else {
            return -1; // Unknown type
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than 0 gets the text-card layout, including -1 for unknown items.
        if (viewType == 0) {
            // Inflate layout for ReligionModel
            View view = LayoutInflater.from(activity).inflate(R.layout.cardviewitem2_trending, parent, false);
            return new ItemViewHolder(this, view);
        } else {
            // Inflate layout for ReligionModelText
            View view = LayoutInflater.from(activity).inflate(R.layout.card_layout_alone2, parent, false);
            return new ItemViewHolder2(this, view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both the holder class and the item class must match a branch. On a mismatch, such as an
        // unknown item in a text holder, nothing is bound and the recycled view keeps its old
        // content.
        Object item = items.get(position);

        if (holder instanceof ItemViewHolder && item instanceof ReligionModel) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            ReligionModel model = (ReligionModel) item;
            ReligionCardViews views = itemHolder.views;

            // Picasso shows the loading image until the URL resolves and the user drawable if it
            // fails. No completion callback is passed.
            RequestCreator request = Picasso.get().load(model.getIurl());
            request.placeholder(R.drawable.loadingimg );
            request.error(R.drawable.user);
            request.into((ImageView) views.posterImage, null);

            // The favourite state is read once per bind and passed to FavoriteClickListener, so
            // that listener starts from the state at bind time.
            boolean isFav =
                    itemHolder.adapter.favorites.getFavorites().contains(model.getIurl());

            ImageView favoriteButton = (ImageView) views.favoriteIcon;

            favoriteButton.setImageResource(
                    isFav
                            ? R.drawable.ic_favorite_red_24dp
                            : R.drawable.baseline_favorite_border_24
            );

            // The share button, copy layout and poster image all get PosterClickListener, told
            // apart only by the codes 0, 1 and 2.
            favoriteButton.setOnClickListener(
                    new FavoriteClickListener(itemHolder, isFav, model)
            );
            ((ImageView) views.shareButton).setOnClickListener(new PosterClickListener(
                    itemHolder, model, 0));
            ((LinearLayout) views.copyLayout).setOnClickListener(new PosterClickListener(
                    itemHolder, model, 1));
            ((LinearLayout) views.menuLayout).setOnClickListener(new ActionClickListener(1, itemHolder));
            ((ImageView) views.posterImage).setOnClickListener(new PosterClickListener(
                    itemHolder, model, 2));

        } else if (holder instanceof ItemViewHolder2 && item instanceof ReligionModelText) {
            ItemViewHolder2 textHolder = (ItemViewHolder2) holder;
            ReligionModelText model = (ReligionModelText) item;
            CardBinding binding = textHolder.binding;

            TextView textView = (TextView) binding.statusText;
            textView.setText(model.getText());

            // A tap on the status text gets ActionClickListener8 with code 2 and the text model.
            textView.setOnClickListener(new ActionClickListener8(2,
                    textHolder, model));

            ((LinearLayout) binding.shareLayout).setOnClickListener(new androidx.appcompat.widget.c_2(5,
                    textHolder, model));

            StatusListAdapter adapter = textHolder.adapter;
            // The background is chosen before any other text-card setup, so every bind of a
            // recycled card can show a new one.
            setRandomBackground(adapter, textHolder);

            String[] fonts =
                    adapter.fontFiles;

            // The menu listeners are built with this holder and a code from 0 to 3. The code is
            // what separates them.
            View fontLayout = (LinearLayout) binding.saveLayout;
            fontLayout.setOnClickListener(new MenuClickListener(
                    textHolder, 0));
            ((LinearLayout) binding.backgroundLayout).setOnClickListener(new MenuClickListener(
                    textHolder, 1));
            fontLayout.setOnClickListener(new MenuClickListener(
                    textHolder, 2));

            // The same 33 image backgrounds as setRandomBackground's image list. This card's
            // background is already set above, so the array only matters to code that reads
            // backgroundIds later.
            adapter.backgroundIds =
                    new int[]{
                            R.drawable.bg1,
                            R.drawable.bg2,
                            R.drawable.bg5,
                            R.drawable.bg6,
                            R.drawable.bg7,

                            R.drawable.bg8,
                            R.drawable.bg9,
                            R.drawable.bg10,
                            R.drawable.bg11,
                            R.drawable.bg12,

                            R.drawable.bg13,
                            R.drawable.bg14,
                            R.drawable.bg15,
                            R.drawable.bg16,
                            R.drawable.bg18,

                            R.drawable.bg19,
                            R.drawable.bg20,
                            R.drawable.bg21,
                            R.drawable.bg22,
                            R.drawable.bg23,

                            R.drawable.bg24,
                            R.drawable.bg26,

                            R.drawable.attitude1,
                            R.drawable.attitude2,
                            R.drawable.attitude3,
                            R.drawable.attitude4,
                            R.drawable.attitude5,
                            R.drawable.attitude6,
                            R.drawable.attitude7,
                            R.drawable.attitude8,
                            R.drawable.attitude9,
                            R.drawable.attitude10,
                            R.drawable.attitude11
                    };

            ((ImageView) binding.saveButton).setOnClickListener(
                    new MenuClickListener(textHolder, 3)
            );

            //------------Favoutite ------------
            com.google.android.gms.internal.measurement.l3_2 favoriteManager = new com.google.android.gms.internal.measurement.l3_2(
                    adapter.activity,
                    16
            );

            // The favourite check and the favourite listener below both use this object, built
            // with the activity and 16.
            ImageView favoriteIcon = (ImageView) binding.favoriteIcon;

            // When AppUtils.isFavorite is true for the text view and the stored favorites, the red
            // heart is set as the background and pulsed by animateView. Otherwise the outline
            // heart is shown without animation.
            if (AppUtils.isFavorite(
                    textView,
                    favoriteManager.getFavorites()
            )) {

                favoriteIcon.setBackground(
                        adapter.activity.getDrawable(
                                R.drawable.ic_favorite_red_24dp
                        )
                );

                animateView(adapter, favoriteIcon);

            } else {

                favoriteIcon.setBackground(
                        adapter.activity.getDrawable(
                                R.drawable.baseline_favorite_border_24
                        )
                );
            }

            // Code 14 gives the listener the favourites object and the model, so a tap can act on
            // this status.
            favoriteIcon.setOnClickListener(new StatusClickListener2(
                    textHolder,
                    favoriteManager,
                    model,
                    14
            ));

            // First loads fonts[0]. If the asset cannot be read, the error is only printed and the
            // text view keeps its current typeface.
            try {

                Typeface tf =
                        Typeface.createFromAsset(
                                adapter.activity.getAssets(),
                                "fonts/" +
                                        fonts[0]
                        );

                textView.setTypeface(tf);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The same 18 files as fontFiles, already prefixed with "fonts/" and in a different
            // order, for the font button.
            final String[] PER_FONTS = {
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
                    "fonts/soloimanlipi.ttf"};

            // A one-element array works as a mutable int that the listener below shares by
            // reference. Each bind starts it at 0.
            final int[] FONT_CYCLE = {0};

            ((ImageView) binding.fontButton).setOnClickListener(
                    new StatusClickListener2(
                            textHolder,
                            FONT_CYCLE,
                            PER_FONTS,
                            15
                    )
            );

            // Start each card with a random font
            int randomFont = new Random().nextInt(fonts.length);
            // The random index runs from 0 to 17 and overrides the font set above. On failure this
            // path falls back to Typeface.DEFAULT.
            try {
                Typeface tf = Typeface.createFromAsset(textHolder.itemView.getContext().getAssets(), "fonts/" + fonts[randomFont]);
                textView.setTypeface(tf);
            } catch (Exception e) {
                e.printStackTrace();
                textView.setTypeface(Typeface.DEFAULT);
            }

            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(
                    textHolder, 19, 0));

            // Reads the "UserData" preferences. Without saved values the name shows "User" and the
            // photo stays null, so the user placeholder is used.
            SharedPreferences sp = adapter.activity.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            String userName = sp.getString("userName", "User");
            String userPhoto = sp.getString("userPhoto", null);

            ((TextView) binding.userNameText).setText(userName);

            if (userPhoto != null) {
				// The stored photo string is parsed as a Uri. AppUtils builds the request with the
				// user drawable and configures it with 19 before it loads into the photo view.
				Picasso loader = Picasso.get();

				RequestCreator req = AppUtils.loadImage(
					loader, loader, Uri.parse(userPhoto), R.drawable.user);

				AppUtils.configureRequest(19, req);
				req.into((ImageView) binding.userPhoto, null);
			} else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Equals the combined count of both input lists.
        return items.size();
    }

    /* =========================
           TEXT DESIGN
       ========================= */

    public static void setRandomBackground(final StatusListAdapter adapter, final ItemViewHolder2 holder) {
        // Draws 0 to 99 to pick a style. Below 60 gives an image (60 of 100 values), 60 to 77 a
        // two-colour gradient (18 values), and 78 to 99 a solid colour (22 values). For example,
        // 70 falls in the gradient branch.
        Random random = adapter.random;
        int randomNumber = random.nextInt(100);

        if (randomNumber < 60) {
            // Replaces the adapter-wide array before indexing it, so this branch never depends on
            // what another bind left there.
            adapter.backgroundIds = new int[]{
                    R.drawable.bg1,  R.drawable.bg2, R.drawable.bg5, R.drawable.bg6, R.drawable.bg7,
                    R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.bg11, R.drawable.bg12,
                    R.drawable.bg13, R.drawable.bg14, R.drawable.bg15, R.drawable.bg16, R.drawable.bg18,
                    R.drawable.bg19, R.drawable.bg20, R.drawable.bg21, R.drawable.bg22, R.drawable.bg23,
                    R.drawable.bg24,  R.drawable.bg26,
                    R.drawable.attitude1,
                    R.drawable.attitude2,
                    R.drawable.attitude3,
                    R.drawable.attitude4,
                    R.drawable.attitude5,
                    R.drawable.attitude6,
                    R.drawable.attitude7,
                    R.drawable.attitude8,
                    R.drawable.attitude9,
                    R.drawable.attitude10,
                    R.drawable.attitude11,
            };

            // With 33 entries the index runs from 0 to 32.
            int randomIndex = random.nextInt(adapter.backgroundIds.length);
            ((LinearLayout) holder.binding.cardLayout).setBackgroundResource(adapter.backgroundIds[randomIndex]);
        }
        else if (randomNumber < 78) {
            // Each array lists candidate colours for one end of the gradient. They are parsed on
            // every call to this branch.
            int[] colors1 = {
                    Color.parseColor("#da4453"),
                    Color.parseColor("#753a88"),
                    Color.parseColor("#fc6767"),
                    Color.parseColor("#2b32b2"),
                    Color.parseColor("#a5cc82"),
                    Color.parseColor("#000c40"),
                    Color.parseColor("#536976"),
                    Color.parseColor("#fbc7d4"),
                    Color.parseColor("#94716b"),
                    Color.parseColor("#292e49"),
                    Color.parseColor("#292e49"),
                    Color.parseColor("#86fde8"),
                    Color.parseColor("#AD5389"),
                    Color.parseColor("#799f0c"),
                    Color.parseColor("#acbb78"),
                    Color.parseColor("#6fb1fc"),
                    Color.parseColor("#cbcaa5"),
                    Color.parseColor("#6dd5ed"),
                    Color.parseColor("#f7797d"),
                    Color.parseColor("#2c5364"),
                    Color.parseColor("#f64f59"),
                    Color.parseColor("#4286f4"),
                    Color.parseColor("#493240"),
                    Color.parseColor("#3b8d99"),
                    Color.parseColor("#C6426E"),
                    Color.parseColor("#4a00e0"),
                    Color.parseColor("#b91d73"),
                    Color.parseColor("#f5af19"),
                    Color.parseColor("#f4791f"),
                    Color.parseColor("#2ebf91"),
                    Color.parseColor("#ffd452"),
                    Color.parseColor("#ec2f4b"),
                    Color.parseColor("#eaafc8"),
                    Color.parseColor("#ff4b2b"),
                    Color.parseColor("#93291e"),
                    Color.parseColor("#0083b0"),
                    Color.parseColor("#159957"),
                    Color.parseColor("#89216b"),
                    Color.parseColor("#3c1053"),
                    Color.parseColor("#c06c84"),
                    Color.parseColor("#f80759"),
                    Color.parseColor("#6a82fb"),
                    Color.parseColor("#4b134f"),
                    Color.parseColor("#0082c8"),
                    Color.parseColor("#ff5e62"),
                    Color.parseColor("#e100ff"),
                    Color.parseColor("#48b1bf"),
                    Color.parseColor("#c6426e"),
                    Color.parseColor("#1CB5E0"),
                    Color.parseColor("#5b86e5"),
                    Color.parseColor("#bd3f32"),
                    Color.parseColor("#ffaf7b"),
                    Color.parseColor("#45a247"),
                    Color.parseColor("#8e44ad"),
                    Color.parseColor("#155799"),
                    Color.parseColor("#1cb5e0"),
                    Color.parseColor("#2f80ed"),
                    Color.parseColor("#e29587"),
                    Color.parseColor("#cbb4d4"),
                    Color.parseColor("#1d2671"),
                    Color.parseColor("#8e44ad"),
                    Color.parseColor("#ffd200"),
                    Color.parseColor("#0f3443"),
                    Color.parseColor("#a7bfe8"),
                    Color.parseColor("#093637"),
                    Color.parseColor("#6f0000"),
                    Color.parseColor("#021b79"),
                    Color.parseColor("#b06ab3"),
                    Color.parseColor("#191654"),
                    Color.parseColor("#237a57"),
                    Color.parseColor("#2193b0"),
                    Color.parseColor("#ffc3a0")
            };

            int[] colors2 = {
                    Color.parseColor("#98216b"),
                    Color.parseColor("#cc2b5e"),
                    Color.parseColor("#ec008c"),
                    Color.parseColor("#1488cc"),
                    Color.parseColor("#00467f"),
                    Color.parseColor("#076585"),
                    Color.parseColor("#bbd2c5"),
                    Color.parseColor("#9796f0"),
                    Color.parseColor("#b79891"),
                    Color.parseColor("#536976"),
                    Color.parseColor("#ffe000"),
                    Color.parseColor("#799f0c"),
                    Color.parseColor("#3c1053"),
                    Color.parseColor("#4364f7"),
                    Color.parseColor("#0052d4"),
                    Color.parseColor("#334d50"),
                    Color.parseColor("#2193b0"),
                    Color.parseColor("#2193b0"),
                    Color.parseColor("#fbd786"),
                    Color.parseColor("#203a43"),
                    Color.parseColor("#12c2e9"),
                    Color.parseColor("#373b44"),
                    Color.parseColor("#aa4b6b"),
                    Color.parseColor("#6b6b83"),
                    Color.parseColor("#4b134f"),
                    Color.parseColor("#8e2de2"),
                    Color.parseColor("#f953c6"),
                    Color.parseColor("#f12711"),
                    Color.parseColor("#659999"),
                    Color.parseColor("#8360c3"),
                    Color.parseColor("#544a7d"),
                    Color.parseColor("#009fff"),
                    Color.parseColor("#654ea3"),
                    Color.parseColor("#ff416c"),
                    Color.parseColor("#ed213a"),
                    Color.parseColor("#00b4db"),
                    Color.parseColor("#642b73"),
                    Color.parseColor("#da4453"),
                    Color.parseColor("#ad5389"),
                    Color.parseColor("#355c7d"),
                    Color.parseColor("#bc4e9c"),
                    Color.parseColor("#fc5c7d"),
                    Color.parseColor("#c94b4b"),
                    Color.parseColor("#ff9966"),
                    Color.parseColor("#7f00ff"),
                    Color.parseColor("#06beb6"),
                    Color.parseColor("#642b73"),
                    Color.parseColor("#36d1dc"),
                    Color.parseColor("#45a247"),
                    Color.parseColor("#cb356b"),
                    Color.parseColor("#3a1c71"),
                    Color.parseColor("#283c86"),
                    Color.parseColor("#c0392b"),
                    Color.parseColor("#159957"),
                    Color.parseColor("#000046"),
                    Color.parseColor("#56ccf2"),
                    Color.parseColor("#d66d75"),
                    Color.parseColor("#20002c"),
                    Color.parseColor("#c33764"),
                    Color.parseColor("#f7971e"),
                    Color.parseColor("#8e44ad"),
                    Color.parseColor("#34e89e"),
                    Color.parseColor("#6190e8"),
                    Color.parseColor("#44a08d"),
                    Color.parseColor("#200122"),
                    Color.parseColor("#0575e6"),
                    Color.parseColor("#4568dc"),
                    Color.parseColor("#43c6ac"),
                    Color.parseColor("#093028"),
                    Color.parseColor("#43c6ac"),
                    Color.parseColor("#ffafbd"),
                    Color.parseColor("#41295a")
            };

            // The top colour comes from colors2 and the bottom from colors1. nextInt(72) gives an
            // index from 0 to 71 into each array.
            GradientDrawable gd = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{
                            colors2[random.nextInt(72)],
                            colors1[random.nextInt(72)]
                    });

            ((LinearLayout) holder.binding.cardLayout).setBackground(gd);
        }
        else {
            // Fully opaque, with each channel drawn from 0 to 255. For example, draws of 200, 30
            // and 90 give an opaque rgb(200,30,90).
            int color = Color.argb(255, random.nextInt(256), random.nextInt(256), random.nextInt(256));
            ((LinearLayout) holder.binding.cardLayout).setBackgroundColor(color);
        }

    }

    /**
     * Saves only when write permission is granted or the device runs Android 10 (Q) or later,
     * where MediaStore needs no such permission. Otherwise it asks for permission and returns
     * without saving.
     */
    public static void saveImage(final StatusListAdapter adapter, final ItemViewHolder2 holder) {
        final Activity activity = adapter.activity;
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // The card must already be laid out. createBitmap rejects a width or height of 0, and
            // this call sits outside the try. The layout then draws itself onto the bitmap's
            // canvas.
            Bitmap bitmap = Bitmap.createBitmap(((LinearLayout) holder.binding.cardLayout).getWidth(), ((LinearLayout) holder.binding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout) holder.binding.cardLayout).draw(canvas);

            try {
                OutputStream fos;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Android 10+ (Scoped Storage)
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues values = new ContentValues();
                    // The file name takes the current time in milliseconds, and RELATIVE_PATH puts
                    // it in Pictures/Banglas.
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + System.currentTimeMillis() + ".jpg");
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    // insert can return null. requireNonNull turns that into an exception, which
                    // the catch below reports as an error toast.
                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    Objects.requireNonNull(imageUri);
                    fos = resolver.openOutputStream(imageUri);

                } else {
                    // Android 9 and below
                    File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");

                    // The result of mkdirs is not checked. If the folder cannot be made, the
                    // FileOutputStream constructor throws and the catch reports it.
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }

                    String fileName = System.currentTimeMillis() + ".jpg";
                    File image = new File(folder, fileName);
                    fos = new FileOutputStream(image);

                    // Media Scanner Scan
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(image));
                    // Sends a scan broadcast for the new file's Uri so the media store can list
                    // it.
                    activity.sendBroadcast(mediaScanIntent);
                }

                // Common Save Logic
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // The bitmap is written at JPEG quality 100, then the stream is flushed and
                // closed. The success toast appears only after close returns.
                fos.flush();
                fos.close();

                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();

            } catch (Exception ex) {
                // Any failure in either storage path ends here with the "Image not saved!" message
                // and the exception.
                AppUtils.showErrorToast(activity, "Image not saved!", Toast.LENGTH_SHORT, ex);
            }

        } else {

            // Reached only below Android 10 without the permission. The request uses code 300, its
            // result goes to the activity, and nothing here retries the save.
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                // Directly request permission
                activity.requestPermissions(
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        300
                );
            }
        }

    }

    /**
     * Pulses a view by growing it from 1 to 1.5 and back to 1 on both axes while it fades in from
     * half opacity.
     */
    public static void animateView(final StatusListAdapter adapter, ImageView view) {

        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(
                view,
                View.SCALE_X,
                1f, 1.5f, 1f);

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(
                view,
                View.SCALE_Y,
                1f, 1.5f, 1f);

        // The helper receives both scale animators and 400 ms. The line after it sets scaleY to
        // 400 ms again.
        AppUtils.setAnimatorDuration(scaleX, scaleY, 400L);
        scaleY.setDuration(400);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(
                view,
                View.ALPHA,
                0.5f, 1f);
        // The fade lasts 300 ms, so it finishes 100 ms before the scaling.
        alpha.setDuration(300);

        // playTogether starts all three animators at the same moment when the set starts.
        animatorSet.playTogether(scaleX, scaleY, alpha);
        animatorSet.start();
    }
}
