/*
 * Part of the stand-in for the app's backend server (see StubBackend): Laravel-style pages of a
 * list, as the app's paged models read them, the server clock and the time format of the payment
 * and device screens.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Pages {
    private Pages() {
    }

    /** Page number `page` (from 1) of `items`, `perPage` a page. */
    public static JsonObject page(JsonArray items, int page, int perPage) {
        int total = items.size();
        int lastPage = Math.max(1, (total + perPage - 1) / perPage);
        int current = Math.max(1, page);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * perPage; i < Math.min(total, current * perPage); i++) {
            data.add(items.get(i).deepCopy());
        }
        JsonObject o = new JsonObject();
        o.addProperty("current_page", current);
        o.addProperty("last_page", lastPage);
        o.addProperty("per_page", perPage);
        o.addProperty("total", total);
        // On an empty page Laravel's paginator gives null for from and to; this stub gives 0 and
        // the start offset, and leaves out Laravel's page URL fields.
        o.addProperty("from", data.size() == 0 ? 0 : (current - 1) * perPage + 1);
        o.addProperty("to", (current - 1) * perPage + data.size());
        o.add("data", data);
        return o;
    }

    /** The server's clock, in the format the app parses (yyyy-MM-dd HH:mm:ss). */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** The format of the times the app's payment and device screens parse (dd MMM yyyy HH:mm:ss). */
    static SimpleDateFormat stampFormat() {
        return new SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.US);
    }
}
