package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ads.manager.FavouriteFragment;
import app.ads.manager.TodaySpecialFragment;
/* Library internal (SideSheet, Carousel, TextInputLayout and FCM registration helpers): out of the build, see README.
import app.drag.DrawerHost;
import app.imaging.BitmapSaver;
import app.inputs.EditTextController;
import app.inputs.ViewController;
import app.queue.TaskQueue;
import app.registration.RegistrationHandler;
import app.results.CallbackHolder;
import app.results.ResultCallback;
import app.sheets.SheetHider;
import app.support.Callback;
import app.work.TaskOwner;
*/
import com.obdatec.banglaloveromantic.Activities.ContentSelectionActivity;
import com.obdatec.banglaloveromantic.Activities.UserInfoActivity;
import com.obdatec.banglaloveromantic.MainActivityHome;
import com.obdatec.banglaloveromantic.SplashScreenActivity;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Runs one of several UI actions chosen by kind. target must have the type that kind's case casts
 * it to, or run throws ClassCastException. Kind 8 has no case of its own, so it runs the default
 * branch like any kind above 13.
 */
public final class ShareTask implements Runnable {
    public final int kind;
    public final Object target;

    public ShareTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 follow the same steps and differ only in holder and adapter
                // types. Each renders the card's content layout to a bitmap, writes it to the
                // external cache and opens a share chooser.
                ActionAdClickListener actionAdClickListener = (ActionAdClickListener) this.target;
                CardViewHolder2 holder = actionAdClickListener.owner;
                StatusAdapter4 adapter = holder.adapter;
                LinearLayout contentLayout = (LinearLayout) holder.binding.cardLayout;
                adapter.getClass();
                // The bitmap takes the layout's current size, so this must run after layout.
                // Bitmap.createBitmap rejects a zero width or height, and that exception is thrown
                // outside the try below.
                Bitmap bitmap = Bitmap.createBitmap(contentLayout.getWidth(), contentLayout.getHeight(), Bitmap.Config.ARGB_8888);
                contentLayout.draw(new Canvas(bitmap));
                Activity activity = holder.adapter.activity;
                try {
                    // The fixed name means each share overwrites the previous file rather than
                    // adding to the cache.
                    File file = new File(activity.getExternalCacheDir(), "shared_image.png");
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    file.setReadable(true, false);
                    // This authority must match the FileProvider authority declared in the
                    // manifest, otherwise getUriForFile throws and the catch ends the share.
                    Uri uriForFile = FileProvider.getUriForFile(activity, "com.obdatec.banglaloveromantic.provider", file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("android.intent.extra.STREAM", uriForFile);
                    intent.setType("image/png");
                    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app open the
                    // content URI.
                    intent.addFlags(1);
                    activity.startActivity(Intent.createChooser(intent, "Share image via"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                // Same steps as kind 0, with the FeedAdapter holder.
                ShayariClickListener shayariClickListener = (ShayariClickListener) this.target;
                CardViewHolder4 cardViewHolder4 = shayariClickListener.holder;
                ItemAdapter feedAdapter = cardViewHolder4.adapter;
                LinearLayout linearLayout = (LinearLayout) cardViewHolder4.binding.cardLayout;
                feedAdapter.getClass();
                Bitmap bitmap2 = Bitmap.createBitmap(linearLayout.getWidth(), linearLayout.getHeight(), Bitmap.Config.ARGB_8888);
                linearLayout.draw(new Canvas(bitmap2));
                Activity activity2 = cardViewHolder4.adapter.activity;
                try {
                    File file2 = new File(activity2.getExternalCacheDir(), "shared_image.png");
                    FileOutputStream fileOutputStream2 = new FileOutputStream(file2);
                    bitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                    fileOutputStream2.flush();
                    fileOutputStream2.close();
                    file2.setReadable(true, false);
                    Uri uriForFile2 = FileProvider.getUriForFile(activity2, "com.obdatec.banglaloveromantic.provider", file2);
                    Intent intent2 = new Intent("android.intent.action.SEND");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent2.putExtra("android.intent.extra.STREAM", uriForFile2);
                    intent2.setType("image/png");
                    intent2.addFlags(1);
                    activity2.startActivity(Intent.createChooser(intent2, "Share image via"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                // Same steps as kind 0, with the WallpaperAdapter holder.
                ActionClickListener5 actionClickListener5 = (ActionClickListener5) this.target;
                CardViewHolder6 cardViewHolder6 = actionClickListener5.owner;
                WallpaperAdapter wallpaperAdapter = cardViewHolder6.adapter;
                LinearLayout linearLayout2 = (LinearLayout) cardViewHolder6.binding.cardLayout;
                wallpaperAdapter.getClass();
                Bitmap bitmap3 = Bitmap.createBitmap(linearLayout2.getWidth(), linearLayout2.getHeight(), Bitmap.Config.ARGB_8888);
                linearLayout2.draw(new Canvas(bitmap3));
                Activity activity3 = cardViewHolder6.adapter.activity;
                try {
                    File file3 = new File(activity3.getExternalCacheDir(), "shared_image.png");
                    FileOutputStream fileOutputStream3 = new FileOutputStream(file3);
                    bitmap3.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream3);
                    fileOutputStream3.flush();
                    fileOutputStream3.close();
                    file3.setReadable(true, false);
                    Uri uriForFile3 = FileProvider.getUriForFile(activity3, "com.obdatec.banglaloveromantic.provider", file3);
                    Intent intent3 = new Intent("android.intent.action.SEND");
                    intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent3.putExtra("android.intent.extra.STREAM", uriForFile3);
                    intent3.setType("image/png");
                    intent3.addFlags(1);
                    activity3.startActivity(Intent.createChooser(intent3, "Share image via"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                // Child 0 of the tab layout is used as the strip that holds the tab views. Each
                // tab gets 5 px margins on the left and right. Each tab's layout params must be
                // MarginLayoutParams or the cast fails.
                ViewGroup viewGroup = (ViewGroup) ((FavouriteFragment) this.target).tabLayout.getChildAt(0);
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) childAt.getLayoutParams();
                    marginLayoutParams.setMargins(5, 0, 5, 0);
                    childAt.setLayoutParams(marginLayoutParams);
                    childAt.requestLayout();
                }
                return;
            case 4:
                SplashScreenActivity splashScreenActivity = (SplashScreenActivity) this.target;
                int initState = SplashScreenActivity.initState;
                String string = splashScreenActivity.getSharedPreferences("UserData", 0).getString("userName", null);
                String string2 = splashScreenActivity.getSharedPreferences("UserPrefs", 0).getString("religion", null);
                // Without a saved user go to the profile screen, without a religion choice to content selection.
                splashScreenActivity.startActivity(string == null ? new Intent(splashScreenActivity, UserInfoActivity.class) : new Intent(splashScreenActivity, (string2 == null ? ContentSelectionActivity.class : MainActivityHome.class)));
                // Finishing here keeps the splash screen off the back stack.
                splashScreenActivity.finish();
                return;
            case 5:
                TodaySpecialFragment todaySpecialFragment = (TodaySpecialFragment) this.target;
                // 8 is View.GONE.
                todaySpecialFragment.progressBar.setVisibility(View.GONE);
                ArrayList arrayList = new ArrayList();
                // Images are added before texts, but the shuffle below discards that order before
                // anything is shown.
                arrayList.addAll(todaySpecialFragment.imageStatuses);
                arrayList.addAll(todaySpecialFragment.textStatuses);
                Log.d("TodaySpecialFragment", "Total items to display: " + arrayList.size() + " (Images: " + todaySpecialFragment.imageStatuses.size() + ", Texts: " + todaySpecialFragment.textStatuses.size() + ")");
                // When there is nothing to show, the list is hidden and a short toast explains
                // why. The adapter keeps whatever items it already had.
                if (arrayList.isEmpty()) {
                    todaySpecialFragment.recyclerView.setVisibility(View.GONE);
                    Toast.makeText(todaySpecialFragment.getContext(), "No content available for your preferences", Toast.LENGTH_SHORT).show();
                } else {
                    Collections.shuffle(arrayList);
                    StatusListAdapter statusListAdapter = todaySpecialFragment.statusAdapter;
                    // The adapter's own list is cleared and refilled in place, not replaced, and
                    // then refresh is called so the rows redraw.
                    ArrayList arrayList2 = statusListAdapter.items;
                    arrayList2.clear();
                    arrayList2.addAll(arrayList);
                    statusListAdapter.notifyDataSetChanged();
                    // 0 is View.VISIBLE.
                    todaySpecialFragment.recyclerView.setVisibility(View.VISIBLE);
                }
                return;
            /* Library internal (SideSheet/BottomSheet settle, Carousel, TextInputLayout end icons, FCM registration): out of the build, see README.
            case 6:
                TaskOwner taskOwner = (TaskOwner) this.target;
                taskOwner.getClass();
                // The owner is wrapped as a kind-10 Callback and queued, not run here.
                Callback callback = new Callback(10, taskOwner);
                TaskQueue taskQueue = (TaskQueue) taskOwner.queue;
                taskQueue.submit(callback);
                return;
            case 7:
                ((CarouselLayoutManager) this.target).p0();
                return;
            case 9:
                CallbackHolder callbackHolder = (CallbackHolder) this.target;
                ResultCallback resultCallback = callbackHolder.callback;
                // With no callback set, the result is dropped.
                if (resultCallback != null) {
                    resultCallback.onResult(callbackHolder.first, callbackHolder.second, true);
                    return;
                }
                return;
            case 10:
                SheetHider sheetHider = (SheetHider) this.target;
                // The flag is reset before either branch runs, so it ends up false even when
                // neither branch acts.
                sheetHider.hidden = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetHider.behavior;
                DrawerHost drawerHost = sideSheetBehavior.G;
                if (drawerHost != null && drawerHost.isOpen()) {
                    sheetHider.hide(sheetHider.targetState);
                    return;
                } else if (sideSheetBehavior.F == 2) {
                    sideSheetBehavior.y(sheetHider.targetState);
                    return;
                } else {
                    return;
                }
            case 11:
                ((EditTextController) this.target).setActive(true);
                return;
            case 12:
                ViewController viewController = (ViewController) this.target;
                boolean isPopupShowing = viewController.dropdown.isPopupShowing();
                // The active state and the stored flag both follow whether the dropdown popup is
                // showing when this runs.
                viewController.setActive(isPopupShowing);
                viewController.dropdownShowing = isPopupShowing;
                return;
            case 13:
                ((TextInputLayout) this.target).B.requestLayout();
                return;
            default:
                // Reached by kind 8 and by every kind above 13. It turns off the registration
                // loading state.
                RegistrationHandler registrationHandler = (RegistrationHandler) this.target;
                Object lock = RegistrationHandler.lock;
                registrationHandler.setLoading(false);
                return;
            */
        }
    }
}
