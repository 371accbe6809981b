/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: a
 * read-only copy of the data at one location, as ChatPortraitFragment's parser and FirebaseUI read
 * it (key, value as a class).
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

    /** The data as the given class, read as Gson reads it (see ValueMapper). */
    @Nullable
    public <T> T getValue(@NonNull Class<T> valueType) {
        return ValueMapper.fromTree(value, valueType);
    }
}
