/*
 * Handles taps on a card's action buttons by reading the holder's description text and either
 * sending it as plain text through a share chooser or copying it to the clipboard, with a toast in
 * each case. The action code given at construction fixes which branch runs. host supplies the
 * activity used to start intents, show toasts and reach the clipboard.
 */
package app.ui3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class CardClickListener implements View.OnClickListener {
    // 0 shares to WhatsApp, 1 copies to the clipboard, anything else shares via a chooser
    public final int action;
    public final ActivityHost host;
    public final CardViewHolder holder;

    public CardClickListener(ActivityHost host, CardViewHolder holder, int action) {
        this.action = action;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // The text is read on every click rather than at construction, so a recycled
                // holder shares whatever it shows at that moment.
                String string = this.holder.description.getText().toString();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                // Restricting the intent to one package limits the chooser to that app's targets.
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.SUBJECT", "Shyari");
                intent.putExtra("android.intent.extra.TEXT", string);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) host.activity).startActivity(Intent.createChooser(intent, "Share via"));
                Toast.makeText((Activity) this.host.activity, "share   with friends ", Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ClipboardManager systemService = (ClipboardManager) ((Activity) this.host.activity).getSystemService("clipboard");
                String string2 = this.holder.description.getText().toString();
                // The toast is shown before the copy and appears even when the clipboard service
                // is null and nothing is copied.
                Toast.makeText((Activity) this.host.activity, "Copied to clipboard! Your copied text is " + string2, Toast.LENGTH_SHORT).show();
                ClipData newPlainText = ClipData.newPlainText("simple text", string2);
                if (systemService != null) {
                    systemService.setPrimaryClip(newPlainText);
                    return;
                }
                return;
            default:
                // Same as case 0 but with no target package, so any app that accepts plain text
                // can be picked.
                String string3 = this.holder.description.getText().toString();
                Intent intent2 = new Intent();
                intent2.setAction("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "Shyari");
                intent2.putExtra("android.intent.extra.TEXT", string3);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ((Activity) host.activity).startActivity(Intent.createChooser(intent2, "Share via"));
                Toast.makeText((Activity) this.host.activity, "share   with friends ", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
