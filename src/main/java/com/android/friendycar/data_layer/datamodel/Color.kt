/*
 * Holds a color entry parsed from JSON by Gson, keeping its "@id" and "@type" keys.
 */
package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

data class Color(
    @SerializedName("color") var color: String = "",
    @SerializedName("@id") var id: String = "",
    @SerializedName("@type") var type: String = ""
)
