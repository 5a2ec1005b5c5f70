/*
 * Sends a chat message for a rent request and loads that request's message history through the
 * borrowings use cases, publishing each result to its own LiveData. Both calls build the same Rx
 * chain. On subscribe they set a preference flag and the loading state. The work runs on the
 * subscribe scheduler and results arrive on the observe scheduler. Failures go to the inherited
 * error LiveData, and each subscription is added to the inherited disposable.
 */
package com.android.friendycar.presentation.main.mainFriendy.chat

import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.domain.borrowingsDomain.BorrowingsUseCases
import com.android.friendycar.domain.borrowingsDomain.borrowingsUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.put
import com.android.friendycar.presentation.common.schedulerIo
import io.reactivex.Scheduler

/**
 * The schedulers default to IO and the Android main thread but can be swapped, for example for
 * synchronous ones, since every thread hop in both calls goes through these two.
 */
class ChatViewModel(
    private val borrowingsUseCases: BorrowingsUseCases = borrowingsUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {

    val sendChatResponse = MutableLiveData<RentRequestMessageResponse>()
    val chatMessagesResponse = MutableLiveData<List<RentRequestMessageResponse>>()

    /**
     * doOnSubscribe and doOnTerminate sit above subscribeOn, so they run on the subscribe
     * scheduler's thread. That is why isLoading uses postValue, while results use value after
     * observeOn.
     */
    fun sendRentRequestMessage(messageRequestBody: MessageRequestBody) {
        borrowingsUseCases
            .sendRentRequestMessage(messageRequestBody)
            .doOnSubscribe {
                pref.edit{ put ("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)

            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                if (it != null) {
                    sendChatResponse.value = it
                    Log.d("success ", it.toString())
                }

            }, {
                Log.d("error ", it.toString())

                error.value = it
            }).addTo(disposable)
    }
    fun getRentRequestMessages(rentrequstId : Int) {
        borrowingsUseCases
            .getAllRentRequestMessages(rentrequstId)
            .doOnSubscribe {
                pref.edit{ put ("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate {
                isLoading.postValue(false)

            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                if (it != null) {
                    // Only the response's hydraMember list is published; the whole response is
                    // just logged.
                    chatMessagesResponse.value = it.hydraMember
                    Log.d("success ", it.toString())
                }

            }, {
                Log.d("error ", it.toString())

                error.value = it
            }).addTo(disposable)
    }

}
