/*
 * Defines a file-private log tag taken from the view model's class name.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm

private val TAG = SearchLongHomeListViewModel::class.java.name
