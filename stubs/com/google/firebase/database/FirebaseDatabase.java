// Stand-in for Firebase Realtime Database (not served by Maven): a JSON file named by -Dfirebase.database.file; see README.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The database is one tree of Map (children ordered like Firebase orders keys), String, Long,
 * Double and Boolean; a missing node is null. It is read from the JSON file (again whenever the
 * file changed on disk) and every write stores the whole tree back into the file. Unset property
 * or missing file = empty database. Callbacks are delivered on the main looper.
 */
public class FirebaseDatabase {

    private static final String FILE_PROPERTY = "firebase.database.file";

    /** Firebase key order: keys that are 32-bit integers first (numerically), then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer x = asIndex(a), y = asIndex(b);
        if (x != null && y != null) return Integer.compare(x, y);
        if (x != null) return -1;
        if (y != null) return 1;
        return a.compareTo(b);
    };

    private static FirebaseDatabase instance;

    private final String fileName;
    private Object root;
    private String loadedStamp;
    final List<Registration> registrations = new ArrayList<>();

    static final class Registration {
        final Query query;
        final ValueEventListener listener;
        final boolean single;

        Registration(Query query, ValueEventListener listener, boolean single) {
            this.query = query;
            this.listener = listener;
            this.single = single;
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

    /** org.json values to the tree form; arrays become index-keyed children as in Firebase. */
    static Object fromJson(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject o = (JSONObject) json;
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object child = fromJson(o.get(key));
                if (child != null) map.put(key, child);
            }
            return map.isEmpty() ? null : map;
        }
        if (json instanceof JSONArray) {
            JSONArray a = (JSONArray) json;
            Map<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (int i = 0; i < a.length(); i++) {
                Object child = fromJson(a.get(i));
                if (child != null) map.put(String.valueOf(i), child);
            }
            return map.isEmpty() ? null : map;
        }
        if (json == null || json == JSONObject.NULL) return null;
        if (json instanceof Integer || json instanceof Long) return ((Number) json).longValue();
        if (json instanceof Number) return ((Number) json).doubleValue();
        return json; // String or Boolean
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
            if (p.subList(0, n).equals(path.subList(0, n))) r.query.deliver(r);
        }
        File f = file();
        if (f != null) {
            Files.write(f.toPath(), toJsonText(root).getBytes(StandardCharsets.UTF_8));
            loadedStamp = stamp(f);
        }
    }

    /** A copy of node with value at path; empty parents disappear, as in Firebase. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) return value;
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) map.putAll((Map<String, Object>) node);
        String key = path.get(i);
        Object child = put(map.get(key), path, i + 1, value);
        if (child == null) map.remove(key); else map.put(key, child);
        return map.isEmpty() ? null : map;
    }

    static String toJsonText(Object node) throws Exception {
        Object json = toJson(CustomClassMapper.toPlain(node));
        if (json instanceof JSONObject) return ((JSONObject) json).toString(2);
        if (json instanceof JSONArray) return ((JSONArray) json).toString(2);
        return json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    /** Plain values (maps in key order, lists) to org.json, as Firebase exports them. */
    private static Object toJson(Object value) throws Exception {
        if (value instanceof Map) {
            JSONObject o = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) o.put((String) e.getKey(), toJson(e.getValue()));
            return o;
        }
        if (value instanceof List) {
            JSONArray a = new JSONArray();
            for (Object item : (List<?>) value) a.put(item == null ? JSONObject.NULL : toJson(item));
            return a;
        }
        return value;
    }

    static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 11) return null;
        try {
            int i = Integer.parseInt(key);
            return String.valueOf(i).equals(key) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
