/*
 * Part of the stand-in for the app's backend server (see StubBackend): the user's own lists — the
 * favourites list (the heart itself is in HomeRoutes), clearing the watch history (the history
 * list is the home_more rail "history" in HomeRoutes), and the notification centre.
 *
 * Favourites and history are the lists HomeRoutes keeps on the user. Notifications are kept in
 * "notifications" ([{_id, user_id, type, content, video_id, parent_id, from_user_id, created_at,
 * read_at}], oldest first).
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Serves the signed-in user's favourites, history clearing and notifications straight from the
 * Store's lists, and answers unauthorized when there is no user. The lists are walked backwards,
 * so they come out in reverse of stored order (notifications newest first), and are then cut into
 * pages of ten by Pages.page. The read and remove routes act only on a notification whose user_id
 * matches the caller, and one owned by someone else gets the same 404 as a missing one.
 */
final class LibraryRoutes implements Routes {

    private static final int FAVOURITES_PER_PAGE = 10;
    private static final int NOTIFICATIONS_PER_PAGE = 10;

    private Store store;

    @Override
    public void register(StubBackend backend, Store store) {
        this.store = store;

        backend.route("GET", "useractions/api/v2/favourite", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonArray items = new JsonArray();
            JsonArray ids = HomeRoutes.favourites(call.user);
            for (int i = ids.size() - 1; i >= 0; i--) {
                JsonObject video = store.findById("videos", ids.get(i).getAsInt());
                if (video != null) {
                    JsonObject item = video.deepCopy();
                    item.addProperty("is_favourite", 1);
                    items.add(item);
                }
            }
            return Reply.ok(Pages.page(items, call.intArg("page", 1), FAVOURITES_PER_PAGE));
        });

        // video_id names one video; an empty video_id clears the whole history.
        backend.route("POST", "medias/api/v2/clear_recent_view", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            String videoId = call.arg("video_id", "");
            JsonArray history = HomeRoutes.history(call.user);
            if (videoId.isEmpty()) {
                while (history.size() > 0) {
                    history.remove(0);
                }
                return Reply.ok("Your history is cleared", new JsonObject());
            }
            for (int i = history.size() - 1; i >= 0; i--) {
                if (history.get(i).getAsJsonObject().get("video_id").getAsString().equals(videoId)) {
                    history.remove(i);
                }
            }
            return Reply.ok("Removed from your history", new JsonObject());
        });

        backend.route("GET", "notifications/api/v2/notifications", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonArray items = new JsonArray();
            JsonArray all = store.list("notifications");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject n = all.get(i).getAsJsonObject();
                if (isFor(n, call.user)) {
                    items.add(shown(n));
                }
            }
            return Reply.ok(Pages.page(items, call.intArg("page", 1), NOTIFICATIONS_PER_PAGE));
        });

        backend.route("GET", "notifications/api/v2/notification/read/{id}", call -> {
            JsonObject n = own(call);
            if (n == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "Notification not found");
            }
            if (n.get("read_at") == null || n.get("read_at").isJsonNull()) {
                n.addProperty("read_at", Pages.now());
            }
            return Reply.ok("Notification read", new JsonObject());
        });

        backend.route("GET", "notifications/api/v2/notification/remove/{id}", call -> {
            JsonObject n = own(call);
            if (n == null) {
                return call.user == null ? Reply.unauthorized() : Reply.error(404, "Notification not found");
            }
            store.list("notifications").remove(n);
            return Reply.ok("Notification removed", new JsonObject());
        });

        backend.route("GET", "notifications/api/v2/notification/remove_all", call -> {
            if (call.user == null) {
                return Reply.unauthorized();
            }
            JsonArray all = store.list("notifications");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (isFor(all.get(i).getAsJsonObject(), call.user)) {
                    all.remove(i);
                }
            }
            return Reply.ok("All notifications removed", new JsonObject());
        });
    }

    private static boolean isFor(JsonObject notification, JsonObject user) {
        return notification.get("user_id").getAsInt() == user.get("id").getAsInt();
    }

    /** The signed-in user's notification the path names, or null. */
    private JsonObject own(Call call) {
        if (call.user == null) {
            return null;
        }
        JsonObject n = store.find("notifications", "_id", call.param("id"));
        return n != null && isFor(n, call.user) ? n : null;
    }

    /** A notification as the list shows it: its video, who replied, and a readable date. */
    private JsonObject shown(JsonObject n) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"_id", "type", "content", "parent_id", "read_at", "created_at"}) {
            if (n.has(key)) {
                item.add(key, n.get(key));
            }
        }
        item.addProperty("date", readable(n.get("created_at").getAsString()));
        JsonObject video = n.has("video_id") ? store.findById("videos", n.get("video_id").getAsInt()) : null;
        if (video != null) {
            JsonObject v = new JsonObject();
            for (String key : new String[]{"id", "title", "slug", "thumbnail_image", "poster_image", "is_live", "is_premium"}) {
                v.add(key, video.get(key));
            }
            item.add("video", v);
        }
        JsonObject from = n.has("from_user_id") ? store.findById("users", n.get("from_user_id").getAsInt()) : null;
        if (from != null) {
            JsonObject customer = new JsonObject();
            customer.add("id", from.get("id"));
            customer.add("name", from.get("name"));
            if (from.has("profile_picture")) {
                customer.add("profile_picture", from.get("profile_picture"));
            }
            item.add("customer", customer);
        }
        return item;
    }

    private static String readable(String timestamp) {
        try {
            return new SimpleDateFormat("d MMM yyyy, HH:mm", Locale.US)
                    .format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(timestamp));
        } catch (ParseException e) {
            // A created_at that is not in the yyyy-MM-dd HH:mm:ss form is shown unchanged instead
            // of failing the whole list.
            return timestamp;
        }
    }
}
