/*
 * Declares the notification operation that NotificationInteractor implements and
 * notificationUseCasesDep exposes.
 */
package com.android.friendycar.domain.notificationDomain

interface NotificationsUseCases {
    fun getNotificationMessage()
}
