/*
 * Shows one of three long toasts about a copy attempt, on the activity reached through the task's
 * target. Action 0 reports success, 1 a clipboard error, and any other value a general copy error.
 * Because it is a Runnable, the caller decides which thread and when the toast is shown.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ToastRunnable3 implements Runnable {
    public final TaskRunner task;
    public final int action;

    @Override
    public final void run() {
        int i = this.action;
        TaskRunner taskRunner = this.task;
        switch (i) {
            case 0:
                // The task's target must be a StatusClickListener; any other target makes each
                // branch throw ClassCastException.
                Toast.makeText(((StatusClickListener) taskRunner.target).adapter.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                return;
            case 1:
                Toast.makeText(((StatusClickListener) taskRunner.target).adapter.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(((StatusClickListener) taskRunner.target).adapter.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
        }
    }

    public ToastRunnable3(TaskRunner taskRunner, int i) {
        this.action = i;
        this.task = taskRunner;
    }
}
