/*
 * Handles clicks on a card's controls, with the action code choosing one job: save a card snapshot
 * (0), change the background with an occasional interstitial (1), save a snapshot after permission
 * handling (2), or share a snapshot (any other value). Each job renders the holder's
 * binding.linerLayoutView and uses the adapter's activity for context, storage and toasts. Click
 * counts sit on the UserGeneratedAdapter fields adCounter and shareCount, so ad thresholds build
 * up across cards that share that adapter. When an ad is shown, this listener and a code go to
 * AdActionCallback, which decides what follows.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Images.Media;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ads.manager.InterstitialAdManager;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class ImageActionListener implements View.OnClickListener {
    public final int action;
    /**
     * Gives access to the card binding whose layout is captured and to the adapter holding the
     * activity and counters.
     */
    public final ItemHolder owner;

    public ImageActionListener(ItemHolder owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Stays 0 throughout and is reused in case 2, both as the cancel-button code and as the
        // permission request code.
        int i = 0;
        int i2 = this.action;
        ItemHolder dialogHost = this.owner;
        Exception e;
        LinearLayout linearLayout;
        Bitmap createBitmap;
        File file2;
        FileOutputStream fileOutputStream;
        switch (i2) {
            case 0:
                // Saving goes ahead when this returns 0 (PERMISSION_GRANTED) or from API 29 on.
                // Otherwise permission is requested and nothing is saved on this click.
                if (ContextCompat.checkSelfPermission(dialogHost.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Enabling and building the drawing cache first is what lets getDrawingCache
                    // return a bitmap; the layout is then drawn onto that same bitmap through a
                    // Canvas.
                    linearLayout = dialogHost.binding.linerLayoutView;
                    linearLayout.setDrawingCacheEnabled(true);
                    linearLayout.buildDrawingCache();
                    linearLayout.setDrawingCacheQuality(1048576);
                    Bitmap drawingCache = linearLayout.getDrawingCache();
                    linearLayout.draw(new Canvas(drawingCache));
                    try {
                        Toast toast;
                        Uri insert;
                        // From API 29 the image goes through MediaStore with a relative path under
                        // the Pictures directory, so no file path is built here. Older versions
                        // write a file directly.
                        if (VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver contentResolver = dialogHost.adapter.activity.getContentResolver();
                            ContentValues contentValues = new ContentValues();
                            // The display name is the same fixed string on every save, unlike the
                            // timestamped names used on older versions.
                            contentValues.put("_display_name", "Image_.jpg");
                            contentValues.put("mime_type", "image/jpeg");
                            contentValues.put("relative_path", new StringBuilder(Environment.DIRECTORY_PICTURES).append(File.separator).append("Download1").toString());
                            insert = contentResolver.insert(Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            // A null URI from insert raises NullPointerException here, which the
                            // outer catch turns into the "image not saved" toast.
                            Objects.requireNonNull(insert);
                            // Any exception from opening the stream, casting it or writing to it
                            // ends in the outer catch.
                            fileOutputStream = (FileOutputStream) contentResolver.openOutputStream(insert);
                            // This path uses JPEG quality 100; the pre-29 path uses 80.
                            drawingCache.compress(CompressFormat.JPEG, 100, fileOutputStream);
                            Objects.requireNonNull(fileOutputStream);
                            fileOutputStream.close();
                            toast = Toast.makeText(dialogHost.adapter.activity, "Image saved in Download1 folder", Toast.LENGTH_SHORT);
                        } else {
                            String format;
                            Intent intent;
                            // Pre-29 saves go into a folder at the external storage root. mkdirs
                            // does nothing if the folder already exists, and its result is not
                            // checked, so a failure to create it only shows up as a
                            // FileNotFoundException below.
                            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "BestAttitudeStatus");
                            file.mkdirs();
                            // Naming files by the current time in milliseconds gives each save its
                            // own file; a time value of 12345 gives 12345.jpg.
                            format = String.format("%d.jpg", new Object[]{Long.valueOf(System.currentTimeMillis())});
                            file2 = new File(file, format);
                            try {
                                fileOutputStream = new FileOutputStream(file2);
                                drawingCache.compress(CompressFormat.JPEG, 80, fileOutputStream);
                                fileOutputStream.flush();
                                fileOutputStream.close();
                                // The media scanner broadcast asks the system to index the new
                                // file so that gallery apps can list it.
                                intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                                intent.setData(Uri.fromFile(file2));
                                dialogHost.adapter.activity.sendBroadcast(intent);
                            } catch (FileNotFoundException e2) {
                                e = e2;
                                e.printStackTrace();
                                throw e2;
                            } catch (IOException e3) {
                                e = e3;
                                e.printStackTrace();
                                throw e3;
                            }
                            toast = Toast.makeText(dialogHost.adapter.activity, "Image saved in BestAttitudeStatus folder", Toast.LENGTH_LONG);
                        }
                        toast.show();
                    } catch (Exception e4) {
                        Toast.makeText(dialogHost.adapter.activity, "image not saved \n", Toast.LENGTH_SHORT).show();
                    }
                } else if (dialogHost.adapter.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    dialogHost.adapter.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                }
                return;
            case 1:
                // adCounter grows by one per click across cards and is not reset here. From 0, the
                // first nine clicks change the background. From the tenth click on, a loaded ad is
                // shown instead, with code 13 passed to AdActionCallback.
                UserGeneratedAdapter userGeneratedAdapter = dialogHost.adapter;
                userGeneratedAdapter.adCounter++;
                InterstitialAd interstitialAd = InterstitialAdManager.ad;
                if (userGeneratedAdapter.adCounter >= 10 && interstitialAd != null) {
                    InterstitialAdManager.ad.show(userGeneratedAdapter.activity);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 13));
                    return;
                }
                // Reached below the threshold, or at any count when no ad is loaded.
                UserGeneratedAdapter.applyRandomBackground(userGeneratedAdapter, dialogHost);
                return;
            case 2:
                // There are three outcomes. If permission is granted, this block is skipped. If
                // the system says a rationale should be shown, a dialog explains why, and its
                // buttons pass codes 1 (OK) and 0 (cancel) to StoragePermissionDialogListener.
                // Otherwise the permission is requested directly with request code 0.
                if (ContextCompat.checkSelfPermission(dialogHost.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(dialogHost.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(dialogHost.adapter.activity);
                        builder.setTitle("Permission Needed");
                        builder.setMessage("This permission is needed to store images into your Storage");
                        builder.setPositiveButton("OK", new StoragePermissionDialogListener(dialogHost, 1));
                        StoragePermissionDialogListener cancelListener = new StoragePermissionDialogListener(dialogHost, i);
                        builder.setNegativeButton("cancel", cancelListener);
                        builder.create().show();
                    } else {
                        ActivityCompat.requestPermissions(dialogHost.adapter.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, i);
                    }
                }
                // The capture and save below run on this same click whatever happened above,
                // because a permission request returns without waiting for the user.
                linearLayout = dialogHost.binding.linerLayoutView;
                // Bitmap.createBitmap needs a positive width and height, so the layout must
                // already have been measured and laid out.
                createBitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Config.ARGB_8888);
                linearLayout.draw(new Canvas(createBitmap));
                try {
                    String format2;
                    Toast toast2;
                    Uri insert2;
                    if (VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        ContentResolver contentResolver2 = dialogHost.adapter.activity.getContentResolver();
                        ContentValues contentValues2 = new ContentValues();
                        contentValues2.put("_display_name", "Image_.jpg");
                        contentValues2.put("mime_type", "image/jpeg");
                        // The same MediaStore steps as action 0, but under a different subfolder
                        // of Pictures.
                        contentValues2.put("relative_path", new StringBuilder(Environment.DIRECTORY_PICTURES).append(File.separator).append("BestBanglaStatus").toString());
                        insert2 = contentResolver2.insert(Images.Media.EXTERNAL_CONTENT_URI, contentValues2);
                        Objects.requireNonNull(insert2);
                        fileOutputStream = (FileOutputStream) contentResolver2.openOutputStream(insert2);
                        createBitmap.compress(CompressFormat.JPEG, 100, fileOutputStream);
                        Objects.requireNonNull(fileOutputStream);
                        fileOutputStream.close();
                        toast2 = Toast.makeText(dialogHost.adapter.activity, "Image saved in BestBanglaStatus folder", Toast.LENGTH_SHORT);
                    } else {
                        Intent intent2;
                        File file3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + "BestBanglaStatus");
                        file3.mkdirs();
                        format2 = String.format("%d.jpg", new Object[]{Long.valueOf(System.currentTimeMillis())});
                        file2 = new File(file3, format2);
                        // On this path the snackbar with a Share action is shown before the file
                        // is written; its button runs ShareClickListener with code 18 and this
                        // listener.
                        Snackbar make = Snackbar.make(linearLayout, "photo saved in BestBanglaStatus folder", Snackbar.LENGTH_LONG);
                        make.setAction("Share", new app.tasks.ShareClickListener(18, this));
                        Context context = dialogHost.adapter.activity;
                        int color = context.getResources().getColor(R.color.colorAccent);
                        // The action button's text colour is set by reaching into the snackbar
                        // view's first child, which must be a SnackbarContentLayout for the cast
                        // to succeed.
                        Button actionView = ((SnackbarContentLayout) ((ViewGroup) make.getView()).getChildAt(0)).getActionView();
                        actionView.setTextColor(color);
                        make.show();
                        try {
                            fileOutputStream = new FileOutputStream(file2);
                            createBitmap.compress(CompressFormat.JPEG, 80, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            intent2 = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                            Uri fromFile = Uri.fromFile(file2);
                            intent2.setData(fromFile);
                            context.sendBroadcast(intent2);
                        } catch (FileNotFoundException e5) {
                            e5.printStackTrace();
                            make.dismiss();
                            throw e5;
                        } catch (IOException e6) {
                            e6.printStackTrace();
                            make.dismiss();
                            throw e6;
                        }
                        // On success, both the snackbar and this long toast are shown.
                        toast2 = Toast.makeText(context, "Image saved in BestBanglaStatus folder", Toast.LENGTH_LONG);
                    }
                    toast2.show();
                } catch (Exception e7) {
                    // Any failure from either branch ends here with a short failure toast on the
                    // application context.
                    e = e7;
                    Toast.makeText(dialogHost.adapter.activity.getApplicationContext(), "image not saved \n", Toast.LENGTH_SHORT).show();
                }
                return;
            default: {
                Activity activity;
                Intent intent;
                Intent intent3;
                File cacheFile;
                UserGeneratedAdapter userGeneratedAdapter2 = dialogHost.adapter;
                // shareCount lives on the shared adapter and only grows here.
                int i3 = userGeneratedAdapter2.shareCount + 1;
                userGeneratedAdapter2.shareCount = i3;
                // The first two shares go out directly; later ones show a loaded interstitial instead.
                if (i3 < 3) {
                    LinearLayout shareLayout = dialogHost.binding.linerLayoutView;
                    createBitmap = Bitmap.createBitmap(shareLayout.getWidth(), shareLayout.getHeight(), Config.ARGB_8888);
                    shareLayout.draw(new Canvas(createBitmap));
                    try {
                        if (VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // The API 29+ share writes to one fixed cache file, so each share
                            // overwrites the previous one. FileProvider then gives the receiving
                            // app a content URI instead of a file path.
                            cacheFile = new File(dialogHost.adapter.activity.getExternalCacheDir(), File.separator + "image.png");
                            fileOutputStream = new FileOutputStream(cacheFile);
                            createBitmap.compress(CompressFormat.JPEG, 100, fileOutputStream);
                            fileOutputStream.flush();
                            fileOutputStream.close();
                            // Making the file readable by all, and adding flag 1
                            // (Intent.FLAG_GRANT_READ_URI_PERMISSION), lets the chosen app open
                            // the shared URI.
                            cacheFile.setReadable(true, false);
                            intent3 = new Intent("android.intent.action.SEND");
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The authority string must match a FileProvider declared in the
                            // manifest. Otherwise getUriForFile throws IllegalArgumentException,
                            // which the catch below only prints.
                            intent3.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(dialogHost.adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", cacheFile));
                            intent3.addFlags(1);
                            intent3.setType("image/png");
                            dialogHost.adapter.activity.startActivity(Intent.createChooser(intent3, "share image via"));
                        } else {
                            // Below API 29 the layout is captured again and stored with MediaStore
                            // insertImage, whose returned URI string becomes the shared stream.
                            Toast.makeText(dialogHost.adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                            activity = dialogHost.adapter.activity;
                            linearLayout = dialogHost.binding.linerLayoutView;
                            createBitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Config.ARGB_8888);
                            linearLayout.draw(new Canvas(createBitmap));
                            // insertImage returns null on failure. Uri.parse then throws, the
                            // catch only prints the trace, and nothing is shared.
                            Uri insertImage = Uri.parse(Media.insertImage(activity.getContentResolver(), createBitmap, "Image Description", null));
                            intent = new Intent();
                            intent.setAction("android.intent.action.SEND");
                            intent.setType("image/*");
                            intent.putExtra("android.intent.extra.STREAM", insertImage);
                            activity.startActivity(Intent.createChooser(intent, "Share Image"));
                        }
                    } catch (Exception e9) {
                        // Errors in either share path are only printed; the user sees no failure
                        // message, only the toast after the branches.
                        e9.printStackTrace();
                    }
                } else {
                    // With an ad loaded, this share is replaced by the ad and code 14 goes to
                    // AdActionCallback. With none loaded, the same capture and share steps as the
                    // direct path run here.
                    InterstitialAd interstitialAd2 = InterstitialAdManager.ad;
                    if (interstitialAd2 != null) {
                        InterstitialAdManager.ad.show(dialogHost.adapter.activity);
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdActionCallback(this, 14));
                    } else {
                        LinearLayout shareLayout2 = dialogHost.binding.linerLayoutView;
                        createBitmap = Bitmap.createBitmap(shareLayout2.getWidth(), shareLayout2.getHeight(), Config.ARGB_8888);
                        shareLayout2.draw(new Canvas(createBitmap));
                        try {
                            if (VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                cacheFile = new File(dialogHost.adapter.activity.getExternalCacheDir(), File.separator + "image.png");
                                fileOutputStream = new FileOutputStream(cacheFile);
                                createBitmap.compress(CompressFormat.JPEG, 100, fileOutputStream);
                                fileOutputStream.flush();
                                fileOutputStream.close();
                                cacheFile.setReadable(true, false);
                                intent3 = new Intent("android.intent.action.SEND");
                                intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent3.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(dialogHost.adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", cacheFile));
                                intent3.addFlags(1);
                                intent3.setType("image/png");
                                dialogHost.adapter.activity.startActivity(Intent.createChooser(intent3, "share image via"));
                            } else {
                                Toast.makeText(dialogHost.adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                                activity = dialogHost.adapter.activity;
                                linearLayout = dialogHost.binding.linerLayoutView;
                                createBitmap = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Config.ARGB_8888);
                                linearLayout.draw(new Canvas(createBitmap));
                                Uri insertImage2 = Uri.parse(Media.insertImage(activity.getContentResolver(), createBitmap, "Image Description", null));
                                intent = new Intent();
                                intent.setAction("android.intent.action.SEND");
                                intent.setType("image/*");
                                intent.putExtra("android.intent.extra.STREAM", insertImage2);
                                activity.startActivity(Intent.createChooser(intent, "Share Image"));
                            }
                        } catch (Exception e10) {
                            e10.printStackTrace();
                        }
                    }
                }
                // This toast appears on every click in the default path, including clicks where an
                // ad was shown instead of sharing.
                Toast.makeText(dialogHost.adapter.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
