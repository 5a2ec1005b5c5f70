/*
 * Sends social sign-in and user-detail requests through the sign use cases and publishes the
 * results as LiveData for a screen to observe. Each request does its work on the IO scheduler and
 * delivers results on the main-thread scheduler. It sets isLoading around the request and adds the
 * subscription to the disposable inherited from BaseViewModel. A non-null result fills the
 * matching LiveData, and a failure fills the inherited error LiveData.
 */
package com.android.friendycar.presentation.main.sign.mobileSign

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.SignSocialBody
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.signDomain.SignUpUseCases
import com.android.friendycar.domain.signDomain.signUpUseCasesDep
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import io.reactivex.Scheduler

class SignInSocialViewModel(
  private val signUseCases: SignUpUseCases = signUpUseCasesDep,
  private val subscribeOnScheduler: Scheduler = schedulerIo,
  private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {

  val signInSocialResponse = MutableLiveData<SignInEmailResponse>()
  val userResponse = MutableLiveData<User>()

  fun signInWithSocial(signSocialBody: SignSocialBody) {
    // The loading callbacks use postValue because, sitting above subscribeOn, they run on the IO
    // thread, while the result handlers run on the main thread after observeOn and can assign
    // value directly.
    signUseCases.signInWithSocial(signSocialBody)
      .doOnSubscribe { isLoading.postValue(true) }
      .doOnTerminate { isLoading.postValue(false) }
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .subscribe(
        { response ->
          if (response != null) {
            signInSocialResponse.value = response
            Log.d("success ", response.toString())
          }
        },
        { e ->
          Log.d("error ", e.toString())
          error.value = e
        }
      )
      .addTo(disposable)
  }

  fun getUserDetail(userId: Int) {
    signUseCases.getUserDetail(userId)
      .doOnSubscribe {
        Log.d("loading ", " load ")
        isLoading.postValue(true)
      }
      .doOnTerminate {
        isLoading.postValue(false)
        // The add_token preference is reset to false whenever the user-detail request ends with
        // either success or error, though not if it is disposed first.
        pref.edit().putBoolean("add_token", false).apply()
      }
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .subscribe(
        { response ->
          if (response != null) {
            userResponse.value = response
            Log.d("success ", response.toString())
          }
        },
        { e ->
          error.value = e
          Log.d("error ", e.toString())
        }
      )
      .addTo(disposable)
  }
}
