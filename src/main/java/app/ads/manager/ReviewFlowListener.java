package app.ads.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

/* Library internal (Play Core review internals inlined by R8): out of the build, see README.
import async.AsyncJob;
import async.AsyncJobImpl;
import async.CompleteListener;
import async.FailureListener;
import async.JobCompletionSource;
import async.ResultListener;
import review.ReviewResultReceiver;
import review.ReviewToken;
import review.ReviewTokenImpl;
import reviewclient.ReviewLauncher;
import tabs.TabConfigStrategy;
import taskutil.CompletedJobs;
*/

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * One class in three roles. onComplete handles the request for review info, while onSuccess and
 * onFailure report the feedback write started by FeedbackSubmitListener2.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo>, OnSuccessListener<Object>, OnFailureListener {

    public final AppUpdateController owner;

    public ReviewFlowListener(AppUpdateController owner) {
        this.owner = owner;
    }

    @Override // CompleteListener
    public final void onComplete(Task<ReviewInfo> task) {
        AppUpdateController t = owner;
        if (task.isSuccessful()) {
            ReviewInfo token = task.getResult();
            // The job may finish after the fragment is detached; checking first keeps
            // requireActivity from throwing.
            if (t.isAdded() && t.getActivity() != null) {
                /* Library internal (Play Core review internals inlined by R8): out of the build, see README.
                ReviewLauncher launcher = t.reviewManager;
                */
                Activity activity = t.requireActivity();
                /* Library internal (Play Core review internals inlined by R8): out of the build, see README.
                ReviewTokenImpl info = (ReviewTokenImpl) token;
                AsyncJobImpl flow;
                // A no-op token yields an already-completed job and no dialog is shown.
                if (info.isNoOp) {
                    flow = CompletedJobs.forResult(null);
                } else {
                    // Show the review dialog through Play Core's wrapper activity
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", info.confirmationIntent);
                    // Passes the host's current system UI visibility so the dialog window matches
                    // its bars.
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    JobCompletionSource source = new JobCompletionSource();
                    // The receiver completes source.job on the launcher's handler when the dialog
                    // reports back.
                    intent.putExtra("result_receiver", new ReviewResultReceiver((Handler) launcher.handler, source));
                    activity.startActivity(intent);
                    flow = source.job;
                }
                flow.addCompleteListener(new TabConfigStrategy(3));
                */
                t.reviewManager.launchReviewFlow(activity, token);
            }
        } else {
            // A failed request falls back to the store page, unless the fragment has been detached
            // by now.
            Log.e("Review", "Review flow failed, opening Play Store");
            if (!t.isAdded() || t.getContext() == null) {
                return;
            }
            String packageName = t.requireContext().getPackageName();
            try {
                t.startActivity(new Intent(
                        Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // No installed app handles market: links, so the web page opens instead.
                t.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
        }
    }

    @Override // ResultListener
    public final void onSuccess(Object res) {
        if (owner.getContext() == null) {
            return;
        }
        Toast.makeText(owner.getContext(), "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
    }

    @Override // FailureListener
    public final void onFailure(Exception e) {
        if (owner.getContext() == null) {
            return;
        }
        Toast.makeText(owner.getContext(), "Failed to send feedback", Toast.LENGTH_SHORT).show();
    }
}
