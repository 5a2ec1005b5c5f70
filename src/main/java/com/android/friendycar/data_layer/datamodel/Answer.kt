/*
 * Parcelable answer and question text, with mutable id and created that default to 0 and empty
 * when built in code.
 */
package com.android.friendycar.data_layer.datamodel

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Answer(
    val answer: String,
    val question: String,
    @SerializedName ("id")
    var id : Int = 0,
    @SerializedName ("created")
    var created : String = ""
):Parcelable
