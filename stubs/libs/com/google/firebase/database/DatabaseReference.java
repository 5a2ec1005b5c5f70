// Stand-in for the Firebase Realtime Database (see FirebaseDatabase): one path of the tree.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DatabaseReference {
    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // Nothing checks for the characters . # $ [ ], which the SDK rejects in a path with a
        // DatabaseException.
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** Answers with the current value, then again after every change at, above or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        synchronized (database) {
            database.listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
        }
        // onCancelled is never called by this stub, whereas the SDK calls it when a read is
        // refused.
        deliver(listener);
        return listener;
    }

    /** The current value, at once (the app's server reads the unread counter before it adds one). */
    public Task<DataSnapshot> get() {
        synchronized (database) {
            return Tasks.forResult(new DataSnapshot(getKey(), DataSnapshot.toTree(read())));
        }
    }

    public void removeEventListener(ValueEventListener listener) {
        synchronized (database) {
            List<ValueEventListener> list = database.listeners.get(path);
            if (list != null) list.remove(listener);
        }
    }

    /** Writes the value (null removes it) and tells the listeners concerned. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value) {
        List<ValueEventListener> concerned = new ArrayList<>();
        synchronized (database) {
            String[] keys = path.split("/");
            Map<String, Object> node = database.root;
            for (int i = 0; i < keys.length - 1; i++) {
                Object next = node.get(keys[i]);
                if (!(next instanceof Map)) {
                    next = new HashMap<String, Object>();
                    node.put(keys[i], next);
                }
                node = (Map<String, Object>) next;
            }
            if (value == null) node.remove(keys[keys.length - 1]);
            else node.put(keys[keys.length - 1], DataSnapshot.toTree(value));
            for (Map.Entry<String, List<ValueEventListener>> entry : database.listeners.entrySet()) {
                String other = entry.getKey();
                if (other.isEmpty() || other.equals(path) || path.startsWith(other + "/") || other.startsWith(path + "/")) {
                    concerned.addAll(entry.getValue());
                }
            }
        }
        // Every concerned listener is called even when the value did not change; the SDK raises no
        // event for an unchanged value.
        for (ValueEventListener listener : concerned) {
            database.getReference().child(pathOf(listener)).deliver(listener);
        }
    }

    private String pathOf(ValueEventListener listener) {
        synchronized (database) {
            for (Map.Entry<String, List<ValueEventListener>> entry : database.listeners.entrySet()) {
                if (entry.getValue().contains(listener)) return entry.getKey();
            }
        }
        return path;
    }

    @SuppressWarnings("unchecked")
    private Object read() {
        Object node = database.root;
        if (path.isEmpty()) return node;
        for (String key : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<String, Object>) node).get(key);
        }
        return node;
    }

    private void deliver(ValueEventListener listener) {
        DataSnapshot snapshot;
        synchronized (database) {
            snapshot = new DataSnapshot(getKey(), DataSnapshot.toTree(read()));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onDataChange(snapshot));
    }
}
