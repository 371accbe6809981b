/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: the
 * in-memory data tree behind FirebaseDatabase and its listeners. Values are kept as the database
 * keeps them (String, Boolean, Long, Double, or a map of children ordered by key; empty nodes
 * vanish). Every write tells each listener at, above or below the written path what changed for
 * its location, posted to the main thread in order.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Store {

    /** Keys that are 32-bit integers come first, in numeric order; then the rest as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Integer ia = asIndex(a);
        Integer ib = asIndex(b);
        if (ia != null && ib != null) {
            return Integer.compare(ia, ib);
        }
        if (ia != null) {
            return -1;
        }
        if (ib != null) {
            return 1;
        }
        return a.compareTo(b);
    };

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";

    private static final class Registration {
        final String[] path;
        final ChildEventListener listener;
        volatile boolean active = true;

        Registration(String[] path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object rootValue;
    private long lastPushTime = -1;
    private long pushCounter;

    private static Integer asIndex(String key) {
        if (key.isEmpty() || key.length() > 11 || (key.length() > 1 && key.charAt(0) == '0')
                || key.startsWith("-0") || key.equals("-")) {
            return null;
        }
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String[] join(String[] base, String relative) {
        List<String> parts = new ArrayList<>(Arrays.asList(base));
        for (String segment : relative.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            // Only these five characters are refused here, while Firebase also refuses ASCII
            // control characters in a key.
            for (char c : new char[]{'.', '#', '$', '[', ']'}) {
                if (segment.indexOf(c) >= 0) {
                    throw new DatabaseException("Invalid path segment \"" + segment + "\": it may not contain . # $ [ ]");
                }
            }
            parts.add(segment);
        }
        return parts.toArray(new String[0]);
    }

    /** A new key: 8 characters of the time, then 12 of a counter, so later pushes sort later. */
    synchronized String nextPushKey() {
        long now = System.currentTimeMillis();
        if (now <= lastPushTime) {
            now = lastPushTime;
            pushCounter++;
        } else {
            lastPushTime = now;
            pushCounter = 0;
        }
        char[] key = new char[20];
        long t = now;
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (t % 64));
            t /= 64;
        }
        long c = pushCounter;
        for (int i = 19; i >= 8; i--) {
            key[i] = PUSH_CHARS.charAt((int) (c % 64));
            c /= 64;
        }
        return new String(key);
    }

    synchronized void addListener(String[] path, ChildEventListener listener) {
        Registration r = new Registration(path, listener);
        registrations.add(r);
        dispatch(r, null, copy(get(path)));
    }

    synchronized void removeListener(String[] path, ChildEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && Arrays.equals(r.path, path)) {
                r.active = false;
                registrations.remove(i);
            }
        }
    }

    /** Stores a value tree that ValueMapper has just built, so it is kept as it is, uncopied. */
    synchronized void write(String[] path, Object value) {
        Map<Registration, Object> before = new IdentityHashMap<>();
        for (Registration r : registrations) {
            if (related(r.path, path)) {
                before.put(r, copy(get(r.path)));
            }
        }
        rootValue = set(rootValue, path, 0, value);
        for (Map.Entry<Registration, Object> e : before.entrySet()) {
            dispatch(e.getKey(), e.getValue(), copy(get(e.getKey().path)));
        }
    }

    synchronized void reset() {
        for (Registration r : registrations) {
            r.active = false;
        }
        registrations.clear();
        rootValue = null;
    }

    private static boolean related(String[] a, String[] b) {
        int n = Math.min(a.length, b.length);
        for (int i = 0; i < n; i++) {
            if (!a[i].equals(b[i])) {
                return false;
            }
        }
        return true;
    }

    private Object get(String[] path) {
        Object node = rootValue;
        for (String segment : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object set(Object node, String[] path, int depth, Object value) {
        if (depth == path.length) {
            return emptyToNull(value);
        }
        TreeMap<String, Object> map = node instanceof Map ? (TreeMap<String, Object>) node : new TreeMap<>(KEY_ORDER);
        Object child = set(map.get(path[depth]), path, depth + 1, value);
        if (child == null) {
            map.remove(path[depth]);
        } else {
            map.put(path[depth], child);
        }
        return emptyToNull(map);
    }

    private static Object emptyToNull(Object value) {
        return value instanceof Map && ((Map<?, ?>) value).isEmpty() ? null : value;
    }

    /** A deep copy, so snapshots never share maps with the tree. */
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> out = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
            out.put((String) e.getKey(), copy(e.getValue()));
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : new TreeMap<>(KEY_ORDER);
    }

    private void dispatch(Registration r, Object before, Object after) {
        DatabaseReference ref = new DatabaseReference(this, r.path);
        ChildEventListener l = r.listener;
        Map<String, Object> old = children(before);
        Map<String, Object> now = children(after);
        for (Map.Entry<String, Object> e : old.entrySet()) {
            if (!now.containsKey(e.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                post(r, () -> l.onChildRemoved(snapshot));
            }
        }
        String previous = null;
        for (Map.Entry<String, Object> e : now.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(ref.child(e.getKey()), e.getValue());
            String prev = previous;
            if (!old.containsKey(e.getKey())) {
                post(r, () -> l.onChildAdded(snapshot, prev));
            } else if (!Objects.equals(old.get(e.getKey()), e.getValue())) {
                post(r, () -> l.onChildChanged(snapshot, prev));
            }
            previous = e.getKey();
        }
    }

    private void post(Registration r, Runnable event) {
        mainHandler.post(() -> {
            if (r.active) {
                event.run();
            }
        });
    }
}
