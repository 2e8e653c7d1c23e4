/*
 * Handles taps on a downloaded image, with the action chosen at construction. Action 0 opens the
 * file in an image viewer, and any other value shares it through a chooser. Both paths turn the
 * file path into a content URI through the app's FileProvider, and they grant read access on the
 * intent so the receiving app can open that URI.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.ui3.ActivityHost;

import com.obdatec.banglaloveromantic.Model.DownloadModel;

import java.io.File;

public final class DownloadClickListener implements View.OnClickListener {
    public final ActivityHost host;
    public final DownloadModel model;
    public final int action;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        DownloadModel downloadModel = this.model;
        ActivityHost activityHost = this.host;
        switch (i) {
            case 0: {
                Intent intent = new Intent("android.intent.action.VIEW");
                Context context = activityHost.context;
                // The authority is the package name plus ".provider"; it must match a FileProvider
                // the app declares, otherwise getUriForFile throws IllegalArgumentException.
                Uri fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(downloadModel.getFilePath()));
                intent.setDataAndType(fileUri, "image/*");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the viewer read the
                // content URI.
                intent.addFlags(1);
                context.startActivity(intent);
                break;
            }
            default: {
                String path = downloadModel.getFilePath();
                File file = new File(path);
                Context context = activityHost.context;
                // When the file is missing, the user sees a short toast and no share intent is
                // sent.
                if (!file.exists()) {
                    Toast.makeText(context, "File not found!", Toast.LENGTH_SHORT).show();
                } else {
                    Uri uri = FileProvider.getUriForFile(
                            activityHost.context,
                            activityHost.context.getPackageName() + ".provider",
                            file);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    // As in the view branch, read permission on the URI goes to whichever app the
                    // user picks.
                    intent.addFlags(1);
                    // The chooser asks the user for a target app on every share instead of reusing
                    // a default.
                    activityHost.context.startActivity(Intent.createChooser(intent, "Share Image via"));
                }
            }
        }
    }

    public DownloadClickListener(ActivityHost activityHost, DownloadModel downloadModel, int i) {
        this.action = i;
        this.host = activityHost;
        this.model = downloadModel;
    }
}
