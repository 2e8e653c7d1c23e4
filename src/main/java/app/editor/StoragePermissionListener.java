/*
 * Handles a storage-permission dialog button; the which value fixed at construction, not the
 * button argument, decides whether to dismiss or request WRITE_EXTERNAL_STORAGE.
 */
package app.editor;

import android.Manifest;
import android.content.DialogInterface;

import com.obdatec.banglaloveromantic.Activities.EditActivity;

import androidx.core.app.ActivityCompat;

public final class StoragePermissionListener implements DialogInterface.OnClickListener {

    public final int which;
    public final EditActivity activity;

    public StoragePermissionListener(EditActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int button) {
        switch (this.which) {
            case 0:
                dialogInterface.dismiss();
                break;
            case 1: {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                EditActivity editActivity = this.activity;
                // EditActivity receives request code 0 in its permission result callback. Case 1
                // and the default both request, so only 0 dismisses.
                ActivityCompat.requestPermissions(editActivity, permissions, 0);
                break;
            }
            default: {
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                EditActivity editActivity = this.activity;
                ActivityCompat.requestPermissions(editActivity, permissions, 0);
                break;
            }
        }
    }
}
