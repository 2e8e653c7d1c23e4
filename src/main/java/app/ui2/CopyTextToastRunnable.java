/*
 * Shows a long toast about a copy attempt, reaching the activity through the runner's target cast
 * to ItemEditClickListener and then two adapter hops; the cast fails if the target has another
 * type.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class CopyTextToastRunnable implements Runnable {
    public final int mode;
    public final TaskRunner host;

    public CopyTextToastRunnable(TaskRunner taskRunner, int mode) {
        this.mode = mode;
        this.host = taskRunner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskRunner taskRunner = this.host;
        // Mode 0 falls through to "Text copied", 1 gives "Clipboard error", and every other value
        // gives "Error copying text".
        switch (mode) {
            default: {
                Toast.makeText(((ItemEditClickListener) taskRunner.target).adapter.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                Toast.makeText(((ItemEditClickListener) taskRunner.target).adapter.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            }
            case 0:
        }
        Toast.makeText(((ItemEditClickListener) taskRunner.target).adapter.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
    }
}
