/*
 * Implements the FriendyRepository contract by forwarding each call to FriendyCarApi, so callers
 * mostly get the API's return values unchanged. Three filter searches first turn sentinel filter
 * values into nulls, then write false under "add_token" in pref before building the request. Some
 * methods read the saved "country" preference, either to fill a body field or to pick a card
 * region string. A few methods turn numeric ids into path strings such as "/cars/12". The suspend
 * methods run their API call through safeApiCall on ioDispatcher and return its ResultWrapper,
 * while the others hand back the API's own objects, such as Rx Single.
 */
package com.android.friendycar.data_layer.reprository

import com.android.friendycar.data_layer.datamodel.CalenderResponse
import com.android.friendycar.data_layer.datamodel.CancelRequestBody
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CarReviewBody
import com.android.friendycar.data_layer.datamodel.ChangePassBody
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CreateCarBody
import com.android.friendycar.data_layer.datamodel.DeviceFirebaseTokenBody
import com.android.friendycar.data_layer.datamodel.DriverReviewBody
import com.android.friendycar.data_layer.datamodel.FilterCarsLongResponse
import com.android.friendycar.data_layer.datamodel.GetTokenPayfortBody
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.IdentityLicenseBody
import com.android.friendycar.data_layer.datamodel.LicensesBody
import com.android.friendycar.data_layer.datamodel.MakeCarBody
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.Photo
import com.android.friendycar.data_layer.datamodel.PromoBody
import com.android.friendycar.data_layer.datamodel.RefreshTokenRequest
import com.android.friendycar.data_layer.datamodel.RentRequestBody
import com.android.friendycar.data_layer.datamodel.ReportBody
import com.android.friendycar.data_layer.datamodel.SendLongCarRequestBody
import com.android.friendycar.data_layer.datamodel.SendSettlmentsBody
import com.android.friendycar.data_layer.datamodel.SendShortCarRequestBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.SetCalenderBody
import com.android.friendycar.data_layer.datamodel.SignInEmailBody
import com.android.friendycar.data_layer.datamodel.SignSocialBody
import com.android.friendycar.data_layer.datamodel.Sign_Up_Body
import com.android.friendycar.data_layer.datamodel.UpdatePhonesProfileBody
import com.android.friendycar.data_layer.datamodel.VerfiCodeBody
import com.android.friendycar.data_layer.datamodel.updateProfileBody
import com.android.friendycar.data_layer.remote.FriendyCarApi
import com.android.friendycar.data_layer.remote.FRIENDYCAR_API_DEP
import com.android.friendycar.domain.common.ResultWrapper
import com.android.friendycar.domain.common.safeApiCall
import com.android.friendycar.presentation.common.countryId
import com.android.friendycar.presentation.common.get
import com.android.friendycar.presentation.common.pref
import com.android.friendycar.presentation.common.put
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterCarsClickOwnResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.SendEmailRequestClickOwn

import io.reactivex.Single

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state beyond its two constructor dependencies. Both have defaults, so a no-argument
 * construction uses FRIENDYCAR_API_DEP and Dispatchers.IO. A caller can pass another FriendyCarApi
 * or dispatcher, and only the suspend methods use the dispatcher.
 */
class FriendyRepositoryImp(
    private val friendyCarApi: FriendyCarApi = FRIENDYCAR_API_DEP,
    private val ioDispatcher: CoroutineDispatcher=Dispatchers.IO
) : FriendyRepository {


    /**
     * The non-suspend methods use expression bodies, so each return type is inferred from the
     * matching FriendyCarApi method. Changing an API signature therefore changes the repository's
     * return type, which must still match FriendyRepository.
     */
    override fun signUp(signUpBody: Sign_Up_Body) =friendyCarApi.signUpWithEmail(signUpBody)
override fun getUserDetail(userid: Int) =friendyCarApi.getUserDetail(userid)
    override fun signInWithEmail(signInEmailBody: SignInEmailBody) = friendyCarApi.signInWithEmail(signInEmailBody)
    /**
     * Passes the refresh request through unchanged; no token is read from or written to pref in
     * this method.
     */
    override fun refreshToken(request: RefreshTokenRequest) = friendyCarApi.refreshToken(request)
    override fun signInWithSocial(signSocialBody: SignSocialBody) =friendyCarApi.signInWithSocial(signSocialBody)

    /**
     * verfCode and resendVerfCode take the same VerfiCodeBody type and differ only in which API
     * method receives it.
     */
    override fun verfCode(verfiCodeBody: VerfiCodeBody)=friendyCarApi.verfCode(verfiCodeBody)
    override fun resendVerfCode(verfiCodeBody: VerfiCodeBody)=friendyCarApi.resendVerfCode(verfiCodeBody)
    /**
     * true sends active = 1. Every other value calls getCounties with no argument, so whatever
     * default the API method declares applies instead.
     */
    override fun getCounties(active: Boolean) =
        when (active) {
            true -> friendyCarApi.getCounties(active = 1)
            else -> friendyCarApi.getCounties()
        }

    override fun getCodes() = friendyCarApi.getCodes()
    override fun forgetPass( email: String) =friendyCarApi.forgetPass(email)

    override fun getManufactures()=friendyCarApi.getManufactures()
    override fun addCar(carBody: MakeCarBody)=friendyCarApi.addCar(carBody)

    /**
     * Builds the short-term search. Five Int filters (seats_number, color, type, manufacture,
     * model) use -1 as an unset marker and become null. price_start becomes null when it equals
     * 250 or 25, and any other value is sent as is. The nested let calls only name the converted
     * values it1 to it6. Example: seats_number = -1, color = 3, price_start = 25 gives
     * seats_number = null, color = 3, price_start = null. price_end and both registration years
     * are never converted.
     */
    override fun getFilterCars(page:Int,distance: Int,
        latitude: Double,
        longitude: Double,
        order_by: String,
        order_direction: String,
        start_date: String,
        end_date:String,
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
        cd_player:Boolean,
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
        registeration_year_start: Int) = when(seats_number) {// -1 means no filter for that field
        -1 -> null
        else -> seats_number
    }.let { it1 ->
        when(color) {
            -1 -> null
            else -> color
        }.let { it2 ->
            when(type) {
                -1 -> null
                else -> type
            }.let { it3 ->
                when(manufacture) {
                    -1 -> null
                    else -> manufacture
                }.let { it4 ->
                    when(model) {
                        -1 -> null
                        else -> model
                    }.let { it5 ->
                        when(price_start) {
                            in listOf(250, 25) -> null
                            else -> price_start
                        }
                            .let { it6 ->
                                pref.put("add_token", false)
                                // pref.put runs just before this call on every search, whatever
                                // the response turns out to be. Only it1 to it6 differ from the
                                // inputs; distance, dates, coordinates and the boolean options
                                // pass through unchanged. Keep the named pairings when editing:
                                // it2 is color and it3 is type, which differs from the order they
                                // were computed in.
                                friendyCarApi.getFilterCars(page,
                                    distance = distance,
                                    order_by = order_by,
                                    order_direction = order_direction,
                                    without_driver = without_driver,
                                    available_only = available_only,
                                    instant_booking_without_driver = instant_booking_without_driver,
                                    delivery_option_without_driver = delivery_option_without_driver,
                                    instant_booking_with_driver = instant_booking_with_driver,
                                    air_conditioning = air_conditioning,
                                    audio_input = audio_input,
                                    automatic = automatic,
                                    manual = manual,
                                    baby_seat = baby_seat,
                                    cd_player = cd_player,
                                    cruise_control = cruise_control,
                                    gps = gps,
                                    roof_box = roof_box,
                                    power_steeling = power_steeling,
                                    seats_number = it1,
                                    type = it3,
                                    manufacture = it4,
                                    model = it5,
                                    color = it2,
                                    latitude = latitude,
                                    longitude = longitude,
                                    start_date = start_date,
                                    end_date = end_date,
                                    with_driver = with_driver,
                                    price_end = price_end,
                                    price_start = it6,
                                    registeration_year_end = registeration_year_end,
                                    registeration_year_start = registeration_year_start

                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Applies the same conversion as the short-term search, but with a declared
     * Single<FilterCarsLongResponse> return and a block body. price_start is nulled only when it
     * is 5000. rent_option_id and the long-term flags are forwarded, and there is no end_date
     * parameter.
     */
    override fun getFilterLongCars(page: Int, distance: Int, latitude: Double, longitude: Double, order_by: String, order_direction: String, start_date: String, long_term_without_driver: Boolean, available_only: Boolean, delivery_option_long_term: Boolean, air_conditioning: Boolean, audio_input: Boolean, automatic: Boolean, manual: Boolean, baby_seat: Boolean, cd_player: Boolean, cruise_control: Boolean, gps: Boolean, roof_box: Boolean, power_steeling: Boolean, long_term_with_driver: Boolean, type: Int, model: Int, manufacture: Int, seats_number: Int, color: Int, price_start: Int, rent_option_id: Int, price_end: Int, registeration_year_end: Int, registeration_year_start: Int): Single<FilterCarsLongResponse> {
        // The value of this outer chain is discarded. The result leaves through the return inside
        // the innermost let, which is allowed because let is inline, so that return exits
        // getFilterLongCars itself.
        when(seats_number) {// -1 means no filter for that field
            -1 -> null
            else -> seats_number
        }.let { it1 ->
            when(color) {
                -1 -> null
                else -> color
            }.let { it2 ->
                when(type) {
                    -1 -> null
                    else -> type
                }.let { it3 ->
                    when(manufacture) {
                        -1 -> null
                        else -> manufacture
                    }.let { it4 ->
                        when(model) {
                            -1 -> null
                            else -> model
                        }.let { it5 ->
                            when (price_start) {
                                // Only this exact value is cleared. For example, 4999 or 5001 is
                                // sent unchanged as price_start.
                                5000 -> null
                                else -> price_start
                            }
                                .let { it6 ->
                                    pref.put("add_token", false)
                                    // Runs after pref.put. The request uses it1 to it6 in place of
                                    // the raw seats_number, color, type, manufacture, model and
                                    // price_start.
                                    return friendyCarApi.getFilterLongCars(page,
                                        distance = distance,
                                        rent_option_id = rent_option_id,
                                        order_by = order_by,
                                        order_direction = order_direction,
                                        long_term_without_driver = long_term_without_driver,
                                        available_only = available_only,
                                        delivery_option_long_term = delivery_option_long_term,
                                        air_conditioning = air_conditioning,
                                        audio_input = audio_input,
                                        automatic = automatic,
                                        manual = manual,
                                        baby_seat = baby_seat,
                                        cd_player = cd_player,
                                        cruise_control = cruise_control,
                                        gps = gps,
                                        roof_box = roof_box,
                                        power_steeling = power_steeling,
                                        seats_number = it1,
                                        type = it3,
                                        manufacture = it4,
                                        model = it5,
                                        color = it2,
                                        latitude = latitude,
                                        longitude = longitude,
                                        start_date = start_date,
                                        long_term_with_driver = long_term_with_driver,
                                        price_end = price_end,
                                        price_start = it6,
                                        registeration_year_end = registeration_year_end,
                                        registeration_year_start = registeration_year_start
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * A third variant of the same -1 to null rule that calls getFilterClickOwnCars. Unlike the
     * other two searches, it takes no distance, coordinates, dates or driver flags.
     */
    override fun getFilterClickCars(page: Int, order_by: String, order_direction: String, air_conditioning: Boolean, audio_input: Boolean, automatic: Boolean, manual: Boolean, baby_seat: Boolean, cd_player: Boolean, cruise_control: Boolean, gps: Boolean, roof_box: Boolean, power_steeling: Boolean, type: Int, model: Int, manufacture: Int, seats_number: Int, color: Int, price_start: Int, rent_option_id: Int, price_end: Int, registeration_year_end: Int, registeration_year_start: Int) :Single<FilterCarsClickOwnResponse> {
        // As in getFilterLongCars, the non-local return from the innermost let is what leaves the
        // method, and the outer chain's value is unused.
        when(seats_number) {// -1 means no filter for that field
            -1 -> null
            else -> seats_number
        }.let { it1 ->
            when(color) {
                -1 -> null
                else -> color
            }.let { it2 ->
                when(type) {
                    -1 -> null
                    else -> type
                }.let { it3 ->
                    when(manufacture) {
                        -1 -> null
                        else -> manufacture
                    }.let { it4 ->
                        when(model) {
                            -1 -> null
                            else -> model
                        }.let { it5 ->
                            when (price_start) {
                                // Here the cleared price_start is 4000. For example, price_start =
                                // 4000 sends null, while 3999 sends 3999.
                                4000 -> null
                                else -> price_start
                            }
                                .let { it6 ->
                                    pref.put("add_token", false)
                                    // Sends rent_option_id and the converted filters. price_end
                                    // and the registration year bounds go through without any
                                    // sentinel check, so a -1 there is sent as -1.
                                    return friendyCarApi.getFilterClickOwnCars(page,
                                        rent_option_id = rent_option_id,
                                        order_by = order_by,
                                        order_direction = order_direction,
                                        air_conditioning = air_conditioning,
                                        audio_input = audio_input,
                                        automatic = automatic,
                                        manual = manual,
                                        baby_seat = baby_seat,
                                        cd_player = cd_player,
                                        cruise_control = cruise_control,
                                        gps = gps,
                                        roof_box = roof_box,
                                        power_steeling = power_steeling,
                                        seats_number = it1,
                                        type = it3,
                                        manufacture = it4,
                                        model = it5,
                                        color = it2,
                                        price_end = price_end,
                                        price_start = it6,
                                        registeration_year_end = registeration_year_end,
                                        registeration_year_start = registeration_year_start
                                    )
                                }
                        }
                    }
                }
            }
        }
    }

    override fun getCarTypes()=friendyCarApi.getCarTypes()
    override fun getCarColors()=friendyCarApi.getCarColors()

    /**
     * Forwards the short request body untouched, unlike the long and click-own variants below,
     * which set countryId first.
     */
    override fun sendShortCarRequestEmail(sendShortCarRequestBody: SendShortCarRequestBody)=friendyCarApi.sendShortCarRequestEmail(sendShortCarRequestBody)
    /**
     * apply changes the caller's body object and passes that same instance on. After this call,
     * the caller's SendLongCarRequestBody also carries the country id.
     */
    override fun sendLongCarRequestEmail(sendLongCarRequestBody: SendLongCarRequestBody)=friendyCarApi.sendLongCarRequestEmail(sendLongCarRequestBody.apply {
        // Reads the saved "country" string, or "/countries/64" when none is stored, and assigns
        // its countryId to the body before the request is built.
        countryId=pref["country","/countries/64"].countryId
    })
    /**
     * Stamps the country the same way onto the click-own body. The parameter is named
     * sendLongCarRequestBody, but its type is SendEmailRequestClickOwn.
     */
    override fun sendClickOwnCarRequestEmail(sendLongCarRequestBody: SendEmailRequestClickOwn)=
        friendyCarApi.sendClickOwnCarRequestEmail(sendLongCarRequestBody.apply {
        countryId=pref["country","/countries/64"].countryId
    })

    override fun sendRentRequestMessage(messageRequestBody: MessageRequestBody)=friendyCarApi.sendRentRequestMessage(messageRequestBody)
    override fun sendRentRequest(rentRequestBody: RentRequestBody)=friendyCarApi.sendRentRequest(rentRequestBody)
    override fun getCar(id: Int)=friendyCarApi.getCar(id)
    /**
     * Turns the numeric id into a path string, so id 12 is sent as "/cars/12".
     * getAllRentRequestMessages and getDriverReview build "/rent_requests/$id" in the same way.
     */
    override fun getCarReviews(id: Int)=friendyCarApi.getCarReviews("/cars/$id")
    /**
     * driver goes to the API positionally as the first argument and page goes by name, the reverse
     * of this method's parameter order.
     */
    override fun getBorrowingRentRequests(page:Int,driver: String)=friendyCarApi.getBorrowingRentRequests(driver,page = page)
    override fun getRequestDetails(request_id: Int)=friendyCarApi.getRequestDetails(request_id)

    /**
     * Has the same argument shape as getBorrowingRentRequests: driver first, then page by name.
     */
    override fun getBorrowingRentRequestsUpcoming(page:Int,driver: String)=friendyCarApi.getBorrowingRentRequestsUpcoming(driver,page = page)

    /**
     * id is the request being cancelled and is passed to the API ahead of the body.
     */
    override fun setCancelRequestBorrowing(id: Int, cancelRequestBody: CancelRequestBody)=friendyCarApi.setCancelRequestBorrowing(id,cancelRequestBody)

    override fun getAllRentRequestMessages(id: Int)=friendyCarApi.getAllRentRequestMessages("/rent_requests/$id")

    /**
     * All three multipart parts are forwarded as given. The caller builds them, including the path
     * and parent_id text bodies.
     */
    override fun uploadImageRx(
        fileToUpload: MultipartBody.Part, path: RequestBody, parent_id: RequestBody
    )=friendyCarApi.uploadImageRx(fileToUpload,path,parent_id)
    override fun sendReport(reportBody: ReportBody)=friendyCarApi.sendReport(reportBody)
    override fun disputeRequestBorrowing(settlementId: Int)=friendyCarApi.disputeRequestBorrowing(settlementId)
    override fun setCarReview(carReviewBody: CarReviewBody)=friendyCarApi.setCarReview(carReviewBody)
    override fun getPayfortToken(payfortBody: GetTokenPayfortBody)=friendyCarApi.getPayfortToken(payfortBody)
    // card region follows the saved country id
    override fun getCardsUser(userId:Int)= when(pref["country","/countries/64"].countryId){
        // A countryId of 64 selects "Egypt" and is checked first. pref is then read a second time
        // to test for 229, which gives "Dubai"; every other value gives "Saudia". Example: a
        // stored country whose countryId is 229 leads to getCardsUser(userId, "Dubai"). The
        // "/countries/64" fallback applies to both reads when nothing is saved.
        64 ->"Egypt"
        else -> when(pref["country","/countries/64"].countryId){
            229 ->"Dubai"
            else ->"Saudia"
        }
    }.let { friendyCarApi.getCardsUser(userId, it) }

    override fun setDefaultCard(cardId: Int)=friendyCarApi.setDefaultCard(cardId = cardId)
    //updateProfile
    override fun updateProfile(body:updateProfileBody)=friendyCarApi.updateProfile(body)
    override fun setUserIdentity(identityLicenseBody: IdentityLicenseBody)=friendyCarApi.setUserIdentity(identityLicenseBody)
override fun setBorrowerLicense(licensesBody: LicensesBody)=friendyCarApi.setBorrowerLicense(licensesBody)
override fun getBorrowerLicenses()=friendyCarApi.getBorrowerLicenses()
   override fun changePasssword(changePassBody: ChangePassBody)=friendyCarApi.changePasssword(changePassBody)
    override fun updateBorrowerLicense(licensesBody: LicensesBody, licenseId:Int)=friendyCarApi.updateBorrowerLicense(licensesBody,licenseId)
    /**
     * promoBody and userId go to the API in this order, with no checks made here.
     */
    override fun setPromoCode(promoBody: PromoBody, userId: Int)=friendyCarApi.setPromoCode(promoBody,userId)
    //car Owner
    override fun getMyCarsOwner(page: Int)=friendyCarApi.getMyCarsOwner(page = page)
    /**
     * The owner list calls pass only page, by name. No user or driver id is supplied from this
     * class.
     */
    override fun getOwnerRequests(page: Int)=friendyCarApi.getOwnerRequests(page = page)
    override fun getOwnerRentRequestsUpcoming(page: Int)=friendyCarApi.getOwnerRentRequestsUpcoming(page = page)
    override fun setDriverReview(driverReviewBody: DriverReviewBody)=friendyCarApi.setDriverReview(driverReviewBody)
    /**
     * Uses the same path-string form as getCarReviews, passed by name as rentRequest, so id 7
     * becomes "/rent_requests/7".
     */
    override fun getDriverReview(id: Int)=friendyCarApi.getDriverReview(rentRequest = "/rent_requests/$id")
    /**
     * Only the request id is sent; this method does not choose any status value.
     */
    override fun updateRequestStatus(id: Int)=friendyCarApi.updateRequestStatus(requestId = id)
    override fun sendSettlments(sendSettlmentsBody: SendSettlmentsBody)=friendyCarApi.sendSettlments(sendSettlmentsBody)
    /**
     * From here the suspend methods differ from the Rx ones. The API call runs inside safeApiCall
     * with ioDispatcher, and the ResultWrapper it produces is returned unchanged, so callers
     * inspect the wrapper rather than subscribing.
     */
    override suspend fun getPhotos(carId: Int, type: String): ResultWrapper<HydraResponse<Photo>>{
        return safeApiCall(ioDispatcher){
            friendyCarApi.getPhotos(carId, type)
        }
    }
    /**
     * Takes no country argument. Whatever country selection applies is left to the API call, since
     * pref is not read here.
     */
    override suspend fun getCitiesCountry(): ResultWrapper<HydraResponse<City>>{
        return safeApiCall(ioDispatcher){
            friendyCarApi.getCitiesCountry()
        }
    }
    /**
     * createCarBody.id supplies the id argument and the whole body is sent as well, so the body
     * must already hold the car's id before this is called.
     */
    override suspend fun finishCar(createCarBody: CreateCarBody): ResultWrapper<CarDetailResponse>{
        return safeApiCall(ioDispatcher){
            friendyCarApi.finishCar(createCarBody.id,createCarBody)
        }
    }
    /**
     * Has the same id-plus-body shape as finishCar, sent to finishLaterCr instead. The result is
     * still wrapped by safeApiCall.
     */
    override suspend fun finishLaterCr(createCarBody: CreateCarBody): ResultWrapper<CarDetailResponse>{
        return safeApiCall(ioDispatcher){
            friendyCarApi.finishLaterCr(createCarBody.id,createCarBody)
        }
    }

    /**
     * Forwards the phones body as is; none of its fields are changed or read here.
     */
    override fun updatePhonesProfile(updatePhonesProfileBody:UpdatePhonesProfileBody)=friendyCarApi.updatePhonesProfile(updatePhonesProfileBody)
    /**
     * The device token body is forwarded unchanged, and nothing is written to pref in this method.
     */
    override fun sendFirebaseDeviceToken(firebaseTokenBody: DeviceFirebaseTokenBody)=friendyCarApi.sendFirebaseDeviceToken(firebaseTokenBody)

    /**
     * The String argument is handed to getCalenderCar untouched. Unlike getCarReviews, no path
     * string is built from it.
     */
    override suspend fun getCalenderCar(cardId: String): ResultWrapper<HydraResponse<CalenderResponse>>{
        return safeApiCall(ioDispatcher){
            friendyCarApi.getCalenderCar(cardId)
        }

    }

    /**
     * Sends the calendar body through safeApiCall on ioDispatcher and returns the resulting
     * ResultWrapper<ServerResponseWithMessage> to the caller as is.
     */
    override suspend fun setCalenderDays(calenderBody: SetCalenderBody): ResultWrapper<ServerResponseWithMessage>{
        return safeApiCall(ioDispatcher){
            friendyCarApi.setCalenderDays(calenderBody)
        }
    }


}
