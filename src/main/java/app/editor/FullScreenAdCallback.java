/*
 * Runs a user's pending action once an interstitial ad closes or fails to show, so taps on share,
 * save, copy, edit, view, background and navigation controls finish only after the ad is out of
 * the way. Each instance pairs an integer kind with a target object. The callback methods switch
 * on kind, cast target to the type that kind expects, and reach through it to the activity,
 * adapter or views the action needs. Most kinds clear the static InterstitialAdManager.ad slot,
 * start a new load through InterstitialAdManager.loadAd and zero a counter on the owning adapter
 * before acting. Kinds 0 to 4 work with an ad field on their own activity instead. The only order
 * the code needs is that the callback is built with a matching kind and target before the ad SDK
 * calls it.
 */
package app.editor;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads.manager.InterstitialAdManager;
import app.ui2.ActionClickListener;
import app.ui2.ActionClickListener3;
import app.ui2.ActionClickListener4;
import app.ui2.ContentActionClickListener;
import app.ui2.EditClickListener;
import app.ui2.EditClickListener8;
import app.ui2.EditTextClickListener;
import app.ui2.ShayariAdapter3;
import app.ui2.ImageGridAdapter;
import app.ui2.ItemEditClickListener;
import app.ui2.RandomBackgroundClickListener;
import app.ui2.ShareClickListener;
import app.ui2.ShareClickListener2;
import app.ui2.ShareOptionClickListener;
import app.ui2.ShayariActionListener;
import app.ui2.ShayariAdapter2;
import app.ui2.StatusActionListener;
import app.ui2.StatusAdapter2;
import app.ui2.StatusAdapter7;
import app.ui2.StatusAdapter8;
import app.ui2.TextCardAdapter;

import androidx.core.content.ContextCompat;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Activities.Repeatertext;
import com.obdatec.banglaloveromantic.MainActivityHome;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.R;
import com.obdatec.banglaloveromantic.ViewPagerActivity;
import com.obdatec.banglaloveromantic.fancytext.MainActivityFancyText;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

// One callback class for all interstitial ads; kind selects the action run once the ad is gone.
public final class FullScreenAdCallback extends FullScreenContentCallback {

    /**
     * Selects the action. Kinds 0 to 28 each have their own dismissal branch. Kind 29 and any
     * other number fall to the dismissal default, which treats target as an ActionClickListener4.
     */
    public final int kind;
    /**
     * Holds the object that each branch casts back to a type fixed by its kind: EditActionListener
     * for 0, EditActivity for 1, HomeNavClickListener for 2 to 4, StatusActionListener for 5 to 9,
     * a c_2 for 10 and app.tasks.ShareClickListener for 11. A target of the wrong type for its
     * kind throws ClassCastException when the callback fires, not when it is built.
     */
    public final Object target;

    /**
     * Stores both values without checking them. Kinds 12 to 29 expect ActionClickListener3 (12),
     * RandomBackgroundClickListener (13), ShareClickListener2 (14), ContentActionClickListener
     * (15, 17), ItemEditClickListener (16), ShayariActionListener (18, 20), EditClickListener8
     * (19), ShareOptionClickListener (21, 23), EditClickListener (22), app.ui2 ShareClickListener
     * (24, 26), ActionClickListener (25), EditTextClickListener (28) and ActionClickListener4 (27,
     * 29).
     */
    public FullScreenAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kind 0 reacts when the ad appears: it empties its activity's mInterstitialAd at once,
     * so that field is already null while the ad is on screen. Every other kind just defers to the
     * base class and does its clearing later, on dismiss or on failure.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (kind) {
            case 0:
                ((EditActionListener) target).activity.mInterstitialAd = null;
                break;
            default:
                super.onAdShowedFullScreenContent();
        }
    }

    /**
     * Performs the paired action after the user closes the ad. For kinds 5 to 29 the order is:
     * base call, empty InterstitialAdManager.ad, start a new load, reset the owner's counter where
     * the kind has one, then act. This way the shared slot no longer holds an interstitial that
     * has already been shown, since one cannot be shown twice. The save-image kinds 15, 18, 21, 24
     * and 27 reset no counter.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0: {
                // Clears the activity's field again, as on show. It then shares the edited image
                // and starts loading a replacement interstitial using the unit id from string
                // resources, with load results going to InterstitialAdCallback built with the
                // activity and 1.
                EditActionListener e = (EditActionListener) target;
                e.activity.mInterstitialAd = null;
                EditActivity.shareImage(e.activity);
                InterstitialAd.load(e.activity, e.activity.getString(R.string.real_Intersticial_id), new AdRequest.Builder().build(), new InterstitialAdCallback(e.activity, 1));
                break;
            }
            case 1: {
                // Requests a replacement ad through the activity first and then saves. On the
                // failure path, kind 1 only saves and requests no new ad.
                EditActivity e = (EditActivity) target;
                e.loadInterstitialAd();
                e.saveImage();
                break;
            }
            case 2: {
                // Kinds 2 to 4 differ only in the screen they open: MainActivityFancyText,
                // MainActivityHome and Repeatertext. Each empties the navigating activity's
                // interstitialAd field before starting the screen, and none of them requests a new
                // ad here.
                super.onAdDismissedFullScreenContent();
                HomeNavClickListener e = (HomeNavClickListener) target;
                e.activity.interstitialAd = null;
                e.activity.startActivity(new Intent(e.activity, MainActivityFancyText.class));
                break;
            }
            case 3: {
                super.onAdDismissedFullScreenContent();
                HomeNavClickListener e = (HomeNavClickListener) target;
                e.activity.interstitialAd = null;
                e.activity.startActivity(new Intent(e.activity, MainActivityHome.class));
                break;
            }
            case 4: {
                super.onAdDismissedFullScreenContent();
                HomeNavClickListener e = (HomeNavClickListener) target;
                e.activity.interstitialAd = null;
                e.activity.startActivity(new Intent(e.activity, Repeatertext.class));
                break;
            }
            case 5: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kinds 5 to 9 share a StatusActionListener target. Its status item supplies the
                // text through getDes, and its adapter.owner holds the activity and the counters.
                StatusActionListener l = (StatusActionListener) target;
                InterstitialAdManager.loadAd(l.adapter.owner.activity);
                // Only editCount is zeroed here. The view, click and share counters on the same
                // owner keep their values.
                l.adapter.owner.editCount = 0;
                String des = l.status.getDes();
                Context ct = l.adapter.owner.activity;
                // The text travels to EditActivity under the extra key "abc".
                // FLAG_ACTIVITY_NEW_TASK is set on this path only; the failure branch for kind 5
                // starts EditActivity without it.
                Intent it = new Intent(ct, EditActivity.class);
                it.putExtra("abc", des);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                l.adapter.owner.activity.startActivity(it);
                Toast.makeText(l.adapter.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            case 6: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                StatusActionListener l = (StatusActionListener) target;
                InterstitialAdManager.loadAd(l.adapter.owner.activity);
                // Opens ViewPagerActivity with the same "abc" extra. No FLAG_ACTIVITY_NEW_TASK is
                // set, unlike the edit kinds on this path.
                l.adapter.owner.viewCount = 0;
                String des = l.status.getDes();
                Context ct = l.adapter.owner.activity;
                Intent it = new Intent(ct, ViewPagerActivity.class);
                it.putExtra("abc", des);
                l.adapter.owner.activity.startActivity(it);
                break;
            }
            case 7: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                StatusActionListener l = (StatusActionListener) target;
                InterstitialAdManager.loadAd(l.adapter.owner.activity);
                // Kinds 7 and 8 zero the same clickCount field, so either action restarts it for
                // both.
                l.adapter.owner.clickCount = 0;
                // Picks a background uniformly from owner.backgrounds. With 6 entries, nextInt(6)
                // yields 0 to 5. The array must not be empty, because nextInt(0) throws
                // IllegalArgumentException. A new Random is created on each call.
                int size = l.adapter.owner.backgrounds.length;
                int index = new Random().nextInt(size);
                l.adapter.binding.cardLayout.setBackgroundResource(l.adapter.owner.backgrounds[index]);
                l.status.getDes();
                // parseColor reads #AARRGGBB, so alpha 0x10 is 16 of 255: roughly a 6% black tint
                // over the new background, applied to the overlay view of the bound row.
                l.adapter.binding.overlay.setBackgroundColor(Color.parseColor("#10000000"));
                break;
            }
            case 8: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                StatusActionListener l = (StatusActionListener) target;
                InterstitialAdManager.loadAd(l.adapter.owner.activity);
                l.adapter.owner.clickCount = 0;
                String des = l.status.getDes();
                // The text goes to the system clipboard as a plain-text clip labelled "copied
                // text". setPrimaryClip replaces whatever clip was there before.
                ClipboardManager cm = (ClipboardManager) l.adapter.owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("copied  text", des);
                cm.setPrimaryClip(cd);
                cd.getDescription();
                Toast.makeText(l.adapter.owner.activity, "text copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 9: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                StatusActionListener l = (StatusActionListener) target;
                InterstitialAdManager.loadAd(l.adapter.owner.activity);
                l.adapter.owner.shareCount = 0;
                // Appends four line breaks and the store link after the status text. A status of
                // "abc" becomes "abc", then four newlines, then the link, all sent as EXTRA_TEXT.
                String des = l.status.getDes() + "\n\n\n" + "\n" + "https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic";
                Intent in = new Intent(Intent.ACTION_SEND);
                in.setType("text/plain");
                in.putExtra(Intent.EXTRA_SUBJECT, "Shyari");
                in.putExtra(Intent.EXTRA_TEXT, des);
                // createChooser makes the system show its share picker even when a default handler
                // for text/plain exists.
                l.adapter.owner.activity.startActivity(Intent.createChooser(in, "Share via"));
                Toast.makeText(l.adapter.owner.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
                break;
            }
            case 10: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kind 10's target is a c_2. Its owner field is the ImageGridAdapter, and its item
                // is passed to saveImage as a String. saveCount is zeroed before the permission
                // check, so it is reset even when only a permission request is made.
                androidx.appcompat.widget.c_2 data = (androidx.appcompat.widget.c_2) target;
                ImageGridAdapter g = (ImageGridAdapter) data.owner;
                InterstitialAdManager.loadAd(g.activity);
                g.saveCount = 0;
                // From Q on, or when permission is granted, the image is saved at once. Otherwise
                // only a request is made: the image is not saved on this path, and the answer
                // reaches the activity with request code 300.
                int hasPermission = ContextCompat.checkSelfPermission(g.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasPermission == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // The adapter's fileTitle is read at this moment, after the ad has closed, not
                    // at the time of the original tap.
                    ImageGridAdapter.saveImage(g, (String) data.item, g.fileTitle);
                } else if (g.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    g.activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 300);
                }
                break;
            }
            case 11: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kind 11's target holds the ImageGridAdapter in its target field. That adapter's
                // rootLayout is rendered into a bitmap at the layout's current width and height.
                app.tasks.ShareClickListener data = (app.tasks.ShareClickListener) target;
                ImageGridAdapter g = (ImageGridAdapter) data.target;
                InterstitialAdManager.loadAd(g.activity);
                g.shareCount = 0;
                // The layout must already be measured. createBitmap throws on a width or height of
                // 0, and this call sits outside the try below, so such an exception leaves the
                // callback after the ad has already been cleared and reloaded.
                Bitmap image = Bitmap.createBitmap(g.rootLayout.getWidth(), ((ImageGridAdapter) data.target).rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(image);
                ((ImageGridAdapter) data.target).rootLayout.draw(c);
                try {

                    // On Q and later the snapshot is written to the app's external cache as
                    // image.png, replacing the previous file of that name. It is shared as a
                    // FileProvider content URI under the authority string given here. That string
                    // must match the provider declared for the app, or getUriForFile throws
                    // IllegalArgumentException and the catch below absorbs it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File imagePath = new File(((ImageGridAdapter) data.target).activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream fos = new FileOutputStream(imagePath);
                        // Quality 100 keeps the compression at its least lossy setting. The stream
                        // is flushed and closed before the URI is built, so the file is complete
                        // when another app reads it.
                        image.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        // setReadable(true, false) grants read access to everyone at the
                        // file-system level. The receiving app gets its access through the URI
                        // grant flag added below.
                        imagePath.setReadable(true, false);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(((ImageGridAdapter) data.target).activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", imagePath));
                        // FLAG_GRANT_READ_URI_PERMISSION lets the app chosen in the picker read
                        // the content URI without a storage permission of its own.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("image/png");
                        ((ImageGridAdapter) data.target).activity.startActivity(Intent.createChooser(intent, "share image via"));
                    } else {
                        Toast.makeText(((ImageGridAdapter) data.target).activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                        Bitmap b = Bitmap.createBitmap(((ImageGridAdapter) data.target).rootLayout.getWidth(), ((ImageGridAdapter) data.target).rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(b);
                        ((ImageGridAdapter) data.target).rootLayout.draw(canvas);
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(((ImageGridAdapter) data.target).activity.getContentResolver(), b, "Image Description", null));
                        Intent s = new Intent();
                        s.setAction(Intent.ACTION_SEND);
                        s.setType("image/*");
                        s.putExtra(Intent.EXTRA_STREAM, uri);
                        ((ImageGridAdapter) data.target).activity.startActivity(Intent.createChooser(s, "Share Image"));
                    }
                } catch (Exception e) {
                    // Any failure in writing, in the URI lookup or in starting the chooser is only
                    // printed, and no toast follows. The shareCount reset and the ad reload above
                    // have already happened by then.
                    e.printStackTrace();

                }
                break;
            }
            case 12: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ActionClickListener3 l = (ActionClickListener3) target;
                // Kind 12's data field is cast to TextCardAdapter. The text comes from that
                // adapter's items at the listener's stored position, cast to Main. The position
                // must still be inside items, or get throws IndexOutOfBoundsException.
                InterstitialAdManager.loadAd(((TextCardAdapter) l.data).activity);
                ((TextCardAdapter) l.data).firstIndex = 0;
                String shortText = ((Main) ((TextCardAdapter) l.data).items.get(l.position)).getDes();
                // Copies the text the same way as kind 8, after firstIndex has been zeroed.
                ClipboardManager cm = (ClipboardManager) ((TextCardAdapter) l.data).activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("copied  text", shortText);
                cm.setPrimaryClip(cd);
                cd.getDescription();
                Toast.makeText(((TextCardAdapter) l.data).activity, "text copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 13: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kind 13 changes a single card. backgroundLayout gets a random entry of
                // owner.backgroundImages, which must not be empty, and overlayLayout gets a
                // #90000000 tint. Alpha 0x90 is 144 of 255, about 56% black, which is much darker
                // than the 6% tint used by kind 7. secondIndex is zeroed before the change.
                RandomBackgroundClickListener l = (RandomBackgroundClickListener) target;
                InterstitialAdManager.loadAd(l.owner.activity);
                l.owner.secondIndex = 0;
                int size = l.owner.backgroundImages.length;
                int index = new Random().nextInt(size);
                l.backgroundLayout.setBackgroundResource(l.owner.backgroundImages[index]);
                ((Main) l.owner.items.get(l.position)).getDes();
                int bgresColor = Color.parseColor("#90000000");
                l.overlayLayout.setBackgroundColor(bgresColor);
                break;
            }
            case 14: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kind 14 follows the same flow as kind 11 but snapshots the listener's own layout
                // field and resets owner.thirdIndex. Both kinds write the same image.png in the
                // same cache directory, so each overwrites the other's last shared file.
                ShareClickListener2 l = (ShareClickListener2) target;
                InterstitialAdManager.loadAd(l.owner.activity);
                l.owner.thirdIndex = 0;
                // The same precondition as kind 11 holds: a zero width or height throws here,
                // before the try.
                Bitmap bitmap = Bitmap.createBitmap(l.layout.getWidth(), l.layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                l.layout.draw(canvas);
                try {
                    // The two paths match kind 11: a FileProvider URI from the external cache on Q
                    // and later, and a URI from insertImage into the shared image store before Q.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File imagePath = new File(l.owner.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream fos = new FileOutputStream(imagePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        imagePath.setReadable(true, false);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(l.owner.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", imagePath));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("image/png");
                        l.owner.activity.startActivity(Intent.createChooser(intent, "share image via"));
                    } else {
                        Toast.makeText(l.owner.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                        Bitmap b = Bitmap.createBitmap(l.layout.getWidth(), l.layout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas1 = new Canvas(b);
                        l.layout.draw(canvas1);
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(l.owner.activity.getContentResolver(), b, "Image Description", null));
                        Intent s = new Intent();
                        s.setAction(Intent.ACTION_SEND);
                        s.setType("image/*");
                        s.putExtra(Intent.EXTRA_STREAM, uri);
                        l.owner.activity.startActivity(Intent.createChooser(s, "Share Image"));
                    }
                } catch (Exception e) {
                    // Failures are only printed. The thirdIndex reset and the new ad load have
                    // already run.
                    e.printStackTrace();

                }
                break;
            }
            case 15: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kinds 15 and 17 take a ContentActionClickListener whose host carries the
                // ShayariAdapter2. The work itself happens in the adapter's static saveImage and
                // setRandomBackground, which receive both the adapter and the host.
                ContentActionClickListener l = (ContentActionClickListener) target;
                InterstitialAdManager.loadAd(l.host.adapter.activity);
                ShayariAdapter2.saveImage(l.host.adapter, l.host);
                break;
            }
            case 16: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Same edit flow as kind 5, reached through l.adapter.adapter. The counter zeroed
                // here is editClicks.
                ItemEditClickListener l = (ItemEditClickListener) target;
                InterstitialAdManager.loadAd(l.adapter.adapter.activity);
                l.adapter.adapter.editClicks = 0;
                String des = l.item.getDes();
                Context ct = l.adapter.adapter.activity;
                Intent it = new Intent(ct, EditActivity.class);
                it.putExtra("abc", des);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                l.adapter.adapter.activity.startActivity(it);
                Toast.makeText(l.adapter.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            case 17: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ContentActionClickListener l = (ContentActionClickListener) target;
                InterstitialAdManager.loadAd(l.host.adapter.activity);
                l.host.adapter.adClicks = 0;
                // Only kind 17 zeroes adClicks; kind 15 on the same adapter leaves it unchanged.
                ShayariAdapter2.setRandomBackground(l.host.adapter, l.host);
                break;
            }
            case 18: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kinds 18 and 20 go through a ShayariActionListener to ShayariAdapter3. Only kind
                // 20 zeroes a counter, adClickCount, before randomizing the background.
                ShayariActionListener l = (ShayariActionListener) target;
                InterstitialAdManager.loadAd(l.owner.adapter.activity);
                ShayariAdapter3.saveImage(l.owner.adapter, l.owner);
                break;
            }
            case 19: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kind 19 is the edit flow for EditClickListener8. It zeroes editCount on
                // host.adapter and then opens EditActivity with the "abc" extra and
                // FLAG_ACTIVITY_NEW_TASK.
                EditClickListener8 l = (EditClickListener8) target;
                InterstitialAdManager.loadAd(l.host.adapter.activity);
                l.host.adapter.editCount = 0;
                String des = l.item.getDes();
                Context ct = l.host.adapter.activity;
                Intent it = new Intent(ct, EditActivity.class);
                it.putExtra("abc", des);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                l.host.adapter.activity.startActivity(it);
                Toast.makeText(l.host.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            case 20: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariActionListener l = (ShayariActionListener) target;
                InterstitialAdManager.loadAd(l.owner.adapter.activity);
                l.owner.adapter.adClickCount = 0;
                ShayariAdapter3.randomizeBackground(l.owner.adapter, l.owner);
                break;
            }
            case 21: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kinds 21 and 23 use a ShareOptionClickListener whose owner.adapter is a
                // StatusAdapter2. Kind 23 zeroes wallpaperClicks before setRandomBackground; kind
                // 21 saves with no reset.
                ShareOptionClickListener l = (ShareOptionClickListener) target;
                InterstitialAdManager.loadAd(l.owner.adapter.activity);
                StatusAdapter2.saveImage(l.owner.adapter, l.owner);
                break;
            }
            case 22: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditClickListener l = (EditClickListener) target;
                InterstitialAdManager.loadAd(l.owner.adapter.activity);
                // For kind 22 the counter that is reset is viewCount, even though the action opens
                // EditActivity.
                l.owner.adapter.viewCount = 0;
                String des = l.item.getDes();
                Context ct = l.owner.adapter.activity;
                Intent it = new Intent(ct, EditActivity.class);
                it.putExtra("abc", des);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                l.owner.adapter.activity.startActivity(it);
                Toast.makeText(l.owner.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            case 23: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareOptionClickListener l = (ShareOptionClickListener) target;
                InterstitialAdManager.loadAd(l.owner.adapter.activity);
                l.owner.adapter.wallpaperClicks = 0;
                StatusAdapter2.setRandomBackground(l.owner.adapter, l.owner);
                break;
            }
            case 24: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kinds 24 and 26 use the app.ui2 ShareClickListener, not the app.tasks one used
                // by kind 11. Its holder.adapter is a StatusAdapter7. Kind 24 saves; kind 26
                // zeroes colorIndex and applies a random background.
                ShareClickListener l = (ShareClickListener) target;
                InterstitialAdManager.loadAd(l.holder.adapter.activity);
                StatusAdapter7.saveImage(l.holder.adapter, l.holder);
                break;
            }
            case 25: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ActionClickListener l = (ActionClickListener) target;
                InterstitialAdManager.loadAd(l.adapter.adapter.activity);
                // Kind 25 zeroes layoutIndex on the doubly nested adapter before the usual edit
                // flow.
                l.adapter.adapter.layoutIndex = 0;
                String des = l.item.getDes();
                Context ct = l.adapter.adapter.activity;
                Intent it = new Intent(ct, EditActivity.class);
                it.putExtra("abc", des);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                l.adapter.adapter.activity.startActivity(it);
                Toast.makeText(l.adapter.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            case 26: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListener l = (ShareClickListener) target;
                InterstitialAdManager.loadAd(l.holder.adapter.activity);
                l.holder.adapter.colorIndex = 0;
                StatusAdapter7.applyRandomBackground(l.holder.adapter, l.holder);
                break;
            }
            case 27: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                // Kind 27 saves through StatusAdapter8, passing owner.owner as the adapter and
                // owner as the row. No counter changes.
                ActionClickListener4 l = (ActionClickListener4) target;
                InterstitialAdManager.loadAd(l.owner.owner.activity);
                StatusAdapter8.saveImage(l.owner.owner, l.owner);
                break;
            }
            case 28: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditTextClickListener l = (EditTextClickListener) target;
                InterstitialAdManager.loadAd(l.holder.owner.activity);
                // Kind 28 zeroes holder.owner.counterC before the edit flow with the "abc" extra
                // and FLAG_ACTIVITY_NEW_TASK.
                l.holder.owner.counterC = 0;
                String des = l.item.getDes();
                Context ct = l.holder.owner.activity;
                Intent it = new Intent(ct, EditActivity.class);
                it.putExtra("abc", des);
                it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                l.holder.owner.activity.startActivity(it);
                Toast.makeText(l.holder.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                break;
            }
            // Reached by kind 29 and by any kind without a branch above, including numbers outside
            // 0 to 29. Every such target is cast to ActionClickListener4, so another type throws
            // ClassCastException here. The branch zeroes counterB and applies a random background
            // through StatusAdapter8.
            default: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ActionClickListener4 l = (ActionClickListener4) target;
                InterstitialAdManager.loadAd(l.owner.owner.activity);
                l.owner.owner.counterB = 0;
                StatusAdapter8.setRandomBackground(l.owner.owner, l.owner);
                break;
            }
        }
    }

    /**
     * Runs the requested action even though no ad was shown, so the tap is not lost. Most kinds
     * here neither clear nor reload the shared ad, and they leave the counters as they are. Kinds
     * 2 to 4, 10, 17, 20, 23, 26 and 29 run the same steps as on dismiss, including the clearing.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kinds 0 and 1 here do not call the base class. Kind 0 still empties its activity's field
        // and shares the image; kind 1 only saves. Neither requests a replacement ad.
        switch (kind) {
            case 0: {
                EditActionListener e = (EditActionListener) target;
                e.activity.mInterstitialAd = null;
                EditActivity.shareImage(e.activity);
                break;
            }
            case 1: {
                EditActivity e = (EditActivity) target;
                e.saveImage();
                break;
            }
            case 5: {
                // The failure-path edit and view kinds (5, 6, 16, 19, 22, 25 and 28) start their
                // screen without FLAG_ACTIVITY_NEW_TASK and show no toast.
                super.onAdFailedToShowFullScreenContent(adError);
                StatusActionListener l = (StatusActionListener) target;
                String shortText = l.status.getDes();
                Context context = l.adapter.owner.activity;
                Intent intent2 = new Intent(context, EditActivity.class);
                intent2.putExtra("abc", shortText);
                l.adapter.owner.activity.startActivity(intent2);
                break;
            }
            case 6: {
                super.onAdFailedToShowFullScreenContent(adError);
                StatusActionListener l = (StatusActionListener) target;
                String shortText = l.status.getDes();
                Context context = l.adapter.owner.activity;
                Intent intent2 = new Intent(context, ViewPagerActivity.class);
                intent2.putExtra("abc", shortText);
                l.adapter.owner.activity.startActivity(intent2);
                break;
            }
            case 7: {
                super.onAdFailedToShowFullScreenContent(adError);
                StatusActionListener l = (StatusActionListener) target;
                int size = l.adapter.owner.backgrounds.length;
                int index = new Random().nextInt(size);
                l.adapter.binding.cardLayout.setBackgroundResource(l.adapter.owner.backgrounds[index]);
                l.status.getDes();
                l.adapter.binding.overlay.setBackgroundColor(Color.parseColor("#10000000"));
                // Only this failure branch shows "failed text"; the dismissal branch for kind 7
                // changes the background without a toast.
                Toast.makeText(l.adapter.owner.activity, "failed text", Toast.LENGTH_SHORT).show();
                break;
            }
            case 8: {
                super.onAdFailedToShowFullScreenContent(adError);
                StatusActionListener l = (StatusActionListener) target;
                // Copies the text as on dismissal, but clickCount keeps its value.
                String shortText = l.status.getDes();
                ClipboardManager clipboard2 = (ClipboardManager) l.adapter.owner.activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("copied  text", shortText);
                clipboard2.setPrimaryClip(cd);
                cd.getDescription();
                Toast.makeText(l.adapter.owner.activity, "text copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 9: {
                super.onAdFailedToShowFullScreenContent(adError);
                StatusActionListener l = (StatusActionListener) target;
                // Builds the same share text as the dismissal path: the status text, four line
                // breaks, then the store link.
                String shortText = l.status.getDes() + "\n\n\n" + "\n" + "https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic";
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(Intent.EXTRA_SUBJECT, "Shyari");
                i.putExtra(Intent.EXTRA_TEXT, shortText);
                l.adapter.owner.activity.startActivity(Intent.createChooser(i, "Share via"));
                Toast.makeText(l.adapter.owner.activity, "share shyari with friends ", Toast.LENGTH_SHORT).show();
                break;
            }
            // Kind 10 reuses its dismissal branch in full, so a failed ad still clears and reloads
            // the shared ad, zeroes saveCount, and saves or asks for permission. Both the base
            // failure method and the base dismissal method run in this chain.
            case 10:
                super.onAdFailedToShowFullScreenContent(adError);
                onAdDismissedFullScreenContent();
                break;
            case 11: {
                super.onAdFailedToShowFullScreenContent(adError);
                app.tasks.ShareClickListener data = (app.tasks.ShareClickListener) target;
                // Kind 11 repeats the dismissal share but leaves shareCount and the shared ad
                // untouched. The same precondition on a measured rootLayout applies before the
                // try.
                Bitmap b = Bitmap.createBitmap(((ImageGridAdapter) data.target).rootLayout.getWidth(), ((ImageGridAdapter) data.target).rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                ((ImageGridAdapter) data.target).rootLayout.draw(c);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File imagePath = new File(((ImageGridAdapter) data.target).activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream fos = new FileOutputStream(imagePath);
                        b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        imagePath.setReadable(true, false);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(((ImageGridAdapter) data.target).activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", imagePath));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("image/png");
                        ((ImageGridAdapter) data.target).activity.startActivity(Intent.createChooser(intent, "share image via"));
                    } else {
                        Toast.makeText(((ImageGridAdapter) data.target).activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();

                        Bitmap bitmap = Bitmap.createBitmap(((ImageGridAdapter) data.target).rootLayout.getWidth(), ((ImageGridAdapter) data.target).rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        ((ImageGridAdapter) data.target).rootLayout.draw(canvas);
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(((ImageGridAdapter) data.target).activity.getContentResolver(), bitmap, "Image Description", null));
                        Intent s = new Intent();
                        s.setAction(Intent.ACTION_SEND);
                        s.setType("image/*");
                        s.putExtra(Intent.EXTRA_STREAM, uri);
                        ((ImageGridAdapter) data.target).activity.startActivity(Intent.createChooser(s, "Share Image"));
                    }
                } catch (Exception e) {
                    // Errors from writing, the URI lookup or the chooser are only printed, and no
                    // share takes place.
                    e.printStackTrace();
                }
                break;
            }
            case 12: {
                super.onAdFailedToShowFullScreenContent(adError);
                ActionClickListener3 l = (ActionClickListener3) target;
                // Same position lookup as on dismissal. firstIndex is left as it is.
                String shortText = ((Main) ((TextCardAdapter) l.data).items.get(l.position)).getDes();
                ClipboardManager cm = (ClipboardManager) ((TextCardAdapter) l.data).activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData cd = ClipData.newPlainText("copied  text", shortText);
                cm.setPrimaryClip(cd);
                cd.getDescription();
                Toast.makeText(((TextCardAdapter) l.data).activity, "text copied", Toast.LENGTH_SHORT).show();
                break;
            }
            case 13: {
                super.onAdFailedToShowFullScreenContent(adError);
                RandomBackgroundClickListener l = (RandomBackgroundClickListener) target;
                // The same requirement for a non-empty backgroundImages applies. secondIndex keeps
                // its value.
                int size = l.owner.backgroundImages.length;
                int index = new Random().nextInt(size);
                l.backgroundLayout.setBackgroundResource(l.owner.backgroundImages[index]);
                ((Main) l.owner.items.get(l.position)).getDes();
                int bgresColor = Color.parseColor("#90000000");
                l.overlayLayout.setBackgroundColor(bgresColor);
                break;
            }
            case 14: {
                super.onAdFailedToShowFullScreenContent(adError);
                ShareClickListener2 l = (ShareClickListener2) target;
                // Snapshot and share work as on dismissal, but thirdIndex stays unchanged.
                Bitmap bitmap = Bitmap.createBitmap(l.layout.getWidth(), l.layout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                l.layout.draw(canvas);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File imagePath = new File(l.owner.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream fos = new FileOutputStream(imagePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                        fos.close();
                        imagePath.setReadable(true, false);
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(l.owner.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", imagePath));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setType("image/png");
                        l.owner.activity.startActivity(Intent.createChooser(intent, "share image via"));
                    } else {
                        Toast.makeText(l.owner.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();

                        Bitmap bitmap2 = Bitmap.createBitmap(l.layout.getWidth(), l.layout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas2 = new Canvas(bitmap2);
                        l.layout.draw(canvas2);
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(l.owner.activity.getContentResolver(), bitmap2, "Image Description", null));
                        Intent s = new Intent();
                        s.setAction(Intent.ACTION_SEND);
                        s.setType("image/*");
                        s.putExtra(Intent.EXTRA_STREAM, uri);
                        l.owner.activity.startActivity(Intent.createChooser(s, "Share Image"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            }
            case 15: {
                super.onAdFailedToShowFullScreenContent(adError);
                ContentActionClickListener l = (ContentActionClickListener) target;
                // Saves at once with the same static call as on dismissal, with no counter to
                // reset for this kind.
                ShayariAdapter2.saveImage(l.host.adapter, l.host);
                break;
            }
            case 16: {
                super.onAdFailedToShowFullScreenContent(adError);
                ItemEditClickListener l = (ItemEditClickListener) target;
                // Edit flow as on dismissal; editClicks keeps its value.
                String shortText = l.item.getDes();
                Context context = l.adapter.adapter.activity;
                Intent intent2 = new Intent(context, EditActivity.class);
                intent2.putExtra("abc", shortText);
                l.adapter.adapter.activity.startActivity(intent2);
                break;
            }
            case 17: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdManager.ad = null;
                ContentActionClickListener l = (ContentActionClickListener) target;
                InterstitialAdManager.loadAd(l.host.adapter.activity);
                l.host.adapter.adClicks = 0;
                ShayariAdapter2.setRandomBackground(l.host.adapter, l.host);
                break;
            }
            case 18: {
                super.onAdFailedToShowFullScreenContent(adError);
                ShayariActionListener l = (ShayariActionListener) target;
                ShayariAdapter3.saveImage(l.owner.adapter, l.owner);
                break;
            }
            case 19: {
                super.onAdFailedToShowFullScreenContent(adError);
                EditClickListener8 l = (EditClickListener8) target;
                // Edit flow as on dismissal; editCount keeps its value.
                String shortText = l.item.getDes();
                Context context = l.host.adapter.activity;
                Intent intent2 = new Intent(context, EditActivity.class);
                intent2.putExtra("abc", shortText);
                l.host.adapter.activity.startActivity(intent2);
                break;
            }
            case 20: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdManager.ad = null;
                ShayariActionListener l = (ShayariActionListener) target;
                InterstitialAdManager.loadAd(l.owner.adapter.activity);
                l.owner.adapter.adClickCount = 0;
                ShayariAdapter3.randomizeBackground(l.owner.adapter, l.owner);
                break;
            }
            case 21: {
                super.onAdFailedToShowFullScreenContent(adError);
                ShareOptionClickListener l = (ShareOptionClickListener) target;
                StatusAdapter2.saveImage(l.owner.adapter, l.owner);
                break;
            }
            case 22: {
                super.onAdFailedToShowFullScreenContent(adError);
                EditClickListener l = (EditClickListener) target;
                // Edit flow as on dismissal; viewCount keeps its value.
                String shortText = l.item.getDes();
                Context context = l.owner.adapter.activity;
                Intent intent2 = new Intent(context, EditActivity.class);
                intent2.putExtra("abc", shortText);
                l.owner.adapter.activity.startActivity(intent2);
                break;
            }
            case 23: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdManager.ad = null;
                ShareOptionClickListener l = (ShareOptionClickListener) target;
                InterstitialAdManager.loadAd(l.owner.adapter.activity);
                l.owner.adapter.wallpaperClicks = 0;
                StatusAdapter2.setRandomBackground(l.owner.adapter, l.owner);
                break;
            }
            case 24: {
                super.onAdFailedToShowFullScreenContent(adError);
                ShareClickListener l = (ShareClickListener) target;
                StatusAdapter7.saveImage(l.holder.adapter, l.holder);
                break;
            }
            case 25: {
                super.onAdFailedToShowFullScreenContent(adError);
                ActionClickListener l = (ActionClickListener) target;
                // Edit flow as on dismissal; layoutIndex keeps its value.
                String shortText = l.item.getDes();
                Context context = l.adapter.adapter.activity;
                Intent intent2 = new Intent(context, EditActivity.class);
                intent2.putExtra("abc", shortText);
                l.adapter.adapter.activity.startActivity(intent2);
                break;
            }
            case 26: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdManager.ad = null;
                ShareClickListener l = (ShareClickListener) target;
                InterstitialAdManager.loadAd(l.holder.adapter.activity);
                l.holder.adapter.colorIndex = 0;
                StatusAdapter7.applyRandomBackground(l.holder.adapter, l.holder);
                break;
            }
            case 27: {
                super.onAdFailedToShowFullScreenContent(adError);
                ActionClickListener4 l = (ActionClickListener4) target;
                // Saves through StatusAdapter8 with the same adapter and row arguments as on
                // dismissal.
                StatusAdapter8.saveImage(l.owner.owner, l.owner);
                break;
            }
            case 28: {
                super.onAdFailedToShowFullScreenContent(adError);
                EditTextClickListener l = (EditTextClickListener) target;
                // Edit flow as on dismissal; counterC keeps its value.
                String shortText = l.item.getDes();
                Context context = l.holder.owner.activity;
                Intent intent2 = new Intent(context, EditActivity.class);
                intent2.putExtra("abc", shortText);
                l.holder.owner.activity.startActivity(intent2);
                break;
            }
            case 29: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdManager.ad = null;
                ActionClickListener4 l = (ActionClickListener4) target;
                InterstitialAdManager.loadAd(l.owner.owner.activity);
                l.owner.owner.counterB = 0;
                StatusAdapter8.setRandomBackground(l.owner.owner, l.owner);
                break;
            }
            // Kinds 2 to 4, and any number not listed above, reach this branch. The dismissal
            // steps run, so the ad field is cleared and the screen still opens.
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                onAdDismissedFullScreenContent();
                break;
        }
    }
}
