/*
 * Shows a long toast reporting a copy outcome, picked by an action code fixed at construction. The
 * activity is reached by casting the host task's target to EditClickListener3 and going through
 * its owner's adapter, so any other target type throws ClassCastException.
 */
package app.ui2;

import android.widget.Toast;

public final class CopyFeedbackTask implements Runnable {

    public final int action;
    public final ToastTask host;

    public CopyFeedbackTask(ToastTask toastTask, int action) {
        this.action = action;
        this.host = toastTask;
    }

    @Override
    public final void run() {
        // Action 0 means the copy succeeded and 1 means a clipboard failure. Any other code shows
        // the generic error text.
        switch (action) {
            case 0:
                Toast.makeText(
                        ((EditClickListener3) host.target).owner.adapter.activity,
                        "Text copied",
                        Toast.LENGTH_LONG).show();
                break;
            case 1:
                Toast.makeText(
                        ((EditClickListener3) host.target).owner.adapter.activity,
                        "Clipboard error",
                        Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(
                        ((EditClickListener3) host.target).owner.adapter.activity,
                        "Error copying text",
                        Toast.LENGTH_LONG).show();
                break;
        }
    }
}
