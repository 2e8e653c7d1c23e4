/*
 * Saves or shares a favourites row as an image by drawing its contentLayout into a bitmap. Saving
 * writes a JPEG through MediaStore under Pictures/Download2 on Android 10 and later, or into a
 * HindiShayari folder followed by a media-scan broadcast on older versions, which first need
 * storage permission. Sharing turns the bitmap into a content URI and opens a chooser; the
 * adapter's shared clickCount decides when a loaded interstitial from InterstitialAdManager is
 * shown instead.
 */
package app.ads.manager;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

// Save (action 0) or share (any other action) the content of a favourite item as an image.
public final class SaveShareClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Supplies the activity used for permissions, toasts and intents, plus the clickCount; since
     * the counter lives on the adapter, shares from every row add to the same total.
     */
    public final FavouriteAdapter host;
    /**
     * The row whose contentLayout is drawn; it is read at click time, so the bitmap reflects
     * whatever that holder currently shows.
     */
    public final FavouriteViewHolder holder;
    public SaveShareClickListener(FavouriteAdapter host, FavouriteViewHolder holder, int action) { this.action = action;
        this.host = host; this.holder = holder; }

    @Override
    public void onClick(View view) {
        switch (action) { case 0: {
                // From Q on, or with a granted permission, the click saves. Otherwise the permission is requested
                // with code 300 and the click ends, so the user has to tap again after granting.
                int permission = ContextCompat.checkSelfPermission(host.activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

                if (permission == PackageManager.PERMISSION_GRANTED
                        || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The drawing cache yields a bitmap of the layout as currently drawn; drawing
                    // the layout onto that bitmap through a Canvas repaints the same content
                    // before it is compressed.
                    holder.contentLayout.setDrawingCacheEnabled(true);
                    holder.contentLayout.buildDrawingCache();
                    holder.contentLayout.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    Bitmap screenshot = holder.contentLayout.getDrawingCache();
                    holder.contentLayout.draw(new Canvas(screenshot));

                    try {
                        // Android 10 and later store through MediaStore, where inserting the app's
                        // own image needs no storage permission; older versions write a file
                        // directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = host.activity.getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            String fileName = "Image_" + ".jpg";
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME,
                                    fileName);
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                            String relativePath = Environment.DIRECTORY_PICTURES
                                    + File.separator + "Download2";
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, relativePath);

                            // insert can return null; requireNonNull then throws, and the outer
                            // catch turns that into the "image not saved" toast.
                            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            Objects.requireNonNull(imageUri);

                            FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri);
                            screenshot.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            Objects.requireNonNull(fos);
                            fos.close();
                            Toast.makeText(host.activity, "Image saved in Download2 folder", Toast.LENGTH_SHORT).show();
                        } else {
                            // Before Android 10 the image goes into a HindiShayari folder at the
                            // root of external storage; mkdirs does nothing when the folder
                            // already exists.
                            File sdCardDirectory = Environment.getExternalStorageDirectory();
                            File image = new File(sdCardDirectory.getAbsolutePath() + "/HindiShayari");
                            image.mkdirs();
                            // Naming the file by the current time in milliseconds gives each save
                            // its own file, e.g. a time of 1234567 ms gives 1234567.jpg.
                            String fileName = String.format("%d.jpg", System.currentTimeMillis());
                            File imageFile = new File(image, fileName);
                            try {
                                // A failure while writing is logged here and passed on to the
                                // outer "not saved" toast.
                                OutputStream fout = new FileOutputStream(imageFile);
                                // Quality 80 here, against 100 on the MediaStore path, so files
                                // from the two paths differ in size.
                                screenshot.compress(Bitmap.CompressFormat.JPEG, 80, fout);
                                fout.flush();
                                fout.close();

                                // The scan broadcast asks the media scanner to index the new file
                                // so gallery apps list it.
                                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                intent.setData(Uri.fromFile(imageFile));
                                host.activity.sendBroadcast(intent);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                throw e;
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                            // Reached only when the write and the broadcast did not throw.
                            Toast.makeText(host.activity, "Image saved in HindiShayari folder", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(host.activity, "image not saved \n", Toast.LENGTH_SHORT).show();
                    }
                }
                else {

                    // Only reached below Android 10 without the permission; the request is
                    // repeated on each such tap.
                    if (host.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        host.activity.requestPermissions(
                                new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 300);
                    }
                } return;
            } default: {
                // The first share goes straight out; later ones show the interstitial ad if one is loaded.
                if (++host.clickCount < 2) {
                    // The bitmap takes the layout's current width and height; a width or height of
                    // 0 makes createBitmap throw, and that happens outside the try below.
                    int totalHeight = holder.contentLayout.getWidth();
                    int totalWidth = holder.contentLayout.getHeight();
                    Bitmap bm = Bitmap.createBitmap(totalHeight, totalWidth, Bitmap.Config.ARGB_8888);
                    holder.contentLayout.draw(new Canvas(bm));

                    try {
                        Intent shareIntent=null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Every share overwrites the same image.png in the external cache
                        // directory.
                        File imagePath = new File(host.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream fout = new FileOutputStream(imagePath);
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                        fout.flush();
                        fout.close();
                        // setReadable(true, false) makes the file readable by all, not only the
                        // owner.
                        imagePath.setReadable(true, false);

                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // getUriForFile needs the authority declared for a FileProvider in the
                        // manifest and the file inside one of its configured paths, otherwise it
                        // throws and the catch below only prints the trace.
                        final Uri photoURI= FileProvider.getUriForFile(host.activity.getApplicationContext(),"com.obdatec.banglaloveromantic.provider",imagePath);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                        // Grants the receiving app read access to the content URI for this share.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setType("image/png");
                        shareIntent = Intent.createChooser(shareIntent, "share image via");
                    }else {
                        Toast.makeText(host.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();

                        // This branch draws the layout again into a fresh bitmap instead of
                        // reusing bm.
                        int totaWidth=holder.contentLayout.getWidth();
                        int totaHeight=holder.contentLayout.getHeight();
                        Bitmap bmp = Bitmap.createBitmap(totaWidth, totaHeight, Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bmp);
                        holder.contentLayout.draw(canvas);
                        // insertImage adds a new gallery entry on each share and returns its URI
                        // as a string, or null on failure; Uri.parse then throws on null and the
                        // catch absorbs it.
                        String path = MediaStore.Images.Media.insertImage(host.activity.getContentResolver(), bmp, "Image Description", null);
                        Uri screenshotUri = Uri.parse(path);
                        shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                        shareIntent=Intent.createChooser(shareIntent,"Share Image");
                    }
                    host.activity.startActivity(shareIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                    // Runs after the try, so the toast appears whether or not the chooser was
                    // opened.
                    Toast.makeText(host.activity, "share shayari with friends ", Toast.LENGTH_SHORT).show();


            } else {
                    // The ad comes from a static field, read once here; null means none is
                    // currently available.
                    InterstitialAd interstitialAd = InterstitialAdManager.ad;
                    if (interstitialAd != null) {
                        interstitialAd.show(host.activity);
                        // The callback is built from the code 8 and this listener and set on the
                        // ad after show is called; no share is started in this branch.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(8, this));
                        Toast.makeText(host.activity, "share shayari with friends ", Toast.LENGTH_SHORT).show();
                    } else {
                        // With no ad loaded, the steps of the direct-share branch are repeated
                        // unchanged, so both copies need the same edits when the share logic
                        // changes.
                        int totaWidth=holder.contentLayout.getWidth();
                        int totaHeight=holder.contentLayout.getHeight();
                        Bitmap bitmap = Bitmap.createBitmap(totaWidth, totaHeight, Bitmap.Config.ARGB_8888);
                        holder.contentLayout.draw(new Canvas(bitmap));

                        try {
                            Intent shareIntent=null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                File imagePath = new File(host.activity.getExternalCacheDir(), File.separator + "image.png");
                                FileOutputStream fout = new FileOutputStream(imagePath);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                                fout.flush();
                                fout.close();
                                imagePath.setReadable(true, false);

                                shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                final Uri photoURI= FileProvider.getUriForFile(host.activity.getApplicationContext(),"com.obdatec.banglaloveromantic.provider",imagePath);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent.setType("image/png");
                                shareIntent = Intent.createChooser(shareIntent, "share image via");
                            }else {
                                Toast.makeText(host.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();

                                int totaWidthEr=holder.contentLayout.getWidth();
                                int totaHeightEr=holder.contentLayout.getHeight();
                                Bitmap bmp = Bitmap.createBitmap(totaWidthEr, totaHeightEr, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(bmp);
                                holder.contentLayout.draw(canvas);
                                String path = MediaStore.Images.Media.insertImage(host.activity.getContentResolver(), bmp, "Image Description", null);
                                Uri screenshotUri = Uri.parse(path);
                                shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("image/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                                shareIntent=Intent.createChooser(shareIntent,"Share Image");
                            }
                            host.activity.startActivity(shareIntent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Toast.makeText(host.activity, "share shayari with friends ", Toast.LENGTH_SHORT).show();

                    }

                }
                return;
            }
        }
    }

}
