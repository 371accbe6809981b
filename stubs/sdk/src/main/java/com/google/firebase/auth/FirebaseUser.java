/*
 * Stand-in for Firebase Authentication (firebase-auth), which no registry serves: the signed-in
 * user that ChatPortraitFragment reads from FirebaseAuth.getCurrentUser() (it reads nothing of
 * the user itself). Only a test's own call (FirebaseAuth.signInAs) makes one.
 */
package com.google.firebase.auth;

public class FirebaseUser {

    FirebaseUser() {
    }
}
