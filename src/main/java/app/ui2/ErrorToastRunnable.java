/*
 * Posts a long toast on the activity of the holder behind the runner's target, which is cast to
 * ActionClickListener6, with the text picked by mode.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ErrorToastRunnable
implements Runnable {
    public final int mode;
    public final TaskRunner host;

    public ErrorToastRunnable(TaskRunner taskRunner, int mode) {
        this.mode = mode;
        this.host = taskRunner;
    }

    @Override
    public final void run() {
        // Mode 0 drops to the closing success toast, 1 shows a clipboard error, and all other
        // values show a copy error.
        switch (this.mode) {
            default: {
                Toast.makeText(((ActionClickListener6) this.host.target).holder.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
            }
            case 1: {
                Toast.makeText(((ActionClickListener6) this.host.target).holder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            }
            case 0:
        }
        Toast.makeText(((ActionClickListener6) this.host.target).holder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
    }
}
