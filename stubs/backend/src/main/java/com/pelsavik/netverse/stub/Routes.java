/*
 * Part of the stand-in for the app's backend server (see StubBackend): a group of routes for one
 * area of the app.
 */
package com.pelsavik.netverse.stub;

public interface Routes {
    void register(StubBackend backend, Store store);
}
