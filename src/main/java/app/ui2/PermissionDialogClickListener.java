/*
 * Handles a dialog button for an ItemViewHolder3: mode 0 only dismisses the dialog, and any other
 * mode requests storage write permission through the holder's adapter activity.
 */
package app.ui2;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class PermissionDialogClickListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final ItemViewHolder3 host;

    public PermissionDialogClickListener(ItemViewHolder3 itemViewHolder3, int mode) {
        this.mode = mode;
        this.host = itemViewHolder3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            default:
        }
        ItemViewHolder3 itemViewHolder3 = this.host;
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 0 comes back to the activity's permission result callback; this branch does
        // not call dismiss.
        ActivityCompat.requestPermissions(itemViewHolder3.adapter.activity, permissions, 0);
    }
}
