/*
 * Gson model for delivery locations, with one LocationDeliveryItem list for each city key in the
 * JSON.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a city
 * key missing from the JSON leaves its list empty.
 */
data class LocationsDelivery(
    @SerializedName("location_cars_cairo")
    var location_cars_cairo: List<LocationDeliveryItem> = listOf(),
    @SerializedName("location_cars_giza")
    var location_cars_giza: List<LocationDeliveryItem> = listOf(),
    @SerializedName("location_cars_alex")
    var location_cars_alex: List<LocationDeliveryItem> = listOf(),
    @SerializedName("location_cars_sharm")
    var location_cars_sharm: List<LocationDeliveryItem> = listOf()
)
