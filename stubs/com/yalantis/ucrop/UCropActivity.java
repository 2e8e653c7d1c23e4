// Stand-in for uCrop (com.yalantis:ucrop, not served by Maven): no crop screen, the image is cropped to the ratio and scaled at once; see README.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without showing anything: decodes the source (within the max bitmap size), cuts the
 * centre to the aspect ratio if one was set, scales it down to the max result size, writes it to
 * the destination (JPEG, at the options' quality) and finishes with the output Uri,
 * or with RESULT_ERROR and the Throwable.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Uri destination = request.getParcelableExtra(UCrop.EXTRA_DESTINATION);
        try {
            Bitmap bitmap = decode(request.getParcelableExtra(UCrop.EXTRA_SOURCE),
                    request.getIntExtra(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0));
            bitmap = cropToRatio(bitmap, request.getFloatExtra(UCrop.EXTRA_RATIO_X, 0),
                    request.getFloatExtra(UCrop.EXTRA_RATIO_Y, 0));
            bitmap = fit(bitmap, request.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0), request.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0));
            try (OutputStream out = getContentResolver().openOutputStream(destination)) {
                if (out == null) throw new IOException("Cannot write " + destination);
                bitmap.compress(Bitmap.CompressFormat.JPEG, request.getIntExtra(UCrop.Options.EXTRA_QUALITY, 90), out);
            }
            // Only the output Uri is returned, under the "destination" key; uCrop's own result
            // also carries the crop's aspect ratio, pixel width and height, and offsets.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_DESTINATION, destination));
        } catch (Exception | OutOfMemoryError e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private Bitmap decode(Uri source, int maxBitmapSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxBitmapSize > 0) {
            options.inJustDecodeBounds = true;
            try (InputStream in = open(source)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = 1;
            while (options.outWidth / options.inSampleSize > maxBitmapSize || options.outHeight / options.inSampleSize > maxBitmapSize) {
                options.inSampleSize *= 2;
            }
        }
        try (InputStream in = open(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("Cannot decode " + source);
            return bitmap;
        }
    }

    private InputStream open(Uri source) throws IOException {
        InputStream in = getContentResolver().openInputStream(source);
        if (in == null) throw new IOException("Cannot read " + source);
        return in;
    }

    private static Bitmap cropToRatio(Bitmap bitmap, float x, float y) {
        if (x <= 0 || y <= 0) return bitmap;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int cropW = Math.min(w, Math.round(h * x / y));
        int cropH = Math.min(h, Math.round(w * y / x));
        return Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    }

    private static Bitmap fit(Bitmap bitmap, int maxWidth, int maxHeight) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (maxWidth <= 0 || maxHeight <= 0 || (w <= maxWidth && h <= maxHeight)) return bitmap;
        float scale = Math.min((float) maxWidth / w, (float) maxHeight / h);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)), Math.max(1, Math.round(h * scale)), true);
    }
}
