// Stand-in for the Google Places SDK (com.google.android.libraries.places 2.x; only the incompatible
// 6.x is served here): no place can be looked up from here, so createClient gives a client over a
// small built-in list of places in Cairo and Riyadh (see net.PlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static volatile boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        if (context == null) throw new NullPointerException("context is null");
        if (apiKey == null) throw new NullPointerException("API key is null");
        // The key is only checked for null and never used again; the SDK sends it with every
        // request to the Places service.
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first");
        return PlacesClient.builtIn();
    }
}
