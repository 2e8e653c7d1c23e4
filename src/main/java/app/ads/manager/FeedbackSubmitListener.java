/*
 * Checks a two-field dialog and, when both fields are filled, writes a new UserGenerated entry
 * under the usergenerated node that CreateStatusFragment listens to. The write's completion goes
 * to a Callback built with kind 5 and the fragment.
 */
package app.ads.manager;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Model.UserGenerated;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.core.Callback;

public final class FeedbackSubmitListener implements View.OnClickListener {

    public final EditText etName;
    public final EditText etFeedback;
    public final AlertDialog dialog;
    public final CreateStatusFragment fragment;

    public FeedbackSubmitListener(CreateStatusFragment fragment, EditText etName, EditText etFeedback, AlertDialog dialog) {
        this.fragment = fragment;
        this.etName = etName;
        this.etFeedback = etFeedback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Trimming first means input made only of spaces counts as empty and is rejected below.
        String name = etName.getText().toString().trim();
        String comment = etFeedback.getText().toString().trim();

        if (name.isEmpty()) {
            Toast.makeText(fragment.getContext(), "Please enter your name.", Toast.LENGTH_SHORT).show();
            return;
        }
        if (comment.isEmpty()) {
            Toast.makeText(fragment.getContext(), "Please enter your feedback.", Toast.LENGTH_SHORT).show();
            return;
        }

        DatabaseReference feedbackRef = FirebaseDatabase.getInstance().getReference("usergenerated");
        // push().getKey() makes a unique key on the device without a network round trip. That key
        // serves as both the entry's id and its child name.
        String userId = feedbackRef.push().getKey();

        if (userId != null) {
            // This is client clock time, and CreateStatusFragment's query orders by it.
            long timestamp = System.currentTimeMillis();
            UserGenerated feedback = new UserGenerated(userId, name, comment, timestamp);

            feedbackRef.child(userId)
                    .setValue(feedback)
                    .addOnCompleteListener(new Callback(5, fragment));

            // The dialog closes as soon as the write is queued, before the completion result
            // arrives.
            dialog.dismiss();
        } else {
            Toast.makeText(fragment.getContext(), "Error generating Status . Try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
