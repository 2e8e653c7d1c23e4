/*
 * Shows a list of Main text entries as decorated cards in a RecyclerView, with an ad row at every
 * 2008th adapter position. getItemViewType picks the row type, onCreateViewHolder inflates a card
 * or ad view for it, and onBindViewHolder maps the adapter position back to a list index, fills
 * the card and attaches click listeners that carry the holder. The static helpers
 * setRandomBackground, animatePulse and saveViewAsImage take the adapter as owner and read its
 * activity, random generator and backgroundIds. onBindViewHolder must assign backgroundIds before
 * it calls setRandomBackground. A row slides in only when its position is higher than any position
 * bound before it.
 */
package app.ui2;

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

import app.editor.EditClickListener;
import app.tasks.AppUtils;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.measurement.l3_2;
import app.binding.CardBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class TextScreen extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback
{
    /**
     * Context for inflating views, loading font assets, reading preferences and drawables, and
     * saving images.
     */
    public final Activity activity;
    /**
     * Raw list whose elements are cast to Main on bind; its size does not count the ad rows added
     * by getItemCount.
     */
    public final List items;
    /**
     * Only the first entry is read in this file, as the default typeface for every card's text.
     */
    public final String[] fontFiles;
    /**
     * Highest position animated so far; it starts at -2, so position 0 is animated on its first
     * bind.
     */
    public int lastAnimatedPosition;
    /**
     * One generator shared by every setRandomBackground call.
     */
    public final Random random;
    public int counterA;
    public int counterB;
    public int counterC;
    /**
     * Drawable ids for card backgrounds; reassigned on every card bind and read by
     * setRandomBackground.
     */
    public int[] backgroundIds;
    public TextScreen(Activity activity,List list)
    {
        this.random = new Random();
        this.counterA = 0;
        this.counterB = 0;
        this.counterC = 0;
        String[] fonts = {"f9.ttf","liadorsurovi.ttf","f1.ttf","f2.ttf","f3.ttf","f4.ttf",
                "f5.ttf","f6.ttf","f7.ttf","f8.ttf","f9.ttf","f10.ttf","f11.ttf","f12.ttf",
                "georgiaregular.ttf","hr.ttf","hasan.ttf","say.ttf","soloimanlipi.ttf"};
        this.fontFiles = fonts;
        // Any value below 0 would let the first bound row animate.
        this.lastAnimatedPosition = -2;
        this.activity = activity;
        this.items = list;
    }
    // Item count plus one ad row per 2008 positions
    @Override
    public final int getItemCount()
    {
        // Integer division adds one row per full 2008 items: 4016 items give 4016 + 2 = 4018 rows,
        // 2007 items give 2007, and an empty list gives 0.
        if(items.size() > 0)
        {
            int a=Math.round(items.size());
            return items.size()+a/2008;
        }
        else
        {
            return items.size();
        }
    }
    // Every 2008th position shows an ad
    @Override
    public final int getItemViewType(int position)
    {
        // Position 2007 gives 2008 % 2008 == 0, so it is an ad row; positions 4015, 6023 and so on
        // follow.
        if((position+1)%2008==0)
        {
            return 1;
        }
        else
        {
            return 0;
        }
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Ad rows skip the whole binding block and only get the slide-in animation below.
        int viewType=holder.getItemViewType();
        if(viewType==0)
        {
            // Subtracts the ads that come before this position: position 2008 maps to item 2008 -
            // 1 = 2007, while position 2006 maps to item 2006.
            int truePos = position - Math.round(position / 2008);
            CardHolderTwo textScreenHolder = (CardHolderTwo) holder;
            Main main = (Main)items.get(truePos);
            TextScreen owner = textScreenHolder.owner;
            Context context = owner.activity;
            CardBinding binding = textScreenHolder.cardBinding;
            ((TextView) binding.statusText).setText(main.getDes());
            // Created per bind, then used both for the favourite check and by the favourite icon's
            // click listener.
            l3_2 ctx = new l3_2(context,16);
            // The favourite icon is filled red and pulses when containsText returns true for the
            // list from ctx.getFavorites(); otherwise it shows the outline icon.
            if(AppUtils.isFavorite((TextView)binding.statusText,(ArrayList)ctx.getFavorites()))
            {
                ((ImageView)binding.favoriteIcon).setBackground(context.getDrawable(R.drawable.ic_favorite_red_24dp));
                // The pulse runs on every bind of a favourite card, including rebinds while
                // scrolling.
                animatePulse(owner,(ImageView)binding.favoriteIcon);
            }
            else
            {
                ((ImageView)binding.favoriteIcon).setBackground(context.getDrawable(R.drawable.baseline_favorite_border_24));
            }
            ((ImageView)binding.favoriteIcon).setOnClickListener(new EditClickListener(textScreenHolder, ctx, main, 19));
            try {
                // A missing or unreadable font asset throws; the exception is caught and printed,
                // and the text keeps its current typeface.
                Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + owner.fontFiles[0]);
                ((TextView) binding.statusText).setTypeface(typeface);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String[] fonts = {"fonts/liadorsurovi.ttf", "fonts/georgiaregular.ttf",
                    "fonts/hr.ttf", "fonts/hasan.ttf", "fonts/say.ttf", "fonts/f1.ttf",
                    "fonts/f2.ttf", "fonts/f3.ttf", "fonts/f4.ttf", "fonts/f5.ttf",
                    "fonts/f6.ttf", "fonts/f7.ttf", "fonts/f8.ttf", "fonts/f9.ttf",
                    "fonts/f10.ttf", "fonts/f11.ttf", "fonts/f12.ttf", "fonts/soloimanlipi.ttf"};
            // A new one-element array is created on every bind, so whatever the font listener
            // stores in it starts again at 0 when the row is rebound.
            int counter[] = {0};
            ((ImageView) binding.fontButton).setOnClickListener(new EditClickListener(textScreenHolder, counter, fonts, 20));
            ((LinearLayout) binding.editLayout).setOnClickListener(new EditTextAdClickListener(textScreenHolder, main, 0));
            ((TextView) binding.nameView).setOnClickListener(new ButtonClickListener(textScreenHolder, 8));
            // Name and photo come from the "UserData" preferences; without a saved name the card
            // shows "User".
            SharedPreferences prefs = context.getSharedPreferences("UserData", Context.MODE_PRIVATE);
            String userName = prefs.getString("userName", "User");
            String userPhotoUrl = prefs.getString("userPhoto", null);
            ((TextView) binding.userNameText).setText(userName);
            // With no saved photo URL the placeholder drawable is shown directly; with one,
            // Picasso loads it and uses the same drawable as its placeholder.
            if (userPhotoUrl != null)
            {
                Picasso imageLoader = Picasso.get();
                RequestCreator imageRequest = AppUtils.loadImage(imageLoader,imageLoader,Uri.parse(userPhotoUrl), R.drawable.user);
                AppUtils.configureRequest(8,imageRequest);
                imageRequest.into(((ImageView) binding.userPhoto),null);
            } else {
                ((ImageView) binding.userPhoto).setImageResource(R.drawable.user);
            }
            ((ImageView)binding.saveButton).setOnClickListener(new ShareClickListener3(textScreenHolder,0));
            ((LinearLayout)binding.cardLayout).setOnClickListener(new EditTextAdClickListener(textScreenHolder, main, 1));
            ((LinearLayout)binding.shareLayout).setOnClickListener(new EditTextAdClickListener(textScreenHolder, main, 2));
            // Seventeen drawable ids; this must be assigned before setRandomBackground, which
            // indexes into it.
            owner.backgroundIds = new int[]{
                    R.drawable.bg1, R.drawable.bg2, R.drawable.bg5, R.drawable.bg6,
                    R.drawable.bg7, R.drawable.bg8, R.drawable.bg9, R.drawable.bg10, R.drawable.frnd1, R.drawable.frnd2,
                    R.drawable.frnd3, R.drawable.frnd4, R.drawable.frnd5, R.drawable.frnd6,
                    R.drawable.frnd7, R.drawable.frnd8, R.drawable.frnd10
            };

            new Random().nextInt(owner.backgroundIds.length);
            // The background is chosen again on every bind, so a card that scrolls away and back
            // usually gets a different one.
            setRandomBackground(owner,textScreenHolder);
            ((LinearLayout)binding.backgroundLayout).setOnClickListener(new ShareClickListener3(textScreenHolder,1));
            ((LinearLayout)binding.saveLayout).setOnClickListener(new ShareClickListener3(textScreenHolder,2));
        }
        // Scrolling back to lower positions does not replay the animation, because
        // lastAnimatedPosition only grows.
        if(position > lastAnimatedPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left);
            holder.itemView.startAnimation(animation);
            lastAnimatedPosition=position;
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView,int viewType)
    {
        RecyclerView.ViewHolder holder;
        // Built from the activity, not from the parent passed in.
        LayoutInflater layoutInflater=LayoutInflater.from(activity);
        if(viewType==0)
        {
            CardBinding cardBinding=AppUtils.inflateCardBinding(recyclerView,recyclerView);
            holder=new CardHolderTwo(this,cardBinding);
        }
        else if(viewType==1)
        {
            // Inflated with attachToRoot false, since the RecyclerView attaches the item view
            // itself.
            View inflate=layoutInflater.inflate(R.layout.layout_ad,recyclerView,false);
            holder=new AdViewHolder(inflate);
        }
        else
        {
            // Only view types 0 and 1 are produced by getItemViewType, so other values do not
            // reach this point.
            holder=null;
        }
        return holder;
    }
    public static void animatePulse(TextScreen owner, ImageView view) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both scale animators go from 1 up to 1.5 and back to 1 over 400 ms, while alpha fades in
        // from 0.5 to 1 over 300 ms; playTogether starts all three at once.
        ObjectAnimator scaleXUp = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.5f, 1f);
        ObjectAnimator scaleYUp = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.5f, 1f);
        AppUtils.setAnimatorDuration(scaleXUp,scaleYUp,400L);
        scaleYUp.setDuration(400);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0.5f, 1f);
        alpha.setDuration(300);
        animatorSet.playTogether(scaleXUp, scaleYUp, alpha);
        animatorSet.start();
    }
    public static void saveViewAsImage(TextScreen owner, CardHolderTwo textScreenHolder) {
        Activity activity = owner.activity;
        // On Android 10 (Q) and later the write goes through MediaStore, so no storage permission
        // is checked; earlier versions need WRITE_EXTERNAL_STORAGE already granted.
        if (ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The bitmap takes the card's current size, so the card must already be laid out; a
            // zero width or height makes createBitmap throw before the try block.
            Bitmap bitmap = Bitmap.createBitmap(((LinearLayout)textScreenHolder.cardBinding.cardLayout).getWidth(), ((LinearLayout)textScreenHolder.cardBinding.cardLayout).getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            ((LinearLayout)textScreenHolder.cardBinding.cardLayout).draw(canvas);
            try {
                OutputStream fos;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = activity.getContentResolver();
                    ContentValues contentValues = new ContentValues();
                    String filename = "Image_" + System.currentTimeMillis() + ".jpg";
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    // Places the image under Pictures/Banglas in shared storage.
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");

                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                    // A failed insert returns null; this turns it into an exception that the catch
                    // below reports as "Image not saved!".
                    Objects.requireNonNull(imageUri);
                    fos = resolver.openOutputStream(imageUri);
                } else {
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                    // mkdirs creates Pictures/Banglas and any missing parents on first use.
                    if (!directory.exists()) directory.mkdirs();
                    // The file name is the current time in milliseconds, so saves made in
                    // different milliseconds get distinct files.
                    String filename = System.currentTimeMillis() + ".jpg";
                    File file = new File(directory, filename);
                    fos = new FileOutputStream(file);

                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    mediaScanIntent.setData(Uri.fromFile(file));
                    // Broadcasts a scan request so the gallery can index the new file.
                    activity.sendBroadcast(mediaScanIntent);
                }
                // Quality 100 is the highest JPEG setting; the same path is used for both storage
                // branches.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                Toast.makeText(activity, "Image saved in Banglas folder", Toast.LENGTH_SHORT).show();
            } catch (Exception e) {
               AppUtils.showErrorToast( activity, "Image not saved!", Toast.LENGTH_SHORT,e);
            }
        } else {
            if (activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // The request is made only while permission is still missing; 300 is the request
                // code given to the activity.
                activity.requestPermissions(new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
            }
        }
    }
    public static void setRandomBackground(TextScreen owner,CardHolderTwo textScreenHolder) {
        Random random=owner.random;
        // Values 0 to 59 (60%) pick a drawable, 60 to 77 (18%) a gradient, and 78 to 99 (22%) a
        // solid colour.
        int probability = random.nextInt(100); // Generates a number between 0 and 99
        if (probability < 60) {
            // Set a random background from the predefined ones
            int randomIndex = random.nextInt(owner.backgroundIds.length);
            ((LinearLayout)textScreenHolder.cardBinding.cardLayout).setBackgroundResource(owner.backgroundIds[randomIndex]);
        } else if (probability < 78) {
            // Start and end colours are picked independently, so a gradient pairs any start colour
            // with any end colour, not matching entries.
            String[] gradientStart =
                    {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585",
                            "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c",
                            "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786",
                            "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2",
                            "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3",
                            "#ff416c","#ed213a", "#00b4db","#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c",
                            "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff","#06beb6", "#642b73", "#36d1dc", "#45a247",
                            "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957","#000046", "#56ccf2", "#d66d75",
                            "#20002c","#c33764","#f7971e", "#8e44ad","#34e89e","#6190e8","#44a08d","#200122",
                            "#0575e6","#4568dc","#43c6ac","#093028","#43c6ac","#ffafbd","#41295a"
                    };
            // Holds 72 entries, as gradientStart does, so random.nextInt(72) stays in range for
            // both arrays.
            String[] gradientEnd =
                    {"#da4453", "#753a88", "#fc6767","#2b32b2","#a5cc82","#000c40","#536976","#fbc7d4",
                            "#94716b","#292e49","#292e49","#86fde8","#AD5389","#799f0c","#acbb78","#6fb1fc"
                            ,"#cbcaa5","#6dd5ed","#f7797d","#2c5364","#f64f59","#4286f4","#493240","#3b8d99",
                            "#C6426E","#4a00e0","#b91d73","#f5af19","#f4791f","#2ebf91","#ffd452","#ec2f4b",
                            "#eaafc8","#ff4b2b","#93291e","#0083b0","#159957","#89216b","#3c1053","#c06c84",
                            "#f80759","#6a82fb","#4b134f","#0082c8","#ff5e62","#e100ff","#48b1bf","#c6426e",
                            "#1CB5E0","#5b86e5","#bd3f32","#ffaf7b","#45a247","#8e44ad","#155799","#1cb5e0"
                            ,"#2f80ed","#e29587","#cbb4d4","#1d2671","#8e44ad","#ffd200","#0f3443","#a7bfe8",
                            "#093637","#6f0000","#021b79","#b06ab3","#191654","#237a57","#2193b0","#ffc3a0"
                    };
            // Create a gradient with random colors from the two string lists
            int targetBox=random.nextInt(72);
            int targetBox2=random.nextInt(72);
            // TOP_BOTTOM puts the start colour at the top and the end colour at the bottom of the
            // card.
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(gradientStart[targetBox]),Color.parseColor(gradientEnd[targetBox2])
                    });
            ((LinearLayout)textScreenHolder.cardBinding.cardLayout).setBackground(gradientDrawable);
        } else {
            // Set a random color
            int randomColor = Color.argb(255, random.nextInt(256),random.nextInt(256), random.nextInt(256));
            ((LinearLayout)textScreenHolder.cardBinding.cardLayout).setBackgroundColor(randomColor);
        }
    }
    /**
     * Does nothing with the result, so after permission is granted saveViewAsImage has to be
     * called again to write the image.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }
}
