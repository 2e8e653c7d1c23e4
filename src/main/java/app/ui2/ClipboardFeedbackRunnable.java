/*
 * Shows one long toast about copying text: type 0 reports success, 1 a clipboard error and any
 * other value a generic copy error. The task's target must be an EditClickListener, whose owner's
 * adapter supplies the activity; anything else makes the cast throw.
 */
package app.ui2;

import android.widget.Toast;

public final class ClipboardFeedbackRunnable implements java.lang.Runnable {
    public final app.tasks.TaskRunner task;
    public final int type;

    public ClipboardFeedbackRunnable(app.tasks.TaskRunner task, int i) {
        this.type = i;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                android.widget.Toast.makeText(((EditClickListener) this.task.target).owner.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                return;
            case 1:
                android.widget.Toast.makeText(((EditClickListener) this.task.target).owner.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            default:
                android.widget.Toast.makeText(((EditClickListener) this.task.target).owner.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
