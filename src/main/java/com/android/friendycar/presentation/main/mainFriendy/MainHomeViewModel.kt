/*
 * Sends the device's Firebase token through the search-home use cases and exposes the server's
 * reply as LiveData. The request runs on the subscribe scheduler and results arrive on the observe
 * scheduler. While the request is in flight, the shared preference flag add_token and the base
 * loading state are both true. Errors go to the base error LiveData, and the subscription is kept
 * in the base disposable.
 */
package com.android.friendycar.presentation.main.mainFriendy

import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.DeviceFirebaseTokenBody
import com.android.friendycar.data_layer.datamodel.SendDeviceTokenResponse
import com.android.friendycar.domain.SearchHomeDomain.SearchFriendyHomeUseCases
import com.android.friendycar.domain.SearchHomeDomain.getSearchHomeUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getSchedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler

/**
 * Constructor defaults let callers, such as tests, substitute the use cases and both schedulers.
 */
class MainHomeViewModel(
    private val homeUseCasesSearch: SearchFriendyHomeUseCases = getSearchHomeUseCasesDep(),
    private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
    private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()


) : BaseViewModel() {
    private val _sendTokenResponse: MutableLiveData<SendDeviceTokenResponse> = MutableLiveData()
    val sendToken: LiveData<SendDeviceTokenResponse> = _sendTokenResponse

    fun sendToken(deviceFirebaseTokenBody: DeviceFirebaseTokenBody) {
        // The flag and loading state are set on subscribe and cleared by doOnTerminate, which
        // fires on success or error but not on disposal; a null reply is ignored.
        homeUseCasesSearch.sendFirebaseDeviceToken(deviceFirebaseTokenBody)
            .doOnSubscribe { getPref().edit { putBoolean("add_token", true) } ; isLoading().postValue(true) }
            .doOnTerminate { getPref().edit { putBoolean("add_token", false) } ; isLoading().postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(
                { vehicles ->
                    vehicles?.let { _sendTokenResponse.value = it }
                },
                { error -> getError().value = error }
            ).addTo(getDisposable())
    }
}
