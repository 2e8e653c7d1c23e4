package app.ads.manager;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obdatec.banglaloveromantic.FullImageAci;
import com.obdatec.banglaloveromantic.Model.PhotoModel;

/**
 * Kind 0 handles flings for FullImageAci. Every other kind casts target to l3.n_2.
 */
public final class PhotoSwipeListener extends GestureDetector.SimpleOnGestureListener {
    public final Object target;
    public final int kind;

    public PhotoSwipeListener(int kind, Object target) {
        super();this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onFling(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        switch (kind) {
            case 0:
                return onFling((FullImageAci) target, e1, e2, velocityX, velocityY);
            default:
                /* Library internal (PhotoView PhotoViewAttacher gesture role merged by R8): out of the build, see README.
                return onFling((l3.n_2) target, e1, e2, velocityX, velocityY);
                */
                return false;
        }
    }



    @Override
    public void onLongPress(MotionEvent e) {

        // Only kind 1 casts to l3.n_2 here. Kind 0 and kinds above 1 fall to the default
        // long-press handling.
        switch (kind) {
            /* Library internal (PhotoView PhotoViewAttacher gesture role merged by R8): out of the build, see README.
            case 1: {
                l3.n_2 gestureHost = (l3.n_2) target;
                if (gestureHost.O != null) {
                    gestureHost.O.onLongClick(gestureHost.F);
                }
                return;
            }
            */

            default:
                super.onLongPress(e);
        }
    }

    /* Library internal (PhotoView PhotoViewAttacher gesture role merged by R8): out of the build, see README.
    private  boolean onFling(@NonNull l3.n_2 gestureHost, @Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {


        // Always false, so flings on this host are never consumed.
        return false;
    }
    */



    private boolean onFling(@NonNull FullImageAci fullImageAci, @Nullable MotionEvent e1, @NonNull MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;
        // e1 may be null when the gesture's down event was not seen, and then the fling is
        // ignored.
        if (e1 != null && e2 != null) {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            // Vertical movement must dominate, exceed 100 px and have speed over 100 px/s.
            // Example: diffY −150, diffX 40, velocityY −900 counts as a swipe up. diffY 80 is
            // ignored.
            if (Math.abs(diffY) > Math.abs(diffX) && Math.abs(diffY) > 100 && Math.abs(velocityY) > 100) {
                // Screen y grows downward, so positive diffY is a downward swipe, which shows the
                // previous photo.
                if (diffY > 0) {
                    // Swipe Down
                    PhotoModel previousPhoto = fullImageAci.favoritesManager.previous();
                    // When previous() returns null or has no URL, nothing changes, but result
                    // still becomes true below.
                    if (previousPhoto != null && previousPhoto.getUrl() != null) {
                        String highResUrl = previousPhoto.getUrl();
                        Log.d("FullImageAci", "Showing previous photo: " + highResUrl);
                        fullImageAci.loadImage(highResUrl);

                        // Check if the photo has a text, or just an image
                        if (previousPhoto.getUrl() != null && !previousPhoto.getUrl().isEmpty() && !previousPhoto.getUrl().contains("http://") && !previousPhoto.getUrl().contains("https://")) {
                            String text = previousPhoto.getUrl();
                            fullImageAci.showQuote(text);
                        } else {
                            fullImageAci.showQuoteOverlay();
                        }
                    }
                } else {
                    // Swipe Up
                    PhotoModel nextPhoto = fullImageAci.favoritesManager.next();
                    if (nextPhoto != null && nextPhoto.getUrl() != null) {
                        String highResUrl = nextPhoto.getUrl();
                        Log.d("FullImageAci", "Showing next photo: " + highResUrl);
                        fullImageAci.loadImage(highResUrl);

                        // Check if the photo has a text, or just an image
                        if (nextPhoto.getUrl() != null && !nextPhoto.getUrl().isEmpty() && !nextPhoto.getUrl().contains("http://") && !nextPhoto.getUrl().contains("https://")) {
                            String text = nextPhoto.getUrl();
                            fullImageAci.showQuote(text);
                        } else {
                            fullImageAci.showQuoteOverlay();

                        }
                    }
                }
                // Set once the thresholds pass, whether or not a photo was found, so the fling is
                // consumed.
                result = true;
            }
        }
        return result;
    }
}
