/*
 * Response codes passed to the listener and in the MESSAGE result extra, plus request command and
 * language strings.
 */
@file:JvmName("CustomPayfortUIActivityKt")

package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

val RESPONSE_GET_TOKEN = 111

val RESPONSE_PURCHASE = 222

val RESPONSE_PURCHASE_CANCEL = 333

val RESPONSE_PURCHASE_SUCCESS = 444

val RESPONSE_PURCHASE_FAILURE = 555

const val AUTHORIZATION: String = "AUTHORIZATION"

const val PURCHASE: String = "PURCHASE"

const val LANGUAGE_TYPE: String = "en"
