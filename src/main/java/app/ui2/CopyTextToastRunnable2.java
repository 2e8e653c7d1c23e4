/*
 * Shows the same three-way toast as the ToastTask variant, but reaches the activity through a
 * TaskRunner whose target must be a CopyStatusHolder, or the cast throws ClassCastException at run
 * time. Action 0 reports success, 1 a clipboard error, and any other value a general copy error.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class CopyTextToastRunnable2 implements Runnable {
   public final int action;
   public final TaskRunner host;

   public CopyTextToastRunnable2(TaskRunner host, int n) {
      this.action = n;
      this.host = host;
   }

    @Override
    public final void run() {
        int n = this.action;
        TaskRunner taskRunner = this.host;
        switch (n) {
            case 0: Toast.makeText(((CopyStatusHolder) taskRunner.target).pageHolder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show(); return;
            case 1: Toast.makeText(((CopyStatusHolder) taskRunner.target).pageHolder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show(); return;
            default: Toast.makeText(((CopyStatusHolder) taskRunner.target).pageHolder.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
        }
    }
}
