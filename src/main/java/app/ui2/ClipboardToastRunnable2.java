/*
 * Shows a long toast with the outcome of a copy to the clipboard, on the activity reached through
 * owner.target, which must be an EditClickListener5 or the cast throws. resultType 0 reports
 * success, 1 a clipboard error, and any other value a general copy error.
 */
package app.ui2;

import android.widget.Toast;

public final class ClipboardToastRunnable2 implements Runnable {
    public final int resultType;
    public final ToastTask owner;

    public ClipboardToastRunnable2(ToastTask owner, int resultType) {
        this.resultType = resultType;
        this.owner = owner;

    }

    @Override
    public final void run() {
        switch (this.resultType) {
            case 0:
                Toast.makeText(((EditClickListener5) this.owner.target).holder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                return;
            case 1:
                Toast.makeText(((EditClickListener5) this.owner.target).holder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(((EditClickListener5) this.owner.target).holder.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
