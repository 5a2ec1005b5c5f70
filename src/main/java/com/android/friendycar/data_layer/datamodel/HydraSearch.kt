package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The "hydra:search" IRI template of a Hydra collection, one HydraMapping per filter variable.
 * Nothing reads it; it exists for CountiresResponse, which is @Parcelize, hence Parcelable.
 */
@Parcelize
data class HydraSearch(
    @SerializedName("hydra:mapping")
    val hydraMapping: List<HydraMapping> = listOf()
) : Parcelable
