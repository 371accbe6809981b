/*
 * Part of the stand-in for the app's backend server (see StubBackend): the state it keeps in
 * memory, seeded from seed.json. Every answer is computed from this state and the request.
 */
package com.pelsavik.netverse.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {

    private final JsonObject data;
    private final Map<String, Integer> sessions = new HashMap<>();
    private int nextId = 10_000;

    Store() {
        data = read("seed.json");
        // Each area of the app keeps its seed in a file of its own, named under "include".
        if (data.has("include")) {
            for (JsonElement name : data.remove("include").getAsJsonArray()) {
                for (Map.Entry<String, JsonElement> e : read(name.getAsString()).entrySet()) {
                    if (data.has(e.getKey())) {
                        throw new IllegalStateException("Two seed files define " + e.getKey());
                    }
                    data.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    private static JsonObject read(String name) {
        try (Reader r = new InputStreamReader(Store.class.getResourceAsStream(name), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(r).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException(name + " could not be read", e);
        }
    }

    /** A named collection of the seed (created empty when absent). */
    public synchronized JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** A named object of the seed (created empty when absent). */
    public synchronized JsonObject object(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    public synchronized int newId() {
        return nextId++;
    }

    /** The first element of a collection whose field equals the value, or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        for (JsonElement e : list(collection)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equalsIgnoreCase(value)) {
                return o;
            }
        }
        return null;
    }

    public synchronized JsonObject findById(String collection, int id) {
        return find(collection, "id", String.valueOf(id));
    }

    public synchronized JsonObject userByEmail(String email) {
        return email == null ? null : find("users", "email", email.trim());
    }

    /** Opens a session for the user and returns its bearer token. */
    public synchronized String openSession(JsonObject user) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, user.get("id").getAsInt());
        return token;
    }

    public synchronized void closeSessions(int userId) {
        sessions.values().removeIf(id -> id == userId);
    }

    /** Closes the one session the bearer token opened. */
    public synchronized void closeSession(String token) {
        sessions.remove(token);
    }

    synchronized JsonObject userByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : findById("users", id);
    }

    /**
     * Billing is not rebuilt here: every user is unpaid unless a test marks one as paid. A paid
     * user has an active plan.
     */
    public synchronized void markPaid(String email, boolean paid) {
        JsonObject user = userByEmail(email);
        if (user == null) {
            throw new IllegalArgumentException("No such user: " + email);
        }
        user.addProperty("paid", paid);
    }

    public synchronized boolean isPaid(JsonObject user) {
        return user != null && user.has("paid") && user.get("paid").getAsBoolean();
    }

    /** Stands for the link in the activation mail: the account can sign in from now on. */
    public synchronized void markVerified(String email) {
        JsonObject user = userByEmail(email);
        if (user == null) {
            throw new IllegalArgumentException("No such user: " + email);
        }
        user.addProperty("verified", true);
    }

    /** A fresh six-digit activation code, as a TV asks for one to show; the app's user enters it. */
    public synchronized String issueTvCode() {
        String code;
        do {
            code = String.format("%06d", new java.util.Random().nextInt(1_000_000));
        } while (find("tv_codes", "code", code) != null);
        JsonObject entry = new JsonObject();
        entry.addProperty("code", code);
        list("tv_codes").add(entry);
        return code;
    }
}
