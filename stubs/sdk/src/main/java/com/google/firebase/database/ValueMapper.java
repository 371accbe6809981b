/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: turns the
 * app's objects into stored values and back, through Gson. Stored: String, Boolean, Long (whole
 * numbers), Double, and maps of children ordered by key; an object becomes the map of its fields,
 * null ones left out. Read back as Gson reads a JSON object into the asked class (its fields set by
 * name).
 */
package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.TreeMap;

final class ValueMapper {

    private static final Gson GSON = new Gson();

    private ValueMapper() {
    }

    static Object toTree(Object o) {
        return stored(GSON.toJsonTree(o));
    }

    private static Object stored(JsonElement e) {
        if (e.isJsonObject()) {
            TreeMap<String, Object> out = new TreeMap<>(Store.KEY_ORDER);
            for (Map.Entry<String, JsonElement> child : e.getAsJsonObject().entrySet()) {
                Object value = stored(child.getValue());
                if (value != null) {
                    out.put(child.getKey(), value);
                }
            }
            return out.isEmpty() ? null : out;
        }
        if (e.isJsonNull()) {
            return null;
        }
        if (!e.isJsonPrimitive()) {
            // Lists and arrays are refused here, unlike Firebase, which stores a list as children
            // keyed 0, 1, 2 and so on.
            throw new DatabaseException("Can't store " + e + ": only objects, strings, booleans and numbers");
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isString()) {
            return p.getAsString();
        }
        if (p.isBoolean()) {
            return p.getAsBoolean();
        }
        Number n = p.getAsNumber();
        return n.doubleValue() == n.longValue() ? (Object) n.longValue() : (Object) n.doubleValue();
    }

    static <T> T fromTree(Object tree, Class<T> type) {
        return GSON.fromJson(GSON.toJsonTree(tree), type);
    }
}
