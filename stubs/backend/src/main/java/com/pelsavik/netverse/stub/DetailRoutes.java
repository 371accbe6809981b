/*
 * Part of the stand-in for the app's backend server (see StubBackend): the video and web-series
 * pages — details, seasons and episodes, related videos, likes, comments and replies, playlists,
 * the watch history the pages record, and the device-limited playback check (heart-beat).
 *
 * Per-user state lives on the user: "likes" and "dislikes" (video ids), the "history" and
 * "favourites" the Home rails read too (see HomeRoutes), "playing_sessions" (bearer tokens of the
 * devices playing now). A user's "restriction" ("player") and "device_limit" (default 1) limit how many devices may
 * play at once. Comments and playlists are collections of their own.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class DetailRoutes implements Routes {

    private static final int PER_PAGE = 10;

    private Store store;

    @Override
    public void register(StubBackend backend, Store store) {
        this.store = store;
        backend.route("GET", "mediadetails/api/v3/videos/{id}/{slug}", this::details);
        backend.route("POST", "mediadetails/api/v3/videos/seasons/{id}", call -> {
            JsonObject video = video(call.param("id"));
            if (video == null) {
                return Reply.error(404, "Video not found");
            }
            JsonObject user = new JsonObject();
            user.add("related", relatedPage(video, call.arg("order", "asc"), call.user));
            return Reply.ok(user);
        });
        backend.route("GET", "medias/api/v2/season_videos/{id}/{season}", call -> seasonPage(call, false));
        backend.route("GET", "medias/api/v2/webseason_videos/{id}/{season}", call -> seasonPage(call, true));
        backend.route("POST", "medias/api/v2/videosRelatedTrending", call -> {
            JsonObject video = video(call.arg("id", ""));
            String playlistId = call.arg("playlist_id", "");
            JsonObject playlist = playlistId.isEmpty() ? null : store.find("playlists", "_id", playlistId);
            List<JsonObject> list = playlist != null ? videosOf(playlist) : video != null ? related(video) : new ArrayList<>();
            return Reply.ok(Pages.page(cards(list, call.user), call.intArg("page", 1), PER_PAGE));
        });
        registerSeries(backend);
        registerLikesAndComments(backend);
        registerPlaylists(backend);
        registerWatching(backend);
    }

    // --- details ---------------------------------------------------------------------------

    private Reply details(Call call) {
        JsonObject video = video(call.param("id"));
        if (video == null) {
            return Reply.error(404, "Video not found");
        }
        int id = video.get("id").getAsInt();
        JsonObject user = new JsonObject();
        user.add("video_info", videoInfo(video, call.user));
        user.addProperty("server_time", Pages.now());
        user.addProperty("is_subscribed", store.isPaid(call.user) ? 1 : 0);
        // The ad breaks the catalogue gives the video, as the player settings rows the app reads.
        user.add("jw_ads_detail", video.has("jw_ads_detail") ? video.get("jw_ads_detail") : new JsonArray());
        if (video.has("instream_ads")) {
            user.add("instream_ads", video.get("instream_ads"));
        }
        // The viewer's rental of a video sold on its own (see PaymentRoutes).
        user.add("payment_info", PaymentRoutes.paymentInfo(store, call.user, video));
        user.add("related", relatedPage(video, "asc", call.user));
        String trailer = str(video, "trailer_hls_url");
        if (!trailer.isEmpty()) {
            user.addProperty("video_trailer", trailer);
        }
        JsonObject series = seriesOf(video);
        if (series != null) {
            JsonArray seasons = new JsonArray();
            for (JsonElement s : series.getAsJsonArray("seasons")) {
                seasons.add(seasonCard(s.getAsJsonObject()));
            }
            user.add("seasons", seasons);
            JsonObject next = nextEpisode(video);
            if (next != null) {
                JsonObject n = card(next, call.user);
                n.addProperty("seconds_to_next_episode", 10);
                n.addProperty("countdown_to_next_episode", 10);
                n.addProperty("parse_season_name", str(next, "season_name"));
                n.addProperty("parse_episode_order", "Episode " + intOf(next, "episode_order"));
                user.add("next_episode", n);
            }
        }
        JsonObject watched = historyEntry(call.user, id);
        if (watched != null) {
            JsonObject resume = new JsonObject();
            double seconds = watched.get("seconds").getAsDouble();
            int length = intOf(video, "video_duration_seconds");
            resume.addProperty("seconds", seconds);
            resume.addProperty("progress_percentage", length > 0 ? (int) Math.min(100, seconds * 100 / length) : 0);
            user.add("continue_watching_detail", resume);
        }
        return Reply.ok(user);
    }

    /** The video as the app's VideoDetails reads it, for this user. */
    private JsonObject videoInfo(JsonObject video, JsonObject user) {
        JsonObject v = card(video, user);
        int id = video.get("id").getAsInt();
        int season = intOf(video, "season_id");
        v.addProperty("season_id", season == 0 ? "" : String.valueOf(season));
        String price = str(video, "price");
        if (!price.isEmpty()) {
            v.addProperty("price", Double.parseDouble(price));
        }
        if (!v.has("scheduledStartTime")) {
            v.addProperty("scheduledStartTime", "");
        }
        if (!v.has("auto_play")) {
            v.addProperty("auto_play", 1);
        }
        v.addProperty("is_like", marked(user, "likes", id) ? 1 : 0);
        v.addProperty("is_dislike", marked(user, "dislikes", id) ? 1 : 0);
        v.addProperty("like_count", intOf(video, "like_count") + countMarks("likes", id));
        v.addProperty("dislike_count", intOf(video, "dislike_count") + countMarks("dislikes", id));
        v.addProperty("comments_count", comments(id, 0).size());
        JsonObject genre = new JsonObject();
        genre.addProperty("id", intOf(video, "genre_id"));
        genre.addProperty("name", str(video, "genre_name"));
        v.add("genre", genre);
        JsonObject category = genre.deepCopy();
        category.addProperty("title", str(video, "genre_name"));
        category.addProperty("default_order", "asc");
        JsonArray categories = new JsonArray();
        categories.add(category);
        v.add("categories", categories);
        JsonObject subtitle = new JsonObject();
        subtitle.addProperty("base_url", "{base}/subtitles/");
        subtitle.add("subtitle_list", new JsonArray());
        v.add("subtitle", subtitle);
        return v;
    }

    /** The video as a list item (the app's HomePageData). */
    private JsonObject card(JsonObject video, JsonObject user) {
        JsonObject v = video.deepCopy();
        v.remove("price");
        v.remove("season_id");
        int id = v.get("id").getAsInt();
        v.addProperty("is_favourite", marked(user, "favourites", id) ? 1 : 0);
        v.addProperty("is_subscribed", store.isPaid(user) ? 1 : 0);
        JsonObject program = new JsonObject();
        JsonObject series = seriesOf(video);
        program.addProperty("thumbnail_image", str(series != null ? series : video, "thumbnail_image"));
        program.addProperty("is_single_video", series == null ? 1 : 0);
        program.addProperty("video_genre_name", str(video, "video_genre_name"));
        v.add("program_detail", program);
        return v;
    }

    private JsonArray cards(List<JsonObject> videos, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject v : videos) {
            out.add(card(v, user));
        }
        return out;
    }

    // --- catalogue -------------------------------------------------------------------------

    private JsonObject video(String id) {
        try {
            int n = Integer.parseInt(id.trim());
            JsonObject v = store.findById("videos", n);
            return v != null ? v : store.findById("live", n);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private JsonObject seriesOf(JsonObject video) {
        return video.has("series_id") ? store.findById("series", video.get("series_id").getAsInt()) : null;
    }

    private JsonObject seasonOf(JsonObject video) {
        return season(intOf(video, "season_id"));
    }

    private JsonObject season(int seasonId) {
        for (JsonElement s : store.list("series")) {
            for (JsonElement season : s.getAsJsonObject().getAsJsonArray("seasons")) {
                if (season.getAsJsonObject().get("id").getAsInt() == seasonId) {
                    return season.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static JsonObject seasonCard(JsonObject season) {
        JsonObject s = season.deepCopy();
        s.remove("episodes");
        return s;
    }

    /** The season's episodes by episode order, "desc" for the latest first. */
    private List<JsonObject> episodes(JsonObject season, String order) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : season.getAsJsonArray("episodes")) {
            JsonObject v = store.findById("videos", e.getAsInt());
            if (v != null) {
                list.add(v);
            }
        }
        list.sort(Comparator.comparingInt(v -> intOf(v, "episode_order")));
        if ("desc".equals(order)) {
            Collections.reverse(list);
        }
        return list;
    }

    private JsonObject nextEpisode(JsonObject video) {
        JsonObject series = seriesOf(video);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement s : series.getAsJsonArray("seasons")) {
            all.addAll(episodes(s.getAsJsonObject(), "asc"));
        }
        for (int i = 0; i < all.size() - 1; i++) {
            if (all.get(i).get("id").getAsInt() == video.get("id").getAsInt()) {
                return all.get(i + 1);
            }
        }
        return null;
    }

    /** The first page of what the pages list under a video: its season's episodes, else related videos. */
    private JsonObject relatedPage(JsonObject video, String order, JsonObject user) {
        JsonObject season = seasonOf(video);
        return Pages.page(cards(season != null ? episodes(season, order) : related(video), user), 1, PER_PAGE);
    }

    /** The other single videos, those of the video's genre first. */
    private List<JsonObject> related(JsonObject video) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : store.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (intOf(v, "is_single_video") == 1 && v.get("id").getAsInt() != video.get("id").getAsInt()) {
                list.add(v);
            }
        }
        list.sort(Comparator.comparingInt((JsonObject v) -> intOf(v, "genre_id") == intOf(video, "genre_id") ? 0 : 1));
        return list;
    }

    /** A page of a season's episodes; a season the server doesn't know means the video's own. */
    private Reply seasonPage(Call call, boolean withFirstEpisode) {
        JsonObject season = season(intOf(call.pathParams, "season"));
        JsonObject video = video(call.param("id"));
        if (season == null && video != null) {
            season = seasonOf(video);
        }
        if (season == null) {
            return Reply.error(404, "Season not found");
        }
        JsonObject user = new JsonObject();
        List<JsonObject> list = episodes(season, call.arg("order", "asc"));
        user.add("season_list", Pages.page(cards(list, call.user), call.intArg("page", 1), PER_PAGE));
        if (withFirstEpisode && !list.isEmpty()) {
            user.add("first_episode_season", card(episodes(season, "asc").get(0), call.user));
        }
        return Reply.ok(user);
    }

    private void registerSeries(StubBackend backend) {
        backend.route("GET", "medias/api/v3/webseries/{id}", call -> {
            JsonObject series = store.findById("series", intOf(call.pathParams, "id"));
            if (series == null) {
                return Reply.error(404, "Series not found");
            }
            JsonObject detail = series.deepCopy();
            detail.remove("seasons");
            detail.addProperty("tv_thumbnail_image", str(series, "thumbnail_image"));
            JsonObject genre = new JsonObject();
            genre.addProperty("id", intOf(series, "genre_id"));
            genre.addProperty("name", str(series, "genre_name"));
            detail.add("genre", genre);
            JsonObject info = new JsonObject();
            info.addProperty("default_order", "asc");
            info.add("webseries_detail", detail);
            JsonObject user = new JsonObject();
            user.add("webseries_info", info);
            return Reply.ok(user);
        });
        backend.route("GET", "medias/api/v3/series-season/{id}", call -> {
            JsonObject series = store.findById("series", intOf(call.pathParams, "id"));
            if (series == null) {
                return Reply.error(404, "Series not found");
            }
            JsonArray seasons = new JsonArray();
            for (JsonElement s : series.getAsJsonArray("seasons")) {
                seasons.add(seasonCard(s.getAsJsonObject()));
            }
            JsonObject user = new JsonObject();
            user.add("seasons", seasons);
            return Reply.ok(user);
        });
        backend.route("GET", "medias/api/v3/series-related/{id}", call -> {
            JsonObject series = store.findById("series", intOf(call.pathParams, "id"));
            if (series == null) {
                return Reply.error(404, "Series not found");
            }
            JsonObject first = series.getAsJsonArray("seasons").get(0).getAsJsonObject();
            JsonObject user = new JsonObject();
            user.add("related", Pages.page(cards(episodes(first, call.arg("order", "asc")), call.user), 1, PER_PAGE));
            List<JsonObject> asc = episodes(first, "asc");
            if (!asc.isEmpty()) {
                user.add("first_episode_season", card(asc.get(0), call.user));
            }
            return Reply.ok(user);
        });
    }

    // --- likes and comments ----------------------------------------------------------------

    private void registerLikesAndComments(StubBackend backend) {
        backend.route("POST", "useractions/api/v2/like", call -> mark(call, "likes", "dislikes", "liked"));
        backend.route("POST", "useractions/api/v2/dislike", call -> mark(call, "dislikes", "likes", "disliked"));

        backend.route("GET", "useractions/api/v2/getvideoComments", call -> {
            List<JsonObject> list = comments(call.intArg("video_id", 0), 0);
            list.sort(Comparator.comparingInt((JsonObject c) -> c.get("id").getAsInt()).reversed());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : list) {
                rows.add(commentRow(c));
            }
            return Reply.ok(Pages.page(toArray(rows), call.intArg("page", 1), PER_PAGE));
        });
        backend.route("POST", "useractions/api/v2/videoComments", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String text = call.arg("comment", "").trim();
            int videoId = call.intArg("video_id", 0);
            int parentId = call.intArg("parent_id", 0);
            if (text.isEmpty() || video(String.valueOf(videoId)) == null
                    || parentId != 0 && store.findById("comments", parentId) == null) {
                return Reply.error(422, "The comment could not be saved.");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", store.newId());
            c.addProperty("video_id", videoId);
            c.addProperty("user_id", call.user.get("id").getAsInt());
            c.addProperty("parent_id", parentId);
            c.addProperty("comment", text);
            c.addProperty("created_at", Pages.now());
            store.list("comments").add(c);
            return Reply.ok(parentId == 0 ? "Comment posted" : "Reply posted", commentRow(c));
        });
        backend.route("DELETE", "useractions/api/v2/videoComments/{id}", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject c = store.findById("comments", intOf(call.pathParams, "id"));
            if (c == null) {
                return Reply.error(404, "Comment not found");
            }
            if (c.get("user_id").getAsInt() != call.user.get("id").getAsInt()) {
                return Reply.error(403, "You can only delete your own comments");
            }
            int id = c.get("id").getAsInt();
            store.list("comments").remove(c);
            store.list("comments").asList().removeIf(e -> e.getAsJsonObject().get("parent_id").getAsInt() == id);
            return Reply.ok("Comment deleted", null);
        });
        backend.route("GET", "useractions/api/v2/replyComments/{id}", call -> {
            JsonObject c = store.findById("comments", intOf(call.pathParams, "id"));
            if (c == null) {
                return Reply.error(404, "Comment not found");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject r : comments(c.get("video_id").getAsInt(), c.get("id").getAsInt())) {
                rows.add(commentRow(r));
            }
            JsonObject thread = commentRow(c);
            thread.add("reply_comment", Pages.page(toArray(rows), call.intArg("page", 1), PER_PAGE));
            JsonObject user = new JsonObject();
            user.add("reply_list", thread);
            return Reply.ok(user);
        });
    }

    /** Sets (status 1) or clears (0) the user's mark on a video; setting one clears the other. */
    private Reply mark(Call call, String list, String opposite, String word) {
        if (call.user == null) {
            return Reply.unauthorized();
        }
        int videoId = call.intArg("video_id", 0);
        if (video(String.valueOf(videoId)) == null) {
            return Reply.error(404, "Video not found");
        }
        JsonArray marks = userList(call.user, list);
        marks.remove(new JsonPrimitive(videoId));
        if (call.intArg("status", 0) == 1) {
            marks.add(videoId);
            userList(call.user, opposite).remove(new JsonPrimitive(videoId));
            return Reply.ok("You " + word + " this video", null);
        }
        return Reply.ok("Removed", null);
    }

    /** Comments on a video under a parent (0 = top level), oldest first. */
    private List<JsonObject> comments(int videoId, int parentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("video_id").getAsInt() == videoId && c.get("parent_id").getAsInt() == parentId) {
                out.add(c);
            }
        }
        return out;
    }

    /** A comment as the app's Data reads it. */
    private JsonObject commentRow(JsonObject c) {
        JsonObject row = new JsonObject();
        row.addProperty("id", c.get("id").getAsInt());
        row.addProperty("_id", c.get("id").getAsString());
        row.addProperty("comment", c.get("comment").getAsString());
        row.addProperty("created_at", c.get("created_at").getAsString());
        row.addProperty("user_type", "customer");
        JsonObject author = store.findById("users", c.get("user_id").getAsInt());
        JsonObject customer = new JsonObject();
        customer.addProperty("id", c.get("user_id").getAsInt());
        customer.addProperty("name", author == null ? "Viewer" : str(author, "name"));
        customer.addProperty("profile_picture", author == null ? "" : str(author, "profile_picture"));
        row.add("customer", customer);
        JsonObject replies = new JsonObject();
        replies.addProperty("total", comments(c.get("video_id").getAsInt(), c.get("id").getAsInt()).size());
        row.add("reply_comment", replies);
        return row;
    }

    // --- playlists -------------------------------------------------------------------------

    private void registerPlaylists(StubBackend backend) {
        backend.route("GET", "useractions/api/v2/create_playlist", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            int videoId = call.intArg("video_id", 0);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : playlists(call.user)) {
                JsonObject row = p.deepCopy();
                row.remove("videos");
                row.addProperty("video_count", p.getAsJsonArray("videos").size());
                row.addProperty("is_added", p.getAsJsonArray("videos").contains(new JsonPrimitive(videoId)) ? 1 : 0);
                rows.add(row);
            }
            JsonObject user = new JsonObject();
            user.add("my_playlist", Pages.page(toArray(rows), call.intArg("page", 1), PER_PAGE));
            return Reply.ok(user);
        });
        backend.route("POST", "useractions/api/v2/create_playlist", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String name = call.arg("name", "").trim();
            String id = call.arg("id", "");
            JsonObject playlist;
            if (id.isEmpty()) {
                if (name.isEmpty()) {
                    return Reply.error(422, "The name field is required.");
                }
                playlist = new JsonObject();
                playlist.addProperty("_id", "pl" + store.newId());
                playlist.addProperty("user_id", call.user.get("id").getAsString());
                playlist.addProperty("name", name);
                playlist.addProperty("slug", name.toLowerCase().replaceAll("[^a-z0-9]+", "-"));
                playlist.addProperty("is_active", 1);
                playlist.addProperty("created_at", Pages.now());
                playlist.add("videos", new JsonArray());
                store.list("playlists").add(playlist);
            } else {
                playlist = ownPlaylist(call.user, id);
                if (playlist == null) {
                    return Reply.error(404, "Playlist not found");
                }
                if (!name.isEmpty()) {
                    playlist.addProperty("name", name);
                }
            }
            boolean added = false;
            for (String v : call.arg("videos", "").split(",")) {
                JsonObject video = video(v);
                JsonArray videos = playlist.getAsJsonArray("videos");
                if (video != null && !videos.contains(video.get("id"))) {
                    videos.add(video.get("id").getAsInt());
                    playlist.addProperty("poster_image", str(video, "poster_image"));
                    added = true;
                }
            }
            return Reply.ok(id.isEmpty() ? "Playlist created" : added ? "Video added to playlist" : "Playlist updated", null);
        });
        backend.route("DELETE", "useractions/api/v2/create_playlist", call -> {
            JsonObject playlist = call.user == null ? null : ownPlaylist(call.user, call.arg("playlist_id", ""));
            if (playlist == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "Playlist not found");
            }
            store.list("playlists").remove(playlist);
            return Reply.ok("Playlist deleted", null);
        });
        backend.route("GET", "useractions/api/v2/create_playlist_videos", call -> {
            JsonObject playlist = call.user == null ? null : ownPlaylist(call.user, call.arg("playlist_id", ""));
            if (playlist == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "Playlist not found");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject v : videosOf(playlist)) {
                JsonObject row = new JsonObject();
                row.addProperty("_id", playlist.get("_id").getAsString() + "-" + v.get("id").getAsInt());
                row.addProperty("playlist_id", playlist.get("_id").getAsString());
                row.addProperty("video_id", v.get("id").getAsString());
                row.addProperty("is_active", 1);
                row.add("video", card(v, call.user));
                rows.add(row);
            }
            JsonObject user = new JsonObject();
            user.add("playlist_videos", Pages.page(toArray(rows), call.intArg("page", 1), PER_PAGE));
            return Reply.ok(user);
        });
        backend.route("DELETE", "useractions/api/v2/create_playlist_videos", call -> {
            JsonObject playlist = call.user == null ? null : ownPlaylist(call.user, call.arg("playlist_id", ""));
            if (playlist == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "Playlist not found");
            }
            boolean removed = playlist.getAsJsonArray("videos").remove(new JsonPrimitive(call.intArg("video_id", 0)));
            return removed ? Reply.ok("Video removed from playlist", null) : Reply.error(404, "The video is not in this playlist");
        });
    }

    private List<JsonObject> playlists(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : store.list("playlists")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(user.get("id").getAsString())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private JsonObject ownPlaylist(JsonObject user, String id) {
        for (JsonObject p : playlists(user)) {
            if (p.get("_id").getAsString().equals(id)) {
                return p;
            }
        }
        return null;
    }

    private List<JsonObject> videosOf(JsonObject playlist) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : playlist.getAsJsonArray("videos")) {
            JsonObject v = video(id.getAsString());
            if (v != null) {
                out.add(v);
            }
        }
        return out;
    }

    // --- watching: history, analytics, device limit ----------------------------------------

    private void registerWatching(StubBackend backend) {
        backend.route("GET", "medias/api/v2/watchvideo/{id}", call -> {
            JsonObject video = video(call.param("id"));
            if (video == null) {
                return Reply.error(404, "Video not found");
            }
            if (call.user != null) {
                startPlaying(call);
                record(call.user, video.get("id").getAsInt(), null);
            }
            JsonObject slug = new JsonObject();
            JsonObject next = seriesOf(video) == null ? null : nextEpisode(video);
            if (next != null) {
                JsonObject n = new JsonObject();
                n.addProperty("id", next.get("id").getAsInt());
                slug.add("next_episode_slug", n);
            }
            JsonObject user = new JsonObject();
            user.add("videos", slug);
            return Reply.ok("Video added to recently viewed", user);
        });
        // A guest's views are not recorded; the answer is still a success, as the app expects.
        backend.route("POST", "analytics/api/v2/videoanalytics", call -> {
            JsonObject video = video(call.arg("video_slug", ""));
            if (video == null) {
                return Reply.error(404, "Video not found");
            }
            if (call.user != null && call.intArg("isWatchHistoryActive", 1) == 1) {
                record(call.user, video.get("id").getAsInt(), (double) call.intArg("seconds", 0));
            }
            return Reply.ok("Analytics saved", null);
        });
        backend.route("POST", "medias/api/v2/heart-beat", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            return keepPlaying(call) ? Reply.ok("Heart beat received", null)
                    : Reply.error(403, "This account is already playing on its allowed number of devices");
        });
        backend.route("POST", "medias/api/v2/stop-heart-beat", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            userList(call.user, "playing_sessions").remove(new JsonPrimitive(call.token));
            return Reply.ok("Heart beat stopped", null);
        });
        backend.route("GET", "medias/api/v2/can-download-video", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject user = new JsonObject();
            JsonArray playing = userList(call.user, "playing_sessions");
            user.addProperty("can_download", !"player".equals(str(call.user, "restriction"))
                    || playing.contains(new JsonPrimitive(call.token)) || playing.size() < deviceLimitOf(call.user));
            return Reply.ok(user);
        });
    }

    /**
     * A device that starts a video takes one of the user's slots; past the limit, the device that
     * has played longest loses its slot (its next heart-beat is refused).
     */
    private void startPlaying(Call call) {
        if ("player".equals(str(call.user, "restriction"))) {
            JsonArray playing = userList(call.user, "playing_sessions");
            playing.remove(new JsonPrimitive(call.token));
            playing.add(call.token);
            while (playing.size() > deviceLimitOf(call.user)) {
                playing.remove(0);
            }
        }
    }

    /** A heart-beat keeps a slot the device holds, or takes a free one. */
    private boolean keepPlaying(Call call) {
        if (!"player".equals(str(call.user, "restriction"))) {
            return true;
        }
        JsonArray playing = userList(call.user, "playing_sessions");
        if (playing.contains(new JsonPrimitive(call.token))) {
            return true;
        }
        if (playing.size() >= deviceLimitOf(call.user)) {
            return false;
        }
        playing.add(call.token);
        return true;
    }

    private static int deviceLimitOf(JsonObject user) {
        return user.has("device_limit") ? user.get("device_limit").getAsInt() : 1;
    }

    /** Moves the video to the end of the user's history (latest last), with the seconds watched if given. */
    private void record(JsonObject user, int videoId, Double seconds) {
        JsonArray history = HomeRoutes.history(user);
        JsonObject entry = historyEntry(user, videoId);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("video_id", videoId);
            entry.addProperty("seconds", 0);
        } else {
            history.remove(entry);
        }
        if (seconds != null) {
            entry.addProperty("seconds", seconds);
        }
        history.add(entry);
    }

    private JsonObject historyEntry(JsonObject user, int videoId) {
        if (user == null) {
            return null;
        }
        for (JsonElement e : HomeRoutes.history(user)) {
            if (e.getAsJsonObject().get("video_id").getAsInt() == videoId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // --- helpers ---------------------------------------------------------------------------

    private static JsonArray userList(JsonObject user, String name) {
        if (!user.has(name)) {
            user.add(name, new JsonArray());
        }
        return user.getAsJsonArray(name);
    }

    private static boolean marked(JsonObject user, String list, int videoId) {
        return user != null && user.has(list) && user.getAsJsonArray(list).contains(new JsonPrimitive(videoId));
    }

    private int countMarks(String list, int videoId) {
        int n = 0;
        for (JsonElement u : store.list("users")) {
            n += marked(u.getAsJsonObject(), list, videoId) ? 1 : 0;
        }
        return n;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    private static int intOf(JsonObject o, String key) {
        try {
            return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int intOf(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
