// Stand-in for the app's REST backend, which can't be had: the HTTP side (routing, JSON in/out, bearer check)
// of a small server with real in-memory behaviour.
package com.android.friendycar.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Dispatches each request to the one handler registered for its method and path pattern. */
final class Router implements HttpHandler {

    interface Handler {
        Reply handle(Call call);
    }

    /** What a handler answers: an HTTP status and a JSON body (null = no body). */
    record Reply(int status, JsonElement body) {
        static Reply ok(JsonElement body) { return new Reply(200, body); }

        static Reply created(JsonElement body) { return new Reply(201, body); }

        /** {"code": status, "message": message}: the shape of the JWT/login errors (401). */
        static Reply error(int status, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("code", status);
            o.addProperty("message", message);
            return new Reply(status, o);
        }

        /**
         * A Hydra error that also carries "code" and "message", so any reader finds the text: "message",
         * "hydra:description" and, when a property is named, violations[0].message (a ConstraintViolationList).
         */
        static Reply problem(int status, String property, String message) {
            JsonObject o = new JsonObject();
            o.addProperty("@context", property == null ? "/contexts/Error" : "/contexts/ConstraintViolationList");
            o.addProperty("@type", property == null ? "hydra:Error" : "ConstraintViolationList");
            o.addProperty("hydra:title", "An error occurred");
            o.addProperty("hydra:description", property == null ? message : property + ": " + message);
            o.addProperty("code", status);
            o.addProperty("message", message);
            if (property != null) {
                JsonObject v = new JsonObject();
                v.addProperty("propertyPath", property);
                v.addProperty("message", message);
                JsonArray violations = new JsonArray();
                violations.add(v);
                o.add("violations", violations);
            }
            return new Reply(status, o);
        }
    }

    /** Thrown by handlers (and by Call) to answer with an error reply. */
    static final class Fail extends RuntimeException {
        final Reply reply;

        Fail(Reply reply) {
            super(String.valueOf(reply.body()), null, false, false);
            this.reply = reply;
        }
    }

    /** One request as a handler sees it. */
    static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, List<String>> query;
        Store.User user; // set for routes that need a session
        private JsonObject body;

        Call(HttpExchange exchange, Matcher path) {
            this.exchange = exchange;
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
        }

        /** The n-th group of the path pattern, as an int. */
        int pathInt(int group) {
            return Integer.parseInt(path.group(group));
        }

        /** First value of a query parameter, or null. */
        String query(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        /** The request body as a JSON object ({} when empty); 400 when it is not a JSON object. */
        JsonObject body() {
            if (body == null) {
                try (InputStream in = exchange.getRequestBody()) {
                    String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw new JsonParseException("not an object");
                    body = e.getAsJsonObject();
                } catch (IOException | JsonParseException | IllegalStateException e) {
                    throw new Fail(Reply.problem(400, null, "Syntax error: the request body is not a JSON object."));
                }
            }
            return body;
        }

        /** A string field of the body, "" when absent or null. */
        String text(String field) {
            return Store.text(body(), field);
        }
    }

    private record Route(String method, Pattern path, boolean session, Handler handler) {}

    private static final Gson GSON = new Gson();
    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    volatile boolean log;

    Router(Store store) {
        this.store = store;
    }

    /** Registers a handler; pathRegex must match the whole path, e.g. "/users/(\\d+)". */
    Router route(String method, String pathRegex, boolean session, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex), session, handler));
        return this;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (Fail f) {
            reply = f.reply;
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.problem(500, null, "Internal error: " + e);
        }
        if (log) {
            System.err.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + reply.status());
        }
        send(exchange, reply);
    }

    private Reply dispatch(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        if (path.length() > 1 && path.endsWith("/")) path = path.substring(0, path.length() - 1);
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.path.matcher(path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equalsIgnoreCase(exchange.getRequestMethod())) continue;
            Call call = new Call(exchange, m);
            if (route.session) call.user = authenticate(exchange);
            return route.handler.handle(call);
        }
        return pathKnown
                ? Reply.problem(405, null, "No route found for \"" + exchange.getRequestMethod() + " " + path + "\": Method Not Allowed")
                : Reply.problem(404, null, "No route found for \"" + exchange.getRequestMethod() + " " + path + "\"");
    }

    /** The user of the bearer token; 401 like the real JWT layer when it is missing, expired or unknown. */
    private Store.User authenticate(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7) || header.substring(7).isBlank()) {
            throw new Fail(Reply.error(401, "JWT Token not found"));
        }
        Store.User user = store.userForAccessToken(header.substring(7).trim());
        if (user == null) throw new Fail(Reply.error(401, "Expired JWT Token"));
        return user;
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        try (exchange) {
            if (reply.body() == null) {
                exchange.sendResponseHeaders(reply.status(), -1);
                return;
            }
            byte[] bytes = GSON.toJson(reply.body()).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/ld+json; charset=utf-8");
            exchange.sendResponseHeaders(reply.status(), bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return query;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
