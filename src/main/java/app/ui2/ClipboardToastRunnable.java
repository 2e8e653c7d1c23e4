/*
 * Shows one of three long toasts chosen by action: text copied, clipboard error or copy error. The
 * activity comes through the TaskRunner's target, which is cast to EditActionClickListener.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ClipboardToastRunnable implements Runnable {
    // 0 = copied, 1 = clipboard error, otherwise copy error
    public final int action;
    public final TaskRunner target;

    public ClipboardToastRunnable(TaskRunner taskRunner, int i) {
        this.action = i;
        this.target = taskRunner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        TaskRunner taskRunner = this.target;
        switch (i) {
            case 0:
                // Each branch casts the target the same way, so a target of any other type throws
                // ClassCastException before a toast appears.
                Toast.makeText(((EditActionClickListener) taskRunner.target).holder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                return;
            case 1:
                Toast.makeText(((EditActionClickListener) taskRunner.target).holder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(((EditActionClickListener) taskRunner.target).holder.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
