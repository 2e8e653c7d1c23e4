/*
 * Runs a deferred user action once an interstitial ad either closes or cannot be shown, so a tap
 * that first triggered an ad still completes afterward. Each instance pairs the click listener
 * that started the ad with an integer action code. Both callbacks switch on that code, cast the
 * listener to the matching concrete class, and reach the adapter, view holder, item or path it
 * carries. The actions save a card image, open an editor or pager screen with an item's text,
 * re-roll a card background, download a file after a storage-permission check, or share a rendered
 * card as an image. On dismissal nearly every branch also clears the shared static ad in
 * InterstitialAdManager and starts loading the next one with the adapter's activity; on failure
 * that happens only for the background branches and code 18. The listener's class must match the
 * code chosen at construction, because a mismatch surfaces only when a callback fires, as a
 * ClassCastException.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ads.manager.InterstitialAdManager;
import app.tasks.ShareClickListener;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.FullImageAci;
import com.obdatec.banglaloveromantic.Model.Main;
import com.obdatec.banglaloveromantic.ViewPagerActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Instances hold no mutable state of their own: both fields are final and set once in the
 * constructor, so one instance serves exactly one deferred action for one listener.
 */
public final class AdCallbackListener extends FullScreenContentCallback {
    /**
     * The tap handler that asked for the ad. The callbacks never invoke it; they only read its
     * fields, such as owner, holder, host, pageHolder, target, item, main, main6 and path, to find
     * the adapter, activity and data for the action.
     */
    public final View.OnClickListener clickListener;
    // Selects which deferred click action runs once the interstitial is gone.
    public final int actionId;

    /**
     * Stores the pair without checking it. A code outside 0 to 28 is accepted and later routed to
     * the default branch, which expects a ShayariClickListener; for example, new
     * AdCallbackListener(listener, 40) later behaves like the default save action.
     */
    public AdCallbackListener(View.OnClickListener clickListener, int i) {

        this.actionId = i;

        this.clickListener = clickListener;



    }

    /**
     * Called after the user closes the interstitial. Codes 0 to 28 each have their own case and
     * every other value falls to default, giving 30 branches. A typical branch calls the
     * superclass hook, sets InterstitialAdManager.ad to null, requests a new ad through loadAd,
     * optionally zeroes one adapter field, then performs the action and returns. Example: actionId
     * 9 casts to AdShareClickListener, zeroes MainAdapter.tapCount and re-rolls that card's
     * background.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        // The fields are copied into locals once; the switch below reads only these copies.
        View.OnClickListener clickListener = this.clickListener;
        int action = this.actionId;

        switch(action) {
            // Code 0 saves the card image of a UserGeneratedViewHolder, reached through the
            // ShayariImageClickListener's owner field.
            case 0: {
                super.onAdDismissedFullScreenContent();
                // The closed ad is dropped from the shared static slot before loadAd asks for a
                // replacement, so the slot stops pointing at the ad that was just shown.
                InterstitialAdManager.ad = null;
                ShayariImageClickListener listener = (ShayariImageClickListener)clickListener;
                // The replacement load uses the adapter's activity as its context; the chain
                // listener.owner.adapter.activity must be non-null, or the branch throws before
                // anything is saved.
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                UserGeneratedViewHolder holder = listener.owner;
                // Saving goes through a static helper that takes the adapter and the holder
                // explicitly. Save branches reset no adapter field.
                CardAdapter.saveImage(holder.adapter, holder);
                return;
            }
            // Code 1 opens EditActivity with the item's text, using ActionClickListener7, whose
            // holder and item fields supply the adapter and the text.
            case 1: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ActionClickListener7 listener = (ActionClickListener7)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                UserGeneratedViewHolder holder = listener.holder;
                // stateD is set back to 0 before the screen opens; the failure callback for the
                // same code leaves it unchanged.
                holder.adapter.stateD = 0;
                // The item's description is the only data carried to the next screen, under the
                // extra key "abc".
                String des = listener.item.getDes();
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                // setFlags replaces any earlier flags on this intent rather than adding to them,
                // so FLAG_ACTIVITY_NEW_TASK is the only flag set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                // The toast is queued after startActivity has returned.
                Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code 2 uses the same listener class as code 1 but targets ViewPagerActivity; the
            // action code alone, not the listener class, decides which screen opens.
            case 2: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ActionClickListener7 listener = (ActionClickListener7)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                UserGeneratedViewHolder holder = listener.holder;
                // Here stateC is reset, not stateD.
                holder.adapter.stateC = 0;
                String des = listener.item.getDes();
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, ViewPagerActivity.class);
                intent.putExtra("abc", des);
                // No flags are set on this intent, unlike the EditActivity branches.
                holder.adapter.activity.startActivity(intent);
                return;
            }
            // Code 3 zeroes stateB and re-rolls the background of a UserGeneratedViewHolder card.
            case 3: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariImageClickListener listener = (ShayariImageClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                UserGeneratedViewHolder holder = listener.owner;
                holder.adapter.stateB = 0;
                // The failure callback runs the same steps for this code, including the ad reload
                // and the reset.
                CardAdapter.applyRandomBackground(holder.adapter, holder);
                return;
            }
            // Code 4 reaches the activity two levels down: the listener's owner is a
            // CardViewHolder3, whose own owner field is the StatusAdapter5.
            case 4: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                AdActionListener listener = (AdActionListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.owner.activity);
                CardViewHolder3 holder = listener.owner;
                // StatusAdapter5 names its save helper saveCardImage; it takes the adapter first
                // and the holder second, like the other save helpers.
                StatusAdapter5.saveCardImage(holder.owner, holder);
                return;
            }
            // Code 5 is the StatusAdapter5 edit action. CardClickListener keeps its holder in a
            // field named host and its item in item.
            case 5: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                CardClickListener listener = (CardClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.host.owner.activity);
                CardViewHolder3 holder = listener.host;
                // counterC is zeroed before the intent is built.
                holder.owner.counterC = 0;
                String des = listener.item.getDes();
                Activity activity = holder.owner.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.owner.activity.startActivity(intent);
                Toast.makeText(holder.owner.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code 6 re-rolls a StatusAdapter5 card background after zeroing counterB.
            case 6: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                AdActionListener listener = (AdActionListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.owner.activity);
                CardViewHolder3 holder = listener.owner;
                StatusAdapter5 adapter = holder.owner;
                adapter.counterB = 0;
                // The adapter passed here was read from holder.owner, so both arguments refer to
                // the same card's adapter.
                StatusAdapter5.applyRandomBackground(adapter, holder);
                return;
            }
            // Code 7 saves through MainAdapter, reached via AdShareClickListener.owner.adapter.
            case 7: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                AdShareClickListener listener = (AdShareClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder5 holder = listener.owner;
                // The MainAdapter helper receives the CardViewHolder5 whose content is saved.
                MainAdapter.saveImage(holder.adapter, holder);
                return;
            }
            // Code 8 is the MainAdapter edit action. EditClickListener3 keeps its item in main6
            // and its holder in owner.
            case 8: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditClickListener3 listener = (EditClickListener3)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder5 holder = listener.owner;
                // editCount on the MainAdapter is zeroed before the description is read.
                holder.adapter.editCount = 0;
                String des = listener.main6.getDes();
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code 9 reuses AdShareClickListener, the same class as code 7, so the listener type
            // alone cannot tell save from background; only actionId does.
            case 9: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                AdShareClickListener listener = (AdShareClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder5 holder = listener.owner;
                MainAdapter adapter = holder.adapter;
                // tapCount is set to 0 before MainAdapter.applyRandomBackground runs, so the
                // helper sees 0 if it reads that field.
                adapter.tapCount = 0;
                MainAdapter.applyRandomBackground(adapter, holder);
                return;
            }
            // Code 10 saves through StatusListAdapter2 for a CardViewHolder7 held in
            // ShayariActionClickListener.owner.
            case 10: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariActionClickListener listener = (ShayariActionClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder7 holder = listener.owner;
                StatusListAdapter2.saveImage(holder.adapter, holder);
                return;
            }
            // Code 11 is the StatusListAdapter2 edit action. EditClickListener5 exposes holder and
            // main, and the field reset is lastAnimatedCount.
            case 11: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditClickListener5 listener = (EditClickListener5)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                CardViewHolder7 holder = listener.holder;
                holder.adapter.lastAnimatedCount = 0;
                String des = listener.main.getDes();
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code 12 uses the same listener class as code 10. StatusListAdapter2's helper is
            // named setRandomBackground, and the field zeroed first is selectedPosition.
            case 12: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariActionClickListener listener = (ShayariActionClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder7 holder = listener.owner;
                StatusListAdapter2 adapter = holder.adapter;
                adapter.selectedPosition = 0;
                StatusListAdapter2.setRandomBackground(adapter, holder);
                return;
            }
            // Code 13 saves through ShayariAdapter3 for the ShayariViewHolder held by
            // ShareShayariListener.
            case 13: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareShayariListener listener = (ShareShayariListener)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                ShayariViewHolder holder = listener.holder;
                ShayariAdapter3.saveImage(holder.adapter, holder);
                return;
            }
            // Code 14 is the ShayariAdapter3 edit action. EditClickListener7 exposes holder and
            // item, and editCount is zeroed.
            case 14: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditClickListener7 listener = (EditClickListener7)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                ShayariViewHolder holder = listener.holder;
                holder.adapter.editCount = 0;
                String des = listener.item.getDes();
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code 15 shares its listener class with code 13. It zeroes adClickCount and then
            // calls ShayariAdapter3.randomizeBackground.
            case 15: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareShayariListener listener = (ShareShayariListener)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                ShayariViewHolder holder = listener.holder;
                holder.adapter.adClickCount = 0;
                ShayariAdapter3.randomizeBackground(holder.adapter, holder);
                return;
            }
            // Code 16 downloads the file at listener.path into the adapter's defaultFileName,
            // subject to the permission test below.
            case 16: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SaveClickListener listener = (SaveClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                SavedItemHolder holder = listener.owner;
                // A result equal to PackageManager.PERMISSION_GRANTED (0), or API 29 and above,
                // starts the download, using the adapter's defaultFileName. Otherwise the
                // permission is requested.
                if (ContextCompat.checkSelfPermission(holder.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DownloadAdapter2 adapter = holder.adapter;
                    String fileName = adapter.defaultFileName;
                    // Example: on API 28 with the permission granted, the check returns 0 and
                    // downloadFile runs with listener.path and defaultFileName. On API 29 or later
                    // it runs whatever the check returns.
                    DownloadAdapter2.downloadFile(adapter, listener.path, fileName);
                } else {
                    // Reached only below API 29 without the permission. Nothing in this branch
                    // starts the download after the request.
                    DownloadAdapter2.requestStoragePermission(holder.adapter);
                }

                return;
            }
            // Code 17 renders a SavedItemHolder's content view into a bitmap and hands it to a
            // share chooser. ShareClickListener's target field is cast to SavedItemHolder at each
            // use.
            case 17: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListener shareListener = (ShareClickListener)clickListener;
                // For this code the target must be a SavedItemHolder; code 20 uses the same
                // listener class with a FavouriteViewHolder target.
                InterstitialAdManager.loadAd(((SavedItemHolder)shareListener.target).adapter.activity);
                SavedItemHolder holder = (SavedItemHolder)shareListener.target;
                // pending is zeroed before rendering, so it is already 0 even if sharing fails
                // below.
                holder.adapter.pending = 0;
                // The bitmap takes the view's current laid-out size in ARGB_8888, four bytes per
                // pixel: a 1080 by 1350 view needs 5,832,000 bytes, about 5.8 MB. A width or
                // height of 0 makes createBitmap throw, and this line sits outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(holder.binding.content.getWidth(), ((SavedItemHolder)shareListener.target).binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing into a Canvas that wraps the bitmap copies the view's current rendering
                // into it without changing what is on screen.
                Canvas canvas = new Canvas(bitmap);
                ((SavedItemHolder)shareListener.target).binding.content.draw(canvas);

                try {
                    Intent chooser;
                    // The branch splits at API 29 (Q): newer devices share a file from the app's
                    // external cache, and older ones go through MediaStore.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Share a cached copy through the FileProvider
                        File file = new File(((SavedItemHolder)shareListener.target).adapter.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream stream = new FileOutputStream(file);
                        // Quality 100 is the compressor's maximum setting.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        // The stream is closed before the content URI is built, so the file is
                        // complete when the chooser starts. Any IOException from the write jumps
                        // straight to the catch.
                        stream.close();
                        // Passing false for ownerOnly makes the file readable by every user id,
                        // not only the app's own.
                        file.setReadable(true, false);

                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // getUriForFile maps the cached file to a content URI under the given
                        // authority. The authority and path must match a FileProvider
                        // configuration, otherwise it throws IllegalArgumentException, which the
                        // catch below absorbs.
                        sendIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(((SavedItemHolder)shareListener.target).adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                        sendIntent.addFlags(1);
                        sendIntent.setType("image/png");
                        Activity activity = ((SavedItemHolder)shareListener.target).adapter.activity;
                        // The chooser wraps the send intent, so the user picks the target app on
                        // every share.
                        chooser = Intent.createChooser(sendIntent, "share image via");
                        activity.startActivity(chooser);
                    } else {
                        // Older versions insert the image into the media store
                        Toast.makeText(((SavedItemHolder)shareListener.target).adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                        // A second bitmap is rendered from the same view; the first one is not
                        // reused on this path.
                        Bitmap shareBitmap = Bitmap.createBitmap(((SavedItemHolder)shareListener.target).binding.content.getWidth(), ((SavedItemHolder)shareListener.target).binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas shareCanvas = new Canvas(shareBitmap);
                        ((SavedItemHolder)shareListener.target).binding.content.draw(shareCanvas);
                        // insertImage writes the bitmap into the shared image collection with the
                        // title "Image Description" and returns its URI as a string, or null if
                        // the insert fails. Uri.parse of null throws, which lands in the catch.
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(((SavedItemHolder)shareListener.target).adapter.activity.getContentResolver(), shareBitmap, "Image Description", null));
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        // The wildcard image type lets any image-capable app appear in the
                        // chooser.
                        sendIntent.setType("image/*");
                        sendIntent.putExtra("android.intent.extra.STREAM", uri);
                        Activity activity = ((SavedItemHolder)shareListener.target).adapter.activity;
                        chooser = Intent.createChooser(sendIntent, "Share Image");
                        activity.startActivity(chooser);
                    }
                } catch (Exception e) {
                    // Any failure while writing, building the URI or starting the chooser is
                    // printed and swallowed. The branch still returns normally, with pending
                    // already 0.
                    e.printStackTrace();
                }

                return;
            }
            // Code 18 opens FullImageAci for a favourite item. The listener's owner is cast to
            // FavouriteViewHolder and its item to Main.
            case 18: {
                androidx.appcompat.widget.c_2 imageClickListener = (androidx.appcompat.widget.c_2) clickListener;
                InterstitialAdManager.loadAd(((FavouriteViewHolder)imageClickListener.owner).adapter.activity);
                // The item's URL is converted with toString() and sent under the extra key
                // "image".
                String image = (((Main)((androidx.appcompat.widget.c_2) clickListener).item).getUrl()).toString();
                Activity activity = ((FavouriteViewHolder)imageClickListener.owner).adapter.activity;
                Intent intent = new Intent(activity, FullImageAci.class);
                intent.putExtra("image", image);
                ((FavouriteViewHolder)imageClickListener.owner).adapter.activity.startActivity(intent);
                return;
            }
            // Code 19 applies the same permission test as code 16, but for DownloadAdapter, using
            // its demoFileName and startDownload.
            case 19: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SaveClickListener2 listener = (SaveClickListener2)clickListener;
                InterstitialAdManager.loadAd(listener.host.adapter.activity);
                FavouriteViewHolder holder = listener.host;
                // Example: on API 33 with the permission denied, the first operand is false but
                // the version test is true, so the download still starts. Only below API 29
                // without the grant does the else branch ask for permission.
                if (ContextCompat.checkSelfPermission(holder.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DownloadAdapter adapter = holder.adapter;
                    String fileName = adapter.demoFileName;
                    DownloadAdapter.startDownload(adapter, listener.path, fileName);
                } else {
                    DownloadAdapter.requestStoragePermission(holder.adapter);
                }

                return;
            }
            // Code 20 is the share action for a FavouriteViewHolder. Its steps match code 17, but
            // the field reset is loadedCount on that holder's adapter.
            case 20: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListener shareListener = (ShareClickListener)clickListener;
                InterstitialAdManager.loadAd(((FavouriteViewHolder)shareListener.target).adapter.activity);
                FavouriteViewHolder holder = (FavouriteViewHolder)shareListener.target;
                // loadedCount is zeroed before rendering, so it stays 0 whether or not the share
                // succeeds.
                holder.adapter.loadedCount = 0;
                // The view must already be laid out: its current width and height set the bitmap
                // size, and this call sits outside the try block.
                Bitmap bitmap = Bitmap.createBitmap(holder.binding.content.getWidth(), ((FavouriteViewHolder)shareListener.target).binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ((FavouriteViewHolder)shareListener.target).binding.content.draw(canvas);

                try {
                    Intent chooser;
                    // API 29 and above take the cache-file route; below that the image goes
                    // through MediaStore.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Share a cached copy through the FileProvider
                        File file = new File(((FavouriteViewHolder)shareListener.target).adapter.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream stream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        // The file is made world-readable after the stream is closed, before its
                        // URI is handed out.
                        file.setReadable(true, false);

                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The content URI comes from the application context and the fixed
                        // authority; a mismatch with the provider setup throws into the catch.
                        sendIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(((FavouriteViewHolder)shareListener.target).adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                        sendIntent.addFlags(1);
                        sendIntent.setType("image/png");
                        Activity activity = ((FavouriteViewHolder)shareListener.target).adapter.activity;
                        // The chooser title here is "share image via"; the MediaStore branch uses
                        // "Share Image".
                        chooser = Intent.createChooser(sendIntent, "share image via");
                        activity.startActivity(chooser);
                    } else {
                        // Older versions insert the image into the media store
                        Toast.makeText(((FavouriteViewHolder)shareListener.target).adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                        Bitmap shareBitmap = Bitmap.createBitmap(((FavouriteViewHolder)shareListener.target).binding.content.getWidth(), ((FavouriteViewHolder)shareListener.target).binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas shareCanvas = new Canvas(shareBitmap);
                        ((FavouriteViewHolder)shareListener.target).binding.content.draw(shareCanvas);
                        // A null result from insertImage makes Uri.parse throw, and the exception
                        // is handled by the catch below.
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(((FavouriteViewHolder)shareListener.target).adapter.activity.getContentResolver(), shareBitmap, "Image Description", null));
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        sendIntent.setType("image/*");
                        sendIntent.putExtra("android.intent.extra.STREAM", uri);
                        Activity activity = ((FavouriteViewHolder)shareListener.target).adapter.activity;
                        chooser = Intent.createChooser(sendIntent, "Share Image");
                        activity.startActivity(chooser);
                    }
                } catch (Exception e) {
                    // Failures are printed and dropped; no message is shown to the user on this
                    // path.
                    e.printStackTrace();
                }

                return;
            }
            // Code 21 zeroes cachedCount on StatusListAdapter, then calls its setRandomBackground
            // with the adapter and the ItemViewHolder2.
            case 21: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                MenuClickListener listener = (MenuClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                ItemViewHolder2 holder = listener.owner;
                StatusListAdapter adapter = holder.adapter;
                adapter.cachedCount = 0;
                StatusListAdapter.setRandomBackground(adapter, holder);
                return;
            }
            // Code 22 reuses MenuClickListener, the same class as code 21, but saves the card
            // image instead of changing its background.
            case 22: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                MenuClickListener listener = (MenuClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                ItemViewHolder2 holder = listener.owner;
                StatusListAdapter.saveImage(holder.adapter, holder);
                return;
            }
            // Code 23 saves through StatusAdapter13 for the QuoteHolder held in
            // ShareClickListener4.host.
            case 23: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListener4 listener = (ShareClickListener4)clickListener;
                InterstitialAdManager.loadAd(listener.host.adapter.activity);
                QuoteHolder holder = listener.host;
                StatusAdapter13.saveImage(holder.adapter, holder);
                return;
            }
            // Code 24 is the StatusAdapter13 edit action. SecondaryEditClickListener keeps its
            // holder in pageHolder and its item in main, and gradientIndex is zeroed.
            case 24: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                SecondaryEditClickListener listener = (SecondaryEditClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.pageHolder.adapter.activity);
                QuoteHolder holder = listener.pageHolder;
                holder.adapter.gradientIndex = 0;
                String des = listener.main.getDes();
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code 25 shares its listener class with code 23. It zeroes bgIndex, then calls
            // StatusAdapter13.applyRandomBackground.
            case 25: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShareClickListener4 listener = (ShareClickListener4)clickListener;
                InterstitialAdManager.loadAd(listener.host.adapter.activity);
                QuoteHolder holder = listener.host;
                StatusAdapter13 adapter = holder.adapter;
                adapter.bgIndex = 0;
                StatusAdapter13.applyRandomBackground(adapter, holder);
                return;
            }
            // Code 26 saves through StatusAdapter4 for the CardViewHolder2 in
            // ActionAdClickListener.owner.
            case 26: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ActionAdClickListener listener = (ActionAdClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder2 holder = listener.owner;
                StatusAdapter4.saveImage(holder.adapter, holder);
                return;
            }
            // Code 27 is the StatusAdapter4 edit action. EditAdClickListener exposes holder and
            // item, and editCount is zeroed.
            case 27: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                EditAdClickListener listener = (EditAdClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                CardViewHolder2 holder = listener.holder;
                holder.adapter.editCount = 0;
                String des = listener.item.getDes();
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                holder.adapter.activity.startActivity(intent);
                Toast.makeText(holder.adapter.activity, "edit text", Toast.LENGTH_SHORT).show();
                return;
            }
            // Code 28 shares its listener class with code 26. It zeroes adCount and then re-rolls
            // the background.
            case 28: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ActionAdClickListener listener = (ActionAdClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder2 holder = listener.owner;
                StatusAdapter4 adapter = holder.adapter;
                adapter.adCount = 0;
                StatusAdapter4.applyRandomBackground(adapter, holder);
                return;
            }
            // Any code not listed above, including negative values and values above 28, lands
            // here, requires a ShayariClickListener and saves through ItemAdapter. No return is
            // needed because it is the last branch.
            default: {
                super.onAdDismissedFullScreenContent();
                InterstitialAdManager.ad = null;
                ShayariClickListener listener = (ShayariClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                CardViewHolder4 holder = listener.holder;
                ItemAdapter.saveImage(holder.adapter, holder);
            }
        }
    }

    /**
     * Called when the interstitial could not be presented; the same action code selects the same
     * action, so the tap still takes effect. Most save, edit, download and share branches leave
     * InterstitialAdManager untouched, and the edit branches skip the counter reset, the NEW_TASK
     * flag and the toast. The background branches 3, 6, 9, 12, 15, 21, 25 and 28 clear the slot,
     * reload, reset and re-roll exactly as on dismissal.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        View.OnClickListener clickListener = this.clickListener;
        int action = this.actionId;

        switch(action) {
            case 0: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 0 saves straight away; no shared ad state is touched and no new load is
                // requested on this path.
                UserGeneratedViewHolder holder = ((ShayariImageClickListener)clickListener).owner;
                CardAdapter.saveImage(holder.adapter, holder);
                return;
            }
            case 1: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 1 opens the editor with the description under "abc", but stateD is not
                // reset and the intent carries no flags.
                ActionClickListener7 listener = (ActionClickListener7)clickListener;
                String des = listener.item.getDes();
                UserGeneratedViewHolder holder = listener.holder;
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 2: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 2 opens ViewPagerActivity with the same extra as on dismissal; stateC keeps
                // its value here.
                ActionClickListener7 listener = (ActionClickListener7)clickListener;
                String des = listener.item.getDes();
                UserGeneratedViewHolder holder = listener.holder;
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, ViewPagerActivity.class);
                intent.putExtra("abc", des);
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 3: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 3 mirrors its dismissal branch step for step: slot cleared, new load
                // requested, stateB zeroed, background re-rolled.
                InterstitialAdManager.ad = null;
                ShayariImageClickListener listener = (ShayariImageClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                UserGeneratedViewHolder holder = listener.owner;
                holder.adapter.stateB = 0;
                CardAdapter.applyRandomBackground(holder.adapter, holder);
                return;
            }
            case 4: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 4 saves through StatusAdapter5.saveCardImage with no ad reload.
                AdActionListener listener = (AdActionListener)clickListener;
                CardViewHolder3 holder = listener.owner;
                StatusAdapter5.saveCardImage(holder.owner, holder);
                return;
            }
            case 5: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 5 opens EditActivity with the item's description; counterC is left as it
                // was.
                CardClickListener listener = (CardClickListener)clickListener;
                String des = listener.item.getDes();
                CardViewHolder3 holder = listener.host;
                Activity activity = holder.owner.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                holder.owner.activity.startActivity(intent);
                return;
            }
            case 6: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 6 clears the slot and reloads before zeroing counterB and re-rolling, as
                // the dismissal branch does.
                InterstitialAdManager.ad = null;
                AdActionListener listener = (AdActionListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.owner.activity);
                CardViewHolder3 holder = listener.owner;
                StatusAdapter5 adapter = holder.owner;
                adapter.counterB = 0;
                StatusAdapter5.applyRandomBackground(adapter, holder);
                return;
            }
            case 7: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 7 saves via MainAdapter with no ad bookkeeping.
                AdShareClickListener listener = (AdShareClickListener)clickListener;
                CardViewHolder5 holder = listener.owner;
                MainAdapter.saveImage(holder.adapter, holder);
                return;
            }
            case 8: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 8 reads main6's description and opens the editor without resetting
                // editCount.
                EditClickListener3 listener = (EditClickListener3)clickListener;
                String des = listener.main6.getDes();
                CardViewHolder5 holder = listener.owner;
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 9: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 9 runs the full reload-and-reset sequence before
                // MainAdapter.applyRandomBackground.
                InterstitialAdManager.ad = null;
                AdShareClickListener listener = (AdShareClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder5 holder = listener.owner;
                MainAdapter adapter = holder.adapter;
                adapter.tapCount = 0;
                MainAdapter.applyRandomBackground(adapter, holder);
                return;
            }
            case 10: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 10 saves via StatusListAdapter2 without touching InterstitialAdManager.
                ShayariActionClickListener listener = (ShayariActionClickListener)clickListener;
                CardViewHolder7 holder = listener.owner;
                StatusListAdapter2.saveImage(holder.adapter, holder);
                return;
            }
            case 11: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 11 opens the editor; lastAnimatedCount keeps its value.
                EditClickListener5 listener = (EditClickListener5)clickListener;
                String des = listener.main.getDes();
                CardViewHolder7 holder = listener.holder;
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 12: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 12 clears, reloads, zeroes selectedPosition and calls setRandomBackground.
                InterstitialAdManager.ad = null;
                ShayariActionClickListener listener = (ShayariActionClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder7 holder = listener.owner;
                StatusListAdapter2 adapter = holder.adapter;
                adapter.selectedPosition = 0;
                StatusListAdapter2.setRandomBackground(adapter, holder);
                return;
            }
            case 13: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 13 saves via ShayariAdapter3 without an ad reload.
                ShareShayariListener listener = (ShareShayariListener)clickListener;
                ShayariViewHolder holder = listener.holder;
                ShayariAdapter3.saveImage(holder.adapter, holder);
                return;
            }
            case 14: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 14 opens the editor with the item's description; editCount is not reset.
                EditClickListener7 listener = (EditClickListener7)clickListener;
                String des = listener.item.getDes();
                ShayariViewHolder holder = listener.holder;
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 15: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 15 clears, reloads, zeroes adClickCount and randomizes the background.
                InterstitialAdManager.ad = null;
                ShareShayariListener listener = (ShareShayariListener)clickListener;
                InterstitialAdManager.loadAd(listener.holder.adapter.activity);
                ShayariViewHolder holder = listener.holder;
                holder.adapter.adClickCount = 0;
                ShayariAdapter3.randomizeBackground(holder.adapter, holder);
                return;
            }
            case 16: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 16 runs the same permission-gated download as on dismissal, without any ad
                // bookkeeping.
                SaveClickListener listener = (SaveClickListener)clickListener;
                // The permission result is read first. A result equal to
                // PackageManager.PERMISSION_GRANTED (0) downloads, as does API 29 and above.
                // Otherwise storage permission is asked for.
                int permission = ContextCompat.checkSelfPermission(listener.owner.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                SavedItemHolder holder = listener.owner;
                if (permission == 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DownloadAdapter2 adapter = holder.adapter;
                    String fileName = adapter.defaultFileName;
                    // Example: on API 28 with the permission denied, the result is nonzero and the
                    // version test is false, so the else branch asks for permission instead.
                    DownloadAdapter2.downloadFile(adapter, listener.path, fileName);
                } else {
                    DownloadAdapter2.requestStoragePermission(holder.adapter);
                }

                return;
            }
            case 17: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 17 shares the SavedItemHolder card; pending is not reset on this path.
                ShareClickListener shareListener = (ShareClickListener)clickListener;
                SavedItemHolder holder = (SavedItemHolder)shareListener.target;
                // The view's current size sets the bitmap size; this call runs before the try
                // block.
                Bitmap bitmap = Bitmap.createBitmap(holder.binding.content.getWidth(), ((SavedItemHolder)shareListener.target).binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ((SavedItemHolder)shareListener.target).binding.content.draw(canvas);

                try {
                    Intent chooser;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Share a cached copy through the FileProvider
                        File file = new File(((SavedItemHolder)shareListener.target).adapter.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream stream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        // The file is made readable to all user ids before its content URI is
                        // built.
                        file.setReadable(true, false);

                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // Building the content URI can throw if the authority does not match a
                        // provider; the catch absorbs it.
                        sendIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(((SavedItemHolder)shareListener.target).adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                        sendIntent.addFlags(1);
                        sendIntent.setType("image/png");
                        Activity activity = ((SavedItemHolder)shareListener.target).adapter.activity;
                        chooser = Intent.createChooser(sendIntent, "share image via");
                        activity.startActivity(chooser);
                    } else {
                        // Older versions insert the image into the media store
                        Toast.makeText(((SavedItemHolder)shareListener.target).adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                        Bitmap shareBitmap = Bitmap.createBitmap(((SavedItemHolder)shareListener.target).binding.content.getWidth(), ((SavedItemHolder)shareListener.target).binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas shareCanvas = new Canvas(shareBitmap);
                        ((SavedItemHolder)shareListener.target).binding.content.draw(shareCanvas);
                        // A null URI string from insertImage makes Uri.parse throw into the catch.
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(((SavedItemHolder)shareListener.target).adapter.activity.getContentResolver(), shareBitmap, "Image Description", null));
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        sendIntent.setType("image/*");
                        sendIntent.putExtra("android.intent.extra.STREAM", uri);
                        Activity activity = ((SavedItemHolder)shareListener.target).adapter.activity;
                        chooser = Intent.createChooser(sendIntent, "Share Image");
                        activity.startActivity(chooser);
                    }
                } catch (Exception e) {
                    // Errors are printed and the share is dropped; the method then returns.
                    e.printStackTrace();
                }

                return;
            }
            case 18: {
                // Code 18 clears the slot and requests a new ad before opening FullImageAci, and
                // calls no superclass hook.
                InterstitialAdManager.ad = null;
                androidx.appcompat.widget.c_2 imageClickListener = (androidx.appcompat.widget.c_2) clickListener;
                InterstitialAdManager.loadAd(((FavouriteViewHolder)imageClickListener.owner).adapter.activity);
                // The URL is taken from the item cast to Main and passed under "image".
                String image = (((Main)((androidx.appcompat.widget.c_2) clickListener).item).getUrl()).toString();
                Activity activity = ((FavouriteViewHolder)imageClickListener.owner).adapter.activity;
                Intent intent = new Intent(activity, FullImageAci.class);
                intent.putExtra("image", image);
                ((FavouriteViewHolder)imageClickListener.owner).adapter.activity.startActivity(intent);
                return;
            }
            case 19: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 19 checks the permission first, then downloads through
                // DownloadAdapter.startDownload or asks for permission, as on dismissal.
                SaveClickListener2 listener = (SaveClickListener2)clickListener;
                int permission = ContextCompat.checkSelfPermission(listener.host.adapter.activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                FavouriteViewHolder holder = listener.host;
                if (permission == 0 || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    DownloadAdapter adapter = holder.adapter;
                    String fileName = adapter.demoFileName;
                    DownloadAdapter.startDownload(adapter, listener.path, fileName);
                } else {
                    DownloadAdapter.requestStoragePermission(holder.adapter);
                }

                return;
            }
            case 20: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 20 shares the FavouriteViewHolder card; loadedCount is not reset on this
                // path.
                ShareClickListener shareListener = (ShareClickListener)clickListener;
                FavouriteViewHolder holder = (FavouriteViewHolder)shareListener.target;
                Bitmap bitmap = Bitmap.createBitmap(holder.binding.content.getWidth(), ((FavouriteViewHolder)shareListener.target).binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                ((FavouriteViewHolder)shareListener.target).binding.content.draw(canvas);

                try {
                    Intent chooser;
                    // Again split at API 29: a cached file through FileProvider, or a MediaStore
                    // insert below that.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // Share a cached copy through the FileProvider
                        File file = new File(((FavouriteViewHolder)shareListener.target).adapter.activity.getExternalCacheDir(), File.separator + "image.png");
                        FileOutputStream stream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        stream.flush();
                        stream.close();
                        // Making the cached file world-readable lets the receiving app open it
                        // through the shared URI.
                        file.setReadable(true, false);

                        Intent sendIntent = new Intent("android.intent.action.SEND");
                        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sendIntent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(((FavouriteViewHolder)shareListener.target).adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                        sendIntent.addFlags(1);
                        sendIntent.setType("image/png");
                        Activity activity = ((FavouriteViewHolder)shareListener.target).adapter.activity;
                        chooser = Intent.createChooser(sendIntent, "share image via");
                        activity.startActivity(chooser);
                    } else {
                        // Older versions insert the image into the media store
                        Toast.makeText(((FavouriteViewHolder)shareListener.target).adapter.activity.getApplicationContext(), "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                        Bitmap shareBitmap = Bitmap.createBitmap(((FavouriteViewHolder)shareListener.target).binding.content.getWidth(), ((FavouriteViewHolder)shareListener.target).binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas shareCanvas = new Canvas(shareBitmap);
                        ((FavouriteViewHolder)shareListener.target).binding.content.draw(shareCanvas);
                        // insertImage returns null when the insert fails, and Uri.parse then
                        // throws into the catch.
                        Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(((FavouriteViewHolder)shareListener.target).adapter.activity.getContentResolver(), shareBitmap, "Image Description", null));
                        Intent sendIntent = new Intent();
                        sendIntent.setAction("android.intent.action.SEND");
                        sendIntent.setType("image/*");
                        sendIntent.putExtra("android.intent.extra.STREAM", uri);
                        Activity activity = ((FavouriteViewHolder)shareListener.target).adapter.activity;
                        chooser = Intent.createChooser(sendIntent, "Share Image");
                        activity.startActivity(chooser);
                    }
                } catch (Exception e) {
                    // Any exception ends the share silently apart from the printed trace.
                    e.printStackTrace();
                }

                return;
            }
            case 21: {
                super.onAdFailedToShowFullScreenContent(adError);
                InterstitialAdManager.ad = null;
                // Code 21 clears, reloads, zeroes cachedCount and re-rolls through
                // StatusListAdapter.setRandomBackground.
                MenuClickListener listener = (MenuClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                ItemViewHolder2 holder = listener.owner;
                StatusListAdapter adapter = holder.adapter;
                adapter.cachedCount = 0;
                StatusListAdapter.setRandomBackground(adapter, holder);
                return;
            }
            case 22: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 22 saves via StatusListAdapter without touching the ad state.
                MenuClickListener listener = (MenuClickListener)clickListener;
                ItemViewHolder2 holder = listener.owner;
                StatusListAdapter.saveImage(holder.adapter, holder);
                return;
            }
            case 23: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 23 saves via StatusAdapter13 from the listener's host holder.
                ShareClickListener4 listener = (ShareClickListener4)clickListener;
                QuoteHolder holder = listener.host;
                StatusAdapter13.saveImage(holder.adapter, holder);
                return;
            }
            case 24: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 24 opens the editor with main's description; gradientIndex keeps its value.
                SecondaryEditClickListener listener = (SecondaryEditClickListener)clickListener;
                String des = listener.main.getDes();
                QuoteHolder holder = listener.pageHolder;
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 25: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 25 clears, reloads, zeroes bgIndex and applies a random background.
                InterstitialAdManager.ad = null;
                ShareClickListener4 listener = (ShareClickListener4)clickListener;
                InterstitialAdManager.loadAd(listener.host.adapter.activity);
                QuoteHolder holder = listener.host;
                StatusAdapter13 adapter = holder.adapter;
                adapter.bgIndex = 0;
                StatusAdapter13.applyRandomBackground(adapter, holder);
                return;
            }
            case 26: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 26 saves via StatusAdapter4 with no reload.
                ActionAdClickListener listener = (ActionAdClickListener)clickListener;
                CardViewHolder2 holder = listener.owner;
                StatusAdapter4.saveImage(holder.adapter, holder);
                return;
            }
            case 27: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 27 opens the editor; editCount is left unchanged here.
                EditAdClickListener listener = (EditAdClickListener)clickListener;
                String des = listener.item.getDes();
                CardViewHolder2 holder = listener.holder;
                Activity activity = holder.adapter.activity;
                Intent intent = new Intent(activity, EditActivity.class);
                intent.putExtra("abc", des);
                holder.adapter.activity.startActivity(intent);
                return;
            }
            case 28: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Code 28 clears, reloads, zeroes adCount and re-rolls the StatusAdapter4
                // background.
                InterstitialAdManager.ad = null;
                ActionAdClickListener listener = (ActionAdClickListener)clickListener;
                InterstitialAdManager.loadAd(listener.owner.adapter.activity);
                CardViewHolder2 holder = listener.owner;
                StatusAdapter4 adapter = holder.adapter;
                adapter.adCount = 0;
                StatusAdapter4.applyRandomBackground(adapter, holder);
                return;
            }
            default: {
                super.onAdFailedToShowFullScreenContent(adError);
                // Every unlisted code lands here and saves through ItemAdapter, which needs the
                // listener to be a ShayariClickListener.
                ShayariClickListener listener = (ShayariClickListener)clickListener;
                CardViewHolder4 holder = listener.holder;
                ItemAdapter.saveImage(holder.adapter, holder);
            }
        }

    }

}
