/*
 * Fetches payment expenses, the active promo code and referral data from PaymentService, submits a
 * promo code, and renews the session token. Each service call runs on the injected coroutine
 * context, which defaults to Dispatchers.IO, and awaits the deferred Response the service returns.
 * A successful response yields its body. A successful response with a null body throws an
 * Exception carrying the HTTP message. An unsuccessful response is passed to checkError, whose
 * return value becomes the result. Token renewal uses signUpUseCasesDep instead of PaymentService
 * and stores the renewed user in preferences.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.sources

import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.RefreshTokenRequest
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.di.CoroutinesIO
import com.android.friendycar.domain.common.checkError
import com.android.friendycar.domain.signDomain.signUpUseCasesDep
import com.android.friendycar.presentation.common.get
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.updateUserInPref
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.AddPromoBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.GetReferralResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PaymentExpensesResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PromoDetail
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.services.PaymentService
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PaymentRemoteDataSourceImpl @Inject constructor(
        private val service: PaymentService,
        @CoroutinesIO private val context: CoroutineContext = Dispatchers.IO
) : PaymentRemoteDataSource {

    override suspend fun getExpenses(): PaymentExpensesResponse = withContext(context) {
        val response = service.getExpensesAsync().await()
        return@withContext if (response.isSuccessful) response.body()
                ?: throw Exception(response.message())
        else checkError(response)
    }

    override suspend fun refresh() {
        withContext(context) {
            // Starts as an empty response so the variable is initialised before the refresh result
            // replaces it.
            var response = SignInEmailResponse()
            signUpUseCasesDep.let {
                // blockingFirst waits on the refresh call and rethrows its error; it runs inside
                // the IO context so the caller's thread is not blocked. Other requests keep their
                // token meanwhile (the client sends none with the refresh call itself).
                response = it.refreshToken(RefreshTokenRequest(pref["refresh_token", "anything3"])).blockingFirst()
                // Preferences are overwritten only when the server returns a non-empty token, so
                // an empty token leaves the stored user unchanged.
                if (response.token.isNotEmpty()) {
                    response.updateUserInPref()
                }
            }
        }
    }

    override suspend fun addPromo(addPromoBody: AddPromoBody): ServerResponseWithMessage = withContext(context) {
        // The promo body is passed through unchanged and the reply follows the same success,
        // empty-body and error handling as getExpenses.
        val response = service.addPromoAsync(addPromoBody = addPromoBody).await()
        return@withContext if (response.isSuccessful) response.body()
                ?: throw Exception(response.message())
        else checkError(response)
    }

    override suspend fun getUserActivePromoCode(): HydraResponse<PromoDetail> = withContext(context) {
        val response = service.getUserActivePromoCodeAsync().await()
        return@withContext if (response.isSuccessful) response.body()
                ?: throw Exception(response.message())
        else checkError(response)
    }

    /**
     * Same pattern again, returning the referral payload.
     */
    override suspend fun getRefferalData(): GetReferralResponse = withContext(context) {
        val response = service.getRefferalDataAsync().await()
        return@withContext if (response.isSuccessful) response.body()
                ?: throw Exception(response.message())
        else checkError(response)
    }
}
