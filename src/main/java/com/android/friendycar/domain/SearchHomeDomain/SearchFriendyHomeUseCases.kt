/*
 * Declares the search-home operations as RxJava Singles: single-car and review lookups, three
 * filter searches with different parameter sets, and the car type and color lists. It also covers
 * three request emails, the rent request and rent message sends, and the device token upload.
 * SearchFriendyHomeInteractor implements every member by delegating to the repository. Callers
 * that depend on this interface can receive another implementation, such as a test double, without
 * changing.
 */
package com.android.friendycar.domain.SearchHomeDomain

import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.DeviceFirebaseTokenBody
import com.android.friendycar.data_layer.datamodel.FilterCarsLongResponse
import com.android.friendycar.data_layer.datamodel.FilterCarsResponse
import com.android.friendycar.data_layer.datamodel.HydraResponse
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.data_layer.datamodel.SendDeviceTokenResponse
import com.android.friendycar.data_layer.datamodel.SendLongCarRequestBody
import com.android.friendycar.data_layer.datamodel.SendShortCarRequestBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterCarsClickOwnResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.SendEmailRequestClickOwn

import io.reactivex.Single

/**
 * Each method returns a Single, which delivers exactly one success value or one error to its
 * subscriber.
 */
interface SearchFriendyHomeUseCases {
    /**
     * Lookups take the car's Int id; the interface sets no range for it.
     */
    fun getCar(id: Int): Single<CarDetailResponse>
    fun getCarReviews(id: Int): Single<HydraResponse<ReviewCar>>
    /**
     * Parameter order matters to any caller that passes arguments positionally. With 33
     * parameters, many sharing Int or Boolean types, a swap compiles without error. Note that
     * registeration_year_end comes before registeration_year_start. This is the only search with
     * end_date and the location triple.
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
     * 31 parameters; positional callers must follow this exact order. rent_option_id falls between
     * price_start and price_end, and registeration_year_end again precedes
     * registeration_year_start.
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

    /**
     * 23 parameters, with no location or dates; the attribute tail matches getFilterLongCars,
     * including rent_option_id between the two price bounds.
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
     * Parameterless list lookups wrapped in HydraResponse, the same wrapper getCarReviews uses.
     */
    fun getCarTypes(): Single<HydraResponse<CarType>>
    fun getCarColors(): Single<HydraResponse<ColorCar>>
    /**
     * The three email senders all return ServerResponseWithMessage but each takes its own body
     * type.
     */
    fun sendShortCarRequestEmail(sendShortCarRequestBody: SendShortCarRequestBody): Single<ServerResponseWithMessage>
    fun sendLongCarRequestEmail(sendLongCarRequestBody: SendLongCarRequestBody): Single<ServerResponseWithMessage>
    /**
     * The parameter name sendLongCarRequestBody matters only to callers using named arguments.
     */
    fun sendClickOwnCarRequestEmail(sendLongCarRequestBody: SendEmailRequestClickOwn):  Single<ServerResponseWithMessage>
    /**
     * The rent message and the rent request are separate calls with separate response types.
     */
    fun sendRentRequestMessage(messageRequestBody: MessageRequestBody): Single<RentRequestMessageResponse>
    fun sendRentRequest(rentRequestBody: RentRequestBody): Single<RentRequestResponse>
    /**
     * Uploads a device token body and returns SendDeviceTokenResponse.
     */
    fun sendFirebaseDeviceToken(firebaseTokenBody: DeviceFirebaseTokenBody): Single<SendDeviceTokenResponse>

}
