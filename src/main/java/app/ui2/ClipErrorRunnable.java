/*
 * Shows a long toast (duration 1, Toast.LENGTH_LONG) whose text depends on the action code, in the
 * activity reached through the owner's target. That target must be an EditClickListener8, or the
 * cast throws ClassCastException.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ClipErrorRunnable implements Runnable {
    public final int action;
    public final TaskRunner owner;

    public ClipErrorRunnable(TaskRunner owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Toast toast;
        // Code 0 reports success, 1 reports a clipboard failure, and any other value gives the
        // general copy-error message.
        switch (this.action) {
            case 0:
                toast = Toast.makeText(((EditClickListener8) this.owner.target).host.adapter.activity, "Text copied",
                        1);
                break;
            case 1:
                toast = Toast.makeText(((EditClickListener8) this.owner.target).host.adapter.activity,
                        "Clipboard error", 1);
                break;
            default:
                toast = Toast.makeText(((EditClickListener8) this.owner.target).host.adapter.activity,
                        "Error copying text", 1);
                break;
        }
        toast.show();
    }
}
