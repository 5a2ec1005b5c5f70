/*
 * Loads a car and its reviews, and sends a rent request and its message. Each is an Rx call that
 * runs on the io scheduler and reports on the main thread. Results go to one LiveData per call;
 * failures go to the shared error and the loading state to isLoading, both from BaseViewModel.
 * Every subscription is added to disposable.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.viewmodel

import android.util.Log

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.domain.SearchHomeDomain.SearchFriendyHomeUseCases
import com.android.friendycar.domain.SearchHomeDomain.searchHomeUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler

/**
 * Backs the three car pages (daily, long-term, Click & Own): the car, its reviews, and the rent
 * request with its first message. The search lists turn "add_token" off, so every call here turns
 * it back on before it goes out.
 */
class CarDetailViewModel(
    private val homeUseCasesSearch: SearchFriendyHomeUseCases = searchHomeUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel() {

    /**
     * Each of these is set only when its own call succeeds.
     */
    val carResponseDetails = MutableLiveData<CarDetailResponse>()
    val carReviews = MutableLiveData<List<ReviewCar>>()
    val rentRequestResponse = MutableLiveData<RentRequestResponse>()
    val rentRequestMessageResponse = MutableLiveData<RentRequestMessageResponse>()

    fun getCar(carId: Int) {
        homeUseCasesSearch.getCar(carId)
            .doOnSubscribe {
                // doOnSubscribe sits before subscribeOn, so it runs on the io thread; that is why
                // loading uses postValue. The flag is written as the call is subscribed, before
                // the response can come back.
                pref.edit { putBoolean("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                // After observeOn this runs on the main thread, so .value can be set directly.
                carResponseDetails.value = it
                Log.d("success ", it.toString())
            }, {
                Log.d("error ", it.toString())
                error.value = it
            }).addTo(disposable)
    }

    /**
     * Only the Hydra members reach the observers.
     */
    fun getCarReviews(carId: Int) {
        // This call never touches isLoading, so the reviews load without showing or hiding the
        // progress.
        homeUseCasesSearch.getCarReviews(carId)
            .doOnSubscribe { pref.edit { putBoolean("add_token", true) } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                carReviews.value = it.hydraMember
            }, {
                Log.d("error ", it.toString())
                error.value = it
            }).addTo(disposable)
    }

    fun sendRentRequest(rentRequestBody: RentRequestBody) {
        // Same flow as getCar; the answer goes to rentRequestResponse.
        homeUseCasesSearch.sendRentRequest(rentRequestBody)
            .doOnSubscribe {
                pref.edit { putBoolean("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                rentRequestResponse.value = it
                Log.d("success ", it.toString())
            }, {
                Log.d("error ", it.toString())
                error.value = it
            }).addTo(disposable)
    }

    fun sendRentRequestMessage(messageRequestBody: MessageRequestBody) {
        // Same flow again; the answer goes to rentRequestMessageResponse.
        homeUseCasesSearch.sendRentRequestMessage(messageRequestBody)
            .doOnSubscribe {
                pref.edit { putBoolean("add_token", true) }
                isLoading.postValue(true)
            }
            .doOnTerminate { isLoading.postValue(false) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({
                rentRequestMessageResponse.value = it
                Log.d("success ", it.toString())
            }, {
                Log.d("error ", it.toString())
                error.value = it
            }).addTo(disposable)
    }
}
