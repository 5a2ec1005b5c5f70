/*
 * Shows a date picker dialog that opens on today's date and hands the chosen date to a callback.
 * The callback is supplied through setCallBack and may be null, in which case picks are ignored.
 * onDateSet forwards a year-month-day string along with the raw year, zero-based month and day.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.android.friendycar.R
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth

import java.util.Calendar

class DatePickerFragmentForVerify : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var setPickedDateBirth: SetPickedDateBirth? = null

    fun setCallBack(callBack: SetPickedDateBirth?) {
        setPickedDateBirth = callBack
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()

        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(context!!, R.style.DataPickerDialogTheme, this, year, month, day)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Calendar months are zero-based, so month 0 becomes 1; no zero padding is added, so
        // single-digit months and days stay one digit.
        val pasedDate = "$year-${month+1}-$day"
        setPickedDateBirth?.setPickedDate(pasedDate,year, month, day)
        view?.let { it.updateDate(year, month, day) }
    }
}
