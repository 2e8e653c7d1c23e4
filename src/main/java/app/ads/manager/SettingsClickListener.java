/*
 * One listener class serves three settings buttons, selected by action. Action 0 builds the
 * feedback dialog and hands both its input and the dialog itself to FeedbackSubmitListener2.
 * Action 1 opens EditActivity, and any other value opens the app's store listing, falling back to
 * the web page when no store app can handle the request. Every branch depends on the fragment
 * still being attached.
 */
package app.ads.manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.R;

public final class SettingsClickListener implements View.OnClickListener {

    public final AppUpdateController fragment;
    public final int action;

    public SettingsClickListener(AppUpdateController fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {
            case 0:
                AppUpdateController t = fragment;

                AlertDialog.Builder builder = new AlertDialog.Builder(t.getContext());
                // Inflated with a null parent, so the root's layout parameters are not applied;
                // the dialog supplies its own container.
                View dialogView = t.getLayoutInflater().inflate(R.layout.dialog_feedback, null);
                builder.setView(dialogView);

                EditText feedbackInput = dialogView.findViewById(R.id.editTextFeedback);
                Button submitButton = dialogView.findViewById(R.id.btnSubmitFeedback);

                // The dialog is created before the submit listener is attached, so the listener
                // gets this exact instance to dismiss.
                AlertDialog feedbackDialog = builder.create();

                submitButton.setOnClickListener(new FeedbackSubmitListener2(t, feedbackInput, feedbackDialog));
                feedbackDialog.show();
                break;
            case 1:
                t = fragment;
                // Uses getActivity() as the context, so the fragment must be attached to an
                // activity when the click happens.
                t.startActivity(new Intent(t.getActivity(), EditActivity.class));
                break;
            default:
                t = fragment;
                // Tries the market: scheme first. If no app handles it, ActivityNotFoundException
                // switches to the store's web page for the same package name.
                try {
                    t.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=" + t.getContext().getPackageName())));
                } catch (ActivityNotFoundException e) {
                    t.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + t.getContext().getPackageName())));
                }
                break;
        }
    }
}
