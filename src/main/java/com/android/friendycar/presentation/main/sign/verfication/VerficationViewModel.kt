/*
 * Runs the two sign-up verification requests for the UI. Each method subscribes to one use-case
 * call on the subscribe scheduler and delivers the result on the observe scheduler into its own
 * LiveData. Progress and failures go through the loading and error holders inherited from
 * BaseViewModel. Both methods share one pipeline and differ only in the request and the target
 * LiveData.
 */
package com.android.friendycar.presentation.main.sign.verfication

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.VerfiCodeBody
import com.android.friendycar.data_layer.datamodel.VerificationResponse
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.signDomain.SignUpUseCases
import com.android.friendycar.domain.signDomain.signUpUseCasesDep
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.schedulerIo

import io.reactivex.Scheduler

class VerficationViewModel
constructor(private val signUseCases: SignUpUseCases = signUpUseCasesDep ,
            private val subscribeOnScheduler: Scheduler = schedulerIo ,
            private val observeOnScheduler: Scheduler = androidMainThreadScheduler) :BaseViewModel(){

    val verfResponse :MutableLiveData<VerificationResponse> = MutableLiveData()
    val resendVerfResponse :MutableLiveData<ServerResponseWithMessage> = MutableLiveData()


    fun verfCode(verfiCodeBody: VerfiCodeBody) {
        // Loading is posted true when the subscription starts and false on success or error;
        // postValue works from any thread, while the callbacks below run on observeOnScheduler and
        // set values directly.
        signUseCases.verfCode(verfiCodeBody)
            .doOnSubscribe { isLoading().postValue(true) }
            .doOnTerminate { isLoading().postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                // A null result is skipped, so verfResponse does not change, but loading still
                // turns off.
                it?.let {
                    verfResponse.value = it
                    Log.d("success " ,it.toString())
                }
            }, {
                Log.d("error " ,it.toString())
                // Any upstream failure goes to the inherited error LiveData and is not rethrown.
                getError().value=it})
            .addTo(disposable)
    }

    fun resendVerfCode(verfiCodeBody: VerfiCodeBody) {
        // Same pipeline as verfCode, but the result lands in resendVerfResponse.
        signUseCases.resendVerfCode(verfiCodeBody)
            .doOnSubscribe { isLoading().postValue(true) }
            .doOnTerminate { isLoading().postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                it?.let {
                    resendVerfResponse.value = it
                    Log.d("success " ,it.toString())
                }
            }, {Log.d("error " ,it.toString())
                getError().value=it})
            .addTo(disposable)
    }

}
