/*
 * Stand-in for Firebase Remote Config (firebase-config), which no registry serves and whose server
 * can't be had here. It keeps the defaults the app sets, and the values that a server would send:
 * setFetchedValues stages them, fetch brings them, activate makes them the active values.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Map<String, Object> serverValues = new HashMap<>();
    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** The values the Remote Config server holds for this app; the next fetch brings them. */
    public synchronized void setFetchedValues(Map<String, Object> values) {
        serverValues.clear();
        serverValues.putAll(values);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        defaults.putAll(defaultsMap);
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        // The interval is ignored here, so every fetch copies the staged values, whereas Firebase
        // keeps its cached values without asking the server while the last fetch is younger than
        // the interval.
        fetched.clear();
        fetched.putAll(serverValues);
        return Tasks.forResult(null);
    }

    /** True when fetched values were made active. */
    public synchronized Task<Boolean> activate() {
        if (fetched.isEmpty()) {
            return Tasks.forResult(false);
        }
        active.clear();
        active.putAll(fetched);
        fetched.clear();
        return Tasks.forResult(true);
    }

    private synchronized Object value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public boolean getBoolean(String key) {
        Object v = value(key);
        return v != null && Boolean.parseBoolean(String.valueOf(v));
    }

    public String getString(String key) {
        Object v = value(key);
        return v == null ? "" : String.valueOf(v);
    }
}
