package app.ads.manager;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.obdatec.banglaloveromantic.FullImageAci;

/**
 * Kind 0 forwards events to FullImageAci's gesture detector. Any other kind drives a k6.j_2.
 */
public final class FavoriteTouchListener  implements View.OnTouchListener {
    public final int kind;
    public final Object target;

    public FavoriteTouchListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (kind) {
            case 0:
                onTouch((FullImageAci)target, event);
                // Returning true consumes ACTION_DOWN, so the detector receives the rest of the
                // gesture. The other kind returns false and leaves the event unconsumed.
                return true;
            default:
                /* Library internal (Material DropdownMenuEndIconDelegate touch role merged by R8): out of the build, see README.
                onTouch((k6.j_2)target, event);
                */
                return false; }
    }


    private  void onTouch(@NonNull FullImageAci VA, @NonNull MotionEvent motionEvent) {
        VA.gestureDetector.onTouchEvent(motionEvent);
    }

    // On release, clears the flag if the last release is not within the past 300 ms, then calls u()
    /* Library internal (Material DropdownMenuEndIconDelegate touch role merged by R8): out of the build, see README.
    private void onTouch(@NonNull k6.j_2 delegate, @NonNull MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            long elapsed = System.currentTimeMillis() - delegate.o;
            // A negative elapsed time (clock moved back) also clears the flag. Example: previous
            // release at 800 ms and this one at 1000 ms gives 200, so m stays true. At 1400 ms,
            // 600 clears it.
            if (elapsed < 0L || elapsed > 300L) {
                delegate.m = false;
            }
            delegate.u();
            // m is set only after u(), so u() sees whether the previous release was within 300 ms.
            delegate.m = true;
            delegate.o = System.currentTimeMillis();
        }
    }
    */
}
