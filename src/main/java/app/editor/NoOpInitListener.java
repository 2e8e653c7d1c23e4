/*
 * Completion listener for SDK initialization that does nothing when initialization ends; the kind
 * argument is not kept and the owner is only stored.
 */
package app.editor;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpInitListener implements OnInitializationCompleteListener {
    
    public final Object owner;

    public NoOpInitListener(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
