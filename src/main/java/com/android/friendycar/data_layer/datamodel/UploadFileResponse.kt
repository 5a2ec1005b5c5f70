/*
 * Gson model for a file-upload reply, with the "@context", "@id" and "@type" keys plus the file
 * name and full path.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * All fields have defaults, so status is false and messages is empty when the JSON leaves them
 * out.
 */
data class UploadFileResponse(

    @SerializedName("@context")
    var context: String="",

    @SerializedName("file")
    var file: String="",

    @SerializedName("fullPath")
    var fullPath: String="",

    @SerializedName("@id")
    var id: String="",

    @SerializedName("@type")
    var type: String="",

    @SerializedName("status")
    var status: Boolean=false,

    @SerializedName("messages")
    var messages: List<String> = emptyList()

)
