package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A data class that represents the data required for a PayFort payment transaction.
 *
 * @param amount The amount of the payment transaction.
 * @param card_security_code The security code of the credit card used for the payment transaction.
 * @param command The command of the payment transaction (default value is "PURCHASE").
 * @param currency The currency of the payment transaction.
 * @param customerEmail The email of the customer who is making the payment transaction.
 * @param customerName The name of the customer who is making the payment transaction.
 * @param language The language of the payment transaction.
 * @param merchantReference The reference of the merchant who is collecting the payment.
 * @param paymentOption The payment option of the payment transaction (optional, default value is "").
 * @param paymentResponse The response of the PayFort payment transaction.
 * @param sdkToken The SDK token of the PayFort payment transaction.
 * @param tokenName The token name of the PayFort payment transaction.
 * @param responseMessage The response message of the PayFort payment transaction.
 */
@Parcelize
data class PayFortData(
    @SerializedName("amount") var amount: String = "",
    @SerializedName("card_security_code") var card_security_code: String = "",
    @SerializedName("command") var command: String = "PURCHASE",
    @SerializedName("currency") var currency: String = "",
    @SerializedName("customerEmail") var customerEmail: String = "",
    @SerializedName("customerName") var customerName: String? = "",
    @SerializedName("language") var language: String = "",
    @SerializedName("merchantReference") var merchantReference: String = "",
    @SerializedName("paymentOption") var paymentOption: String? = "",
    @SerializedName("paymentResponse") var paymentResponse: String = "",
    @SerializedName("sdkToken") var sdkToken: String = "",
    @SerializedName("tokenName") var tokenName: String = "",
    @SerializedName("responseMessage") var responseMessage: String = ""
) : Parcelable
