/*
 * Holds one non-null encoding name; equality, hashing and the text form all derive from that name
 * alone.
 */
package app.model;

import app.tasks.AppUtils;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        // Rejecting null here lets equals and hashCode call methods on name without their own
        // checks.
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        String str = ((Encoding) obj).name;
        return this.name.equals(str);
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant keeps equal names hashing equally, so hashCode stays
        // consistent with equals.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return AppUtils.buildString(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
