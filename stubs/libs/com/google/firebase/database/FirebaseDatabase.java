// Stand-in for the Firebase Realtime Database, which no registry here serves: an in-memory tree per
// database URL with the members the app calls. Values written under a path reach the listeners of
// that path and of the paths above and below it; ".info/connected" answers true.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();

    final Map<String, Object> root = new HashMap<>();
    final Map<String, java.util.List<ValueEventListener>> listeners = new HashMap<>();

    private FirebaseDatabase() {
        Map<String, Object> info = new HashMap<>();
        info.put("connected", true);
        root.put(".info", info);
    }

    public static synchronized FirebaseDatabase getInstance() {
        return getInstance("");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        // Any string is accepted without checks and names its own tree here; the SDK validates the
        // URL.
        return INSTANCES.computeIfAbsent(url, key -> new FirebaseDatabase());
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
