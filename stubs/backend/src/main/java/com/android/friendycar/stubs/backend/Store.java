// Stand-in for the app's REST backend, which can't be had: the in-memory state (reference data, users,
// sessions, stored resources, uploaded files) and its shared JSON rendering, with real behaviour.
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.android.friendycar.stubs.backend.Json.idOf;
import static com.android.friendycar.stubs.backend.Json.obj;
import static com.android.friendycar.stubs.backend.Json.text;

/**
 * Everything the backend holds. Users are typed objects; every other resource is a row (a JsonObject with "id"
 * and "@id", references kept as IRIs) in a table named like its IRI prefix ("cars", "rent_requests", ...).
 * The Router runs one request at a time under this object's lock.
 */
final class Store {

    static final class User {
        int id;
        String email, password, username, firstName, lastName, birthDate, gender, created, referralCode;
        String address = "", photo = "", ownerIdentity = "", socialMediaId = "";
        int countryId, nationalityId;
        final List<Phone> phones = new ArrayList<>();
        boolean enabled;          // true once the phone is confirmed (social sign-ins are trusted)
        String confirmationCode;  // 6 digits, sent by SMS in real life
        boolean loggedInBefore;   // drives "firstTimeLogin"

        String iri() { return "/users/" + id; }

        String fullName() { return (firstName + " " + lastName).trim(); }
    }

    static final class Phone {
        int id;
        String phone;
        int countryId;
    }

    /** A rejected input: answered as a 400 ConstraintViolationList on the given property. */
    static final class Invalid extends Exception {
        final String property;

        Invalid(String property, String message) {
            super(message, null, false, false);
            this.property = property;
        }
    }

    /** One stored resource kind: rows by id, ids counting from 1. */
    static final class Table {
        final String name;
        final Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        int nextId = 1;

        Table(String name) { this.name = name; }

        /** Stores the row under the next id, setting its "id" and "@id". */
        JsonObject insert(JsonObject row) {
            int id = nextId++;
            row.addProperty("id", id);
            row.addProperty("@id", Json.iri(name, id));
            rows.put(id, row);
            return row;
        }

        JsonObject get(int id) { return rows.get(id); }

        List<JsonObject> all() { return new ArrayList<>(rows.values()); }
    }

    /** A file received by POST /upload. */
    record Upload(String contentType, byte[] data) {}

    private final SecureRandom random = new SecureRandom();
    private final JsonObject reference;
    private final Map<Integer, JsonObject> countries = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private int nextUserId = 1, nextPhoneId = 1, nextUpload = 1;
    /** "http://127.0.0.1:PORT/", set once the server listens; stored file paths are served under it. */
    String baseUrl = "http://127.0.0.1/";

    Store() {
        try (InputStream in = Store.class.getResourceAsStream("/reference-data.json")) {
            if (in == null) throw new IllegalStateException("reference-data.json is not on the class path");
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                reference = JsonParser.parseReader(reader).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (JsonElement e : reference.getAsJsonArray("countries")) {
            JsonObject c = e.getAsJsonObject();
            countries.put(c.get("id").getAsInt(), c);
        }
        // the promo codes are stored rows (referral codes are added to them); the other reference data is read-only
        for (JsonElement e : reference.getAsJsonArray("promoCodes")) {
            JsonObject code = e.getAsJsonObject().deepCopy();
            code.addProperty("@id", Json.iri("promo_codes", code.get("id").getAsInt()));
            table("promo_codes").rows.put(code.get("id").getAsInt(), code);
            table("promo_codes").nextId = Math.max(table("promo_codes").nextId, code.get("id").getAsInt() + 1);
        }
    }

    // ---- stored resources ---------------------------------------------------------------------------------

    synchronized Table table(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }

    /** The stored row of an IRI such as "/cars/3", or null. */
    synchronized JsonObject row(String iri) {
        String[] parts = iri == null ? new String[0] : iri.replaceFirst("^/", "").split("/");
        if (parts.length != 2 || !tables.containsKey(parts[0])) return null;
        return tables.get(parts[0]).get(idOf(parts[1]));
    }

    /** The names of the tables that hold rows. */
    synchronized Set<String> tableNames() {
        return tables.keySet();
    }

    // ---- uploaded files -----------------------------------------------------------------------------------

    /** Keeps the bytes and answers their path, e.g. "cars/3/7-front.jpg" (served at baseUrl + "uploads/" + path). */
    synchronized String saveUpload(String folder, String parentId, String filename, String contentType, byte[] data) {
        String name = (filename == null || filename.isBlank() ? "file" : filename).replaceAll("[^A-Za-z0-9._-]", "_");
        String path = folder + "/" + (parentId.isEmpty() ? "" : parentId + "/") + (nextUpload++) + "-" + name;
        uploads.put(path, new Upload(contentType == null || contentType.isBlank() || contentType.contains("*")
                ? guessType(name) : contentType, data));
        return path;
    }

    synchronized Upload upload(String path) {
        return uploads.get(path);
    }

    private static String guessType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".pdf")) return "application/pdf";
        return "application/octet-stream";
    }

    /** The URL a stored file path is served at ("" stays ""; URLs stay as they are). */
    String url(String path) {
        if (path == null || path.isBlank()) return "";
        return path.startsWith("http://") || path.startsWith("https://") ? path : baseUrl + "uploads/" + path;
    }

    /**
     * A file reference as stored: the path under uploads/ when it is one of our URLs, else the text without a
     * leading slash (the app sends some paths as "/cars/3/x.pdf").
     */
    static String filePath(String reference) {
        if (reference == null) return "";
        int at = reference.indexOf("/uploads/");
        return at >= 0 ? reference.substring(at + "/uploads/".length()) : reference.trim().replaceFirst("^/+", "");
    }

    // ---- reference data -------------------------------------------------------------------------------------

    /** The reference data as read from reference-data.json. */
    JsonObject reference() { return reference; }

    /** The entry with this id in a reference list ("colors", "carTypes", "mileages", "rentOptions", "codes", ...), or null. */
    JsonObject ref(String list, int id) {
        for (JsonElement e : reference.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        return null;
    }

    /** A reference entry as the app reads it: its fields plus "@id" (prefix/id) and "@type". */
    JsonObject refJson(String list, String prefix, String type, int id) {
        JsonObject r = ref(list, id);
        if (r == null) return null;
        JsonObject o = obj("@id", Json.iri(prefix, id), "@type", type);
        for (Map.Entry<String, JsonElement> f : r.entrySet()) o.add(f.getKey(), f.getValue().deepCopy());
        return o;
    }

    /** A country as the app's Country model reads it (plus "active"), or null. */
    JsonObject countryJson(int id) {
        JsonObject c = countries.get(id);
        if (c == null) return null;
        JsonObject o = obj("@id", "/countries/" + id, "@type", "Country");
        for (Map.Entry<String, JsonElement> field : c.entrySet()) {
            if (!field.getKey().equals("cities")) o.add(field.getKey(), field.getValue().deepCopy());
        }
        return o;
    }

    boolean countryExists(int id) {
        return countries.containsKey(id);
    }

    String currency(int countryId) {
        JsonObject c = countries.get(countryId);
        return c == null ? "" : c.get("currency").getAsString();
    }

    /** All countries, or only the active (true) / inactive (false) ones. */
    List<JsonObject> countries(Boolean active) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : countries.values()) {
            if (active == null || c.get("active").getAsBoolean() == active) list.add(countryJson(c.get("id").getAsInt()));
        }
        return list;
    }

    /** The cities (City model: city, active, country IRI) of one country, or of all when countryId < 0. */
    List<JsonObject> cities(int countryId, Boolean active) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : countries.values()) {
            int id = c.get("id").getAsInt();
            if (countryId >= 0 && id != countryId) continue;
            for (JsonElement e : c.getAsJsonArray("cities")) {
                JsonObject city = e.getAsJsonObject();
                if (active != null && city.get("active").getAsBoolean() != active) continue;
                list.add(cityJson(city, id));
            }
        }
        return list;
    }

    private JsonObject cityJson(JsonObject city, int countryId) {
        int id = city.get("id").getAsInt();
        return obj("@id", "/cities/" + id, "@type", "City", "id", id, "city", city.get("city").getAsString(),
                "active", city.get("active").getAsBoolean(), "country", "/countries/" + countryId);
    }

    /** The id of the country a city belongs to, or -1 when there is no such city. */
    int countryOfCity(int cityId) {
        for (JsonObject c : countries.values()) {
            for (JsonElement e : c.getAsJsonArray("cities")) {
                if (e.getAsJsonObject().get("id").getAsInt() == cityId) return c.get("id").getAsInt();
            }
        }
        return -1;
    }

    /** A make with its models (Manufacture model), or null. */
    JsonObject manufactureJson(int id) {
        JsonObject m = ref("manufactures", id);
        if (m == null) return null;
        List<JsonObject> models = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("models")) {
            int modelId = e.getAsJsonObject().get("id").getAsInt();
            models.add(obj("@id", "/models/" + modelId, "@type", "Model", "id", modelId, "model", e.getAsJsonObject().get("model").getAsString()));
        }
        return obj("@id", "/manufactures/" + id, "@type", "Manufacture", "id", id, "manufacture", m.get("manufacture").getAsString(),
                "active", m.get("active").getAsBoolean(), "models", Json.arrayOf(models));
    }

    /** The make id of a model, or -1 when there is no such model. */
    int makeOfModel(int modelId) {
        for (JsonElement m : reference.getAsJsonArray("manufactures")) {
            for (JsonElement e : m.getAsJsonObject().getAsJsonArray("models")) {
                if (e.getAsJsonObject().get("id").getAsInt() == modelId) return m.getAsJsonObject().get("id").getAsInt();
            }
        }
        return -1;
    }

    /** A model with its make (Model model: model, manufacture{manufacture}), or null. */
    JsonObject modelJson(int modelId) {
        int makeId = makeOfModel(modelId);
        if (makeId < 0) return null;
        JsonObject make = manufactureJson(makeId);
        String name = "";
        for (JsonElement e : make.getAsJsonArray("models")) {
            if (e.getAsJsonObject().get("id").getAsInt() == modelId) name = e.getAsJsonObject().get("model").getAsString();
        }
        make.remove("models");
        return obj("@id", "/models/" + modelId, "@type", "Model", "id", modelId, "model", name, "manufacture", make);
    }

    /** A number from the "fees" reference entry. */
    double fee(String name) {
        return reference.getAsJsonObject("fees").get(name).getAsDouble();
    }

    /** The security deposit a borrower leaves in a country. */
    double securityDeposit(int countryId) {
        JsonObject deposits = reference.getAsJsonObject("fees").getAsJsonObject("securityDeposit");
        return deposits.has(String.valueOf(countryId)) ? deposits.get(String.valueOf(countryId)).getAsDouble() : 0;
    }

    // ---- users ----------------------------------------------------------------------------------------------

    /** Validates and stores a new, unverified user with a fresh confirmation code (body = the app's Sign_Up_Body). */
    synchronized User signUp(JsonObject body) throws Invalid {
        String email = text(body, "email").toLowerCase(Locale.ROOT);
        if (email.isEmpty()) throw new Invalid("email", "This value should not be blank.");
        if (!validEmail(email)) throw new Invalid("email", "This value is not a valid email address.");
        if (findByEmail(email) != null) throw new Invalid("email", "This value is already used.");
        String password = text(body, "plainPassword");
        if (password.length() < 6) throw new Invalid("plainPassword", "This value is too short. It should have 6 characters or more.");
        int countryId = idOf(text(body, "country"));
        if (!countries.containsKey(countryId)) throw new Invalid("country", "Please choose a valid country.");
        String nationality = text(body, "nationality");
        int nationalityId = nationality.isEmpty() ? countryId : idOf(nationality);
        if (!countries.containsKey(nationalityId)) throw new Invalid("nationality", "Please choose a valid nationality.");

        User u = new User();
        u.countryId = countryId;
        setPhones(u, Json.array(body, "phones"));
        if (u.phones.isEmpty()) throw new Invalid("phones", "Please enter your phone number.");

        u.email = email;
        u.password = password;
        u.username = text(body, "username").isEmpty() ? email : text(body, "username");
        if (!u.username.equals(email) && findByEmail(u.username) != null) throw new Invalid("username", "This value is already used.");
        u.firstName = text(body, "firstName");
        u.lastName = text(body, "lastName");
        u.birthDate = text(body, "birthDate");
        u.gender = text(body, "gender");
        u.nationalityId = nationalityId;
        u.confirmationCode = newCode();
        return add(u);
    }

    static boolean validEmail(String email) {
        return email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    String newCode() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    /**
     * Replaces the user's phones with the given PhoneBody list ({phone, country, id}): an entry with the id of
     * one of the user's phones changes that phone, one without an id adds a phone. The country may be an IRI
     * or a dialling code ("20"); otherwise the user's country is used. 400 when a number belongs to another user.
     */
    synchronized void setPhones(User u, JsonArray phones) throws Invalid {
        List<Phone> result = new ArrayList<>();
        for (JsonElement p : phones) {
            if (!p.isJsonObject()) continue;
            String number = text(p.getAsJsonObject(), "phone").replace(" ", "");
            if (number.isEmpty()) continue;
            User owner = findByPhone(number);
            if (owner != null && owner != u) throw new Invalid("phones", "This phone number is already used.");
            int knownId = Json.integer(p.getAsJsonObject(), "id", -1);
            Phone phone = u.phones.stream().filter(x -> x.id == knownId).findFirst().orElseGet(() -> newPhone(number, u.countryId));
            phone.phone = number;
            phone.countryId = phoneCountry(text(p.getAsJsonObject(), "country"), u.countryId);
            result.add(phone);
        }
        u.phones.clear();
        u.phones.addAll(result);
    }

    private int phoneCountry(String country, int fallback) {
        if (country.contains("countries") && countries.containsKey(idOf(country))) return idOf(country);
        String code = country.replace("+", "").trim();
        for (JsonObject c : countries.values()) if (c.get("code").getAsString().equals(code)) return c.get("id").getAsInt();
        return countries.containsKey(idOf(country)) ? idOf(country) : fallback;
    }

    /** Stores a user under the next id, with its creation date and referral code ("FC" + 1000 + id). */
    synchronized User add(User u) {
        u.id = nextUserId++;
        u.created = Json.iso(Json.now());
        u.referralCode = "FC" + (1000 + u.id);
        users.put(u.id, u);
        return u;
    }

    synchronized Phone newPhone(String number, int countryId) {
        Phone p = new Phone();
        p.id = nextPhoneId++;
        p.phone = number;
        p.countryId = countryId;
        return p;
    }

    synchronized User user(int id) { return users.get(id); }

    synchronized List<User> users() { return new ArrayList<>(users.values()); }

    synchronized User findByEmail(String email) {
        if (email == null || email.isBlank()) return null;
        for (User u : users.values()) {
            if (u.email.equalsIgnoreCase(email.trim()) || u.username.equalsIgnoreCase(email.trim())) return u;
        }
        return null;
    }

    synchronized User findByPhone(String phone) {
        String wanted = phone.replace(" ", "");
        for (User u : users.values()) {
            for (Phone p : u.phones) if (p.phone.equals(wanted)) return u;
        }
        return null;
    }

    /**
     * The user with this mobile number, also when it is written with its dialling code ("+20 100...", "0020...")
     * or a leading 0; null when there is none.
     */
    synchronized User findByMobile(String mobile) {
        String digits = mobile.replaceAll("[^0-9]", "");
        if (digits.isEmpty()) return null;
        User exact = findByPhone(digits);
        if (exact != null) return exact;
        for (User u : users.values()) {
            for (Phone p : u.phones) {
                String code = countries.containsKey(p.countryId) ? countries.get(p.countryId).get("code").getAsString() : "";
                String number = p.phone.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
                String d = digits.replaceFirst("^00", "").replaceFirst("^0+", "");
                if (d.equals(number) || d.equals(code + number)) return u;
            }
        }
        return null;
    }

    synchronized User findBySocialId(String socialId) {
        for (User u : users.values()) if (!socialId.isEmpty() && socialId.equals(u.socialMediaId)) return u;
        return null;
    }

    /** The user if email (or username) and password match, else null. */
    synchronized User checkPassword(String email, String password) {
        User u = findByEmail(email);
        return u != null && u.password.equals(password) ? u : null;
    }

    /** True when the user holds an approved driving licence for this country (a "verified borrower"). */
    synchronized boolean verifiedBorrower(User u, int countryId) {
        for (JsonObject l : table("licenses").all()) {
            if (text(l, "user").equals(u.iri()) && idOf(text(l, "country")) == countryId && text(l, "status").equals("Approved")) return true;
        }
        return false;
    }

    /** The user as the app's User model reads it (also the shape of SignUpResponse, Driver and embedded users). */
    synchronized JsonObject userJson(User u) {
        JsonArray phones = new JsonArray();
        for (Phone p : u.phones) {
            phones.add(obj("@id", "/phones/" + p.id, "@type", "Phone", "id", p.id, "phone", p.phone, "country", countryJson(p.countryId)));
        }
        List<JsonObject> licenses = new ArrayList<>();
        for (JsonObject l : table("licenses").all()) if (text(l, "user").equals(u.iri())) licenses.add(licenseJson(l));
        int reviews = 0;
        double rates = 0;
        for (JsonObject r : table("driver_reviews").all()) {
            if (text(r, "driver").equals(u.iri())) {
                reviews++;
                rates += Json.number(r, "rate", 0);
            }
        }
        JsonArray roles = new JsonArray();
        roles.add("ROLE_USER");
        return obj("@context", "/contexts/User", "@id", u.iri(), "@type", "User", "id", u.id, "user_id", u.iri(),
                "email", u.email, "username", u.username, "firstName", u.firstName, "lastName", u.lastName,
                "fullname", u.fullName(), "birthDate", u.birthDate, "gender", u.gender, "address", u.address,
                "country", countryJson(u.countryId), "nationality", countryJson(u.nationalityId), "phones", phones,
                "countryCode", u.phones.isEmpty() ? "" : countries.get(u.phones.get(0).countryId).get("code").getAsString(),
                "created", u.created, "enabled", u.enabled, "status", u.enabled ? "Active" : "Pending", "roles", roles,
                "answers", new JsonArray(), "license", Json.arrayOf(licenses), "ownerIdentity", url(u.ownerIdentity),
                "photo", url(u.photo), "referralCode", u.referralCode, "socialMediaId", u.socialMediaId,
                "totalBorrowerRate", reviews == 0 ? 0 : Json.money(rates / reviews), "totalReviewers", reviews);
    }

    /** A driving licence row as the app's LicenseResponse reads it. */
    JsonObject licenseJson(JsonObject l) {
        JsonObject o = l.deepCopy();
        o.addProperty("@context", "/contexts/License");
        o.addProperty("@type", "License");
        o.addProperty("licensePhoto", url(text(l, "licensePhoto")));
        return o;
    }

    // ---- sessions -------------------------------------------------------------------------------------------

    String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder s = new StringBuilder();
        for (byte b : bytes) s.append(String.format("%02x", b));
        return s.toString();
    }

    synchronized String issueAccessToken(User u) {
        String token = newToken();
        accessTokens.put(token, u.id);
        return token;
    }

    synchronized String issueRefreshToken(User u) {
        String token = newToken();
        refreshTokens.put(token, u.id);
        return token;
    }

    synchronized User userForAccessToken(String token) {
        Integer id = accessTokens.get(token);
        return id == null ? null : users.get(id);
    }

    synchronized User userForRefreshToken(String token) {
        Integer id = refreshTokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Every access token issued so far stops being accepted; refresh tokens stay valid. */
    synchronized void expireAccessTokens() {
        accessTokens.clear();
    }

    // ---- rent requests over time ------------------------------------------------------------------------------

    /**
     * Moves rent requests along with the clock (run before every request): a Draft, Pending or Accepted request
     * whose start has come is Expired; a Confirmed one is Ongoing from its start and Under_Settlement from its
     * end; Under_Settlement ends as Completed 3 days after an undisputed settlement, or 14 days after the end
     * when the owner uploads none (a disputed settlement waits for an admin, so it stays).
     */
    synchronized void advanceRentRequests() {
        LocalDateTime now = Json.now();
        for (JsonObject r : table("rent_requests").all()) {
            LocalDateTime start = Json.parse(text(r, "start")), end = Json.parse(text(r, "end"));
            String status = text(r, "status");
            if (Set.of("Draft", "Pending", "Accepted").contains(status) && !now.isBefore(start)) status = "Expired";
            if (status.equals("Confirmed") && !now.isBefore(start)) status = "Ongoing";
            if (status.equals("Ongoing") && !now.isBefore(end)) status = "Under_Settlement";
            if (status.equals("Under_Settlement")) {
                JsonObject settlement = row(text(r, "settlement"));
                if (settlement == null ? !now.isBefore(end.plusDays(14))
                        : !Json.bool(settlement, "dispute", false) && !now.isBefore(Json.parse(text(settlement, "created")).plusDays(3))) {
                    status = "Completed";
                }
            }
            if (!status.equals(text(r, "status"))) {
                r.addProperty("status", status);
                r.addProperty("updated", Json.iso(now));
            }
        }
    }
}
