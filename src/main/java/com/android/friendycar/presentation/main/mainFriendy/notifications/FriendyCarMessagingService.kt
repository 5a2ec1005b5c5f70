/*
 * Receives the app's push messages and device tokens. onNewToken only saves the token in
 * preferences. onMessageReceived copies four data fields into an intent for MainFriendyActivity,
 * wraps it in a PendingIntent, makes sure the channel exists and posts the notification. The same
 * millisecond-based id serves as both the PendingIntent request code and the notification id, so
 * each push gets its own notification and its own extras.
 */
package com.android.friendycar.presentation.main.mainFriendy.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.edit

import com.android.friendycar.R
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Firebase Cloud Messaging: stores the device token that MainFriendyActivity registers with the
 * backend ("token_device_firebase"), and shows each push as a notification whose tap opens
 * MainFriendyActivity with the push's data as the extras its deep link reads (type, userType, id,
 * message). A push that arrives while the app is in the background is shown by the system, whose
 * tap opens SplashActivity with the same data as extras; the splash forwards them.
 */
class FriendyCarMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Overwrites any earlier token stored under the same key.
        getPref().edit { putString("token_device_firebase", token) }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // A key missing from the data map gives a null extra.
        val data = remoteMessage.data
        val intent = Intent(this, MainFriendyActivity::class.java).apply {
            // A running MainFriendyActivity gets the extras in onNewIntent.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("type", data["type"])
            putExtra("userType", data["userType"])
            putExtra("id", data["id"])
            putExtra("message", data["message"])
        }
        // The current time is truncated to Int. Two pushes in the same millisecond share the id,
        // and the later one replaces the earlier.
        val notificationId = System.currentTimeMillis().toInt()
        // FLAG_UPDATE_CURRENT makes a PendingIntent with the same request code carry the new
        // extras. FLAG_IMMUTABLE exists only from M on and is required from Android 12, hence the
        // version check.
        val pendingIntent = PendingIntent.getActivity(
            this, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_IMMUTABLE else 0
        )

        val channelId = getString(R.string.shell_notification_channel_id)
        // Channels exist only from Android O. Creating a channel that already exists does not
        // reset the user's settings for it, so this runs on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(
                    channelId,
                    getString(R.string.shell_notification_channel_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }
        // The title and text prefer the notification payload and fall back to the app name and the
        // data's message.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_ico)
            .setContentTitle(remoteMessage.notification?.title ?: getString(R.string.app_name))
            .setContentText(remoteMessage.notification?.body ?: data["message"])
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        NotificationManagerCompat.from(this).notify(notificationId, notification)
    }
}
