// Stand-in for the Facebook SDK's FacebookSdk (com.facebook, facebook-core), with the Facebook login
// stand-ins beside it: Facebook's servers can't be reached here, so the served SDK can't sign anyone
// in. Only the members the app calls: sdkInitialize keeps the application context, which
// getApplicationContext answers.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    /** Keeps the application context (the served SDK also reads its settings and starts logging). */
    @Deprecated
    public static synchronized void sdkInitialize(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** The application context given to sdkInitialize. */
    public static Context getApplicationContext() {
        // Throws a plain FacebookException; the SDK throws its subclass
        // FacebookSdkNotInitializedException here.
        if (applicationContext == null) throw new FacebookException("The SDK has not been initialized, call sdkInitialize first.");
        return applicationContext;
    }
}
