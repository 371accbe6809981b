/*
 * Part of the stand-in for the app's backend server (see StubBackend): the start of the app —
 * splash settings (the home banner is in HomeRoutes, the NET.Coin balance in PaymentRoutes).
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonObject;

final class CommonRoutes implements Routes {

    @Override
    public void register(StubBackend backend, Store store) {
        // The splash animation the app plays comes from this server too.
        backend.route("GET", "common/api/v2/splash_screen", call -> {
            JsonObject splash = store.object("splash").deepCopy();
            splash.addProperty("mobile_splash_screen", backend.url() + "assets/splash.json");
            return Reply.ok(splash);
        });
        backend.route("GET", "assets/splash.json", call -> Reply.raw(store.object("splash_animation")));
    }
}
