/*
 * Contract for owner features, implemented by OwnerInteractor and reached through
 * ownerUseCasesDep. Members come in two calling styles. Single-returning calls give their result
 * only to a subscriber. Suspend calls must run inside a coroutine and return a ResultWrapper.
 * Paged list calls take a page number and return a HydraResponse of items.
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
import com.android.friendycar.domain.common.ResultWrapper

import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * An implementation must keep each member's style, since switching one between Single and suspend
 * changes how every caller has to invoke it.
 */
interface OwnerUsecases {

    /* ---- car Rx owner  ------------------------------------------------------------------------*/
    fun getMyCarsOwner(page:Int): Single<HydraResponse<OwnerCarModel>>


     /* ---- request  ------------------------------------------------------------------------*/

    fun getOwnerRentRequestsUpcoming(page: Int): Single<HydraResponse<RentBorrowing>>
    /**
     * Paged like getOwnerRentRequestsUpcoming and with the same item type, RentBorrowing, so both
     * lists yield items of one shape.
     */
    fun getOwnerRequests(page: Int): Single<HydraResponse<RentBorrowing>>
    fun getDriverReview(id:Int): Single<ReviewDriver>
    fun setDriverReview(driverReviewBody: DriverReviewBody): Single<ReviewDriver>
    /**
     * updateRequestStatus and getRequestDetails both yield RentRequestResponse, so one response
     * type covers both calls.
     */
    fun updateRequestStatus(id: Int): Single<RentRequestResponse>
    fun sendSettlments(sendSettlmentsBody: SendSettlmentsBody):Single<SetSettlmentsResponse>
    /**
     * All three parts are OkHttp types, so callers build the multipart file part and the
     * RequestBody values before calling.
     */
    fun uploadImageRx(fileToUpload: MultipartBody.Part, path: RequestBody, parent_id: RequestBody):Single<UploadFileResponse>
    fun sendRentRequestMessage(messageRequestBody: MessageRequestBody): Single<RentRequestMessageResponse>
    fun getRequestDetails(request_id:Int): Single<RentRequestResponse>

    //------------------------------------------------------------------------------------------
    suspend fun getPhotos(carId:Int,type:String): ResultWrapper<HydraResponse<Photo>>
    suspend fun getCitiesCountry(): ResultWrapper<HydraResponse<City>>
    /**
     * Takes the car identifier as a String, while getPhotos takes an Int carId.
     */
    suspend fun getCalenderCar(cardId: String): ResultWrapper<HydraResponse<CalenderResponse>>
    suspend fun setCalenderDays(calenderBody: SetCalenderBody):ResultWrapper<ServerResponseWithMessage>

    /**
     * Both finish calls share one input and one output type, so a caller can switch between them
     * without changing the body it builds.
     */
    suspend fun finishLaterCr(createCarBody: CreateCarBody):ResultWrapper<CarDetailResponse>
    suspend fun finishCar(createCarBody: CreateCarBody):ResultWrapper<CarDetailResponse>
    /**
     * Returns a User as a Single, not a ResultWrapper, even though it sits among the suspend
     * calls.
     */
    fun updatePhonesProfile(updatePhonesProfileBody: UpdatePhonesProfileBody): Single<User>
    fun getCodes(): Single<HydraResponse<CodeLicenceEM>>

}
