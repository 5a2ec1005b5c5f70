/*
 * Declares the Retrofit endpoints behind the borrower's payment screens: active promo codes,
 * expenses, adding a promo code, referral data, and a token refresh. Most endpoints fill in the
 * user id and country id through Kotlin default arguments, which are computed again on every call
 * from stored user detail and preferences. Calls return Deferred Response wrappers, which callers
 * must await and then check for success themselves.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.remote.services

import com.android.friendycar.data_layer.common.ApplicationIntegration.application
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.RefreshTokenRequest
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.common.getDateFormatFilterWithoutTime
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.AddPromoBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.GetReferralResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PaymentExpensesResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.PromoDetail

import io.reactivex.Flowable

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * Status, activity, one country value and ascending creation order are fixed in the URL. The
     * parameters below are appended as further query filters, including a second code.country
     * value taken from preferences, and both expiry filters get the same computed date.
     */
    @GET("/user_promo_codes?status=Available&code.active=1&code.country=64&order[created]=ASC")
    fun getUserActivePromoCodeAsync(
        @Query("user") userId: Int = getUserDetail(application)?._id?.let { getUserId(it) } ?: 0,
        @Query("code.expiryDate[strictly_after]") date: String = getDateFormatFilterWithoutTime(0),
        @Query("code.country") countryId: Int = getCountryId(
            getPref().getString(
                "country",
                "/countries/64"
            )!!
        ),
        @Query("code.expiryDate[after]") date2: String = getDateFormatFilterWithoutTime(0),
    ): Deferred<Response<HydraResponse<PromoDetail>>>

    /**
     * Default arguments are evaluated at each call. With no stored user detail, the user id
     * becomes 0. The country id comes from the "country" preference, or from the given fallback
     * string when that preference is absent.
     */
    @GET("/borrower-requests/{userId}/{countryId}")
    fun getExpensesAsync(
        @Path("userId") userId: Int = getUserDetail(application)?._id?.let { getUserId(it) } ?: 0,
        @Path("countryId") countryId: Int = getCountryId(getPref().getString("country", "/countries/64")!!)
    ): Deferred<Response<PaymentExpensesResponse>>

    /**
     * Only the user id has a default. The promo body must always be supplied, and it is serialized
     * as the request body.
     */
    @POST("/users/{userId}/promo-code")
    fun addPromoAsync(
        @Path("userId") userId: Int = getUserDetail(application)?._id?.let { getUserId(it) } ?: 0,
        @Body addPromoBody: AddPromoBody
    ): Deferred<Response<ServerResponseWithMessage>>

    /**
     * Like the other user-scoped calls, this sends 0 as the user id when no user detail is stored.
     */
    @GET("/user-referral/{userId}")
    fun getRefferalDataAsync(
        @Path("userId") userId: Int = getUserDetail(application)?._id?.let { getUserId(it) } ?: 0,
    ): Deferred<Response<GetReferralResponse>>


    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. It also returns an RxJava Flowable of the parsed response instead of a
     * Deferred Response.
     */
    @POST("token/refresh")
    fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest): Flowable<SignInEmailResponse>
}
