/*
 * Shows one long toast about copying text, picked by type: 0 for success, 1 for a clipboard error,
 * any other value for a copy error. The activity is reached through the task's target, which must
 * be an EditClickListener2, and then its holder's adapter.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ClipboardFeedbackTask implements Runnable {
    public final int type;
    public final TaskRunner task;

    public ClipboardFeedbackTask(TaskRunner task, int type) {
        this.type = type;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Toast.makeText(((EditClickListener2) this.task.target).holder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                return;
            case 1:
                Toast.makeText(((EditClickListener2) this.task.target).holder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(((EditClickListener2) this.task.target).holder.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
