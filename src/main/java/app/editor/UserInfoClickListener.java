/*
 * Handles the two buttons of the user-info screen: kind 0 opens the system image picker, and any
 * other kind checks the entered name and chosen photo, saves both and moves on to
 * ContentSelectionActivity. Failures in either path are caught, logged and reported with a toast
 * instead of propagating.
 */
package app.editor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.ContentSelectionActivity;
import com.obdatec.banglaloveromantic.Activities.UserInfoActivity;

public final class UserInfoClickListener implements View.OnClickListener {
    
    public final int kind;
    public final UserInfoActivity activity;

    public UserInfoClickListener(UserInfoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        
        switch (this.kind) {
            case 0:
                // UserInfoActivity.
                try {
                    // Request code 1 is the code the activity receives back with the picker's
                    // result.
                    activity.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
                    return;
                } catch (Exception e) {
                    Log.e("UserInfoActivity", "Error starting image picker: " + e.getMessage());
                    Toast.makeText(activity, "Failed to open image picker", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                // UserInfoActivity.
                try {
                    String name = activity.nameEditText.getText().toString().trim();
                    // The name is checked before the photo, so when both are missing only the name
                    // prompt appears; a name of only spaces counts as empty because of trim.
                    if (name.isEmpty()) {
                        Toast.makeText(activity, "Please enter your name", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (activity.photoUri == null) {
                        Toast.makeText(activity, "Please select a profile image", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Mode 0 is MODE_PRIVATE; apply writes to disk in the background, and the
                        // photo is kept as its URI string, not as image data.
                        SharedPreferences.Editor edit = activity.getSharedPreferences("UserData", 0).edit();
                        edit.putString("userName", name);
                        edit.putString("userPhoto", activity.photoUri.toString());
                        edit.apply();
                        activity.startActivity(new Intent(activity, ContentSelectionActivity.class));
                        // Finishing removes this screen from the back stack, so pressing back from
                        // ContentSelectionActivity does not return here.
                        activity.finish();
                        return;
                    }
                } catch (Exception e) {
                    Log.e("UserInfoActivity", "Error saving user data: " + e.getMessage());
                    Toast.makeText(activity, "Failed to save data", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }
}
