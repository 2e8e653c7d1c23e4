/*
 * Closes a dialog when a view is clicked; for kind 0 it first passes the activity to
 * HomeActivity's back-press helper.
 */
package app.editor;

import android.app.Dialog;
import android.view.View;

import com.obdatec.banglaloveromantic.Activities.HomeActivity;

public final class DialogDismissListener implements View.OnClickListener {
    
    public final HomeActivity activity;
    public final int kind;

    public DialogDismissListener(HomeActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;

        this.dialog = dialog;
    }

    public final Dialog dialog;
        @Override
    public final void onClick(View view) {
        
        switch (this.kind) {
            case 0:
                // Kind 0 calls the helper before dismissing, so both steps happen on one click;
                // any other kind only dismisses.
                HomeActivity.invokeSuperOnBackPressed(activity);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
