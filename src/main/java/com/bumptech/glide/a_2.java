/*
 * Instances carry no state, so equality and hashing ignore the instance entirely. Both rest on the
 * shared static a0.o_2.U: equality passes that value twice to j3.m_2.b, and the hash is its
 * hashCode.
 */
package com.bumptech.glide;

import com.google.android.gms.internal.ads.fk1;

public final class a_2 implements Cloneable {
    @Override
    public final a_2 clone() {
        // Cloneable is implemented, so the checked exception is only declared here; it is rethrown
        // unchecked.
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public final boolean b(Object object) {
        if (object instanceof a_2) {
            a_2 other = (a_2) object;
            fk1 factory = a0.o_2.U;
            other.getClass();
            return j3.m_2.b(factory, factory);
        }
        return false;
    }

    public final int c() {
        return a0.o_2.U.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        return object instanceof a_2 && b(object);
    }

    @Override
    public final int hashCode() {
        return c();
    }
}
