/*
 * Runs the sign-up and country-list requests through SignUpUseCases and publishes their results as
 * LiveData for a screen to observe. Each call subscribes on subscribeOnScheduler and delivers on
 * observeOnScheduler; both can be replaced through the constructor. Each call also sets the
 * inherited loading flag around the request, sends failures to the shared error LiveData and adds
 * its subscription to the inherited disposable.
 */
package com.android.friendycar.presentation.main.sign.signup

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.SignUpResponse
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.signDomain.SignUpUseCases
import com.android.friendycar.domain.signDomain.getSignUpUseCasesDep
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getSchedulerIo

import io.reactivex.Scheduler

class SignUpViewModel( private val signUpUseCases: SignUpUseCases = getSignUpUseCasesDep(),
                      private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
                      private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()
): BaseViewModel() {
     val signUpResponse:MutableLiveData<SignUpResponse> = MutableLiveData()
     val countiresResponse:MutableLiveData<List<Country>> = MutableLiveData()

    fun signUpEmail(signUpBody:Sign_Up_Body){
        signUpUseCases.signUp(signUpBody)
            .doOnSubscribe {
                Log.d("loading "," load ")
                // doOnSubscribe and doOnTerminate sit above subscribeOn and observeOn, so they run
                // on the subscribing scheduler's thread. That is why they use postValue, the
                // LiveData call allowed off the main thread.
                isLoading().postValue(true)
            }.doOnTerminate {
                isLoading().postValue(false)
            }.subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                if (it != null) {
                    // Plain assignment works here because observeOn has moved this callback to
                    // observeOnScheduler, which by default comes from
                    // getAndroidMainThreadScheduler.
                    signUpResponse.value=it
                    Log.d("success ",it.toString())
                }},
                {
                    error.value = it
                    Log.d("error ",it.toString())
                }
            ).addTo(this.disposable)
    }

    /**
     * active is passed unchanged to the use case. Only the response's hydraMember list is kept,
     * and a null response leaves countiresResponse as it was.
     */
    fun getCounties(active:Boolean = false){
        signUpUseCases.getCounties(active)
            .doOnSubscribe {
                Log.d("loading "," load ")
                isLoading().postValue(true)
            }.doOnTerminate {
                isLoading().postValue(false)
            }.subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                if (it != null) {
                    countiresResponse.value=it.hydraMember
                    Log.d("success ",it.toString())
                }},
                {
                    error.value = it
                    Log.d("error ",it.toString())
                }
            ).addTo(this.disposable)
    }

}
