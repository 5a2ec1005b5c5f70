/*
 * Wraps each remote payment call in a cold Flow that reports progress to its collector. Every
 * method follows the same pattern: it emits a loading result, calls the data source, and then
 * emits either that response as a success or the caught exception as an error. Nothing runs until
 * the flow is collected.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.repository

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.Result
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.AddPromoBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.GetReferralResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PaymentExpensesResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PromoDetail
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.sources.PaymentRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets its single data source through constructor injection, and every method hands its network
 * work to it.
 */
class PaymentRepositoryImpl @Inject constructor(
    private val remoteDataSource: PaymentRemoteDataSource
):PaymentRepository {
    /**
     * The body is a flow builder, so the remote request runs again on each collection, not when
     * this suspend function is called.
     */
    override suspend fun getExpenses(): Flow<Result<PaymentExpensesResponse>> = flow {
        emit(Result.loading())
        try {
            val data = remoteDataSource.getExpenses()
            emit(Result.success(data))
        } catch (e: Exception) {
            emit(Result.error(e))
        }
    }

    override suspend fun addPromo(addPromoBody: AddPromoBody): Flow<Result<ServerResponseWithMessage>> = flow {
        emit(Result.loading())
        try {
            val data = remoteDataSource.addPromo(addPromoBody)
            emit(Result.success(data))
        } catch (e: Exception) {
            emit(Result.error(e))
        }
    }

    override suspend fun getUserActivePromoCode(): Flow<Result<HydraResponse<PromoDetail>>> = flow {
        emit(Result.loading())
        try {
            val data = remoteDataSource.getUserActivePromoCode()
            emit(Result.success(data))
        } catch (e: Exception) {
            emit(Result.error(e))
        }
    }

    override suspend fun getRefferalData(): Flow<Result<GetReferralResponse>> = flow {
        emit(Result.loading())
        try {
            val data = remoteDataSource.getRefferalData()
            emit(Result.success(data))
        } catch (e: Exception) {
            emit(Result.error(e))
        }
    }

    /**
     * Because the result type is Unit?, a success here may carry null, so collectors should treat
     * the success state itself as the signal.
     */
    override suspend fun refresh(): Flow<Result<Unit?>> = flow {
        emit(Result.loading())
        try {
            val data = remoteDataSource.refresh()
            emit(Result.success(data))
        } catch (e: Exception) {
            emit(Result.error(e))
        }
    }
}
