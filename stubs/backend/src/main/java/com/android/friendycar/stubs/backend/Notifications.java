// Stand-in for the app's REST backend: the notifications its server writes through Firebase into the Realtime
// Database that the app reads them from (RealTimeDatabaseService): users/<id>/notifications/<n> and the unread
// counter users/<id>/new_counter. Here that database is the in-memory stand-in of stubs/libs, in the same JVM as
// the app (the tests), reached by name; when it is not on the class path (the backend running on its own), no
// notification is written.
package com.android.friendycar.stubs.backend;

import com.google.gson.JsonObject;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.android.friendycar.stubs.backend.Json.idOf;
import static com.android.friendycar.stubs.backend.Json.text;

final class Notifications {
    /** The database of the users' notifications, as the app names it (RealTimeDatabaseService.usingDatabase). */
    static final String DATABASE_URL = "https://realtime-db.example/";
    /** The text the app opens the chat for. */
    static final String MESSAGE = "New borrowing request message received";

    private static int lastId;

    private Notifications() {
    }

    /**
     * Tells one side of a rent request (an IRI /users/n) of a new request, a change of its status or a new message:
     * type RENTREQUEST, userType OWNER for the car's owner and BORROWER for the borrower, as the app reads them.
     */
    static synchronized void aboutRequest(String userIri, JsonObject request, String text) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", ++lastId);
        n.put("type", "RENTREQUEST");
        n.put("userType", text(request, "owner").equals(userIri) ? "OWNER" : "BORROWER");
        n.put("request_id", idOf(text(request, "@id")));
        n.put("country_id", idOf(text(request, "country")));
        n.put("text", text);
        n.put("photo", "");
        n.put("created", Json.iso(Json.now()));
        n.put("newNotification", true);
        n.put("seen", false);
        write(idOf(userIri), n);
    }

    private static void write(int userId, Map<String, Object> notification) {
        try {
            Class<?> database = Class.forName("com.google.firebase.database.FirebaseDatabase");
            Class<?> reference = Class.forName("com.google.firebase.database.DatabaseReference");
            Class<?> snapshot = Class.forName("com.google.firebase.database.DataSnapshot");
            Method child = reference.getMethod("child", String.class), setValue = reference.getMethod("setValue", Object.class);
            Object root = database.getMethod("getReference").invoke(database.getMethod("getInstance", String.class).invoke(null, DATABASE_URL));
            Object user = child.invoke(root, "users/" + userId);
            setValue.invoke(child.invoke(user, "notifications/" + notification.get("id")), notification);
            Object counter = child.invoke(user, "new_counter");
            Object task = reference.getMethod("get").invoke(counter);
            Object current = snapshot.getMethod("getValue", Class.class)
                    .invoke(Class.forName("com.google.android.gms.tasks.Task").getMethod("getResult").invoke(task), Integer.class);
            setValue.invoke(counter, (current == null ? 0 : (Integer) current) + 1);
        } catch (ClassNotFoundException e) {
            // no database in this JVM
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot write the notification", e);
        }
    }
}
