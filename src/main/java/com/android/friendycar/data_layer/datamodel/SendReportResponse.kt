/*
 * Gson maps the JSON body returned after a report is sent onto this class. The "@"-prefixed keys
 * land in context, _id and _type, apart from the plain "id" and "type" keys.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin adds a no-argument constructor; Gson can use it, and
 * keys missing from the JSON keep "", 0 or null. Because type is Any?, its runtime class follows
 * whatever JSON value arrives.
 */
data class SendReportResponse(
    @SerializedName("@context")
    var context: String = "",
    @SerializedName("created")
    var created: String = "",
    @SerializedName("createdBy")
    var createdBy: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("file")
    var `file`: String? = null,
    @SerializedName("@id")
    var _id: String = "",
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("rentRequest")
    var rentRequest: String = "",
    @SerializedName("@type")
    var _type: String = "",
    @SerializedName("type")
    var type: Any? = null,
    @SerializedName("updated")
    var updated: String = ""
)
