/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves and whose
 * server can't be had here: the members ChatPortraitFragment calls. One database kept in memory
 * for the process: data written through a reference is kept per path, and the listeners at or
 * around that path hear it on the main thread (see Query and DatabaseReference).
 *
 * Test hook: reset() empties the database and drops every listener.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Store store = new Store();

    private FirebaseDatabase() {
    }

    @NonNull
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root location. */
    @NonNull
    public DatabaseReference getReference() {
        return new DatabaseReference(store, new String[0]);
    }

    /** Test hook: empties the database and drops every listener. */
    public void reset() {
        store.reset();
    }
}
