/*
 * Three tab kinds, compared by constant rather than by ordinal.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model

enum class TABFRIENDY {
    LONG,
    SHORT,
    CLICK
}
