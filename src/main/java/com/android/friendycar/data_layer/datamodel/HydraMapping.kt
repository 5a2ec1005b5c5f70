/*
 * Describes one mapping entry read from JSON, linking a variable to a property with a required
 * flag, and is Parcelable for passing between components.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HydraMapping (
    @SerializedName("property")
    val property: String = "",
    @SerializedName("required")
    val required: Boolean = false,
    @SerializedName("@type")
    val type: String = "",
    @SerializedName("variable")
    val variable: String = ""
) : Parcelable
