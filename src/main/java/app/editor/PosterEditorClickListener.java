package app.editor;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obdatec.banglaloveromantic.Activities.PosterEditorActivity;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PosterEditorClickListener implements View.OnClickListener {
    
    public final int kind;
    public final PosterEditorActivity activity;

    public PosterEditorClickListener(PosterEditorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        
        // Kind 0 picks an image, 1 builds the preview, 2 saves it, and anything else shares it.
        switch (this.kind) {
            case 0:
                // PosterEditorActivity.
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                activity.pickImageLauncher.launch(intent);
                return;
            case 1:
                // PosterEditorActivity.
                String name = activity.nameEditText.getText().toString().trim();
                if (!name.isEmpty()) {
                    activity.nameOverlayTextView.setText(name);
                    activity.nameOverlayTextView.setVisibility(View.VISIBLE);
                } else {
                    activity.nameOverlayTextView.setVisibility(View.GONE);
                }
                // Without a chosen image the photo overlay is hidden. Only a non-null URI is
                // handed to the image loader.
                if (activity.imageUri != null) {
/* Library internal (Glide's RequestManager.load(Uri) inlined by R8, replaced by the Glide call below): out of the build, see README.
                    com.bumptech.glide.p_2 with = com.bumptech.glide.b_2.b(activity).c(activity);
                    Uri uri = activity.imageUri;
                    com.bumptech.glide.n_2 builder = new com.bumptech.glide.n_2(with.y, with, Drawable.class, with.z);
                    com.bumptech.glide.n_2 request = (com.bumptech.glide.n_2) builder.B(uri);
                    // The theme and the version key are added only for android.resource URIs.
                    // Other schemes load without them.
                    if (uri != null && ContentResolver.SCHEME_ANDROID_RESOURCE.equals(uri.getScheme())) {
                        Context context = builder.Y;
                        f3.a_2 themed = (com.bumptech.glide.n_2) request.r(context.getTheme());
                        // Cached per-package version key, created from the app's version code on first use
                        String packageName = context.getPackageName();
                        ConcurrentHashMap versionKeys = i3.b_2.a;
                        r2.i_2 versionKey = (r2.i_2) versionKeys.get(packageName);
                        if (versionKey == null) {
                            PackageInfo packageInfo = null;
                            try {
                                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                            } catch (PackageManager.NameNotFoundException e) {
                                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                            }
                            // When package info can't be read, a random UUID is used instead.
                            // Because the key is cached, it stays fixed for the rest of the
                            // process.
                            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode)
                                    : UUID.randomUUID().toString();
                            versionKey = new i3.d_2(version);
                            // If another thread stored a key first, its key is reused, so every
                            // caller shares one key per package.
                            r2.i_2 existing = (r2.i_2) versionKeys.putIfAbsent(packageName, versionKey);
                            if (existing != null) {
                                versionKey = existing;
                            }
                        }
                        // 48 is Configuration.UI_MODE_NIGHT_MASK, so the result is 16 for day, 32
                        // for night, or 0 when undefined.
                        int nightMode = context.getResources().getConfiguration().uiMode & 48;
                        request = (com.bumptech.glide.n_2) themed.p(new i3.a_2(nightMode, versionKey));
                    }
                    request.z(activity.userPhotoOverlay);
*/
                    Glide.with(activity).load(activity.imageUri).into(activity.userPhotoOverlay);
                    activity.userPhotoOverlay.setVisibility(View.VISIBLE);
                } else {
                    activity.userPhotoOverlay.setVisibility(View.GONE);
                }
                Toast.makeText(activity, "Poster Generated", Toast.LENGTH_SHORT).show();
                return;
            case 2:
                // PosterEditorActivity.
                String insertImage = MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.createPosterBitmap(), "poster_" + System.currentTimeMillis(), "Poster generated");
                Toast.makeText(activity, insertImage != null ? "Poster saved to gallery" : "Failed to save poster", Toast.LENGTH_SHORT).show();
                return;
            default:
                // PosterEditorActivity.
                String sharePath = MediaStore.Images.Media.insertImage(activity.getContentResolver(), activity.createPosterBitmap(), "poster_share", null);
                if (sharePath == null) {
                    Toast.makeText(activity, "Failed to share poster", Toast.LENGTH_SHORT).show();
                    return;
                }
                Uri shareUri = Uri.parse(sharePath);
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("image/*");
                shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
                activity.startActivity(Intent.createChooser(shareIntent, "Share Poster"));
                return;
        }
    }
}
