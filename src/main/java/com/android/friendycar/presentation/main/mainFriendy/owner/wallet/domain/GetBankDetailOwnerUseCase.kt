/*
 * Groups the owner's bank account calls over the wallet repository. Calling the instance with no
 * argument fetches the saved details, calling it with a BankAccountBody updates them, and add
 * creates a new account.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.domain

import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository.WalletRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetBankDetailOwnerUseCase @Inject constructor(
    private val repository: WalletRepository
) {
    suspend operator fun invoke() = repository.getBankDetail()

    /**
     * Overload resolution picks the update path whenever a body is passed, so adding an account
     * needs the named add call.
     */
    suspend operator fun invoke(
        bankAccountBody: BankAccountBody
    ) = repository.updateBankAccount(
        bankAccountBody
    )

    suspend fun add(bankAccountBody: BankAccountBody): Flow<Result<BankDetail>> =
        repository.addBankAccount(bankAccountBody)
}
