/*
 * Handles taps on the buttons of one favourite-status card, and the action code picks the branch
 * in onClick. Every branch reads the card's views through the holder when the tap happens, and
 * uses the adapter's activity for toasts, intents, permissions and system services. Copy puts the
 * text on the clipboard. Share, edit and the pager branch start activities that carry the text.
 * Save renders the capture layout to a JPEG in shared storage. Any other code swaps in a random
 * background image, or shows a loaded interstitial ad from the tenth such tap on, using the
 * adapter's shared clickCount and bgDrawables.
 */
package app.ads.manager;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.ViewPagerActivity;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Objects;
import java.util.Random;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Supplies the activity and the background state (bgDrawables, clickCount) that every listener
     * created by this adapter shares.
     */
    public final FavoriteStatusAdapter adapter;
    /**
     * The holder is read only when a tap happens, so the text and layouts used are whatever the
     * recycled holder currently shows.
     */
    public final StatusViewHolder holder;
    public final int action; // 0=copy, 1=share, 2=edit, 3=viewpager, 4=save, 5=bgImage

    public ButtonClickListener(FavoriteStatusAdapter adapter, StatusViewHolder holder, int action) {
        this.action = action;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Codes 0 to 4 have their own cases, and every other value, 5 in practice, falls to the
        // default background branch.
        switch (action) {
            case 0: // Copy
                String cText = holder.statusText.getText().toString();
                ClipboardManager c = (ClipboardManager) adapter.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clp = ClipData.newPlainText("edit text", cText);
                c.setPrimaryClip(clp);
                clp.getDescription();
                Toast.makeText(adapter.activity, "text copied", Toast.LENGTH_LONG).show();
                break;

            case 1: // Share
                // The share text is the card text, then four line breaks, then a fixed store link.
                String shareBody = holder.statusText.getText().toString() + "\n" + "\n" + "\n" + "\n" + "https://play.google.com/store/apps/details?id=com.example.statusapp";
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Shyari");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // Wrapping the intent in a chooser makes the system show the app picker on every
                // share.
                adapter.activity.startActivity(Intent.createChooser(sharingIntent, "Share via"));
                Toast.makeText(adapter.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
                break;

            case 2: // Edit
                String eText = holder.statusText.getText().toString();
                Intent obj = new Intent(adapter.activity, EditActivity.class);
                // The text travels under the extra key "abc", and the pager branch below uses the
                // same key.
                obj.putExtra("abc", eText);
                adapter.activity.startActivity(obj);
                Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;

            case 3: // ViewPager
                String vpText = holder.statusText.getText().toString();
                Intent intent = new Intent(adapter.activity, ViewPagerActivity.class);
                intent.putExtra("abc", vpText);
                adapter.activity.startActivity(intent);
                Toast.makeText(adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;

            case 4: // Save image
                // Below Q, saving needs write permission. Without it, this tap only asks for it
                // (request code 300) and saves nothing, so the user must tap again after granting.
                int hasWritePerm = ContextCompat.checkSelfPermission(adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

                // On Q and above the permission result is ignored, and saving always goes ahead
                // through MediaStore.
                if (hasWritePerm == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    LinearLayout image = holder.captureLayout;
                    // Building the drawing cache lets getDrawingCache return a bitmap of the
                    // layout at its current size, with its background and overlay included.
                    image.setDrawingCacheEnabled(true);
                    image.buildDrawingCache();
                    image.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                    Bitmap photo = image.getDrawingCache();
                    // The layout is drawn again onto that same bitmap through a Canvas before the
                    // bitmap is compressed.
                    image.draw(new Canvas(photo));
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = adapter.activity.getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "Image_" + ".jpg");
                            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                            // The image is stored under Pictures/Download1 in shared storage, with
                            // a fixed display name and JPEG type.
                            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "Download1");
                            // Insert creates the MediaStore row and returns its content Uri. A
                            // null Uri throws at requireNonNull and lands in the outer catch.
                            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            Objects.requireNonNull(imageUri);
                            // Any exception in this block, such as a failed cast of the returned
                            // stream, ends in the "image not saved" toast.
                            OutputStream fos = (FileOutputStream) resolver.openOutputStream(imageUri);
                            photo.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            Objects.requireNonNull(fos);
                            fos.flush();
                            fos.close();
                            Toast.makeText(adapter.activity, "Image saved in Download1 folder", Toast.LENGTH_SHORT).show();
                        } else {
                            // Before Q the image goes to a BestAttitudeStatus folder at the
                            // external storage root. mkdirs does nothing when the folder already
                            // exists.
                            File getExternal = Environment.getExternalStorageDirectory();
                            File file = new File(getExternal.getAbsolutePath() + "/BestAttitudeStatus");
                            file.mkdirs();
                            // The name is the current time in milliseconds, so a time of 12345
                            // gives 12345.jpg, and taps at least a millisecond apart get different
                            // files.
                            String imageName = String.format("%d.jpg", System.currentTimeMillis());
                            File imgFile = new File(file, imageName);
                            try {
                                OutputStream imgOutputStream = new FileOutputStream(imgFile);
                                photo.compress(Bitmap.CompressFormat.JPEG, 80, imgOutputStream);
                                imgOutputStream.flush();
                                imgOutputStream.close();
                                // This path bypasses MediaStore, so a media-scan broadcast for the
                                // new file lets gallery apps index it.
                                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                Uri contentUri = Uri.fromFile(imgFile);
                                mediaScanIntent.setData(contentUri);
                                adapter.activity.sendBroadcast(mediaScanIntent);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                                throw e;
                            } catch (IOException e) {
                                e.printStackTrace();
                                throw e;
                            }
                            Toast.makeText(adapter.activity, "Image saved in BestAttitudeStatus folder", Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(adapter.activity, "image not saved \n", Toast.LENGTH_SHORT).show();
                    }
                } else if (adapter.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    adapter.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                }
                break;

            default: // Background image
                // The count is shared by every card of this adapter and only grows here. Taps 1 to
                // 9 change the background, while tap 10 and every later tap go to the ad branch.
                adapter.clickCount++;
                if (adapter.clickCount < 10) {
                    // Picks an index from 0 to length minus 1, which is 0 to 21 with the 22 ids
                    // set on bind. bgDrawables is filled in onBindViewHolder, so it is set once a
                    // card has been bound.
                    int randomIndex = new Random().nextInt(adapter.bgDrawables.length);
                    holder.captureLayout.setBackgroundResource(adapter.bgDrawables[randomIndex]);
                    // #96000000 is black at alpha 0x96 (150 of 255), which forms a
                    // semi-transparent layer over the chosen image.
                    holder.overlayLayout.setBackgroundColor(Color.parseColor("#96000000"));
                } else {
                    // The ad comes from a static field on InterstitialAdManager, so it is shared
                    // across the app.
                    InterstitialAd ad = InterstitialAdManager.ad;
                    if (ad != null) {
                        ad.show(adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new app.ads.manager.AdCallback(7, this));
                    } else {
                        // With no ad loaded, the tap behaves as in the first nine taps: a random
                        // background and the dark overlay.
                        int randomIndex = new Random().nextInt(adapter.bgDrawables.length);
                        holder.captureLayout.setBackgroundResource(adapter.bgDrawables[randomIndex]);
                        holder.overlayLayout.setBackgroundColor(Color.parseColor("#96000000"));
                    }
                }
                break;
        }
    }
}
