/*
 * A module-wide tapped-row index for location adapters, starting at 0.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search

internal var checkedPosition = 0
