/*
 * Shows a long toast with the outcome of a copy, using the activity reached through the task
 * runner's target. That target has to be an EditTextShareClickListener when the runnable runs, or
 * the cast throws ClassCastException.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class CopyFeedbackRunnable implements Runnable {
    public final TaskRunner owner;
    public final int mode;

    public CopyFeedbackRunnable(TaskRunner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskRunner owner = this.owner;
        // Mode 0 means the text was copied, 1 a clipboard failure and any other value a general
        // copy error; 1 is the value of Toast.LENGTH_LONG.
        switch (mode) {
            case 0:
                Toast.makeText(
                        ((EditTextShareClickListener) owner.target).holder.owner.activity,
                        "Text copied",
                        1
                ).show();
                break;

            case 1:
                Toast.makeText(
                        ((EditTextShareClickListener) owner.target).holder.owner.activity,
                        "Clipboard error",
                        1
                ).show();
                break;

            default:
                Toast.makeText(
                        ((EditTextShareClickListener) owner.target).holder.owner.activity,
                        "Error copying text",
                        1
                ).show();
                break;
        }
    }
}
