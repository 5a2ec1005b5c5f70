/*
 * Runs the owner's settlement requests through OwnerUsecases with RxJava and publishes each result
 * in its own LiveData. Every call follows the same chain. On subscribe it sets the "add_token"
 * preference to true and, except for messages, raises isLoading. The work runs on the subscribe
 * scheduler and results arrive on the observe scheduler, where LiveData.value can be set directly.
 * All failures go through onError into the shared error LiveData, and each subscription is added
 * to the base class's disposable.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.settlmentDialog

import android.util.Log
import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.SendSettlmentsBody
import com.android.friendycar.data_layer.datamodel.SetSettlmentsResponse
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.ownerDomain.OwnerUsecases
import com.android.friendycar.domain.ownerDomain.ownerUseCasesDep
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import io.reactivex.Scheduler
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The owner's settlement of a request: the proof uploads (one LiveData per kind), the settlement
 * itself and the message to the borrower that goes with it.
 */
class UploadSettlomentViewModel(
    private val ownerUsecases: OwnerUsecases = ownerUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {
    /**
     * Filled by getRequestDetails.
     */
    val requestResponseDetails = MutableLiveData<RentRequestResponse>()
    /**
     * The three upload LiveData are told apart only by the whichUpload argument of
     * uploadSettlement.
     */
    val uploadAgreementSettlement = MutableLiveData<UploadFileResponse>()
    val uploadSalikSettlement = MutableLiveData<UploadFileResponse>()
    val uploadTrafficSettlement = MutableLiveData<UploadFileResponse>()
    val sendSettlments = MutableLiveData<SetSettlmentsResponse>()
    val rentRequestMessageResponse = MutableLiveData<RentRequestMessageResponse>()

    /**
     * id is the request's numeric id, and each reply replaces requestResponseDetails.
     */
    fun getRequestDetails(id: Int) {
        ownerUsecases.getRequestDetails(id)
            .doOnSubscribe {
                pref.edit { putBoolean("add_token", true) }
                // This runs on the subscribe scheduler's thread, so it uses postValue and not
                // value.
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response -> requestResponseDetails.value = response }, { error -> onError(error) })
            .addTo(disposable)
    }

    /**
     * whichUpload ("agreement", "salik" or "traffic") picks the LiveData that gets the uploaded
     * file.
     */
    fun uploadSettlement(
        fileToUpload: MultipartBody.Part,
        path: RequestBody,
        parent_id: RequestBody,
        whichUpload: String
    ) {
        // Uploads the file with its path and parent id. The result goes to exactly one LiveData
        // chosen by whichUpload, and any other value updates none of them.
        ownerUsecases.uploadImageRx(fileToUpload, path, parent_id)
            .doOnSubscribe {
                pref.edit { putBoolean("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                when (whichUpload) {
                    "agreement" -> uploadAgreementSettlement.value = response
                    "salik" -> uploadSalikSettlement.value = response
                    "traffic" -> uploadTrafficSettlement.value = response
                }
            }, { error -> onError(error) })
            .addTo(disposable)
    }

    fun sendSettlments(sendSettlmentsBody: SendSettlmentsBody) {
        // Posts the settlement body. The reply lands in the LiveData sendSettlments, which shares
        // its name with this method.
        ownerUsecases.sendSettlments(sendSettlmentsBody)
            .doOnSubscribe {
                pref.edit { putBoolean("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response -> sendSettlments.value = response }, { error -> onError(error) })
            .addTo(disposable)
    }

    fun sendRentRequestMessage(messageRequestBody: MessageRequestBody) {
        // Unlike the other calls, this one leaves isLoading untouched, so sending a message shows
        // no progress.
        ownerUsecases.sendRentRequestMessage(messageRequestBody)
            .doOnSubscribe { pref.edit { putBoolean("add_token", true) } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response -> rentRequestMessageResponse.value = response }, { error -> onError(error) })
            .addTo(disposable)
    }

    /**
     * Reached on the observe scheduler, so value can be set directly. The throwable is also
     * written to the debug log.
     */
    private fun onError(error: Throwable) {
        Log.d("error ", error.toString())
        this.error.value = error
    }
}
