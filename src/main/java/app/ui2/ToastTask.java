/*
 * Copies one status text to the clipboard and reports the outcome through a toast runnable on the
 * UI thread. run first reads the activity and text out of target according to kind, then does the
 * copy. feedback then picks the reporting class from the same kind, so each listener family gets
 * its own toast.
 */
package app.ui2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies the status text of the constructing listener to the clipboard and posts the matching
 * toast runnable on the activity's UI thread. The kind chooses the listener that target must be:
 * 0 CardClickListener, 1 EditClickListener3, 2 EditClickListener5, 3 EditClickListener7,
 * 4 androidx.appcompat.widget.c_2 (StatusListAdapter text row: A is the holder, z the item),
 * 5 SecondaryEditClickListener, 6 EditAdClickListener, 7 ItemClickListener, 8 EditClickListener4.
 * The feedback runnable gets 0 after the copy, 1 when no clipboard service is returned, and 2 when
 * anything in the block throws (the same pattern as TaskRunner kinds 14-29).
 */
public final class ToastTask implements Runnable {
    /**
     * Must match the class of target. Any value outside 0 to 7 takes the default branches, which
     * treat target as EditClickListener4.
     */
    public final int kind;
    public final Object target;

    public ToastTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // The casts below sit outside the try, so a target of the wrong class makes run throw
        // ClassCastException instead of reaching the error toast.
        Activity activity;
        String text;
        switch (kind) {
            case 0:
                activity = ((CardClickListener) target).host.owner.activity;
                text = ((CardClickListener) target).item.getDes();
                break;
            case 1:
                activity = ((EditClickListener3) target).owner.adapter.activity;
                text = ((EditClickListener3) target).main6.getDes();
                break;
            case 2:
                activity = ((EditClickListener5) target).holder.adapter.activity;
                text = ((EditClickListener5) target).main.getDes();
                break;
            case 3:
                activity = ((EditClickListener7) target).holder.adapter.activity;
                text = ((EditClickListener7) target).item.getDes();
                break;
            // Unlike the other kinds, the text comes from a ReligionModelText item through
            // getText, and the holder is reached as ItemViewHolder2.
            case 4:
                activity = ((ItemViewHolder2) ((androidx.appcompat.widget.c_2) target).owner).adapter.activity;
                text = ((com.obdatec.banglaloveromantic.Model.ReligionModelText) ((androidx.appcompat.widget.c_2) target).item).getText();
                break;
            case 5:
                activity = ((SecondaryEditClickListener) target).pageHolder.adapter.activity;
                text = ((SecondaryEditClickListener) target).main.getDes();
                break;
            case 6:
                activity = ((EditAdClickListener) target).holder.adapter.activity;
                text = ((EditAdClickListener) target).item.getDes();
                break;
            case 7:
                activity = ((ItemClickListener) target).holder.adapter.activity;
                text = ((ItemClickListener) target).main.getDes();
                break;
            default:
                activity = ((EditClickListener4) target).owner.adapter.activity;
                text = ((EditClickListener4) target).item.getDes();
                break;
        }
        try {
            // The clipboard work runs on whichever thread calls run; only the toasts are moved to
            // the UI thread.
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard != null) {
                // The clip replaces whatever was on the primary clipboard and carries the label
                // copied text.
                clipboard.setPrimaryClip(ClipData.newPlainText("copied text", text));
                activity.runOnUiThread(feedback(0));
            } else {
                activity.runOnUiThread(feedback(1));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            activity.runOnUiThread(feedback(2));
        }
    }

    /** The toast runnable that reports the copy result for this kind. */
    private Runnable feedback(int result) {
        // Each result is wrapped in a new runnable that is given this task and the result code.
        switch (kind) {
            case 0:
                return new CopyToastRunnable(this, result);
            case 1:
                return new CopyFeedbackTask(this, result);
            case 2:
                return new ClipboardToastRunnable2(this, result);
            case 3:
                return new ClipboardToastRunnable4(this, result);
            case 4:
                return new ClipboardToastTask(this, result);
            case 5:
                return new CopyStatusToastRunnable(this, result);
            case 6:
                return new ToastRunnable2(this, result);
            case 7:
                return new ToastRunnable4(this, result);
            default:
                return new CopyToastRunnable3(this, result);
        }
    }
}
