package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.android.friendycar.R
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth

import java.util.Calendar

/**
 * Dialog that lets the owner pick a date no earlier than one month from today and reports the
 * result through the shared date callback.
 */
class DatePickerFragmentForLicenseCar: DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Stays null until setCallBack is called; a picked date is then dropped without error.
     */
    var setPickedDateBirth: SetPickedDateBirth? = null

    fun setCallBack(callBack: SetPickedDateBirth?){
        this.setPickedDateBirth = callBack
    }

    /**
     * در اين تابع يك ديالوگ براي تقويم ساخته ميشود.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()
        var year = c[Calendar.YEAR]
        var month = c[Calendar.MONTH] //month starts at 0
        var day = c[Calendar.DAY_OF_MONTH]


        // Create a new instance of DatePickerDialog and return it
        val dialog = DatePickerDialog(
            requireContext(),R.style.DataPickerDialogTheme, this, year,month,day
        )
        // earliest selectable date is one month from today
        val calendar = Calendar.getInstance()
        val oYear = calendar[Calendar.YEAR]
        // Calendar months are zero-based, so adding one moves the minimum one month ahead; a
        // December value of 12 rolls into January of the next year.
        val oMonth = calendar[Calendar.MONTH] + 1
        val oDay = calendar[Calendar.DATE]
        val minDate = Calendar.getInstance()
        // Sets year and month together, then day; a day past the end of the target month rolls
        // forward, so Jan 31 gives a minimum in early March.
        minDate[oYear, oMonth] = oDay
        dialog.datePicker.minDate = minDate.timeInMillis

        return dialog
    }

    override
    /**
     * پس از انتخاب تاريخ در تقويم، تاريخ از طريق رابط به فرگمنت سازنده برگردانده ميشود.
     */
    fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is shifted back to one-based for the text, without zero padding, so March 5
        // 2024 becomes "2024-3-5" while the raw month stays 2.
        val date = year.toString() + "-" + (month + 1) + "-" + dayOfMonth
        setPickedDateBirth?.setPickedDate(date, year, month, dayOfMonth)
        // Keeps the picker showing the chosen date.
        view?.updateDate(year, month, dayOfMonth)
    }
}
