/*
 * Declares the wallet's Retrofit endpoints for reading the owner's balance, listing active bank
 * accounts, and updating or creating a bank account. Each call returns a Deferred that wraps the
 * raw Response, so the caller awaits it and checks the status itself. Default arguments are
 * computed on each call from the stored user detail and preferences.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.remote.services

import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BalanceResponse
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankAccountBody
import com.android.friendycar.presentation.main.mainFriendy.owner.wallet.data.model.BankDetail
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * When no user detail is stored, the user id defaults to 0 and the request is still sent.
 */
interface WalletService {

    // Defaults to the signed-in user and the stored country.
    @GET("/owner-requests/{userId}/{countryId}")
    fun getBalanceAsync(
        @Path("userId") userId: Int = getUserDetail(ApplicationIntegration.application)?._id?.getUserId() ?: 0,
        @Path("countryId") countryId: Int = pref.getString("country", "/countries/64")!!.getCountryId(),
    ): Deferred<Response<BalanceResponse>>

    /**
     * The fixed active=1 filter is sent together with the user query taken from the parameter.
     */
    @GET("/bank_accounts?active=1")
    fun getBankDetailAsync(
        @Query("user") userId: Int = getUserDetail(ApplicationIntegration.application)?._id?.getUserId() ?: 0
    ): Deferred<Response<HydraResponse<BankDetail>>>

    /**
     * The path id defaults to the body's own id, so an existing account must carry its id, because
     * Retrofit rejects a null path value.
     */
    @PUT("/bank_accounts/{accountId}")
    fun updateBankAccountAsync(
        @Body bankAccountBody: BankAccountBody,
        @Path("accountId") accountId: Int? = bankAccountBody.id
    ): Deferred<Response<BankDetail>>

    /**
     * No id goes in the path, so the body alone describes the new account.
     */
    @POST("/bank_accounts")
    fun addBankAccountAsync(
        @Body bankAccountBody: BankAccountBody
    ): Deferred<Response<BankDetail>>

}
