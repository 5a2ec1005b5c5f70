// Stand-in for the app's REST backend, which can't be had: the HTTP side (routing, JSON in/out, bearer check)
// of a small server with real in-memory behaviour.
package com.android.friendycar.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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

    /** What a handler answers: an HTTP status and a JSON body (null = no body), or raw bytes of a content type. */
    record Reply(int status, JsonElement body, String contentType, byte[] raw) {
        Reply(int status, JsonElement body) { this(status, body, null, null); }

        static Reply ok(JsonElement body) { return new Reply(200, body); }

        static Reply bytes(String contentType, byte[] raw) { return new Reply(200, null, contentType, raw); }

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

        /** 400 ConstraintViolationList on a property (or a plain 400 Hydra error when property is null). */
        static Fail bad(String property, String message) {
            return new Fail(Reply.problem(400, property, message));
        }

        static Fail notFound() {
            return new Fail(Reply.problem(404, null, "Not Found"));
        }

        /** 403: the session's user may not touch this resource. */
        static Fail denied() {
            return new Fail(Reply.problem(403, null, "Access Denied."));
        }
    }

    /** One part of a multipart/form-data body. */
    record Part(String name, String filename, String contentType, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8).trim(); }
    }

    /** One request as a handler sees it. */
    static final class Call {
        final HttpExchange exchange;
        final Matcher path;
        final Map<String, List<String>> query;
        final byte[] raw; // the whole request body
        Store.User user; // the session's user: always set on session routes, on the others when a valid token is sent
        private JsonObject body;

        Call(HttpExchange exchange, Matcher path) {
            this.exchange = exchange;
            this.path = path;
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            try (InputStream in = exchange.getRequestBody()) {
                this.raw = in.readAllBytes();
            } catch (IOException e) {
                throw new Fail(Reply.problem(400, null, "The request body could not be read."));
            }
        }

        /** The n-th group of the path pattern, as text. */
        String pathText(int group) {
            return path.group(group);
        }

        /** Every value of a query parameter, in order (e.g. all the status[] values). */
        List<String> queryAll(String name) {
            return query.getOrDefault(name, List.of());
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
                try {
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    JsonElement e = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    if (!e.isJsonObject()) throw new JsonParseException("not an object");
                    body = e.getAsJsonObject();
                } catch (JsonParseException | IllegalStateException e) {
                    throw new Fail(Reply.problem(400, null, "Syntax error: the request body is not a JSON object."));
                }
            }
            return body;
        }

        /** A string field of the body, "" when absent or null. */
        String text(String field) {
            return Json.text(body(), field);
        }

        /** The parts of a multipart/form-data body by name; 400 when the body is not multipart. */
        Map<String, Part> parts() {
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Matcher m = BOUNDARY.matcher(type);
            if (!type.toLowerCase().startsWith("multipart/form-data") || !m.find()) {
                throw new Fail(Reply.problem(400, null, "The request body must be multipart/form-data."));
            }
            byte[] delimiter = ("--" + (m.group(1) != null ? m.group(1) : m.group(2))).getBytes(StandardCharsets.ISO_8859_1);
            Map<String, Part> parts = new LinkedHashMap<>();
            int at = indexOf(raw, delimiter, 0);
            while (at >= 0) {
                int start = at + delimiter.length;
                if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break; // closing delimiter
                int headersEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(raw, delimiter, start);
                if (headersEnd < 0 || next < 0) break;
                String headers = new String(raw, start, headersEnd - start, StandardCharsets.UTF_8);
                int dataEnd = next - 2 >= headersEnd + 4 ? next - 2 : next; // drop the CRLF before the delimiter
                byte[] data = java.util.Arrays.copyOfRange(raw, headersEnd + 4, dataEnd);
                String name = headerParam(headers, "name"), filename = headerParam(headers, "filename");
                Matcher ct = PART_TYPE.matcher(headers);
                if (name != null) parts.put(name, new Part(name, filename, ct.find() ? ct.group(1).trim() : null, data));
                at = next;
            }
            return parts;
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern PART_TYPE = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)");

    private static String headerParam(String headers, String param) {
        Matcher m = Pattern.compile("(?i)[;\\s]" + param + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private record Route(String method, Pattern path, boolean session, Handler handler) {}

    /** Nulls are written: the app's models tell "none" (null) from "absent" (their non-null defaults). */
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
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
            synchronized (store) { // one request at a time: handlers read and change the store freely
                store.advanceRentRequests();
                call.user = route.session ? authenticate(exchange) : optionalUser(exchange);
                return route.handler.handle(call);
            }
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

    /** The user of a valid bearer token, or null (for routes that need no session). */
    private Store.User optionalUser(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.regionMatches(true, 0, "Bearer ", 0, 7)) return null;
        return store.userForAccessToken(header.substring(7).trim());
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        try (exchange) {
            if (reply.raw() != null) {
                exchange.getResponseHeaders().set("Content-Type", reply.contentType());
                exchange.sendResponseHeaders(reply.status(), reply.raw().length == 0 ? -1 : reply.raw().length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(reply.raw());
                }
                return;
            }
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
