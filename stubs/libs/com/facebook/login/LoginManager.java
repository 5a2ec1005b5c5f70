// Stand-in for the Facebook Login SDK's LoginManager (com.facebook.login; see FacebookSdk.java): the
// served SDK signs in through Facebook's app or site, which can't be had here. Only the members the
// app calls. logInWithReadPermissions starts Facebook's login screen for a result, as the SDK does
// (request code LOGIN_REQUEST_CODE); when that result is handed to the app's CallbackManager,
// RESULT_OK signs in the account a test handed to setTestAccount (onSuccess with a new access token of
// that account), RESULT_CANCELED is onCancel, and RESULT_OK with no account set is onError.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.UUID;

public class LoginManager {
    /** The request code of the SDK's login (its callback request code offset, 0xface). */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    private static final LoginManager INSTANCE = new LoginManager();
    private static volatile JSONObject testAccount;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /**
     * FOR TESTS ONLY (nothing in the app calls it): the Facebook account that logins sign in from now
     * on, as the Graph API describes a user ("id", "name", and optionally "email" and
     * "picture": {"data": {"url": ...}}); null: none.
     */
    public static void setTestAccount(JSONObject account) {
        testAccount = account;
    }

    /** The account that setTestAccount handed, or null. */
    public static JSONObject getTestAccount() {
        return testAccount;
    }

    /**
     * A manager that Factory did not make fails at this cast with ClassCastException; the SDK
     * throws a FacebookException instead.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        ((CallbackManager.Impl) callbackManager).registerCallback(LOGIN_REQUEST_CODE,
                (resultCode, data) -> onActivityResult(resultCode, callback));
    }

    /** Starts Facebook's login screen; its result comes back to the activity. */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        Intent intent = new Intent().setClassName(activity, "com.facebook.FacebookActivity")
                .putStringArrayListExtra("permissions", new ArrayList<>(permissions));
        activity.startActivityForResult(intent, LOGIN_REQUEST_CODE);
    }

    /**
     * Only clears the in-memory token; the SDK's logOut also clears the current Profile and
     * authentication token.
     */
    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean onActivityResult(int resultCode, FacebookCallback<LoginResult> callback) {
        JSONObject account = testAccount;
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
        } else if (resultCode != Activity.RESULT_OK || account == null) {
            callback.onError(new FacebookException("Facebook login isn't available here."));
        } else {
            AccessToken token = new AccessToken("fb-" + UUID.randomUUID(), account.optString("id"));
            AccessToken.setCurrentAccessToken(token);
            callback.onSuccess(new LoginResult(token));
        }
        return true;
    }
}
