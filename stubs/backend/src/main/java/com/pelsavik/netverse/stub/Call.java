/*
 * Part of the stand-in for the app's backend server (see StubBackend): one request as the route
 * handlers see it.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonObject;

import java.util.Map;

public final class Call {
    public final Map<String, String> pathParams;
    public final Map<String, String> query;
    /** Fields of a form or multipart body; a multipart file part appears under its name with its file name. */
    public final Map<String, String> form;
    public final Map<String, String> headers;
    /** The bearer token of the Authorization header, or null if there is none. */
    public final String token;
    /** The signed-in user the bearer token names, or null for a guest. */
    public final JsonObject user;

    Call(Map<String, String> pathParams, Map<String, String> query, Map<String, String> form,
         Map<String, String> headers, String token, JsonObject user) {
        this.pathParams = pathParams;
        this.query = query;
        this.form = form;
        this.headers = headers;
        this.token = token;
        this.user = user;
    }

    public String param(String name) {
        return pathParams.get(name);
    }

    /** A value from the form body, else from the query string, else the default. */
    public String arg(String name, String defaultValue) {
        String v = form.get(name);
        if (v == null) {
            v = query.get(name);
        }
        return v == null ? defaultValue : v;
    }

    public int intArg(String name, int defaultValue) {
        try {
            return Integer.parseInt(arg(name, String.valueOf(defaultValue)).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
