/*
 * Connects a menu to a dialog that shows it. The class listens to the dialog's keys, clicks and
 * dismissal, and acts as a presenter for the menu held in builder. A click maps its list position
 * to an item through the adapter kept on menuBuilder and runs that item on builder. Dismissal asks
 * menuBuilder to close builder, and a matching menu close closes dialog. The dialog and
 * menuBuilder fields are public and are used without null checks in onKey, onClick and onDismiss,
 * so they must be set before those callbacks fire.
 */
package app.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

import app.tasks.DialogCallback;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuPresenter {
    public final MenuBuilder builder;
    public DialogCallback dialog;
    public DialogBuilderParams menuBuilder;

    public MenuDialogHelper(MenuBuilder menuBuilder) {
        this.builder = menuBuilder;
    }

    @Override
    public final void onMenuClosed(MenuBuilder menuBuilder, boolean z) {
        // With the flag set, any menu's close closes the dialog. Without it, only this helper's
        // own builder counts.
        if (z || menuBuilder == this.builder) {
            DialogCallback dialogCallback = this.dialog;
            if (dialogCallback != null) {
                dialogCallback.closeDialog();
            }
        }
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        DialogBuilderParams menuDialogBuilder = this.menuBuilder;
        if (menuDialogBuilder.listAdapter == null) {
            // The adapter is built on the first click and kept on menuBuilder, so later clicks
            // reuse it.
            menuDialogBuilder.listAdapter = new MenuListAdapter(menuDialogBuilder);
        }
        this.builder.performItemAction(menuDialogBuilder.listAdapter.getItem(i), null, 0);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.menuBuilder.closeMenu(this.builder, true);
    }

    // Menu (82) and back (4) keys: start tracking on press, close the menu on the tracked release.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        KeyEvent.DispatcherState upState;
        KeyEvent.DispatcherState downState;
        MenuBuilder originalDelegate = this.builder;
        if (i == 82 || i == 4) {
            // Action 0 is ACTION_DOWN. Only the first press, not auto-repeats, starts tracking,
            // and only when the decor view has a dispatcher state.
            if (keyEvent.getAction() == 0 && keyEvent.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null && (downState = decorView.getKeyDispatcherState()) != null) {
                        downState.startTracking(keyEvent, this);
                        return true;
                    }
                }
            } else if (keyEvent.getAction() == 1 && !keyEvent.isCanceled()) {
                Window upWindow = this.dialog.getWindow();
                if (upWindow != null) {
                    View upDecorView = upWindow.getDecorView();
                    if (upDecorView != null && (upState = upDecorView.getKeyDispatcherState()) != null && upState.isTracking(keyEvent)) {
                        originalDelegate.close(true);
                        dialogInterface.dismiss();
                        return true;
                    }
                }
            }
        }
        // Other keys, and menu or back events not consumed above, go to the menu's shortcut
        // handling, whose result is returned.
        return originalDelegate.performShortcut(i, keyEvent, 0);
    }
}
