/*
 * Part of the stand-in for the app's backend server (see StubBackend): the Home tab — the banner
 * call with the static settings, the hero banners and the popular / new rails; the home page with
 * the for-you, favourites, promotional and genre rails; the genre sections page by page; a rail's
 * further pages; continue watching; the complete-profile check; and the favourite heart.
 *
 * Rails are computed from the shared catalogue and from each user's own lists, kept on the user:
 * "favourites" (video ids, latest last) and "history" ([{video_id, seconds}], latest last).
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class HomeRoutes implements Routes {

    static final String POPULAR = "popular_on_netprime";
    static final String NEW = "new";
    static final String FOR_YOU = "for_you";
    static final String MY_LIST = "my_list";
    static final String PROMOTION = "promotional_ads";
    static final String CONTINUE = "continue_watching";
    static final String HISTORY = "history";

    /** HomeFragment.onLoadMore: "1" pages a genre (home_video_more), "2" a genre's series (home_series_more). */
    private static final String GENRE_SECTION = "1";
    private static final String SERIES_SECTION = "2";

    private Store store;

    @Override
    public void register(StubBackend backend, Store store) {
        this.store = store;

        backend.route("GET", "medias/api/v2/netvers_home_page_banner", call -> {
            JsonObject user = new JsonObject();
            user.add("static_detail", store.list("settings").deepCopy());
            user.add("popular_on_netprime", rail(call.user, POPULAR, 1));
            user.add("new", rail(call.user, NEW, 1));
            JsonObject banner = new JsonObject();
            banner.add("data", heroBanners());
            user.add("banner", banner);
            return Reply.ok(user);
        });

        backend.route("GET", "medias/api/v2/home_page", call -> {
            JsonObject user = new JsonObject();
            if (call.user != null) {
                user.add("statistics", statistics(call.user));
                addIfFilled(user, "for_you", rail(call.user, FOR_YOU, 1));
                addIfFilled(user, "my_list", rail(call.user, MY_LIST, 1));
            }
            addIfFilled(user, "promotional_ads", rail(call.user, PROMOTION, 1));
            List<String[]> sections = sections();
            user.add("home_content", sectionPage(sections, call.user, 1));
            user.addProperty("total_sections", sections.size());
            return Reply.ok(user);
        });

        backend.route("GET", "medias/api/v2/home_page_genre",
                call -> Reply.ok(sectionPage(sections(), call.user, call.intArg("genre_page", 1))));

        backend.route("GET", "medias/api/v2/home_more", call -> {
            String type = call.arg("type", "");
            if (!type.equals(POPULAR) && !type.equals(NEW) && !type.equals(PROMOTION) && call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject page = rail(call.user, type, call.intArg("page", 1));
            return page == null ? Reply.error(404, "No such list: " + type) : Reply.ok(page);
        });

        backend.route("GET", "medias/api/v2/home_video_more", call -> {
            JsonObject section = section(call.user, GENRE_SECTION, call.arg("genre", ""), call.intArg("page", 1));
            return section == null ? Reply.error(404, "No such genre") : Reply.ok(section);
        });

        backend.route("GET", "medias/api/v2/home_series_more", call -> {
            JsonObject section = section(call.user, SERIES_SECTION, call.arg("genre", ""), call.intArg("page", 1));
            return section == null ? Reply.error(404, "No such genre") : Reply.ok(section);
        });

        backend.route("GET", "medias/api/v2/continue_watching", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonObject user = new JsonObject();
            user.add("continue_watching", rail(call.user, CONTINUE, 1));
            return Reply.ok(user);
        });

        backend.route("GET", "users/api/v2/check_complete_profile", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            boolean complete = true;
            for (String key : new String[]{"name", "email", "phone", "gender", "dob"}) {
                complete &= call.user.has(key) && !call.user.get(key).isJsonNull()
                        && !call.user.get(key).getAsString().trim().isEmpty();
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_complete_profile", complete);
            JsonObject body = Reply.envelope(200, "Success", false);
            body.add("data", data);
            return Reply.raw(body);
        });

        backend.route("POST", "useractions/api/v2/favourite", call -> favourite(call, true));
        backend.route("PUT", "useractions/api/v2/favourite", call -> favourite(call, false));
    }

    private Reply favourite(Call call, boolean add) {
        if (call.user == null) {
            return Reply.unauthorized();
        }
        int id = call.intArg("video_slug", -1);
        if (store.findById("videos", id) == null) {
            return Reply.error(404, "Video not found");
        }
        JsonArray favourites = favourites(call.user);
        boolean present = contains(favourites, id);
        if (add && !present) {
            favourites.add(id);
        } else if (!add) {
            for (int i = favourites.size() - 1; i >= 0; i--) {
                if (favourites.get(i).getAsInt() == id) {
                    favourites.remove(i);
                }
            }
        }
        return Reply.ok(add ? "Added to your favourites" : "Removed from your favourites", new JsonObject());
    }

    /** The user's favourite video ids, latest last (created empty when absent). */
    static JsonArray favourites(JsonObject user) {
        if (!user.has("favourites")) {
            user.add("favourites", new JsonArray());
        }
        return user.getAsJsonArray("favourites");
    }

    /** The user's watched videos, [{video_id, seconds}], latest last (created empty when absent). */
    static JsonArray history(JsonObject user) {
        if (!user.has("history")) {
            user.add("history", new JsonArray());
        }
        return user.getAsJsonArray("history");
    }

    // ---- rails ----------------------------------------------------------------------------

    /** Page `page` of a named rail, with its section fields; null for an unknown name. */
    private JsonObject rail(JsonObject user, String type, int page) {
        JsonArray items;
        String name;
        switch (type) {
            case POPULAR:
                items = videos(user, standalone(), Comparator.comparingInt(v -> -v.get("view_count").getAsInt()));
                name = "Popular on Netverse";
                break;
            case NEW:
                items = videos(user, standalone(), Comparator.comparing((JsonObject v) -> v.get("published_on").getAsString()).reversed());
                name = "New on Netverse";
                break;
            case FOR_YOU:
                items = forYou(user);
                name = "For You";
                break;
            case MY_LIST:
                items = videos(user, reversedIds(favourites(user)), null);
                name = "My List";
                break;
            case PROMOTION:
                return promotion(user, page);
            case CONTINUE:
                items = watched(user, true);
                name = "Continue Watching";
                break;
            case HISTORY:
                items = watched(user, false);
                name = "History";
                break;
            default:
                return null;
        }
        JsonObject rail = Pages.page(items, page, rowSize());
        rail.addProperty("type", type);
        rail.addProperty("category_name", name);
        rail.addProperty("category_slug", type);
        return rail;
    }

    private JsonObject promotion(JsonObject user, int page) {
        JsonObject promotion = store.object("home").getAsJsonObject("promotion");
        List<Integer> ids = new ArrayList<>();
        for (JsonElement id : promotion.getAsJsonArray("videos")) {
            ids.add(id.getAsInt());
        }
        JsonObject rail = Pages.page(videos(user, ids, null), page, rowSize());
        for (String key : promotion.keySet()) {
            if (!key.equals("videos")) {
                rail.add(key, promotion.get(key).deepCopy());
            }
        }
        rail.addProperty("category_slug", PROMOTION);
        return rail;
    }

    /** Videos in the genres the user favoured or watched, that the user has neither watched nor favoured. */
    private JsonArray forYou(JsonObject user) {
        Set<Integer> known = new LinkedHashSet<>(reversedIds(favourites(user)));
        for (JsonElement e : history(user)) {
            known.add(e.getAsJsonObject().get("video_id").getAsInt());
        }
        Set<Integer> genres = new LinkedHashSet<>();
        for (int id : known) {
            JsonObject v = store.findById("videos", id);
            if (v != null) {
                genres.add(v.get("genre_id").getAsInt());
            }
        }
        List<Integer> picks = new ArrayList<>();
        for (int id : standalone()) {
            JsonObject v = store.findById("videos", id);
            if (!known.contains(id) && genres.contains(v.get("genre_id").getAsInt())) {
                picks.add(id);
            }
        }
        return videos(user, picks, null);
    }

    /**
     * The user's watched videos, latest first, each with its progress. For continue watching, only
     * those left part-way, with the video's details under "video" as the app's row reads them.
     */
    private JsonArray watched(JsonObject user, boolean partWayOnly) {
        JsonArray out = new JsonArray();
        Set<Integer> seen = new LinkedHashSet<>();
        JsonArray history = history(user);
        for (int i = history.size() - 1; i >= 0; i--) {
            JsonObject entry = history.get(i).getAsJsonObject();
            int id = entry.get("video_id").getAsInt();
            JsonObject video = store.findById("videos", id);
            if (video == null || !seen.add(id)) {
                continue;
            }
            int seconds = entry.has("seconds") ? entry.get("seconds").getAsInt() : 0;
            int duration = video.get("video_duration_seconds").getAsInt();
            if (partWayOnly && (seconds <= 0 || seconds >= duration)) {
                continue;
            }
            JsonObject item = item(user, video);
            item.addProperty("progress_percentage", duration == 0 ? 0 : Math.min(100, seconds * 100 / duration));
            item.addProperty("seconds", seconds);
            if (partWayOnly) {
                // The row opens the watched video itself, an episode included.
                item.addProperty("is_program", 0);
                item.add("video", item(user, video));
            }
            out.add(item);
        }
        return out;
    }

    private JsonObject statistics(JsonObject user) {
        JsonObject statistics = new JsonObject();
        statistics.addProperty("favourites_count", favourites(user).size());
        if (store.isPaid(user)) {
            JsonObject plan = new JsonObject();
            JsonArray plans = store.list("plans");
            if (plans.size() > 0) {
                plan = plans.get(0).getAsJsonObject().deepCopy();
            } else {
                plan.addProperty("name", "Premium");
            }
            statistics.add("subscribed_plan", plan);
        }
        return statistics;
    }

    private JsonArray heroBanners() {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.object("home").getAsJsonArray("hero_banners")) {
            JsonObject banner = e.getAsJsonObject().deepCopy();
            String type = banner.get("type").getAsString();
            JsonObject media = null;
            if (type.equals("video")) {
                media = store.findById("videos", banner.get("media_id").getAsInt());
            } else if (type.equals("livestream")) {
                media = store.findById("live", banner.get("media_id").getAsInt());
            }
            if (media != null) {
                for (String key : new String[]{"hls_playlist_url", "poster_image", "is_live", "is_premium"}) {
                    if (media.has(key)) {
                        banner.add(key, media.get(key));
                    }
                }
            }
            out.add(banner);
        }
        return out;
    }

    // ---- genre sections -------------------------------------------------------------------

    /** Every genre section in order: the genres' videos, then the genres' series. */
    private List<String[]> sections() {
        List<String[]> sections = new ArrayList<>();
        List<JsonObject> genres = new ArrayList<>();
        for (JsonElement g : store.list("genres")) {
            genres.add(g.getAsJsonObject());
        }
        genres.sort(Comparator.comparingInt(g -> g.get("category_order").getAsInt()));
        for (JsonObject g : genres) {
            if (!genreVideos(g.get("id").getAsInt()).isEmpty()) {
                sections.add(new String[]{GENRE_SECTION, g.get("slug").getAsString()});
            }
        }
        for (JsonObject g : genres) {
            if (genreSeries(g.get("id").getAsInt()).size() > 0) {
                sections.add(new String[]{SERIES_SECTION, g.get("slug").getAsString()});
            }
        }
        return sections;
    }

    /** Page `genrePage` (from 1) of the genre sections, each with its first page of items. */
    private JsonArray sectionPage(List<String[]> sections, JsonObject user, int genrePage) {
        int perPage = store.object("home").get("genre_sections_per_page").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = (genrePage - 1) * perPage; i >= 0 && i < Math.min(sections.size(), genrePage * perPage); i++) {
            out.add(section(user, sections.get(i)[0], sections.get(i)[1], 1));
        }
        return out;
    }

    /** Page `page` of one genre section; null for an unknown genre. */
    private JsonObject section(JsonObject user, String kind, String slug, int page) {
        JsonObject genre = store.find("genres", "slug", slug);
        if (genre == null) {
            return null;
        }
        int genreId = genre.get("id").getAsInt();
        JsonObject section;
        String name = genre.get("name").getAsString();
        if (kind.equals(SERIES_SECTION)) {
            section = Pages.page(genreSeries(genreId), page, rowSize());
            section.addProperty("type", "series_" + slug);
            section.addProperty("category_name", name + " Series");
        } else {
            section = Pages.page(videos(user, genreVideos(genreId), null), page, rowSize());
            section.addProperty("type", "genre_" + slug);
            section.addProperty("category_name", name);
        }
        section.addProperty("category_type", kind);
        section.addProperty("category_slug", slug);
        return section;
    }

    private List<Integer> genreVideos(int genreId) {
        List<Integer> ids = new ArrayList<>();
        for (int id : standalone()) {
            if (store.findById("videos", id).get("genre_id").getAsInt() == genreId) {
                ids.add(id);
            }
        }
        return ids;
    }

    /** The genre's series as rail items: a program, which the app opens on the series page. */
    private JsonArray genreSeries(int genreId) {
        JsonArray out = new JsonArray();
        for (JsonElement e : store.list("series")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("genre_id").getAsInt() != genreId) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String key : new String[]{"id", "slug", "title", "description", "thumbnail_image", "poster_image", "is_premium", "is_webseries"}) {
                if (s.has(key)) {
                    item.add(key, s.get(key));
                }
            }
            item.addProperty("is_program", 1);
            item.addProperty("is_single_video", 0);
            item.add("video_category_name", s.get("genre_name"));
            item.add("video_genre_name", s.get("genre_name"));
            JsonObject program = new JsonObject();
            program.add("thumbnail_image", s.get("thumbnail_image"));
            program.addProperty("is_single_video", 0);
            program.add("video_genre_name", s.get("genre_name"));
            item.add("program_detail", program);
            out.add(item);
        }
        return out;
    }

    // ---- catalogue ------------------------------------------------------------------------

    /** Ids of the catalogue's videos that stand alone (not episodes of a series). */
    private List<Integer> standalone() {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : store.list("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (!v.has("series_id")) {
                ids.add(v.get("id").getAsInt());
            }
        }
        return ids;
    }

    /** The videos with these ids that exist, as rail items, sorted when an order is given. */
    private JsonArray videos(JsonObject user, List<Integer> ids, Comparator<JsonObject> order) {
        List<JsonObject> found = new ArrayList<>();
        for (int id : ids) {
            JsonObject v = store.findById("videos", id);
            if (v != null) {
                found.add(v);
            }
        }
        if (order != null) {
            found.sort(order);
        }
        JsonArray out = new JsonArray();
        for (JsonObject v : found) {
            out.add(item(user, v));
        }
        return out;
    }

    /** A catalogue video as a rail item, with the user's heart on it. */
    private static JsonObject item(JsonObject user, JsonObject video) {
        JsonObject item = video.deepCopy();
        item.addProperty("is_favourite", user != null && contains(favourites(user), video.get("id").getAsInt()) ? 1 : 0);
        return item;
    }

    private int rowSize() {
        return store.object("home").get("row_size").getAsInt();
    }

    private static List<Integer> reversedIds(JsonArray ids) {
        List<Integer> out = new ArrayList<>();
        for (int i = ids.size() - 1; i >= 0; i--) {
            out.add(ids.get(i).getAsInt());
        }
        return out;
    }

    private static boolean contains(JsonArray ids, int id) {
        for (JsonElement e : ids) {
            if (e.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static void addIfFilled(JsonObject target, String key, JsonObject rail) {
        if (rail != null && rail.getAsJsonArray("data").size() > 0) {
            target.add(key, rail);
        }
    }
}
