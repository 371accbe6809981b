/*
 * Part of the stand-in for the app's backend server (see StubBackend): the genre list, a genre's
 * sections (new, popular, all) and their further pages, and search. Everything is computed from
 * the shared catalogue.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class CategoryRoutes implements Routes {

    /** Items a page in the rows of the genre screens. */
    static final int ROW_PAGE = 5;
    /** Items a page of the genre list and of search results. */
    static final int LIST_PAGE = 10;

    private Store store;

    @Override
    public void register(StubBackend backend, Store store) {
        this.store = store;
        backend.route("GET", "medias/api/v2/genre_list", call -> {
            JsonObject user = new JsonObject();
            user.add("genre_list", Pages.page(store.list("genres"), call.intArg("page", 1), LIST_PAGE));
            return Reply.ok(user);
        });

        // A genre's three sections; the first page comes with the genre page, later ones apart.
        backend.route("GET", "medias/api/v3/genres_new/{id}", call -> firstPage(call.param("id"), "new_video"));
        backend.route("GET", "medias/api/v3/genres_popular/{id}", call -> firstPage(call.param("id"), "popular"));
        backend.route("GET", "medias/api/v2/genres/{id}", call -> firstPage(call.param("id"), "all"));
        backend.route("GET", "medias/api/v2/genres_latest_more", call -> morePage(call, "new_video"));
        backend.route("GET", "medias/api/v2/genres_popular_more", call -> morePage(call, "popular"));
        backend.route("GET", "medias/api/v2/genres_all_video_more", call -> morePage(call, "all"));

        backend.route("GET", "search/elastic/search", call -> {
            String q = call.arg("q", "").trim().toLowerCase(Locale.ROOT);
            JsonArray found = new JsonArray();
            for (JsonElement e : store.list("videos")) {
                JsonObject v = e.getAsJsonObject();
                if (text(v, "title").toLowerCase(Locale.ROOT).contains(q)
                        || text(v, "genre_name").toLowerCase(Locale.ROOT).contains(q)) {
                    found.add(searchItem(v));
                }
            }
            return Reply.ok(Pages.page(found, call.intArg("page", 1), LIST_PAGE));
        });
    }

    private Reply firstPage(String genreId, String section) {
        JsonObject genre = store.findById("genres", parse(genreId));
        if (genre == null) {
            return Reply.error(404, "Genre not found");
        }
        JsonObject user = new JsonObject();
        user.add(section, section(genre, section, 1));
        return Reply.ok(user);
    }

    private Reply morePage(Call call, String section) {
        JsonObject genre = store.findById("genres", call.intArg("genre", 0));
        if (genre == null) {
            return Reply.error(404, "Genre not found");
        }
        return Reply.ok(section(genre, section, call.intArg("page", 1)));
    }

    /** One page of a genre's section: its series (as programs), then its single videos. */
    private JsonObject section(JsonObject genre, String section, int page) {
        int genreId = genre.get("id").getAsInt();
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : store.list("series")) {
            if (e.getAsJsonObject().get("genre_id").getAsInt() == genreId) {
                items.add(program(e.getAsJsonObject()));
            }
        }
        for (JsonElement e : store.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.get("genre_id").getAsInt() == genreId && v.get("is_single_video").getAsInt() == 1) {
                // A genre item reads its price as a number (0: not sold apart).
                JsonObject item = v.deepCopy();
                item.addProperty("price", text(v, "price").isEmpty() ? 0 : v.get("price").getAsInt());
                items.add(item);
            }
        }
        String name;
        if (section.equals("new_video")) {
            items.sort(Comparator.comparing((JsonObject v) -> text(v, "published_on")).reversed());
            name = "New in " + text(genre, "name");
        } else if (section.equals("popular")) {
            items.sort(Comparator.comparingInt((JsonObject v) -> v.get("view_count").getAsInt()).reversed());
            name = "Popular in " + text(genre, "name");
        } else {
            name = "All " + text(genre, "name");
        }
        JsonArray all = new JsonArray();
        items.forEach(all::add);
        JsonObject o = Pages.page(all, page, ROW_PAGE);
        o.addProperty("category_name", name);
        o.addProperty("category_type", 1);
        return o;
    }

    /** A web series as an item of a genre's list: a program, opened on the series page. */
    private JsonObject program(JsonObject series) {
        JsonObject p = series.deepCopy();
        p.remove("seasons");
        int views = 0;
        String latest = "";
        for (JsonElement e : store.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (v.has("series_id") && v.get("series_id").getAsInt() == series.get("id").getAsInt()) {
                views += v.get("view_count").getAsInt();
                latest = text(v, "published_on").compareTo(latest) > 0 ? text(v, "published_on") : latest;
            }
        }
        p.addProperty("is_program", 1);
        p.addProperty("is_single_video", 0);
        p.addProperty("view_count", views);
        p.addProperty("published_on", latest);
        p.addProperty("video_genre_name", text(series, "genre_name"));
        p.addProperty("video_category_name", text(series, "title"));
        JsonObject detail = new JsonObject();
        detail.addProperty("thumbnail_image", text(series, "thumbnail_image"));
        detail.addProperty("is_single_video", 0);
        detail.addProperty("video_genre_name", text(series, "genre_name"));
        p.add("program_detail", detail);
        return p;
    }

    /** A video as a search result; an episode carries its short season and episode labels. */
    private static JsonObject searchItem(JsonObject video) {
        JsonObject item = video.deepCopy();
        if (video.get("episode_order").getAsInt() > 0) {
            String[] season = text(video, "season_name").split(" ");
            item.addProperty("parse_season_name", "S" + season[season.length - 1]);
            item.addProperty("parse_episode_order", "E" + video.get("episode_order").getAsInt());
        }
        return item;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
