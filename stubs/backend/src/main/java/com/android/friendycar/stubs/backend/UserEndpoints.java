// Stand-in for the app's REST backend, which can't be had: the user endpoints (sign-up, sign-in, tokens, phone
// confirmation, social login, password, profile, devices, driving licences). One small handler per endpoint.
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.android.friendycar.stubs.backend.Router.Call;
import com.android.friendycar.stubs.backend.Router.Fail;
import com.android.friendycar.stubs.backend.Router.Reply;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static com.android.friendycar.stubs.backend.Json.idOf;
import static com.android.friendycar.stubs.backend.Json.obj;
import static com.android.friendycar.stubs.backend.Json.text;

final class UserEndpoints {
    private final Store store;

    UserEndpoints(Store store) {
        this.store = store;
    }

    /** POST /users (Sign_Up_Body) : 201 with the new, unverified user (SignUpResponse); 400 on invalid input. */
    Reply signUp(Call call) {
        try {
            return Reply.created(store.userJson(store.signUp(call.body())));
        } catch (Store.Invalid e) {
            throw Fail.bad(e.property, e.getMessage());
        }
    }

    /** POST /custom-login (SignInEmailBody: email, password) : SignInEmailResponse, or 401 Invalid credentials. */
    Reply signIn(Call call) {
        Store.User user = store.checkPassword(call.text("email"), call.text("password"));
        if (user == null) throw new Fail(Reply.error(401, "Invalid credentials."));
        boolean firstTime = !user.loggedInBefore;
        if (user.enabled) user.loggedInBefore = true;
        return Reply.ok(session(user, null, firstTime));
    }

    /** POST /token/refresh ({"refresh_token": ...}) : a new access token, same refresh token; 401 when unknown. */
    Reply refreshToken(Call call) {
        String refreshToken = call.text("refresh_token");
        Store.User user = store.userForRefreshToken(refreshToken);
        if (user == null) throw new Fail(Reply.error(401, "Refresh token \"" + refreshToken + "\" is invalid."));
        return Reply.ok(session(user, refreshToken, false));
    }

    /**
     * POST /social-login (SignSocialBody) : finds the user by social_media_id, else by email (and links the social
     * id), else creates a verified user from the body; adds the body's phones when the user has none. Answers a
     * session (SignInEmailResponse) even while the user has no phone, as the app then asks for one and calls
     * again. The provider's social_media_token is not checked.
     */
    Reply socialLogin(Call call) {
        JsonObject b = call.body();
        String socialId = text(b, "social_media_id"), provider = text(b, "provider");
        String email = text(b, "email").toLowerCase(Locale.ROOT);
        if (socialId.isEmpty()) throw Fail.bad("social_media_id", "This value should not be blank.");
        if (provider.isEmpty()) throw Fail.bad("provider", "This value should not be blank.");
        if (!email.isEmpty() && !Store.validEmail(email)) throw Fail.bad("email", "This value is not a valid email address.");
        Store.User user = store.findBySocialId(socialId);
        if (user == null) user = store.findByEmail(email);
        if (user == null) {
            int country = Json.integer(b, "country", -1);
            if (!store.countryExists(country)) throw Fail.bad("country", "Please choose a valid country.");
            user = new Store.User();
            user.email = email.isEmpty() ? provider.toLowerCase(Locale.ROOT) + "-" + socialId + "@social.friendycar.test" : email;
            user.username = user.email;
            user.password = store.newToken(); // no password sign-in for social accounts
            String name = text(b, "name");
            user.firstName = name.contains(" ") ? name.substring(0, name.indexOf(' ')) : name;
            user.lastName = name.contains(" ") ? name.substring(name.indexOf(' ') + 1).trim() : "";
            user.birthDate = "";
            user.gender = "";
            user.photo = text(b, "photo");
            user.countryId = country;
            user.nationalityId = country;
            user.enabled = true;
            store.add(user);
        }
        if (user.socialMediaId.isEmpty()) user.socialMediaId = socialId;
        if (user.phones.isEmpty()) {
            try {
                store.setPhones(user, Json.array(b, "phones"));
            } catch (Store.Invalid e) {
                throw Fail.bad(e.property, e.getMessage());
            }
        }
        boolean firstTime = !user.loggedInBefore;
        if (!user.phones.isEmpty()) user.loggedInBefore = true;
        return Reply.ok(session(user, null, firstTime));
    }

    /** GET /users/{id} (session) : the user, 404 when there is none. */
    Reply user(Call call) {
        Store.User user = store.user(call.pathInt(1));
        if (user == null) throw Fail.notFound();
        return Reply.ok(store.userJson(user));
    }

    /**
     * PUT /users/{id} (session, own user only; updateProfileBody, UpdatePhonesProfileBody or IdentityLicenseBody):
     * changes the fields that are sent and not blank (a non-empty phones list replaces the phones); the user.
     */
    Reply updateUser(Call call) {
        Store.User user = own(call, call.pathInt(1));
        JsonObject b = call.body();
        String email = text(b, "email").toLowerCase(Locale.ROOT);
        if (!email.isEmpty() && !email.equalsIgnoreCase(user.email)) {
            if (!Store.validEmail(email)) throw Fail.bad("email", "This value is not a valid email address.");
            if (store.findByEmail(email) != null) throw Fail.bad("email", "This value is already used.");
            if (user.username.equalsIgnoreCase(user.email)) user.username = email;
            user.email = email;
        }
        String nationality = text(b, "nationality");
        if (!nationality.isEmpty()) {
            if (!store.countryExists(idOf(nationality))) throw Fail.bad("nationality", "Please choose a valid nationality.");
            user.nationalityId = idOf(nationality);
        }
        if (!text(b, "firstName").isEmpty()) user.firstName = text(b, "firstName");
        if (!text(b, "lastName").isEmpty()) user.lastName = text(b, "lastName");
        if (!text(b, "gender").isEmpty()) user.gender = text(b, "gender");
        if (!text(b, "birthDate").isEmpty()) user.birthDate = text(b, "birthDate");
        if (!text(b, "address").isEmpty()) user.address = text(b, "address");
        if (Json.has(b, "photo")) user.photo = Store.filePath(text(b, "photo"));
        if (!text(b, "ownerIdentity").isEmpty()) user.ownerIdentity = Store.filePath(text(b, "ownerIdentity"));
        if (!Json.array(b, "phones").isEmpty()) {
            try {
                store.setPhones(user, Json.array(b, "phones"));
            } catch (Store.Invalid e) {
                throw Fail.bad(e.property, e.getMessage());
            }
        }
        return Reply.ok(store.userJson(user));
    }

    /**
     * POST /profile/change-password (session; ChangePassBody: current_password, plainPassword{first, second}) :
     * {"status":true,"message":...}; 400 in the app's ChangePasswordErr shape (errors, errorsAsArray) when the
     * current password is wrong or the new one is too short or not repeated.
     */
    Reply changePassword(Call call) {
        JsonObject b = call.body();
        JsonObject plain = Json.object(b, "plainPassword");
        String first = text(plain, "first"), second = text(plain, "second");
        if (!call.user.password.equals(text(b, "current_password"))) {
            throw passwordError("current_password", "The current password is not correct.");
        }
        if (first.length() < 6) throw passwordError("plainPassword", "The new password must have 6 characters or more.");
        if (!first.equals(second)) throw passwordError("plainPassword", "The two passwords do not match.");
        call.user.password = first;
        return Reply.ok(Json.message(true, "Your password has been changed."));
    }

    private static Fail passwordError(String field, String message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonArray asArray = new JsonArray(); // "field: message", the form the app searches for "current_password"
        asArray.add(field + ": " + message);
        return new Fail(new Reply(400, obj("status", false, "errors", obj(field, messages), "errorsAsArray", asArray,
                "ExtraFields", new JsonArray(), "code", 400, "message", message)));
    }

    /** GET /forgot-password?email= : a message for a known email (a reset mail is sent in real life), 400 otherwise. */
    Reply forgotPassword(Call call) {
        String email = call.query("email") == null ? "" : call.query("email").trim();
        if (email.isEmpty()) throw Fail.bad("email", "This value should not be blank.");
        if (store.findByEmail(email) == null) throw Fail.bad("email", "There is no account with this email.");
        return Reply.ok(Json.message(true, "We have sent an email to " + email + " to reset your password."));
    }

    /**
     * POST /users/confirmation-code (VerfiCodeBody: userMobile, confirmationCode) : {"status":true} and the user is
     * verified (enabled) when the code is the one sent to that phone; 400 for a wrong code or an unknown phone.
     */
    Reply confirmCode(Call call) {
        Store.User user = store.findByMobile(call.text("userMobile"));
        if (user == null) throw Fail.bad("userMobile", "There is no account with this phone number.");
        if (!user.enabled) {
            if (!call.text("confirmationCode").equals(user.confirmationCode)) {
                throw Fail.bad("confirmationCode", "The confirmation code is not valid.");
            }
            user.enabled = true;
            user.confirmationCode = null;
        }
        return Reply.ok(obj("status", true));
    }

    /** POST /users/resend-confirmation-code (VerfiCodeBody: userMobile) : a new code; 400 when unknown or verified. */
    Reply resendCode(Call call) {
        Store.User user = store.findByMobile(call.text("userMobile"));
        if (user == null) throw Fail.bad("userMobile", "There is no account with this phone number.");
        if (user.enabled) throw Fail.bad("userMobile", "This phone number is already verified.");
        // In this stub the new code is only stored on the user for confirmCode to compare; nothing
        // sends it to the phone, although the reply says it was sent.
        user.confirmationCode = store.newCode();
        return Reply.ok(Json.message(true, "A new confirmation code has been sent to your phone."));
    }

    /** POST /user_devices (session; DeviceFirebaseTokenBody) : 201 SendDeviceTokenResponse; a known token moves to this user. */
    Reply addDevice(Call call) {
        String token = call.text("deviceToken");
        if (token.isEmpty()) throw Fail.bad("deviceToken", "This value should not be blank.");
        if (!call.text("user").isEmpty() && idOf(call.text("user")) != call.user.id) throw Fail.denied();
        String now = Json.iso(Json.now());
        JsonObject device = store.table("user_devices").all().stream()
                .filter(d -> text(d, "deviceToken").equals(token)).findFirst().orElse(null);
        if (device == null) {
            device = store.table("user_devices").insert(obj("deviceToken", token, "user", call.user.iri(), "created", now, "updated", now));
        } else {
            device.addProperty("user", call.user.iri());
            device.addProperty("updated", now);
        }
        JsonObject o = device.deepCopy();
        o.addProperty("@context", "/contexts/UserDevice");
        o.addProperty("@type", "UserDevice");
        o.addProperty("status", true);
        o.addProperty("msg", "Device saved.");
        return Reply.created(o);
    }

    /** GET /licenses?user=&country= (session) : Hydra collection of the session user's licences (LicenseResponse). */
    Reply licenses(Call call) {
        int user = Json.queryId(call, "user"), country = Json.queryId(call, "country");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject l : store.table("licenses").all()) {
            if (!text(l, "user").equals(call.user.iri())) continue;
            if (user >= 0 && idOf(text(l, "user")) != user) continue;
            if (country >= 0 && idOf(text(l, "country")) != country) continue;
            list.add(store.licenseJson(l));
        }
        return Reply.ok(Json.page(call, "License", "/licenses", list));
    }

    /**
     * POST /licenses (session; LicensesBody) : 201 LicenseResponse. One licence per user and country. A licence
     * with a number, a photo and an expiry date in the future is approved at once (the real backend has an
     * admin do it), which also turns the user's Draft rent requests in that country into real requests.
     */
    Reply addLicense(Call call) {
        JsonObject b = call.body();
        if (!text(b, "user").isEmpty() && idOf(text(b, "user")) != call.user.id) throw Fail.denied();
        int country = idOf(text(b, "country"));
        if (!store.countryExists(country)) throw Fail.bad("country", "Please choose a valid country.");
        if (text(b, "licenseNumber").isEmpty()) throw Fail.bad("licenseNumber", "This value should not be blank.");
        for (JsonObject l : store.table("licenses").all()) {
            if (text(l, "user").equals(call.user.iri()) && idOf(text(l, "country")) == country) {
                throw Fail.bad("country", "You already have a licence for this country.");
            }
        }
        String now = Json.iso(Json.now());
        JsonObject license = store.table("licenses").insert(obj("user", call.user.iri(), "country", "/countries/" + country,
                "created", now, "updated", now));
        applyLicense(license, b);
        return Reply.created(store.licenseJson(license));
    }

    /** PUT /licenses/{id} (session, own licence; LicensesBody) : the changed LicenseResponse, approval re-checked. */
    Reply updateLicense(Call call) {
        JsonObject license = store.table("licenses").get(call.pathInt(1));
        if (license == null) throw Fail.notFound();
        if (!text(license, "user").equals(call.user.iri())) throw Fail.denied();
        applyLicense(license, call.body());
        license.addProperty("updated", Json.iso(Json.now()));
        return Reply.ok(store.licenseJson(license));
    }

    /** Copies the LicensesBody fields that are sent; the licence is Pending again, for the admins to review (a suspended licence stays so). */
    private void applyLicense(JsonObject license, JsonObject b) {
        if (!text(b, "licenseNumber").isEmpty()) license.addProperty("licenseNumber", text(b, "licenseNumber"));
        if (!text(b, "licensePhoto").isEmpty()) license.addProperty("licensePhoto", Store.filePath(text(b, "licensePhoto")));
        if (!text(b, "issueDate").isEmpty()) license.addProperty("issueDate", Json.isoOf(text(b, "issueDate")));
        if (!text(b, "expiryDate").isEmpty()) license.addProperty("expiryDate", Json.isoOf(text(b, "expiryDate")));
        if (text(license, "status").equals("Suspend")) return;
        license.addProperty("status", "Pending");
    }

    /** The user of the path id when it is the session's user; 404 / 403 otherwise. */
    private Store.User own(Call call, int id) {
        Store.User user = store.user(id);
        if (user == null) throw Fail.notFound();
        if (user.id != call.user.id) throw Fail.denied();
        return user;
    }

    /** The SignInEmailResponse shape, with a new access token and the given refresh token (null: a new one). */
    private JsonObject session(Store.User user, String refreshToken, boolean firstTimeLogin) {
        JsonArray roles = new JsonArray();
        roles.add("ROLE_USER");
        return obj("token", store.issueAccessToken(user), "refresh_token", refreshToken != null ? refreshToken : store.issueRefreshToken(user), "user_id", user.iri(),
                "user", store.userJson(user), "enabled", user.enabled, "firstTimeLogin", firstTimeLogin, "roles", roles, "status", true);
    }
}
