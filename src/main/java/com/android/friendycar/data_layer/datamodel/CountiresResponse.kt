/*
 * Models a Hydra-style JSON collection response that Gson fills by the @SerializedName keys,
 * holding the member list, total item count, search block and view block.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every parameter has a default, so a no-argument constructor exists and any key missing from the
 * JSON keeps its empty or zero value.
 */
@Parcelize
data class CountiresResponse(
    @SerializedName("@context")
    val context: String = "",
    @SerializedName("hydra:member")
    var hydraMember: List<HydraMember> = listOf(),
    @SerializedName("hydra:search")
    val hydraSearch: HydraSearch=HydraSearch(),
    @SerializedName("hydra:totalItems")
    val hydraTotalItems: Int = 0,
    @SerializedName("hydra:view")
    val hydraView: HydraView=HydraView(),
    @SerializedName("@type")
    val type: String = ""
):Parcelable
