package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Generic response envelope; "Result" carries the typed payload, while hydraMember defaults to
 * empty when that key is absent. Every field has a default, so Gson builds it through the no-arg
 * constructor and the defaults apply.
 */
data class BaseResponse<T>(
    @SerializedName("Result")
    var result: T? = null,
    @SerializedName("hydra:member")
    val hydraMember: List<HydraMember> = listOf(),
    @SerializedName("Description")
    var description:String = "",
    @SerializedName("ExceptionMessage")
    var ExceptionMessage:String = "",
    @SerializedName("State")
    var state:Boolean = false,
    @SerializedName("StateCode")
    var stateCode:Int = 0
)
