/*
 * Stand-in for the app's backend server (its REST API and the live viewer-count service), which
 * can't be had here. An HTTP server on loopback (okhttp's MockWebServer) that keeps users,
 * sessions, the catalogue and each user's lists in memory (Store, seeded from seed.json) and
 * computes every answer from that state and the request. The app reaches it when the system
 * property netverse.server.url (and netverse.livecount.url) points at url() (see the README).
 * Run alone: java ... com.pelsavik.netverse.stub.StubBackend [port]
 */
package com.pelsavik.netverse.stub;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class StubBackend {

    /** Path prefix under which the live viewer-count service is served. */
    public static final String LIVE_COUNT_PREFIX = "WebRTCAppEE/";

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    private final List<Object[]> routes = new ArrayList<>();
    private final Map<String, Integer> failures = new HashMap<>();
    private final List<String> requestLog = new ArrayList<>();
    private final List<Map<String, String>> formLog = new ArrayList<>();
    private final Files files = new Files();

    public StubBackend() {
        // Each backend has groups of its own: a group keeps the Store it was registered with.
        Routes[] groups = {
                new CommonRoutes(),
                new AccountRoutes(),
                new DetailRoutes(),
                new HomeRoutes(),
                new SettingsRoutes(),
                new GameRoutes(),
                new PlayerRoutes(),
                new LiveRoutes(),
                new CategoryRoutes(),
                new PaymentRoutes(),
                new LibraryRoutes(),
        };
        for (Routes group : groups) {
            group.register(this, store);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return answer(request);
            }
        });
    }

    public StubBackend start(int port) throws IOException {
        server.start(InetAddress.getLoopbackAddress(), port);
        return this;
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The base URL of the REST API, ending with a slash. */
    public String url() {
        return server.url("/").toString();
    }

    /** The base URL of the live viewer-count service. */
    public String liveCountUrl() {
        return url() + LIVE_COUNT_PREFIX;
    }

    public Store store() {
        return store;
    }

    /** Points the app (RestClient, RestClientLiveCount, the Koin network module) at this server. */
    public void pointAppHere() {
        System.setProperty("netverse.server.url", url());
        System.setProperty("netverse.livecount.url", liveCountUrl());
    }

    /** Makes the next request to the path (no leading slash, no query) fail with the status. */
    public synchronized void failNext(String path, int status) {
        failures.put(path, status);
    }

    /** "METHOD path" of every request served so far, in order. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requestLog);
    }

    /** The form or multipart fields of each "METHOD path" request served so far, in order. */
    public synchronized List<Map<String, String>> forms(String request) {
        List<Map<String, String>> found = new ArrayList<>();
        for (int i = 0; i < requestLog.size(); i++) {
            if (requestLog.get(i).equals(request)) {
                found.add(formLog.get(i));
            }
        }
        return found;
    }

    public void route(String method, String pattern, Route route) {
        routes.add(new Object[]{method, pattern.split("/"), route});
    }

    private synchronized MockResponse answer(RecordedRequest request) {
        String path = request.getRequestUrl().encodedPath().substring(1);
        String method = request.getMethod();
        requestLog.add(method + " " + path);
        Map<String, String> form = readBody(request);
        formLog.add(form);
        Integer failure = failures.remove(path);
        if (failure != null) {
            return json(Reply.error(failure, "Failure requested by a test"));
        }
        MockResponse file = files.serve(path);
        if (file != null) {
            return file;
        }
        String[] parts = path.split("/");
        for (Object[] r : routes) {
            if (!r[0].equals(method)) {
                continue;
            }
            Map<String, String> params = match((String[]) r[1], parts);
            if (params != null) {
                try {
                    return json(((Route) r[2]).handle(toCall(request, params, form)));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    return json(Reply.error(500, "Server error: " + e));
                }
            }
        }
        return json(Reply.error(404, "No route for " + method + " " + path));
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) {
            return null;
        }
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), decode(parts[i]));
            } else if (!p.equals(parts[i])) {
                return null;
            }
        }
        return params;
    }

    private Call toCall(RecordedRequest request, Map<String, String> params, Map<String, String> form) {
        Map<String, String> query = new LinkedHashMap<>();
        for (String name : request.getRequestUrl().queryParameterNames()) {
            query.put(name, request.getRequestUrl().queryParameter(name));
        }
        Map<String, String> headers = new LinkedHashMap<>();
        for (String name : request.getHeaders().names()) {
            headers.put(name.toLowerCase(), request.getHeader(name));
        }
        String auth = request.getHeader("Authorization");
        String token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
        return new Call(params, query, form, headers, token, store.userByToken(token));
    }

    private static Map<String, String> readBody(RecordedRequest request) {
        Map<String, String> form = new LinkedHashMap<>();
        String type = request.getHeader("Content-Type");
        Buffer body = request.getBody();
        if (type == null || body.size() == 0) {
            return form;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : body.readUtf8().split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                form.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        } else if (type.startsWith("multipart/")) {
            MediaType mediaType = MediaType.parse(type);
            try (MultipartReader reader = new MultipartReader(body, mediaType.parameter("boundary"))) {
                MultipartReader.Part part;
                while ((part = reader.nextPart()) != null) {
                    Headers h = part.headers();
                    String disposition = h.get("Content-Disposition");
                    String name = attribute(disposition, "name");
                    String fileName = attribute(disposition, "filename");
                    String value = part.body().readUtf8();
                    if (name != null) {
                        form.put(name, fileName != null ? fileName : value);
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return form;
    }

    private static String attribute(String disposition, String name) {
        if (disposition == null) {
            return null;
        }
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** The seed names this server's own files (images, media) as {base}/...; they resolve to url(). */
    private MockResponse json(Reply reply) {
        return new MockResponse()
                .setResponseCode(reply.httpStatus)
                .setHeader("Content-Type", reply.html != null ? "text/html; charset=utf-8" : "application/json; charset=utf-8")
                .setBody((reply.html != null ? reply.html : reply.body.toString()).replace("{base}/", url()));
    }

    public static void main(String[] args) throws Exception {
        StubBackend backend = new StubBackend().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub backend at " + backend.url());
        Thread.currentThread().join();
    }
}
