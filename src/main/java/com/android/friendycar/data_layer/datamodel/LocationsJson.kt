/*
 * Top-level Gson model for the locations JSON: the Egypt entry nests its city lists in
 * LocationsEgypt, while location_ksa and location_uae are flat LocationCar lists.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class LocationsJson(
    @SerializedName("location_egypt")
    var location_egypt: LocationsEgypt = LocationsEgypt(),
    @SerializedName("location_ksa")
    var location_ksa: List<LocationCar> = listOf(),
    @SerializedName("location_uae")
    var location_uae: List<LocationCar> = listOf()
)
