/*
 * Turns a click into one of several actions, chosen by the integer type fixed at construction and
 * run against the target object stored beside it. The actions are closing a host activity,
 * validating and sharing repeated text, drawing a view into a bitmap and sending it through the
 * system share chooser, opening a status dialog, or showing the interstitial ad held in
 * InterstitialAdManager.ad. Several image-sharing branches keep a click counter on their adapter:
 * the first share goes out at once, and later ones show the ad when one is loaded, handing this
 * listener to an ad callback. Each branch casts the target to its own class, so a type must be
 * paired with a matching target. Types with no branch, and type 20, do nothing.
 */
package app.tasks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
/* Library internal (Toolbar expanded-menu presenter, used only by library case 2): out of the build, see README.
import androidx.appcompat.widget.x3_2;
*/
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.obdatec.banglaloveromantic.Activities.Categori1Activity;
import com.obdatec.banglaloveromantic.Activities.Category2Activity;
import com.obdatec.banglaloveromantic.Activities.Category3Activity;
import com.obdatec.banglaloveromantic.Activities.Category4Activity;
import com.obdatec.banglaloveromantic.Activities.Category5Activity;
import com.obdatec.banglaloveromantic.Activities.Category6Activity;
import com.obdatec.banglaloveromantic.Activities.Category7Activity;
import com.obdatec.banglaloveromantic.Activities.Family_Image;
import com.obdatec.banglaloveromantic.Activities.PosterEditorActivity;
import com.obdatec.banglaloveromantic.Activities.Repeatertext;
import com.obdatec.banglaloveromantic.FullImageAci;
import com.obdatec.banglaloveromantic.R;
import com.google.android.material.internal.NavigationMenuItemView;

import app.ads.manager.AdCallback;
import app.ads.manager.CreateStatusFragment;
import app.ads.manager.FeedbackSubmitListener;
import app.ads.manager.InterstitialAdManager;
import app.editor.FullScreenAdCallback;
import app.ui2.AdCallbackListener;
import app.ui2.DownloadAdapter;
import app.ui2.DownloadAdapter2;
import app.ui2.FavouriteViewHolder;
import app.ui2.ImageActionListener;
import app.ui2.ImageGridAdapter;
import app.ui2.ImageShareListener;
import app.ui2.MenuAdapter;
import app.ui2.SavedItemHolder;
import app.ui2.ShayariImageClickListener;
/* Library internal (material navigation internals, used only by library cases 23 and default): out of the build, see README.
import navigation.MenuItemClickListener;
import navigationbar.MenuItemClickHandler;
import navigationbar.MenuItemViewHolder;
*/

import java.io.File;
import java.io.FileOutputStream;

/**
 * One instance serves one view, and the same instance is also passed into the ad callbacks created
 * below, so they are built with the exact type and target that triggered the ad.
 */
public final class ShareClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; the active branches are 3 to 21, and any other value falls
     * through the switch without effect.
     */
    public final int type;
    /**
     * Cast to a different class in each branch. A target that does not match its type fails with
     * ClassCastException only when the view is clicked, not when the listener is built.
     */
    public final Object target;
    /**
     * Stores both values as given, with no check that they belong together.
     */
    public ShareClickListener(int i1, Object o1) {
        type = i1;
        target = o1;
    }


    /**
     * Runs for type 16, with a FavouriteViewHolder as target, and follows the same counter-then-ad
     * pattern as types 13 and 15.
     */
    private void shareScreenshot() {
        FavouriteViewHolder holder = (FavouriteViewHolder)target;
        Bitmap b;
        DownloadAdapter adapter = holder.adapter;
        // The counter lives on the adapter, so every holder of that adapter shares it, and nothing
        // here resets it. If it starts at 0, the first click makes it 1 and shares at once; the
        // second makes it 2 and takes the ad path, as does every click after that.
        adapter.loadedCount++;
        // The first share goes straight out; later ones show the interstitial first when one is loaded
        if(adapter.loadedCount<2){
            // Width and height are read from the view as it is laid out now. Bitmap.createBitmap
            // throws IllegalArgumentException when either is 0, and this call sits outside the
            // try, so that exception leaves onClick.
            Bitmap bitmap = Bitmap.createBitmap(holder.binding.content.getWidth(),holder.binding.content.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            holder.binding.content.draw(canvas);
            try {
                // From API 29 the image goes through a file in the app's external cache and a
                // FileProvider URI. Older versions take the MediaStore path in the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Intent shareIntent = null;
                    // Save bitmap to a temporary file (e.g., in the cache directory)
                    File file = new File(((FavouriteViewHolder) target).adapter.activity.getExternalCacheDir(),
                            File.separator + "image.png");
                    // The file name is fixed, so each share overwrites the file written by the
                    // previous one.
                    FileOutputStream outputStream = new FileOutputStream(file);
                    // Quality 100 keeps the full detail of the drawn view; the stream is flushed
                    // and closed before the URI is handed out, so the receiving app reads a
                    // complete file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                    outputStream.flush();
                    outputStream.close();
                    file.setReadable(true, false);
                    // Create intent and set data
                    shareIntent = new Intent(Intent.ACTION_SEND);
                    // setFlags replaces every flag already on the intent, so it has to come before
                    // addFlags. In the other order the read grant added on the next lines would be
                    // wiped.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // FileProvider.getUriForFile throws IllegalArgumentException when the file is
                    // outside the paths configured for that authority; the catch below absorbs it
                    // and no chooser opens.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(((FavouriteViewHolder) target).adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                    // Lets the app chosen in the chooser open the content URI without holding its
                    // own storage permission.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/png");
                    ((FavouriteViewHolder) target).adapter.activity.startActivity(Intent.createChooser(shareIntent, "share image via"));
                } else {
                    // Below API 29 no file is written: a toast appears, and the view is drawn
                    // again into a fresh bitmap that goes into the media store.
                    Toast.makeText(((FavouriteViewHolder) target).adapter.activity.getApplicationContext(),
                            "Share with friends  ..... ", Toast.LENGTH_SHORT).show();

                    // This second bitmap is separate from the one drawn before the try, and it
                    // alone is inserted into the media store on this path.
                    b = Bitmap.createBitmap(((FavouriteViewHolder) target).binding.content.getWidth(),
                            ((FavouriteViewHolder) target).binding.content.getHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    ((FavouriteViewHolder) target).binding.content.draw(c); // Draw view to canvas
                    // Insert the image into the media store
                    Uri imageUri = Uri.parse(android.provider.MediaStore.Images.Media.insertImage(((FavouriteViewHolder) target).adapter.activity.getContentResolver(), b, "Image Description", null));
                    // MediaStore.Images.Media.insertImage returns the new entry's URI as a string;
                    // that parsed URI becomes the stream extra here.
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/*");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    ((FavouriteViewHolder) target).adapter.activity
                            .startActivity(Intent.createChooser(shareIntent, "Share Image"));
                }

            } catch (Exception exception) {
                // Any exception from either path, whether file I/O, provider or media store, is
                // only printed. No chooser opens, and the closing toast still shows.
                exception.printStackTrace();
            }


        }else {
            // The ad object is static and shared by every caller in the app, so an ad loaded
            // elsewhere can be shown here.
            if(InterstitialAdManager.ad!=null){
                // The ad is shown on the adapter's activity; on this path no share starts at this
                // point.
                InterstitialAdManager.ad.show(adapter.activity);
                // The callback is built with this listener and the code 20. What runs after the ad
                // closes is decided inside AdCallbackListener.
                InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 20));
            }else{
                // With no ad loaded, a repeat click shares exactly as the first click does, so the
                // user is never blocked by a missing ad.
                Bitmap bitmap = Bitmap.createBitmap(holder.binding.content.getWidth(),holder.binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                holder.binding.content.draw(canvas);
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Intent shareIntent = null;
                        // Save bitmap to a temporary file (e.g., in the cache directory)
                        File file = new File(((FavouriteViewHolder) target).adapter.activity.getExternalCacheDir(),
                                File.separator + "image.png");
                        FileOutputStream outputStream = new FileOutputStream(file);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        outputStream.flush();
                        outputStream.close();
                        file.setReadable(true, false);
                        // Create intent and set data
                        shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(((FavouriteViewHolder) target).adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntent.setType("image/png");
                        ((FavouriteViewHolder) target).adapter.activity.startActivity(Intent.createChooser(shareIntent, "share image via"));
                    } else {

                        Toast.makeText(((FavouriteViewHolder) target).adapter.activity.getApplicationContext(),
                                "Share with friends  ..... ", Toast.LENGTH_SHORT).show();

                        b = Bitmap.createBitmap(((FavouriteViewHolder) target).binding.content.getWidth(),
                                ((FavouriteViewHolder) target).binding.content.getHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas c = new Canvas(b);
                        ((FavouriteViewHolder) target).binding.content.draw(c); // Draw view to canvas
                        // Insert the image into the media store
                        Uri imageUri = Uri.parse(android.provider.MediaStore.Images.Media.insertImage(((FavouriteViewHolder) target).adapter.activity.getContentResolver(), b, "Image Description", null));
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.setType("image/*");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                        ((FavouriteViewHolder) target).adapter.activity
                                .startActivity(Intent.createChooser(shareIntent, "Share Image"));
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

        }

        // Runs after every path: direct share, ad shown, or exception caught.
        Toast.makeText(holder.adapter.activity, "share shayari with friends ", Toast.LENGTH_SHORT).show();

    }
    /**
     * The view argument is not read by any active branch; the target alone decides what happens.
     */
    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object target = this.target;
        // Only the branches below exist. A type matching none of them leaves the switch without
        // doing anything.
        switch (type) {
/* Library internal (cases 0-2 are material/appcompat dialog and toolbar handlers merged by R8; nothing in the app builds these kinds): out of the build, see README.
            case 0:
                // Dismissal happens only while the flag is set; otherwise the click is ignored.
                DialogDismissListener listener = (DialogDismissListener)target;
                if(listener.enabled){
                    listener.dismiss();
                }
                break;
            case 1:
                BackgroundAdapter b = (BackgroundAdapter)target;
                // The view is matched by identity against the three stored buttons. A view that
                // matches none sends no button message, but still leads to the dismiss below.
                Message msg = null;
                if (view == b.positiveButton) {
                    msg = b.positiveMessage;
                    if (msg != null) {
                        // Message.obtain(Message) returns a copy. sendToTarget recycles whatever
                        // it sends, so copying keeps the stored message usable for later clicks.
                        msg = Message.obtain(msg);
                    }
                } else if (view == b.negativeButton) {
                    msg = b.negativeMessage;
                    if (msg != null) {
                        msg = Message.obtain(msg);
                    }
                } else if (view == b.neutralButton) {
                    msg = b.neutralMessage;
                    if (msg != null) {
                        msg = Message.obtain(msg);
                    }
                }
                if (msg != null) {
                    msg.sendToTarget();
                }
                // A dismiss request with what = 1 goes out after every click. It is queued after
                // any button message, so a button's own action is sent first.
                final Message dismissMessage =
                        b.handler.obtainMessage(1, b.dialog);
                dismissMessage.sendToTarget();
                break;
            case 2:
                Toolbar toolbar = (Toolbar)target;
                x3_2 expandedMenuView = toolbar.n0;
                MenuItemImpl expandedItem = expandedMenuView == null ? null : expandedMenuView.z;
                // The collapse runs only when both the expanded view and its item are non-null;
                // otherwise the click does nothing.
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                }
                break;
*/
            // Types 3 to 10 each close their host activity, and each casts to exactly one activity
            // class.
            case 3:
                ((Categori1Activity)target).finish();
                break;
            // Each of these branches only finishes the activity passed as target; the activity's
            // normal lifecycle then takes over.
            case 4:
                ((Category2Activity)target).finish();
                break;
            case 5:
                ((Category3Activity)target).finish();
                break;
            case 6:
                ((Category4Activity)target).finish();
                break;
            case 7:
                ((Category5Activity)target).finish();
                break;
            case 8:
                ((Category6Activity)target).finish();
                break;
            case 9:
                ((Category7Activity)target).finish();
                break;
            case 10:
                ((Family_Image)target).finish();
                break;
            // Delegates to the activity's back handling instead of calling finish, so any back
            // behaviour defined in PosterEditorActivity also applies to this click.
            case 11:
                ((PosterEditorActivity)target).onBackPressed();
                break;
            // Validates two fields, then shares the text repeated the requested number of times as
            // plain text.
            case 12:
                Repeatertext repeatertext = (Repeatertext)target;
                // The checks run in order and stop at the first empty field, so one click shows at
                // most one error, and the text field's error comes first.
                if (TextUtils.isEmpty(repeatertext.textInput.getText())) {
                    repeatertext.textInput.setError("Enter Text");
                } else if (TextUtils.isEmpty(repeatertext.countInput.getText())) {
                    repeatertext.countInput.setError("enter number");
                } else {
                    // The intent is built before the text so the loop can put the growing string
                    // into it.
                    Intent shareOp = new Intent(Intent.ACTION_SEND);
                    shareOp.setType("text/plain");
                    repeatertext.repeatedText = repeatertext.textInput.getText().toString();
                    // The count is a static field, shared by every Repeatertext instance.
                    // Integer.parseInt throws NumberFormatException for non-numeric text or a
                    // value beyond the int range, and nothing here catches it.
                    Repeatertext.repeatCount = Integer.parseInt(repeatertext.countInput.getText().toString());
                    // Reset on every valid click, so text from an earlier share does not carry
                    // into this one.
                    repeatertext.countText = "";

                    // Example: text "hi" and count 3 run the loop three times, leaving countText
                    // as "\nhi\nhi\nhi" and the static count at 0. A count of 0 or less skips the
                    // loop.
                    while (Repeatertext.repeatCount >=1) {
                        Repeatertext.repeatCount-=1;
                        repeatertext.countText = repeatertext.countText + "\n" + repeatertext.repeatedText ;
                        // Each pass overwrites the extra, so only the final, complete string is
                        // sent. If the loop never runs, the intent carries no text extra but the
                        // chooser still opens.
                        shareOp.putExtra(Intent.EXTRA_TEXT, repeatertext.countText);
                    }

                    // Starting from the activity itself means no NEW_TASK flag is needed here.
                    repeatertext.startActivity(Intent.createChooser(shareOp, "Share"));
                }
                break;
            // Same counter-then-ad pattern as the favourite and saved branches, but the counter
            // and the root view both belong to the grid adapter.
            case 13:
                ImageGridAdapter imageGridAdapter = (ImageGridAdapter)target;
                // Shared by all clicks handled through this adapter. Starting from 0, the first
                // click gives 1 and shares directly, and every later click reaches the ad check.
                imageGridAdapter.shareCount+=1;

                // Kept outside the branches because the ad call and the final toast both need it
                // whichever path is taken.
                Activity context = imageGridAdapter.activity;
                if(imageGridAdapter.shareCount<2){
                    Bitmap b2;
                    // The whole root layout is captured, not a single item view, so the image
                    // shows whatever that layout currently draws.
                    Bitmap bitmap = Bitmap.createBitmap(imageGridAdapter.rootLayout.getWidth(),imageGridAdapter.rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    imageGridAdapter.rootLayout.draw(canvas);
                    try {
                        // Declared before the version check because both branches assign it.
                        Intent shareIntent = null;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // Save bitmap to a temporary file (e.g., in the cache directory)
                            File file = new File(((ImageGridAdapter)target).activity.getExternalCacheDir(),
                                    File.separator + "image.png");
                            FileOutputStream outputStream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                            file.setReadable(true, false);
                            // Create intent and set data
                            shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(((ImageGridAdapter)target).activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.setType("image/png");
                            ((ImageGridAdapter)target).activity.startActivity(Intent.createChooser(shareIntent, "share image via"));
                        } else {
                            Toast.makeText(((ImageGridAdapter)target).activity.getApplicationContext(),
                                    "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                            b2 = Bitmap.createBitmap(((ImageGridAdapter)target).rootLayout.getWidth(),
                                    ((ImageGridAdapter)target).rootLayout.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(b2);
                            ((ImageGridAdapter)target).rootLayout.draw(c); // Draw view to canvas
                            // Insert the image into the media store
                            Uri imageUri = Uri.parse(android.provider.MediaStore.Images.Media.insertImage(((ImageGridAdapter)target).activity.getContentResolver(), b2, "Image Description", null));
                            shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            ((ImageGridAdapter)target).activity
                                    .startActivity(Intent.createChooser(shareIntent, "Share Image"));
                        }
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                }else{

                    // Reads the same shared static ad as the other branches; a loaded ad is shown
                    // instead of sharing on this click.
                    if(InterstitialAdManager.ad!=null){
                        InterstitialAdManager.ad.show(context);
                        // The callback receives the code 11 and this listener, so it can reach
                        // this type and target after the ad.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new FullScreenAdCallback(11,this));
                    }else{

                        // Fallback when no ad is loaded: the share runs exactly as on the first
                        // click.
                        Bitmap bitmap = Bitmap.createBitmap(imageGridAdapter.rootLayout.getWidth(),imageGridAdapter.rootLayout.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        imageGridAdapter.rootLayout.draw(canvas);
                        try {
                            Intent shareIntent = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Save bitmap to a temporary file (e.g., in the cache directory)
                                File file = new File(((ImageGridAdapter)target).activity.getExternalCacheDir(),
                                        File.separator + "image.png");
                                FileOutputStream outputStream = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                outputStream.flush();
                                outputStream.close();
                                file.setReadable(true, false);
                                // Create intent and set data
                                shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(((ImageGridAdapter)target).activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent.setType("image/png");
                                ((ImageGridAdapter)target).activity.startActivity(Intent.createChooser(shareIntent, "share image via"));
                            } else {
                                Toast.makeText(((ImageGridAdapter)target).activity.getApplicationContext(),
                                        "Share with friends  ..... ", Toast.LENGTH_SHORT).show();
                                Bitmap b2 = Bitmap.createBitmap(((ImageGridAdapter)target).rootLayout.getWidth(),
                                        ((ImageGridAdapter)target).rootLayout.getHeight(),
                                        Bitmap.Config.ARGB_8888);
                                Canvas c = new Canvas(b2);
                                ((ImageGridAdapter)target).rootLayout.draw(c); // Draw view to canvas
                                // Insert the image into the media store
                                Uri imageUri = Uri.parse(android.provider.MediaStore.Images.Media.insertImage(((ImageGridAdapter)target).activity.getContentResolver(), b2, "Image Description", null));
                                shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("image/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                ((ImageGridAdapter)target).activity
                                        .startActivity(Intent.createChooser(shareIntent, "Share Image"));
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                }


                // Shown after every path in this branch, including when the ad replaced the share.
                Toast.makeText(context, "share shayari with friends ", Toast.LENGTH_SHORT).show();
                break;
            // Captures the owner's card layout and shares it as an image, with an app-store link
            // as the text extra.
            case 14:
                ShayariImageClickListener lis = (ShayariImageClickListener)target;
                Bitmap b3;
                // The toast appears before the capture, so it shows even when the insert below
                // fails.
                Toast.makeText(lis.owner.adapter.activity.getApplicationContext(), "Share with friends ", Toast.LENGTH_SHORT).show();
                b3 = Bitmap.createBitmap(lis.owner.binding.cardLayout.getWidth(),lis.owner.binding.cardLayout.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas3 = new Canvas(b3);
                lis.owner.binding.cardLayout.draw(canvas3); // Draw view to canvas
                // Insert the image into the media store
                String imagePath3 = android.provider.MediaStore.Images.Media.insertImage(lis.owner.adapter.activity.getContentResolver(), b3, "whatsapp", null);
                // insertImage returns null when the media store rejects the insert. The branch
                // then ends quietly, with no chooser and no error.
                if (imagePath3 == null) {
                    break;
                }
                Uri imageUri3 = Uri.parse(imagePath3);
                Intent shareIntent2 = new Intent(Intent.ACTION_SEND);
                // Declared as JPEG because insertImage stores the bitmap as a JPEG entry.
                shareIntent2.setType("image/jpeg");
                shareIntent2.putExtra(Intent.EXTRA_STREAM, imageUri3);
                // Four newlines come before the link so that, in apps that show text and image
                // together, the link sits below any caption the user adds.
                String app_url2 = "\n\n\n\n" + "https://play.google.com/store/apps/details?id=" + "com.obdatec.banglaloveromantic";
                shareIntent2.putExtra(Intent.EXTRA_TEXT, app_url2);
                lis.owner.adapter.activity.
                        startActivity(Intent.createChooser(shareIntent2, "Share via"));
                break;
            // Same counter-then-ad flow, using the saved-items adapter's pending counter and the
            // holder's content view.
            case 15:
                SavedItemHolder holder = (SavedItemHolder) target;

                Bitmap bitmap;
                DownloadAdapter2 downloadAdapter2 = holder.adapter;
                // Raised before the check, so starting from 0 the first click shares directly and
                // every later click reaches the ad check; nothing here lowers it.
                downloadAdapter2.pending++;
                if(downloadAdapter2.pending<2){
                    // The same bitmap variable is reassigned on the older-version path below, so
                    // the image inserted there comes from the second drawing.
                    bitmap = Bitmap.createBitmap(holder.binding.content.getWidth(),holder.binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    holder.binding.content.draw(canvas);
                    try {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            Intent shareIntent = null;
                            // Save bitmap to a temporary file (e.g., in the cache directory)
                            File file = new File(((SavedItemHolder) target).adapter.activity.getExternalCacheDir(),
                                    File.separator + "image.png");
                            FileOutputStream outputStream = new FileOutputStream(file);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                            outputStream.flush();
                            outputStream.close();
                            file.setReadable(true, false);
                            // Create intent and set data
                            shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(((SavedItemHolder) target).adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.setType("image/png");
                            ((SavedItemHolder) target).adapter.activity.startActivity(Intent.createChooser(shareIntent, "share image via"));
                        } else {
                            Toast.makeText(((SavedItemHolder) target).adapter.activity.getApplicationContext(),
                                    "Share with friends  ..... ", Toast.LENGTH_SHORT).show();

                            bitmap = Bitmap.createBitmap(((SavedItemHolder) target).binding.content.getWidth(),
                                    ((SavedItemHolder) target).binding.content.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas c = new Canvas(bitmap);
                            ((SavedItemHolder) target).binding.content.draw(c); // Draw view to canvas
                            // Insert the image into the media store
                            Uri imageUri = Uri.parse(android.provider.MediaStore.Images.Media.insertImage(((SavedItemHolder) target).adapter.activity.getContentResolver(), bitmap, "Image Description", null));
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("image/*");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                            ((SavedItemHolder) target).adapter.activity
                                    .startActivity(Intent.createChooser(shareIntent, "Share Image"));
                        }

                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }


                }else {
                    // On repeat clicks a loaded ad takes the place of the share on this click.
                    if(InterstitialAdManager.ad!=null){
                        InterstitialAdManager.ad.show(downloadAdapter2.activity);
                        // The callback code here is 17, paired with this listener.
                        InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallbackListener(this, 17));
                    }else{
                        // No ad loaded: share immediately, as on the first click.
                        bitmap = Bitmap.createBitmap(holder.binding.content.getWidth(),holder.binding.content.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        holder.binding.content.draw(canvas);
                        try {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                Intent shareIntent = null;
                                // Save bitmap to a temporary file (e.g., in the cache directory)
                                File file = new File(((SavedItemHolder) target).adapter.activity.getExternalCacheDir(),
                                        File.separator + "image.png");
                                FileOutputStream outputStream = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                outputStream.flush();
                                outputStream.close();
                                file.setReadable(true, false);
                                // Create intent and set data
                                shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(((SavedItemHolder) target).adapter.activity.getApplicationContext(), "com.obdatec.banglaloveromantic.provider", file));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareIntent.setType("image/png");
                                ((SavedItemHolder) target).adapter.activity.startActivity(Intent.createChooser(shareIntent, "share image via"));
                            } else {
                                Toast.makeText(((SavedItemHolder) target).adapter.activity.getApplicationContext(),
                                        "Share with friends  ..... ", Toast.LENGTH_SHORT).show();

                                bitmap = Bitmap.createBitmap(((SavedItemHolder) target).binding.content.getWidth(),
                                        ((SavedItemHolder) target).binding.content.getHeight(),
                                        Bitmap.Config.ARGB_8888);
                                Canvas c = new Canvas(bitmap);
                                ((SavedItemHolder) target).binding.content.draw(c); // Draw view to canvas
                                // Insert the image into the media store
                                Uri imageUri = Uri.parse(android.provider.MediaStore.Images.Media.insertImage(((SavedItemHolder) target).adapter.activity.getContentResolver(), bitmap, "Image Description", null));
                                Intent shareIntent = new Intent();
                                shareIntent.setAction(Intent.ACTION_SEND);
                                shareIntent.setType("image/*");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                                ((SavedItemHolder) target).adapter.activity
                                        .startActivity(Intent.createChooser(shareIntent, "Share Image"));
                            }
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }

                }

                // Shown whichever path ran above, including after a caught exception.
                Toast.makeText(downloadAdapter2.activity, "share shayari with friends ", Toast.LENGTH_SHORT).show();
                break;
            case 16:

                // The favourite-holder logic lives in its own method; its target must be a
                // FavouriteViewHolder.
                shareScreenshot();
                break;
            // Same capture-and-share flow as type 14, but the captured view comes from the
            // listener's holder.
            case 17:
                ImageShareListener l = (ImageShareListener)target;
                Bitmap b4;
                Toast.makeText(l.holder.adapter.activity.getApplicationContext(), "Share with friends ", Toast.LENGTH_SHORT).show();
                // A view with zero width or height makes createBitmap throw here, since this
                // branch has no try.
                b4 = Bitmap.createBitmap(l.holder.binding.linerLayoutView.getWidth(),l.holder.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas4 = new Canvas(b4);
                l.holder.binding.linerLayoutView.draw(canvas4); // Draw view to canvas
                // Insert the image into the media store
                String imagePath4 = android.provider.MediaStore.Images.Media.insertImage(l.holder.adapter.activity.getContentResolver(), b4, "whatsapp", null);
                // A null path means the media store insert failed; sharing stops without notice.
                if (imagePath4 == null) {
                    break;
                }
                Uri imageUri4 = Uri.parse(imagePath4);
                Intent shareIntent4 = new Intent(Intent.ACTION_SEND);
                shareIntent4.setType("image/jpeg");
                shareIntent4.putExtra(Intent.EXTRA_STREAM, imageUri4);
                String app_url3 = "\n\n\n\n" + "https://play.google.com/store/apps/details?id=" + "com.obdatec.banglaloveromantic";
                shareIntent4.putExtra(Intent.EXTRA_TEXT, app_url3);
                l
                        .holder.adapter.activity.
                        startActivity(Intent.createChooser(shareIntent4, "Share via"));
                break;
            // Same flow as types 14 and 17, reaching the view and activity through the listener's
            // owner.
            case 18:
                ImageActionListener listener2 = (ImageActionListener)target;
                Bitmap b5;
                Toast.makeText(listener2.owner.adapter.activity.getApplicationContext(), "Share with friends ", Toast.LENGTH_SHORT).show();
                b5 = Bitmap.createBitmap(listener2.owner.binding.linerLayoutView.getWidth(),listener2.owner.binding.linerLayoutView.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas5 = new Canvas(b5);
                listener2.owner.binding.linerLayoutView.draw(canvas5); // Draw view to canvas
                // Insert the image into the media store
                String imagePath5 = android.provider.MediaStore.Images.Media.insertImage(listener2.owner.adapter.activity.getContentResolver(), b5, "whatsapp", null);
                // Same null guard as the other media-store branches: no URI, no chooser.
                if (imagePath5 == null) {
                    break;
                }
                Uri imageUri5 = Uri.parse(imagePath5);
                Intent shareIntent5 = new Intent(Intent.ACTION_SEND);
                shareIntent5.setType("image/jpeg");
                shareIntent5.putExtra(Intent.EXTRA_STREAM, imageUri5);
                String app_url4 = "\n\n\n\n" + "https://play.google.com/store/apps/details?id=" + "com.obdatec.banglaloveromantic";
                shareIntent5.putExtra(Intent.EXTRA_TEXT, app_url4);
                listener2.owner.adapter.activity.
                        startActivity(Intent.createChooser(shareIntent5, "Share via"));
                break;
            // Opens a dialog for entering a status and hands its submit button to
            // FeedbackSubmitListener.
            case 19:
                CreateStatusFragment createStatusFragment = (CreateStatusFragment)target;
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch only works while the fragment is on screen.
                AlertDialog.Builder inputSpan = new AlertDialog.Builder(createStatusFragment.requireContext());
                inputSpan.setTitle("Create Status");

                // Inflated with a null parent, so the root layout parameters in the layout file
                // are not applied; the dialog sizes the view itself.
                View dialogView = createStatusFragment.getLayoutInflater().inflate(R.layout.dialog_user_generated,null);
                inputSpan.setView(dialogView);


                EditText editTextName = dialogView.findViewById(R.id.editTextName);
                EditText editTextFeedback = dialogView.findViewById(R.id.editTextFeedback);
                // All three views are looked up in the inflated view, not the fragment's layout,
                // so they must exist in dialog_user_generated.
                Button btnSubmitFeedback = dialogView.findViewById(R.id.btnSubmitFeedback);

                // The dialog is created before the listener is attached because the listener is
                // given this dialog instance.
                AlertDialog dialog = inputSpan.create();
                btnSubmitFeedback.setOnClickListener(new FeedbackSubmitListener(createStatusFragment, editTextName, editTextFeedback, dialog));
                // Shown last, once the button already has its listener, so a tap that comes right
                // away is handled.
                dialog.show();
                break;
            // Type 20 is accepted and ignored.
            case 20:
                break;
            // The target is a FullImageAci. A loaded ad is shown first; without one the image is
            // shared right away.
            case 21:
                if(InterstitialAdManager.ad!=null){
                    InterstitialAdManager.ad.show((FullImageAci) target);
                    // The callback gets code 9 and this listener, which lets it reach the same
                    // activity after the ad.
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(9, this));
                }else{
                    // With no ad, the share happens at once through the activity's static helper.
                    FullImageAci.shareImage((FullImageAci) target);
                    // Starts loading an ad after sharing, so a later click through this branch can
                    // find one ready in InterstitialAdManager.ad.
                    InterstitialAdManager.loadAd((FullImageAci) target);
                }
                break;
/* Library internal (cases 22, 23 and default are the material date picker and navigation menu click handlers merged by R8): out of the build, see README.
            case 22:
                com.google.android.material.datepicker.k_2 magneticSpan = (com.google.android.material.datepicker.k_2)target;
                // Only the values 2 and 1 change anything; any other value leaves the target
                // unchanged.
                if(magneticSpan.C==2){
                    magneticSpan.g(1);
                }else if(magneticSpan.C==1){
                    magneticSpan.g(2);
                }
                break;
            case 23:
                MenuItemClickListener listener1 = (MenuItemClickListener)target;
                NavigationMenuItemView itemView = (NavigationMenuItemView)view;
                final MenuAdapter menuAdapter = listener1.adapter;
                if (menuAdapter != null) {
                    // The flag is raised before the item action and cleared after the checked item
                    // is set. It is not cleared if performItemAction or setCheckedItem throws.
                    menuAdapter.updateSuspended = true;
                }
                MenuItemImpl item = itemView.getItemData();
                boolean invoked = listener1.menu.performItemAction(item, listener1, 0);
                boolean result = false;
                // The checked item changes only for a checkable item whose action was actually
                // performed.
                if (item != null && item.isCheckable() && invoked) {
                    listener1.adapter.setCheckedItem(item);
                    result = true;
                }
                final MenuAdapter adapter = listener1.adapter;
                if (adapter != null) {
                    adapter.updateSuspended = false;
                }
                // The menu view is refreshed only when the checked item changed; otherwise the
                // click leaves it as it was.
                if (result) {
                    listener1.updateMenuView(false);
                }
                break;
            default:
                // Every type not listed above lands here, so the view must be a MenuItemViewHolder
                // and the target a MenuItemClickHandler.
                MenuItemClickHandler handler = (MenuItemClickHandler)target;
                MenuItemViewHolder holder2 = (MenuItemViewHolder)view;
                final MenuItemImpl itemData2 = holder2.getItemData();
                boolean invoked2 = handler.menu.performItemAction(itemData2, handler.presenter, 0);
                // The item is marked checked only when performItemAction reports that it did not
                // handle the item.
                if (!invoked2) {
                    itemData2.setChecked(true);
                }

*/
        }
    }
}
