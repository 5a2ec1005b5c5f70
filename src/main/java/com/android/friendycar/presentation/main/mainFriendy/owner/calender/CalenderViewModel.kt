/*
 * Fetches a car's calendar entries and submits calendar day settings through OwnerUsecases in
 * viewModelScope coroutines. Each ResultWrapper outcome becomes either a value on caleders or
 * setCalender or an exception on the inherited error LiveData. Both requests raise isLoading
 * before launching and lower it once the result is handled. They also write a shared "add_token"
 * boolean preference: it becomes true on creation and in setCalender, while getCalenders holds it
 * false for the length of its request.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.calender

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.friendycar.data_layer.datamodel.CalenderResponse
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.SetCalenderBody
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.ResultWrapper
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.domain.ownerDomain.OwnerUsecases
import com.android.friendycar.domain.ownerDomain.getOwnerUseCasesDep
import com.android.friendycar.presentation.common.base.BaseViewModel
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getAndroidMainThreadScheduler
import com.android.friendycar.presentation.common.getSchedulerIo
import io.reactivex.Scheduler
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch

class CalenderViewModel(
    private val ownerUsecases: OwnerUsecases = getOwnerUseCasesDep(),
    private val subscribeOnScheduler: Scheduler = getSchedulerIo(),
    private val observeOnScheduler: Scheduler = getAndroidMainThreadScheduler()
) : BaseViewModel() {
    /**
     * Holds the hydraMember list from the last successful fetch; failed fetches leave it
     * unchanged.
     */
    val caleders = MutableLiveData<List<CalenderResponse>>()
    val setCalender = MutableLiveData<ServerResponseWithMessage>()

    init {
            // Sets the "add_token" preference to true as soon as the view model is built.
            getPref().edit {
                putBoolean("add_token",true)
            }
    }
     fun getCalenders(carId : String) {
        isLoading().postValue(true)
        // Cleared before the coroutine starts, so the flag is already false while the calendar
        // request is in flight.
        getPref().edit {
            putBoolean("add_token",false)
        }
        viewModelScope.launch {
            val calender = ownerUsecases.getCalenderCar(carId)
            when (calender) {
                is ResultWrapper.GenericError -> {
                    // A message containing "JWT Token", e.g. "Expired JWT Token", becomes
                    // UnAuthorizedException. Any other message becomes RequestErrorException, with
                    // a null message turned into an empty string.
                    error.value =
                        if (calender.error?.message?.contains("JWT Token") == true) UnAuthorizedException(
                            calender.error.message
                        ) else RequestErrorException(calender.error?.message ?: "")
                }
                is ResultWrapper.GenericErrorServer -> {
                    // Only the first violation is reported. With no violations error keeps its old
                    // value, and a null first message sets error to null.
                    if (calender.error?.violations?.isNotEmpty() == true)
                    error.value =
                        calender.error?.violations?.get(0)?.message?.let { RequestErrorException(it) }
                }
                is ResultWrapper.Success -> {
                    caleders.value = calender.value.hydraMember
                }
                is ResultWrapper.GenericErrorSocial -> {
                    error.value = RequestErrorException(calender.error?.errors ?: "")
                }
                is ResultWrapper.NetworkError -> {
                    // Every network failure surfaces as a TimeoutException, whatever its cause.
                    error.value = TimeoutException()
                }
            }
            isLoading().postValue(false)
            // Runs after whichever branch matched, so the flag returns to true after every normal
            // completion of the fetch.
            getPref().edit {
                putBoolean("add_token",true)
            }
        }
    }

    fun setCalender(setCalenderBody: SetCalenderBody){
        isLoading().postValue(true)
        // Unlike getCalenders, this sets the flag to true and never changes it back.
        getPref().edit {
            putBoolean("add_token",true)
        }
        viewModelScope.launch {
            val settedcalender = ownerUsecases.setCalenderDays(setCalenderBody)
            when(settedcalender){
                is ResultWrapper.GenericError -> {
                    error.value =
                        if (settedcalender.error?.message?.contains("JWT Token") == true) UnAuthorizedException(
                            settedcalender.error.message
                        ) else RequestErrorException(settedcalender.error?.message ?: "")
                }
                is ResultWrapper.GenericErrorServer -> {
                    if (settedcalender.error?.violations?.isNotEmpty() == true)
                        error.value =
                            settedcalender.error?.violations?.get(0)?.message?.let { RequestErrorException(it) }
                }
                is ResultWrapper.Success -> {
                    setCalender.value = ((settedcalender.value) as ServerResponseWithMessage)
                }
                is ResultWrapper.NetworkError -> {
                    error.value = TimeoutException()
                }
                is ResultWrapper.GenericErrorSocial -> {
                    error.value = RequestErrorException(settedcalender.error?.errors ?: "")
                }
            }

            // Cleared after any outcome; setCalender is written only on success.
            isLoading().postValue(false)
        }
    }
}
