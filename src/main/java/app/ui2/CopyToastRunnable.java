/*
 * Shows a long toast on the activity reached through owner.target, which must be a
 * CardClickListener, choosing the text by mode: 0 gives Text copied, 1 gives Clipboard error, and
 * any other value gives Error copying text.
 */
package app.ui2;

import android.widget.Toast;

public final class CopyToastRunnable implements Runnable {
 public final int mode;
 public final ToastTask owner;

 public CopyToastRunnable(ToastTask owner, int mode) {
  this.mode = mode;
  this.owner = owner;
 }

 @Override
 public void run() {
  switch (mode) {
   case 0:
    Toast.makeText(((CardClickListener) owner.target).host.owner.activity, "Text copied", Toast.LENGTH_LONG).show();
    break;
   case 1:
    Toast.makeText(((CardClickListener) owner.target).host.owner.activity, "Clipboard error", Toast.LENGTH_LONG).show();
    break;
   default:
    Toast.makeText(((CardClickListener) owner.target).host.owner.activity, "Error copying text", Toast.LENGTH_LONG).show();
    break;
  }
 }
}
