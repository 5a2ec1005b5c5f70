/*
 * Declares a single callback a listener implements to react to a dismissal.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

interface DismissListner {
    fun dismiss()
}
