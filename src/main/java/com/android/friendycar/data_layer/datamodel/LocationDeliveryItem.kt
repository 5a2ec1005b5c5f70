package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/*
 * Class
 * Delivery location name.
 */
data class LocationDeliveryItem(
    @SerializedName("location")
    var location: String="Cairo International Airport (CAI)"

)
