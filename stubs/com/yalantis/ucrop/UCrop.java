// Stand-in for uCrop (com.yalantis:ucrop, not served by Maven): no crop screen, the image is cropped to the ratio and scaled at once; see README.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/** Builds the request for UCropActivity (its extras) and reads its result. */
public class UCrop {

    /** Any code other than the app's own request code (1, the image pick). */
    public static final int REQUEST_CROP = 2;
    /**
     * uCrop's own RESULT_ERROR is 96; this stub uses Activity.RESULT_FIRST_USER, which is 1.
     */
    public static final int RESULT_ERROR = Activity.RESULT_FIRST_USER;

    /**
     * These extra keys are bare names, while uCrop's own keys carry the "com.yalantis.ucrop"
     * prefix, so intents built by the real library are not read here.
     */
    static final String EXTRA_SOURCE = "source";
    static final String EXTRA_DESTINATION = "destination";
    static final String EXTRA_ERROR = "error";
    static final String EXTRA_RATIO_X = "ratioX";
    static final String EXTRA_RATIO_Y = "ratioY";
    static final String EXTRA_MAX_WIDTH = "maxWidth";
    static final String EXTRA_MAX_HEIGHT = "maxHeight";

    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_SOURCE, source);
        extras.putParcelable(EXTRA_DESTINATION, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_RATIO_X, x);
        extras.putFloat(EXTRA_RATIO_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_WIDTH, width);
        extras.putInt(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.extras);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, UCropActivity.class).putExtras(extras), REQUEST_CROP);
    }

    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_DESTINATION);
    }

    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }

    public static class Options {

        static final String EXTRA_QUALITY = "quality";
        static final String EXTRA_MAX_BITMAP_SIZE = "maxBitmapSize";

        final Bundle extras = new Bundle();

        public void setCompressionQuality(int compressQuality) {
            extras.putInt(EXTRA_QUALITY, compressQuality);
        }

        /** The source is decoded at most this many pixels wide and high. */
        public void setMaxBitmapSize(int maxBitmapSize) {
            extras.putInt(EXTRA_MAX_BITMAP_SIZE, maxBitmapSize);
        }
    }
}
