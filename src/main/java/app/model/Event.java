/*
 * Wraps a payload in an immutable event whose equality and hash rest on the payload, with priority
 * fixed at VERY_LOW and the code always printed as null by toString.
 */
package app.model;

import app.payload.EventPayload;

public final class Event {

    public final Object payload;

    public Event(EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event other = (Event) obj;
            // payload must be non-null here and in hashCode; both sides share the same constant
            // priority, so matching payloads are enough for a true result.
            if (this.payload.equals(other.payload)) {
                Priority priority = Priority.VERY_LOW;
                if (priority.equals(priority)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (payload.hashCode() ^ 0xd5009d89) * 1000003 ^ Priority.VERY_LOW.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + Priority.VERY_LOW + "}";
    }
}
