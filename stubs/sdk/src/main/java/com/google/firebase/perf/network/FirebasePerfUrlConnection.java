/*
 * Stand-in for Firebase Performance Monitoring (firebase-perf), which no registry serves: the
 * instrument call NewDetailPageActivity, PlayerFragment and ImageTask wrap their connections in.
 * Nothing is measured here, so the connection comes back unchanged.
 */
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the given URLConnection itself. */
    public static Object instrument(Object urlConnection) {
        return urlConnection;
    }
}
