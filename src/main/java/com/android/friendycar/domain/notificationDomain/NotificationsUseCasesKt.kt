/*
 * Holds one lazily built NotificationInteractor, created on first access and reused after that.
 */
@file:JvmName("NotificationsUseCasesKt")

package com.android.friendycar.domain.notificationDomain

val notificationUseCasesDep by lazy { NotificationInteractor() }
