/*
 * Gson model for the Egypt block of the locations JSON, with one LocationCar list per city key;
 * unlike LocationsDelivery, it has no giza key.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class LocationsEgypt(
    @SerializedName("location_cars_cairo")
    var location_cars_cairo: List<LocationCar> = listOf(),
    @SerializedName("location_cars_alex")
    var location_cars_alex: List<LocationCar> = listOf(),
    @SerializedName("location_cars_sharm")
    var location_cars_sharm: List<LocationCar> = listOf(),
)
