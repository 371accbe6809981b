/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: hears the
 * whole value of a location, once at first and again on every change.
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public interface ValueEventListener {
    void onDataChange(@NonNull DataSnapshot snapshot);

    void onCancelled(@NonNull DatabaseError error);
}
