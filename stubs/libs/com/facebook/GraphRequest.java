// Stand-in for the Facebook SDK's GraphRequest (see FacebookSdk.java): Facebook's Graph API can't be
// reached here. executeAsync answers on the main thread, as the SDK's callbacks run: "me"
// (newMeRequest) with the profile of the account that the login stand-in signed in
// (LoginManager.setTestAccount), when the access token is that account's; a DELETE of
// "/me/permissions/" (a logout) succeeds; anything else fails with no JSON, as an unreachable Graph
// API would.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.facebook.login.LoginManager;

import org.json.JSONObject;

public class GraphRequest {
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final String graphPath;
    private final HttpMethod httpMethod;
    private final Callback callback;
    private Bundle parameters;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, HttpMethod httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.parameters = parameters == null ? new Bundle() : parameters;
        this.httpMethod = httpMethod == null ? HttpMethod.GET : httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, "me", null, HttpMethod.GET,
                callback == null ? null : response -> callback.onCompleted(response.getJSONObject(), response));
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /** Answers on the main thread (see the top of this file). */
    public void executeAsync() {
        GraphResponse response = answer();
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(response));
    }

    private GraphResponse answer() {
        if (httpMethod == HttpMethod.DELETE && "/me/permissions/".equals(graphPath)) {
            return new GraphResponse(new JSONObject(), null);
        }
        JSONObject account = LoginManager.getTestAccount();
        if (httpMethod == HttpMethod.GET && "me".equals(graphPath) && accessToken != null && account != null
                && accessToken.getUserId().equals(account.optString("id"))) {
            return new GraphResponse(account, null);
        }
        return new GraphResponse(null, "Facebook's Graph API can't be reached here.");
    }
}
