/*
 * Dialog button listener that asks the dashboard activity for WRITE_EXTERNAL_STORAGE under request
 * code 0. Both switch branches make the same request, so the which value does not change the
 * outcome, and the button index i is not read.
 */
package app.ads.manager;

import android.Manifest;
import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

import com.obdatec.banglaloveromantic.DashbordActivity;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {

    public final int which;
    public final DashbordActivity activity;

    public PermissionDialogListener(DashbordActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        switch (which) {
            case 0:
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The user's answer reaches the activity's onRequestPermissionsResult with request
                // code 0.
                ActivityCompat.requestPermissions(activity, permissions, 0);
                break;
            default:
                permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                ActivityCompat.requestPermissions(activity, permissions, 0);
                break;
        }
    }
}
