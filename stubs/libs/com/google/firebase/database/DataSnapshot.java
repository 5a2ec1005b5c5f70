// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): a copy of the value at a
// path, read as a type the way Firebase maps a tree onto a class.
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class DataSnapshot {
    private static final Gson GSON = new Gson();

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** A plain tree (maps, lists, strings, numbers, booleans) of any value, as stored. */
    static Object toTree(Object value) {
        if (value == null) return null;
        // Going through Gson turns every number into a Double, whereas the SDK gives a Long for
        // whole numbers.
        return GSON.fromJson(GSON.toJsonTree(value), Object.class);
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        return GSON.fromJson(GSON.toJsonTree(value), valueType);
    }

    private static Integer intKey(String key) {
        try {
            return key.matches("-?[1-9][0-9]*|0") ? Integer.valueOf(key) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // A list value yields no children here, whereas the SDK gives its elements as children
        // keyed by index.
        if (value instanceof Map) {
            // Firebase's order of keys: those that are 32-bit integers first, by value, then the others by text.
            Map<String, Object> sorted = new TreeMap<>(Comparator.comparing((String k) -> intKey(k) == null)
                    .thenComparingLong(k -> intKey(k) == null ? 0L : intKey(k)).thenComparing(Comparator.naturalOrder()));
            sorted.putAll((Map<String, Object>) value);
            for (Map.Entry<String, Object> entry : sorted.entrySet()) {
                children.add(new DataSnapshot(entry.getKey(), entry.getValue()));
            }
        }
        return children;
    }
}
