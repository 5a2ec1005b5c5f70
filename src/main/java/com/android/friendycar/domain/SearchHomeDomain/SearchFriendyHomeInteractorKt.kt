/*
 * Declares one public compile-time Int constant, LIMIT_CAR_FILTER_LIST, inlined wherever it is
 * used.
 */
package com.android.friendycar.domain.SearchHomeDomain

const val LIMIT_CAR_FILTER_LIST = 17
