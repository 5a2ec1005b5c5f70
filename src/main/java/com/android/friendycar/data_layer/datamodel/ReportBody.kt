/*
 * Gson-mapped report fields under the keys createdBy, description, file and rentRequest, each
 * defaulting to an empty string.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class ReportBody(
    @SerializedName("createdBy")
    var createdBy: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("file")
    var file: String = "",
    @SerializedName("rentRequest")
    var rentRequest: String = ""
)
