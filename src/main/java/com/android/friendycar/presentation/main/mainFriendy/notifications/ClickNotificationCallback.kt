/*
 * Defines the callback a notification row uses to report a tapped message.
 */
package com.android.friendycar.presentation.main.mainFriendy.notifications

import com.android.friendycar.data_layer.datamodel.FriendyCarNotificationMessage

interface ClickNotificationCallback {
    fun onClickedNotificationMessage(message: FriendyCarNotificationMessage)
}
