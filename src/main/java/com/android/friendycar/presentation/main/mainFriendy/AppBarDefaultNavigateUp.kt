/*
 * A no-argument Boolean function that always returns false when invoked.
 */
package com.android.friendycar.presentation.main.mainFriendy

object AppBarDefaultNavigateUp : () -> Boolean {

    override fun invoke(): Boolean = false
}
