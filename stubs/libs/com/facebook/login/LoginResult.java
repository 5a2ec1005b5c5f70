// Stand-in for the Facebook Login SDK's LoginResult (see LoginManager.java): what a successful login
// gives, its access token.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * The stub holds only the access token; the SDK's LoginResult also carries the recently granted
 * and denied permission sets.
 */
public class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
