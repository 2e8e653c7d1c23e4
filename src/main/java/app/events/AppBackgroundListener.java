/*
 * Mirrors the app's background state into a persistent store by calling c with the key
 * "app_in_background" on entering background and h on leaving it.
 */
package app.events;

import storage.KeyValueStore;
import storage.PersistentStore;

import lifecycle.BackgroundListener;

public final class AppBackgroundListener implements BackgroundListener {
    public final KeyValueStore store;

    public AppBackgroundListener(PersistentStore store) {
        this.store = store;
    }

    @Override
    public final void onAppBackgroundChanged(boolean isInBackground) {
        // The cast cannot fail because the constructor only accepts a PersistentStore.
        PersistentStore listenerSlot = (PersistentStore) this.store;
        if (isInBackground) {
            listenerSlot.c("app_in_background");
        } else {
            listenerSlot.h("app_in_background");
        }
    }
}
