/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: listening
 * at a location, as FirebaseUI's list adapter does it: a child listener hears each existing child
 * at once, in key order, and then every child added, changed or removed, on the main thread.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class Query {

    final Store store;
    final String[] path;

    Query(Store store, String[] path) {
        this.store = store;
        this.path = path;
    }

    @NonNull
    public ChildEventListener addChildEventListener(@NonNull ChildEventListener listener) {
        store.addListener(path, listener);
        return listener;
    }

    public void removeEventListener(@NonNull ChildEventListener listener) {
        store.removeListener(path, listener);
    }
}
