/*
 * Runnable that reports the result of a copy as a long toast on the activity reached through its
 * task runner's target. When run, the target must be an EditTextAdClickListener, or the cast
 * throws ClassCastException.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ClipboardResultRunnable implements Runnable {
    public final int mode;
    public final TaskRunner owner;

    public ClipboardResultRunnable(TaskRunner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskRunner owner = this.owner;
        // Mode 0 reports success, 1 a clipboard error and any other value a generic failure; the
        // duration argument 1 is Toast.LENGTH_LONG.
        switch (mode) {
            case 0:
                Toast.makeText(
                        ((EditTextAdClickListener) owner.target).holder.owner.activity,
                        "Text copied",
                        1
                ).show();
                break;

            case 1:
                Toast.makeText(
                        ((EditTextAdClickListener) owner.target).holder.owner.activity,
                        "Clipboard error",
                        1
                ).show();
                break;

            default:
                Toast.makeText(
                        ((EditTextAdClickListener) owner.target).holder.owner.activity,
                        "Error copying text",
                        1
                ).show();
                break;
        }
    }
}
