/*
 * Dispatches taps on a user-made card by tag to share, save or restyle it, putting interstitials
 * from the shared InterstitialAdManager in front of some of those actions. Share taps and
 * background taps are counted in the adapter's stateA and stateB fields, so the ad frequency spans
 * every card of one adapter. The last tag saves the card itself: it checks storage permission,
 * renders the bound card layout into a bitmap, and writes a JPEG. The JPEG goes through MediaStore
 * on Android 10 and later, or into a folder on external storage before that. The result is
 * reported by toast and, below Q, also by a snackbar with a share action.
 */
package app.ui2;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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
import android.widget.Toast;

import androidx.activity.l_2;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.ads.manager.InterstitialAdManager;
import app.tasks.AppUtils;
import app.tasks.ShareClickListener;
import bindings.CardLayoutBinding;
import com.obdatec.banglaloveromantic.R;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;

public final class ShayariImageClickListener implements View.OnClickListener {
    public final int action;
    public final UserGeneratedViewHolder owner;

    public ShayariImageClickListener(UserGeneratedViewHolder viewHolder4, int i) {
        this.action = i;
        this.owner = viewHolder4;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        UserGeneratedViewHolder owner = this.owner;
        switch (action) {
            case 0:
                CardAdapter adapter = owner.adapter;
                // Worked example: the first share tap makes stateA 1 and runs the task at once.
                // From the second tap on, a loaded ad is shown and the task is handed to
                // AdCallback to run after it. stateA is not reset here.
                adapter.stateA++;
                l_2 executeShare = new l_2(23, this);
                if (adapter.stateA >= 2 && InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(0, this, executeShare));
                } else {
                    AppUtils.runTask(executeShare);
                }
                // The toast appears at once in both branches, even while an ad covers the screen.
                Toast.makeText(owner.adapter.activity, "Sharing Shayari with friends...", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // When an ad is loaded it is shown first and AdCallbackListener tag 0 takes over.
                // Only when no ad is loaded does CardAdapter.saveImage run directly.
                if (InterstitialAdManager.ad != null) {
                    InterstitialAdManager.ad.show(owner.adapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 0));
                } else
                    CardAdapter.saveImage(owner.adapter, owner);
                return;

            case 2:
                CardAdapter adapter1 = owner.adapter;
                adapter1.stateB++;
                // Worked example: taps 1 to 9 only change the background. Tap 10 shows a loaded ad
                // and returns without changing the background or resetting stateB, so each later
                // tap shows an ad whenever one is loaded. If no ad is loaded, a load starts and
                // the count goes back to 0 before the background changes.
                if (adapter1.stateB >= 10) {
                    if (InterstitialAdManager.ad != null) {
                        InterstitialAdManager.ad.show(adapter1.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 3));
                        return;
                    } else {
                        InterstitialAdManager.loadAd(adapter1.activity);
                        owner.adapter.stateB = 0;
                    }
                }
                CardAdapter.applyRandomBackground(owner.adapter, owner);
                return;

            default:
                // Below Q the click ends here while permission is missing; from Q on the save
                // below runs in the same click whatever the permission state is.
                int permissionCheck = ContextCompat.checkSelfPermission(owner.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                CardAdapter adapter2 = owner.adapter;
                if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                    // The rationale dialog appears after an earlier refusal; its OK button goes to
                    // PermissionRequestDialogListener tag 1 and its cancel button to tag 0.
                    // Otherwise the system prompt is requested with code 0.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(adapter2.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(adapter2.activity);
                        builder.setTitle("Permission Needed");
                        builder.setMessage("This permission is needed to store images into your Storage");
                        builder.setPositiveButton("OK", new PermissionRequestDialogListener(owner, 1));
                        PermissionRequestDialogListener negativeListener = new PermissionRequestDialogListener(owner, 0);
/* Inlined AlertDialog.Builder internals (AlertController params), replaced by setNegativeButton below: out of the build, see README.
                        DialogParams params = (DialogParams) builder.params;
                        params.negativeText = ("cancel");
                        params.negativeListener = negativeListener;
*/
                        builder.setNegativeButton("cancel", negativeListener);
                        builder.create().show();
                    } else {
                        ActivityCompat.requestPermissions(adapter2.activity, (new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}), 0);
                    }
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        return;
                    }
                }

                CardLayoutBinding binding = owner.binding;

                // The card must already be laid out. Its width and height size the bitmap, and
                // drawing it onto the Canvas copies the card as displayed, background included.
                Bitmap b = Bitmap.createBitmap(binding.cardLayout.getWidth(), binding.cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
                binding.cardLayout.draw(new Canvas(b));
                try {
                    OutputStream fos;
                    Toast imageSaved;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                        ContentResolver resolver = adapter2.activity.getContentResolver();
                        ContentValues contentValues = new ContentValues();
                        // Unlike the file name in the pre-Q branch, this display name holds no
                        // timestamp.
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + ".jpg");
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES
                                + File.separator + "BestBanglaStatus");
                        Uri imageUri = resolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // A failed insert yields null, so requireNonNull throws and the outer
                        // catch reports image not saved.
                        Objects.requireNonNull(imageUri);
                        fos = (FileOutputStream) resolver.openOutputStream(imageUri);
                        // Q and later write at JPEG quality 100; the pre-Q branch below uses 80.
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        Objects.requireNonNull(fos);
                        fos.close();
                        imageSaved = Toast.makeText(adapter2.activity, "Image saved in BestBanglaStatus folder", Toast.LENGTH_SHORT);

                    } else {

                        // Below Q the folder sits at the external storage root, not under
                        // Pictures. mkdirs does nothing when the folder exists, and the file name
                        // is the current time in milliseconds.
                        File file = Environment.getExternalStorageDirectory();
                        File myDir = new File(file.getAbsolutePath() + "/BestBanglaStatus");
                        myDir.mkdirs();
                        String fileName = String.format("%d.jpg", System.currentTimeMillis());
                        File output = new File(myDir, fileName);

                        Snackbar messageSnackbar = Snackbar.make(binding.cardLayout, "photo saved in BestBanglaStatus folder", Snackbar.LENGTH_LONG);

                        // The share action is wired before the write, but the snackbar is shown
                        // only after the write and media scan succeed, since a rethrown error
                        // jumps past show().
                        messageSnackbar.setAction("share", new ShareClickListener(14, this));
                        // The action text takes colorAccent. The button is reached by casting the
                        // snackbar view's first child to SnackbarContentLayout.
                        int actionColor = adapter2.activity.getResources().getColor(R.color.colorAccent);
                        ((SnackbarContentLayout) ((ViewGroup) messageSnackbar.getView()).getChildAt(0)).getActionView().setTextColor(actionColor);
                        // Write errors here go on to the outer catch.
                        try {
                            FileOutputStream out = new FileOutputStream(output);
                            b.compress(Bitmap.CompressFormat.JPEG, 80, out);
                            out.flush();
                            out.close();
                            // The scan broadcast asks the system to index the written file so that
                            // it shows in galleries.
                            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            Uri contentUri = Uri.fromFile(output);
                            intent.setData(contentUri);
                            adapter2.activity.sendBroadcast(intent);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            throw e;
                        } catch (IOException e) {
                            e.printStackTrace();
                            throw e;
                        }
                        messageSnackbar.show();
                        imageSaved = Toast.makeText(adapter2.activity, "Image saved in BestBanglaStatus folder", Toast.LENGTH_LONG);
                    }
                    // Each branch ends here with its own toast, so below Q the user sees the
                    // snackbar and a long toast together.
                    imageSaved.show();
                } catch (Exception e) {
                    // Any failure, including a rethrown write error, ends in this short toast on
                    // the application context.
                    Context appContext = adapter2.activity.getApplicationContext();
                    Toast.makeText(appContext, "image not saved \n", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
