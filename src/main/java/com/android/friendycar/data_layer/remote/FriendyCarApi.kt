/*
 * Declares the app's REST routes as a Retrofit interface and exposes one lazily created
 * implementation of it. Callers get Single or Flowable streams, or call suspend functions that
 * return the body directly or throw. Many parameters default to values read at call time from
 * shared preferences or the stored user, so the same call can send different ids or country
 * filters as that state changes. Resources are referenced by IRI strings such as "/users/0" in
 * queries and by plain Int ids in paths; when no user is stored, these defaults fall back to id 0.
 */
package com.android.friendycar.data_layer.remote

import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.AcceptBody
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
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.common.getDateFormatFilter
import com.android.friendycar.presentation.common.getDateFormatFilterWithoutTime
import com.android.friendycar.presentation.common.getMinMaxYear
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterCarsClickOwnResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.SendEmailRequestClickOwn
import io.reactivex.Flowable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these annotations at runtime, so a wrong path, query
 * key or body type is only caught when the request reaches the server.
 */
interface FriendyCarApi {

    /**
     * This path starts with "/", so Retrofit resolves it against the host root of the base URL and
     * drops any path segment the base URL has; the same holds for every route below except token
     * refresh.
     */
    @POST("/social-login")
    fun signInWithSocial(@Body signSocialBody: SignSocialBody): Single<SignInEmailResponse>

    /**
     * Relative path, unlike the root-anchored paths around it. The body is nullable so that a
     * refresh can be driven from outside the usual Single flow.
     */
    @POST("token/refresh")
    fun refreshToken(@Body refreshTokenRequest: RefreshTokenRequest?): Flowable<SignInEmailResponse>

    /**
     * Shares SignInEmailResponse with social login and token refresh, so all three yield the same
     * result shape.
     */
    @POST("/custom-login")
    fun signInWithEmail(@Body signInEmailBody: SignInEmailBody): Single<SignInEmailResponse>

    @POST("/pay/get-sdk-token")
    fun getPayfortToken(@Body getTokenPayfortBody: GetTokenPayfortBody): Single<PayfortTokenResponse>

    @GET("/forgot-password")
    fun forgetPass(@Query("email") email: String = ""): Single<ServerResponseWithMessage>

    /**
     * Sets its own Accept header asking for JSON-LD. active is nullable and defaults to null,
     * which Retrofit omits from the query, so no active filter is sent unless a value is given;
     * pagination=false is sent unless overridden.
     */
    @GET("/countries")
    @Headers("content-type: application/json", "Accept:application/ld+json")
    fun getCounties(@Query("pagination") paganation: Boolean = false,
                    @Query("active") active: Int? = null): Single<HydraResponse<Country>>

    /**
     * This suspend variant returns the body directly and throws on a non-2xx reply instead of
     * emitting an error. The country default reads the "country" preference on every call, using
     * "/countries/64" when the key is absent, and getCountryId turns that string into the Int
     * sent; the !! throws if the preference still yields null. active defaults to 1 and, being
     * non-null, is always sent.
     */
    @GET("/cities")
    suspend fun getCitiesCountry(@Query("country") country: Int = getCountryId(getPref().getString("country", "/countries/64")!!),
                         @Query("active") active: Int = 1): HydraResponse<City>

    @GET("/car_types")
    fun getCarTypes(): Single<HydraResponse<CarType>>

    /**
     * pagination=false is sent unless the caller overrides it, as in getCodes and getCounties;
     * getCarTypes and getCarColors send no query parameters at all.
     */
    @GET("/manufactures")
    fun getManufactures(@Query("pagination") paganation: Boolean = false): Single<HydraResponse<Manufacture>>

    @GET("/colors")
    fun getCarColors(): Single<HydraResponse<ColorCar>>

    @GET("/codes")
    fun getCodes(@Query("pagination") paganation: Boolean = false): Single<HydraResponse<CodeLicenceEM>>

    @POST("/user_devices")
    fun sendFirebaseDeviceToken(@Body firebaseTokenBody: DeviceFirebaseTokenBody): Single<SendDeviceTokenResponse>

    /**
     * Both confirmation routes post the same VerfiCodeBody; only this one returns a
     * VerificationResponse, while the resend returns a message reply.
     */
    @POST("/users/confirmation-code")
    fun verfCode(@Body verfiCodeBody: VerfiCodeBody): Single<VerificationResponse>

    @POST("/users/resend-confirmation-code")
    fun resendVerfCode(@Body verfiCodeBody: VerfiCodeBody): Single<ServerResponseWithMessage>

    @POST("/users")
    fun signUpWithEmail(@Body signUpBody: Sign_Up_Body): Single<SignUpResponse>

    @Multipart
    @POST("/upload")
    fun uploadImageRx(@Part fileToUpload: MultipartBody.Part, @Part("path") path: RequestBody?, @Part("parent_id") parent_id: RequestBody?): Single<UploadFileResponse>

    /**
     * Posts a MakeCarBody to its own route, unlike the two PUT routes below, which take an
     * existing car id and a CreateCarBody.
     */
    @POST("/initial-car")
    fun addCar(@Body carBody: MakeCarBody): Single<CarDetailResponse>

    @GET("/cars/{id}")
    fun getCar(@Path("id") id: Int): Single<CarDetailResponse>

    /**
     * Both this route and finishLaterCr PUT the same CreateCarBody by car id and return the car;
     * they differ only in route. Being suspend, they throw on failure instead of emitting an
     * error.
     */
    @PUT("/cars/{carId}")
    suspend fun finishCar(@Path("carId") carId: Int,@Body carBody: CreateCarBody):CarDetailResponse

    @PUT("/finish-later/{carId}")
    suspend fun finishLaterCr(@Path("carId") carId: Int,@Body carBody: CreateCarBody):CarDetailResponse

    /**
     * type defaults to "Car_Photo", so photos of another type are only returned when a caller
     * passes a different value.
     */
    @GET("/car_photos")
    suspend fun getPhotos(@Query("car")carId:Int,@Query("type")type:String= "Car_Photo") : HydraResponse<Photo>

    /**
     * carId is a String here, while getPhotos takes an Int for the same query key.
     */
    @GET("/calendars")
    suspend fun getCalenderCar(@Query("car") carId:String): HydraResponse<CalenderResponse>

    @POST("/cars-calendar")
    suspend fun setCalenderDays(@Body calenderBody: SetCalenderBody): ServerResponseWithMessage

    /**
     * Short-term search. Every default is evaluated at call time, so country comes from the stored
     * preference, and start_date and end_date come from getDateFormatFilter(10) and
     * getDateFormatFilter(17) on each request. seats_number, type, manufacture, model and color
     * have no default, so callers must pass them, and null drops that filter from the query.
     * price_start is nullable too: null removes the lower bound, so an unchanged call asks for 250
     * to 3000. Non-null Booleans are always sent, so a false flag still appears in the URL.
     */
    @GET("/filter-cars")
    fun getFilterCars(@Query(value = "page") page: Int = 1,
                      @Query(value = "itemsPerPage") itemsPerPage: Int = 17,
                      @Query(value = "fetchMode") fetchMode: String = "array",
                      @Query(value = "country") country: Int = getCountryId(getPref().getString("country", "/countries/64")!!),
                      @Query(value = "distance") distance: Int = 50,
                      @Query(value = "approvedCarsOnly") approvedCarsOnly: String = "Approved",
                      @Query(value = "order_by") order_by: String = "total",
                      @Query(value = "order_direction") order_direction: String = "ASC",
                      @Query(value = "without_driver") without_driver: Boolean = true,
                      @Query(value = "available_only") available_only: Boolean = false,
                      @Query(value = "instant_booking_without_driver") instant_booking_without_driver: Boolean = false,
                      @Query(value = "delivery_option_without_driver") delivery_option_without_driver: Boolean = false,
                      @Query(value = "instant_booking_with_driver") instant_booking_with_driver: Boolean = false,
                      @Query(value = "air_conditioning") air_conditioning: Boolean = false,
                      @Query(value = "audio_input") audio_input: Boolean = false,
                      @Query(value = "automatic") automatic: Boolean = false,
                      @Query(value = "manual") manual: Boolean = false,
                      @Query(value = "baby_seat") baby_seat: Boolean = false,
                      @Query(value = "cd_player") cd_player: Boolean = false,
                      @Query(value = "cruise_control") cruise_control: Boolean = false,
                      @Query(value = "gps") gps: Boolean = false,
                      @Query(value = "roof_box") roof_box: Boolean = false,
                      @Query(value = "power_steeling") power_steeling: Boolean = false,
                      @Query(value = "seats_number") seats_number: Int?,
                      @Query(value = "type") type: Int?,
                      @Query(value = "manufacture") manufacture: Int?,
                      @Query(value = "model") model: Int?,
                      @Query(value = "color") color: Int?,
                      @Query(value = "status[0]") statusFilter: String = "Approved",
                      @Query(value = "latitude") latitude: Double = 30.1197986,
                      @Query(value = "longitude") longitude: Double = 31.537000300000045,
                      @Query(value = "start_date") start_date: String = getDateFormatFilter(10),
                      @Query(value = "end_date") end_date: String = getDateFormatFilter(17),
                      @Query(value = "with_driver") with_driver: Boolean = false,
                      @Query(value = "price_end") price_end: Int = 3000,
                      @Query(value = "price_start") price_start: Int? = 250,
                      @Query(value = "registeration_year_end") registeration_year_end: Int = getMinMaxYear("Max"),
                      @Query(value = "registeration_year_start") registeration_year_start: Int = getMinMaxYear("Min")): Single<FilterCarsResponse>

    /**
     * Long-term counterpart of getFilterCars, with rent_option_id 9 and monthly bounds of 5000 to
     * 50000. It takes only a start date, built per call from getDateFormatFilterWithoutTime(1)
     * with " 00:00" appended. price_start and price_end go out as monthly_price_start and
     * monthly_price_end, so renaming the Kotlin parameter leaves the request unchanged but editing
     * the annotation value does not. The same five nullable filters must be passed, and null omits
     * them.
     */
    @GET("/long-term-filter-cars")
    fun getFilterLongCars(@Query(value = "page") page: Int = 1,
                          @Query(value = "itemsPerPage") itemsPerPage: Int = 17,
                          @Query(value = "country") country: Int = getCountryId(getPref().getString("country", "/countries/64")!!),
                          @Query(value = "distance") distance: Int = 50,
                          @Query(value = "rent_option_id") rent_option_id: Int = 9,
                          @Query(value = "approvedCarsOnly") approvedCarsOnly: String = "Approved",
                          @Query(value = "order_by") order_by: String = "total",
                          @Query(value = "order_direction") order_direction: String = "ASC",
                          @Query(value = "long_term_without_driver") long_term_without_driver: Boolean = true,
                          @Query(value = "available_only") available_only: Boolean = false,
                          @Query(value = "delivery_option_long_term") delivery_option_long_term: Boolean = false,
                          @Query(value = "air_conditioning") air_conditioning: Boolean = false,
                          @Query(value = "audio_input") audio_input: Boolean = false,
                          @Query(value = "automatic") automatic: Boolean = false,
                          @Query(value = "manual") manual: Boolean = false,
                          @Query(value = "baby_seat") baby_seat: Boolean = false,
                          @Query(value = "cd_player") cd_player: Boolean = false,
                          @Query(value = "cruise_control") cruise_control: Boolean = false,
                          @Query(value = "gps") gps: Boolean = false,
                          @Query(value = "roof_box") roof_box: Boolean = false,
                          @Query(value = "power_steeling") power_steeling: Boolean = false,
                          @Query(value = "seats_number") seats_number: Int?,
                          @Query(value = "type") type: Int?,
                          @Query(value = "manufacture") manufacture: Int?,
                          @Query(value = "model") model: Int?,
                          @Query(value = "color") color: Int?,
                          @Query(value = "status[0]") statusFilter: String = "Approved",
                          @Query(value = "latitude") latitude: Double = 30.1197986,
                          @Query(value = "longitude") longitude: Double = 31.537000300000045,
                          @Query(value = "start_date") start_date: String = getDateFormatFilterWithoutTime(1) + " 00:00",
                          @Query(value = "long_term_with_driver") long_term_with_driver: Boolean = false,
                          @Query(value = "monthly_price_end") price_end: Int = 50000,
                          @Query(value = "monthly_price_start") price_start: Int? = 5000,
                          @Query(value = "registeration_year_end") registeration_year_end: Int = getMinMaxYear("Max"),
                          @Query(value = "registeration_year_start") registeration_year_start: Int = getMinMaxYear("Min")): Single<FilterCarsLongResponse>


    /**
     * The fixed order[id]=DESC stays in the URL, and Retrofit appends user, country, page and
     * itemsPerPage after it. user defaults to the stored user's _id, or "/users/0" when no user or
     * id is stored; page 1 with 10 items is the first slice.
     */
    @GET("/cars?&order[id]=DESC")
    fun getMyCarsOwner(@Query("user") user: String = getUserDetail(ApplicationIntegration.application)?._id ?: "/users/0",
                         @Query("country") country: Int = getCountryId(getPref().getString("country", "/countries/64")!!),
                         @Query("page") page: Int = 1,
                         @Query("itemsPerPage") itemsPerPage: Int = 10): Single<HydraResponse<OwnerCarModel>>


    /**
     * Borrower list over 14 statuses, each sent as a repeated status[] key and filtered by the
     * driver IRI. Unlike the owner routes, driver defaults straight to "/users/0" rather than to
     * the stored user, so callers must pass the real IRI to get their own requests. Here country
     * is sent as a String.
     */
    @GET("/rent_requests?status[]=Draft&status[]=Confirmed&status[]=Borrower_Cancelled_After_Payment&status[]=Owner_Cancelled_After_Payment&status[]=Ongoing&status[]=Under_Settlement&status[]=Completed&status[]=Pending&status[]=Expired&status[]=Smart_Match&status[]=Smart_Match_Started&status[]=Under_Verification&status[]=Canceled&status[]=Accepted&order[id]=DESC")
    fun getBorrowingRentRequests(@Query("driver") driver: String = "/users/0",
                                 @Query("country") country: String = getCountryId(getPref().getString("country", "/countries/64")!!).toString(),
                                 @Query("page") page: Int = 1,
                                 @Query("itemsPerPage") itemsPerPage: Int = 10): Single<HydraResponse<RentBorrowing>>

    /**
     * Same as getBorrowingRentRequests but narrowed to six statuses, Confirmed through Completed,
     * dropping Draft, Pending, Expired, both Smart_Match states, Under_Verification, Canceled and
     * Accepted.
     */
    @GET("/rent_requests?status[]=Confirmed&status[]=Borrower_Cancelled_After_Payment&status[]=Owner_Cancelled_After_Payment&status[]=Ongoing&status[]=Under_Settlement&status[]=Completed&order[id]=DESC")
    fun getBorrowingRentRequestsUpcoming(@Query("driver") driver: String = "/users/0",
                                 @Query("country") country: String = getCountryId(getPref().getString("country", "/countries/64")!!).toString(),
                                 @Query("page") page: Int = 1,
                                 @Query("itemsPerPage") itemsPerPage: Int = 10): Single<HydraResponse<RentBorrowing>>


    /**
     * Owner view of the same six statuses: it filters on the car.user key instead of driver and
     * defaults that key to the stored user's IRI; here country goes out as an Int.
     */
    @GET("/rent_requests?status[]=Confirmed&status[]=Borrower_Cancelled_After_Payment&status[]=Owner_Cancelled_After_Payment&status[]=Ongoing&status[]=Under_Settlement&status[]=Completed&order[id]=DESC")
    fun getOwnerRentRequestsUpcoming(@Query("car.user") user: String = getUserDetail(ApplicationIntegration.application)?._id ?: "/users/0",
                             @Query("country") country: Int = getCountryId(getPref().getString("country", "/countries/64")!!),
                             @Query("page") page: Int = 1,
                             @Query("itemsPerPage") itemsPerPage: Int = 10): Single<HydraResponse<RentBorrowing>>

    /**
     * Owner list over 12 statuses, which are the borrower list's 14 without Draft and Expired.
     */
    @GET("/rent_requests?status[]=Confirmed&status[]=Borrower_Cancelled_After_Payment&status[]=Owner_Cancelled_After_Payment&status[]=Ongoing&status[]=Under_Settlement&status[]=Completed&status[]=Pending&status[]=Smart_Match&status[]=Smart_Match_Started&status[]=Under_Verification&status[]=Canceled&status[]=Accepted&order[id]=DESC")
    fun getOwnerRequests(@Query("car.user") user: String = getUserDetail(ApplicationIntegration.application)?._id ?: "/users/0",
                                            @Query("country") country: Int = getCountryId(getPref().getString("country", "/countries/64")!!),
                                            @Query("page") page: Int = 1,
                                            @Query("itemsPerPage") itemsPerPage: Int = 10): Single<HydraResponse<RentBorrowing>>

    @GET("/rent_requests/{id}")
    fun getRequestDetails(@Path("id") id: Int): Single<RentRequestResponse>

    @POST("/rent_requests")
    fun sendRentRequest(@Body rentRequestBody: RentRequestBody): Single<RentRequestResponse>

    /**
     * The body comes first and has a default, so a call that keeps the default AcceptBody() must
     * name the path argument, e.g. updateRequestStatus(requestId = 42), which PUTs to
     * /rent_requests/42.
     */
    @PUT("/rent_requests/{requestId}")
    fun updateRequestStatus(@Body acceptBody: AcceptBody = AcceptBody(), @Path("requestId") requestId: Int): Single<RentRequestResponse>

    /**
     * PUTs to the same resource as updateRequestStatus; the default body is
     * CancelRequestBody("Canceled"), so a call giving only request_id sends that status.
     */
    @PUT("/rent_requests/{request_id}")
    fun setCancelRequestBorrowing(@Path("request_id") request_id: Int,@Body cancelRequestBody: CancelRequestBody=CancelRequestBody("Canceled")): Single<RentRequestResponse>

    /**
     * A PUT with no body: the settlement id in the path is all the request carries, and the reply
     * is read as DisputeResponse.
     */
    @PUT("/dispute/{settlementId}")
    fun disputeRequestBorrowing(@Path("settlementId") settlementId: Int): Single<DisputeResponse>

    @POST("/rent_messages")
    fun sendRentRequestMessage(@Body messageRequestBody: MessageRequestBody): Single<RentRequestMessageResponse>

    /**
     * The Kotlin parameter is named car but is sent as rentRequest and expects a rent request IRI;
     * "/rent_requests/0" is sent when none is given.
     */
    @GET("/rent_messages")
    fun getAllRentRequestMessages(@Query("rentRequest") car: String="/rent_requests/0"): Single<HydraResponse<RentRequestMessageResponse>>

    /**
     * createdBy defaults to the stored user's IRI, so by default the query filters on that user as
     * creator for the given rent request; the reply is a single ReviewDriver, not a collection.
     */
    @GET("/driver_reviews")
    fun getDriverReview(@Query("createdBy") createdBy: String= getUserDetail(ApplicationIntegration.application)?._id ?: "/users/0",
                        @Query("rentRequest") rentRequest: String="/rent_requests/0"
    ): Single<ReviewDriver>

    @POST("/driver_reviews")
    fun setDriverReview(@Body driverReviewBody: DriverReviewBody): Single<ReviewDriver>

    /**
     * car defaults to "/cars/0" and pagination to false; the result is a collection, unlike
     * setCarReview, which returns a single ReviewCar.
     */
    @GET("/car_reviews")
    fun getCarReviews(@Query("car") car: String="/cars/0",@Query("pagination") paganation:Boolean=false): Single<HydraResponse<ReviewCar>>

    @POST("/car_reviews")
    fun setCarReview(@Body carReviewBody: CarReviewBody): Single<ReviewCar>

    @POST("/rent_request_reports")
    fun sendReport(@Body reportBody: ReportBody): Single<SendReportResponse>

    @POST("/settlements")
    fun sendSettlments(@Body sendSettlmentsBody: SendSettlmentsBody): Single<SetSettlmentsResponse>

    @POST("/profile/change-password")
    fun changePasssword(@Body changePassBody: ChangePassBody): Single<ServerResponseWithMessage>

    /**
     * This route, updatePhonesProfile and setUserIdentity all PUT to /users/{userId} with
     * different body types. userId defaults to the stored user's _id converted by getUserId, or to
     * 0 when no user or id is stored, in which case the PUT goes to /users/0. The body comes
     * first, so a call keeping the default userId passes only the body.
     */
    @PUT("/users/{userId}")
    fun updateProfile(@Body updateProfileBody: updateProfileBody,@Path("userId") userId: Int= getUserDetail(ApplicationIntegration.application)?._id?.let { getUserId(it) } ?: 0):Single<User>

    @PUT("/users/{userId}")
    fun updatePhonesProfile(@Body updatePhonesProfileBody: UpdatePhonesProfileBody,@Path("userId") userId: Int= getUserDetail(
        ApplicationIntegration.application)?._id?.let { getUserId(it) } ?: 0):Single<User>

    @PUT("/users/{userId}")
    fun setUserIdentity(@Body identityLicenseBody: IdentityLicenseBody,@Path("userId") userId: Int= getUserDetail(
        ApplicationIntegration.application)?._id?.let { getUserId(it) } ?: 0):Single<User>

    /**
     * Takes an explicit Int id with no default. The defaults in this interface that call
     * getUserDetail(ApplicationIntegration.application) resolve to the imported top-level
     * function, not this method, because their argument is not an Int; a parameter type here that
     * matched that argument would change which one those defaults call.
     */
    @GET("/users/{userId}")
    fun getUserDetail(@Path("userId") userId: Int): Single<User>

    /**
     * Create posts a LicensesBody, and updateBorrowerLicense PUTs the same body shape to a license
     * id; both return one LicenseResponse.
     */
    @POST("/licenses")
    fun setBorrowerLicense(@Body licensesBody: LicensesBody):Single<LicenseResponse>

    @PUT("/licenses/{licenseId}")
    fun updateBorrowerLicense(@Body licensesBody: LicensesBody,@Path("licenseId") licenseId: Int):Single<LicenseResponse>

    /**
     * user and country both default from stored state at call time and are sent as strings;
     * country is the Int from getCountryId passed through toString().
     */
    @GET("/licenses")
    fun getBorrowerLicenses(@Query("user") user: String=getUserDetail(ApplicationIntegration.application)?._id ?: "/users/0",
                                    @Query("country") country: String = getCountryId(getPref().getString("country", "/countries/64")!!).toString()
    ): Single<HydraResponse<LicenseResponse>>

    /**
     * deleted=false and order[default]=desc are fixed in the URL. user comes first with a default,
     * while payfort_account has none, so a caller keeping the default user must name it, e.g.
     * getCardsUser(payfort_account = value). The user defaults to the stored user's numeric id, or
     * to 0.
     */
    @GET("/credit_card_tokens?deleted=false&order[default]=desc")
    fun getCardsUser(@Query("user") user: Int=getUserDetail(ApplicationIntegration.application)?._id?.let { getUserId(it) } ?: 0,
                     @Query("payfort_account") payfort_account:String,
    ): Single<HydraResponse<CreditCardModel>>

    /**
     * userId has a default but comes before the required cardId, so callers keeping it write
     * setDefaultCard(cardId = 7), which posts to /users/{stored id}/set-default-card/7, or to
     * /users/0/set-default-card/7 when no user is stored.
     */
    @POST("/users/{userId}/set-default-card/{cardId}")
    fun setDefaultCard(@Path("userId")userId: Int=getUserDetail(ApplicationIntegration.application)?._id?.let { getUserId(it) } ?: 0,@Path("cardId") cardId: Int): Single<ServerResponseWithMessage>

    /**
     * The long-term and short-term request forms post different body types to separate routes but
     * share the message-only reply.
     */
    @POST("/send-lead-request-form")
    fun sendLongCarRequestEmail(@Body sendLongCarRequestBody: SendLongCarRequestBody): Single<ServerResponseWithMessage>

    @POST("/short-term-request-form")
    fun sendShortCarRequestEmail(@Body sendShortCarRequestBody: SendShortCarRequestBody): Single<ServerResponseWithMessage>

    /**
     * Click-and-own search with rent_option_id 13 and monthly bounds of 4000 to 50000 by default.
     * Unlike the other two searches it sends no distance, coordinates, dates, status or
     * availability flags. It sends only country, order, features, the five nullable filters and
     * the price and year ranges.
     */
    @GET("/click-and-own-filter-cars")
    fun getFilterClickOwnCars(@Query(value = "page") page: Int = 1,
                          @Query(value = "itemsPerPage") itemsPerPage: Int = 17,
                          @Query(value = "country") country: Int = getCountryId(getPref().getString("country", "/countries/64")!!),
                          @Query(value = "rent_option_id") rent_option_id: Int = 13,
                          @Query(value = "order_by") order_by: String = "total",
                          @Query(value = "order_direction") order_direction: String = "ASC",
                          @Query(value = "air_conditioning") air_conditioning: Boolean = false,
                          @Query(value = "audio_input") audio_input: Boolean = false,
                          @Query(value = "automatic") automatic: Boolean = false,
                          @Query(value = "manual") manual: Boolean = false,
                          @Query(value = "baby_seat") baby_seat: Boolean = false,
                          @Query(value = "cd_player") cd_player: Boolean = false,
                          @Query(value = "cruise_control") cruise_control: Boolean = false,
                          @Query(value = "gps") gps: Boolean = false,
                          @Query(value = "roof_box") roof_box: Boolean = false,
                          @Query(value = "power_steeling") power_steeling: Boolean = false,
                          @Query(value = "seats_number") seats_number: Int?,
                          @Query(value = "type") type: Int?,
                          @Query(value = "manufacture") manufacture: Int?,
                          @Query(value = "model") model: Int?,
                          @Query(value = "color") color: Int?,
                          @Query(value = "monthly_price_end") price_end: Int = 50000,
                          @Query(value = "monthly_price_start") price_start: Int? = 4000,
                          @Query(value = "registeration_year_end") registeration_year_end: Int = getMinMaxYear("Max"),
                          @Query(value = "registeration_year_start") registeration_year_start: Int = getMinMaxYear("Min")): Single<FilterCarsClickOwnResponse>

    @POST("/click-and-own-request")
    fun sendClickOwnCarRequestEmail(@Body sendEmailRequestClickOwn: SendEmailRequestClickOwn): Single<ServerResponseWithMessage>

    /**
     * Unlike the other user routes, userId has no default here, so every caller supplies it.
     */
    @POST("/users/{userId}/promo-code")
    fun setPromoCode(@Body promoBody: PromoBody,@Path("userId")userId: Int): Single<ServerResponseWithMessage>
}

/**
 * Created from retrofitClient on first access and reused after that; Kotlin's lazy is synchronized
 * by default, so concurrent first accesses still produce one instance.
 */
val FRIENDYCAR_API_DEP: FriendyCarApi by lazy {
    retrofitClient.create(FriendyCarApi::class.java)
}
