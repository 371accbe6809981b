/*
 * Keeps the single StubBackend shared by the runner and the test in one static field. startFresh
 * always stops the previous server before it starts a new one and points the app at it. All three
 * methods synchronize on the class, so both sides see the same current value.
 */
package com.pelsavik.netverse.stub;

/**
 * The stub backend of the running test. It lives outside Robolectric's sandbox (the runner leaves
 * this package to the system class loader), so the runner and the test see the same server.
 */
public final class TestBackend {
    private static StubBackend current;

    private TestBackend() {
    }

    /** A fresh server with fresh state, the app pointed at it. */
    public static synchronized StubBackend startFresh() throws Exception {
        stop();
        current = new StubBackend().start(0);
        current.pointAppHere();
        return current;
    }

    public static synchronized StubBackend get() {
        return current;
    }

    public static synchronized void stop() throws Exception {
        if (current != null) {
            try {
                current.shutdown();
            } catch (java.io.IOException e) {
                // A loaded machine can keep the old server's threads busy past its shutdown wait;
                // the next test gets a new server on another port either way.
                System.err.println("Stub backend shutdown: " + e.getMessage());
            }
            // Cleared even when the shutdown failed, so get() gives null until the next
            // startFresh.
            current = null;
        }
    }
}
