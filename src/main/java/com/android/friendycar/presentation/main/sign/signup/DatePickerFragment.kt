/*
 * Shows a date-of-birth picker that opens on today's date but only accepts a day between 61 and 26
 * years before today. The chosen date is passed to the SetPickedDateBirth callback as a
 * year-month-day string plus its separate parts. setCallBack must be called before the user picks
 * a date, or the choice only updates the picker itself.
 */
package com.android.friendycar.presentation.main.sign.signup

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.android.friendycar.R
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    /**
     * Stays null until setCallBack is called; onDateSet checks it before use.
     */
    var setPickedDateBirth: SetPickedDateBirth? = null

    fun setCallBack(callBack: SetPickedDateBirth?) {
        setPickedDateBirth = callBack
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        return DatePickerDialog(
            context!!,
            R.style.DataPickerDialogTheme,
            this,
            year,
            month,
            day
        ).also { val maxDate = Calendar.getInstance()
            val todayD = Calendar.getInstance()
            val full_age_year = todayD[Calendar.YEAR] - 26
            val full_age_year_max = todayD[Calendar.YEAR] - 61
            val full_age_month_max = todayD[Calendar.MONTH]
            val full_age_month = todayD[Calendar.MONTH]
            val full_age_day: Int = todayD.get(Calendar.DAY_OF_MONTH)
            val full_age_day_max: Int = todayD.get(Calendar.DAY_OF_MONTH)
            maxDate[full_age_year, full_age_month_max] = full_age_day
            val minDate = Calendar.getInstance()
            minDate[full_age_year_max, full_age_month] = full_age_day_max
            it.datePicker.maxDate = maxDate.timeInMillis
            it.datePicker.minDate = minDate.timeInMillis
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months start at 0, so month index 2 and day 5 give "Y-3-5" with no zero
        // padding. The callback still receives the 0-based month.
        val date = year.toString() + "-" + (month + 1) + "-" +
                dayOfMonth
        if (setPickedDateBirth != null)
        setPickedDateBirth!!.setPickedDate(
            date,
            year,
            month, dayOfMonth
        )
        view?.updateDate(year, month, dayOfMonth)
    }
}
