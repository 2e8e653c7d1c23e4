/*
 * Lets a view be dragged by moving it so that it keeps the offset between its corner and the touch
 * point recorded at press.
 */
package app.editor;

import android.view.MotionEvent;
import android.view.View;

public final class DragTouchListener implements View.OnTouchListener {
    public float offsetX;
    public float offsetY;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; e.g. a view at x=100 pressed at raw x=130
        // stores -30, so a move to raw x=200 places it at 170.
        if (motionEvent.getActionMasked() == 0) {
            this.offsetX = view.getX() - motionEvent.getRawX();
            this.offsetY = view.getY() - motionEvent.getRawY();
        } else if (motionEvent.getActionMasked() == 2) {
            view.setX(motionEvent.getRawX() + this.offsetX);
            view.setY(motionEvent.getRawY() + this.offsetY);
        }
        // Returning true claims the gesture, which is needed to keep receiving the move events
        // after the press.
        return true;
    }
}
