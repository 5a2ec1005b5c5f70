/*
 * Holds one car listing as Gson reads it from JSON, and is Parcelable so it can be passed between
 * Android components.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarClickOwn(
    @SerializedName("carPhoto") var carPhoto: String ="",
    @SerializedName("fullName") var fullName: String? ="",
    @SerializedName("id") var id: Int = 0,
    @SerializedName("manufacture") var manufacture: String ="",
    @SerializedName("model") var model: String ="",
    @SerializedName("monthlyPrice") var monthlyPrice: String = "0",
    @SerializedName("rates") var rates: String = "",
    @SerializedName("registerationYear") var registerationYear: Int = 0,
    @SerializedName("rentals") var rentals: String = "",
    @SerializedName("title") var title: String = "",
    @SerializedName("type") var type: String = "",
    @SerializedName("user_id") var userId: Int = 0,
    @SerializedName("user_photo") var userPhoto: String = "",
): Parcelable
