/*
 * Click handler for the full-screen wallpaper view, with the action chosen by kind: 0 saves the
 * displayed image as a JPEG under the public Pictures directory, 1 passes the image URL to
 * FinalWallpapersetActivity, 2 shows or hides the overlay and controls together, and any other
 * kind closes the activity. It reads state the activity already holds: the image view's drawable,
 * the stored URL and several views.
 */
package app.editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.FinalWallpapersetActivity;
import com.obdatec.banglaloveromantic.Activities.Wallpaper_full_Activity;
import com.obdatec.banglaloveromantic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class WallpaperClickListener implements View.OnClickListener {
    
    public final int kind;
    public final Wallpaper_full_Activity activity;

    public WallpaperClickListener(Wallpaper_full_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        
        switch (this.kind) {
            case 0:

                // The drawable is null when no image has been set on the view, and that case is
                // reported as a failed download.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) activity.wallpaperImage.getDrawable();
                if (bitmapDrawable == null) {
                    Toast.makeText(activity, "Failed to download wallpaper", Toast.LENGTH_SHORT).show();
                    return;
                }
                Bitmap bitmap = bitmapDrawable.getBitmap();
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Banglas");
                // Goes on when the Banglas folder already exists or is created now; if neither
                // holds, the toast after this block reports the folder error.
                if (file.exists() || file.mkdirs()) {
                    // The millisecond timestamp keeps file names distinct, so repeated saves do
                    // not overwrite one another unless they fall in the same millisecond.
                    File file2 = new File(file, "wallpaper_" + System.currentTimeMillis() + ".jpg");
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file2);
                        // Quality 100 is the highest JPEG setting; the stream is flushed and
                        // closed before the success toast.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                        fileOutputStream.close();
                        Toast.makeText(activity, "Wallpaper saved to Pictures/Banglas", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (IOException e) {
                        Log.e("DownloadError", "Failed to save wallpaper: " + e.getMessage());
                        Toast.makeText(activity, "Failed to save wallpaper", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                Toast.makeText(activity, "Failed to create Banglas folder", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Wallpaper_full_Activity.
                if (activity.imageUrl != null && !activity.imageUrl.isEmpty()) {
                    Intent intent = new Intent(activity, FinalWallpapersetActivity.class);
                    intent.putExtra("image_url", activity.imageUrl);
                    activity.startActivity(intent);
                    return;
                }
                Toast.makeText(activity, "No image URL available", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // Wallpaper_full_Activity.
                int visibility = activity.overlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
                activity.overlay.setVisibility(visibility);
                activity.findViewById(R.id.appBarLayout).setVisibility(visibility);
                activity.downloadButton.setVisibility(visibility);
                activity.setWallpaperButton.setVisibility(visibility);
                activity.relatedList.setVisibility(visibility);
                return;
            default:
                // Wallpaper_full_Activity.
                activity.finish();
                return;
        }
    }
}
