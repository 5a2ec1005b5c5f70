package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A data class containing the 'promo code' and the 'country'
 *
 */

data class PromoBody(
    @SerializedName("code")
    var code: String = "",

    @SerializedName("country")
    var country: Int = 0
)
