package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Result of GET /filter-cars (fetchMode=array): one page of daily cars. A page shorter than the 17
 * requested means the last page.
 */
data class FilterCarsResponse(
    @SerializedName("cars")
    var cars: List<Car> = emptyList()
)
