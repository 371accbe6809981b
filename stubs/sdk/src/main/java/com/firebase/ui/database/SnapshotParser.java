/*
 * Stand-in for FirebaseUI Database (com.firebaseui:firebase-ui-database): its POM imports a Firebase
 * BOM that no registry serves, so Maven can't take it. The members the app calls, over the
 * Realtime Database stand-in: the adapter lists the children of a query, in key order, as they
 * are added, changed and removed.
 */
package com.firebase.ui.database;

import androidx.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;

public interface SnapshotParser<T> {
    @NonNull
    T parseSnapshot(@NonNull DataSnapshot snapshot);
}
