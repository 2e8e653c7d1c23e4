package app.ads.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.tasks.AppDialog;
import async.AsyncJob;
import async.AsyncJobImpl;
import async.JobExecutors;
import clouddb.CloudDatabase;
import clouddb.DbRef;
import executors.MainThreadExecutor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Submit handler for the feedback dialog. It stores the trimmed text under "feedback" and reports
 * the outcome by toast.
 */
public final class FeedbackSubmitListener2 implements View.OnClickListener {

    public final AppDialog feedbackDialog;
    public final TextFragment owner;
    public final EditText feedbackInput;

    public FeedbackSubmitListener2(TextFragment owner,
                                   EditText feedbackInput, AppDialog dialog) {
        this.owner = owner;
        this.feedbackInput = feedbackInput;
        this.feedbackDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        TextFragment t = this.owner;
        String feedbackText = this.feedbackInput.getText().toString().trim();
        // Input of only whitespace counts as empty, and the dialog stays open.
        if (!feedbackText.isEmpty()) {
            DbRef ref = CloudDatabase.instance().reference("feedback");
            String key = ref.push().key();
            // Device-local wall-clock time in the default locale, stored with no zone offset.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            HashMap<String, Object> feedbackData = new HashMap<>();
            feedbackData.put("message", feedbackText);
            feedbackData.put("timestamp", timestamp);
            feedbackData.put("userId", "Anonymous");
            AsyncJob task = ref.child(key).write(feedbackData);
            ReviewFlowListener feedback = new ReviewFlowListener(t);
            AsyncJobImpl feedback2 = (AsyncJobImpl) task;
            // Both listeners run on the main thread because they show toasts.
            MainThreadExecutor executor = JobExecutors.mainThread;
            feedback2.addResultListener(executor, feedback);
            feedback2.addFailureListener(executor, new ReviewFlowListener(t));
            // Closes at once, before the write finishes; success or failure arrives later as a
            // toast.
            this.feedbackDialog.close();
        } else {
            Toast.makeText(t.getContext(), "Please enter your feedback", Toast.LENGTH_SHORT).show();
        }
    }
}
