/*
 * Runs the email sign-in and the user-detail lookup for the sign-in screen and publishes each
 * result through its own LiveData. Each request subscribes to a use-case stream on the IO
 * scheduler and handles the result on the main-thread scheduler. While a request runs, the loading
 * flag inherited from BaseViewModel is set, and any failure goes to the shared error LiveData.
 * Every subscription is added to the base class's disposable container. The use cases and both
 * schedulers are constructor parameters with defaults, so other instances can be injected.
 */
package com.android.friendycar.presentation.main.sign.sign_in

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.friendycar.data_layer.datamodel.SignInEmailBody
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.domain.signDomain.SignUpUseCases
import com.android.friendycar.domain.signDomain.getSignUpUseCasesDep
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getSchedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel
import io.reactivex.Scheduler

class SignInWithEmailViewModel(
  private val signUseCases: SignUpUseCases = getSignUpUseCasesDep() as SignUpUseCases,
  private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
  private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()
) :
  BaseViewModel() {

  private val signInResponse = MutableLiveData<SignInEmailResponse>()
  private val userResponse = MutableLiveData<User>()

  fun getSignInResponse(): MutableLiveData<SignInEmailResponse> {
    return signInResponse
  }

  fun getUserResponse(): MutableLiveData<User> {
    return userResponse
  }

  fun signInEmail(signInEmailBody: SignInEmailBody) {

    signUseCases.signInWithEmail(signInEmailBody)
      .doOnSubscribe {
        Log.d("loading ", " load ")

        // doOnSubscribe sits above subscribeOn, so it runs on the IO thread. postValue is used
        // here because it may be called off the main thread.
        isLoading().postValue(true)
      }
      .doOnTerminate { isLoading().postValue(false) }
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .subscribe({
        if (it != null) {
          // Direct assignment works here because observeOn has already moved delivery to the
          // main-thread scheduler.
          signInResponse.value = it
          Log.d("success ", "" + it)
        }
      }, {
        getError().value = it
        Log.d("error ", "" + it)

      })
      .addTo(getDisposable())
  }

  fun getUserDetail(userId: Int) {

    signUseCases.getUserDetail(userId)
      .doOnSubscribe {
        Log.d("loading ", " load ")

        isLoading().postValue(true)
      }
      .doOnTerminate {
        // doOnTerminate runs after both success and error, so the "add_token" preference is
        // cleared whatever the outcome. It runs before observeOn, on the IO thread, which is why
        // it also uses postValue.
        val editor = getPref().edit()
        editor.putBoolean("add_token", false)
        editor.apply()
        isLoading().postValue(false)
      }
      .subscribeOn(subscribeOnScheduler)
      .observeOn(observeOnScheduler)
      .subscribe({
        if (it != null) {
          userResponse.value = it
          Log.d("success ", "" + it)
        }
      }, {
        getError().value = it
        Log.d("error ", "" + it)


      })
      .addTo(getDisposable())
  }
}
