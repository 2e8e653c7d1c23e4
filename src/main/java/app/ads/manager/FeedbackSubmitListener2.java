/*
 * Submit handler for the feedback dialog. It trims the typed text and, if anything is left, writes
 * it under a new push key in the Firebase Realtime Database node named feedback, together with a
 * local timestamp and a fixed anonymous user id, then closes the dialog. ReviewFlowListener toasts
 * on the main thread report whether the write succeeded or failed. Empty input only shows a prompt
 * and leaves the dialog open.
 */
package app.ads.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class FeedbackSubmitListener2 implements View.OnClickListener {

    public final AlertDialog feedbackDialog;
    public final AppUpdateController owner;
    public final EditText feedbackInput;

    public FeedbackSubmitListener2(AppUpdateController owner,
                                   EditText feedbackInput, AlertDialog dialog) {
        this.owner = owner;
        this.feedbackInput = feedbackInput;
        this.feedbackDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        AppUpdateController t = this.owner;
        String feedbackText = this.feedbackInput.getText().toString().trim();
        if (!feedbackText.isEmpty()) {
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference("feedback");
            // push() generates a unique, time-ordered child key on the device, so each submission
            // gets its own entry instead of overwriting another.
            String key = ref.push().getKey();
            // Formatted from the device clock in its default time zone and stored as plain text,
            // not as a server timestamp.
            String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
            HashMap<String, Object> feedbackData = new HashMap<>();
            feedbackData.put("message", feedbackText);
            feedbackData.put("timestamp", timestamp);
            feedbackData.put("userId", "Anonymous");
            Task<Void> task = ref.child(key).setValue(feedbackData);
            ReviewFlowListener feedback = new ReviewFlowListener(t);
            /* Library internal (Tasks internal cast): out of the build, see README.
            AsyncJobImpl feedback2 = (AsyncJobImpl) task;
            */
            // Both listeners run on the main thread because they show toasts.
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnSuccessListener(executor, feedback);
            task.addOnFailureListener(executor, new ReviewFlowListener(t));
            // The dialog closes as soon as the write is queued, before its result arrives.
            this.feedbackDialog.dismiss();
        } else {
            Toast.makeText(t.getContext(), "Please enter your feedback", Toast.LENGTH_SHORT).show();
        }
    }
}
