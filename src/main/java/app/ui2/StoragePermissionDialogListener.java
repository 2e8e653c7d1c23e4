/*
 * Handles dialog buttons for an ItemHolder: action 0 only dismisses the dialog, and any other
 * action asks the holder's adapter activity for WRITE_EXTERNAL_STORAGE with request code 0. The
 * answer arrives in that activity's permission callback.
 */
package app.ui2;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class StoragePermissionDialogListener implements DialogInterface.OnClickListener {
   public final int action;
   public final ItemHolder host;

   public StoragePermissionDialogListener(ItemHolder host, int n) {
      this.action = n;
      this.host = host;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int n) {
      int action = this.action;
      ItemHolder dialogHost = this.host;
      switch (action) {
          case 0:
              dialogInterface.dismiss();
              return;
          default:
              ActivityCompat.requestPermissions(dialogHost.adapter.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
      }
   }
}
