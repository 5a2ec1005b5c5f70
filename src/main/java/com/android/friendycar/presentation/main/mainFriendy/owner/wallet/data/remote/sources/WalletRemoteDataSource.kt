/*
 * Suspending contract for the wallet's remote calls. Each method returns the decoded payload
 * itself rather than a Response, which leaves status handling to the implementation.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.sources

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BalanceResponse
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail

interface WalletRemoteDataSource {
    suspend fun getBalance(): BalanceResponse

    suspend fun getBankDetail(): HydraResponse<BankDetail>

    /**
     * For updates, the body is both the payload and the source of the account id.
     */
    suspend fun updateBankAccount(bankAccountBody: BankAccountBody): BankDetail

    suspend fun addBankAccount(bankAccountBody: BankAccountBody): BankDetail
}
