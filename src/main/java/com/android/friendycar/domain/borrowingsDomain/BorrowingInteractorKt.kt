/*
 * Declares one top-level constant, 10, named as a limit for borrowing lists.
 */
package com.android.friendycar.domain.borrowingsDomain

const val LIMIT_CAR_Borrowings_LIST = 10
