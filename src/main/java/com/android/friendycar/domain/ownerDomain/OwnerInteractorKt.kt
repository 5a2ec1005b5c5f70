/*
 * Compile-time list limits: ten for owner cars and car requests, twenty for the second.
 */
@file:JvmName("OwnerInteractorKt")

package com.android.friendycar.domain.ownerDomain

const val LIMIT_My_CARs_LIST: Int = 10

const val LIMIT_My_car_requests_LIST: Int = 10
const val LIMIT_My_car_requests_LIST2: Int = 20
