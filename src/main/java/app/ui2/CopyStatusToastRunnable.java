/*
 * Shows one of three long toasts on the activity reached through the ToastTask's target, which
 * must be a SecondaryEditClickListener or the cast throws. The action code picks the message: 0
 * reports the text was copied, 1 a clipboard error, and any other value a general copy error.
 */
package app.ui2;

import android.widget.Toast;

public final class CopyStatusToastRunnable implements Runnable {
   public final int action;
   public final ToastTask host;

   public CopyStatusToastRunnable(ToastTask host, int n) {
      this.action = n;
      this.host = host;
   }

    @Override
    public final void run() {
        int n = this.action;
        ToastTask status = this.host;
        switch (n) {
            case 0: Toast.makeText(((SecondaryEditClickListener)status.target).pageHolder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show(); return;
            case 1: Toast.makeText(((SecondaryEditClickListener)status.target).pageHolder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show(); return;
            default: Toast.makeText(((SecondaryEditClickListener)status.target).pageHolder.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
        }
    }
}
