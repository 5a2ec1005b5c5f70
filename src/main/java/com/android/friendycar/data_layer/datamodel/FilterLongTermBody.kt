package com.android.friendycar.data_layer.datamodel

import com.android.friendycar.presentation.common.getDateFormatFilterWithoutTime
import com.android.friendycar.presentation.common.getMinMaxYear
import com.google.gson.annotations.SerializedName

/**
 * The long-term (monthly) search filter. Its fields are passed one by one to
 * GET /long-term-filter-cars and the whole body is stored as JSON in prefs
 * ("KEY_FILTER_ALLBODY_LONG"). The defaults are those of FriendyCarApi.getFilterLongCars: plan
 * (rent_option_id) 9, which must stay within 7..10 because the plan sheet indexes its four plan
 * views with rent_option_id - 7; -1 in type, model, manufacture, seats_number and color means
 * "any"; a price_start of 5000 means no lower bound. price_start/price_end keep the monthly price
 * query names, as in FilterClickOwnBody.
 *
 * number_of_weeks, min_price, max_price, min_year, max_year, limit, lat and lng are only set by the
 * fallback constructors of SearchLongHomeFragment and FilterLongTermFragment; the search reads
 * latitude, longitude, price_* and registeration_year_* instead.
 */
data class FilterLongTermBody(
    @SerializedName("latitude")
    var latitude: Double = 30.1197986,
    @SerializedName("longitude")
    var longitude: Double = 31.537000300000045,
    @SerializedName("distance")
    var distance: Int = 50,
    @SerializedName("rent_option_id")
    var rent_option_id: Int = 9,
    @SerializedName("order_by")
    var order_by: String = "total",
    @SerializedName("order_direction")
    var order_direction: String = "ASC",
    @SerializedName("start_date")
    var start_date: String = getDateFormatFilterWithoutTime(1) + " 00:00",
    @SerializedName("long_term_without_driver")
    var long_term_without_driver: Boolean = true,
    @SerializedName("long_term_with_driver")
    var long_term_with_driver: Boolean = false,
    @SerializedName("available_only")
    var available_only: Boolean = false,
    @SerializedName("delivery_option_long_term")
    var delivery_option_long_term: Boolean = false,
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
    @SerializedName("monthly_price_start")
    var price_start: Int = 5000,
    @SerializedName("monthly_price_end")
    var price_end: Int = 50000,
    @SerializedName("registeration_year_end")
    var registeration_year_end: Int = getMinMaxYear("Max"),
    @SerializedName("registeration_year_start")
    var registeration_year_start: Int = getMinMaxYear("Min"),
    @SerializedName("number_of_weeks")
    var number_of_weeks: Int = -1,
    @SerializedName("min_price")
    var min_price: Int = -1,
    @SerializedName("max_price")
    var max_price: Int = -1,
    @SerializedName("min_year")
    var min_year: Int = -1,
    @SerializedName("max_year")
    var max_year: Int = -1,
    @SerializedName("limit")
    var limit: Int = 9,
    @SerializedName("lat")
    var lat: Double = 30.1197986,
    @SerializedName("lng")
    var lng: Double = 31.537000300000045
)
