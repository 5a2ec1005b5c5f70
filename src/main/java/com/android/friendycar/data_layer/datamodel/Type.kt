/*
 * Parcelable JSON model where the "@id" and "@type" keys fill id and _type, and the plain "type"
 * key fills type.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Type(

    @SerializedName("@id")
    var id: String="",

    @SerializedName("@type")
    var _type: String="",


    @SerializedName("type")
    var type: String=""

) : Parcelable
