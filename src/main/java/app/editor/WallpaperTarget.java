/*
 * Glide target that puts a loaded bitmap into the wallpaper screen's image view and hides the
 * progress bar however the load ends, by success, failure or clearing; only a failure also shows a
 * toast.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.obdatec.banglaloveromantic.Activities.Wallpaper_full_Activity;

public final class WallpaperTarget extends CustomTarget {
    
    public final Wallpaper_full_Activity activity;

    public WallpaperTarget(Wallpaper_full_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        

        this.activity.progressBar.setVisibility(View.GONE);
        Toast.makeText(this.activity, "Failed to load image", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    
        // Clearing only hides the bar; any bitmap already set on the image view stays in place.
        this.activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        
        // The resource is cast to Bitmap, so the load feeding this target must decode to a Bitmap,
        // or this line throws ClassCastException.
        Bitmap bitmap = (Bitmap) resource;

        this.activity.wallpaperImage.setImageBitmap(bitmap);
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
