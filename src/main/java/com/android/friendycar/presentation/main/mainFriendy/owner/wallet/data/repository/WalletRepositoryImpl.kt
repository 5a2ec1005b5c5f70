/*
 * Implements WalletRepository by wrapping each WalletRemoteDataSource call in a flow. Every flow
 * emits a loading Result first, then either a success holding the remote payload or an error
 * holding the caught exception. The data source is the only dependency and is supplied through the
 * injected constructor.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.repository

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BalanceResponse
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.sources.WalletRemoteDataSource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WalletRepositoryImpl @Inject constructor(
    private val remoteDataSource : WalletRemoteDataSource
) : WalletRepository {
    override suspend fun getBalance(): Flow<Result<BalanceResponse>> {
        // The flow builder is cold, so the remote request runs when the flow is collected, not
        // when getBalance is called. Each new collector repeats the request.
        return flow {
            // Loading goes out before the request starts, so a collector sees it before the
            // success or error value.
            emit(Result.loading())
            try {
                val data = remoteDataSource.getBalance()
                emit(Result.success(data))
            } catch (e: Exception) {
                // Any Exception thrown by the data source becomes an error Result with null data
                // instead of propagating to the collector.
                emit(Result.error(e, null))
            }
        }
    }

    override suspend fun getBankDetail(): Flow<Result<HydraResponse<BankDetail>>> {
        return flow {
            emit(Result.loading())
            try {
                val data = remoteDataSource.getBankDetail()
                // The HydraResponse is passed through unchanged, so callers unwrap it themselves.
                emit(Result.success(data))
            } catch (e: Exception) {
                emit(Result.error(e, null))
            }
        }
    }

    override suspend fun addBankAccount(bankAccountBody: BankAccountBody): Flow<Result<BankDetail>> {
        return flow {
            emit(Result.loading())
            try {
                // The request body is forwarded to the data source unchanged.
                val data = remoteDataSource.addBankAccount(bankAccountBody)
                emit(Result.success(data))
            } catch (e: Exception) {
                emit(Result.error(e, null))
            }
        }
    }

    override suspend fun updateBankAccount(bankAccountBody: BankAccountBody): Flow<Result<BankDetail>> {
        return flow {
            emit(Result.loading())
            try {
                // This follows the same loading, success or error sequence as addBankAccount but
                // calls the update endpoint of the data source.
                val data = remoteDataSource.updateBankAccount(bankAccountBody)
                emit(Result.success(data))
            } catch (e: Exception) {
                emit(Result.error(e, null))
            }
        }
    }
}
