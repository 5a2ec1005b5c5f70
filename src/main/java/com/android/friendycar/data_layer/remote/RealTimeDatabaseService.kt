/*
 * Reads and writes each user's notification data in a second Firebase Realtime Database, under
 * users/<user id>, which holds a notifications list and a new_counter number.
 * getNotificationMessages streams the list to a callback and then writes 0 to the counter.
 * getCounterNotification streams that counter, so a counter listener sees 0 once the list is
 * opened. Each of these two subscriptions stores its reference and listener, and a new call
 * detaches the old one, so each service instance keeps at most one of each.
 * listenToInternetConnection separately keeps the connected flag up to date.
 */
package com.android.friendycar.data_layer.remote

import android.util.Log

import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.FriendyCarNotificationMessage
import com.android.friendycar.presentation.common.getConnectionType
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserId
import com.facebook.FacebookSdk
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.ktx.database
import com.google.firebase.database.ktx.getValue
import com.google.firebase.ktx.Firebase

class RealTimeDatabaseService {
    val primary: DatabaseReference = Firebase.database.reference
    val TAG = "RealTimeDatabaseService"

    // Separate database instance holding the users' notifications
    val usingDatabase: DatabaseReference =
        Firebase.database("https://realtime-db.example/").reference
    /**
     * Written only by the listener that listenToInternetConnection attaches. It stays false until
     * that method has been called and the first value has arrived.
     */
    var connected: Boolean = false

    /**
     * These reference and listener pairs are null until the matching subscribe method first runs.
     * They are kept only so the next call can remove the listener the previous call attached.
     */
    private var notificationsRef: DatabaseReference? = null
    private var notificationsListener: ValueEventListener? = null
    private var counterRef: DatabaseReference? = null
    private var counterListener: ValueEventListener? = null

   /**
    * .info/connected is the Firebase client's own connection-state location and reports true or
    * false whenever the link changes. This listener is not stored, so nothing in this class
    * removes it.
    */
   fun listenToInternetConnection() {
        val connectedRef = usingDatabase.child(".info/connected")
        connectedRef.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing or null value counts as disconnected.
                connected = snapshot.getValue(Boolean::class.java) ?: false
                if (connected) {
                    Log.d(TAG, "connected");
                } else {
                    Log.d(TAG, "not connected");
                }
            }

            override fun onCancelled(error: DatabaseError) {
                Log.w(TAG, "Listener was cancelled");
            }
        })
    }

    /**
     * On success the callback can fire many times, once per change to the list, until another call
     * replaces the listener. On failure onFailed is called once, no listener is attached and the
     * counter is not reset.
     */
    fun getNotificationMessages(callback: Callback<ArrayList<FriendyCarNotificationMessage>>) {
        val connectionType = getConnectionType(FacebookSdk.getApplicationContext())
        // Any connection type outside 1..2 fails at once without touching the database.
        if (connectionType !in 1..2)
            callback.onFailed("no Internet Connection")

        else {
            val usersRef = usingDatabase.child("users")
            val count =
                usersRef.child(getUserDetail(ApplicationIntegration.application)?._id?.getUserId().toString())
                    .child("notifications")
            // Without this removal a second call would leave two listeners, and the callback would
            // be delivered twice for each change.
            notificationsListener?.let { notificationsRef?.removeEventListener(it) }
            notificationsRef = count
            // addValueEventListener returns the listener it was given, and that is what gets
            // stored for later removal.
            notificationsListener = count.addValueEventListener(object : ValueEventListener {

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // Every change answers the whole list, so it replaces the one before.
                    val notifications: ArrayList<FriendyCarNotificationMessage> = ArrayList()
                    for (ds in dataSnapshot.children) {
                        // The try covers one child at a time, so an entry that cannot be mapped is
                        // logged and skipped instead of failing the whole list. For example, three
                        // children with one malformed entry give a list of two.
                        try {
                            val notif = ds.getValue<FriendyCarNotificationMessage>()
                            if (notif != null) {
                                notifications.add(notif)
                            }
                        } catch (e: java.lang.Exception) {
                            Log.d("notification hnd", " exception ${e.message}")
                        }
                    }
                    callback.onSuccess(notifications)
                }

                override fun onCancelled(databaseError: DatabaseError) {
                    callback.onFailed(databaseError.message)
                }

            })
            // This runs once per call, right after subscribing, not on every change. The write
            // does not wait for completion.
            setCounterNotificationMessageToZero()
        }
    }


    /**
     * Same detach-then-attach pattern as getNotificationMessages, but on new_counter.
     */
    fun getCounterNotification(callback: Callback<Int>) {
        var notifications: ArrayList<FriendyCarNotificationMessage> = ArrayList()
        val usersRef = usingDatabase.child("users")
        val count =
            usersRef.child(getUserDetail(ApplicationIntegration.application)?._id?.getUserId().toString())
                .child("new_counter")
        counterListener?.let { counterRef?.removeEventListener(it) }
        counterRef = count
        counterListener = count.addValueEventListener(object : ValueEventListener {

            override fun onDataChange(dataSnapshot: DataSnapshot) {
                try {
                    // Null when the node does not exist yet: no new notifications.
                    val countme = dataSnapshot.getValue(Int::class.java) ?: 0
                    callback.onSuccess(countme)
                } catch (e: java.lang.Exception) {
                    callback.onFailed(e.message.toString())
                }

            }

            override fun onCancelled(databaseError: DatabaseError) {
                callback.onFailed(databaseError.message)
            }

        })
    }

    /**
     * The message id is turned into a string key, so it must match the key its entry is stored
     * under. The write is not awaited, and an active notifications listener gets the updated list.
     */
    fun setNotificationMessageSeen(notificationMessage: FriendyCarNotificationMessage) {
        val usersRef = usingDatabase.child("users")
        val count =
            usersRef.child(getUserDetail(ApplicationIntegration.application)?._id?.getUserId().toString())
                .child("notifications")
        count.child(notificationMessage.id.toString()).child("seen")
            .setValue(true)
    }

    /**
     * A plain, unawaited write; getNotificationMessages calls it after attaching its listener.
     */
    fun setCounterNotificationMessageToZero() {
        val usersRef = usingDatabase.child("users")
        val count =
            usersRef.child(getUserDetail(ApplicationIntegration.application)?._id?.getUserId().toString())
                .child("new_counter")
        count.setValue(0)
    }

}
