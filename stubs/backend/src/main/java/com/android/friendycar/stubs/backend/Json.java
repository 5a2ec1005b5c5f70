// Stand-in for the app's REST backend, which can't be had: the JSON helpers every handler shares (reading
// fields, building objects, Hydra collections with paging and ordering, IRIs and dates).
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Json {
    private Json() {}

    private static final Pattern TRAILING_ID = Pattern.compile("(\\d+)\\s*$");
    private static final Pattern ORDER = Pattern.compile("order\\[(.+)]");
    /** How dates go out, as API Platform writes them: 2024-05-01T10:00:00+00:00 (all times are UTC). */
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final List<DateTimeFormatter> DATE_TIMES = List.of(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]"), DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm[:ss]"),
            DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm[:ss]"), DateTimeFormatter.ISO_LOCAL_DATE_TIME);
    private static final List<DateTimeFormatter> DATES = List.of(
            DateTimeFormatter.ofPattern("yyyy-M-d"), DateTimeFormatter.ofPattern("yyyy/MM/dd"),
            DateTimeFormatter.ofPattern("dd/MM/yyyy"), DateTimeFormatter.ofPattern("dd-MM-yyyy"));

    // ---- reading ------------------------------------------------------------------------------------------

    /** True when the field is present and not null. */
    static boolean has(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull();
    }

    /** A string field, trimmed; "" when absent or null (objects and arrays come back as their JSON text). */
    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** A number field as int (numbers and numeric strings); def when absent, null or not a number. */
    static int integer(JsonObject o, String field, int def) {
        return (int) Math.round(number(o, field, def));
    }

    /** A number field as double (numbers and numeric strings); def when absent, null or not a number. */
    static double number(JsonObject o, String field, double def) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonPrimitive()) return def;
        try {
            return Double.parseDouble(e.getAsString().trim());
        } catch (NumberFormatException x) {
            return def;
        }
    }

    /** A boolean field (true/false, "1"/"0", "true"/"false"); def when absent or null. */
    static boolean bool(JsonObject o, String field, boolean def) {
        JsonElement e = o.get(field);
        if (e == null || !e.isJsonPrimitive()) return def;
        String s = e.getAsString().trim();
        return s.equals("1") || s.equalsIgnoreCase("true") || (!s.equals("0") && !s.equalsIgnoreCase("false") && def);
    }

    /** A nested array, empty when absent or not an array. */
    static JsonArray array(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** A nested object, empty when absent or not an object. */
    static JsonObject object(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The id at the end of an IRI or reference such as "/countries/64", "countries/64" or "64"; -1 if none. */
    static int idOf(String reference) {
        Matcher m = TRAILING_ID.matcher(reference == null ? "" : reference);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /** The IRI of a stored resource, e.g. iri("cars", 3) = "/cars/3". */
    static String iri(String collection, int id) {
        return "/" + collection + "/" + id;
    }

    // ---- building -----------------------------------------------------------------------------------------

    /** A JSON object from key/value pairs; values may be String, Number, Boolean, JsonElement or null. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], value(keysAndValues[i + 1]));
        return o;
    }

    static JsonElement value(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Double d && d == Math.rint(d) && Math.abs(d) < 1e15) return new JsonPrimitive(d.longValue());
        if (v instanceof Number n) return new JsonPrimitive(n);
        throw new IllegalArgumentException("not a JSON value: " + v.getClass());
    }

    static JsonArray arrayOf(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** {"status": ok, "message": message, "errors": [...], "errorsAsArray": [...]}: the app's ServerResponseWithMessage. */
    static JsonObject message(boolean ok, String message) {
        JsonArray errors = new JsonArray();
        if (!ok) errors.add(message);
        return obj("status", ok, "message", message, "errors", errors, "errorsAsArray", errors.deepCopy());
    }

    /** Rounds money to 2 decimals. */
    static double money(double amount) {
        return Math.round(amount * 100) / 100.0;
    }

    /** Money as the app's String fields want it: "1500" or "1500.5". */
    static String amountText(double value) {
        double v = money(value);
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    // ---- collections --------------------------------------------------------------------------------------

    /** Hydra JSON-LD collection of all the given members. */
    static JsonObject collection(String type, String iri, List<JsonObject> members) {
        return collection(type, iri, members, members.size(), null);
    }

    private static JsonObject collection(String type, String iri, List<JsonObject> members, int total, JsonObject view) {
        JsonObject o = obj("@context", "/contexts/" + type, "@id", iri, "@type", "hydra:Collection",
                "hydra:member", arrayOf(members), "hydra:totalItems", total);
        if (view != null) o.add("hydra:view", view);
        return o;
    }

    /**
     * Hydra collection of the members, ordered by the call's order[field]=asc|desc parameters (compared on the
     * members' own JSON fields) and cut to the page asked for by page/itemsPerPage (default 1 and 30);
     * pagination=false answers all of them. hydra:totalItems counts every match.
     */
    static JsonObject page(Router.Call call, String type, String iri, List<JsonObject> members) {
        List<JsonObject> ordered = order(call, members);
        String pagination = call.query("pagination");
        if ("false".equalsIgnoreCase(pagination) || "0".equals(pagination)) return collection(type, iri, ordered);
        int page = Math.max(1, queryInt(call, "page", 1));
        int perPage = Math.max(1, Math.min(100, queryInt(call, "itemsPerPage", 30)));
        List<JsonObject> slice = slice(ordered, page, perPage);
        // The view gets only hydra:next, unlike API Platform, whose paged collections also give
        // hydra:first, hydra:last and, after page 1, hydra:previous.
        JsonObject view = obj("@id", iri + "?page=" + page, "@type", "hydra:PartialCollectionView");
        if ((long) page * perPage < ordered.size()) view.addProperty("hydra:next", iri + "?page=" + (page + 1));
        return collection(type, iri, slice, ordered.size(), view);
    }

    static <T> List<T> slice(List<T> all, int page, int perPage) {
        int from = (int) Math.min((long) (page - 1) * perPage, all.size());
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perPage)));
    }

    /** The members sorted by each order[field] query parameter, the first one given having priority. */
    static List<JsonObject> order(Router.Call call, List<JsonObject> members) {
        List<JsonObject> sorted = new ArrayList<>(members);
        List<Map.Entry<String, List<String>>> params = new ArrayList<>(call.query.entrySet());
        for (int i = params.size() - 1; i >= 0; i--) {
            Matcher m = ORDER.matcher(params.get(i).getKey());
            if (!m.matches() || params.get(i).getValue().isEmpty()) continue;
            String field = m.group(1);
            Comparator<JsonObject> c = (a, b) -> compare(a.get(field), b.get(field));
            sorted.sort(params.get(i).getValue().get(0).equalsIgnoreCase("desc") ? c.reversed() : c);
        }
        return sorted;
    }

    private static int compare(JsonElement a, JsonElement b) {
        boolean aNull = a == null || !a.isJsonPrimitive(), bNull = b == null || !b.isJsonPrimitive();
        if (aNull || bNull) return Boolean.compare(!aNull, !bNull);
        JsonPrimitive x = a.getAsJsonPrimitive(), y = b.getAsJsonPrimitive();
        if (x.isNumber() && y.isNumber()) return Double.compare(x.getAsDouble(), y.getAsDouble());
        if (x.isBoolean() && y.isBoolean()) return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
        return x.getAsString().compareTo(y.getAsString());
    }

    static int queryInt(Router.Call call, String name, int def) {
        try {
            String v = call.query(name);
            return v == null || v.isBlank() ? def : (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static double queryDouble(Router.Call call, String name, double def) {
        try {
            String v = call.query(name);
            return v == null || v.isBlank() ? def : Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A query flag: "true"/"1" are true, "false"/"0" false, absent def. */
    static boolean queryBool(Router.Call call, String name, boolean def) {
        String v = call.query(name);
        if (v == null || v.isBlank()) return def;
        return v.equals("1") || v.equalsIgnoreCase("true");
    }

    /** A query value that may be absent, empty or an IRI: its id, or -1. */
    static int queryId(Router.Call call, String name) {
        String v = call.query(name);
        return v == null || v.isBlank() ? -1 : idOf(v);
    }

    // ---- dates --------------------------------------------------------------------------------------------

    static LocalDateTime now() {
        return LocalDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS);
    }

    static String iso(LocalDateTime t) {
        return t == null ? null : t.atOffset(ZoneOffset.UTC).format(ISO);
    }

    /**
     * Reads the dates the app sends ("2024-05-01 10:00", "2024/05/01", "01/05/2024", ISO with or without offset),
     * as UTC; null when blank or unreadable. A date without time is its midnight.
     */
    static LocalDateTime parse(String s) {
        if (s == null || s.isBlank()) return null;
        String t = s.trim();
        try {
            return OffsetDateTime.parse(t).withOffsetSameInstant(ZoneOffset.UTC).toLocalDateTime();
        } catch (DateTimeParseException ignored) {
            // not ISO with an offset
        }
        for (DateTimeFormatter f : DATE_TIMES) {
            try {
                return LocalDateTime.parse(t, f);
            } catch (DateTimeParseException ignored) {
                // next format
            }
        }
        for (DateTimeFormatter f : DATES) {
            try {
                return LocalDate.parse(t, f).atStartOfDay();
            } catch (DateTimeParseException ignored) {
                // next format
            }
        }
        return null;
    }

    /** A date the app sent, normalised to the ISO form; the text itself when unreadable, null when blank. */
    static String isoOf(String s) {
        LocalDateTime t = parse(s);
        return t != null ? iso(t) : s == null || s.isBlank() ? null : s.trim();
    }
}
