/*
 * Declares the borrowing-side operations: listing rent requests, reading and sending request
 * messages, cancelling, disputing, reporting, reviewing, uploading images, and card, payment token
 * and promo actions. Every method returns an RxJava Single, so each call delivers either one value
 * or one error. BorrowingInteractor is the implementation shown, and it delegates each method to
 * the repository.
 */
package com.android.friendycar.domain.borrowingsDomain

import com.android.friendycar.data_layer.datamodel.CancelRequestBody
import com.android.friendycar.data_layer.datamodel.CarReviewBody
import com.android.friendycar.data_layer.datamodel.CreditCardModel
import com.android.friendycar.data_layer.datamodel.DisputeResponse
import com.android.friendycar.data_layer.datamodel.GetTokenPayfortBody
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.PayfortTokenResponse
import com.android.friendycar.data_layer.datamodel.PromoBody
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReportBody
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.data_layer.datamodel.SendReportResponse
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.UploadFileResponse

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface BorrowingsUseCases {
    /**
     * Returns a paged list of rent requests for the given driver, wrapped in HydraResponse; the
     * shown implementation passes page through as given.
     */
    fun getBorrowingRentRequests(
        page: Int, driver: String
    ): Single<HydraResponse<RentBorrowing>>

    fun getBorrowingRentRequestsUpcoming(
        page: Int, driver: String
    ): Single<HydraResponse<RentBorrowing>>

    fun getAllRentRequestMessages(id: Int): Single<HydraResponse<RentRequestMessageResponse>>

    /**
     * Takes both the target request id and a CancelRequestBody, and the Single yields a
     * RentRequestResponse.
     */
    fun setCancelRequestBorrowing(
        id: Int,
        cancelRequestBody: CancelRequestBody
    ): Single<RentRequestResponse>

    fun getRequestDetails(
        request_id: Int
    ): Single<RentRequestResponse>

    /**
     * Expects parts built by the caller: the file itself, plus path and parent_id as separate
     * RequestBody values.
     */
    fun uploadImageRx(
        fileToUpload: MultipartBody.Part,
        path: RequestBody,
        parent_id: RequestBody
    ): Single<UploadFileResponse>

    fun sendReport(reportBody: ReportBody): Single<SendReportResponse>

    fun disputeRequestBorrowing(settlementId: Int): Single<DisputeResponse>

    fun sendRentRequestMessage(messageRequestBody: MessageRequestBody):
            Single<RentRequestMessageResponse>

    fun setCarReview(carReviewBody: CarReviewBody): Single<ReviewCar>

    fun getPayfortToken(payfortBody: GetTokenPayfortBody): Single<PayfortTokenResponse>

    fun getCardsUser(userId: Int): Single<HydraResponse<CreditCardModel>>

    /**
     * Returns a ServerResponseWithMessage, the same type that setPromoCode returns.
     */
    fun setDefaultCard(cardId:Int): Single<ServerResponseWithMessage>

    fun setPromoCode(promoBody: PromoBody, userId: Int): Single<ServerResponseWithMessage>
}
