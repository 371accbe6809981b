/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: a
 * read-only copy of the data at one location, as ChatPortraitFragment's parser and FirebaseUI read
 * it (key, value as a class, reference).
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    /** The location's last path segment; null at the root. */
    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    @NonNull
    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * The data as the given class: a String, Boolean, number or Map as stored, or an object of a
     * class with a no-argument constructor whose setters or fields take the stored properties.
     */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return ValueMapper.fromTree(value, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
