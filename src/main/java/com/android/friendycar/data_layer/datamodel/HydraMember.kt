package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An untyped Hydra collection member (CountiresResponse, BaseResponse); only its JSON-LD identity
 * is kept. Nothing reads it; Parcelable because CountiresResponse is @Parcelize.
 */
@Parcelize
data class HydraMember(
    @SerializedName("@id")
    val _id: String = "",
    @SerializedName("@type")
    val type: String = ""
) : Parcelable
