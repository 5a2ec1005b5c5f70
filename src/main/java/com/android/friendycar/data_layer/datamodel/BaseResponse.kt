package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Generic response envelope; "Result" carries the typed payload, while hydraMember defaults to
 * empty when that key is absent.
 */
data class BaseResponse<T>(
    @SerializedName("Result")
    var result: T,
    @SerializedName("hydra:member")
    val hydraMember: List<HydraMember> = listOf(),
    @SerializedName("Description")
    var description:String,
    @SerializedName("ExceptionMessage")
    var ExceptionMessage:String,
    @SerializedName("State")
    var state:Boolean,
    @SerializedName("StateCode")
    var stateCode:Int
)
