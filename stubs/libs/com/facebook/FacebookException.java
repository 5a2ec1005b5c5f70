// Stand-in for the Facebook SDK's FacebookException (see FacebookSdk.java): an error of the SDK.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException() {
        super();
    }

    public FacebookException(String message) {
        super(message);
    }
}
