/*
 * Implements NotificationsUseCases over a FriendyRepository, which defaults to the shared
 * friendyCarRepositoryDep instance unless a caller passes another.
 */
package com.android.friendycar.domain.notificationDomain

import com.android.friendycar.data_layer.reprository.FriendyRepository
import com.android.friendycar.data_layer.reprository.friendyCarRepositoryDep

class NotificationInteractor(private val friendyRepository: FriendyRepository = friendyCarRepositoryDep) : NotificationsUseCases{

    override fun getNotificationMessage() {
    }

}
