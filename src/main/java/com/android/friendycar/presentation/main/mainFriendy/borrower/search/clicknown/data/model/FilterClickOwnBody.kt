/*
 * Holds the search filter for car listings as one object that Gson turns into a JSON request body,
 * using each field's SerializedName as its key. The same object is Parcelable, so it can be handed
 * between Android components while the user edits the filter. Most fields are var, so screens can
 * change criteria in place. A few fields are val and keep their defaults unless passed to the
 * constructor or set through copy(). Boolean features default to false and several numeric ids
 * default to -1.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model

import android.os.Parcelable
import com.android.friendycar.presentation.common.getMinMaxYear
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor's properties. The year defaults
 * call getMinMaxYear each time the constructor runs without those arguments.
 */
@Parcelize
data class FilterClickOwnBody(
    @SerializedName("air_conditioning")
    var air_conditioning: Boolean = false,
    @SerializedName("approvedCarsOnly")
    val approvedCarsOnly: String = "Approved",
    @SerializedName("audio_input")
    var audio_input: Boolean = false,
    @SerializedName("automatic")
    var automatic: Boolean = false,
    @SerializedName("manual")
    var manual: Boolean = false,
    @SerializedName("baby_seat")
    var baby_seat: Boolean = false,
    @SerializedName("seats_number")
    var seats_number: Int = -1,
    @SerializedName("cd_player")
    var cd_player: Boolean = false,
    @SerializedName("country")
    val country: Int = 64,
    @SerializedName("cruise_control")
    var cruise_control: Boolean = false,
    @SerializedName("rent_option_id")
    var rent_option_id: Int = 13,
    @SerializedName("gps")
    var gps: Boolean = false,
    @SerializedName("itemsPerPage")
    val itemsPerPage: Int = 9,
    @SerializedName("latitude")
    var order_by: String = "total",
    @SerializedName("order_direction")
    var order_direction: String = "ASC",
    @SerializedName("page")
    val page: Int = 1,
    @SerializedName("power_steeling")
    var power_steeling: Boolean = false,
    @SerializedName("roof_box")
    var roof_box: Boolean = false,
    @SerializedName("type")
    var type: Int = -1,
    @SerializedName("manufacture")
    var manufacture: Int = -1,
    @SerializedName("model")
    var model: Int = -1,
    @SerializedName("color")
    var color: Int = -1,
    @SerializedName("monthly_price_end")
    var price_end: Int = 50000,
    @SerializedName("monthly_price_start")
    var price_start: Int = 4000,
    @SerializedName("registeration_year_end")
    var registeration_year_end: Int = getMinMaxYear("Max"),
    @SerializedName("registeration_year_start")
    var registeration_year_start: Int = getMinMaxYear("Min")
) : Parcelable
