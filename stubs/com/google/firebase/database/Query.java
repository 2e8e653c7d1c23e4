// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A location plus an optional orderByChild / equalTo. Listeners get their snapshot posted on the
 * main looper: once when added, and again after every write at, above or below this location.
 */
public class Query {

    final FirebaseDatabase db;
    final List<String> path;
    final String orderBy;
    final boolean hasEqualTo;
    final String equalTo;

    Query(FirebaseDatabase db, List<String> path, String orderBy, boolean hasEqualTo, String equalTo) {
        this.db = db;
        this.path = path;
        this.orderBy = orderBy;
        this.hasEqualTo = hasEqualTo;
        this.equalTo = equalTo;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.Registration r = new FirebaseDatabase.Registration(this, listener, false);
        synchronized (db) {
            db.registrations.add(r);
        }
        deliver(r);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        deliver(new FirebaseDatabase.Registration(this, listener, true));
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (db) {
            db.registrations.removeIf(r -> r.listener == listener && r.query.path.equals(path));
        }
    }

    public Query orderByChild(String path) {
        return new Query(db, this.path, path, hasEqualTo, equalTo);
    }

    public Query equalTo(String value) {
        if (hasEqualTo) throw new IllegalArgumentException("Can't call equalTo() multiple times");
        return new Query(db, path, orderBy, true, value);
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    void deliver(FirebaseDatabase.Registration r) {
        FirebaseDatabase.postToMain(() -> {
            DataSnapshot snapshot = null;
            DatabaseError error = null;
            synchronized (db) {
                if (!r.single && !db.registrations.contains(r)) return;
                try {
                    snapshot = new DataSnapshot(getRef(), select(db.read(path)));
                } catch (Exception e) {
                    // An unreadable file cancels the listener, as a refused read does in Firebase.
                    db.registrations.remove(r);
                    error = DatabaseError.fromException(e);
                }
            }
            if (error != null) r.listener.onCancelled(error); else r.listener.onDataChange(snapshot);
        });
    }

    /** Applies orderByChild / equalTo to the children of node, keeping the chosen order. */
    private Object select(Object node) {
        if (orderBy == null && !hasEqualTo || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            Object v = orderValue(e.getKey().toString(), e.getValue());
            if (!hasEqualTo || (equalTo == null ? v == null : equalTo.equals(v))) {
                children.add(Map.entry(e.getKey().toString(), e.getValue()));
            }
        }
        children.sort((a, b) -> {
            int c = compareValues(orderValue(a.getKey(), a.getValue()), orderValue(b.getKey(), b.getValue()));
            return c != 0 ? c : FirebaseDatabase.KEY_ORDER.compare(a.getKey(), b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) result.put(e.getKey(), e.getValue());
        return result.isEmpty() ? null : result;
    }

    /** The value a child is ordered by: its orderBy child, or its key when there is no orderByChild. */
    private Object orderValue(String key, Object child) {
        if (orderBy == null) return key;
        Object v = child;
        for (String k : FirebaseDatabase.split(orderBy)) {
            v = v instanceof Map ? ((Map<?, ?>) v).get(k) : null;
        }
        return v;
    }

    /** Firebase value order: null, false, true, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }
}
