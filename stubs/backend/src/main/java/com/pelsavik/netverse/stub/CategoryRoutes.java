/*
 * Part of the stand-in for the app's backend server (see StubBackend): the genre list, a genre's
 * sections (new, popular, all) and their further pages, search, the category screens (a category's
 * own, sub-category and genre rows) and the web-series category screens. Everything is computed
 * from the shared catalogue and the video categories of categories.json.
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

    /** Items a page in the rows of the genre and category screens. */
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

        // The category screen: section 1 holds the category's own row, section 2 the rows of its
        // sub-categories and of the genres among its videos.
        backend.route("GET", "medias/api/v2/home_category_videos", call -> {
            JsonObject category = store.findById("video_categories", call.intArg("category", 0));
            if (category == null) {
                return Reply.error(404, "Category not found");
            }
            JsonObject user = new JsonObject();
            if ("1".equals(call.arg("section", "1"))) {
                JsonArray main = new JsonArray();
                main.add(row(category.get("id").getAsInt(), "title", text(category, "title"), "main",
                        categoryVideos(category), 1));
                user.add("main", main);
            } else {
                JsonArray children = new JsonArray();
                for (JsonElement e : store.list("video_categories")) {
                    JsonObject child = e.getAsJsonObject();
                    if (child.get("parent_id").getAsInt() == category.get("id").getAsInt()) {
                        children.add(row(child.get("id").getAsInt(), "title", text(child, "title"), "subcategory",
                                categoryVideos(child), 1));
                    }
                }
                JsonArray family = familyVideos(category);
                JsonArray genres = new JsonArray();
                for (JsonElement e : store.list("genres")) {
                    JsonObject genre = e.getAsJsonObject();
                    JsonArray videos = ofGenre(family, genre.get("id").getAsInt());
                    if (videos.size() > 0) {
                        genres.add(row(genre.get("id").getAsInt(), "name", text(genre, "name"), "genre", videos, 1));
                    }
                }
                user.add("category_videos", children);
                user.add("genre_videos", genres);
            }
            return Reply.ok(user);
        });
        backend.route("GET", "medias/api/v2/more_category_videos", call -> {
            JsonObject category = store.findById("video_categories", call.intArg("category", 0));
            if (category == null) {
                return Reply.error(404, "Category not found");
            }
            int page = call.intArg("page", 1);
            JsonObject user = new JsonObject();
            String genre = call.arg("genre", "");
            if (genre.isEmpty()) {
                user.add("more_category_videos", row(category.get("id").getAsInt(), "title", text(category, "title"),
                        call.arg("type", ""), categoryVideos(category), page));
            } else {
                JsonObject g = store.findById("genres", parse(genre));
                if (g == null) {
                    return Reply.error(404, "Genre not found");
                }
                user.add("more_category_videos", row(g.get("id").getAsInt(), "name", text(g, "name"), "genre",
                        ofGenre(familyVideos(category), g.get("id").getAsInt()), page));
            }
            return Reply.ok(user);
        });

        // The web-series category screen: section 1 holds the category's row, section 2 a row a
        // genre among its series.
        backend.route("GET", "medias/api/v2/childWebseries/{category}", call -> {
            JsonObject category = store.findById("video_categories", parse(call.param("category")));
            if (category == null) {
                return Reply.error(404, "Category not found");
            }
            int page = call.intArg("page", 1);
            JsonObject user = new JsonObject();
            if ("1".equals(call.arg("section", "1"))) {
                JsonObject main = Pages.page(categorySeries(category), page, ROW_PAGE);
                main.addProperty("category_name", text(category, "title"));
                JsonArray list = new JsonArray();
                list.add(main);
                user.add("main_webseries", list);
            } else {
                JsonArray allSeries = categorySeries(category);
                JsonArray genres = new JsonArray();
                for (JsonElement e : store.list("genres")) {
                    JsonArray series = ofGenre(allSeries, e.getAsJsonObject().get("id").getAsInt());
                    if (series.size() > 0) {
                        genres.add(seriesRow(e.getAsJsonObject(), series, page));
                    }
                }
                user.add("genre_webseries", genres);
            }
            return Reply.ok(user);
        });
        backend.route("GET", "medias/api/v2/more_child_webseries", call -> {
            JsonObject category = store.findById("video_categories", call.intArg("category", 0));
            JsonObject genre = store.findById("genres", call.intArg("genre", 0));
            if (category == null || genre == null) {
                return Reply.error(404, "Category not found");
            }
            JsonObject user = new JsonObject();
            user.add("more_webseries", seriesRow(genre,
                    ofGenre(categorySeries(category), genre.get("id").getAsInt()), call.intArg("page", 1)));
            return Reply.ok(user);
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

    /** A category's videos as its rows list them: a single video has no episode order. */
    private JsonArray categoryVideos(JsonObject category) {
        JsonArray videos = new JsonArray();
        if (category.has("videos")) {
            for (JsonElement id : category.getAsJsonArray("videos")) {
                JsonObject v = store.findById("videos", id.getAsInt());
                if (v != null) {
                    JsonObject item = v.deepCopy();
                    if (v.get("episode_order").getAsInt() == 0) {
                        item.remove("episode_order");
                    }
                    videos.add(item);
                }
            }
        }
        return videos;
    }

    /** The videos of a category and of its sub-categories. */
    private JsonArray familyVideos(JsonObject category) {
        JsonArray videos = categoryVideos(category);
        for (JsonElement e : store.list("video_categories")) {
            if (e.getAsJsonObject().get("parent_id").getAsInt() == category.get("id").getAsInt()) {
                videos.addAll(categoryVideos(e.getAsJsonObject()));
            }
        }
        return videos;
    }

    private JsonArray categorySeries(JsonObject category) {
        JsonArray series = new JsonArray();
        if (category.has("series")) {
            for (JsonElement id : category.getAsJsonArray("series")) {
                JsonObject s = store.findById("series", id.getAsInt());
                if (s != null) {
                    JsonObject item = s.deepCopy();
                    item.remove("seasons");
                    item.addProperty("video_genre_name", text(s, "genre_name"));
                    series.add(item);
                }
            }
        }
        return series;
    }

    private static JsonArray ofGenre(JsonArray items, int genreId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : items) {
            if (e.getAsJsonObject().get("genre_id").getAsInt() == genreId) {
                out.add(e);
            }
        }
        return out;
    }

    /** A row of the category screen: {id, title or name, type, video_list: one page}. */
    private static JsonObject row(int id, String nameKey, String name, String type, JsonArray videos, int page) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty(nameKey, name);
        row.addProperty("type", type);
        row.add("video_list", Pages.page(videos, page, ROW_PAGE));
        return row;
    }

    private static JsonObject seriesRow(JsonObject genre, JsonArray series, int page) {
        JsonObject row = new JsonObject();
        row.add("id", genre.get("id"));
        row.add("name", genre.get("name"));
        row.add("series_list", Pages.page(series, page, ROW_PAGE));
        return row;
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
