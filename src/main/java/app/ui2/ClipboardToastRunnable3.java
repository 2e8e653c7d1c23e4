/*
 * Shows a long toast about a copy attempt. The activity is reached through the runner's target,
 * which is cast to EditClickListener6, so the target must be of that type.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ClipboardToastRunnable3 implements Runnable {
    public final int mode;
    public final TaskRunner host;

    public ClipboardToastRunnable3(TaskRunner taskRunner, int mode) {
        this.mode = mode;
        this.host = taskRunner;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        TaskRunner taskRunner = this.host;
        // Mode 0 falls through to the success message, 1 reports a clipboard error, and any other
        // value reports a copy error.
        switch (mode) {
            default: {
                Toast.makeText(((EditClickListener6) taskRunner.target).holder.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                Toast.makeText(((EditClickListener6) taskRunner.target).holder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            }
            case 0:
        }
        Toast.makeText(((EditClickListener6) taskRunner.target).holder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
    }
}
