/*
 * Runnable that shows one of three long toasts, chosen by the action code: 0 reports copied text,
 * 1 a clipboard error, and any other code a copy error. Each reads the activity through the
 * runner's target, which must be an ItemEditOptionsClickListener or run throws ClassCastException.
 * Because it shows a Toast, it has to run on a thread with a Looper.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ToastRunnable5 implements Runnable {
    public final TaskRunner holder;
    public final int action;

    public ToastRunnable5(TaskRunner runner, int action) {
        this.action = action;
        this.holder = runner;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                Toast.makeText(
                        ((ItemEditOptionsClickListener) holder.target).adapter.owner.activity,
                        "Text copied",
                        Toast.LENGTH_LONG)
                    .show();
                return;

            case 1:
                Toast.makeText(
                        ((ItemEditOptionsClickListener) holder.target).adapter.owner.activity,
                        "Clipboard error",
                        Toast.LENGTH_LONG)
                    .show();
                return;

            default:
                Toast.makeText(
                        ((ItemEditOptionsClickListener) holder.target).adapter.owner.activity,
                        "Error copying text",
                        Toast.LENGTH_LONG)
                    .show();
        }
    }
}
