/*
 * Registers a callback wrapping this binder on the given event host at construction, then
 * registers event handlers on that same host for each subscribe call. The constructor's mode picks
 * both the callback variant and the handler variant.
 */
package app.events;

import callbacks.Callback;

import registry.EventRegistry;

import handlers.EventHandler;

import sources.EventSink;
import sources.EventSource;

import hosts.EventHost;
import model.Event;

import java.util.concurrent.atomic.AtomicReference;

public final class AppEventBinder implements EventSource {
    public final EventHost registry;
    public final AtomicReference pending;
    public final int mode;

    public AppEventBinder(EventHost owner, int mode) {
        this.mode = mode;
        // Mode 1 registers callback variant 18, every other mode variant 17
        if (mode != 1) {
            this.registry = owner;
            this.pending = new AtomicReference<>();
            // The cast requires owner to be an EventRegistry; any other EventHost makes
            // construction throw ClassCastException.
            Callback callback = new Callback(17, this);
            ((EventRegistry) owner).a(callback);
            return;
        }
        this.registry = owner;
        AtomicReference atomicReference = new AtomicReference<>();
        this.pending = atomicReference;
        Callback callback = new Callback(18, this);
        ((EventRegistry) owner).a(callback);
    }

    public final void subscribe(Event event, EventSink sink) {
        int currentMode = this.mode;
        EventHost eventHost = this.registry;
        // Mode 0 builds handlers with variant 0, and every other mode, mode 1 included, uses
        // variant 2.
        switch (currentMode) {
            case 0:
                EventHandler handler = new EventHandler(event, sink, 0);
                ((EventRegistry) eventHost).a(handler);
                return;
            default:
                EventHandler handler2 = new EventHandler(event, sink, 2);
                ((EventRegistry) eventHost).a(handler2);
                return;
        }
    }
}
