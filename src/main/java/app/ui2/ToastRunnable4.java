/*
 * Shows one of three long toasts about copying text, chosen by kind: 0 reports success, 1 a
 * clipboard error, and any other value a copy error. In every case the source ToastTask's target
 * is cast to ItemClickListener, and the activity is reached through its holder's adapter. A target
 * of any other type throws ClassCastException.
 */
package app.ui2;

import android.widget.Toast;

public final class ToastRunnable4 implements Runnable {
    public final int kind;
    public final ToastTask source;

    public ToastRunnable4(ToastTask source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ToastTask task = this.source;
        switch (i) {
            case 0:
                Toast.makeText(((ItemClickListener) task.target).holder.adapter.activity,"Text copied",Toast.LENGTH_LONG).show();
                return;

            case 1:
                Toast.makeText(((ItemClickListener) task.target).holder.adapter.activity,"Clipboard error",Toast.LENGTH_LONG).show();

                return;
            // Catches every kind other than 0 and 1, so no value falls through without a toast.
            default:
                Toast.makeText(((ItemClickListener) task.target).holder.adapter.activity,"Error copying text",Toast.LENGTH_LONG).show();


                return;
        }
    }
}
