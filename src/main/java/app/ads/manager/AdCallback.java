/*
 * Runs the follow-up action for a full-screen ad once it is dismissed or fails to show, with kind
 * choosing both the action and the type that target is cast to. Kinds 0-6 clear a
 * DashboardClickListener's activity ad field and open a status screen. Kinds 7 and 8 clear the
 * static InterstitialAdManager.ad, load a new one and reset a click counter, then re-theme a card
 * or share a snapshot of it. Kinds 9 and 10 reload the ad and then share or save on a
 * FullImageAci, and every other kind clears a fragment's ad field and opens a category screen.
 * Callers must pair each kind with a target of the matching type, or the cast in that branch
 * throws ClassCastException.
 */
package app.ads.manager;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.tasks.ShareClickListener;

import com.obdatec.banglaloveromantic.Activities.AllStatusActivity;
import com.obdatec.banglaloveromantic.Activities.BikeStatusActivity;
import com.obdatec.banglaloveromantic.Activities.BirthdayActivity;
import com.obdatec.banglaloveromantic.Activities.BusinessStatusActivity;
import com.obdatec.banglaloveromantic.Activities.Categori1Activity;
import com.obdatec.banglaloveromantic.Activities.Category2Activity;
import com.obdatec.banglaloveromantic.Activities.Category3Activity;
import com.obdatec.banglaloveromantic.Activities.Category4Activity;
import com.obdatec.banglaloveromantic.Activities.Category5Activity;
import com.obdatec.banglaloveromantic.Activities.Category6Activity;
import com.obdatec.banglaloveromantic.Activities.Category7Activity;
import com.obdatec.banglaloveromantic.Activities.HinduStatusImage;
import com.obdatec.banglaloveromantic.Activities.MoneyStatusActivity;
import com.obdatec.banglaloveromantic.Activities.MuslimStatusImage;
import com.obdatec.banglaloveromantic.Activities.SadActivity;
import com.obdatec.banglaloveromantic.Activities.SmileStatusActivity;
import com.obdatec.banglaloveromantic.FullImageAci;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Stateless apart from its two final fields, so one instance is tied to exactly one action and one
 * target.
 */
public final class AdCallback extends FullScreenContentCallback {

    /**
     * A listener, fragment or activity, depending on kind: DashboardClickListener for 0-6,
     * ButtonClickListener for 7, SaveShareClickListener for 8, ShareClickListener for 9,
     * FullImageAci for 10, and CategoryClickListener for the rest.
     */
    public final Object target;
    // Selects what happens once the ad is closed or fails to show
    public final int kind;

    public AdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Also called directly by onAdFailedToShowFullScreenContent for kinds 0-6 and 11 and up, so
     * these branches run whether or not the ad was ever on screen.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (kind) {
            case 0:
                super.onAdDismissedFullScreenContent();
                DashboardClickListener _this = (DashboardClickListener) target;
                // An interstitial can be shown only once, so the activity drops its reference to
                // this ad before moving on to the next screen.
                _this.activity.interstitialAd = null;
                _this.activity.startActivity(new Intent(_this.activity, AllStatusActivity.class));
                break;
            case 1:
                super.onAdDismissedFullScreenContent();
                _this = (DashboardClickListener) target;
                _this.activity.interstitialAd = null;
                _this.activity.startActivity(new Intent(_this.activity, SadActivity.class));
                break;
            case 2:
                super.onAdDismissedFullScreenContent();
                _this = (DashboardClickListener) target;
                _this.activity.interstitialAd = null;
                _this.activity.startActivity(new Intent(_this.activity, BirthdayActivity.class));
                break;
            case 3:
                super.onAdDismissedFullScreenContent();
                _this = (DashboardClickListener) target;
                _this.activity.interstitialAd = null;
                _this.activity.startActivity(new Intent(_this.activity, BikeStatusActivity.class));
                break;
            case 4:
                super.onAdDismissedFullScreenContent();
                _this = (DashboardClickListener) target;
                _this.activity.interstitialAd = null;
                _this.activity.startActivity(new Intent(_this.activity, BusinessStatusActivity.class));
                break;
            case 5:
                super.onAdDismissedFullScreenContent();
                _this = (DashboardClickListener) target;
                _this.activity.interstitialAd = null;
                _this.activity.startActivity(new Intent(_this.activity, MoneyStatusActivity.class));
                break;
            case 6:
                super.onAdDismissedFullScreenContent();
                _this = (DashboardClickListener) target;
                _this.activity.interstitialAd = null;
                _this.activity.startActivity(new Intent(_this.activity, SmileStatusActivity.class));
                break;
            case 7:
                super.onAdDismissedFullScreenContent();
                // Clears the shared static ad, and loadAd then requests a fresh one using the
                // adapter's activity as its context.
                InterstitialAdManager.ad = null;
                ButtonClickListener _this2 = (ButtonClickListener) target;
                InterstitialAdManager.loadAd(_this2.adapter.activity);
                // Sets the adapter's click counter back to 0 after an ad has been shown.
                _this2.adapter.clickCount = 0;
                int size = _this2.adapter.bgDrawables.length;
                // nextInt(size) returns a value from 0 to size-1; with five drawables, for
                // example, the index is one of 0 to 4. An empty bgDrawables array makes nextInt
                // throw IllegalArgumentException.
                int randomIndex = new Random().nextInt(size);
                _this2.holder.captureLayout.
                        setBackgroundResource(_this2.adapter.bgDrawables[randomIndex]);
                // Puts the fixed overlay color back over the new background, so the card keeps the
                // same tint whichever drawable was picked.
                _this2.holder.overlayLayout.setBackgroundColor(Color.parseColor("#96000000"));
                break;
            case 8:
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SaveShareClickListener _this3 = (SaveShareClickListener) target;
                InterstitialAdManager.loadAd(_this3.host.activity);
                _this3.host.clickCount = 0;
                // Draws contentLayout at its current size into a bitmap. The view must already be
                // laid out, because a width or height of 0 makes createBitmap throw, and that
                // happens outside the try below.
                Bitmap bitmap = Bitmap.createBitmap(_this3.holder.contentLayout.getWidth(),
                        _this3.holder.contentLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                _this3.holder.contentLayout.draw(canvas);

                try {
                    Intent share;
                    // On Android 10 and newer the snapshot is written to the app's external cache
                    // and shared through FileProvider. On older versions it is inserted into the
                    // MediaStore gallery and that URI is shared instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // The file name never changes, so each share overwrites the previous
                        // snapshot in the cache.
                        File cachePath = new File(_this3.host.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream stream = new FileOutputStream(cachePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        cachePath.setReadable(true, false);

                        share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The authority must match a FileProvider declared for the app. If it does
                        // not, getUriForFile throws IllegalArgumentException, and the catch below
                        // absorbs it.
                        Uri contentUri = FileProvider.getUriForFile(_this3.host.activity.getApplicationContext(),
                                "com.obdatec.banglaloveromantic.provider",
                                cachePath);

                        share.putExtra(Intent.EXTRA_STREAM, contentUri);
                        // Lets the app the user picks read the content URI without needing storage
                        // access of its own.
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.setType("image/png");

                        _this3.host.activity.startActivity(Intent.createChooser(share, "share image via"));
                    } else {
                        Toast.makeText(_this3.host.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                        bitmap = Bitmap.createBitmap(_this3.holder.contentLayout.getWidth(),
                                _this3.holder.contentLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        _this3.holder.contentLayout.draw(canvas);

                        // insertImage returns the new gallery entry's URI as a string. If it
                        // returns null, Uri.parse throws, and the catch below handles it.
                        Uri contentUri = Uri.parse(MediaStore.Images.Media.insertImage(_this3.host.activity.getContentResolver(), bitmap, "Image Description", null));

                        share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_STREAM, contentUri);
                        _this3.host.activity.startActivity(Intent.createChooser(share, "Share Image"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                // Kinds 9 and 10 do not call the superclass; they only clear the shared ad and
                // reload it before acting.
                InterstitialAdManager.ad = null;
                ShareClickListener _this4 = (ShareClickListener) target;
                // The ShareClickListener's own target is cast to FullImageAci, which serves both
                // as the context for the reload and as the screen whose image is shared.
                InterstitialAdManager.loadAd((FullImageAci) _this4.target);
                FullImageAci.shareImage((FullImageAci) _this4.target);
                break;
            case 10:
                InterstitialAdManager.ad = null;
                FullImageAci _this5 = (FullImageAci) target;
                InterstitialAdManager.loadAd(_this5);
                // Saving needs WRITE_EXTERNAL_STORAGE. Without it, a request goes out with code
                // 100, and the activity's onRequestPermissionsResult receives the user's answer
                // under that code.
                boolean b = ContextCompat.checkSelfPermission(_this5, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (b) {
                    _this5.saveImageToGallery();
                } else {
                    ActivityCompat.requestPermissions(_this5, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
                break;
            case 11:
                super.onAdDismissedFullScreenContent();
                CategoryClickListener _this6 = (CategoryClickListener) target;
                // Drops the fragment's used ad reference before opening the chosen screen.
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), MuslimStatusImage.class));
                break;
            case 12:
                super.onAdDismissedFullScreenContent();
                _this6 = (CategoryClickListener) target;
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), HinduStatusImage.class));
                break;
            case 13:
                super.onAdDismissedFullScreenContent();
                _this6 = (CategoryClickListener) target;
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), Categori1Activity.class));
                break;
            case 14:
                super.onAdDismissedFullScreenContent();
                _this6 = (CategoryClickListener) target;
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), Category2Activity.class));
                break;

            case 15:
                super.onAdDismissedFullScreenContent();
                _this6 = (CategoryClickListener) target;
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), Category3Activity.class));
                break;
            case 16:
                super.onAdDismissedFullScreenContent();
                _this6 = (CategoryClickListener) target;
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), Category4Activity.class));
                break;
            case 17:

                super.onAdDismissedFullScreenContent();
                _this6 = (CategoryClickListener) target;
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), Category5Activity.class));
                break;
            case 18:
                super.onAdDismissedFullScreenContent();
                _this6 = (CategoryClickListener) target;
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), Category6Activity.class));
                break;
            // Catches every kind not matched above, including 19 and up and negative values, and
            // opens Category7Activity.
            default:
                super.onAdDismissedFullScreenContent();
                _this6 = (CategoryClickListener) target;
                _this6.fragment.ad = null;
                Toast.makeText(_this6.fragment.getContext(), "  Status open", Toast.LENGTH_SHORT).show();
                _this6.fragment.startActivity(new Intent(_this6.fragment.getContext(), Category7Activity.class));
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kinds 7-10 have their own follow-up after a failed show. For 0-6 and 11 and up, the
        // dismissal steps run, so the ad field is cleared and the screen still opens.
        switch (kind) {
            // Re-themes the card as the dismissal path does, but leaves the shared ad, its reload
            // and the click counter unchanged, then shows a toast.
            case 7:
                super.onAdFailedToShowFullScreenContent(adError);
                ButtonClickListener _this = (ButtonClickListener) target;
                int size = _this.adapter.bgDrawables.length;
                int randomIndex = new Random().nextInt(size);
                _this.holder.captureLayout.
                        setBackgroundResource(_this.adapter.bgDrawables[randomIndex]);
                _this.holder.overlayLayout.setBackgroundColor(Color.parseColor("#96000000"));
                Toast.makeText(_this.adapter.activity, "failed text", Toast.LENGTH_SHORT).show();
                break;

            // Shares the snapshot the same way as on dismissal, but without clearing or reloading
            // the ad or resetting the counter.
            case 8:
                super.onAdFailedToShowFullScreenContent(adError);
                SaveShareClickListener _this2 = (SaveShareClickListener) target;
                Bitmap bitmap = Bitmap.createBitmap(_this2.holder.contentLayout.getWidth(),
                        _this2.holder.contentLayout.getHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                _this2.holder.contentLayout.draw(canvas);

                try {
                    Intent share;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        File cachePath = new File(_this2.host.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream stream = new FileOutputStream(cachePath);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        cachePath.setReadable(true, false);

                        share = new Intent(Intent.ACTION_SEND);
                        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri contentUri = FileProvider.getUriForFile(_this2.host.activity.getApplicationContext(),
                                "com.obdatec.banglaloveromantic.provider",
                                cachePath);

                        share.putExtra(Intent.EXTRA_STREAM, contentUri);
                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        share.setType("image/png");

                        _this2.host.activity.startActivity(Intent.createChooser(share, "share image via"));
                    } else {
                        Toast.makeText(_this2.host.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                        bitmap = Bitmap.createBitmap(_this2.holder.contentLayout.getWidth(),
                                _this2.holder.contentLayout.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        canvas = new Canvas(bitmap);
                        _this2.holder.contentLayout.draw(canvas);

                        Uri contentUri = Uri.parse(MediaStore.Images.Media.insertImage(_this2.host.activity.getContentResolver(), bitmap, "Image Description", null));

                        share = new Intent();
                        share.setAction(Intent.ACTION_SEND);
                        share.setType("image/*");
                        share.putExtra(Intent.EXTRA_STREAM, contentUri);
                        _this2.host.activity.startActivity(Intent.createChooser(share, "Share Image"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 9:
                // Same steps as kind 9 on dismissal, so sharing still happens when the ad could
                // not be shown.
                InterstitialAdManager.ad = null;
                ShareClickListener _this3 = (ShareClickListener) target;
                InterstitialAdManager.loadAd((FullImageAci) _this3.target);
                FullImageAci.shareImage((FullImageAci) _this3.target);
                break;
            case 10:
                // Same steps as kind 10 on dismissal: reload, then either save or ask for the
                // storage permission.
                InterstitialAdManager.ad = null;
                FullImageAci _this4 = (FullImageAci) target;
                InterstitialAdManager.loadAd(_this4);
                boolean b = ContextCompat.checkSelfPermission(_this4, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                if (b) {
                    _this4.saveImageToGallery();
                } else {
                    ActivityCompat.requestPermissions(_this4, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                }
                break;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                // Delegates to the dismissal handler, so any change to kinds 0-6 or 11 and up
                // there also changes what happens after a failed show.
                onAdDismissedFullScreenContent();
                break;
        }
    }
}
