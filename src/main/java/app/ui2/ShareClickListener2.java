/*
 * Draws a text card's LinearLayout into a bitmap and then either saves it (actionType 0) or shares
 * it (any other value). Saving writes a JPEG through MediaStore on API 29 and above, and into a
 * folder on external storage below that, once the write permission check passes. Sharing advances
 * the adapter's thirdIndex: while that value stays under 2 the image is shared at once; after that
 * the interstitial in InterstitialAdManager.ad is shown first if one is loaded, with a
 * FullScreenAdCallback set on it, and otherwise the image is shared directly. On API 29 and above
 * a shared image goes through a cache file and FileProvider; below that it goes through
 * MediaStore.Images.Media.insertImage.
 */
package app.ui2;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ShareClickListener2 implements View.OnClickListener {
    public final TextCardAdapter owner;
    public final LinearLayout layout;
    /**
     * 0 saves the card; any other value shares it.
     */
    public final int actionType;
    public ShareClickListener2(TextCardAdapter adapter, LinearLayout linearLayout, int actionType) {
        this.actionType = actionType;
        this.owner = adapter;
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionType) {
            case 0:
                // Saving runs when WRITE_EXTERNAL_STORAGE is already granted, or from API 29 on.
                // Otherwise the permission is requested with code 300 and nothing is saved on this
                // click.
                if (ContextCompat.checkSelfPermission(
                        this.owner.activity, 
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The bitmap takes the layout's current size. An unmeasured layout has a width
                    // or height of 0, and createBitmap then throws outside the try block.
                    Bitmap bitmap = Bitmap.createBitmap(
                            this.layout.getWidth(), 
                            this.layout.getHeight(), 
                            Bitmap.Config.ARGB_8888
                    );
                    this.layout.draw(new Canvas(bitmap));
                    try {
                        String msg;
                        int duration;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver =  this.owner.activity.getContentResolver();
                            ContentValues values = new ContentValues();
                            values.put(
                                    MediaStore.Images.Media.DISPLAY_NAME, 
                                    "Image_" + ".jpg"
                            );
                            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                            String relativeLocation =
                                    Environment.DIRECTORY_PICTURES
                                            + File.separator
                                            + "Download3";
                            values.put(MediaStore.Images.Media.RELATIVE_PATH,
                                    relativeLocation);
                            Uri imageUri = resolver.insert(
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 
                                    values
                            );
                            // The cast assumes the resolver returns a FileOutputStream. Any other
                            // stream type throws ClassCastException, which the outer catch reports
                            // as "image not saved".
                            FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(
                                    Objects.requireNonNull(imageUri)
                            );
                            bitmap.compress(
                                    Bitmap.CompressFormat.JPEG, 
                                    100, 
                                    fos
                            );
                            Objects.requireNonNull(fos);
                            fos.flush();
                            fos.close();

                            // Saves on API 29 and above report with a short toast; older devices
                            // get a long one.
                            msg = "Image saved in Download3 folder";
                            duration = Toast.LENGTH_SHORT;
                        } else {
                            // Below API 29 the folder BestHindiMotivation sits at the root of
                            // external storage. The file is named by the current millisecond count
                            // and compressed at quality 80 instead of 100.
                            File file =  Environment.getExternalStorageDirectory();
                            File newFolder = new File(
                                    file.getAbsolutePath() +
                                            "/" + 
                                            "BestHindiMotivation"
                            );
                            newFolder.mkdirs();
                            String fileName = String.format("%d.jpg", System.currentTimeMillis());
                            File outFile = new File(newFolder, fileName);
                            FileOutputStream fos;
                            try {
                                fos = new  FileOutputStream(outFile);
                                bitmap.compress(
                                        Bitmap.CompressFormat.JPEG,
                                        80,
                                        fos
                                );
                                fos.flush();
                                fos.close();
                                // The scan request is sent only after the file is flushed and
                                // closed, so the finished JPEG is what gets indexed.
                                Intent mediaScanIntent = new Intent(
                                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE"
                                );
                                Uri contentUri = Uri.fromFile(outFile);
                                mediaScanIntent.setData(contentUri);
                                this.owner.activity.sendBroadcast(mediaScanIntent);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                throw e;
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            msg = "Image saved in BestHindiMotivation folder";
                            duration = Toast.LENGTH_LONG;
                        }
                        Toast.makeText(
                                this.owner.activity, 
                                msg,
                                duration
                        ).show();
                    } catch (Exception e) {
                        Toast.makeText(
                                this.owner.activity, 
                                "image not saved \n",
                                Toast.LENGTH_SHORT
                        ).show();
                    }
                } else {
                    int mode = TextCardAdapter.NONE;
                    if (this.owner.activity.checkSelfPermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != 0
                    ) {
                        this.owner.activity.requestPermissions(
                                new String[]{
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                },
                                300
                        );
                    }
                }

                break;

            default:
                // thirdIndex is pre-incremented on the shared adapter. If it starts at 0, the
                // first share click gives k = 1 and shares at once, and every click after that
                // tries the ad path.
                int k = ++this.owner.thirdIndex;
                if (k < 2) {
                    Bitmap bitmap = Bitmap.createBitmap(
                            this.layout.getWidth(), 
                            this.layout.getHeight(), 
                            Bitmap.Config.ARGB_8888
                    );
                    this.layout.draw(new Canvas(bitmap));
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // The one cache file image.png is overwritten by every share.
                            File file = new File(
                                    this.owner.activity.getExternalCacheDir(),
                                    File.separator + "image.png"
                            );
                            FileOutputStream fos = new FileOutputStream(file);
                            bitmap.compress(
                                    Bitmap.CompressFormat.JPEG, 
                                    100, 
                                    fos
                            );
                            fos.flush();
                            fos.close();
                            file.setReadable(true, false);
                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // getUriForFile throws IllegalArgumentException when the authority
                            // string or the file's directory does not match a provider declared
                            // for the app. That exception ends in the catch below, and no chooser
                            // opens.
                            Uri photoURI = FileProvider.getUriForFile(
                                    this.owner.activity.getApplicationContext(),
                                    "com.obdatec.banglaloveromantic.provider",
                                    file
                            );
                            intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                            intent.setType("image/png");
                            // The grant flag lets the app picked in the chooser read the content
                            // URI.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            this.owner.activity.startActivity(
                                    Intent.createChooser(
                                            intent, 
                                            "share image via"
                                    )
                            );
                        } else {
                            // Below API 29 the layout is drawn into a second bitmap, stored
                            // through insertImage, and the URI string it returns is shared.
                            Toast.makeText(
                                    this.owner.activity.getApplicationContext(),
                                    "Share with friends  ..... ",
                                    Toast.LENGTH_SHORT
                            ).show();
                            Bitmap bitmap1 = Bitmap.createBitmap(
                                    this.layout.getWidth(),
                                    this.layout.getHeight(),
                                    Bitmap.Config.ARGB_8888
                            );
                            Canvas canvas = new Canvas(bitmap1);
                            this.layout.draw(canvas);
                            // If insertImage returns null, Uri.parse throws, and the catch only
                            // logs it.
                            Uri bitmapUri = Uri.parse(
                                    MediaStore.Images.Media.insertImage(
                                            this.owner.activity.getContentResolver(),
                                            bitmap1,
                                            "Image Description",
                                            null
                                    )
                            );
                            Intent shareIntent = new Intent();
                            shareIntent.setAction("android.intent.action.SEND");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                            shareIntent.setType("image/*");
                            Intent chooser = Intent.createChooser(shareIntent, 
                                    "Share Image");
                            this.owner.activity.startActivity(chooser);
                        }
                    } catch (Exception e) {
                        // Share failures are only logged; the user sees no message.
                        e.printStackTrace();
                    }
                } else {
                    // With an ad loaded, the ad is shown and no share happens in this method;
                    // FullScreenAdCallback gets code 14 and this listener.
                    InterstitialAd mInterstitialAd = InterstitialAdManager.ad;
                    if (mInterstitialAd != null) {
                        mInterstitialAd.show(this.owner.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new FullScreenAdCallback(14, this)
                        );
                    } else {
                        // With no ad loaded, the same share as the early-click path above runs at
                        // once.
                        Bitmap bitmap = Bitmap.createBitmap(
                                this.layout.getWidth(), 
                                this.layout.getHeight(), 
                                Bitmap.Config.ARGB_8888
                        );
                        this.layout.draw(new Canvas(bitmap));

                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                File file = new File(
                                        this.owner.activity.getExternalCacheDir(),
                                        File.separator + "image.png"
                                );
                                FileOutputStream fos = new FileOutputStream(file);
                                bitmap.compress(
                                        Bitmap.CompressFormat.JPEG, 
                                        100, 
                                        fos
                                );
                                fos.flush();
                                fos.close();
                                file.setReadable(true, false);
                                final Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Uri photoURI = FileProvider.getUriForFile(
                                        this.owner.activity.getApplicationContext(),
                                        "com.obdatec.banglaloveromantic.provider",
                                        file
                                );
                                intent.putExtra(Intent.EXTRA_STREAM, photoURI);
                                intent.setType("image/png");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                this.owner.activity.startActivity(
                                        Intent.createChooser(
                                            intent, 
                                            "share image via"
                                        )
                                );
                            } else {
                                Toast.makeText(
                                        this.owner.activity.getApplicationContext(),
                                        "Share with friends  ..... ",
                                        Toast.LENGTH_SHORT
                                ).show();
                                Bitmap bitmap1 = Bitmap.createBitmap(
                                        this.layout.getWidth(),
                                        this.layout.getHeight(),
                                        Bitmap.Config.ARGB_8888
                                );
                                Canvas canvas = new Canvas(bitmap1);
                                this.layout.draw(canvas);
                                Uri bitmapUri = Uri.parse(
                                        MediaStore.Images.Media.insertImage(
                                                this.owner.activity.getContentResolver(),
                                                bitmap1,
                                                "Image Description",
                                                null
                                        )
                                );
                                Intent shareIntent = new Intent();
                                shareIntent.setAction("android.intent.action.SEND");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                                shareIntent.setType("image/*");
                                Intent chooser = Intent.createChooser(
                                        shareIntent, 
                                        "Share Image"
                                );
                                this.owner.activity.startActivity(chooser);
                            }
                        } catch (Exception e) {
                            // As on the early-click path, failures here are only logged.
                            e.printStackTrace();
                        }
                    }
                }
        }
    }
}
