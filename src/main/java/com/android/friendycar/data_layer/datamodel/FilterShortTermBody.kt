package com.android.friendycar.data_layer.datamodel

import com.android.friendycar.presentation.common.getDateFormatFilter
import com.android.friendycar.presentation.common.getMinMaxYear
import com.google.gson.annotations.SerializedName

/**
 * The short-term (daily) search filter. Its fields are passed one by one to GET /filter-cars and
 * the whole body is stored as JSON in prefs ("KEY_FILTER_ALL_BODY_SHORT"), so the keys are the
 * query names. The defaults are those of FriendyCarApi.getFilterCars: -1 in type, model,
 * manufacture, seats_number and color means "any", and a price_start of 250 means no lower bound.
 */
data class FilterShortTermBody(
    @SerializedName("latitude")
    var latitude: Double = 30.1197986,
    @SerializedName("longitude")
    var longitude: Double = 31.537000300000045,
    @SerializedName("distance")
    var distance: Int = 50,
    @SerializedName("order_by")
    var order_by: String = "total",
    @SerializedName("order_direction")
    var order_direction: String = "ASC",
    @SerializedName("start_date")
    var start_date: String = getDateFormatFilter(10),
    @SerializedName("end_date")
    var end_date: String = getDateFormatFilter(17),
    @SerializedName("without_driver")
    var without_driver: Boolean = true,
    @SerializedName("with_driver")
    var with_driver: Boolean = false,
    @SerializedName("available_only")
    var available_only: Boolean = false,
    @SerializedName("instant_booking_without_driver")
    var instant_booking_without_driver: Boolean = false,
    @SerializedName("delivery_option_without_driver")
    var delivery_option_without_driver: Boolean = false,
    @SerializedName("instant_booking_with_driver")
    var instant_booking_with_driver: Boolean = false,
    @SerializedName("air_conditioning")
    var air_conditioning: Boolean = false,
    @SerializedName("audio_input")
    var audio_input: Boolean = false,
    @SerializedName("automatic")
    var automatic: Boolean = false,
    @SerializedName("manual")
    var manual: Boolean = false,
    @SerializedName("baby_seat")
    var baby_seat: Boolean = false,
    @SerializedName("cd_player")
    var cd_player: Boolean = false,
    @SerializedName("cruise_control")
    var cruise_control: Boolean = false,
    @SerializedName("gps")
    var gps: Boolean = false,
    @SerializedName("roof_box")
    var roof_box: Boolean = false,
    @SerializedName("power_steeling")
    var power_steeling: Boolean = false,
    @SerializedName("type")
    var type: Int = -1,
    @SerializedName("model")
    var model: Int = -1,
    @SerializedName("manufacture")
    var manufacture: Int = -1,
    @SerializedName("seats_number")
    var seats_number: Int = -1,
    @SerializedName("color")
    var color: Int = -1,
    @SerializedName("price_start")
    var price_start: Int = 250,
    @SerializedName("price_end")
    var price_end: Int = 3000,
    @SerializedName("registeration_year_end")
    var registeration_year_end: Int = getMinMaxYear("Max"),
    @SerializedName("registeration_year_start")
    var registeration_year_start: Int = getMinMaxYear("Min")
)
