/*
 * Part of the stand-in for the app's backend server (see StubBackend): what the players report —
 * the loyalty activity a viewer earns NET.Coins with (JwPlayerFragment, after three minutes
 * watched, through NewDetailPageActivity).
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonObject;

final class PlayerRoutes implements Routes {

    @Override
    public void register(StubBackend backend, Store store) {
        // Multipart, one text part: activity_code. Adds the activity's points to the user's coins
        // and keeps the activity in the user's loyalty history.
        backend.route("POST", "useractions/api/v2/loyalty/activity/add", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            if (!call.user.has("partner_id")) {
                return Reply.error(422, "Register for NET.Coin first");
            }
            JsonObject activity = store.find("loyalty_activities", "activity_code", call.arg("activity_code", ""));
            if (activity == null) {
                return Reply.error(422, "Unknown activity");
            }
            int point = activity.get("point").getAsInt();
            int total = (call.user.has("coins") ? call.user.get("coins").getAsInt() : 0) + point;
            call.user.addProperty("coins", total);

            JsonObject entry = new JsonObject();
            entry.addProperty("user_id", call.user.get("id").getAsInt());
            entry.add("activity", activity.get("activity_code"));
            entry.addProperty("point", point);
            entry.addProperty("created_at", Pages.now());
            store.list("loyalty_history").add(entry);

            JsonObject response = new JsonObject();
            response.add("activity", activity.get("activity_code"));
            response.addProperty("user_id", call.user.get("id").getAsInt());
            response.addProperty("total_point", total);
            response.addProperty("point", point);
            return Reply.ok("You earned " + point + " NET.Coins: " + activity.get("name").getAsString(), response);
        });
    }
}
