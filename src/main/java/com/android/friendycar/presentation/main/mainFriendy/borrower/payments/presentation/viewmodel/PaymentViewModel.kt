/*
 * Connects the borrower payments screen to its use cases and repository. Each public method starts
 * a coroutine in viewModelScope that collects one Flow of Result values. Every emission is wrapped
 * in a new Event and written into that method's own private MutableLiveData. Observers only get
 * the read-only LiveData views, so this class is the only writer. The collections stop when the
 * ViewModel is cleared, because viewModelScope is cancelled then, and calling a method again
 * starts a second collector that writes to the same LiveData.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.friendycar.data_layer.datamodel.Event
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.AddPromoBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.GetReferralResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PaymentExpensesResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PromoDetail
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository.PaymentRepository
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain.AddPromoUseCase
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain.GetExpensesBorrowerUseCase
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain.GetPromoUseCase
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.domain.GetReferralUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val getExpensesBorrowerUseCase: GetExpensesBorrowerUseCase,
    private val addPromoUseCase: AddPromoUseCase,
    private val getPromoUseCase: GetPromoUseCase,
    private val repository: PaymentRepository,
    private val getReferralUseCase: GetReferralUseCase
) : ViewModel() {

    /**
     * Set once to a fixed text when the ViewModel is created; no method here changes it.
     */
    private val _text = MutableLiveData<String>().apply {
        value = "This is PaymentViewModel Fragment"
    }
    val text: LiveData<String> = _text

    /**
     * Each state pair below keeps the mutable holder private and exposes it through a getter typed
     * as LiveData, so only this class can post results.
     */
    private val _expensesState = MutableLiveData<Event<Result<PaymentExpensesResponse>>>()
    val expensesState: LiveData<Event<Result<PaymentExpensesResponse>>>
        get() = _expensesState

    private val _addPromoState = MutableLiveData<Event<Result<ServerResponseWithMessage>>>()
    val addPromoState: LiveData<Event<Result<ServerResponseWithMessage>>>
        get() = _addPromoState

    private val _referralState = MutableLiveData<Event<Result<GetReferralResponse>>>()
    val referralState: LiveData<Event<Result<GetReferralResponse>>>
        get() = _referralState

    private val _refresh = MutableLiveData<Event<Result<Unit?>>>()
    val refresh: LiveData<Event<Result<Unit?>>>
        get() = _refresh

    private val _promoCodeState = MutableLiveData<Event<Result<HydraResponse<PromoDetail>>>>()
    val promoCodeState: LiveData<Event<Result<HydraResponse<PromoDetail>>>>
        get() = _promoCodeState

    fun getExpenses(){
        viewModelScope.launch{
            // The collect block runs on viewModelScope's main dispatcher, which allows the direct
            // value assignment. Each emission overwrites the previous one, so an observer that is
            // inactive while several arrive only receives the latest.
            getExpensesBorrowerUseCase.invoke().collect{
                _expensesState.value = Event(it)
            }
        }
    }

    fun addPromo(addPromoBody : AddPromoBody){
        viewModelScope.launch{
            // The body is passed to the use case as is, and the results of every promo submission
            // land in the same addPromoState.
            addPromoUseCase.invoke(addPromoBody).collect{
                _addPromoState.value = Event(it)
            }
        }
    }

    fun getUserActivePromoCode(){
        viewModelScope.launch{
            getPromoUseCase.invoke().collect{
                _promoCodeState.value = Event(it)
            }
        }
    }

    fun getReferral(){
        viewModelScope.launch{
            getReferralUseCase.invoke().collect{
                _referralState.value = Event(it)
            }
        }
    }

    /**
     * Unlike the other loaders, this collects the repository's refresh flow directly, and its
     * results go to refresh rather than referralState.
     */
    fun refer(){
        viewModelScope.launch{
            repository.refresh().collect{
                _refresh.value = Event(it)
            }
        }
    }
}
