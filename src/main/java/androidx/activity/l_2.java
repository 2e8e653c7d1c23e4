/*
 * Runs one UI task chosen by kind, using a target whose class depends on that kind. Kinds 6 and 7
 * change views directly. Kinds 8 to 28 (except 27) and the default each go from their click
 * listener to the host's activity and to one TextView of its binding, then call share with that
 * text. Every branch touches views or starts an activity, so the Runnable has to run on the main
 * thread. Each case casts target without checking it, so a mismatched kind and target throw
 * ClassCastException.
 */
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ui2.ActionClickListener4;
import app.ui2.AdActionListener;
import app.ui2.AdClickListener;
import app.ui2.AdShareClickListener;
import app.ui2.ContentActionClickListener;
import app.ui2.MenuClickListener;
import app.ui2.SecondSharePanelClickListener;
import app.ui2.ShareClickListener;
import app.ui2.ShareClickListener3;
import app.ui2.ShareClickListener4;
import app.ui2.ShareClickListenerAlt;
import app.ui2.ShareOptionClickListener;
import app.ui2.ShareOptionsClickListener;
import app.ui2.SharePanelClickListener;
import app.ui2.SharedActionClickListener;
import app.ui2.ShayariActionClickListener;
import app.ui2.ShayariActionClickListener2;
import app.ui2.ShayariActionListener;
import app.ui2.ShayariImageClickListener;
import app.ui2.ShayariMenuClickListener;
import app.ui2.WallpaperActionClickListener;

import com.obdatec.banglaloveromantic.Activities.FinalWallpapersetActivity;

/**
 * App tasks that R8 merged into one Runnable; the kind picks the task and the class of target.
 * Kind 6 ends the card press animation, kind 7 reports a failed wallpaper set, and the other
 * kinds share the text of the clicked card (the caller shows the toast).
 */
public final class l_2 implements Runnable {
    /**
     * Picks the branch in run; any value without a case of its own, such as 27, takes the default
     * branch.
     */
    public final int kind;
    /**
     * Its class must match kind: a View for 6, a FinalWallpapersetActivity for 7, and for the
     * others the listener named in that case.
     */
    public final Object target;

    public l_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Read once into a local, so every case casts the same object.
        Object t = this.target;
        switch (this.kind) {
            case 6:
                // Scales the pressed card back from 95% to full size.
                ((View) t).animate().scaleX(1.0f).scaleY(1.0f).setDuration(100).start();
                return;
            case 7: {
                // This branch ends the wait: the progress bar is hidden first, then the failure
                // toast appears.
                FinalWallpapersetActivity activity = (FinalWallpapersetActivity) t;
                activity.progressBar.setVisibility(View.GONE);
                Toast.makeText(activity, "Failed to set wallpaper", Toast.LENGTH_SHORT).show();
                return;
            }
            // Each share case follows the same path: listener, then its holder field (host or
            // owner), then the adapter or owner that holds the activity. The text comes from the
            // holder's binding.statusText.
            case 8: { ContentActionClickListener l = (ContentActionClickListener) t; share(l.host.adapter.activity, ((TextView) l.host.binding.statusText).getText()); return; }
            case 9: { ShayariActionListener l = (ShayariActionListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 10: { ShareOptionClickListener l = (ShareOptionClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 11: { ShareClickListener l = (ShareClickListener) t; share(l.holder.adapter.activity, ((TextView) l.holder.binding.statusText).getText()); return; }
            // Here the activity is two owner steps away, and the text comes from cardBinding
            // rather than binding.
            case 12: { ActionClickListener4 l = (ActionClickListener4) t; share(l.owner.owner.activity, ((TextView) l.owner.cardBinding.statusText).getText()); return; }
            case 13: { SharedActionClickListener l = (SharedActionClickListener) t; share(l.host.owner.activity, ((TextView) l.host.binding.statusText).getText()); return; }
            case 14: { ShareOptionsClickListener l = (ShareOptionsClickListener) t; share(l.host.adapter.activity, ((TextView) l.host.binding.statusText).getText()); return; }
            case 15: { SharePanelClickListener l = (SharePanelClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 16: { ShareClickListener3 l = (ShareClickListener3) t; share(l.host.owner.activity, ((TextView) l.host.cardBinding.statusText).getText()); return; }
            case 17: { ShayariActionClickListener2 l = (ShayariActionClickListener2) t; share(l.host.adapter.activity, ((TextView) l.host.cardBinding.statusText).getText()); return; }
            case 18: { ShayariMenuClickListener l = (ShayariMenuClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 19: { SecondSharePanelClickListener l = (SecondSharePanelClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 20: { AdClickListener l = (AdClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 21: { ShareClickListenerAlt l = (ShareClickListenerAlt) t; share(l.host.owner.activity, ((TextView) l.host.cardBinding.statusText).getText()); return; }
            case 22: { WallpaperActionClickListener l = (WallpaperActionClickListener) t; share(l.host.adapter.activity, ((TextView) l.host.cardBinding.statusText).getText()); return; }
            // This case alone shares descriptionText instead of statusText.
            case 23: { ShayariImageClickListener l = (ShayariImageClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.descriptionText).getText()); return; }
            case 24: { AdActionListener l = (AdActionListener) t; share(l.owner.owner.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 25: { AdShareClickListener l = (AdShareClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 26: { ShayariActionClickListener l = (ShayariActionClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            case 28: { MenuClickListener l = (MenuClickListener) t; share(l.owner.adapter.activity, ((TextView) l.owner.binding.statusText).getText()); return; }
            // Catches every kind without a case of its own, so an unexpected kind ends up in a
            // ClassCastException unless target is a ShareClickListener4.
            default: { ShareClickListener4 l = (ShareClickListener4) t; share(l.host.adapter.activity, ((TextView) l.host.binding.statusText).getText()); return; }
        }
    }

    /** The card text, three blank lines and the store link, through a "Share via" chooser. */
    private static void share(Activity activity, CharSequence text) {
        // ACTION_SEND with type text/plain lets any app that accepts plain text receive the share.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Only apps that read a subject, such as mail apps, use this value.
        intent.putExtra(Intent.EXTRA_SUBJECT, "Shyari");
        // String concatenation calls toString on the text, so styling spans are lost. For example,
        // "Hello" is sent as Hello, then four line breaks, then the link.
        intent.putExtra(Intent.EXTRA_TEXT, text + "\n\n\n\n" + "https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic");
        // Wrapping the intent in createChooser shows the picker every time instead of a remembered
        // default app.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
