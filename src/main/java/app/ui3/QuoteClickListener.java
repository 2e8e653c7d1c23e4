/*
 * Reacts to taps on a quote row's action buttons by taking the holder's current description text
 * and either sharing it as plain text through a chooser or putting it on the clipboard, each
 * followed by a toast. The action code fixed at construction selects the branch. host provides the
 * activity that starts intents, shows toasts and gives access to the clipboard service.
 */
package app.ui3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

public final class QuoteClickListener implements View.OnClickListener {
    // 0 shares to WhatsApp, 1 copies to the clipboard, anything else shares via a chooser
    public final int action;
    public final ActivityHost host;
    public final QuoteViewHolder holder;

    public QuoteClickListener(ActivityHost host, QuoteViewHolder holder, int action) {
        this.action = action;
        this.host = host;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Reading the text per click keeps it in step with recycled holders that now show
                // another quote.
                String string = this.holder.description.getText().toString();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text/plain");
                // Setting a package confines the chooser to targets inside that single app.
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
                // The confirmation toast comes first and still shows when the clipboard service is
                // null and no clip is set.
                Toast.makeText((Activity) this.host.activity, "Copied to clipboard! Your copied text is " + string2, Toast.LENGTH_SHORT).show();
                ClipData newPlainText = ClipData.newPlainText("simple text", string2);
                if (systemService != null) {
                    systemService.setPrimaryClip(newPlainText);
                    return;
                }
                return;
            default:
                // Mirrors case 0 without a package, leaving the choice of any plain-text receiver
                // to the user.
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
