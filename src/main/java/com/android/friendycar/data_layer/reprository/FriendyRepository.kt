/*
 * Declares every data operation the app asks of its backend: account and sign-in, payment cards,
 * lookup lists, cars and photos, licenses, rent requests and their messages, reviews, settlements,
 * reports and car search. Most calls return an RxJava Single, which gives exactly one value or one
 * error. refreshToken returns a Flowable, and a handful of suspend functions return a
 * ResultWrapper instead. Calls that return lists wrap them in HydraResponse, and the three search
 * calls take long positional argument lists.
 */
package com.android.friendycar.data_layer.reprository

import com.android.friendycar.data_layer.datamodel.CalenderResponse
import com.android.friendycar.data_layer.datamodel.CancelRequestBody
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CarReviewBody
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.ChangePassBody
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.Country
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.CreditCardModel
import com.android.friendycar.data_layer.datamodel.DeviceFirebaseTokenBody
import com.android.friendycar.data_layer.datamodel.DisputeResponse
import com.android.friendycar.data_layer.datamodel.DriverReviewBody
import com.android.friendycar.data_layer.datamodel.FilterCarsLongResponse
import com.android.friendycar.data_layer.datamodel.FilterCarsResponse
import com.android.friendycar.data_layer.datamodel.GetTokenPayfortBody
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.IdentityLicenseBody
import com.android.friendycar.data_layer.datamodel.LicenseResponse
import com.android.friendycar.data_layer.datamodel.LicensesBody
import com.android.friendycar.data_layer.datamodel.MakeCarBody
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.OwnerCarModel
import com.android.friendycar.data_layer.datamodel.PayfortTokenResponse
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.data_layer.datamodel.PromoBody
import com.android.friendycar.data_layer.datamodel.RefreshTokenRequest
import com.android.friendycar.data_layer.datamodel.RentBorrowing
import com.android.friendycar.data_layer.datamodel.RentRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReportBody
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.data_layer.datamodel.ReviewDriver
import com.android.friendycar.data_layer.datamodel.SendDeviceTokenResponse
import com.android.friendycar.data_layer.datamodel.SendLongCarRequestBody
import com.android.friendycar.data_layer.datamodel.SendReportResponse
import com.android.friendycar.data_layer.datamodel.SendSettlmentsBody
import com.android.friendycar.data_layer.datamodel.SendShortCarRequestBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.SetCalenderBody
import com.android.friendycar.data_layer.datamodel.SetSettlmentsResponse
import com.android.friendycar.data_layer.datamodel.SignInEmailBody
import com.android.friendycar.data_layer.datamodel.SignInEmailResponse
import com.android.friendycar.data_layer.datamodel.SignSocialBody
import com.android.friendycar.data_layer.datamodel.SignUpResponse
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.data_layer.datamodel.UpdatePhonesProfileBody
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.data_layer.datamodel.VerfiCodeBody
import com.android.friendycar.data_layer.datamodel.VerificationResponse
import com.android.friendycar.data_layer.datamodel.updateProfileBody
import com.android.friendycar.domain.common.ResultWrapper
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterCarsClickOwnResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.SendEmailRequestClickOwn

import io.reactivex.Flowable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface FriendyRepository {
    fun getUserDetail(userid: Int): Single<User>
    /**
     * setUserIdentity, updatePhonesProfile and updateProfile all resolve to a User, the same type
     * getUserDetail returns.
     */
    fun setUserIdentity(identityLicenseBody: IdentityLicenseBody): Single<User>
    fun updatePhonesProfile(updatePhonesProfileBody: UpdatePhonesProfileBody): Single<User>
    fun updateProfile(updateProfileBody: updateProfileBody): Single<User>
    /**
     * changePasssword and forgetPass answer only with a ServerResponseWithMessage, carrying no
     * user data.
     */
    fun changePasssword(changePassBody: ChangePassBody): Single<ServerResponseWithMessage>
    fun forgetPass(email: String): Single<ServerResponseWithMessage>
    fun signUp(signUpBody: Sign_Up_Body): Single<SignUpResponse>
    /**
     * signInWithSocial, signInWithEmail and refreshToken share SignInEmailResponse, so one handler
     * can process all three. signUp has its own response type.
     */
    fun signInWithSocial(signSocialBody: SignSocialBody): Single<SignInEmailResponse>
    fun verfCode(verfiCodeBody: VerfiCodeBody): Single<VerificationResponse>
    /**
     * This is the only Flowable here. Unlike a Single it may emit more than one item, so a caller
     * that wants one result must limit it itself.
     */
    fun refreshToken(request: RefreshTokenRequest): Flowable<SignInEmailResponse>
    fun signInWithEmail(signInEmailBody: SignInEmailBody): Single<SignInEmailResponse>
    /**
     * Picks a card by id. getCardsUser below lists a user's cards, so its ids are the ones this
     * takes.
     */
    fun setDefaultCard(cardId: Int): Single<ServerResponseWithMessage>
    fun getCardsUser(userId: Int): Single<HydraResponse<CreditCardModel>>
    /**
     * The Boolean is passed as the active filter.
     */
    fun getCounties(active: Boolean): Single<HydraResponse<Country>>
    fun setCarReview(carReviewBody: CarReviewBody): Single<ReviewCar>
    fun setDriverReview(driverReviewBody: DriverReviewBody): Single<ReviewDriver>
    /**
     * These lookup lists take no arguments and each comes wrapped in HydraResponse.
     */
    fun getCarTypes(): Single<HydraResponse<CarType>>
    fun getManufactures(): Single<HydraResponse<Manufacture>>
    fun getCarColors(): Single<HydraResponse<ColorCar>>
    /**
     * Car reviews come back as a list, while getDriverReview gives a single ReviewDriver for the
     * id.
     */
    fun getCarReviews(id: Int): Single<HydraResponse<ReviewCar>>
    fun getDriverReview(id: Int): Single<ReviewDriver>
    fun getCodes(): Single<HydraResponse<CodeLicenceEM>>
    /**
     * set, get and update form the license flow. The update call needs both the full body and the
     * id of the existing license.
     */
    fun setBorrowerLicense(licensesBody: LicensesBody): Single<LicenseResponse>
    fun getBorrowerLicenses(): Single<HydraResponse<LicenseResponse>>
    fun updateBorrowerLicense(licensesBody: LicensesBody, licenseId: Int): Single<LicenseResponse>
    /**
     * Every method taking page returns one HydraResponse page per call, and the caller advances
     * page to get more.
     */
    fun getMyCarsOwner(page: Int): Single<HydraResponse<OwnerCarModel>>
    fun sendFirebaseDeviceToken(firebaseTokenBody: DeviceFirebaseTokenBody): Single<SendDeviceTokenResponse>
    fun sendSettlments(sendSettlmentsBody: SendSettlmentsBody): Single<SetSettlmentsResponse>
    fun getOwnerRequests(page: Int): Single<HydraResponse<RentBorrowing>>

    fun getOwnerRentRequestsUpcoming(page: Int): Single<HydraResponse<RentBorrowing>>
    /**
     * driver is a String here, while most other identifiers in this interface are Int.
     */
    fun getBorrowingRentRequestsUpcoming(
        page: Int,
        driver: String
    ): Single<HydraResponse<RentBorrowing>>

    /**
     * Suspend calls report failure through ResultWrapper rather than an Rx error, and they must be
     * called from a coroutine.
     */
    suspend fun setCalenderDays(calenderBody: SetCalenderBody): ResultWrapper<ServerResponseWithMessage>

    fun getBorrowingRentRequests(page: Int, driver: String): Single<HydraResponse<RentBorrowing>>
    /**
     * finishLaterCr and finishCar take the same CreateCarBody and return the same type. Only the
     * method chosen tells them apart.
     */
    suspend fun finishLaterCr(createCarBody: CreateCarBody): ResultWrapper<CarDetailResponse>
    suspend fun finishCar(createCarBody: CreateCarBody): ResultWrapper<CarDetailResponse>
    /**
     * Unlike the two calls above, addCar uses a Single and a MakeCarBody.
     */
    fun addCar(carBody: MakeCarBody): Single<CarDetailResponse>
    fun getCar(id: Int): Single<CarDetailResponse>
    /**
     * The three email-request calls differ only in their body type and all resolve to a
     * ServerResponseWithMessage. The third parameter is named like the long one but is typed
     * SendEmailRequestClickOwn.
     */
    fun sendShortCarRequestEmail(sendShortCarRequestBody: SendShortCarRequestBody): Single<ServerResponseWithMessage>
    fun sendLongCarRequestEmail(sendLongCarRequestBody: SendLongCarRequestBody): Single<ServerResponseWithMessage>
    fun sendClickOwnCarRequestEmail(sendLongCarRequestBody: SendEmailRequestClickOwn): Single<ServerResponseWithMessage>
    fun sendRentRequest(rentRequestBody: RentRequestBody): Single<RentRequestResponse>
    /**
     * type is a free-form String, so a value the backend does not know is not caught at compile
     * time.
     */
    suspend fun getPhotos(carId: Int, type: String): ResultWrapper<HydraResponse<Photo>>
    fun disputeRequestBorrowing(settlementId: Int): Single<DisputeResponse>
    /**
     * The id is passed as a String, unlike getCar's Int.
     */
    suspend fun getCalenderCar(cardId: String): ResultWrapper<HydraResponse<CalenderResponse>>
    suspend fun getCitiesCountry(): ResultWrapper<HydraResponse<City>>
    fun getPayfortToken(payfortBody: GetTokenPayfortBody): Single<PayfortTokenResponse>
    /**
     * Sending a message returns that one message. getAllRentRequestMessages returns all messages
     * for the id as a HydraResponse.
     */
    fun sendRentRequestMessage(messageRequestBody: MessageRequestBody): Single<RentRequestMessageResponse>
    fun getAllRentRequestMessages(id: Int): Single<HydraResponse<RentRequestMessageResponse>>

    /**
     * One multipart file part plus two RequestBody parts, path and parent_id. Both must be built
     * as request bodies, not plain strings.
     */
    fun uploadImageRx(
        fileToUpload: MultipartBody.Part,
        path: RequestBody,
        parent_id: RequestBody
    ): Single<UploadFileResponse>

    fun getRequestDetails(request_id: Int): Single<RentRequestResponse>
    /**
     * The id and the CancelRequestBody are sent separately, and the result is the rent request
     * itself.
     */
    fun setCancelRequestBorrowing(
        id: Int,
        cancelRequestBody: CancelRequestBody
    ): Single<RentRequestResponse>

    fun sendReport(reportBody: ReportBody): Single<SendReportResponse>
    /**
     * Takes only the request id, so no target status is passed from here.
     */
    fun updateRequestStatus(id: Int): Single<RentRequestResponse>
    /**
     * userId travels apart from the PromoBody.
     */
    fun setPromoCode(promoBody: PromoBody, userId: Int): Single<ServerResponseWithMessage>
    /**
     * Uses the same VerfiCodeBody as verfCode but resolves to a message rather than a
     * VerificationResponse.
     */
    fun resendVerfCode(verfiCodeBody: VerfiCodeBody): Single<ServerResponseWithMessage>
    /**
     * Parameters are positional and many share a type, so Boolean and Int arguments are easy to
     * swap silently; keep call sites in this exact order.
     */
    fun getFilterCars(
        page: Int,
        distance: Int,
        latitude: Double,
        longitude: Double,
        order_by: String,
        order_direction: String,
        start_date: String,
        end_date: String,
        without_driver: Boolean,
        available_only: Boolean,
        instant_booking_without_driver: Boolean,
        delivery_option_without_driver: Boolean,
        instant_booking_with_driver: Boolean,
        air_conditioning: Boolean,
        audio_input: Boolean,
        automatic: Boolean,
        manual: Boolean,
        baby_seat: Boolean,
        cd_player: Boolean,
        cruise_control: Boolean,
        gps: Boolean,
        roof_box: Boolean,
        power_steeling: Boolean,
        with_driver: Boolean,
        type: Int,
        model: Int,
        manufacture: Int,
        seats_number: Int,
        color: Int,
        price_start: Int,
        price_end: Int,
        registeration_year_end: Int,
        registeration_year_start: Int
    ): Single<FilterCarsResponse>

    /**
     * Unlike the other two searches, this one has no distance, coordinates or dates. Like
     * getFilterLongCars, rent_option_id sits between price_start and price_end. In all three
     * searches registeration_year_end comes before registeration_year_start, so the two Ints are
     * easy to swap.
     */
    fun getFilterClickCars(
        page: Int,
    order_by: String,
    order_direction: String,
    air_conditioning: Boolean,
    audio_input: Boolean,
    automatic: Boolean,
    manual: Boolean,
    baby_seat: Boolean,
    cd_player: Boolean,
    cruise_control: Boolean,
    gps: Boolean,
    roof_box: Boolean,
    power_steeling: Boolean,
    type: Int,
    model: Int,
    manufacture: Int,
    seats_number: Int,
    color: Int,
    price_start: Int,
    rent_option_id: Int,
    price_end: Int,
    registeration_year_end: Int,
    registeration_year_start: Int
    ): Single<FilterCarsClickOwnResponse>

    /**
     * There is no end_date here; rent_option_id
     * again sits between price_start and price_end.
     */
    fun getFilterLongCars(
        page: Int,
        distance: Int,
        latitude: Double,
        longitude: Double,
        order_by: String,
        order_direction: String,
        start_date: String,
        long_term_without_driver: Boolean,
        available_only: Boolean,
        delivery_option_long_term: Boolean,
        air_conditioning: Boolean,
        audio_input: Boolean,
        automatic: Boolean,
        manual: Boolean,
        baby_seat: Boolean,
        cd_player: Boolean,
        cruise_control: Boolean,
        gps: Boolean,
        roof_box: Boolean,
        power_steeling: Boolean,
        long_term_with_driver: Boolean,
        type: Int,
        model: Int,
        manufacture: Int,
        seats_number: Int,
        color: Int,
        price_start: Int,
        rent_option_id: Int,
        price_end: Int,
        registeration_year_end: Int,
        registeration_year_start: Int
    ): Single<FilterCarsLongResponse>
}
