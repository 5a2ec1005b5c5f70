/*
 * Sends a forgot-password request for one email through the sign-up use cases and publishes the
 * outcome as LiveData. The request runs on the subscribe scheduler and results arrive on the
 * observe scheduler. The loading flag turns on at subscription and off at termination. Replies go
 * to forgetPassResponse, failures go to the base error LiveData, and the subscription is added to
 * the base disposable container.
 */
package com.android.friendycar.presentation.main.sign.forgetPassword

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.signDomain.SignUpUseCases
import com.android.friendycar.domain.signDomain.getSignUpUseCasesDep
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getSchedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler

/**
 * Each dependency has a default provider, so the no-argument form that ViewModelProvider uses gets
 * IO work with main-thread delivery.
 */
class ForgetPassViewModel(
    private val signUseCases: SignUpUseCases = getSignUpUseCasesDep(),
    private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
    private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()
) : BaseViewModel() {

    /**
     * Holds the latest server reply; observers decide between moving to the next step and showing
     * a message based on its status.
     */
    val forgetPassResponse = MutableLiveData<ServerResponseWithMessage>()

    fun forgetPass(
        email: String
    ) {
        signUseCases
            .forgetPass(
               email
            )
            .doOnSubscribe {
                Log.d("loading ", " load ")
                // This callback sits upstream of subscribeOn, so it runs on the IO thread;
                // postValue is required because setValue off the main thread throws.
                isLoading().postValue(true)
            }
            .doOnTerminate {
                // Like the subscribe callback, this runs before observeOn, so it also uses
                // postValue; it fires on both success and error.
                isLoading().postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                {
                    // observeOn moves delivery to the main thread, so setValue is allowed here; a
                    // null reply is dropped and emits nothing.
                    it?.let {
                        forgetPassResponse.value = it
                        Log.d("success ", it.toString())
                    }
                },
                {
                    // Errors reach observers through the shared error LiveData rather than
                    // forgetPassResponse.
                    getError().value = it
                    Log.d("error ", it.toString())
                }
            )
            .addTo(getDisposable())
    }

}
