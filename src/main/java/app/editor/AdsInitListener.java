/*
 * Receives the ads SDK's initialization-complete callback and takes no action on it; the
 * constructor's int argument is not stored.
 */
package app.editor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    public AdsInitListener(int i) {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
