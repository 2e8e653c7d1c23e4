package app.ads.manager;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

/* Library internal (Play Core / Firebase-components task plumbing merged by R8): out of the build, see README.
import app.events.AppEventBinder;
import media.BitmapSaver;
import bus.Event;
import bus.EventSink;
import tasks.ResultListener;
import results.CompletionResult;
import sources.EventSource;
import sources.TaskRunnable;
import update.UpdateInfo;
import update.UpdateOptions;
import suppliers.Supplier;
import providers.ProviderHolder;
import queue.QueuedTask;
import queue.TaskQueue;
import sync.Callback;
*/

/**
 * One class serves several interfaces. Each method casts first and second to its own expected
 * types, so an instance built for one role throws ClassCastException if used through another.
 */
public final class UpdateResultHandler implements OnSuccessListener {
    public final Object first;
    public final Object second;

    public UpdateResultHandler(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /* Library internal (Play Core / Firebase-components task plumbing merged by R8): out of the build, see README.
    public void executeTask(CompletionResult completionResult) {
        EventSource eventSource = (EventSource) first;
        // second must be a ScheduledExecutorService, or the cast fails before any task is queued.
        Executor executor = (ScheduledExecutorService) second;
        AppEventBinder appEventBinder = (AppEventBinder) eventSource;
        switch (appEventBinder.mode) {
            case 0:
                BitmapSaver.verify(appEventBinder.pending.get());
                executor.execute(new TaskRunnable(completionResult, null, 1));
                return;
            default:
                BitmapSaver.verify(appEventBinder.pending.get());
                executor.execute(new TaskRunnable(completionResult, null, 1));
                return;
        }
    }
    */

    /* Library internal (Play Core / Firebase-components task plumbing merged by R8): out of the build, see README.
    @Override
    public Object collectItems() {
        ProviderHolder providerHolder = (ProviderHolder) first;
        Supplier supplier = (Supplier) second;
        TaskQueue taskQueue = (TaskQueue) providerHolder.store;
        return (Iterable) taskQueue.runTask(new QueuedTask(taskQueue, supplier, 1));
    }
    */

    /* Library internal (Play Core / Firebase-components task plumbing merged by R8): out of the build, see README.
    @Override
    public void broadcast(Event event) {
        EventSink eventSink = (EventSink) first;
        EventSink eventSink2 = (EventSink) second;
        // first receives the event before second. If first throws, second never gets it.
        eventSink.broadcast(event);
        eventSink2.broadcast(event);
    }
    */

    @Override
    public void onSuccess(Object obj) {
        AppUpdateController textFragment = (AppUpdateController) first;
        Activity activity = (Activity) second;
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        int i = AppUpdateController.DEFAULT_FLAG;
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            /* Library internal (Play Core / Firebase-components task plumbing merged by R8): out of the build, see README.
            PendingIntent pendingIntent = updateInfo.pendingIntentFor(UpdateOptions.defaults());
            if (pendingIntent != null) {
            */
                try {
                    textFragment.updateManager.getClass();
                    /* Library internal (Play Core / Firebase-components task plumbing merged by R8): out of the build, see README.
                    UpdateOptions options = UpdateOptions.defaults();
                    */
                    // flowStarted is set before launching, so a repeated success callback for the
                    // same UpdateInfo does not start the flow twice. The result comes back to the
                    // activity's onActivityResult with request code 123.
                    /* Library internal (Play Core / Firebase-components task plumbing merged by R8): out of the build, see README.
                    if (activity != null && updateInfo.pendingIntentFor(options) != null && !updateInfo.flowStarted) {
                        updateInfo.flowStarted = true;
                        activity.startIntentSenderForResult(updateInfo.pendingIntentFor(options).getIntentSender(), 123, null, 0, 0, 0, null);
                    }
                    */
                    textFragment.updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.FLEXIBLE, activity, 123);
                } catch (IntentSender.SendIntentException e) {
                    // A failed send is only printed. Nothing is retried, and flowStarted stays
                    // true.
                    e.printStackTrace();
                }
            /* Library internal (Play Core / Firebase-components task plumbing merged by R8): out of the build, see README.
            }
            */
        }
    }
}
