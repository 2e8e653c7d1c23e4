package app.ads.manager;

import android.Manifest;
import android.content.DialogInterface;
import android.net.Uri;

import com.obdatec.banglaloveromantic.MainActivityHome;
/* Library internal (ads SDK ad-inspector help prompt merged by R8): out of the build, see README.
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;

import app.adinfo.AdHelpPrompt;
*/
import androidx.core.app.ActivityCompat;

/**
 * type selects the action and fixes the type of data: 0 expects a MainActivityHome, any other
 * value an AdHelpPrompt.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object data;

    public DialogClickListener(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                // MainActivityHome: storage permission request
                MainActivityHome home = (MainActivityHome) data;
                String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Request code 0 is the value the activity's permission-result handler receives.
                ActivityCompat.requestPermissions(home, permissions, 0);
                break;

            /* Library internal (ads SDK ad-inspector help prompt merged by R8): out of the build, see README.
            default:
                // Opens the ad help page
                zzt.zzq();
                // Opens a fixed help-page URI using the context held by the AdHelpPrompt in data.
                zzs.zzQ(((AdHelpPrompt) data).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                break;
            */
        }
    }

}
