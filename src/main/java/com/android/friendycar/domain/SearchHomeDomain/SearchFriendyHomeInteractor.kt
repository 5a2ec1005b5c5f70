/*
 * Implements SearchFriendyHomeUseCases as a thin layer over FriendyRepository. Every method calls
 * the repository method of the same name with its arguments unchanged, then returns that Single
 * after passing it through mapNetworkErrors. No method adds validation, caching or state of its
 * own, and the only field is the repository. The constructor takes that repository or else obtains
 * it from getFriendyCarRepositoryDep(). Callers subscribe to the returned Single to get the result
 * or the error, so threading and retry choices sit with them or the repository. The three filter
 * searches carry most of the weight, each forwarding a long parameter list by name.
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
import com.android.friendycar.data_layer.reprository.FriendyRepository
import com.android.friendycar.data_layer.reprository.getFriendyCarRepositoryDep
import com.android.friendycar.domain.common.mapNetworkErrors
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterCarsClickOwnResponse
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.SendEmailRequestClickOwn

import io.reactivex.Single

/**
 * The default argument is evaluated on each constructor call that omits the repository. Tests or
 * other callers can pass their own FriendyRepository and bypass getFriendyCarRepositoryDep()
 * entirely.
 */
class SearchFriendyHomeInteractor(private val friendyRepository: FriendyRepository = getFriendyCarRepositoryDep()): SearchFriendyHomeUseCases {




    /**
     * Fetches one car by id. The id is forwarded as given, with no check for zero or negative
     * values, so what such ids yield is decided by the repository.
     */
    override fun getCar(id: Int): Single<CarDetailResponse> {
        return mapNetworkErrors(friendyRepository.getCar(id))
    }

    /**
     * Returns the reviews for this car id wrapped in HydraResponse; as with getCar, the id is
     * forwarded without checks.
     */
    override fun getCarReviews(id: Int): Single<HydraResponse<ReviewCar>> {
        return mapNetworkErrors(friendyRepository.getCarReviews(id))
    }

    /**
     * Short-term search, the only filter that takes both start_date and end_date, the location
     * triple (distance, latitude, longitude) and the with_driver / without_driver pair. Dates and
     * order fields are plain Strings forwarded as is, so their format must already match what the
     * repository expects. No default or sentinel value is substituted for any Int or Boolean here.
     */
    override fun getFilterCars(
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
    ): Single<FilterCarsResponse> {
        // Arguments go by name because the list holds many Ints and Booleans of the same type. A
        // positional call would still compile with two of them swapped, for example price_start
        // and price_end, and silently send the wrong filter. Adding a filter means changing the
        // interface, this override and this repository call together.
        return mapNetworkErrors(friendyRepository.getFilterCars(
            page = page,
            distance = distance,
            latitude = latitude,
            longitude = longitude,
            order_by = order_by,
            order_direction = order_direction,
            start_date = start_date,
            end_date = end_date,
            without_driver = without_driver,
            available_only = available_only,
            instant_booking_without_driver = instant_booking_without_driver,
            delivery_option_without_driver = delivery_option_without_driver ,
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
            with_driver = with_driver,
            type = type,
            model = model,
            manufacture = manufacture,
            seats_number = seats_number,
            color = color,
            price_start = price_start,
            price_end = price_end,
            registeration_year_end = registeration_year_end,
            registeration_year_start = registeration_year_start))
    }

    /**
     * Long-term search: it takes start_date but no end_date and adds rent_option_id. The driver
     * and delivery flags become long_term_with_driver, long_term_without_driver and
     * delivery_option_long_term. The remaining filters match getFilterCars and are forwarded
     * unchanged.
     */
    override fun getFilterLongCars(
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
    ): Single<FilterCarsLongResponse> {
        // rent_option_id sits between price_start and price_end in the parameter list; the named
        // arguments keep it bound correctly whatever order the repository signature uses.
        return mapNetworkErrors(friendyRepository.getFilterLongCars(
            page = page,
            distance = distance,
            latitude = latitude,
            longitude = longitude,
            order_by = order_by,
            order_direction = order_direction,
            start_date = start_date,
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
            long_term_with_driver = long_term_with_driver,
            type = type,
            model = model,
            manufacture = manufacture,
            seats_number = seats_number,
            color = color,
            price_start = price_start,
            rent_option_id = rent_option_id,
            price_end = price_end,
            registeration_year_end = registeration_year_end,
            registeration_year_start = registeration_year_start))
    }

    /**
     * Search for the click-own listing: no location, distance or dates are sent, only paging,
     * ordering, the feature flags and the car attributes. The response type comes from the
     * click-own package rather than data_layer.
     */
    override fun getFilterClickCars(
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
    ): Single<FilterCarsClickOwnResponse> {
        // Forwarded by name like the other searches, so only the parameter names, not their order,
        // must agree with the repository.
        return mapNetworkErrors(friendyRepository.getFilterClickCars(
            page = page,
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
            type = type,
            model = model,
            manufacture = manufacture,
            seats_number = seats_number,
            color = color,
            price_start = price_start,
            rent_option_id = rent_option_id,
            price_end = price_end,
            registeration_year_end = registeration_year_end,
            registeration_year_start = registeration_year_start))
    }

    /**
     * Takes no parameters. Nothing is cached here, so every call goes back to
     * friendyRepository.getCarTypes().
     */
    override fun getCarTypes(): Single<HydraResponse<CarType>> {
        return mapNetworkErrors(friendyRepository.getCarTypes())
    }

    /**
     * Same shape as getCarTypes, but for colors; nothing is kept between calls.
     */
    override fun getCarColors(): Single<HydraResponse<ColorCar>> {
        return mapNetworkErrors(friendyRepository.getCarColors())
    }

    /**
     * Sends the short-term request body unchanged and returns the server's message response.
     */
    override fun sendShortCarRequestEmail(sendShortCarRequestBody: SendShortCarRequestBody): Single<ServerResponseWithMessage> {
        return mapNetworkErrors(friendyRepository.sendShortCarRequestEmail(sendShortCarRequestBody))
    }

    /**
     * Same path as the short-term email, with the long-term body type.
     */
    override fun sendLongCarRequestEmail(sendLongCarRequestBody: SendLongCarRequestBody): Single<ServerResponseWithMessage> {
        return mapNetworkErrors(friendyRepository.sendLongCarRequestEmail(sendLongCarRequestBody))
    }

    /**
     * The parameter is named sendLongCarRequestBody although its type is SendEmailRequestClickOwn;
     * callers using a named argument must use that name.
     */
    override fun sendClickOwnCarRequestEmail(sendLongCarRequestBody: SendEmailRequestClickOwn): Single<ServerResponseWithMessage> {
        return mapNetworkErrors( friendyRepository.sendClickOwnCarRequestEmail(sendLongCarRequestBody))
    }

    /**
     * Posts the message body tied to a rent request and returns RentRequestMessageResponse.
     */
    override fun sendRentRequestMessage(messageRequestBody: MessageRequestBody): Single<RentRequestMessageResponse> {
        return mapNetworkErrors(friendyRepository.sendRentRequestMessage(messageRequestBody))
    }

    /**
     * Submits the rent request body as given; the response type differs from the message call
     * above.
     */
    override fun sendRentRequest(rentRequestBody: RentRequestBody): Single<RentRequestResponse> {
        return mapNetworkErrors(friendyRepository.sendRentRequest(rentRequestBody))
    }

    /**
     * Forwards the device token body through the same mapNetworkErrors path as every other call
     * here.
     */
    override fun sendFirebaseDeviceToken(firebaseTokenBody: DeviceFirebaseTokenBody): Single<SendDeviceTokenResponse> {
        return mapNetworkErrors(friendyRepository.sendFirebaseDeviceToken(firebaseTokenBody))
    }
}
