/*
 * Implements BorrowingsUseCases by forwarding every call unchanged to a FriendyRepository and
 * applying mapNetworkErrors to the returned Single before handing it back. No method adds logic,
 * caching or shared state of its own. The only state is the repository reference given at
 * construction. Callers receive the same Single types the repository produces, with errors passed
 * through mapNetworkErrors.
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
import com.android.friendycar.data_layer.reprository.FriendyRepository
import com.android.friendycar.data_layer.reprository.friendyCarRepositoryDep
import com.android.friendycar.domain.common.mapNetworkErrors

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The default argument lets BorrowingInteractor() be built with no wiring; all calls then go to
 * the shared friendyCarRepositoryDep instance.
 */
class BorrowingInteractor(private val friendyRepository: FriendyRepository = friendyCarRepositoryDep) :
    BorrowingsUseCases {
    /**
     * Page number and driver are passed through unchanged; no range check on page happens here, so
     * any value reaches the repository.
     */
    override fun getBorrowingRentRequests(
        page: Int, driver: String
    ): Single<HydraResponse<RentBorrowing>> {
        return friendyRepository.getBorrowingRentRequests(page, driver).mapNetworkErrors()
    }

    /**
     * Takes the same parameters as getBorrowingRentRequests but calls the repository's upcoming
     * variant, with the same error mapping.
     */
    override fun getBorrowingRentRequestsUpcoming(
        page: Int, driver: String
    ): Single<HydraResponse<RentBorrowing>> {
        return friendyRepository.getBorrowingRentRequestsUpcoming(page, driver).mapNetworkErrors()
    }

    override fun getAllRentRequestMessages(id: Int): Single<HydraResponse<RentRequestMessageResponse>> {
        return friendyRepository.getAllRentRequestMessages(id).mapNetworkErrors()
    }

    /**
     * The cancel body is not inspected or validated before being forwarded with the request id.
     */
    override fun setCancelRequestBorrowing(
        id: Int,
        cancelRequestBody: CancelRequestBody
    ): Single<RentRequestResponse> {
        return friendyRepository.setCancelRequestBorrowing(id, cancelRequestBody).mapNetworkErrors()

    }

    override fun getRequestDetails(request_id: Int): Single<RentRequestResponse> {
        return friendyRepository.getRequestDetails(request_id).mapNetworkErrors()
    }

    /**
     * All three multipart pieces are forwarded as the caller built them, so the caller is
     * responsible for constructing the file, path and parent_id parts correctly.
     */
    override fun uploadImageRx(
        fileToUpload: MultipartBody.Part,
        path: RequestBody,
        parent_id: RequestBody
    ): Single<UploadFileResponse> {
        return friendyRepository.uploadImageRx(fileToUpload, path, parent_id).mapNetworkErrors()
    }

    override fun sendReport(reportBody: ReportBody): Single<SendReportResponse> {
        return friendyRepository.sendReport(reportBody).mapNetworkErrors()
    }

    override fun disputeRequestBorrowing(settlementId: Int): Single<DisputeResponse> {
        return friendyRepository.disputeRequestBorrowing(settlementId).mapNetworkErrors()
    }

    override fun sendRentRequestMessage(messageRequestBody: MessageRequestBody):
            Single<RentRequestMessageResponse> {
        return friendyRepository.sendRentRequestMessage(messageRequestBody).mapNetworkErrors()
    }

    override fun setCarReview(carReviewBody: CarReviewBody): Single<ReviewCar> {
        return friendyRepository.setCarReview(carReviewBody).mapNetworkErrors()
    }

    /**
     * Only forwards the token request body; the returned token is handed back and not stored here.
     */
    override fun getPayfortToken(payfortBody: GetTokenPayfortBody): Single<PayfortTokenResponse> {
        return friendyRepository.getPayfortToken(payfortBody).mapNetworkErrors()
    }

    override fun getCardsUser(userId: Int): Single<HydraResponse<CreditCardModel>> {
        return friendyRepository.getCardsUser(userId).mapNetworkErrors()
    }

    override fun setDefaultCard(cardId: Int): Single<ServerResponseWithMessage> {
        return friendyRepository.setDefaultCard(cardId).mapNetworkErrors()
    }

    /**
     * Unlike the single-argument calls, the promo body and the user id go out together in one
     * repository call.
     */
    override fun setPromoCode(promoBody: PromoBody, userId: Int): Single<ServerResponseWithMessage> {
        return friendyRepository.setPromoCode(promoBody,userId).mapNetworkErrors()
    }
}
