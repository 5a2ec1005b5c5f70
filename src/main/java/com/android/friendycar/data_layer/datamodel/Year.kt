package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * One entry of the registration-year picker lists (dialog_year).
 */
data class Year(
    @SerializedName("year")
    val year: String = ""
)
