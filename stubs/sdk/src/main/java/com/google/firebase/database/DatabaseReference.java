/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: a
 * location in the in-memory database, as ChatPortraitFragment uses it (child, push, setValue).
 * push() makes a new child with a unique key that sorts after the keys pushed before it;
 * setValue stores the value (an object is stored as its fields) and the listeners hear it.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference extends Query {

    DatabaseReference(Store store, String[] path) {
        super(store, path);
    }

    /** The location below this one at the given relative path ("a" or "a/b"). */
    @NonNull
    public DatabaseReference child(@NonNull String pathString) {
        return new DatabaseReference(store, Store.join(path, pathString));
    }

    @NonNull
    public DatabaseReference push() {
        return new DatabaseReference(store, Store.join(path, store.nextPushKey()));
    }

    /** Stores the value here, replacing what was there; null removes it. */
    @NonNull
    public Task<Void> setValue(@Nullable Object value) {
        store.write(path, ValueMapper.toTree(value));
        // The task is already complete when it is returned. In Firebase, it completes only once
        // the server has accepted the write.
        return Tasks.forResult(null);
    }

    @Nullable
    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }
}
