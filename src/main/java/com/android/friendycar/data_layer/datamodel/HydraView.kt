package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "hydra:view" of a paged Hydra collection: the IRI of the current page and of the next one
 * (empty on the last page). Nothing reads it; it exists for CountiresResponse, which is
 * @Parcelize, hence Parcelable.
 */
@Parcelize
data class HydraView(
    @SerializedName("@id")
    val _id: String = "",
    @SerializedName("hydra:next")
    val hydraNext: String = ""
) : Parcelable
