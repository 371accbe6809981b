/*
 * Part of the stand-in for the app's backend server (see StubBackend): accounts and sessions.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonObject;

final class AccountRoutes implements Routes {

    /** The message the app matches to offer the activation mail again. */
    static final String NOT_VERIFIED = "Please verify your email";

    @Override
    public void register(StubBackend backend, Store store) {
        backend.route("POST", "users/api/v2/auth/login", call -> {
            String type = call.arg("login_type", "normal");
            JsonObject user = store.userByEmail(call.arg("email", ""));
            if ("normal".equals(type)) {
                if (user == null || !user.get("password").getAsString().equals(call.arg("password", ""))) {
                    return Reply.error(422, "These credentials do not match our records.");
                }
                if (!user.get("verified").getAsBoolean()) {
                    return Reply.error(403, NOT_VERIFIED);
                }
            } else if (user == null) {
                // A first social sign-in makes the account, already verified by the provider.
                user = new JsonObject();
                user.addProperty("id", store.newId());
                user.addProperty("email", call.arg("email", ""));
                user.addProperty("name", call.arg("name", ""));
                user.addProperty("password", "");
                user.addProperty("verified", true);
                user.addProperty("paid", false);
                user.addProperty("profile_picture", call.arg("profile_picture", ""));
                store.list("users").add(user);
            }
            JsonObject response = profile(store, user);
            response.addProperty("access_token", store.openSession(user));
            JsonObject body = Reply.ok("Login successful", response).body.getAsJsonObject();
            body.addProperty("device_restriction_type", user.has("restriction") ? user.get("restriction").getAsString() : "");
            return Reply.raw(body);
        });
    }

    /** The user as the app's User model reads it. */
    static JsonObject profile(Store store, JsonObject user) {
        JsonObject p = new JsonObject();
        for (String key : new String[]{"id", "name", "email", "phone", "gender", "dob", "profile_picture", "country_code"}) {
            if (user.has(key)) {
                p.add(key, user.get(key));
            }
        }
        p.addProperty("unique_id", "NV" + user.get("id").getAsInt());
        p.addProperty("is_subscribed", store.isPaid(user) ? 1 : 0);
        return p;
    }
}
