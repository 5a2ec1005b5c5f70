/*
 * Holds one car listing as parsed from JSON by Gson and handed between Android components as a
 * Parcelable. Each property's JSON key comes from its SerializedName string, not from the property
 * name, so a property can be renamed freely but changing the string changes which key it reads.
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so keys
 * absent from the JSON keep their defaults instead of becoming null.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarRent(@SerializedName("airConditioning") var airConditioning: Boolean = false,
                   @SerializedName("audioInput") var audioInput: Boolean = false,
                   @SerializedName("babySeat") var babySeat: Boolean = false,
                   @SerializedName("cdPlayer") var cdPlayer: Boolean = false,
                   @SerializedName("color") var color: ColorCar = ColorCar(),
                   @SerializedName("cruiseControl") var cruiseControl: Boolean = false,
                   @SerializedName("doorsNumber") var doorsNumber: Int = 0,
                   @SerializedName("fuel") var fuel: String = "",
                   @SerializedName("gearBox") var gearBox: String = "",
                   @SerializedName("gps") var gps: Boolean = false,
                   @SerializedName("@id") var _id: String = "",
                   @SerializedName("id") var id: Int = 0,
                   @SerializedName("insuranceProgram") var insuranceProgram: InsuranceProgram = InsuranceProgram(),
                   @SerializedName("platNumber") var platNumber: String = "",
                   @SerializedName("latitude") var latitude: String = "",
                   @SerializedName("longitude") var longitude: String = "",
                   @SerializedName("mileage") var mileage: Mileage = Mileage(),
                   @SerializedName("model") var model: Model = Model(),
                   @SerializedName("parkingAddress") var parkingAddress: String = "",
                   @SerializedName("photos") var photos: List<Photo>  = listOf(),
                   @SerializedName("powerSteeling") var powerSteeling: Boolean = false,
                   @SerializedName("registerationYear") var registerationYear: Int = 0,
                   @SerializedName("roofBox") var roofBox: Boolean = false,
                   @SerializedName("seatsNumber") var seatsNumber: Int = 0,
                   @SerializedName("title") var title: String = "",
                   @SerializedName("@type") var _type: String = "",
                   @SerializedName("type") var type: Type = Type(),
                   @SerializedName("user") var user: com.android.friendycar.data_layer.datamodel.User = com.android.friendycar.data_layer.datamodel.User()) : Parcelable
