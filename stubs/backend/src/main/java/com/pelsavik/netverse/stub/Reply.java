/*
 * Part of the stand-in for the app's backend server (see StubBackend): an answer, with the
 * envelope the app's models read (statusCode, message, error, response).
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    public final int httpStatus;
    public final JsonElement body;
    /** A plain page instead of JSON (null for JSON answers). */
    public final String html;

    private Reply(int httpStatus, JsonElement body) {
        this(httpStatus, body, null);
    }

    private Reply(int httpStatus, JsonElement body, String html) {
        this.httpStatus = httpStatus;
        this.body = body;
        this.html = html;
    }

    /** 200 with a plain HTML page. */
    public static Reply page(String html) {
        return new Reply(200, null, html);
    }

    /** 200 with the given body as it is. */
    public static Reply raw(JsonElement body) {
        return new Reply(200, body);
    }

    /** 200 with {statusCode:200, message, error:false, response}. */
    public static Reply ok(String message, JsonElement response) {
        JsonObject o = envelope(200, message, false);
        if (response != null) {
            o.add("response", response);
        }
        return new Reply(200, o);
    }

    public static Reply ok(JsonElement response) {
        return ok("Success", response);
    }

    /** An error answer; the same statusCode is in the body, as the app reads it from error bodies. */
    public static Reply error(int status, String message) {
        return new Reply(status, envelope(status, message, true));
    }

    public static Reply unauthorized() {
        return error(401, "Unauthenticated");
    }

    static JsonObject envelope(int statusCode, String message, boolean error) {
        JsonObject o = new JsonObject();
        o.addProperty("statusCode", statusCode);
        o.addProperty("message", message);
        o.addProperty("error", error);
        return o;
    }
}
