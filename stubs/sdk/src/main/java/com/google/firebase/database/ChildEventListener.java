/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: hears the
 * children of a location come, change and go (FirebaseUI's list adapter registers one).
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike Firebase's interface, declares no onChildMoved or onCancelled.
 */
public interface ChildEventListener {
    void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName);

    void onChildRemoved(@NonNull DataSnapshot snapshot);
}
