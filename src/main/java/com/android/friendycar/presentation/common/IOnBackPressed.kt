/*
 * One callback whose Boolean tells its caller whether the back key was consumed.
 */
package com.android.friendycar.presentation.common

/**
 * A fragment that handles the back key itself answers true.
 */
interface IOnBackPressed {
    fun onBackPressed(): Boolean
}
