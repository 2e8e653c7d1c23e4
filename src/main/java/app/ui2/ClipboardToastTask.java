/*
 * Shows one of three long toasts, picked by a mode code fixed at construction. The activity comes
 * from the host task's target, cast to c_2, whose owner is cast to ItemViewHolder2 and then
 * reaches its adapter. If the target or owner has any other type, the cast throws
 * ClassCastException before a toast appears.
 */
package app.ui2;

import android.widget.Toast;

public final class ClipboardToastTask implements Runnable {

    public final int mode;
    public final ToastTask host;

    public ClipboardToastTask(ToastTask host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void run() {
        // Mode 0 shows the success message and mode 1 the clipboard failure. Every other value,
        // negatives included, falls to the generic error text.
        switch (mode) {
            case 0:
                Toast.makeText(
                        ((ItemViewHolder2) ((androidx.appcompat.widget.c_2) this.host.target).owner).adapter.activity,
                        "Text copied",
                        Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(
                        ((ItemViewHolder2) ((androidx.appcompat.widget.c_2) this.host.target).owner).adapter.activity,
                        "Clipboard error",
                        Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(
                        ((ItemViewHolder2) ((androidx.appcompat.widget.c_2) this.host.target).owner).adapter.activity,
                        "Error copying text",
                        Toast.LENGTH_LONG).show();
                break;
        }
    }
}
