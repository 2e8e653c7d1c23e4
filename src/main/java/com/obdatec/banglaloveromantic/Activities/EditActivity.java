/*
 * Lets the user style a piece of text over a background and then share or save the result as an
 * image. onCreate binds the layout's buttons to listener objects, each given this activity. Those
 * listeners also get an integer code, the font list, the gradient colors or the seek bar. onCreate
 * then fills the text from an optional "abc" intent extra. The public fields are the state those
 * listeners reach through the activity. Sharing and saving both render the view with id R.id.view
 * into a bitmap, and saving also asks for write storage permission, whose answer arrives in
 * onRequestPermissionsResult.
 */
package com.obdatec.banglaloveromantic.Activities;

import a0.g_2;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.SnackbarContentLayout;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import app.editor.AdsInitListener;
import app.editor.EditClickListener;
import app.editor.StoragePermissionListener;
import app.editor.InterstitialAdCallback;
import app.editor.EditActionListener;
import app.editor.ActionClickListener;
import app.editor.TextSizeSeekListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class EditActivity extends AppCompatActivity {

    /**
     * Nine drawable resource ids for background styles, public so classes holding this activity
     * can index them.
     */
    public final int[] backgroundStyles = {
            R.drawable.background_transparent,
            R.drawable.background_empty,
            R.drawable.background_design,
            R.drawable.background_gradient_linear,
            R.drawable.background_gradient_radial,
            R.drawable.background_pattern,
            R.drawable.background_border_solid,
            R.drawable.background_rounded_gradient,
            R.drawable.background_solid_with_shadow
    };
    public android.widget.Button backButton;
    public TextView fontSizeTextView;
    public TextView titleTextView;
    public FloatingActionButton shareButton;
    public android.widget.Button downloadImage;
    public RelativeLayout relativeLayoutScreenShot;
    public SeekBar seekBar;
    public int primaryColor;
    public InterstitialAd mInterstitialAd;
    public boolean isActive;
    public MaterialButton galleryImageButton;
    /**
     * Registered in a field initializer so it exists before the activity starts, which the
     * Activity Result API requires; launch results go to the callback object built here with this
     * activity.
     */
    public final ActivityResultLauncher galleryLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new g_2(2, this)
    );
    public View view;
    public ConstraintLayout mainLayout;
    public EditText editText;
    public LinearLayout linearLayoutSeekBarHolder, transparentLayout;
    public MaterialButton editTextButton, textColorButton, textSizeButton, fontButton, backGroundColorButton, backGroundImagebtn;
    /**
     * Shared start index for the font lists: it selects the typeface applied at startup and seeds
     * the index handed to the font button's listener.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Passed to TextView.setTextSize(float), which reads the value in sp, so the text starts at
     * 26sp.
     */
    public int defaultTextSize = 26;


    /**
     * Twenty-two background drawable ids, assigned in onCreate rather than at declaration.
     */
    public int[] backgroundImages;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        // Find views by their IDs
        backGroundColorButton = findViewById(R.id.bgcolore_id);
        backGroundImagebtn = findViewById(R.id.bgimage_id);
        textSizeButton = findViewById(R.id.textsize_id);
        textColorButton = findViewById(R.id.textcolor_id);
        seekBar = findViewById(R.id.seekbar);
        view = findViewById(R.id.view);
        linearLayoutSeekBarHolder = findViewById(R.id.linearlayout_seekbarholder);
        mainLayout = findViewById(R.id.main_layout);
        backButton = findViewById(R.id.back_bbtn);
        transparentLayout = findViewById(R.id.transpatrent_view);
        editText = findViewById(R.id.movie_title);
        editTextButton = findViewById(R.id.edittext_id);
        fontButton = findViewById(R.id.font_id);
        galleryImageButton = findViewById(R.id.bggaleryimage_id);

        MaterialButton textAlignmentButton = findViewById(R.id.textbg_id);

        // Each button in this class gets its own EditActionListener with a distinct integer code;
        // the codes used run from 0 to 10, with 5 going to the Snackbar action in saveImage.
        textAlignmentButton.setOnClickListener(new EditActionListener(this,4));
        try {
            // Uses fontFiles[0], "f10.ttf", under the assets fonts folder; field initializers run
            // before onCreate, so fontFiles is already set though it is declared further down. A
            // missing asset makes createFromAsset throw, which is caught, and the text keeps its
            // default typeface.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/" + fontFiles[DEFAULT_INDEX]);
            editText.setTypeface(typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asset paths for the font button's listener; this list has its own order, so index 0 here
        // is "fonts/f3.ttf", not the "f10.ttf" applied above.
        final String[] fonts = {
                "fonts/f3.ttf", "fonts/liadorsurovi.ttf",
                "fonts/georgiaregular.ttf", "fonts/hr.ttf", "fonts/hasan.ttf",
                "fonts/say.ttf", "fonts/f1.ttf","fonts/f2.ttf","fonts/f4.ttf","fonts/f5.ttf","fonts/f6.ttf","fonts/f7.ttf","fonts/f8.ttf","fonts/f9.ttf","fonts/f10.ttf","fonts/f11.ttf","fonts/f12.ttf","fonts/soloimanlipi.ttf"

        };
        // A one-element array, so the listener receives a reference to a slot it can change
        // between clicks instead of a copy of an int.
        final int[] currentFontIndex = {DEFAULT_INDEX};

        fontButton.setOnClickListener(new EditClickListener(this, currentFontIndex, fonts, 1));


        // Button Listener to change the background Image
        galleryImageButton.setOnClickListener(new EditActionListener(this,6));
        editTextButton.setOnClickListener(new EditActionListener(this,7));


        // Back Button Listener Event
        backButton.setOnClickListener(new EditActionListener(this,8));
        // Same id as editText, so titleTextView and editText refer to one view; text set through
        // either shows in the edit field.
        titleTextView = findViewById(R.id.movie_title);
        fontSizeTextView = findViewById(R.id.fontsizetx);
        // Shows the seek bar as progress over max; for example progress 26 with max 100 gives
        // "26/100".
        String initialProgressText = seekBar.getProgress() + "/" + seekBar.getMax();
        fontSizeTextView.setText(initialProgressText);

        titleTextView.setTextSize(defaultTextSize);

        shareButton = findViewById(R.id.sharebtn_id);
        downloadImage = findViewById(R.id.download_button);
        // Same id as the view field; the cast requires that view to be a RelativeLayout, and this
        // is the view that shareImage and saveImage render.
        relativeLayoutScreenShot = (RelativeLayout) findViewById(R.id.view);


        // Starts the Mobile Ads SDK; the banner request below is sent without waiting for the
        // initialization listener.
        MobileAds.initialize(this, new AdsInitListener(23));
        AdRequest adRequest = new AdRequest.Builder().build();
        AdView adView = findViewById(R.id.adviewbannerviewpager);
        adView.loadAd(adRequest);


        downloadImage.setOnClickListener(new ActionClickListener(0,this));

        primaryColor = ContextCompat.getColor(this, R.color.colorPrimary);
        textColorButton.setOnClickListener(new EditActionListener(this,9));
        textSizeButton.setOnClickListener(new EditActionListener(this,10));
        view.setOnClickListener(new EditActionListener(this,0));

        // Start and end colors as hex strings, both 72 entries long, so any index valid in one is
        // valid in the other; both arrays go to the gradient button's listener together.
        final String[] gradientColorsStart = {"#98216b", "#cc2b5e", "#ec008c", "#1488cc", "#00467f", "#076585", "#bbd2c5", "#9796f0", "#b79891", "#536976", "#ffe000", "#799f0c", "#3c1053", "#4364f7", "#0052d4", "#334d50", "#2193b0", "#2193b0", "#fbd786", "#203a43", "#12c2e9", "#373b44", "#aa4b6b", "#6b6b83", "#4b134f", "#8e2de2", "#f953c6", "#f12711", "#659999", "#8360c3", "#544a7d", "#009fff", "#654ea3", "#ff416c", "#ed213a", "#00b4db", "#642b73", "#da4453", "#ad5389", "#355c7d", "#bc4e9c", "#fc5c7d", "#c94b4b", "#ff9966", "#7f00ff", "#06beb6", "#642b73", "#36d1dc", "#45a247", "#cb356b", "#3a1c71", "#283c86", "#c0392b", "#159957", "#000046", "#56ccf2", "#d66d75", "#20002c", "#c33764", "#f7971e", "#8e44ad", "#34e89e", "#6190e8", "#44a08d", "#200122", "#0575e6", "#4568dc", "#43c6ac", "#093028", "#43c6ac", "#ffafbd", "#41295a"};
        final String[] gradientColorsEnd = {"#da4453", "#753a88", "#fc6767", "#2b32b2", "#a5cc82", "#000c40", "#536976", "#fbc7d4", "#94716b", "#292e49", "#292e49", "#86fde8", "#AD5389", "#799f0c", "#acbb78", "#6fb1fc", "#cbcaa5", "#6dd5ed", "#f7797d", "#2c5364", "#f64f59", "#4286f4", "#493240", "#3b8d99", "#C6426E", "#4a00e0", "#b91d73", "#f5af19", "#f4791f", "#2ebf91", "#ffd452", "#ec2f4b", "#eaafc8", "#ff4b2b", "#93291e", "#0083b0", "#159957", "#89216b", "#3c1053", "#c06c84", "#f80759", "#6a82fb", "#4b134f", "#0082c8", "#ff5e62", "#e100ff", "#48b1bf", "#c6426e", "#1CB5E0", "#5b86e5", "#bd3f32", "#ffaf7b", "#45a247", "#8e44ad", "#155799", "#1cb5e0", "#2f80ed", "#e29587", "#cbb4d4", "#1d2671", "#8e44ad", "#ffd200", "#0f3443", "#a7bfe8", "#093637", "#6f0000", "#021b79", "#b06ab3", "#191654", "#237a57", "#2193b0", "#ffc3a0"};
        Button backgroundGradientButton = findViewById(R.id.bggradient_id);

        // Only the listener's construction and attachment are guarded; if they throw, the error is
        // logged and the gradient button is left without a listener.
        try {
            backgroundGradientButton.setOnClickListener(new EditClickListener(this, gradientColorsStart, gradientColorsEnd, 0));
        } catch (Exception e) {
            Log.e("erron on gradient", e.getMessage());
        }
        backGroundColorButton.setOnClickListener(new EditActionListener(this,1));

        backgroundImages = new int[]{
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
                R.drawable.bg26
        };

        backGroundImagebtn.setOnClickListener(new EditActionListener(this,2));


        shareButton.setOnClickListener(new EditActionListener(this,3));
        seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));

//Get tha data from another activity
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String intentText = bundle.getString("abc");
            if (intentText != null) titleTextView.setText(intentText);
        }

    }

    /**
     * Font file names resolved under assets/fonts; only element 0 is read in this class, for the
     * startup typeface.
     */
    public final String[] fontFiles = {
            "f10.ttf", "liadorsurovi.ttf",
            "f1.ttf", "f2.ttf","f3.ttf","f4.ttf", "f5.ttf", "f6.ttf","f7.ttf","f8.ttf","f9.ttf","f11.ttf","f12.ttf","georgiaregular.ttf", "hr.ttf", "hasan.ttf",
            "say.ttf", "soloimanlipi.ttf"
    };
    public int fontIndex = 0;

    /**
     * Static and handed the activity, so it can be called with any EditActivity instance. Renders
     * relativeLayoutScreenShot at its current size into an ARGB_8888 bitmap, writes it as a PNG in
     * the external cache directory and offers it through a chooser as a FileProvider content URI.
     * The bitmap is created outside the try, and Bitmap.createBitmap needs nonzero width and
     * height, so the view must already be laid out.
     */
    public static void shareImage(EditActivity context) {
        Bitmap bitmap = Bitmap.createBitmap(context.relativeLayoutScreenShot.getWidth(), context.relativeLayoutScreenShot
                .getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        context.relativeLayoutScreenShot.draw(canvas);
        try {
            File pictureFilePath = new File(context.getApplicationContext()
                    .getExternalCacheDir(), File.separator + "image" + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(pictureFilePath);
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            pictureFilePath.setReadable(true, false);
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // the external cache directory; otherwise getUriForFile throws and the error toast
            // appears.
            Uri photoURI = FileProvider.getUriForFile(context.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", pictureFilePath);
            Intent intent = new Intent(Intent.ACTION_SEND);
            // setFlags replaces all flags while addFlags ORs more in, so the read grant has to be
            // added after this line; that grant lets the chosen app open the content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setType("image/png");
            context.startActivity(Intent.createChooser(intent, "Share image via"));
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(context, "Error sharing image", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * The load is asynchronous: this returns at once, and the outcome goes to
     * InterstitialAdCallback built with this activity and code 0. The ad unit id comes from the
     * real_Intersticial_id string resource, and the request sent is adRequest1.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        AdRequest adRequest1 = new AdRequest.Builder().build();


        InterstitialAd.load(this,getString(R.string.real_Intersticial_id), adRequest1, new InterstitialAdCallback(this,0));
    }

    /**
     * Request code shared by requestPermissions in saveImage and the check in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST = 0;

    /**
     * Captures relativeLayoutScreenShot as a JPEG in a Banglas folder, under Pictures on Android
     * 10 and later or under the storage root before that. Any exception in the write path ends in
     * the "image not saved" toast.
     */
    public final void saveImage() {
        // Neither branch waits for the user's answer: the dialog and the permission request return
        // at once, and the capture below runs in the same call whatever the permission state.
        if (ContextCompat.checkSelfPermission(EditActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // True when the user denied before without choosing not to be asked again; in that
            // case an explanation dialog is shown instead of the system prompt.
            if (ActivityCompat.shouldShowRequestPermissionRationale(EditActivity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EditActivity.this);
                builder.setTitle("Permission Needed");
                builder.setMessage("This permission is needed to store images into your Storage");
                // StoragePermissionListener gets code 1 on OK and code 0 on cancel; code 2 is used
                // for the denial dialog in onRequestPermissionsResult.
                builder.setPositiveButton("OK", new StoragePermissionListener(EditActivity.this,1));
                StoragePermissionListener cancelListener = new StoragePermissionListener(EditActivity.this,0);
                // Negative button text and listener are set on the dialog parameters directly
                /* Library internal (AlertDialog.Builder.setNegativeButton inlined by R8; the line below is the real call): out of the build, see README.
                k_2 params = (k_2) builder.A;
                params.i = "cancel";
                params.j = cancelListener;
                */
                builder.setNegativeButton("cancel", cancelListener);
                builder.create().show();
            } else {
                ActivityCompat.requestPermissions(EditActivity.this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        PERMISSION_REQUEST);
            }

        }

        // Outside the try: Bitmap.createBitmap needs nonzero width and height, so the view must be
        // laid out before this runs.
        Bitmap bitmap = Bitmap.createBitmap(relativeLayoutScreenShot.getWidth(), relativeLayoutScreenShot
                .getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        relativeLayoutScreenShot.draw(canvas);

        try {
            Toast toast;
            // From API 29 a MediaStore insert places the file through RELATIVE_PATH, and writing
            // the app's own media this way needs no storage permission; older versions write to a
            // file path directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentResolver resolver = getContentResolver();
                ContentValues values = new ContentValues();
                // Every save on this path asks for the same display name, "Image_.jpg", in
                // Pictures/Banglas.
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + ".jpg");
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Banglas");
                // insert can return null, and requireNonNull then throws into the outer catch,
                // which shows "image not saved"; the cast below also fails into that catch if the
                // stream is not a FileOutputStream.
                Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri));
                // JPEG at quality 100 here, against 80 on the older path.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                Objects.requireNonNull(fos);
                fos.flush();
                fos.close();
                toast = Toast.makeText(this, "Image saved in Banglas folder", Toast.LENGTH_SHORT);
            } else {
                // Before API 29 the target is a Banglas directory at the external storage root;
                // mkdirs returns false when the directory already exists, and its result is not
                // checked.
                String root = Environment.getExternalStorageDirectory().getAbsolutePath();
                File myDir = new File(root + "/Banglas");
                myDir.mkdirs();
                // Named by the current time in milliseconds, so saves made in different
                // milliseconds get different files.
                final String filename = String.format("%d.jpg", System.currentTimeMillis());


                final File fil = new File(myDir, filename);
                // Built before the write but shown only after it succeeds, since the inner catch
                // blocks rethrow.
                Snackbar snackbar = Snackbar.make(mainLayout, "photo saved in Banglas folder", Snackbar.LENGTH_LONG);

                snackbar.setAction("Share", new EditActionListener(this,5));

                // Reaches the action button through the Snackbar's view tree, which requires child
                // 0 of its root to be a SnackbarContentLayout; otherwise the cast throws and the
                // outer catch reports a failed save.
                TextView textView = ((SnackbarContentLayout)
                        ((ViewGroup) snackbar.getView())
                                .getChildAt(0))
                        .getActionView();
                int color = this.getResources().getColor(R.color.colorAccent);
                textView.setTextColor(color);
                // Write errors are logged here and passed on to the outer "image not saved" toast.
                try {
                    FileOutputStream fos = new FileOutputStream(fil);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                    fos.flush();
                    fos.close();
                    // Asks the media scanner to index the new file so gallery apps can list it.
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(Uri.fromFile(fil));
                    this.sendBroadcast(intent);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    throw e;
                } catch (IOException e) {
                    e.printStackTrace();
                    throw e;
                }
                snackbar.show();
                toast = Toast.makeText(this, "Image saved in Banglas folder", Toast.LENGTH_LONG);
            }
            toast.show();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "image not saved" + " \n", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Acts only on PERMISSION_REQUEST. An empty grantResults means the prompt was interrupted, and
     * it takes the denial branch here. Granting shows a toast only; saveImage is not called from
     * this method.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_REQUEST) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {


                Toast.makeText(EditActivity.this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {

                // Explains the need again, with StoragePermissionListener code 2 on OK, next to a
                // denial toast.
                AlertDialog.Builder builder = new AlertDialog.Builder(EditActivity.this);
                builder.setTitle("Permission Needed");
                builder.setMessage("This permission is needed to store images into your Storage");
                builder.setPositiveButton("OK", new StoragePermissionListener(EditActivity.this,2));
                builder.create().show();

                Toast.makeText(EditActivity.this, "Permission DENIED", Toast.LENGTH_SHORT).show();


            }
        }
    }





}
