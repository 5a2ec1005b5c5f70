/*
 * Adapts WalletService to WalletRemoteDataSource. Each method moves to the injected IO context,
 * awaits the Deferred request and returns the decoded body when the status is successful. A
 * successful response without a body raises an Exception that holds the HTTP status message. An
 * unsuccessful response is passed to checkError, and the two write calls consult checkError2
 * first.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.sources

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.di.CoroutinesIO
import com.android.friendycar.domain.common.checkError
import com.android.friendycar.domain.common.checkError2
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BalanceResponse
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.services.WalletService
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class WalletRemoteDataSourceImpl @Inject constructor(
    private val service: WalletService,
    @CoroutinesIO private val context: CoroutineContext
) : WalletRemoteDataSource {
    /**
     * withContext runs the call and its await on the injected context, then hands the result back
     * to the calling coroutine.
     */
    override suspend fun getBalance(): BalanceResponse = withContext(context) {
        service.getBalanceAsync().await().run {
            if (isSuccessful)
                // Catches a success status with an empty body, such as 204, which would otherwise
                // yield null.
                body() ?: run { throw Exception(message()) }
            else checkError(this)
        }
    }

    override suspend fun getBankDetail(): HydraResponse<BankDetail> = withContext(context) {
        service.getBankDetailAsync().await().run {
            if (isSuccessful)
                body() ?: run { throw Exception(message()) }
            else checkError(this)
        }
    }


    override suspend fun updateBankAccount(bankAccountBody: BankAccountBody): BankDetail = withContext(context) {
        service.updateBankAccountAsync(bankAccountBody).await().run {
            if (isSuccessful)
                body() ?: run { throw Exception(message()) }
            else {
                // Both helpers receive the same failed response, with checkError2 always called
                // before checkError.
                checkError2(this)
                checkError(this)
            }
        }
    }

    override suspend fun addBankAccount(bankAccountBody: BankAccountBody):BankDetail = withContext(context) {
        service.addBankAccountAsync(bankAccountBody).await().run {
            if (isSuccessful)
                body() ?: run { throw Exception(message()) }
            else {
                // Uses the same helper order as updateBankAccount.
                checkError2(this)
                checkError(this)
            }
        }
    }


}
