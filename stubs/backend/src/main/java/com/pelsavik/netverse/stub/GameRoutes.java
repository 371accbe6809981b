/*
 * Part of the stand-in for the app's backend server (see StubBackend): the HTML5 games (the game's
 * detail, the player's code that the game URL carries) and the game page itself, a plain page.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class GameRoutes implements Routes {

    @Override
    public void register(StubBackend backend, Store store) {
        backend.route("GET", "medias/api/v2/games/{gameId}", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject game = store.find("games", "id", call.param("gameId"));
            if (game == null) {
                return Reply.error(404, "Game not found.");
            }
            JsonObject response = new JsonObject();
            for (String key : new String[]{"game_url", "title", "slug"}) {
                response.add(key, game.get(key));
            }
            return Reply.ok(response);
        });

        // The player's code, which the app appends to the game URL; its message is a list.
        backend.route("GET", "users/api/v2/qrcode", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String code = AccountRoutes.profile(store, call.user).get("unique_id").getAsString();
            JsonObject response = new JsonObject();
            response.addProperty("data", code);
            response.addProperty("qr_code", "{base}/images/qr-" + code + ".png");
            JsonObject body = Reply.envelope(200, null, false);
            JsonArray message = new JsonArray();
            message.add("Success");
            body.add("message", message);
            body.add("response", response);
            return Reply.raw(body);
        });

        // The game page: a room for the player; "Invite" hands the room code to the app's bridge.
        backend.route("GET", "games/{slug}/play", call -> {
            JsonObject game = store.find("games", "slug", call.param("slug"));
            if (game == null) {
                return Reply.error(404, "Game not found.");
            }
            String player = escape(call.arg("player", ""));
            String room = call.arg("roomCode", "");
            String code = room.isEmpty() ? "R" + Integer.toString(store.newId(), 36).toUpperCase() : escape(room);
            return Reply.page("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + escape(game.get("title").getAsString())
                    + "</title></head>\n<body>\n<h1>" + escape(game.get("title").getAsString()) + "</h1>\n"
                    + "<p>Player " + player + (room.isEmpty() ? ", new room " : ", joined room ") + code + "</p>\n"
                    + "<button onclick=\"if (window.Android) Android.roomCode('" + code + "')\">Invite a friend</button>\n"
                    + "</body></html>\n");
        });
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
