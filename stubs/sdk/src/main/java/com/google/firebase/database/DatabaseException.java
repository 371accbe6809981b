/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: thrown
 * for a path segment the database does not allow, or a value it can't store.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
