// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** An immutable copy of the data at a location (children in key order, or in the query's order). */
public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        return node != null;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
            }
        }
        return children;
    }

    public <T> T getValue(Class<T> valueType) {
        // For a missing node, BeanMapper throws instead of returning null as Firebase's getValue
        // does.
        return BeanMapper.toObject(node, valueType);
    }
}
