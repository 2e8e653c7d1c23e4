/*
 * Handles clicks for several screens through one listener class. The constructor stores an action
 * id and two untyped objects, and onClick switches on the id, casts both objects to the types that
 * branch expects, and acts on them. Four branches (0, 1, 3, 8) toggle a URL in a stored favourites
 * list and update the heart icon. Two branches open another activity with extras, one opens a
 * wallpaper behind an interstitial ad, one updates the open Wallpaper_full_Activity in place, and
 * one renders a layout to a bitmap and saves it. Every branch ends with return, so no case falls
 * through.
 */
package app.ui2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.ads.manager.FavouriteViewHolder2;
import app.ads.manager.ImageAdapter;

import com.obdatec.banglaloveromantic.Activities.FavoriteActivityimg;
import com.obdatec.banglaloveromantic.Activities.FinalWallpapersetActivity;
import com.obdatec.banglaloveromantic.Activities.Wallpaper_full_Activity;
import com.obdatec.banglaloveromantic.FullImageAci;
import com.obdatec.banglaloveromantic.Model.ReligionModel;
import com.obdatec.banglaloveromantic.Model.ReligionModelText;
import com.obdatec.banglaloveromantic.R;
import com.google.android.gms.internal.ads.g60;

/* Library internal (only the snackbar case below uses it): out of the build, see README.
import snackbar.MessageSnackbar;
*/

import java.util.ArrayList;

public final class  ActionClickListener8 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 8 are handled; any other value matches no case
     * and the click does nothing.
     */
    public final int actionId;
    /**
     * Object the chosen branch casts and acts on, such as a view holder, an adapter or an
     * activity. Its type must match what that branch expects, or the cast throws
     * ClassCastException when the view is clicked.
     */
    public final Object target;
    /**
     * Payload for the branch: a URL string, a model item, a view holder or the g60 favourites
     * object, cast the same way as target.
     */
    public final Object argument;

    public ActionClickListener8(int actionId, Object target, Object argument) {
        this.actionId = actionId;
        this.target = target;
        this.argument = argument;
    }

    public final void onClick(View view) {
        String str;
        switch (actionId) {
            // Favourite toggle for a SavedItemHolder row. The list is read fresh on every click,
            // edited, and written back whole with saveFavorites, so the stored list and the icon
            // change together. Example: a URL already in the list is removed and the outline heart
            // is set; otherwise it is appended and the red heart is set.
            case 0: {
                SavedItemHolder holder = (SavedItemHolder)target;
                String url = (String)argument;
                DownloadAdapter2 adapter = holder.adapter;
                ArrayList list = adapter.favorites.getFavorites();
                // The contains check keeps a URL from being added twice; remove(Object) deletes
                // only the first equal entry.
                if(list.contains(url)){
                    list.remove(url);
                    adapter.favorites.saveFavorites(list);
                    holder.binding.favoriteIcon.setBackground(holder.itemView.getContext().
                            getDrawable(R.drawable.baseline_favorite_border_24));
                     str ="This status removed from your favourite list!";

                } else{
                    list.add(url);
                    adapter.favorites.saveFavorites(list);
                    holder.binding.favoriteIcon.setBackground(holder.itemView.getContext().
                            getDrawable(R.drawable.ic_favorite_red_24dp));
                     str ="This status added to your favourite list!";
                }
                // The toast uses the adapter's activity as its context, not the clicked view.
                Toast.makeText(adapter.activity, str, android.widget.Toast.LENGTH_SHORT).show();
                return;
            }
            // Same toggle as case 0, for FavouriteViewHolder rows backed by a DownloadAdapter.
            case 1:
                FavouriteViewHolder holder2 = (FavouriteViewHolder) target;
                String url2 = (String)argument;
                DownloadAdapter adapter2 = holder2.adapter;
                ArrayList list2 = adapter2.favorites.getFavorites();
                if(list2.contains(url2)){
                    list2.remove(url2);
                    adapter2.favorites.saveFavorites(list2);
                    holder2.binding.favoriteIcon.setBackground(holder2.itemView.getContext().
                            getDrawable(R.drawable.baseline_favorite_border_24));
                    str ="This status removed from your favourite list!";
                } else {
                    list2.add(url2);
                    adapter2.favorites.saveFavorites(list2);
                    holder2.binding.favoriteIcon.setBackground(holder2.itemView.getContext().
                            getDrawable(R.drawable.ic_favorite_red_24dp));
                    str ="This status added to your favourite list!";
                }
                Toast.makeText(adapter2.activity, str, android.widget.Toast.LENGTH_SHORT).show();
                return;
            case 2:
                ItemViewHolder2 holder3 = (ItemViewHolder2) target;
                ReligionModelText item = (ReligionModelText)argument;
                // getClass() here throws NullPointerException when the holder is null, before the
                // intent is built.
                holder3.getClass();
                StatusListAdapter adapter3= holder3.adapter;

                // The item's text, a fixed type of "text" and the item's country value go to
                // FavoriteActivityimg as extras.
                Intent intent = new Intent(adapter3.activity, FavoriteActivityimg.class);
                intent.putExtra("text", item.getText());
                intent.putExtra("type", "text");
                intent.putExtra("country",item.getCtr());
                adapter3.activity.startActivity(intent);

                return;
            // Same toggle again, through the wallpaper adapter's favoriteStore; the favourite icon
            // is cast to ImageView before its background is set.
            case 3:
                WallpaperViewHolder holder4 = (WallpaperViewHolder)target;
                String url4 = (String)argument;
                WallpaperAdapter2 adapter4 = holder4.adapter;
                ArrayList list4 = adapter4.favoriteStore.getFavorites();
                if(list4.contains(url4)){
                    list4.remove(url4);
                    adapter4.favoriteStore.saveFavorites(list4);
                    ((ImageView) holder4.binding.favoriteIcon).setBackground(holder4.itemView.getContext().
                            getDrawable(R.drawable.baseline_favorite_border_24));
                     str ="This status removed from your favourite list!";
                } else {
                    list4.add(url4);
                    adapter4.favoriteStore.saveFavorites(list4);
                    ((ImageView) holder4.binding.favoriteIcon).setBackground(holder4.itemView.getContext().
                            getDrawable(R.drawable.ic_favorite_red_24dp));
                     str ="This status added to your favourite list!";

                }
                Toast.makeText(adapter4.activity, str, android.widget.Toast.LENGTH_SHORT).show();
                return;
            case 4:
                WallpaperViewHolder holder5 = (WallpaperViewHolder) target;
                ReligionModel item5 = (ReligionModel)argument;
                WallpaperAdapter2 adapter5 = holder5.adapter;
                // With an ad loaded, the ad is shown and an AdCallback with code 12, the holder
                // and the item is registered for its full-screen events; this branch starts no
                // activity itself. Without an ad, the full wallpaper screen opens at once.
                if (adapter5.interstitialAd != null) {
                    adapter5.interstitialAd.show(adapter5.activity);
                    adapter5.interstitialAd.setFullScreenContentCallback(new AdCallback(12,holder5, item5));
                } else {
                    Intent intent2 = new Intent(adapter5.activity, Wallpaper_full_Activity.class);
                    intent2.putExtra("imageUrl", item5.getIurl());
                    intent2.putExtra("category", item5.getCat());
                    // firebaseNode carries the adapter's category field, which is separate from
                    // the item's own category in the extra above.
                    intent2.putExtra("firebaseNode", adapter5.category);
                    adapter5.activity.startActivity(intent2);
                    // A new interstitial is requested after navigating, so a later click can take
                    // the ad path.
                    WallpaperAdapter2.loadInterstitialAd(adapter5);
                }
                return;
            case 5:
                MenuAdapter adapter6 = (MenuAdapter) target;
                ReligionModel model = (ReligionModel)argument;
                // The menu adapter's host is cast to AdapterCallback and then to
                // Wallpaper_full_Activity. A null host does nothing, and a host of another type
                // throws ClassCastException.
                AdapterCallback callback = (AdapterCallback)adapter6.host;
                if (callback != null) {
                    Wallpaper_full_Activity activity = (Wallpaper_full_Activity)callback;
                    // A null model, or a model without an image URL, leaves the screen unchanged.
                    if (model != null && model.getIurl() != null) {
                        // imageUrl is stored before loadImage, so the activity's field names the
                        // image now being shown.
                        activity.imageUrl = model.getIurl();
                        activity.loadImage(activity.imageUrl);


                        // After the new image is requested, the overlay, app bar, buttons and
                        // related list are made visible.
                        activity.overlay.setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.appBarLayout).setVisibility(View.VISIBLE);

                        activity.downloadButton.setVisibility(View.VISIBLE);
                        activity.setWallpaperButton.setVisibility(View.VISIBLE);
                        activity.relatedList.setVisibility(View.VISIBLE);
                    }
                }
                return;
            case 6:
                ImageAdapter adapter7 = (ImageAdapter) target;
                String url7 = (String)argument;

                Context context = adapter7.context;
                // A null or empty URL only shows a toast; no activity starts.
                if (url7 == null || url7.isEmpty()) {
                    Toast.makeText(context, "no image url", Toast.LENGTH_SHORT).show();
                } else {
                    // Go to new activity with image url
                    Intent intent7 = new Intent(context, FinalWallpapersetActivity.class);
                    // The URL is sent under the key image_url.
                    intent7.putExtra("image_url",url7 );
                    context.startActivity(intent7);
                }
                return ;
            // Renders the favourite row's lrLayout into a bitmap and hands it to the adapter's
            // save method for the running Android version.
            case 7:
                ImageAdapter adapter8 = (ImageAdapter) target;
                FavouriteViewHolder2 holder8 = (FavouriteViewHolder2)argument;
                Activity activity2 = adapter8.activity;
                // Request code 300 is also used by StatusAdapter13.saveImage. Below Android 10, when
                // permission is missing, the request is made and nothing is saved on this click.
                boolean hasPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        || activity2.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                // The try/catch is the body of this if, and the else below belongs to the if, so
                // the permission request runs only when the check failed.
                if (hasPermission) try {
                    View v = holder8.lrLayout;
                    v.setDrawingCacheEnabled(true);
                    v.buildDrawingCache();
                    v.setDrawingCacheQuality(1<<20);
                    // The bitmap takes the view's laid-out size; a zero width or height makes
                    // createBitmap throw, and the catch turns that into a toast.
                    Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas c = new Canvas(b);
                    // draw renders the view and its children onto the canvas backed by the bitmap,
                    // and the drawing cache is then turned off again.
                    v.draw(c);
                    v.setDrawingCacheEnabled(false);
                    if(b != null) {
                        // Older versions reach this point only with the storage permission already
                        // granted, so both save paths can write without asking.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            // For Android 10 and above
                            adapter8.saveImageToMediaStore(b);
                        } else {
                            // For Android 9 and below
                            adapter8.saveImageToStorage(b);
                        }
                    }
                } catch (Exception e) {
                    Toast.makeText(activity2, "h", Toast.LENGTH_SHORT).show();
                }  else {
                    activity2.requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            300);
                }
                return;
            // Favourite toggle for the full-image screen. The screen's imageUrl is added to or
            // removed from the list held by the g60 argument, and likeButton's image resource is
            // switched rather than its background. The screen itself is passed as the toast
            // context.
            case 8:
                FullImageAci adapter = (FullImageAci) target;
                g60 item2 = (g60)argument;

                ArrayList list3 = item2.getFavorites();
                if(list3.contains(adapter.imageUrl)){
                    list3.remove(adapter.imageUrl);
                    item2.saveFavorites(list3);
                    adapter.likeButton.
                            setImageResource(R.drawable.baseline_favorite_border_24);
                    str = "Removed from favorites";
                } else {
                    list3.add(adapter.imageUrl);
                    item2.saveFavorites(list3);

                    adapter.likeButton.
                            setImageResource(R.drawable.ic_favorite_red_24dp);
                    str = "Added to favorites";
                }
                Toast.makeText(adapter, str, android.widget.Toast.LENGTH_SHORT).show();
                return;
/* Library internal (material Snackbar.setAction click wrapper, never built by the app): out of the build, see README.
                default:
                    // The default branch runs the caller's listener first and then dismisses the
                    // snackbar with event code 1, so the action still runs even though the bar
                    // closes.
                    MessageSnackbar snackbar = (MessageSnackbar)target;
                    View.OnClickListener listener = (View.OnClickListener)argument;
                  int[] iArr =  MessageSnackbar.styleAttrs;
                   snackbar. getClass();
                   listener.onClick(view);
                   snackbar.dismissWithEvent(1);

            return;
*/
        }

    }
}
