/*
 * Owner features for the domain layer, each call handed to a FriendyRepository that defaults to
 * the shared friendyCarRepositoryDep. Calls come in two styles. RxJava Single results all pass
 * through mapNetworkErrors before returning, except updatePhonesProfile. Suspend functions hand
 * back the repository's ResultWrapper untouched. The class holds no state beyond the repository
 * reference, so methods can be called in any order and each result depends only on the repository
 * call it wraps.
 */
package com.android.friendycar.domain.ownerDomain

import com.android.friendycar.data_layer.datamodel.CalenderResponse
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.DriverReviewBody
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewDriver
import com.android.friendycar.data_layer.datamodel.SendSettlmentsBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.SetCalenderBody
import com.android.friendycar.data_layer.datamodel.SetSettlmentsResponse
import com.android.friendycar.data_layer.datamodel.UpdatePhonesProfileBody
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.data_layer.reprository.FriendyRepository
import com.android.friendycar.data_layer.reprository.friendyCarRepositoryDep
import com.android.friendycar.domain.common.ResultWrapper
import com.android.friendycar.domain.common.mapNetworkErrors

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The repository is fixed at construction, and no method reaches data by any other path, so
 * passing a different FriendyRepository reroutes every call.
 */
class OwnerInteractor(private val friendyRepository: FriendyRepository = friendyCarRepositoryDep) : OwnerUsecases {


    /** get owner's cars for Rx */

    override fun getMyCarsOwner(page:Int): Single<HydraResponse<OwnerCarModel>> {
        // page is forwarded unchanged, so its numbering base is whatever the repository expects.
        // mapNetworkErrors is chained onto the returned Single, so subscribers only see the mapped
        // stream.
        return friendyRepository.getMyCarsOwner(page).mapNetworkErrors()
    }

    /** get owner upcoming rent requests paged */
    override fun getOwnerRentRequestsUpcoming(page: Int): Single<HydraResponse<RentBorrowing>> {
        return friendyRepository.getOwnerRentRequestsUpcoming(page).mapNetworkErrors()
    }

    /** get owner rent requests paged */
    override fun getOwnerRequests(page: Int): Single<HydraResponse<RentBorrowing>> {
        return friendyRepository.getOwnerRequests(page).mapNetworkErrors()
    }

    override fun getDriverReview(id: Int): Single<ReviewDriver> {
        // id is passed straight through, and nothing here rejects zero or negative values.
        return friendyRepository.getDriverReview(id).mapNetworkErrors()
    }

    override fun setDriverReview(driverReviewBody: DriverReviewBody): Single<ReviewDriver> {
        return friendyRepository.setDriverReview(driverReviewBody).mapNetworkErrors()
    }

    override fun updateRequestStatus(id: Int): Single<RentRequestResponse> {
        // Only an id is taken and no status value is chosen here, so the repository call alone
        // decides what changes.
        return friendyRepository.updateRequestStatus(id).mapNetworkErrors()
    }

    override fun sendSettlments(sendSettlmentsBody: SendSettlmentsBody): Single<SetSettlmentsResponse> {
        return friendyRepository.sendSettlments(sendSettlmentsBody).mapNetworkErrors()
    }

    override fun uploadImageRx(
        fileToUpload: MultipartBody.Part,
        path: RequestBody,
        parent_id: RequestBody
    ): Single<UploadFileResponse> {
        // Arguments are forwarded by position, so the file part, path and parent_id must stay in
        // this order to match the repository signature.
        return friendyRepository.uploadImageRx(fileToUpload, path, parent_id).mapNetworkErrors()
    }

    /** rent request message */
    override fun sendRentRequestMessage(messageRequestBody: MessageRequestBody): Single<RentRequestMessageResponse> {
        return friendyRepository.sendRentRequestMessage(messageRequestBody).mapNetworkErrors()
    }

    /** Get request details using id  */
    override fun getRequestDetails(request_id:Int): Single<RentRequestResponse> {
        return friendyRepository.getRequestDetails(request_id).mapNetworkErrors()
    }

    override suspend fun getPhotos(
        carId:Int,
        type:String,
    ): ResultWrapper<HydraResponse<Photo>> {
        // No error mapping is applied. Callers read success or failure from the ResultWrapper
        // exactly as the repository produced it.
        return friendyRepository.getPhotos(carId, type)
    }

    override suspend fun getCitiesCountry(): ResultWrapper<HydraResponse<City>> {
        return friendyRepository.getCitiesCountry()
    }

    override suspend fun getCalenderCar(cardId:String)
    : ResultWrapper<HydraResponse<CalenderResponse>> {
        // The identifier arrives as a String, unlike the Int ids elsewhere in this class, and is
        // forwarded without conversion.
        return friendyRepository.getCalenderCar(cardId)
    }

    override suspend fun setCalenderDays(calenderBody: SetCalenderBody):ResultWrapper<ServerResponseWithMessage>{
        return friendyRepository.setCalenderDays(calenderBody)
    }
    override suspend fun finishLaterCr(createCarBody: CreateCarBody): ResultWrapper<CarDetailResponse>{
        // finishLaterCr and finishCar take the same CreateCarBody and return the same type. Which
        // repository call runs is the only difference between them.
        return friendyRepository.finishLaterCr(createCarBody)
    }
    override suspend fun finishCar(createCarBody: CreateCarBody): ResultWrapper<CarDetailResponse> {
        return friendyRepository.finishCar(createCarBody)
    }

    override fun updatePhonesProfile(updatePhonesProfileBody: UpdatePhonesProfileBody): Single<User> {
        // Unlike the other Single methods here, this returns the repository's Single without
        // mapNetworkErrors, so its errors reach subscribers in whatever form the repository emits.
        return friendyRepository.updatePhonesProfile(updatePhonesProfileBody)
    }

    override fun getCodes(): Single<HydraResponse<CodeLicenceEM>> {
        // No page argument is passed, unlike the owner car and request list calls.
        return friendyRepository.getCodes().mapNetworkErrors()
    }

}
