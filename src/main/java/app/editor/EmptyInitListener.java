/*
 * Completion listener for Google Mobile Ads initialization that does nothing. Its int constructor
 * argument is ignored, so every instance behaves the same.
 */
package app.editor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

// Empty initialization listener implementation
public final class EmptyInitListener implements OnInitializationCompleteListener {
    public EmptyInitListener(int i) {
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
