package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The author of a car review (ReviewCar.createdBy), as review_item shows it: photo, first and last
 * name; the keys are those of User. Parcelable because ReviewCar is @Parcelize.
 */
@Parcelize
data class CreatedBy(
    @SerializedName("firstName")
    var firstName: String = "",

    @SerializedName("lastName")
    var lastName: String = "",

    @SerializedName("photo")
    var photo: String = ""
) : Parcelable
