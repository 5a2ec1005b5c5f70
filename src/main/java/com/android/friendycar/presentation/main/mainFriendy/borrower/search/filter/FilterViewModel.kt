/*
 * Loads the car type and car color lists for the search filter through the search use cases and
 * exposes each list as read-only LiveData. Both loaders use the same Rx chain: set the loading
 * flag on subscribe, clear it on terminate, run on subscribeOnScheduler, deliver on
 * observeOnScheduler, and send failures to the inherited error LiveData. The two calls are
 * independent but share one loading flag, so whichever finishes first clears it while the other
 * may still be running.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.domain.SearchHomeDomain.SearchFriendyHomeUseCases
import com.android.friendycar.domain.SearchHomeDomain.searchHomeUseCasesDep
import com.android.friendycar.domain.common.addTo
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.schedulerIo
import com.android.friendycar.presentation.common.androidMainThreadScheduler
import com.android.friendycar.presentation.common.base.BaseViewModel

import io.reactivex.Scheduler

class FilterViewModel(
    private val homeUseCasesSearch : SearchFriendyHomeUseCases = searchHomeUseCasesDep,
    private val subscribeOnScheduler: Scheduler = schedulerIo,
    private val observeOnScheduler: Scheduler = androidMainThreadScheduler
) : BaseViewModel(){

    //carTypes
    private val _carTypeResponse = MutableLiveData<List<CarType>>()
    val carTypeResponse: LiveData<List<CarType>> = _carTypeResponse

    //carColors
    private val _carColorsResponse = MutableLiveData<List<ColorCar>>()
    val carColorsResponse: LiveData<List<ColorCar>> = _carColorsResponse

    fun getCarTypes(){
        val disposableGetCarTypes = homeUseCasesSearch
            .getCarTypes()
            .doOnSubscribe {
                // This runs before subscribeOn takes effect and only for car types; the color
                // request leaves the flag alone.
                pref.edit().putBoolean("add_token", false).apply()
                // postValue is used because this callback may not run on the main thread.
                isLoading().postValue(true)
            }
            .doOnTerminate {
                // doOnTerminate fires on both success and error, so loading is cleared either way.
                isLoading().postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({ response ->
                response?.let {
                    // The value is set directly, not posted, so observeOnScheduler must be the
                    // main thread. A null response is skipped and the previous list is kept.
                    _carTypeResponse.value = it.hydraMember
                }
            },{ throwable ->
                error.value = throwable
            })
        // Stores the subscription in the inherited disposable container so it is released with the
        // rest.
        disposableGetCarTypes.addTo(disposable)
    }
    fun getCarColors(){
        val disposableGetCarColors = homeUseCasesSearch
            .getCarColors()
            .doOnSubscribe {
                isLoading().postValue(true)
            }
            .doOnTerminate {
                isLoading().postValue(false)
            }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe({response ->
                response?.let {
                    _carColorsResponse.value = it.hydraMember
                }
            },{ throwable ->
                error.value = throwable
            })
        disposableGetCarColors.addTo(disposable)
    }

}
