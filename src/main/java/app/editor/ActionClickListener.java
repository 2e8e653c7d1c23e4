package app.editor;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import app.ads.manager.AdCallback;
import app.ads.manager.CreateStatusFragment;
import app.ads.manager.InterstitialAdManager;
import app.ui2.ItemViewHolder;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.Activities.FavoriteActivityimg;
import com.obdatec.banglaloveromantic.Activities.UserInfoActivity;
import com.obdatec.banglaloveromantic.FullImageAci;
import com.obdatec.banglaloveromantic.MainActivityHome;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/* Library internal (permission aliases replaced by ActivityCompat/ContextCompat, and TextInputLayout end-icon delegates used only by library cases 6, 7 and default): out of the build, see README.
import activityutil.PermissionRequester;
import contextutil.PermissionChecker;
import inputfield.EditTextController;
import inputfield.PasswordToggleController;
import inputfield.ViewController;
*/

import java.io.File;
import java.io.FileOutputStream;

/**
 * The action value selects the branch and also the type the target is cast to. A target of the
 * wrong type throws ClassCastException on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        boolean matched = false;
        switch (this.action) {
            case 0:
                EditActivity editActivity = (EditActivity) this.target;
                InterstitialAd interstitialAd = editActivity.mInterstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(editActivity);
                    // The callback is attached after show(). On the ad path this branch saves
                    // nothing itself.
                    editActivity.mInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback(1, editActivity));
                    return;
                } else {
                    // With no ad ready, the image is saved at once and a new ad is requested for
                    // the next click.
                    editActivity.saveImage();
                    editActivity.loadInterstitialAd();
                    return;
                }
            case 1:
                ItemViewHolder itemViewHolder = (ItemViewHolder) this.target;
                FrameLayout frameLayout = (FrameLayout) itemViewHolder.views.frame;
                Activity activity = itemViewHolder.adapter.activity;
                try {
                    // A frame not yet laid out has width or height 0, which makes createBitmap
                    // throw IllegalArgumentException. That exception ends in the toast below.
                    Bitmap createBitmap = Bitmap.createBitmap(frameLayout.getWidth(), frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
                    frameLayout.draw(new Canvas(createBitmap));
                    // The millisecond timestamp gives each share a new cache file name.
                    String str = "status_" + System.currentTimeMillis() + ".jpg";
                    File file = new File(activity.getExternalCacheDir(), str);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // getUriForFile throws IllegalArgumentException if no provider has this
                    // authority or the file lies outside its configured paths.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read
                    // the shared file.
                    intent.addFlags(1);
                    activity.startActivity(Intent.createChooser(intent, "Share Status"));
                    return;
                } catch (Exception e) {
                    // 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Share failed: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 2:
                CreateStatusFragment createStatusFragment = (CreateStatusFragment) this.target;
                int defaultFlag = CreateStatusFragment.DEFAULT_FLAG;
                createStatusFragment.getClass();
                createStatusFragment.startActivity(new Intent(createStatusFragment.getContext(), FavoriteActivityimg.class));
                return;
            case 3:
                FullImageAci fullImageAci = (FullImageAci) this.target;
                int defaultIndex = FullImageAci.DEFAULT_INDEX;
                InterstitialAd interstitialAd2 = InterstitialAdManager.ad;
                if (interstitialAd2 != null) {
                    fullImageAci.getClass();
                    interstitialAd2.show(fullImageAci);
                    InterstitialAdManager.ad.setFullScreenContentCallback(new AdCallback(10, fullImageAci));
                    return;
                } else {
                    fullImageAci.getClass();
                    // A result of 0 is treated as granted. Otherwise the permission is requested
                    // with code 100, and nothing is saved on this click.
                    if (ContextCompat.checkSelfPermission(fullImageAci, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        matched = true;
                    }
                    if (matched) {
                        fullImageAci.saveImageToGallery();
                    } else {
                        ActivityCompat.requestPermissions(fullImageAci, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                    }
                    // Runs whether the image was saved or the permission was requested.
                    InterstitialAdManager.loadAd(fullImageAci);
                    return;
                }
            case 4:
                MainActivityHome mainActivityHome = (MainActivityHome) this.target;
                int initialTab = MainActivityHome.INITIAL_TAB;
                mainActivityHome.getClass();
                mainActivityHome.startActivity(new Intent(mainActivityHome, UserInfoActivity.class));
                return;
/* Library internal (case 5 is the material date picker, cases 6, 7 and default are TextInputLayout end-icon delegates merged by R8): out of the build, see README.
            case 5:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) this.target;
                int pickerValue = com.google.android.material.datepicker.l_2.m0;
                picker.h();
                throw null;
            case 6:
                EditTextController editTextController = (EditTextController) this.target;
                EditText editText = editTextController.editText;
                // With no field, nothing is cleared and onCleared is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    editTextController.onCleared();
                    return;
                }
                return;
            case 7:
                ((ViewController) this.target).performAction();
                return;
            default:
                PasswordToggleController passwordToggleController = (PasswordToggleController) this.target;
                TextView textView = passwordToggleController.passwordField;
                if (textView != null) {
                    // Changing the transformation method can move the cursor, so the old selection
                    // end is restored afterwards. A value of -1 means no selection and is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    if (passwordToggleController.passwordField.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        matched = true;
                    }
                    if (matched) {
                        // A null transformation method shows the text in plain form.
                        passwordToggleController.passwordField.setTransformationMethod(null);
                    } else {
                        passwordToggleController.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleController.passwordField.setSelection(selectionEnd);
                    }
                    passwordToggleController.onToggled();
                    return;
                }
                return;
*/
        }
    }
}
