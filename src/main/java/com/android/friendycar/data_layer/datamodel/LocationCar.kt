package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/*
 * Data Class
 * Car location: Lat, Lng and the location name.
 */
data class LocationCar(
    @SerializedName("latitude")
    var latitude: Double=30.1197986,
    @SerializedName("location")
    var location: String="Cairo International Airport (CAI)",

    @SerializedName("longitude")
    var longitude: Double=31.537000300000045

)
