/*
 * Shows one of three long toasts about copying text, chosen by the action code given at
 * construction. The context comes from the task's target, which is cast to EditClickListener4 and
 * followed to its adapter's activity.
 */
package app.ui2;

import android.widget.Toast;

public final class CopyToastRunnable3 implements Runnable {

    public final int action;
    public final ToastTask task;

    public CopyToastRunnable3(ToastTask toastTask, int i10) {
        this.action = i10;
        this.task = toastTask;
    }

    @Override
    public final void run() {
        int i10 = this.action;
        ToastTask toastTask = this.task;
        // Code 0 reports success and code 1 a clipboard failure. Any other code, such as 2, falls
        // to the generic error message.
        switch (i10) {
            case 0:
                Toast.makeText(((EditClickListener4) toastTask.target).owner.adapter.activity, "Text copied", Toast.LENGTH_LONG).show();
                return;
            case 1:
                Toast.makeText(((EditClickListener4) toastTask.target).owner.adapter.activity, "Clipboard error", Toast.LENGTH_LONG).show();
                return;
            default:
                Toast.makeText(((EditClickListener4) toastTask.target).owner.adapter.activity, "Error copying text", Toast.LENGTH_LONG).show();
                return;
        }
    }
}
