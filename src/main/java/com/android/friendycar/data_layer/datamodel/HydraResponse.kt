package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A Hydra (JSON-LD) collection as the API returns it for list endpoints. Only the members are read;
 * callers page by comparing hydraMember.size with the page size. Retrofit passes the full generic
 * type to Gson, so the elements are parsed as T.
 */
data class HydraResponse<T>(
    @SerializedName("hydra:member")
    var hydraMember: List<T> = listOf()
)
