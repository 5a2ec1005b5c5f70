/*
 * Full-screen dialog for the borrower's long-term rental search filter, covering distance, rent
 * plan, start day and location. Each choice is written straight into the host
 * MainFriendyActivity's filterLongTermBody. onViewCreated builds four plan buttons, fills the
 * start-day wheel, wires the seek bar and buttons, and positions the wheel from a saved or default
 * start date. onActivityCreated then replays the previous filter, which was read from preferences
 * as JSON. Pressing search makes the activity reload cars and hides the dialog.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomlongsheetfilter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.FilterLongTermBody
import com.android.friendycar.data_layer.datamodel.LocationCar
import com.android.friendycar.data_layer.datamodel.LocationsJson
import com.android.friendycar.presentation.common.apiDateFormat
import com.android.friendycar.presentation.common.dayAfterYear
import com.android.friendycar.presentation.common.dpToPx
import com.android.friendycar.presentation.common.getDateDiff
import com.android.friendycar.presentation.common.getDateFormatFilterWithoutTime
import com.android.friendycar.presentation.common.getDatesBetweenUsing
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getStartList
import com.android.friendycar.presentation.common.locationJsonFileToObjects
import com.android.friendycar.presentation.common.margin
import com.android.friendycar.presentation.common.stringToDate
import com.android.friendycar.presentation.common.unwrap
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.ItemLocationListener
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.LocationDialogFragment
import com.google.gson.GsonBuilder

import kotlinx.android.synthetic.main.bottom_long_sheet_filter.view.*

import java.util.Calendar
import java.util.Date

class SearchLongbottomDialog : DialogFragment(), ItemLocationListener {

    /**
     * Set in onAttach from the unwrapped context; handlers cast it to MainFriendyActivity, so the
     * host must be that activity.
     */
    lateinit var activity: Activity

    /**
     * Starts at 9, the id of the third plan button; a plan click overwrites it before it is copied
     * into rent_option_id.
     */
    private var selectedPlan = 9

    /**
     * Stays -1 until setstartDefaultDate or a wheel selection stores a wheel index here.
     */
    var startDatePostion: Int = -1

    /**
     * Built once at construction, running from today to dayAfterYear; getStartList turns it into
     * the wheel items.
     */
    var listDate: List<Date> = getDatesBetweenUsing("", Date(), dayAfterYear(""))
    private var selectedStartDate: Int = 0

    var startDate = ""

    private lateinit var locations: LocationsJson

    private var firstTime: Boolean = true

    /**
     * Filled in setPlansDynamically; slot i stands for rent option id i + 7.
     */
    var tvplans = arrayOfNulls<TextView>(4)
    /**
     * Read once when the fragment is constructed; Gson returns null for a null string, so a
     * missing key falls back to a default FilterLongTermBody.
     */
    var filterLongTermBodyInBottomSearch: FilterLongTermBody = GsonBuilder()
        .create()
        .fromJson(getPref().getString("KEY_FILTER_ALLBODY_LONG", null), FilterLongTermBody::class.java)
        ?: FilterLongTermBody()

    override fun onAttach(context: Context) {
        // Unwrapped before super so activity is ready for every later callback.
        activity = context.unwrap()
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v: View = inflater!!.inflate(R.layout.bottom_long_sheet_filter, container)
        dialog?.run {
            window?.run {
                // Transparent window background so only the inflated layout's own drawables show.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return v
    }

    override fun onDestroyView() {
        val dialog = dialog
        // Clears the dismiss message only when the instance is retained, so tearing down the view
        // does not send it.
        if (dialog != null && retainInstance) {
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }


    init {
        setCancelable(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the plan buttons and listeners already exist when
        // loadPreviousFilter clicks and sets them.
        loadPreviousFilter()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // hide() keeps the dialog and its state alive instead of dismissing it.
        requireView().topLinBottomSt.setOnClickListener {
            dialog?.hide()
        }

        setPlansDynamically()

        setupStartDate()

        // Every move writes the distance straight to the activity filter, e.g. progress 25 shows
        // "25  KM" and sets distance to 25. It also fires when loadPreviousFilter sets the
        // progress to a new value.
        requireView().distance_model_RangeSeekBarView.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

                requireView().distance_seekbar_TextView.text = "$progress  KM"
                (activity as MainFriendyActivity).filterLongTermBody.distance =
                    progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })


        requireView().searchRl.setOnClickListener {
            clickSearchOrNextbtn()
        }
        requireView().locBtn.setOnClickListener {
            showBottomSheet()
        }

        // Must follow setupStartDate so the wheel already holds its items when its initial
        // position is set.
        setstartDefaultDate()

    }

    private fun loadPreviousFilter() {
        // Restoring the distance goes through the seek bar listener, and performClick goes through
        // the plan handler. Both therefore copy the saved values back into the activity filter.
        // For example, a saved rent_option_id of 9 clicks tvplans[2].
        requireView().distance_model_RangeSeekBarView.setProgress(filterLongTermBodyInBottomSearch.distance.toInt())
        // Plan buttons map to rent option ids 7..10
        tvplans[filterLongTermBodyInBottomSearch.rent_option_id - 7]?.performClick()
        // The location file result is forced non-null. The previously chosen location is then
        // reapplied through onItemClick, restoring the coordinates and the button label.
        locations =  locationJsonFileToObjects(activity)!!
        (activity as MainFriendyActivity).seledtedFileterLocationLong?.let {
            onItemClick(it)
        }
    }

    private fun setupStartDate() {
        // The wheel reports the selected index, which becomes both selectedStartDate and the start
        // date through onItemstartClick.
        requireView().loop_start_day.setLoopListener { item ->
            selectedStartDate = item
            onItemstartClick(item)
        }
        val combinedList = getStartList(listDate)
        requireView().loop_start_day.setItems(combinedList)
    }

    private fun setPlansDynamically() {

        // All four buttons start unselected with identical size, margin and padding; only the
        // label differs.
        for (i in 0 until 4) {

            tvplans[i] = TextView(requireContext())
            tvplans[i]?.layoutParams =
                LinearLayout.LayoutParams(dpToPx(requireView(), 72f), dpToPx(requireView(), 48f))
            tvplans[i]?.background = ContextCompat.getDrawable(requireContext(), R.drawable.tv_plan_border_unselect)
            tvplans[i]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
            tvplans[i]?.margin(dpToPx(requireView(), 3f).toFloat(), 0f, 0f, 0f)
            tvplans[i]?.setPadding(dpToPx(requireView(), 4f), dpToPx(requireView(), 1f), dpToPx(requireView(), 4f), dpToPx(requireView(), 1f))
            tvplans[i]?.gravity = Gravity.CENTER
            tvplans[i]?.maxLines = 2
            tvplans[i]?.ellipsize = TextUtils.TruncateAt.END
            tvplans[i]?.textSize = 12f

                    when (i) {
                        0 -> {
                            tvplans[i]?.text = "3 ~ 5\nMonths"
                        }
                        1 -> {
                            tvplans[i]?.text = "6 ~ 11\nMonths"
                        }
                        2 -> {
                            tvplans[i]?.text = "1 ~ 2\nYears"
                        }
                        3 -> {
                            tvplans[i]?.text = "2 ~ 3\nYears"
                        }
                    }

            // Selecting a button highlights it and maps its index to ids 7..10, e.g. i = 1 gives
            // 8. The id is pushed to the activity filter and the other three are restyled as
            // unselected, so only one looks chosen.
            tvplans[i]?.setOnClickListener {
                tvplans[i]?.background = ContextCompat.getDrawable(requireContext(), R.drawable.tv_plan_border_select)
                tvplans[i]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                when (i) {

                    0 -> {
                        selectedPlan = 7
                    }
                    1 -> {
                        selectedPlan = 8
                    }
                    2 -> {
                        selectedPlan = 9
                    }
                    3 -> {
                        selectedPlan = 10
                    }
                }
                setPlanLongTerm()

                for (j in 0 until 4) {
                    if (i != j) {
                        tvplans[j]?.background = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.tv_plan_border_unselect
                        )
                        tvplans[j]?.setTextColor(ContextCompat.getColor(requireContext(), R.color.greyChoose))
                    }
                }
            }

            // Buttons are appended in index order, so on-screen order matches ids 7..10.
            requireView().plansRl.addView(tvplans[i])
        }
    }

    private fun setPlanLongTerm() {
        (activity as MainFriendyActivity).filterLongTermBody.rent_option_id = selectedPlan
    }

    /**
     * backPressed is cleared before the reload. The dialog is hidden, not dismissed, so it can be
     * shown again with its state.
     */
    fun clickSearchOrNextbtn() {
        (activity as MainFriendyActivity).backPressed = false
        (activity as MainFriendyActivity).reloadSearchFilterCars()
        dialog?.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen black theme without a title bar.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    /**
     * Uses the saved "start_date_long" preference, or getDateFormatFilterWithoutTime(1) plus "
     * 00:00" when none is stored.
     */
    fun setstartDefaultDate(
        // put() keeps a String as it is
        startdate: String = getPref().getString("start_date_long", null)
            ?: "${getDateFormatFilterWithoutTime(1)} 00:00"
    ) {
        if (firstTime) {
            val cal = Calendar.getInstance()
            cal.time = stringToDate(startdate)
            // The wheel position is the day difference from today to the start date, using
            // yyyy-MM-dd, e.g. a start date five days ahead gives 5.
            startDatePostion =
                getDateDiff(
                    java.text.SimpleDateFormat("yyyy-MM-dd"),
                    apiDateFormat(Date()),
                    startdate
                ).toInt()

            // A saved date already in the past gives a negative difference, which is clamped to
            // the first wheel item.
            if (startDatePostion < 0)
                startDatePostion = 0
            requireView().loop_start_day.setInitPosition(startDatePostion)
        }
    }

    fun showBottomSheet() {
        val dialog = LocationDialogFragment()
        // Opened with the child fragment manager under the tag "LocationDialogFragmentLong".
        dialog.show(childFragmentManager, "LocationDialogFragmentLong")
    }

    /**
     * Writes the coordinates into the activity filter and keeps the chosen location on the
     * activity, so the next loadPreviousFilter can replay it.
     */
    override fun onItemClick(locationCar: LocationCar) {
        (activity as MainFriendyActivity).filterLongTermBody.latitude = locationCar.latitude
        (activity as MainFriendyActivity).filterLongTermBody.longitude = locationCar.longitude

        (activity as MainFriendyActivity).seledtedFileterLocationLong = locationCar

        requireView().locBtn.text = locationCar.location
    }

    /**
     * The wheel index is both stored as the position and passed to getDateFormatFilterWithoutTime.
     * A fixed " 00:00" time is appended before the result goes into start_date.
     */
    fun onItemstartClick(startDate: Int) {
        startDatePostion = startDate
        this.startDate = getDateFormatFilterWithoutTime(startDate) + " 00:00"
        (activity as MainFriendyActivity).filterLongTermBody.start_date =
            this.startDate
    }
}
