/*
 * Handles a click on a card of TodaySpecialAdapter2 and runs one of four behaviours, chosen by the
 * action code fixed at construction: save a snapshot of the card (0), change its background (1),
 * save a snapshot of its inner layout after a permission prompt (2), or share a snapshot (any
 * other code). Every branch reaches the activity and the click counters through the holder's
 * adapter, so the counters add up across all items of that adapter. A snapshot is made by drawing
 * a view onto a Canvas over a Bitmap. Saves are written as JPEG, through MediaStore from API 29 on
 * and to a public directory before that. Once a counter reaches its threshold and an interstitial
 * is loaded, the ad is shown instead and AdActionCallback is given this listener and a code.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ads.manager.InterstitialAdManager;
import databinding.CardBinding2;
import app.tasks.ShareClickListener;

import com.obdatec.banglaloveromantic.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ImageShareListener implements View.OnClickListener {
    /**
     * Card holder whose binding provides the views to snapshot and whose adapter supplies the
     * activity and the click counters.
     */
    public final ItemViewHolder3 holder;
    /**
     * Branch selector for onClick: 0, 1 and 2 have their own cases, and every other value falls to
     * the share branch.
     */
    public final int action;

    public ImageShareListener(ItemViewHolder3 imageRef, int action) {
        this.action = action;
        this.holder = imageRef;
    }

    @Override
    public final void onClick(View view) {
        String format;

        switch (this.action) {
            case 0:
                ItemViewHolder3 imageRef = this.holder;
                TodaySpecialAdapter2 shareRef = imageRef.adapter;

                // A result of 0 means the permission is granted. In that case, or from API 29 on,
                // case 0 saves. Otherwise it only requests the permission and returns, so the user
                // has to click again after granting.
                if (ContextCompat.checkSelfPermission(shareRef.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                    // The card's root is rendered through the view drawing cache, which has to be
                    // enabled and built before getDrawingCache returns its bitmap; nothing here
                    // disables the cache afterwards.
                    CardBinding2 umBind = imageRef.binding;
                    umBind.root.setDrawingCacheEnabled(true);
                    umBind.root.buildDrawingCache();
                    umBind.root.setDrawingCacheQuality(1048576);
                    Bitmap umDraw = umBind.root.getDrawingCache();
                    // The root is then drawn again onto a Canvas that wraps the cached bitmap, so
                    // the saved image holds the view's current state.
                    umBind.root.draw(new Canvas(umDraw));
                    // Joined with ".jpg", this gives the display name Image_.jpg on every save
                    // from API 29 on; only the older branch uses a timestamp.
                    String str = "Image_";
                    Toast umText;
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = shareRef.activity.getContentResolver();
                            ContentValues cv = new ContentValues();
                            cv.put("_display_name", str + ".jpg");
                            cv.put("mime_type", "image/jpeg");
                            // MediaStore places the entry under Pictures/Download1 on shared
                            // storage, the folder named in the success toast.
                            cv.put(
                                "relative_path",
                                Environment.DIRECTORY_PICTURES + File.separator + "Download1"
                            );
                            // insert returns null when the row can't be created; requireNonNull
                            // turns that into a NullPointerException, which the outer catch
                            // reports as "image not saved".
                            Uri uri = resolver.insert(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                            Objects.requireNonNull(uri);
                            // openOutputStream is declared to return OutputStream; the cast throws
                            // ClassCastException for any other stream type, and that also ends in
                            // the outer catch.
                            FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(uri);
                            // Quality 100 on this path, against 80 on the path for versions below
                            // 29.
                            umDraw.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            Objects.requireNonNull(fos);
                            fos.flush();
                            fos.close();

                            umText = Toast.makeText(
                                shareRef.activity,
                                "Image saved in Download1 folder",
                                Toast.LENGTH_SHORT
                            );
                        }
                        else {
                            // Before API 29 the file goes straight into a directory at the top of
                            // external storage, which is why the write permission is checked
                            // above.
                            String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                    + "/BestAttitudeStatus";
                            File savedir = new File(savePath);
                            // mkdirs returns false both on failure and when the directory already
                            // exists; its result is ignored, and a directory that can't be created
                            // shows up as an IOException when the stream opens.
                            savedir.mkdirs();

                            // Files are named by the current time in milliseconds, e.g. 123456
                            // gives 123456.jpg, so two saves in the same millisecond write to the
                            // same file.
                            format = String.format("%d.jpg", System.currentTimeMillis());
                            File imageFile = new File(savedir, format);

                            // An IOException is logged here and passed on to the outer catch, so
                            // the success toast below is not shown.
                            try {
                                FileOutputStream fos = new FileOutputStream(imageFile);
                                umDraw.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                                fos.flush();
                                fos.close();

                                // Notify media scanner
                                Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                // The scanner broadcast carries the file URI so that the new image
                                // is indexed by the media provider right away.
                                scanIntent.setData(Uri.fromFile(imageFile));
                                shareRef.activity.sendBroadcast(scanIntent);
                            }
                            catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }

                            umText = Toast.makeText(
                                shareRef.activity,
                                "Image saved in BestAttitudeStatus folder",
                                Toast.LENGTH_LONG
                            );
                        }

                        // Reached only when the chosen branch finished writing, because every
                        // failure jumps to the catch first.
                        umText.show();
                    }
                    catch (final Exception saveError) {
                        // Any exception from the insert, the stream or the scan broadcast lands
                        // here, and the user gets only this short toast with no detail.
                        String notSavedMessage = "image not saved \n";
                        Toast.makeText(shareRef.activity, notSavedMessage, Toast.LENGTH_SHORT).show();
                    }
                }
                else {
                    Activity act = shareRef.activity;

                    // Reached only below API 29 with the permission missing, so this repeats the
                    // check above; 300 is the request code handed back to the activity's
                    // permission result callback.
                    if (act.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                        String[] permissions =
                            new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        act.requestPermissions(permissions, 300);
                    }
                }
                return;

            case 1:
                ItemViewHolder3 backgroundRef = this.holder;
                TodaySpecialAdapter2 imgRef = backgroundRef.adapter;

                // The counter lives on the adapter and nothing here resets it: clicks 1 to 9
                // change the background directly, and from the 10th click on an ad is shown
                // whenever one is loaded.
                imgRef.lastIndex += 1;
                if (imgRef.lastIndex >= 10 &&
                        InterstitialAdManager.ad != null)
                {
                    // When the ad is shown, this branch does not change the background itself; it
                    // only hands this listener and code 8 to AdActionCallback.
                    InterstitialAdManager.ad.show(imgRef.activity);

                    InterstitialAdManager.ad.setFullScreenContentCallback(
                            new AdActionCallback(this, 8)
                    );
                }
                else {
                    // Also taken when the threshold is reached but no ad is loaded, so a missing
                    // ad never blocks the background change.
                    TodaySpecialAdapter2.applyRandomBackground(imgRef, backgroundRef);
                }

                return;

            case 2: {
                ItemViewHolder3 saveRef = this.holder;
                TodaySpecialAdapter2 saveTarget = saveRef.adapter;

                // Unlike case 0, this check has no API level guard.
                if (ContextCompat.checkSelfPermission(saveTarget.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Activity act = saveTarget.activity;

                    // True when the user has denied the permission before without choosing not to
                    // be asked again; a dialog explains the need first, and its OK and cancel
                    // buttons hand this holder to PermissionDialogClickListener with codes 1 and
                    // 0.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(act);
                        builder.setTitle("Permission Needed");
                        builder.setMessage("This permission is needed to store images into your Storage");
                        builder.setPositiveButton("OK", new PermissionDialogClickListener(saveRef, 1));
                        PermissionDialogClickListener cancelListener = new PermissionDialogClickListener(saveRef, 0);
/* Inlined AlertDialog.Builder internals (AlertController params), replaced by setNegativeButton below: out of the build, see README.
                        // The negative button is configured by writing DialogParams fields
                        // directly, so builder.params must be a DialogParams.
                        DialogParams params = (DialogParams) builder.params;
                        params.negativeButtonText = "cancel";
                        params.negativeButtonListener = cancelListener;
*/
                        builder.setNegativeButton("cancel", cancelListener);
                        builder.create().show();
                    }
                    else {
                        // Taken on the first request, or after the user opted out of further
                        // prompts; request code 0 comes back in the activity's permission result
                        // callback.
                        ActivityCompat.requestPermissions(
                            act, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
                    }
                }

                // The image is saved whether or not the permission was granted above
                LinearLayout root = saveRef.binding.linerLayoutView;
                // Only the inner linear layout is captured here, not the whole card; createBitmap
                // throws IllegalArgumentException for a zero width or height, so the layout must
                // already be measured.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try {
                    Toast savedText;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver resolver = saveTarget.activity.getContentResolver();
                        ContentValues cv = new ContentValues();
                        // A fixed display name, so every save from API 29 on asks MediaStore for
                        // the same Image_.jpg under Pictures/BestBanglaStatus.
                        cv.put("_display_name", "Image_.jpg");
                        cv.put("mime_type", "image/jpeg");
                        cv.put(
                            "relative_path",
                            Environment.DIRECTORY_PICTURES + File.separator + "BestBanglaStatus"
                        );
                        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
                        Objects.requireNonNull(uri);
                        FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(uri);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        Objects.requireNonNull(fos);
                        fos.flush();
                        fos.close();

                        savedText = Toast.makeText(
                            saveTarget.activity,
                            "Image saved in BestBanglaStatus folder",
                            Toast.LENGTH_SHORT
                        );
                    }
                    else {
                        String savePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                                + "/BestBanglaStatus";
                        File savedir = new File(savePath);
                        // Same directory creation and timestamp naming as case 0, but under
                        // BestBanglaStatus.
                        savedir.mkdirs();

                        format = String.format("%d.jpg", System.currentTimeMillis());
                        File imageFile = new File(savedir, format);

                        // On this path the snackbar is built here and shown only after the file
                        // is written.
                        Snackbar snackbar = Snackbar.make(root, "photo saved in BestBanglaStatus folder", Snackbar.LENGTH_LONG);
                        // Tapping the snackbar's share action hands code 17 and this listener to
                        // ShareClickListener.
                        snackbar.setAction("share", new ShareClickListener(17, this));
                        // The action text colour is set by reaching into the snackbar view and
                        // casting its first child to SnackbarContentLayout, so this depends on the
                        // material library keeping that child structure.
                        int color = saveTarget.activity.getResources().getColor(R.color.colorAccent);
                        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(color);
                        try {
                            FileOutputStream fos = new FileOutputStream(imageFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                            fos.flush();
                            fos.close();

                            // Notify media scanner
                            Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            scanIntent.setData(Uri.fromFile(imageFile));
                            saveTarget.activity.sendBroadcast(scanIntent);
                            // Shown only after the file is written and the scan broadcast is sent;
                            // on an IOException the snackbar built above is never shown.
                            snackbar.show();
                        }
                        catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }

                        // On a successful save below API 29, the user sees both the snackbar and
                        // this long toast.
                        savedText = Toast.makeText(
                            saveTarget.activity,
                            "Image saved in BestBanglaStatus folder",
                            Toast.LENGTH_LONG
                        );
                    }

                    savedText.show();
                }
                catch (final Exception saveError) {
                    // The failure toast uses the application context rather than the activity.
                    Toast.makeText(
                        saveTarget.activity.getApplicationContext(),
                        "image not saved \n",
                        Toast.LENGTH_SHORT).show();
                }
                return;
            }

            default:
                ItemViewHolder3 shareHolder = this.holder;
                TodaySpecialAdapter2 shareTarget = shareHolder.adapter;

                // Share counter on the adapter, never reset here: clicks 1 and 2 share right away,
                // and from the 3rd click on an ad is shown whenever one is loaded.
                shareTarget.firstIndex += 1;
                if (shareTarget.firstIndex >= 3) {
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(shareTarget.activity);

                        // With the ad shown, no share happens in this branch; AdActionCallback
                        // receives this listener and code 9.
                        InterstitialAdManager.ad.setFullScreenContentCallback(
                                new AdActionCallback(this, 9));
                    }
                    else {
                        // if ad not found
                        View shareView = shareHolder.binding.root;
                        // No ad is loaded, so the share runs at once, starting from a snapshot of
                        // the whole card root in a fresh ARGB_8888 bitmap.
                        final Bitmap temp =
                                Bitmap.createBitmap(
                                        shareView.getWidth(),
                                        shareView.getHeight(),
                                        Bitmap.Config.ARGB_8888);
                        shareView.draw(new Canvas(temp));
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // The file has a fixed name in the app's external cache directory,
                                // so each share overwrites the previous image.
                                File newFile =
                                        new File(
                                                shareTarget.activity.getExternalCacheDir(),
                                                File.separator + "image.png");
                                FileOutputStream imagePart = new FileOutputStream(newFile);
                                temp.compress(Bitmap.CompressFormat.JPEG, 100, imagePart);
                                imagePart.flush();
                                imagePart.close();
                                // setReadable with ownerOnly false opens read access to everyone,
                                // in addition to the URI grant below.
                                newFile.setReadable(true, false);
                                final Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // FileProvider.getUriForFile throws IllegalArgumentException
                                // unless the file lies under a path configured for that
                                // authority's provider; the exception is caught and logged below.
                                intent.putExtra(
                                        Intent.EXTRA_STREAM,
                                        FileProvider.getUriForFile(
                                                shareTarget.activity.getApplicationContext(),
                                                "com.obdatec.banglaloveromantic.provider",
                                                newFile));

                                // setFlags above replaces all flags, so the read grant has to be
                                // added afterwards with addFlags; reversing the two calls would
                                // drop the grant.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setType("image/png");
                                shareTarget.activity.startActivity(
                                        Intent.createChooser(intent, "share image via"));
                            }
                            else {
                                Toast.makeText(
                                        shareTarget.activity.getApplicationContext(),
                                        "Share with friends  ..... ",
                                        Toast.LENGTH_SHORT)
                                        .show();

                                // Create the path where we want to save
                                // the image
                                Bitmap b2 =
                                        Bitmap.createBitmap(
                                                shareView.getWidth(),
                                                shareView.getHeight(),
                                                Bitmap.Config.ARGB_8888);
                                Canvas cx = new Canvas(b2);
                                shareView.draw(cx);
                                // insertImage stores b2 in MediaStore with the title "Image
                                // Description" and returns the new content URI as a string, which
                                // is parsed back into a Uri for EXTRA_STREAM.
                                Uri uri =
                                        Uri.parse(
                                                MediaStore.Images.Media.insertImage(
                                                        shareTarget.activity.getContentResolver(),
                                                        b2,
                                                        "Image Description",
                                                        null));
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("image/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                                shareTarget.activity.startActivity(
                                        Intent.createChooser(shareIntent, "Share Image"));
                            }
                        } catch (Exception e) {
                            // Failures are only logged, so the user gets no error toast on this
                            // path.
                            e.printStackTrace();
                        }
                    }
                }

                else {
                    // Below the threshold, this runs the same share steps as the no-ad branch
                    // above, so a change to one copy belongs in both.
                    View shareView = shareHolder.binding.root;
                    final Bitmap temp =
                            Bitmap.createBitmap(
                                    shareView.getWidth(),
                                    shareView.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                    shareView.draw(new Canvas(temp));
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            File newFile =
                                    new File(
                                            shareTarget.activity.getExternalCacheDir(),
                                            File.separator + "image.png");
                            FileOutputStream imagePart = new FileOutputStream(newFile);
                            temp.compress(Bitmap.CompressFormat.JPEG, 100, imagePart);
                            imagePart.flush();
                            imagePart.close();
                            newFile.setReadable(true, false);
                            final Intent intent = new Intent(Intent.ACTION_SEND);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra(
                                    Intent.EXTRA_STREAM,
                                    FileProvider.getUriForFile(
                                            shareTarget.activity.getApplicationContext(),
                                            "com.obdatec.banglaloveromantic.provider",
                                            newFile));

                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setType("image/png");
                            shareTarget.activity.startActivity(
                                    Intent.createChooser(intent, "share image via"));
                        } else {
                            Toast.makeText(
                                            shareTarget.activity.getApplicationContext(),
                                            "Share with friends  ..... ",
                                            Toast.LENGTH_SHORT)
                                    .show();

                            // Create the path where we want to save
                            // the image
                            Bitmap b2 =
                                    Bitmap.createBitmap(
                                            shareView.getWidth(),
                                            shareView.getHeight(),
                                            Bitmap.Config.ARGB_8888);
                            Canvas cx = new Canvas(b2);
                            shareView.draw(cx);
                            Uri uri =
                                    Uri.parse(
                                            MediaStore.Images.Media.insertImage(
                                                    shareTarget.activity.getContentResolver(),
                                                    b2,
                                                    "Image Description",
                                                    null));
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                            shareTarget.activity.startActivity(
                                    Intent.createChooser(shareIntent, "Share Image"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Shown after every default path, including when an ad was shown instead or the
                // share threw.
                Toast.makeText(
                        shareTarget.activity,
                        "share shyari with friends ",
                        Toast.LENGTH_SHORT).show();
        }
    }
}
