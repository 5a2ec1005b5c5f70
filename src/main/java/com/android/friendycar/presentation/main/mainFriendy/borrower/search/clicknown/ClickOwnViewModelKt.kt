/*
 * Holds ClickOwnViewModel's fully qualified class name as a top-level value.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

val TAG = ClickOwnViewModel::class.java.name
