/*
 * Shows a long toast reporting the outcome of a text copy: mode 0 shows "Text copied", mode 1
 * "Clipboard error", and any other value "Error copying text". The toast's activity is reached
 * through the host TaskRunner's target, which must be an ActionClickListener7 or the cast throws
 * ClassCastException.
 */
package app.ui2;

import android.widget.Toast;

import app.tasks.TaskRunner;

public final class ToastRunnable implements Runnable {
    public final int mode;
    public final TaskRunner host;


    public ToastRunnable(TaskRunner host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        TaskRunner runner;
        // Toast.makeText needs a thread with a Looper, so this runnable belongs on the UI thread,
        // for example through runOnUiThread.
        switch (this.mode) {
            case 0:
                runner = this.host;
                ActionClickListener7 clickListener = ((ActionClickListener7) runner.target);
                Toast.makeText(clickListener.holder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                break;

            case 1:
                runner = this.host;
                ActionClickListener7 clickListener2 = ((ActionClickListener7) runner.target);
                Toast.makeText(clickListener2.holder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                break;

            default:
                runner = this.host;
                ActionClickListener7 clickListener3 = ((ActionClickListener7) runner.target);
                Toast toast = Toast.makeText(clickListener3.holder.adapter.activity, "Error copying text", Toast.LENGTH_LONG);
                toast.show();
                break;
        }

    }
}
