/*
 * Shows a long toast about copying text: type 0 for success, 1 for a clipboard error, any other
 * value for a copy error. The owning ToastTask's target must be an EditAdClickListener, whose
 * holder's adapter supplies the activity for the toast.
 */
package app.ui2;

import android.widget.Toast;

public final class ToastRunnable2 implements Runnable {
    public final ToastTask owner;
    public final int type;

    public ToastRunnable2(ToastTask owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Toast.makeText(((EditAdClickListener) owner.target).holder.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                return;
            case 1:
                Toast.makeText(((EditAdClickListener) owner.target).holder.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(((EditAdClickListener) owner.target).holder.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
