package com.android.friendycar.data_layer.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A saved card of the user (GET /credit_card_tokens): id is what set-default-card takes, type is
 * "VISA" or another scheme (shown as Mastercard), token and card_security_code go to the Payfort
 * purchase when paying with the saved card.
 */
data class CreditCardModel(
    @SerializedName("id")
    var id: Int = 0,

    @SerializedName("last4")
    var last4: String = "",

    @SerializedName("expiryMonth")
    var expiryMonth: String = "",

    @SerializedName("expiryYear")
    var expiryYear: String = "",

    @SerializedName("type")
    var type: String = "",

    @SerializedName("customerEmail")
    var customerEmail: String = "",

    @SerializedName("customerName")
    var customerName: String = "",

    @SerializedName("token")
    var token: String = "",

    @SerializedName("card_security_code")
    var card_security_code: String = ""
)
