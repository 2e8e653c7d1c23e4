/*
 * Shows one long Toast on the Activity reached through copier's target, cast to
 * EditClickListener7, with a message picked by status.
 */
package app.ui2;

import android.widget.Toast;

public final class ClipboardToastRunnable4 implements Runnable {
    public final int status;
    public final ToastTask copier;

    public ClipboardToastRunnable4(ToastTask threadEx, int i) {
        this.status = i;
        this.copier = threadEx;
    }

    @Override
    public final void run() {
        ToastTask copier;
        // Status 0 reports a successful copy, 1 a clipboard error, and any other value the generic
        // copy error; a target of another type throws ClassCastException.
        switch (this.status) {
            case 0:
                copier = this.copier;
                Toast.makeText(((EditClickListener7) copier.target).holder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                return;
            case 1:
                copier = this.copier;
                Toast.makeText(((EditClickListener7) copier.target).holder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            default:
                copier = this.copier;
                Toast.makeText(((EditClickListener7) copier.target).holder.adapter.activity,"Error copying text", Toast.LENGTH_LONG).show();
        }
    }
}
