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
        FirebaseDatabase.Registration r = new FirebaseDatabase.Registration(this, listener);
        synchronized (db) {
            db.registrations.add(r);
        }
        deliver(r);
        return listener;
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
        return new Query(db, path, orderBy, true, value);
    }

    void deliver(FirebaseDatabase.Registration r) {
        FirebaseDatabase.postToMain(() -> {
            DataSnapshot snapshot = null;
            DatabaseError error = null;
            synchronized (db) {
                if (!db.registrations.contains(r)) return;
                try {
                    snapshot = new DataSnapshot(new DatabaseReference(db, path), select(db.read(path)));
                } catch (Exception e) {
                    // An unreadable file cancels the listener, as a refused read does in Firebase.
                    db.registrations.remove(r);
                    error = new DatabaseError(e);
                }
            }
            if (error != null) r.listener.onCancelled(error); else r.listener.onDataChange(snapshot);
        });
    }

    /** Applies orderByChild / equalTo to the children of node, keeping the chosen order. */
    private Object select(Object node) {
        if (orderBy == null || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> children = new ArrayList<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            Object v = orderValue(e.getValue());
            if (!hasEqualTo || (equalTo == null ? v == null : equalTo.equals(v))) {
                children.add(Map.entry(e.getKey().toString(), e.getValue()));
            }
        }
        children.sort((a, b) -> {
            int c = compareValues(orderValue(a.getValue()), orderValue(b.getValue()));
            return c != 0 ? c : a.getKey().compareTo(b.getKey());
        });
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : children) result.put(e.getKey(), e.getValue());
        return result;
    }

    /** The orderByChild child of a child, or null. */
    private Object orderValue(Object child) {
        // A nested path such as "a/b" is looked up as one key here, while Firebase's orderByChild
        // follows it down.
        return child instanceof Map ? ((Map<?, ?>) child).get(orderBy) : null;
    }

    /** Missing values first, then numbers by value (the timestamps), then strings. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (ra == 1) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 2) return a.toString().compareTo(b.toString());
        return 0;
    }

    private static int rank(Object v) {
        // Booleans and maps rank with the strings and compare by toString; Firebase puts false and
        // true before numbers and objects after strings.
        return v == null ? 0 : v instanceof Number ? 1 : 2;
    }
}
