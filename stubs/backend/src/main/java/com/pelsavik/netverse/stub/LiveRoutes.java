/*
 * Part of the stand-in for the app's backend server (see StubBackend): the Live tab — the streams
 * live now, the upcoming ones (paged), the live banners — and the media server's viewer count (Ant Media's REST API, served under StubBackend.LIVE_COUNT_PREFIX).
 *
 * State: the catalogue's "live" items; one is live now while its is_live is 1, and upcoming while
 * it is not live yet and its scheduledStartTime is after the server's clock. "live_banners" ({video_id, app_banner_url}) name the live items
 * the banner shows. "broadcasts" ({stream_id, webrtc_viewers, hls_viewers, rtmp_viewers}) are the
 * viewers the media server counts on each stream; a test changes them through store().
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class LiveRoutes implements Routes {

    private static final int PER_PAGE = 10;

    private Store store;

    @Override
    public void register(StubBackend backend, Store store) {
        this.store = store;
        backend.route("GET", "medias/api/v2/livevideos", call -> {
            JsonObject user = new JsonObject();
            user.add("current_live_videos", liveNow());
            user.add("upcoming_live_videos", Pages.page(upcoming(), 1, PER_PAGE));
            user.add("banner", Pages.page(banners(), 1, PER_PAGE));
            user.addProperty("server_time", Pages.now());
            return Reply.ok(user);
        });
        backend.route("GET", "medias/api/v2/live_more_videos", call -> {
            JsonObject user = new JsonObject();
            user.add("upcoming_live_videos", Pages.page(upcoming(), call.intArg("page", 1), PER_PAGE));
            user.addProperty("server_time", Pages.now());
            return Reply.ok(user);
        });
        backend.route("GET", StubBackend.LIVE_COUNT_PREFIX + "rest/v2/broadcasts/{stream_id}/broadcast-statistics", call -> {
            // As the media server does, a stream it doesn't have counts -1 on every protocol.
            JsonObject broadcast = store.find("broadcasts", "stream_id", call.param("stream_id"));
            JsonObject statistics = new JsonObject();
            statistics.addProperty("totalRTMPWatchersCount", count(broadcast, "rtmp_viewers"));
            statistics.addProperty("totalHLSWatchersCount", count(broadcast, "hls_viewers"));
            statistics.addProperty("totalWebRTCWatchersCount", count(broadcast, "webrtc_viewers"));
            return Reply.raw(statistics);
        });
    }

    private static int count(JsonObject broadcast, String field) {
        if (broadcast == null) {
            return -1;
        }
        return broadcast.has(field) ? broadcast.get(field).getAsInt() : 0;
    }

    private static boolean live(JsonObject item) {
        return item.has("is_live") && item.get("is_live").getAsInt() == 1;
    }

    /** Not live yet, and its start after the server's clock (the same text format sorts by time). */
    private static boolean upcoming(JsonObject item) {
        String start = item.has("scheduledStartTime") ? item.get("scheduledStartTime").getAsString() : "";
        return !live(item) && !start.isEmpty() && start.compareTo(Pages.now()) > 0;
    }

    private JsonArray liveNow() {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("live")) {
            if (live(e.getAsJsonObject())) {
                out.add(e.deepCopy());
            }
        }
        return out;
    }

    /** The upcoming items, soonest first. */
    private JsonArray upcoming() {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : store.list("live")) {
            if (upcoming(e.getAsJsonObject())) {
                items.add(e.getAsJsonObject());
            }
        }
        items.sort(Comparator.comparing(o -> o.get("scheduledStartTime").getAsString()));
        JsonArray out = new JsonArray();
        items.forEach(o -> out.add(o.deepCopy()));
        return out;
    }

    private JsonArray banners() {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("live_banners")) {
            JsonObject banner = e.getAsJsonObject();
            JsonObject item = store.findById("live", banner.get("video_id").getAsInt());
            if (item != null) {
                JsonObject b = item.deepCopy();
                b.add("app_banner_url", banner.get("app_banner_url"));
                out.add(b);
            }
        }
        return out;
    }
}
