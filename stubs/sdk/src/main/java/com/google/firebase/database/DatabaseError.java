/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: the
 * error a listener's onCancelled receives. The in-memory database has no rules and no network, so
 * it cancels no listener; the type is here for the listener interfaces (and FirebaseUI).
 */
package com.google.firebase.database;

import androidx.annotation.NonNull;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @NonNull
    public String getMessage() {
        return message;
    }

    @NonNull
    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
