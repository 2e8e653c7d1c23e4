/*
 * Handles dialog buttons for a UserGeneratedViewHolder: action 0 only dismisses the dialog, and
 * any other action asks the holder's adapter activity for WRITE_EXTERNAL_STORAGE with request code
 * 0. The answer arrives in that activity's permission-result callback, not here.
 */
package app.ui2;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class PermissionRequestDialogListener implements DialogInterface.OnClickListener {
   public final int action;
   public final UserGeneratedViewHolder host;

   public PermissionRequestDialogListener(UserGeneratedViewHolder host, int n) {
      this.action = n;
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int n) {
      int action = this.action;
      UserGeneratedViewHolder saveCardHost = this.host;
      switch (action) {
         case 0: {
            dialogInterface.dismiss();
            return;
         }
         default: {
            ActivityCompat.requestPermissions(saveCardHost.adapter.activity, new String[]{ Manifest.permission.WRITE_EXTERNAL_STORAGE }, 0);
         }
      }
   }
}
