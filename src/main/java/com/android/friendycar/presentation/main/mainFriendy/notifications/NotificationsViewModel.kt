/*
 * Loads notification messages and a notification counter through RealTimeDatabaseService and
 * exposes them as LiveData for the screen. Each loader raises the shared isLoading flag. Its
 * callback then either posts the result or sets an error, and lowers the flag in both cases.
 * setSeenMessage only forwards the seen update and reports nothing back.
 */
package com.android.friendycar.presentation.main.mainFriendy.notifications

import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.FriendyCarNotificationMessage
import com.android.friendycar.data_layer.remote.Callback
import com.android.friendycar.data_layer.remote.RealTimeDatabaseService
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.base.BaseViewModel
import java.util.ArrayList

class NotificationsViewModel: BaseViewModel() {

    val listNotifications = MutableLiveData<List<FriendyCarNotificationMessage>>()
    val counter = MutableLiveData<Int>()

    val realTimeDatabaseService = RealTimeDatabaseService()

    fun getConversationFromFirebase(){
        isLoading().postValue(true)
        realTimeDatabaseService.getNotificationMessages(object : Callback<ArrayList<FriendyCarNotificationMessage>>{
            override fun onFailed(error: String) {
                // This uses setValue, unlike the postValue calls, so the failure callback has to
                // arrive on the main thread.
                getError().value = RequestErrorException(error)
                isLoading().postValue(false)
            }

            override fun onSuccess(
                result: ArrayList<FriendyCarNotificationMessage>
            ) {
                listNotifications.postValue(result)
                isLoading().postValue(false)
            }
        })


    }

    /**
     * Uses the same loading flag as getConversationFromFirebase.
     */
    fun getCounterNotification (){
        isLoading().postValue(true)
        realTimeDatabaseService.getCounterNotification(object : Callback<Int>{
            override fun onFailed(error: String) {
                getError().value = RequestErrorException(error)
                isLoading().postValue(false)
            }

            override fun onSuccess(result: Int) {
                counter.postValue(result)
                isLoading().postValue(false)
            }
        })
    }

    fun setSeenMessage(message: FriendyCarNotificationMessage){
        // No callback is passed, so a failed update is not reflected in getError.
        realTimeDatabaseService.setNotificationMessageSeen(message)
    }


}
