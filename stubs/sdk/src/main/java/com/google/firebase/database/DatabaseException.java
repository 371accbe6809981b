/*
 * Stand-in for Firebase Realtime Database (firebase-database), which no registry serves: thrown
 * when a value can't be stored or read as the asked class.
 */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
