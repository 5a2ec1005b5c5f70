package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Result of GET /long-term-filter-cars: one page of monthly cars. A page shorter than the 17
 * requested means the last page.
 */
data class FilterCarsLongResponse(
    @SerializedName("cars")
    var cars: List<CarLong> = emptyList()
)
