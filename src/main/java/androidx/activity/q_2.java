/*
 * Shows a short toast with a message on behalf of a fragment, as a Runnable posted to the UI
 * thread. The constructor captures the fragment and the message, and run reads them when it
 * executes.
 */
package androidx.activity;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * App Runnable that R8 placed under this name (not an androidx class). Kind 3, the only kind the
 * tree builds: StatusLoadListener's load-failure message, shown as a toast on the UI thread.
 */
public final class q_2 implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Cast to String only when run is called, so it must be a String by then.
     */
    public final Object message;

    public q_2(int kind, Object target, Object message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        // getContext is read when the task runs, not when it was posted, so it reflects whether
        // the fragment is attached at that moment.
        Toast.makeText(((Fragment) target).getContext(), (String) message, Toast.LENGTH_SHORT).show();
    }
}
