// Stand-in for the app's REST backend, which can't be had: the in-memory state (reference data, users,
// sessions) and its JSON rendering, with real behaviour.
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
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    static final class User {
        int id;
        String email, password, username, firstName, lastName, birthDate, gender, created, referralCode;
        int countryId, nationalityId;
        final List<Phone> phones = new ArrayList<>();
        boolean enabled;          // true once the phone is confirmed
        String confirmationCode;  // 6 digits, sent by SMS in real life
        boolean loggedInBefore;   // drives "firstTimeLogin"

        String iri() { return "/users/" + id; }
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

    private static final Pattern TRAILING_ID = Pattern.compile("(\\d+)\\s*$");
    private final SecureRandom random = new SecureRandom();
    private final JsonObject reference;
    private final Map<Integer, JsonObject> countries = new LinkedHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Integer> accessTokens = new HashMap<>();
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private int nextUserId = 1, nextPhoneId = 1;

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
    }

    // ---- reference data -------------------------------------------------------------------------------------

    /** The reference data as read from reference-data.json (countries with cities, manufactures, colors, carTypes). */
    JsonObject reference() { return reference; }

    /** A country as the app's Country model reads it (plus "active"), or null. */
    JsonObject countryJson(int id) {
        JsonObject c = countries.get(id);
        if (c == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("@id", "/countries/" + id);
        o.addProperty("@type", "Country");
        for (Map.Entry<String, JsonElement> field : c.entrySet()) {
            if (!field.getKey().equals("cities")) o.add(field.getKey(), field.getValue().deepCopy());
        }
        return o;
    }

    /** All countries, or only the active (true) / inactive (false) ones. */
    List<JsonObject> countries(Boolean active) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : countries.values()) {
            if (active == null || c.get("active").getAsBoolean() == active) list.add(countryJson(c.get("id").getAsInt()));
        }
        return list;
    }

    /** The id at the end of an IRI or reference such as "/countries/64", "countries/64" or "64"; -1 if none. */
    static int idOf(String reference) {
        Matcher m = TRAILING_ID.matcher(reference == null ? "" : reference);
        return m.find() ? Integer.parseInt(m.group(1)) : -1;
    }

    /** A string field of a JSON object, trimmed; "" when absent or null. */
    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    /** Hydra JSON-LD collection of the given members. */
    static JsonObject collection(String type, String iri, List<JsonObject> members) {
        JsonObject o = new JsonObject();
        o.addProperty("@context", "/contexts/" + type);
        o.addProperty("@id", iri);
        o.addProperty("@type", "hydra:Collection");
        JsonArray array = new JsonArray();
        members.forEach(array::add);
        o.add("hydra:member", array);
        o.addProperty("hydra:totalItems", members.size());
        return o;
    }

    // ---- users ----------------------------------------------------------------------------------------------

    /** Validates and stores a new, unverified user with a fresh confirmation code (body = the app's Sign_Up_Body). */
    synchronized User signUp(JsonObject body) throws Invalid {
        String email = text(body, "email").toLowerCase(Locale.ROOT);
        if (email.isEmpty()) throw new Invalid("email", "This value should not be blank.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Invalid("email", "This value is not a valid email address.");
        if (findByEmail(email) != null) throw new Invalid("email", "This value is already used.");
        String password = text(body, "plainPassword");
        if (password.length() < 6) throw new Invalid("plainPassword", "This value is too short. It should have 6 characters or more.");
        int countryId = idOf(text(body, "country"));
        if (!countries.containsKey(countryId)) throw new Invalid("country", "Please choose a valid country.");
        String nationality = text(body, "nationality");
        int nationalityId = nationality.isEmpty() ? countryId : idOf(nationality);
        if (!countries.containsKey(nationalityId)) throw new Invalid("nationality", "Please choose a valid nationality.");

        User u = new User();
        JsonElement phones = body.get("phones");
        if (phones != null && phones.isJsonArray()) {
            for (JsonElement p : phones.getAsJsonArray()) {
                if (!p.isJsonObject()) continue;
                JsonElement number = p.getAsJsonObject().get("phone");
                JsonElement country = p.getAsJsonObject().get("country");
                String phone = number == null || number.isJsonNull() ? "" : number.getAsString().replace(" ", "");
                if (phone.isEmpty()) continue;
                if (findByPhone(phone) != null) throw new Invalid("phones", "This phone number is already used.");
                int phoneCountry = country == null || country.isJsonNull() ? -1 : idOf(country.getAsString());
                u.phones.add(newPhone(phone, countries.containsKey(phoneCountry) ? phoneCountry : countryId));
            }
        }
        if (u.phones.isEmpty()) throw new Invalid("phones", "Please enter your phone number.");

        u.email = email;
        u.password = password;
        u.username = text(body, "username").isEmpty() ? email : text(body, "username");
        if (!u.username.equals(email) && findByEmail(u.username) != null) throw new Invalid("username", "This value is already used.");
        u.firstName = text(body, "firstName");
        u.lastName = text(body, "lastName");
        u.birthDate = text(body, "birthDate");
        u.gender = text(body, "gender");
        u.countryId = countryId;
        u.nationalityId = nationalityId;
        u.confirmationCode = String.format("%06d", random.nextInt(1_000_000));
        return add(u);
    }

    /** Adds the verified demo user a start command can sign in with. */
    synchronized void seedDemoUser() {
        User u = new User();
        u.email = "demo@friendycar.test";
        u.username = u.email;
        u.password = "Demo1234";
        u.firstName = "Demo";
        u.lastName = "Driver";
        u.birthDate = "1990-01-01";
        u.gender = "Male";
        u.countryId = 64;
        u.nationalityId = 64;
        u.phones.add(newPhone("1000000000", 64));
        u.enabled = true;
        u.loggedInBefore = true;
        add(u);
    }

    private User add(User u) {
        u.id = nextUserId++;
        u.created = OffsetDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.SECONDS).toString();
        u.referralCode = "FC" + (1000 + u.id);
        users.put(u.id, u);
        return u;
    }

    private Phone newPhone(String number, int countryId) {
        Phone p = new Phone();
        p.id = nextPhoneId++;
        p.phone = number;
        p.countryId = countryId;
        return p;
    }

    synchronized User user(int id) { return users.get(id); }

    synchronized User findByEmail(String email) {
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

    /** The user if email (or username) and password match, else null. */
    synchronized User checkPassword(String email, String password) {
        User u = findByEmail(email);
        return u != null && u.password.equals(password) ? u : null;
    }

    /** The user as the app's User model reads it (also the shape of SignUpResponse). */
    synchronized JsonObject userJson(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("@context", "/contexts/User");
        o.addProperty("@id", u.iri());
        o.addProperty("@type", "User");
        o.addProperty("id", u.id);
        o.addProperty("user_id", u.iri());
        o.addProperty("email", u.email);
        o.addProperty("username", u.username);
        o.addProperty("firstName", u.firstName);
        o.addProperty("lastName", u.lastName);
        o.addProperty("fullname", (u.firstName + " " + u.lastName).trim());
        o.addProperty("birthDate", u.birthDate);
        o.addProperty("gender", u.gender);
        o.addProperty("address", "");
        o.add("country", countryJson(u.countryId));
        o.add("nationality", countryJson(u.nationalityId));
        JsonArray phones = new JsonArray();
        for (Phone p : u.phones) {
            JsonObject phone = new JsonObject();
            phone.addProperty("@id", "/phones/" + p.id);
            phone.addProperty("@type", "Phone");
            phone.addProperty("id", p.id);
            phone.addProperty("phone", p.phone);
            phone.add("country", countryJson(p.countryId));
            phones.add(phone);
        }
        o.add("phones", phones);
        o.addProperty("countryCode", u.phones.isEmpty() ? "" : countries.get(u.phones.get(0).countryId).get("code").getAsString());
        o.addProperty("created", u.created);
        o.addProperty("enabled", u.enabled);
        o.addProperty("status", u.enabled ? "Active" : "Pending");
        JsonArray roles = new JsonArray();
        roles.add("ROLE_USER");
        o.add("roles", roles);
        o.add("answers", new JsonArray());
        o.add("license", new JsonArray());
        o.addProperty("ownerIdentity", "");
        o.addProperty("photo", "");
        o.addProperty("referralCode", u.referralCode);
        o.addProperty("socialMediaId", "");
        o.addProperty("totalBorrowerRate", 0);
        o.addProperty("totalReviewers", 0);
        return o;
    }

    // ---- sessions -------------------------------------------------------------------------------------------

    private String newToken() {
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
}
