package app.tasks;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;

/* Library internal (appcompat package-private presenter, used only by library case 3): out of the build, see README.
import androidx.appcompat.widget.ActionMenuPresenter;
*/
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;
/* Library internal (ViewPager2/WorkManager classes used only by library cases 11-13): out of the build, see README.
import androidx.viewpager2.adapter.d_2;
import androidx.work.Worker;
import androidx.work.impl.workers.ConstraintTrackingWorker;
*/

import com.google.android.gms.internal.measurement.l3_2;

import app.ui2.ActionClickListener;
import app.ui2.ActionClickListener6;
import app.ui2.ActionClickListener7;
import app.ui2.ClipErrorRunnable;
import app.ui2.ClipResultRunnable;
import app.ui2.ClipboardFeedbackRunnable;
import app.ui2.ClipboardFeedbackTask;
import app.ui2.ClipboardResultRunnable;
import app.ui2.ClipboardToastRunnable;
import app.ui2.ClipboardToastRunnable3;
import app.ui2.CopyFeedbackRunnable;
import app.ui2.CopyResultRunnable;
import app.ui2.CopyTextToastRunnable;
import app.ui2.CopyTextToastRunnable2;
import app.ui2.CopyToastRunnable2;
import app.ui2.EditActionClickListener;
import app.ui2.EditClickListener;
import app.ui2.EditClickListener2;
import app.ui2.EditClickListener6;
import app.ui2.EditClickListener8;
import app.ui2.EditTextAdClickListener;
import app.ui2.EditTextClickListener;
import app.ui2.CopyStatusHolder;
import app.ui2.EditTextShareClickListener;
import app.ui2.ErrorToastRunnable;
import app.ui2.ItemEditClickListener;
import app.ui2.ItemEditOptionsClickListener;
import app.ui2.ShayariEditClickListener;
import app.ui2.StatusClickListener;
import app.ui2.ToastRunnable;
import app.ui2.ToastRunnable3;
import app.ui2.ToastRunnable5;

/* Library internal (androidx menu/drawer/scroll, Room and WorkManager internals used only by library cases 0-13): out of the build, see README.
import checks.Checks;
import collections.EntryIterator;
import concurrent.ListenableFuture;
import constraints.WorkConstraintsTracker;
import drawable.AnimatedDrawable;
import drawer.DrawerLayoutParams;
import drawer.DrawerPeekState;
import drawerarrow.DrawerArrowDrawable;
import app.ui.MenuBuilder;
import model.WorkSpec;
import room.InvalidationTracker;
import scroll.EdgeEffectScroller;
import scroll.ScrollerState;
import sqlite.DatabaseConnection;
import work.FailureResult;
import work.RetryResult;
import work.WorkLogger;
import work.WorkerResult;
import workimpl.WorkManagerImpl;
*/

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.locks.Lock;

/**
 * Runs one of several small tasks on the target object; which one is chosen by the kind.
 */
public final class TaskRunner implements Runnable {
    /**
     * Both fields are fixed at construction. The runtime type that target must have depends on
     * kind, and a mismatch fails at the cast in run.
     */
    public final int kind;
    public final Object target;

    public TaskRunner(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A single instance may run more than once, because kind 4 reposts itself each animation
     * frame.
     */
    @Override
    public final void run() {
        int i = kind;
        switch (i) {
/* Library internal (cases 0-13 are androidx appcompat/drawerlayout/viewpager, Room and WorkManager runnables merged by R8; nothing in the app builds these kinds): out of the build, see README.
            case 0:
                ToolbarHost toolbar = (ToolbarHost) target;
                Window.Callback menuCallback = toolbar.windowCallback;
                Menu menu = toolbar.getMenu();
                final MenuBuilder mb;
                if (menu instanceof MenuBuilder) {
                    mb = (MenuBuilder) menu;
                } else {
                    mb = null;
                }
                // Dispatch is paused only when the menu is a MenuBuilder. The finally block
                // resumes it even if a callback throws, so stop and start always stay paired.
                if (mb != null) {
                    mb.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only if onCreatePanelMenu returned true. If either
                    // returns false, the menu is cleared again so no partly built menu remains.
                    if (!menuCallback.onCreatePanelMenu(0, menu) || !menuCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (mb != null) {
                        mb.startDispatchingItemsChanged();
                    }
                }
                return;
            case 1:
                AnimatedDrawable drawable = (AnimatedDrawable) target;
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            case 2:
                final androidx.appcompat.widget.a2_2 actionBar =
                        (androidx.appcompat.widget.a2_2) target;
                actionBar.J = null;
                actionBar.drawableStateChanged();
                return;
            case 3:
                Toolbar toolbar1 = (Toolbar) target;
                final ActionMenuView menuView = toolbar1.y;
                final ActionMenuPresenter presenter;
                // With no menu view or no presenter, this task does nothing.
                if (menuView != null) {
                    presenter = menuView.R;
                } else {
                    presenter = null;
                }
                if (presenter != null) {
                    presenter.showOverflowMenu();
                    return;
                }
                return;
            case 4:
                EdgeEffectScroller edgeEffectScroller = (EdgeEffectScroller) target;
                if (edgeEffectScroller.animating) {
                    // A reset restarts the timing: start and delta clocks both take the current
                    // animation time, and a stopTime of -1 marks that no stop has been requested
                    // yet.
                    if (edgeEffectScroller.needsReset) {
                        edgeEffectScroller.needsReset = false;
                        ScrollerState scrollerState = edgeEffectScroller.scroller;
                        long start = AnimationUtils.currentAnimationTimeMillis();
                        scrollerState.startTime = start;
                        scrollerState.stopTime = -1L;
                        scrollerState.deltaTime = start;
                        scrollerState.stopValue = 0.5f;
                    }
                    ScrollerState s = edgeEffectScroller.scroller;
                    boolean doesEndGlow;
                    // The glow counts as ended only after a positive stopTime has been set and the
                    // clock has passed stopTime plus effectiveRampDown. The -1 written on reset
                    // keeps this false until a stop is recorded.
                    doesEndGlow = s.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > s.stopTime + s.effectiveRampDown;
                    if (!doesEndGlow) {
                        boolean canScrollStart = edgeEffectScroller.shouldAnimate();
                        if (canScrollStart) {
                            // The cancel is sent once per reset so the target drops any gesture in
                            // progress before the scroll starts moving it. The pooled event must
                            // be recycled after dispatch.
                            if (edgeEffectScroller.needsCancel) {
                                edgeEffectScroller.needsCancel = false;
                                long now = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                                edgeEffectScroller.target.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            float interpolated;
                            // A deltaTime of zero means no start time was ever stored. The reset
                            // branch above stores the current animation time, so this throws only
                            // if scrolling reaches here without that reset.
                            if (s.deltaTime == 0) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long time = AnimationUtils.currentAnimationTimeMillis();
                            interpolated = s.getValueAt(time);
                            long deltaTime = time - s.deltaTime;
                            s.deltaTime = time;
                            // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v =
                            // 0.5. For example, 16 ms at v = 0.5 gives a distance of 16, which is
                            // then scaled by targetVelocityY. The int cast drops the fraction, and
                            // since deltaTime has already moved on, that fraction is not carried
                            // into the next frame.
                            float distance = deltaTime * (interpolated * 4 + -4 * interpolated * interpolated);
                            final int deltaX = (int) (distance * s.targetVelocityY);
                            edgeEffectScroller.listView.scrollListBy(deltaX);
                            View container = edgeEffectScroller.target;
                            // This same runner is reposted for the next animation frame. The loop
                            // ends only when the glow has ended, shouldAnimate() returns false, or
                            // animating is already false.
                            container.postOnAnimation(this);
                            return;
                        }
                    }
                    // Reached when the glow has ended or shouldAnimate() returned false, so no
                    // further frame is posted.
                    edgeEffectScroller.animating = false;
                }
                return;
            case 5:
                DrawerArrowDrawable d = (DrawerArrowDrawable) target;
                d.setState(0);
                return;
            case 6:
                final DrawerPeekState state = (DrawerPeekState) target;
                final int drawerPeekDistance = state.dragHelper.edgeSize;
                final boolean startLayout = state.gravity == Gravity.LEFT;
                final DrawerLayout drawerLayout = state.drawerLayout;
                final View toCapture;
                final int childLeft;
                if (startLayout) {
                    toCapture = drawerLayout.e(Gravity.LEFT);
                    // A left drawer is placed so that only the peek distance is visible. For
                    // example, a 300 px wide view with a 20 px edge size gives childLeft = -300 +
                    // 20 = -280. With no view found, childLeft is just the edge size.
                    childLeft = (toCapture != null ? -toCapture.getWidth() : 0) + drawerPeekDistance;
                } else {
                    toCapture = drawerLayout.e(Gravity.RIGHT);
                    // A right drawer's left edge sits the peek distance in from the layout's right
                    // edge. For example, width 1080 and edge size 20 give 1060.
                    childLeft = drawerLayout.getWidth() - drawerPeekDistance;
                }
                // The slide happens only when the view is hidden further than the peek position
                // (left of it on the left side, right of it on the right side) and i(toCapture)
                // reports STATE_IDLE. A drawer that is already dragging or settling is left alone.
                if (toCapture != null && ((startLayout && toCapture.getLeft() < childLeft) || (!startLayout && toCapture.getLeft() > childLeft)) && drawerLayout.i(toCapture) == DrawerLayout.STATE_IDLE) {
                    final DrawerLayoutParams lp = (DrawerLayoutParams) toCapture.getLayoutParams();
                    state.dragHelper.smoothSlideViewTo(toCapture, childLeft, toCapture.getTop());
                    // isPeeking is set on the captured view's layout params only after the slide
                    // has been requested.
                    lp.isPeeking = true;
                    drawerLayout.invalidate();
                    // Only the view on the side opposite to state.gravity is passed to c with
                    // true.
                    final int otherGrav = (state.gravity == Gravity.LEFT) ? Gravity.RIGHT : Gravity.LEFT;
                    final View toClose = state.drawerLayout.e(otherGrav);
                    if (toClose != null) {
                        drawerLayout.c(toClose, true);
                    }
                    // While P is true this block is skipped, so the children receive the synthetic
                    // cancel at most once per change of P. One event is dispatched to every child
                    // and recycled once, after the loop.
                    if (!drawerLayout.P) {
                        final long now = SystemClock.uptimeMillis();
                        final MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        final int childCount = drawerLayout.getChildCount();
                        for (int k = 0; k < childCount; k++) {
                            drawerLayout.getChildAt(k).dispatchTouchEvent(cancelEvent);
                        }
                        cancelEvent.recycle();
                        drawerLayout.P = true;
                    }
                }
                return;
            case 7:
                Checks.checkNotNull(target);
                SystemClock.uptimeMillis();
                // this task always ends with a NullPointerException
                throw null;
            case 8:
                Object pendingData;
                // Reading f_3 and writing LiveData.k back happen inside one synchronized block on
                // a. No other code holding that monitor can see the old value after it has been
                // taken. setValue runs outside the block.
                synchronized (((LiveData) target).a) {
                    pendingData = ((LiveData) target).f_3;
                    ((LiveData) target).f_3 = LiveData.k;
                }
                ((LiveData) target).setValue(pendingData);
                return;
            case 9:
                // The read lock is held across the checks and the query. Each early return still
                // releases it through the finally block.
                Lock lock = ((InvalidationTracker) target).database.closeLock.readLock();
                HashSet invalidatedTableIds = null;
                try {
                    lock.lock();
                    if (!((InvalidationTracker) target).ensureInitialization()) {
                        return;
                    }
                    // Only a run that flips pendingRefresh from true to false goes on, so one
                    // request is handled by one run. A second run with no new request returns
                    // here.
                    if (!((InvalidationTracker) target).pendingRefresh.compareAndSet(true, false)) {
                        return;
                    }
                    // If the writable database is already inside a transaction, nothing is read on
                    // this run.
                    if (((DatabaseConnection) ((InvalidationTracker) target).database.openHelper.getWritableDatabase())
                            .delegate.inTransaction()) {
                        return;
                    }
                    // With write-ahead logging, the read and the cleanup in
                    // queryInvalidatedTableIds run inside one transaction that is marked
                    // successful only if both complete.
                    if (((InvalidationTracker) target).database.writeAheadLoggingEnabled) {
                        DatabaseConnection writableDb = (DatabaseConnection)
                                ((InvalidationTracker) target).database.openHelper.getWritableDatabase();
                        writableDb.beginTransaction();
                        try {
                            invalidatedTableIds = queryInvalidatedTableIds();
                            writableDb.setTransactionSuccessful();
                        } finally {
                            writableDb.endTransaction();
                        }
                    } else {
                        invalidatedTableIds = queryInvalidatedTableIds();
                    }
                } catch (IllegalStateException | SQLiteException exception) {
                    // On these exceptions invalidatedTableIds stays null, so the observer step
                    // below is skipped.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?",
                            exception);
                } finally {
                    lock.unlock();
                }
                // An empty or missing set means no table was marked, so observers are not visited.
                if (invalidatedTableIds != null && !invalidatedTableIds.isEmpty()) {
                    synchronized (((InvalidationTracker) target).observerMap) {
                        EntryIterator iterator =
                                (EntryIterator) ((InvalidationTracker) target).observerMap.iterator();

                        if (iterator.hasNext()) {
                            iterator.next();
                            // any registered observer makes this path fail
                            throw null;
                        }
                    }
                }
                return;
            case 10:
                ViewPager viewPager = (ViewPager) target;
                viewPager.setScrollState(ViewPager.SCROLL_STATE_IDLE);
                viewPager.p();
                return;
            case 11:
                d_2 adapter = (d_2) target;
                adapter.G = false;
                adapter.n();
                return;
            case 12:
                Worker worker =
                        (Worker) target;
                try {
                    // Any Throwable, including an Error, ends in exactly one of set or
                    // setException on D.
                    WorkerResult rt = worker.doWork();
                    worker.D.set(rt);
                } catch (Throwable throwable) {
                    worker.D.setException(throwable);
                }
                return;
            // Every path that does not return early ends at the FailureResult below. A success or
            // failure result is set here only for a rejected start or unmet constraints; otherwise
            // the delegate's future listener takes over.
            case 13:
                final ConstraintTrackingWorker w =
                        (ConstraintTrackingWorker) target;
                // A value stored under the class-name key that is not a String is treated the same
                // as a missing one.
                final Object delegateClassName = w.getInputData().a.get(
                        "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                final String runnableClassName;
                if (delegateClassName instanceof String) {
                    runnableClassName = (String) delegateClassName;
                } else {
                    runnableClassName = null;
                }

                // TextUtils.isEmpty covers both null and "". This case is logged as an error,
                // unlike the null-delegate case, which is logged at debug.
                if (TextUtils.isEmpty(runnableClassName)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.I,
                            "No worker to delegate to.");
                } else {
                    w.H = w.getWorkerFactory()
                            .a(w.getApplicationContext(), runnableClassName,
                                    w.D);

                    // The factory may return null for a name it cannot build. This falls through
                    // to FailureResult.
                    if (w.H == null) {
                        WorkLogger.get().debug(ConstraintTrackingWorker.I, "No worker to delegate to.");

                    } else {
                        final WorkSpec workSpec = WorkManagerImpl.getInstance(
                                w.getApplicationContext()).workDatabase.workSpecDao().getWorkSpec(w.getId().toString());
                        // With no stored WorkSpec for this id there is nothing to check, and the
                        // code falls through to FailureResult without logging.
                        if (workSpec != null) {
                            final WorkConstraintsTracker constraintTracker =
                                    new WorkConstraintsTracker(
                                            w.getApplicationContext(),
                                            w.getTaskExecutor(), w);
                            // The tracker is given exactly this one spec, so
                            // areAllConstraintsMet(id) is judged on it alone.
                            constraintTracker.replace((Collection<WorkSpec>)
                                    Collections.singletonList(workSpec));
                            final String id = w.getId().toString();
                            boolean areConstraintsMet;
                            areConstraintsMet = constraintTracker.areAllConstraintsMet(id);
                            if (areConstraintsMet) {
                                WorkLogger.get().debug(ConstraintTrackingWorker.I,
                                        String.format("Constraints met for delegate %s",
                                                runnableClassName));
                                try {
                                    // On a normal start the delegate's future is watched on the
                                    // background executor, and G is not set in this branch.
                                    final ListenableFuture innerFuture = w.H.startWork();
                                    innerFuture.addListener(
                                            new androidx.appcompat.widget.j_2(10, w, innerFuture),
                                            w.getBackgroundExecutor());

                                    return;
                                } catch (Throwable throwable) {
                                    WorkLogger.get().debug(ConstraintTrackingWorker.I, String.format(
                                            "Delegated worker %s threw exception in startWork.",
                                            runnableClassName), throwable);

                                    // If startWork throws, F is read under E's monitor: true gives
                                    // RetryResult, false gives FailureResult.
                                    synchronized (w.E) {
                                        if (w.F) {
                                            WorkLogger.get().debug(ConstraintTrackingWorker.I,
                                                    "Constraints were unmet, Retrying.");
                                            w.G.set(new RetryResult());
                                        } else {
                                            w.G.set(new FailureResult());
                                        }
                                        return;
                                    }
                                }
                            } else {
                                WorkLogger.get().debug(ConstraintTrackingWorker.I, String.format(
                                        "Constraints not met for delegate %s. Requesting retry.",
                                        runnableClassName));
                                // Unmet constraints request a retry rather than a failure.
                                w.G.set(new RetryResult());
                                return;
                            }
                        }

                    }

                }

                // Reached when there is no class name, no delegate, or no WorkSpec.
                w.G.set(new FailureResult());


                return;
*/
            case 14:
                // The item description is copied as plain text. The feedback runnable gets 0 after
                // the copy, 1 when no clipboard service is returned, and 2 when anything in the
                // block throws. The same pattern repeats for every case through the default
                // branch; only the listener type and the feedback runnable differ.
                try {

                    String text = ((ItemEditClickListener) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((ItemEditClickListener) target).adapter.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((ItemEditClickListener) target).adapter.adapter.activity.runOnUiThread(new CopyTextToastRunnable(this, 0));
                    } else {
                        ((ItemEditClickListener) target).adapter.adapter.activity.runOnUiThread(new CopyTextToastRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((ItemEditClickListener) target).adapter.adapter.activity.runOnUiThread(new CopyTextToastRunnable(this, 2));
                }
                return;

            case 15:
                try {
                    String text = ((EditClickListener8) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((EditClickListener8) target).host.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((EditClickListener8) target).host.adapter.activity.runOnUiThread(new ClipErrorRunnable(this, 0));
                    } else {
                        ((EditClickListener8) target).host.adapter.activity.runOnUiThread(new ClipErrorRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((EditClickListener8) target).host.adapter.activity.runOnUiThread(new ClipErrorRunnable(this, 2));
                }
                return;
            case 16:
                try {
                    String text = ((EditClickListener) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((EditClickListener) target).owner.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((EditClickListener) target).owner.adapter.activity.runOnUiThread(new ClipboardFeedbackRunnable(this, 0));
                    } else {
                        ((EditClickListener) target).owner.adapter.activity.runOnUiThread(new ClipboardFeedbackRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((EditClickListener) target).owner.adapter.activity.runOnUiThread(new ClipboardFeedbackRunnable(this, 2));
                }
                return;
            case 17:
                try {
                    String text = ((ActionClickListener) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((ActionClickListener) target).adapter.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((ActionClickListener) target).adapter.adapter.activity.runOnUiThread(new CopyToastRunnable2(this, 0));
                    } else {
                        ((ActionClickListener) target).adapter.adapter.activity.runOnUiThread(new CopyToastRunnable2(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((ActionClickListener) target).adapter.adapter.activity.runOnUiThread(new CopyToastRunnable2(this, 2));
                }
                return;
            case 18:
                try {
                    String text = ((EditTextClickListener) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((EditTextClickListener) target).holder.owner.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((EditTextClickListener) target).holder.owner.activity.runOnUiThread(new CopyResultRunnable(this, 0));
                    } else {
                        ((EditTextClickListener) target).holder.owner.activity.runOnUiThread(new CopyResultRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((EditTextClickListener) target).holder.owner.activity.runOnUiThread(new CopyResultRunnable(this, 2));
                }
                return;
            case 19:
                try {
                    String text = ((ItemEditOptionsClickListener) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((ItemEditOptionsClickListener) target).adapter.owner.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((ItemEditOptionsClickListener) target).adapter.owner.activity.runOnUiThread(new ToastRunnable5(this, 0));
                    } else {
                        ((ItemEditOptionsClickListener) target).adapter.owner.activity.runOnUiThread(new ToastRunnable5(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((ItemEditOptionsClickListener) target).adapter.owner.activity.runOnUiThread(new ToastRunnable5(this, 2));
                }
                return;
            case 20:
                try {
                    String text = ((ShayariEditClickListener) target).shayari.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((ShayariEditClickListener) target).owner.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((ShayariEditClickListener) target).owner.adapter.activity.runOnUiThread(new ClipResultRunnable(this, 0));
                    } else {
                        ((ShayariEditClickListener) target).owner.adapter.activity.runOnUiThread(new ClipResultRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((ShayariEditClickListener) target).owner.adapter.activity.runOnUiThread(new ClipResultRunnable(this, 2));
                }
                return;
            case 21:
                try {

                    String text = ((EditClickListener2) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((EditClickListener2) target).holder.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((EditClickListener2) target).holder.adapter.activity.runOnUiThread(new ClipboardFeedbackTask(this, 0));
                    } else {
                        ((EditClickListener2) target).holder.adapter.activity.runOnUiThread(new ClipboardFeedbackTask(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((EditClickListener2) target).holder.adapter.activity.runOnUiThread(new ClipboardFeedbackTask(this, 2));
                }
                return;
            case 22:
                try {

                    String text = ((EditTextAdClickListener) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((EditTextAdClickListener) target).holder.owner.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((EditTextAdClickListener) target).holder.owner.activity.runOnUiThread(new ClipboardResultRunnable(this, 0));
                    } else {
                        ((EditTextAdClickListener) target).holder.owner.activity.runOnUiThread(new ClipboardResultRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((EditTextAdClickListener) target).holder.owner.activity.runOnUiThread(new ClipboardResultRunnable(this, 2));
                }

                return;
            case 23:
                try {

                    String text = ((EditClickListener6) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((EditClickListener6) target).holder.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((EditClickListener6) target).holder.adapter.activity.runOnUiThread(new ClipboardToastRunnable3(this, 0));
                    } else {
                        ((EditClickListener6) target).holder.adapter.activity.runOnUiThread(new ClipboardToastRunnable3(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((EditClickListener6) target).holder.adapter.activity.runOnUiThread(new ClipboardToastRunnable3(this, 2));
                }

                return;
            case 24:
                try {

                    String text = ((CopyStatusHolder) target).main.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((CopyStatusHolder) target).pageHolder.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((CopyStatusHolder) target).pageHolder.adapter.activity.runOnUiThread(new CopyTextToastRunnable2(this, 0));
                    } else {
                        ((CopyStatusHolder) target).pageHolder.adapter.activity.runOnUiThread(new CopyTextToastRunnable2(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((CopyStatusHolder) target).pageHolder.adapter.activity.runOnUiThread(new CopyTextToastRunnable2(this, 2));
                }

                return;
            case 25:
                try {
                    String text = ((EditActionClickListener) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((EditActionClickListener) target).holder.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((EditActionClickListener) target).holder.adapter.activity.runOnUiThread(new ClipboardToastRunnable(this, 0));
                    } else {
                        ((EditActionClickListener) target).holder.adapter.activity.runOnUiThread(new ClipboardToastRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((EditActionClickListener) target).holder.adapter.activity.runOnUiThread(new ClipboardToastRunnable(this, 2));
                }

                return;
            case 26:
                try {
                    String text = ((StatusClickListener) target).item.getDes();
                    ClipboardManager clipboard =
                            (ClipboardManager) ((StatusClickListener) target).adapter.adapter.activity.getSystemService(
                                    Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((StatusClickListener) target).adapter.adapter.activity.runOnUiThread(new ToastRunnable3(this, 0));
                    } else {
                        ((StatusClickListener) target).adapter.adapter.activity.runOnUiThread(new ToastRunnable3(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((StatusClickListener) target).adapter.adapter.activity.runOnUiThread(new ToastRunnable3(this, 2));
                }
                return;
            case 27:
                try {
                    String text = ((EditTextShareClickListener) target).item.getDes();
                    ClipboardManager clipboard = (ClipboardManager) ((EditTextShareClickListener) target).holder.owner.activity.getSystemService(
                            Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((EditTextShareClickListener) target).holder.owner.activity.runOnUiThread(new CopyFeedbackRunnable(this, 0));
                    } else {
                        ((EditTextShareClickListener) target).holder.owner.activity.runOnUiThread(new CopyFeedbackRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((EditTextShareClickListener) target).holder.owner.activity.runOnUiThread(new CopyFeedbackRunnable(this, 2));
                }
                return;
            case 28:
                try {
                    String text = ((ActionClickListener6) target).item.getDes();
                    ClipboardManager clipboard = (ClipboardManager) ((ActionClickListener6) target).holder.adapter.activity.getSystemService(
                            Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((ActionClickListener6) target).holder.adapter.activity.runOnUiThread(new ErrorToastRunnable(this, 0));
                    } else {
                        ((ActionClickListener6) target).holder.adapter.activity.runOnUiThread(new ErrorToastRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((ActionClickListener6) target).holder.adapter.activity.runOnUiThread(new ErrorToastRunnable(this, 2));
                }
                return;
            // Every kind not listed above, including negative ones, lands here, so target must
            // then be an ActionClickListener7.
            default:
                try {
                    String text = ((ActionClickListener7) target).item.getDes();
                    ClipboardManager clipboard = (ClipboardManager) ((ActionClickListener7) target).holder.adapter.activity.getSystemService(
                            Context.CLIPBOARD_SERVICE);
                    if (clipboard != null) {
                        ClipData clip = ClipData.newPlainText("copied text", text);
                        clipboard.setPrimaryClip(clip);
                        ((ActionClickListener7) target).holder.adapter.activity.runOnUiThread(new ToastRunnable(this, 0));
                    } else {
                        ((ActionClickListener7) target).holder.adapter.activity.runOnUiThread(new ToastRunnable(this, 1));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    ((ActionClickListener7) target).holder.adapter.activity.runOnUiThread(new ToastRunnable(this, 2));
                }
                return;
        }
    }

    /**
     * Collects column 0 of every row marked invalidated = 1. The cursor is closed even if reading
     * throws. cleanupStatement runs only when at least one row was found, so an empty result
     * writes nothing.
     */
/* Library internal (Room InvalidationTracker query, used only by library case 9): out of the build, see README.
    public final HashSet queryInvalidatedTableIds() {
        HashSet set = new HashSet();
        Cursor cursor = ((InvalidationTracker) target).database.query(new l3_2(
                "SELECT * FROM room_table_modification_log WHERE invalidated = 1;"));
        try {
            while (cursor.moveToNext()) {
                set.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!set.isEmpty()) {
            ((InvalidationTracker) target).cleanupStatement.executeUpdateDelete();
        }
        return set;
    }
*/
}
