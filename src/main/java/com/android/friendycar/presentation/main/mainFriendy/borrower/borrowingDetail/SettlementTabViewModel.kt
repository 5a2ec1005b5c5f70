/*
 * Drives the settlement tab's three network actions: uploading a report file, sending a report
 * body, and disputing a settlement. Each action subscribes to a BorrowingsUseCases call and writes
 * its result to its own LiveData. Every action raises the shared isLoading while it runs. Only the
 * upload also writes the add_token preference flag and toggles loadUpload. Work runs on the
 * subscribe scheduler and results arrive on the observe scheduler. Errors go to the inherited
 * error LiveData, and each subscription is added to the inherited disposable container.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

import android.util.Log

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.DisputeResponse
import com.android.friendycar.data_layer.datamodel.ReportBody
import com.android.friendycar.data_layer.datamodel.SendReportResponse
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.domain.borrowingsDomain.BorrowingsUseCases
import com.android.friendycar.domain.borrowingsDomain.borrowingsUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler

import okhttp3.MultipartBody
import okhttp3.RequestBody

class SettlementTabViewModel(
    private val borrowingsUseCases: BorrowingsUseCases = borrowingsUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {
    val uploadReport = MutableLiveData<UploadFileResponse>()
    val sendReport = MutableLiveData<SendReportResponse>()
    /**
     * This is true only while an upload is in flight. It lets the view show upload progress apart
     * from the general isLoading.
     */
    val loadUpload = MutableLiveData<Boolean>()
    val disputeResponse = MutableLiveData<DisputeResponse>()

    /**
     * The file part, path and parent_id are multipart pieces passed unchanged to uploadImageRx.
     */
    fun uploadReport(fileToUpload: MultipartBody.Part, path: RequestBody, parent_id: RequestBody) {
        borrowingsUseCases.uploadImageRx(fileToUpload, path, parent_id)
            .doOnSubscribe {
                isLoading.postValue(true)
                // This runs on the subscribe scheduler's thread because it sits above subscribeOn.
                // For that reason every write in the block uses postValue.
                pref.edit { putBoolean("add_token", true) }
                loadUpload.postValue(true)
            }
            .doOnTerminate { loadUpload.postValue(false)
             // doOnTerminate also sits upstream of observeOn, so it runs off the main thread. Both
             // flags are cleared here on success and on error alike.
             isLoading.postValue(false)}
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    if (response != null) {
                        uploadReport.value = response
                        Log.d("success ", response.toString())
                    }

                },
                { error ->
                    Log.d("error ", error.toString())
                    this.error.value = error
                }
            ).addTo(disposable)
    }

    fun sendReports(
        reportBody: ReportBody
    ) {
        // Unlike uploadReport, this call writes no add_token flag and leaves loadUpload untouched;
        // only isLoading reflects it.
        borrowingsUseCases.sendReport(reportBody)
            .doOnSubscribe {
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    if (response != null) {
                        // A null response is skipped, so sendReport keeps its previous value.
                        sendReport.value = response
                        Log.d("success ", response.toString())
                    }

                },
                { error ->
                    Log.d("error ", error.toString())
                    this.error.value = error
                }
            ).addTo(disposable)
    }

    fun disputeSettlmentRequest(
        settlementId: Int
    ) {
        // The settlement id is the only input. The response lands in disputeResponse when it is
        // non-null.
        borrowingsUseCases.disputeRequestBorrowing(settlementId)
            .doOnSubscribe {
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    if (response != null) {
                        disputeResponse.value = response
                        Log.d("success ", response.toString())
                    }

                },
                { error ->
                    Log.d("error ", error.toString())
                    // The error is set with value because this callback runs on the observe
                    // scheduler.
                    this.error.value = error
                }
            ).addTo(disposable)
    }
}
