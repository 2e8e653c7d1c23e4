/*
 * Serves as both a native-ad listener and a Task completion listener, with kind deciding what
 * target is. Each instance is built for one role, and each method assumes the role that calls it.
 * onComplete reports the outcome of a write as a toast through the fragment held in target.
 */
package app.core;

import android.widget.Toast;

import androidx.annotation.NonNull;

import app.ads.manager.CreateStatusFragment;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * App callbacks that R8 merged into one class; kind picks the role and how target is cast.
 * 4: native ad of a WallpaperAdapter2 ad row (target TemplateHolder); 5: completion of the
 * "usergenerated" write of CreateStatusFragment's dialog; 7: the FavoritesManager callback of
 * FullImageAci (only stored there; nothing in the tree calls it).
 */
public final class Callback implements NativeAd.OnNativeAdLoadedListener, OnCompleteListener<Void> {
    /**
     * Not read by either method; each method casts target as its own role requires.
     */
    public final int kind;
    /**
     * A TemplateHolder for kind 4 and a CreateStatusFragment for kind 5.
     */
    public final Object target;

    public Callback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 4. The code that put the ad into the row's template view is not in the tree; the
     * stand-in never delivers a native ad, so the row stays as laid out.
     */
    @Override
    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
    }

    /**
     * Kind 5: reports the write of the new status by toast, in the words of the "Create Status"
     * dialog (its own error reads "Error generating Status . Try again."); the list shows the new
     * status through the "usergenerated" listener.
     */
    @Override
    public void onComplete(@NonNull Task<Void> task) {
        // Valid only for kind 5; any other target throws ClassCastException here.
        CreateStatusFragment fragment = (CreateStatusFragment) target;
        // The write can finish after the fragment is detached, when getContext is null. In that
        // case no toast is shown.
        if (fragment.getContext() == null) {
            return;
        }
        // isSuccessful is false both when the write failed and when it was cancelled, so both get
        // the failure toast.
        if (task.isSuccessful()) {
            Toast.makeText(fragment.getContext(), "Status created successfully!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(fragment.getContext(), "Failed to create Status. Try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
