// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

/** A location in the database. setValue writes the value there; its task completes on the main looper. */
public class DatabaseReference extends Query {

    private static long lastPushTime;

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path, null, false, null);
    }

    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(FirebaseDatabase.split(pathString));
        return new DatabaseReference(db, childPath);
    }

    /** A child with a new key: "k" and the time in ms, or one more than the last key's, so keys sort by creation. */
    public DatabaseReference push() {
        synchronized (DatabaseReference.class) {
            lastPushTime = Math.max(System.currentTimeMillis(), lastPushTime + 1);
            return child("k" + lastPushTime);
        }
    }

    public String getKey() {
        // At the root the path is empty and this throws; Firebase returns null there.
        return path.get(path.size() - 1);
    }

    public Task<Void> setValue(Object value) {
        // A null value throws in toTree, whereas Firebase's setValue(null) removes the node.
        Object tree = BeanMapper.toTree(value);
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        Exception failure = null;
        try {
            db.write(path, tree);
        } catch (Exception e) {
            failure = e;
        }
        Exception result = failure;
        FirebaseDatabase.postToMain(() -> {
            if (result == null) source.setResult(null); else source.setException(result);
        });
        return source.getTask();
    }

    /** The path, for the app's log. */
    @Override
    public String toString() {
        // Firebase's toString gives the full URL of the location instead.
        return "/" + String.join("/", path);
    }
}
