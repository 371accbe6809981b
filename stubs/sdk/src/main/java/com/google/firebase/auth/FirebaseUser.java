/*
 * Stand-in for Firebase Authentication (firebase-auth), which no registry serves: the signed-in
 * user that ChatPortraitFragment reads from FirebaseAuth.getCurrentUser(). Only a test's own call
 * (FirebaseAuth.signInAs) makes one.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    private final String uid;
    private final String displayName;

    FirebaseUser(String uid, String displayName) {
        this.uid = uid;
        this.displayName = displayName;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }
}
