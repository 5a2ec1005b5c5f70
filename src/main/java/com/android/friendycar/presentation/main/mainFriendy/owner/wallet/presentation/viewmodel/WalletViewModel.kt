/*
 * Loads an owner's wallet balance and bank details, and adds or updates a bank account, by
 * collecting use-case flows in viewModelScope. Each emitted Result is wrapped in an Event and set
 * on the LiveData for that operation. Validation runs synchronously and changes no state. Calls
 * need no set order. Repeated calls launch separate collectors that write to the same LiveData.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.friendycar.data_layer.datamodel.Event
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BalanceResponse
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain.GetBalanceOwnerUseCase
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain.GetBankDetailOwnerUseCase
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain.ValidateBankDetailUseCase
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@HiltViewModel
class WalletViewModel
@Inject
constructor(
    private val getBalanceOwnerUseCase: GetBalanceOwnerUseCase,
    private val validateBankDetailUseCase: ValidateBankDetailUseCase,
    private val getBankDetailOwnerUseCase: GetBankDetailOwnerUseCase,
) : ViewModel() {
    // A new emission overwrites the previous one, so an observer that is inactive at that moment
    // sees only the latest Result.
    private val _state = MutableLiveData<Event<Result<BalanceResponse>>>()
    val state: LiveData<Event<Result<BalanceResponse>>> = _state

    private val _bankState = MutableLiveData<Event<Result<HydraResponse<BankDetail>>>>()
    val bankState: LiveData<Event<Result<HydraResponse<BankDetail>>>> = _bankState

    private val _updateBankState = MutableLiveData<Event<Result<BankDetail>>>()
    val updateBankState: LiveData<Event<Result<BankDetail>>> = _updateBankState

    private val _addBankState = MutableLiveData<Event<Result<BankDetail>>>()
    val addBankState: LiveData<Event<Result<BankDetail>>> = _addBankState

    fun getBalance() {
        // Setting value directly works because viewModelScope dispatches on the main thread.
        // Collection stops when the ViewModel is cleared.
        viewModelScope.launch { getBalanceOwnerUseCase().collect { _state.value = Event(it) } }
    }

    fun getBankDetail() {
        viewModelScope.launch {
            getBankDetailOwnerUseCase().collect { _bankState.value = Event(it) }
        }
    }

    fun updateBankAccount(bankAccountBody: BankAccountBody) {
        viewModelScope.launch {
            // The update goes through the same use case as the fetch, invoked with the body. Its
            // results reach updateBankState, not bankState.
            getBankDetailOwnerUseCase(bankAccountBody).collect { _updateBankState.value = Event(it) }
        }
    }

    fun addBankAccount(bankAccountBody: BankAccountBody) {
        viewModelScope.launch {
            // The add path uses the use case's add function, and its emissions reach only
            // addBankState.
            getBankDetailOwnerUseCase.add(bankAccountBody).collect { _addBankState.value = Event(it) }
        }
    }

    // Returns the use case's result on the caller's thread without touching any LiveData.
    fun validateAccount(bankAccountBody: BankAccountBody): Boolean {
        return validateBankDetailUseCase(bankAccountBody)
    }
}
