/*
 * Declares the wallet data operations: reading the balance, reading bank details, and adding or
 * updating a bank account. Each one returns a Flow of Result values, so callers collect progress
 * and the outcome instead of receiving a single return value.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BalanceResponse
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail

import kotlinx.coroutines.flow.Flow

interface WalletRepository {
    suspend fun getBalance(): Flow<Result<BalanceResponse>>
    /**
     * Bank details come back inside a HydraResponse wrapper, while add and update return a bare
     * BankDetail.
     */
    suspend fun getBankDetail(): Flow<Result<HydraResponse<BankDetail>>>
    suspend fun addBankAccount(bankAccountBody : BankAccountBody) :  Flow<Result<BankDetail>>
    suspend fun updateBankAccount(bankAccountBody: BankAccountBody) :  Flow<Result<BankDetail>>
}
