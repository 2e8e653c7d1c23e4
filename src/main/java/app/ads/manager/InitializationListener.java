/*
 * Completion handler for MobileAds.initialize, with its kind chosen by the caller. Both branches
 * ignore the status, so completion triggers nothing.
 */
package app.ads.manager;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    /**
     * CreateStatusFragment passes 0; any other value reaches the default branch, which behaves the
     * same.
     */
    public final int type;

    public InitializationListener(int type) {
        this.type = type;
    }

    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (type) {
            case 0:
                // Nothing to do for CreateStatusFragment
                break;
            default:
                // Nothing to do for the other caller
                break;
        }
    }
}
