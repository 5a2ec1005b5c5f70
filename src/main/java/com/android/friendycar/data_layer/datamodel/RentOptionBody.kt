/*
 * A flat Gson counterpart of RentOption: the nested option is a plain String, and id is a nullable
 * String rather than an Int.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class RentOptionBody(

    @SerializedName("active")
    var active: Boolean = false,
    @SerializedName("monthlyPrice")
    var monthlyPrice: String = "",
    @SerializedName("rentOption")
    var rentOption: String = "",
    @SerializedName("id")
    var id: String? = ""


)
