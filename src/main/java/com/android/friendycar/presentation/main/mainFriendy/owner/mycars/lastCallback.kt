/*
 * Callback contract that reports a single boolean to an implementer through isLast.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.mycars

interface lastCallback {

    fun isLast(islast:Boolean)
}
