// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The database is one tree of Map (children in key order) and the strings and numbers of the
 * file; a missing node is null. It is read from the JSON file (again whenever the file changed on
 * disk) and every write stores the whole tree back into the file. Unset property or missing file =
 * empty database. Callbacks are delivered on the main looper.
 */
public class FirebaseDatabase {

    private static final String FILE_PROPERTY = "firebase.database.file";

    private static FirebaseDatabase instance;

    private final String fileName;
    private Object root;
    private String loadedStamp;
    final List<Registration> registrations = new ArrayList<>();

    static final class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private FirebaseDatabase(String fileName) {
        this.fileName = fileName;
    }

    /** One instance per database file; a new file name (e.g. in the next test) gives a fresh instance. */
    public static synchronized FirebaseDatabase getInstance() {
        String fileName = System.getProperty(FILE_PROPERTY);
        if (instance == null || !Objects.equals(instance.fileName, fileName)) {
            instance = new FirebaseDatabase(fileName);
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(path));
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) segments.add(s);
        }
        return segments;
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    // ---- reading ----

    /** The node at path, or null. `.info/connected` is always true. */
    synchronized Object read(List<String> path) throws Exception {
        if (path.equals(Arrays.asList(".info", "connected"))) return Boolean.TRUE;
        loadIfChanged();
        Object node = root;
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    private File file() {
        return fileName == null ? null : new File(fileName);
    }

    private static String stamp(File f) {
        return f.exists() ? f.lastModified() + ":" + f.length() : "missing";
    }

    private void loadIfChanged() throws Exception {
        File f = file();
        if (f == null || stamp(f).equals(loadedStamp)) return;
        String stamp = stamp(f);
        root = f.exists() ? fromJson(new JSONTokener(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).nextValue()) : null;
        loadedStamp = stamp;
    }

    /** JSON objects become maps in key order; strings and numbers stay as org.json reads them. */
    private static Object fromJson(Object json) throws Exception {
        if (!(json instanceof JSONObject)) return json;
        JSONObject o = (JSONObject) json;
        // Keys sort as plain strings, so "10" comes before "9"; Firebase sorts keys that are
        // integers numerically, ahead of the others.
        Map<String, Object> map = new TreeMap<>();
        for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, fromJson(o.get(key)));
        }
        return map;
    }

    // ---- writing ----

    /** Stores value (already in tree form) at path, posts the affected listeners, then writes the file. */
    synchronized void write(List<String> path, Object value) throws Exception {
        loadIfChanged();
        root = put(root, path, 0, value);
        // Like Firebase, listeners see the local write at once, whether or not it reaches storage.
        for (Registration r : registrations) {
            List<String> p = r.query.path;
            int n = Math.min(p.size(), path.size());
            // Every listener on a related path is posted, even when its data did not change,
            // unlike Firebase, which fires only on a change.
            if (p.subList(0, n).equals(path.subList(0, n))) r.query.deliver(r);
        }
        File f = file();
        if (f != null) {
            Files.write(f.toPath(), toJson(root).toString(2).getBytes(StandardCharsets.UTF_8));
            loadedStamp = stamp(f);
        }
    }

    /** A copy of node with value at path. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        // An empty map is stored and written as {} here, whereas Firebase keeps no empty node and
        // treats such a write as a removal.
        if (i == path.size()) return value;
        Map<String, Object> map = new TreeMap<>();
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        String key = path.get(i);
        map.put(key, put(map.get(key), path, i + 1, value));
        return map;
    }

    /** The tree (a map at the root, after a write) as org.json objects. */
    private static JSONObject toJson(Object node) throws Exception {
        JSONObject o = new JSONObject();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            o.put((String) e.getKey(), e.getValue() instanceof Map ? toJson(e.getValue()) : e.getValue());
        }
        return o;
    }
}
