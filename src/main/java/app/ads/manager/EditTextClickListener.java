/*
 * Runs one of three actions on the text currently in the activity's titleText: opening
 * EditActivity with it, putting it on the clipboard, or sending it through a share chooser with a
 * store link appended. The action code is fixed when the listener is built, and onClick switches
 * on it on every tap.
 */
package app.ads.manager;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.obdatec.banglaloveromantic.Activities.EditActivity;
import com.obdatec.banglaloveromantic.ViewPagerActivity;

// Edit (action 0), copy (action 1) or share (any other action) the text shown in ViewPagerActivity.
public final class EditTextClickListener implements View.OnClickListener {
   public final int action;
   public final ViewPagerActivity activity;
   public EditTextClickListener(ViewPagerActivity activity, int action) { this.action = action;
        this.activity = activity; }

    @Override
    public void onClick(View view) {
       // Each case reads titleText at the moment of the click, so text changed after the listener
       // was built is picked up.
       switch (action) { case 0: {
                   String title = activity.titleText.getText().toString();
                   Intent intent = new Intent(activity.getApplicationContext(), EditActivity.class);
                   // The text is passed under the extra key "abc"; whatever reads it in
                   // EditActivity has to use the same key.
                   intent.putExtra("abc", (String) (title));
                   activity.startActivity(intent);
                   return;
           } case 1: {
                   String title = activity.titleText.getText().toString();
                   String str = title;

                   ClipboardManager ClipMan=(ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                   ClipData clip = ClipData.newPlainText("edit text", str);
                   ClipMan.setPrimaryClip(clip);
                   clip.getDescription();
                   Toast.makeText(activity.getApplicationContext(), "text copied", Toast.LENGTH_SHORT).show();
                    return;
           } default: {
                   String title = activity.titleText.getText().toString();
                   // Four line breaks leave three blank lines between the text and the appended
                   // store link.
                   String str = title+"\n\n\n\n"+"https://play.google.com/store/apps/details?id=com.obdatec.banglaloveromantic";
                   Intent intent = new Intent(Intent.ACTION_SEND);
                   intent.setType("text/plain");
                   intent.putExtra(Intent.EXTRA_SUBJECT, "Shyari");
                   intent.putExtra(Intent.EXTRA_TEXT, str);
                       activity.startActivity(Intent.createChooser(intent, "Share via"));
                   Toast.makeText(activity.getApplicationContext(), "share shyari with friends ", Toast.LENGTH_SHORT).show();

           } }
    }

}
