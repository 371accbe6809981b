/*
 * Part of the stand-in for the app's backend server (see StubBackend): the start of the app —
 * splash settings and the user's NET.Coin balance (the home banner is in HomeRoutes).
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

        backend.route("POST", "users/api/v2/loyalty/user/detail", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject detail = new JsonObject();
            detail.addProperty("email", call.user.get("email").getAsString());
            detail.addProperty("point", call.user.has("coins") ? call.user.get("coins").getAsInt() : 0);
            if (call.user.has("partner_id")) {
                detail.add("partner_id", call.user.get("partner_id"));
            }
            return Reply.ok(detail);
        });
    }
}
