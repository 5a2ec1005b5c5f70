/*
 * Defines a top-level TAG set to the view model's fully qualified class name, compiled into the
 * JVM class SearchShortHomeListViewModelKt.
 */
@file:JvmName("SearchShortHomeListViewModelKt")

package com.android.friendycar.presentation.main.mainFriendy.borrower.search.shortterm

val TAG = SearchShortHomeListViewModel::class.java.name
