/*
 * Declares a file-private tag string built from the view model's class name.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

private val TAG = MycarPagenitionListViewModel::class.java.name
