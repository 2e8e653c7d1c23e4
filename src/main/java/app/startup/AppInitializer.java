/*
 * Runs startup initializer classes named in a bundle, building each one's dependencies first and
 * caching each result per class. One shared instance is created lazily under a lock.
 * discoverAndInitialize collects matching classes into discovered and calls doInitialize on each.
 * doInitialize recurses through dependencies(), using a per-run in-progress set to catch cycles
 * and the initialized map so each class's create runs at most once per instance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.fragment.app.u_2;

import app.tracing.Tracing;

import com.obdatec.banglaloveromantic.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    /**
     * Volatile so that getInstance's double-checked locking hands every thread a fully built
     * instance.
     */
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();

    public final Context appContext;
    public final HashSet discovered;
    public final HashMap initialized;

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discoverAndInitialize(Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                Iterator<String> it = bundle.keySet().iterator();
                HashSet hashSet2 = this.discovered;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String next = it.next();
                    // Only keys whose string value equals the startup marker resource count as
                    // class names; a missing key yields the null default and never matches.
                    if (string.equals(bundle.getString(next, null))) {
                        Class<?> cls = Class.forName(next);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            hashSet2.add(cls);
                        }
                    }
                }
                Iterator it2 = hashSet2.iterator();
                while (it2.hasNext()) {
                    doInitialize((Class) it2.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new u_2(e);
            }
        }
    }

    public final Object doInitialize(Class cls, HashSet hashSet) {
        boolean traceEnabled = Tracing.isEnabled();
        try {
            if (traceEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already in progress means the chain came back to it: A needs B and B needs
            // A, so initializing A adds A, recurses into B, which recurses into A and reaches the
            // cycle exception.
            if (!hashSet.contains(cls)) {
                HashMap hashMap = this.initialized;
                if (!hashMap.containsKey(cls)) {
                    hashSet.add(cls);
                    try {
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor().newInstance();
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class cls2 : (List<Class>) dependencies) {
                                // Already created dependencies are skipped; create receives only
                                // the context, never their results.
                                if (!hashMap.containsKey(cls2)) {
                                    doInitialize(cls2, hashSet);
                                }
                            }
                        }
                        Object result = initializer.create(this.appContext);
                        hashSet.remove(cls);
                        hashMap.put(cls, result);
                        Trace.endSection();
                        return result;
                    } catch (Throwable th) {
                        // Any failure, including a cycle exception from a nested dependency call,
                        // lands here and is rethrown wrapped in u_2.
                        throw new u_2(th);
                    }
                }
                Object obj = hashMap.get(cls);
                Trace.endSection();
                return obj;
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
        } catch (Throwable th2) {
            Trace.endSection();
            throw th2;
        }
    }
}
