/*
 * Turns an activity result or a tab position into a change on the screen; kind says what target is
 * and which method applies. For kind 2, onActivityResult reads the picked content Uri, draws it
 * behind the editor and darkens it. For kind 6, onConfigureTab labels each tab from a list. Each
 * instance serves only one kind, so each method casts target without checking kind.
 */
package a0;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obdatec.banglaloveromantic.Activities.EditActivity;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * App code that R8 merged into one class (the name is R8's). Kind 2 is EditActivity's gallery
 * result, kind 6 names FavouriteFragment's wallpaper tabs.
 */
public final class g_2 implements ActivityResultCallback<ActivityResult>, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Set once; neither method reads it, so the caller must pair each kind with the matching use
     * and target.
     */
    public final int kind;
    /**
     * An EditActivity for kind 2, or a List of tab names for kind 6.
     */
    public final Object target;

    public g_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2: the picked image becomes the editor background, under the same semi-transparent
     * black layer as the built-in background images. A cancelled pick changes nothing.
     */
    @Override
    public final void onActivityResult(ActivityResult result) {
        EditActivity activity = (EditActivity) target;
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {
                // The outer getData is the result Intent and the inner one its Uri.
                // openInputStream throws FileNotFoundException when the Uri can't be opened, so
                // the catch skips both this line and the next.
                activity.view.setBackground(Drawable.createFromStream(activity.getContentResolver().openInputStream(result.getData().getData()), null));
                // Runs only after the new background is set, so a failed open leaves the view and
                // the layer as they were.
                activity.transparentLayout.setBackgroundColor(Color.parseColor("#79000000"));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Kind 6: tab position i shows the i-th name of the target list.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The list needs an entry for every tab position, and each entry must be a CharSequence or
        // the cast fails.
        tab.setText((CharSequence) ((List) target).get(position));
    }
}
