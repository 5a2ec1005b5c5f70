/*
 * Holds the selected row index shared by every ActiveCountiresProfileAdapter instance.
 */
@file:JvmName("ActiveCountiresProfileAdapterKt")

package com.android.friendycar.presentation.main.mainFriendy.profile

internal var checkedPosition = 0
