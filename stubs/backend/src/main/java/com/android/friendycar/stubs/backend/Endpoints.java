// Stand-in for the app's REST backend, which can't be had: one small handler per endpoint, with real
// in-memory behaviour. Register new ones in FriendyBackend.routes().
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.android.friendycar.stubs.backend.Router.Call;
import com.android.friendycar.stubs.backend.Router.Fail;
import com.android.friendycar.stubs.backend.Router.Reply;

final class Endpoints {
    private final Store store;

    Endpoints(Store store) {
        this.store = store;
    }

    /** GET /countries?pagination=false&active=1 : all countries, active=1 only the active ones, active=0 the others. */
    Reply countries(Call call) {
        String active = call.query("active");
        Boolean filter = active == null || active.isEmpty() ? null : active.equals("1") || active.equalsIgnoreCase("true");
        return Reply.ok(Store.collection("Country", "/countries", store.countries(filter)));
    }

    /** POST /users (Sign_Up_Body) : 201 with the new, unverified user (SignUpResponse); 400 on invalid input. */
    Reply signUp(Call call) {
        try {
            return Reply.created(store.userJson(store.signUp(call.body())));
        } catch (Store.Invalid e) {
            throw new Fail(Reply.problem(400, e.property, e.getMessage()));
        }
    }

    /** POST /custom-login (SignInEmailBody: email, password) : SignInEmailResponse, or 401 Invalid credentials. */
    Reply signIn(Call call) {
        Store.User user = store.checkPassword(call.text("email"), call.text("password"));
        if (user == null) throw new Fail(Reply.error(401, "Invalid credentials."));
        boolean firstTime;
        synchronized (store) {
            firstTime = !user.loggedInBefore;
            if (user.enabled) user.loggedInBefore = true;
        }
        return Reply.ok(session(user, store.issueAccessToken(user), store.issueRefreshToken(user), firstTime));
    }

    /** POST /token/refresh ({"refresh_token": ...}) : a new access token, same refresh token; 401 when unknown. */
    Reply refreshToken(Call call) {
        String refreshToken = call.text("refresh_token");
        Store.User user = store.userForRefreshToken(refreshToken);
        if (user == null) throw new Fail(Reply.error(401, "Refresh token \"" + refreshToken + "\" is invalid."));
        return Reply.ok(session(user, store.issueAccessToken(user), refreshToken, false));
    }

    /** GET /users/{id} (session) : the user, 404 when there is none. */
    Reply user(Call call) {
        Store.User user = store.user(call.pathInt(1));
        if (user == null) throw new Fail(Reply.problem(404, null, "Not Found"));
        return Reply.ok(store.userJson(user));
    }

    /** The SignInEmailResponse shape. */
    private JsonObject session(Store.User user, String token, String refreshToken, boolean firstTimeLogin) {
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("refresh_token", refreshToken);
        o.addProperty("user_id", user.iri());
        o.add("user", store.userJson(user));
        o.addProperty("enabled", user.enabled);
        o.addProperty("firstTimeLogin", firstTimeLogin);
        JsonArray roles = new JsonArray();
        roles.add("ROLE_USER");
        o.add("roles", roles);
        o.addProperty("status", true);
        return o;
    }
}
