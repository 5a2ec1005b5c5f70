/*
 * Loads one borrowing request's details and cancels a request through BorrowingsUseCases,
 * publishing each result to its own LiveData. Both calls follow the same path: on subscribe a
 * preference flag and isLoading are set, the work runs on the subscribe scheduler, results arrive
 * on the observe scheduler, and failures go to the inherited error LiveData.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

import android.util.Log

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.CancelRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.domain.borrowingsDomain.BorrowingsUseCases
import com.android.friendycar.domain.borrowingsDomain.borrowingsUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler

/**
 * The schedulers and use cases are constructor parameters with defaults, so other implementations
 * can be passed in, for example in tests.
 */
class BorrowingDetailViewModel(
    private val borrowingsUseCases: BorrowingsUseCases = borrowingsUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {
    /**
     * This is set only when a non-null response arrives, so a failed call leaves the previous
     * value in place.
     */
    val requestResponseDetails = MutableLiveData<RentRequestResponse>()
    val requestResponseForCancel = MutableLiveData<RentRequestResponse>()

    fun getRequestDetails(id: Int) {
        borrowingsUseCases.getRequestDetails(id)
            .doOnSubscribe {
                // doOnSubscribe sits above subscribeOn, so this block runs on the subscribe
                // scheduler's thread. That is why isLoading uses postValue, and why the add_token
                // flag is written before the request goes out.
                pref.edit { putBoolean("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    if (response != null) {
                        // Callbacks run on the observe scheduler, which is the main thread by
                        // default, so value can be set directly.
                        requestResponseDetails.value = response
                        Log.d("success ", response.toString())
                    }

                },
                { error ->
                    Log.d("error ", error.toString())
                    // Giving subscribe an error callback turns the failure into state in the error
                    // LiveData; the stream then ends.
                    this.error.value = error
                }
            ).addTo(disposable)
    }

    /**
     * This is the same pipeline as getRequestDetails, but it sends the cancel body for the given
     * id and fills requestResponseForCancel.
     */
    fun setCancelRequestBorrowing(id: Int, cancelRequestBody: CancelRequestBody) {
        borrowingsUseCases.setCancelRequestBorrowing(id, cancelRequestBody)
            .doOnSubscribe {
                pref.edit { putBoolean("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    if (response != null) {
                        requestResponseForCancel.value = response
                        Log.d("success ", response.toString())
                    }

                },
                { error ->
                    Log.d("error ", error.toString())
                    this.error.value = error
                }
            ).addTo(disposable)
    }
}
