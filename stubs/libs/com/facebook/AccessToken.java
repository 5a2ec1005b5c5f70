// Stand-in for the Facebook SDK's AccessToken (see FacebookSdk.java): the token of a signed-in
// Facebook user, and the current one of this device (kept in memory).
package com.facebook;

public final class AccessToken {
    private static volatile AccessToken currentAccessToken;

    private final String token;
    private final String userId;

    /**
     * Takes only the token string and the user id; the SDK's constructor also needs the
     * application id, permissions and dates.
     */
    public AccessToken(String accessToken, String userId) {
        this.token = accessToken;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    public static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
