/*
 * Stand-in for Firebase Authentication (firebase-auth), which no registry serves and whose server
 * can't be had here: the members ChatPortraitFragment and MenuListingAdapter call. Nobody is signed
 * in (getCurrentUser() is null) until a test's own call signs a user in with signInAs; signOut
 * signs them out again.
 */
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FirebaseAuth {

    private static FirebaseAuth instance;

    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    @NonNull
    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    @Nullable
    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void signOut() {
        currentUser = null;
    }

    /**
     * Test hook: signs in a user, as a successful sign-in would. The id and name are not kept:
     * nothing reads them.
     */
    @NonNull
    public synchronized FirebaseUser signInAs(@NonNull String uid, @Nullable String displayName) {
        currentUser = new FirebaseUser();
        return currentUser;
    }
}
