/*
 * Builds a single-choice colour dialog from two parallel arrays and marks the colour passed in as
 * checked. A tap on a row passes the colour at that index to the listener and then closes the
 * dialog. The constructor only creates the AlertDialog, so the caller has to show it.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;

import androidx.appcompat.app.AlertDialog;

/**
 * EditActivity's text colour chooser: a dialog listing a few colours. Picking one hands it to the
 * listener and closes the dialog; the colour passed in is shown as the current choice.
 */
public final class ChooserDialog {
    public interface OnColorChosenListener {
        void onColorChosen(ChooserDialog dialog, int color);
    }

    /**
     * Matches COLORS index for index; both arrays must stay the same length and order.
     */
    public static final String[] NAMES = {"Black", "White", "Red", "Green", "Blue", "Yellow", "Magenta", "Cyan"};
    public static final int[] COLORS = {Color.BLACK, Color.WHITE, Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.CYAN};

    public final AlertDialog dialog;

    public ChooserDialog(Context context, int color, OnColorChosenListener listener) {
        // Stays -1 when the colour is not in the list, and AlertDialog then shows no row as
        // checked.
        int checked = -1;
        // There is no break, but the list has no duplicates, so at most one index matches.
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == color) {
                checked = i;
            }
        }
        dialog = new AlertDialog.Builder(context)
                .setTitle("Text colour")
                .setSingleChoiceItems(NAMES, checked, (d, which) -> {
                    // which is the row index, so it gives the COLORS entry at the same position as
                    // the name tapped.
                    listener.onColorChosen(this, COLORS[which]);
                    // The listener runs before the dialog closes.
                    d.dismiss();
                })
                .setNegativeButton("cancel", null)
                .create();
    }
}
