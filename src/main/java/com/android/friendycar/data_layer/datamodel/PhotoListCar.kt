package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A photo entry of the car create/update body (CreateCarBody.photos): path and type
 * ("Car_Photo", "Car_License") as built from an upload, car the car IRI. Callers build it both
 * positionally (path, type) and with named car/id.
 */
data class PhotoListCar(
    @SerializedName("path")
    var path: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("car")
    var car: String = "",

    @SerializedName("id")
    var id: String = ""
)
