package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Validation error body of the API (a ConstraintViolationList): one Violation per rejected field.
 * Callers iterate violations directly, so the list is never null; an error body without the key
 * gives an empty list.
 */
data class ErrorServer(
    @SerializedName("violations")
    var violations: List<Violation> = emptyList()
)

/**
 * One rejected field of an ErrorServer. Callers compare message with texts such as "blank type"
 * and test it for null.
 */
data class Violation(
    @SerializedName("message")
    var message: String? = ""
)
