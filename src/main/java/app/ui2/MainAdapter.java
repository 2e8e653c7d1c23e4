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

/**
 * Lists Main items as cards, with ad rows mixed in. It takes permission results but ignores them.
 */
public final class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    public final Activity activity;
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
            int main_len = items.size();
            // This is integer division, so Math.round changes nothing. For example, 4016 items
            // give 4016 + 2 = 4018 rows, and fewer than 2008 items add no ad row.
            int double_factor = Math.round(items.size() / 2008);
            return main_len + double_factor;
        } else {
            return items.size();
        }
    }

    // every 2008th position is an ad
    @Override
    public final int getItemViewType(int position) {
        // Shifting by one puts the ads at positions 2007, 4015 and so on, never at position 0.
        int val_one = position + 1;
        boolean cond_a = (val_one % 2008) == 0;
        return cond_a ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == 0) {
            // Each ad row above a position shifts the item index down by one. For example,
            // position 2008 maps to item 2007 and position 4016 maps to item 4014.
            int mod_position = Math.round(position / 2008);
            int pos_prime = position - mod_position;
            CardViewHolder5 card_holder = (CardViewHolder5) viewHolder;
            Main shayaris = (Main) items.get(pos_prime);

            CardBinding cardBinding = card_holder.binding;
            ((TextView) cardBinding.statusText).setText(shayaris.getDes());

            MainAdapter adapter_ref = card_holder.adapter;
            // A new l3_2 is built on every bind. isFavorite checks the text against its D() list,
            // and the same instance goes to the favourite listener.
            com.google.android.gms.internal.measurement.l3_2 l3_signature =
                    new com.google.android.gms.internal.measurement.l3_2(adapter_ref.activity, 16);
            ArrayList arrl = l3_signature.getFavorites();
            ImageView imgv_fav = (ImageView) cardBinding.favoriteIcon;
            Context ctx_main = adapter_ref.activity;
            if (AppUtils.isFavorite((TextView) cardBinding.statusText, arrl)) {
                imgv_fav.setBackground(ctx_main.getDrawable(R.drawable.ic_favorite_red_24dp));
                MainAdapter.animatePulse(adapter_ref, imgv_fav);
            } else {
                imgv_fav.setBackground(ctx_main.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            imgv_fav.setOnClickListener(new StatusClickListener2(card_holder, l3_signature, shayaris, 8));

            // fontFiles[0] is the starting font. A failed load is only printed, so the bind goes
            // on with the current typeface.
            String target_path = "fonts/" + adapter_ref.fontFiles[0];
            try {
                Typeface tf_init = Typeface.createFromAsset(ctx_main.getAssets(), target_path);
                ((TextView) cardBinding.statusText).setTypeface(tf_init);
            } catch (Exception exc) {
                exc.printStackTrace();
            }

            // fonts cycled through by the font button
            String[] font_shifter = {
                    "fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf",
                    "fonts/f1.ttf", "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf",
                    "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf", "fonts/f10.ttf",
                    "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"
            };

            // The one-element array gives the font listener a mutable index. It restarts at 0 on
            // every bind, so a recycled card starts the cycle again.
            int[] pointer = new int[]{0};
            ImageView imgFont = (ImageView) cardBinding.fontButton;
            imgFont.setOnClickListener(new StatusClickListener2(card_holder, pointer, font_shifter, 9));

            LinearLayout llEdit = (LinearLayout) cardBinding.editLayout;
            llEdit.setOnClickListener(new EditClickListener3(card_holder, shayaris, 0));

            TextView t2_local = (TextView) cardBinding.nameView;
            t2_local.setOnClickListener(new ButtonClickListener(card_holder, 16));

            // If nothing is stored, the name falls back to "User" and the photo to the placeholder
            // drawable.
            SharedPreferences prefs_obj = ctx_main.getSharedPreferences("UserData", 0);
            String unm_key = prefs_obj.getString("userName", "User");
            String pkey = prefs_obj.getString("userPhoto", null);

            ((TextView) cardBinding.userNameText).setText(unm_key);

            ImageView imgProf = (ImageView) cardBinding.userPhoto;
            if (pkey != null) {
                Picasso i_loader = Picasso.get();
                RequestCreator img_req = AppUtils.loadImage(i_loader, i_loader, Uri.parse(pkey), R.drawable.user);
                AppUtils.configureRequest(16, img_req);
                img_req.into(imgProf, null);
            } else {
                imgProf.setImageResource(R.drawable.user);
            }

            ImageView shareIcon = (ImageView) cardBinding.saveButton;
            shareIcon.setOnClickListener(new AdShareClickListener(card_holder, 0));

            LinearLayout card_holder_lay = (LinearLayout) cardBinding.cardLayout;
            card_holder_lay.setOnClickListener(new EditClickListener3(card_holder, shayaris, 1));

            LinearLayout wpBtn = (LinearLayout) cardBinding.shareLayout;
            wpBtn.setOnClickListener(new EditClickListener3(card_holder, shayaris, 2));

            // applyRandomBackground reads backgroundIds, so the array has to be set before that
            // call. It is set again on every bind.
            adapter_ref.backgroundIds = new int[]{R.drawable.m1, R.drawable.m2, R.drawable.m3, R.drawable.m4, R.drawable.m5, R.drawable.m6};
            Random r = new Random();
            int indexSel = r.nextInt(adapter_ref.backgroundIds.length);
            MainAdapter.applyRandomBackground(adapter_ref, card_holder);

            LinearLayout footer_container = (LinearLayout) cardBinding.backgroundLayout;
            footer_container.setOnClickListener(new AdShareClickListener(card_holder, 1));

            LinearLayout act_bundle = (LinearLayout) cardBinding.saveLayout;
            act_bundle.setOnClickListener(new AdShareClickListener(card_holder, 2));
        }

        // lastAnimatedPosition starts at -2 so that position 0 animates. After that, only rows
        // beyond the highest position bound so far slide in, and scrolling back does not animate
        // again.
        if (position > lastAnimatedPosition) {
            Animation anim = AnimationUtils.loadAnimation(this.activity, android.R.anim.slide_in_left);
            viewHolder.itemView.startAnimation(anim);
            lastAnimatedPosition = position;
        }
    }

    public int lastAnimatedPosition = -2;

    @Override
    public final void onRequestPermissionsResult(int reqCode, String[] permissions, int[] grantResults) {
        // No-op
    }

    /**
     * Pops the icon: it scales to 1.5 and back over 400 ms while fading in from half opacity over
     * 300 ms, all at the same time.
     */
    public static void animatePulse(MainAdapter adapter_obj, ImageView imgV_target) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(imgV_target, View.SCALE_X, 1.0f, 1.5f, 1.0f);
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(imgV_target, View.SCALE_Y, 1.0f, 1.5f, 1.0f);
        AppUtils.setAnimatorDuration(oa1, oa2, 400L);
        oa2.setDuration(400L);
        ObjectAnimator oa3 = ObjectAnimator.ofFloat(imgV_target, View.ALPHA, 0.5f, 1.0f);
        oa3.setDuration(300);
        animatorSet.playTogether(oa1, oa2, oa3);
        animatorSet.start();
    }

    public static void saveImage(MainAdapter target_ad, CardViewHolder5 holderDao) {
        Activity obj_activity = target_ad.activity;
        Context gen_context = obj_activity;

        // Write permission matters only below API 29. From 29 on, the image goes through
        // MediaStore and the check result is ignored.
        boolean qcheck = ContextCompat.checkSelfPermission(obj_activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0;

        boolean execute = true;

        if (qcheck && Build.VERSION.SDK_INT < 29) {
            execute = false;
        }

        if (execute) {
            // The card is drawn as it looks now, at its current laid-out size.
            int dim_w = ((LinearLayout) holderDao.binding.cardLayout).getWidth();
            int dim_h = ((LinearLayout) holderDao.binding.cardLayout).getHeight();
            Bitmap b_canvas = Bitmap.createBitmap(dim_w, dim_h, Bitmap.Config.ARGB_8888);
            Canvas drw = new Canvas(b_canvas);
            ((LinearLayout) holderDao.binding.cardLayout).draw(drw);

            try {
                OutputStream target_osm;

                if (Build.VERSION.SDK_INT >= 29) {
                    ContentResolver res_ctl = gen_context.getContentResolver();
                    ContentValues cval = new ContentValues();
                    // The name becomes "Image_<millis>.jpg" under Pictures/Banglas.
                    String t_stx = System.currentTimeMillis() + ".jpg";
                    cval.put(MediaStore.Images.Media.DISPLAY_NAME, "Image_" + t_stx);
                    cval.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                    cval.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    Uri t_ext = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    Uri obj_stored = res_ctl.insert(t_ext, cval);
                    // insert can return null. This turns that into an exception, which the catch
                    // below reports as "Image not saved!".
                    Objects.requireNonNull(obj_stored);
                    target_osm = res_ctl.openOutputStream(obj_stored);
                } else {
                    // Below API 29 the folder is created on the first save.
                    File ext_dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                    File subpath = new File(ext_dir, "Banglas");
                    boolean q_exists = subpath.exists();
                    if (!q_exists) {
                        subpath.mkdirs();
                    }
                    String obj_stamp_str = System.currentTimeMillis() + ".jpg";
                    File local_obj = new File(subpath, obj_stamp_str);
                    target_osm = new FileOutputStream(local_obj);
                    Intent t_brd = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri fuo_path = Uri.fromFile(local_obj);
                    t_brd.setData(fuo_path);
                    obj_activity.sendBroadcast(t_brd);
                }

                Bitmap.CompressFormat jpg_fmt = Bitmap.CompressFormat.JPEG;
                // JPEG at quality 100; the same stream is used on both API paths.
                b_canvas.compress(jpg_fmt, 100, target_osm);
                target_osm.flush();
                target_osm.close();

                Toast.makeText(obj_activity, "Image saved in Banglas folder", 0).show();
            } catch (Exception exc) {
                String der_msg = "Image not saved!";
                AppUtils.showErrorToast(obj_activity, der_msg, 0, exc);
            }
        } else {
            // Without the permission, the request is made with code 300. The result callback does
            // nothing, so the user has to tap save again after granting.
            String perm_str = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            int verify_res = obj_activity.checkSelfPermission(perm_str);
            boolean granted_flg = verify_res == 0;
            if (!granted_flg) {
                String[] r_perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                int c_token = 300;
                obj_activity.requestPermissions(r_perms, c_token);
            }
        }
    }

    public int[] backgroundIds;

    /**
     * Chooses one of three background styles: a drawable 60% of the time (0 to 59), a gradient 18%
     * (60 to 77), and an opaque random colour 22% (78 to 99).
     */
    public static void applyRandomBackground(MainAdapter adapter_main, CardViewHolder5 card_set) {
        Random gen_obj = adapter_main.random;
        int val_weight = gen_obj.nextInt(100);

        if (val_weight < 60) {
            // backgroundIds must already be set, or this throws NullPointerException.
            int idx_ptr = gen_obj.nextInt(adapter_main.backgroundIds.length);
            int selected_res = adapter_main.backgroundIds[idx_ptr];
            ((LinearLayout) card_set.binding.cardLayout).setBackgroundResource(selected_res);
        } else if (val_weight < 78) {
            String[] pallete_a = {
                    "#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976",
                    "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43",
                    "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3",
                    "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d",
                    "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b",
                    "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e",
                    "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac",
                    "#ffafbd", "#41295a"
            };
            String[] pallete_b = {
                    "#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49",
                    "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364",
                    "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91",
                    "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84",
                    "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5",
                    "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671",
                    "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57",
                    "#2193b0", "#ffc3a0"
            };
            // nextInt(72) matches the 72 entries in each palette. Shrinking either palette would
            // throw ArrayIndexOutOfBoundsException.
            int ix_val_a = gen_obj.nextInt(72);
            int col_a = Color.parseColor(pallete_a[ix_val_a]);
            int ix_val_b = gen_obj.nextInt(72);
            int col_b = Color.parseColor(pallete_b[ix_val_b]);
            int[] map_colors = new int[]{col_a, col_b};

            GradientDrawable.Orientation orient_type = GradientDrawable.Orientation.TOP_BOTTOM;
            GradientDrawable g_factory = new GradientDrawable(orient_type, map_colors);
            ((LinearLayout) card_set.binding.cardLayout).setBackground(g_factory);
        } else {
            int r_red = gen_obj.nextInt(256);
            int r_grn = gen_obj.nextInt(256);
            int r_blu = gen_obj.nextInt(256);
            // Alpha 255 keeps the colour fully opaque.
            int alpha_trans = 255;
            int eval = Color.argb(alpha_trans, r_red, r_grn, r_blu);
            ((LinearLayout) card_set.binding.cardLayout).setBackgroundColor(eval);
        }
    }

    public final Random random = new Random();
    /**
     * Entry 0 is the font applied on every bind. "f9.ttf" appears twice.
     */
    public final String[] fontFiles = {
            "f9.ttf", "liadorsurovi.ttf", "f1.ttf", "f2.ttf", "f3.ttf", "f4.ttf", "f5.ttf", "f6.ttf", "f7.ttf", "f8.ttf",
            "f9.ttf", "f10.ttf", "f11.ttf", "f12.ttf", "georgiaregular.ttf", "hr.ttf", "hasan.ttf", "say.ttf", "soloimanlipi.ttf"
    };
    public int tapCount = 0;
    public int editCount = 0;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater_ptr = LayoutInflater.from(this.activity);
        // View type 0 builds a card and type 1 builds an ad row. Any other type returns null.
        if (viewType == 0) {
            CardBinding cardBinding = AppUtils.inflateCardBinding(parent, parent);
            return new CardViewHolder5(this, cardBinding);
        } else if (viewType == 1) {
            int obj_layout_id = R.layout.layout_ad;
            ViewGroup relative_root = parent;
            boolean attach_flag = false;
            View res_view = inflater_ptr.inflate(obj_layout_id, relative_root, attach_flag);
            return new AdViewHolder(res_view);
        }
        return null;
    }
}
