/*
 * Callback contract for handing over a picked birth date, as text and as parts.
 */
package com.android.friendycar.presentation.main.sign.signup

interface SetPickedDateBirth {

    fun setPickedDate(date:String,year:Int,month:Int,dayOfMonth:Int)
}
