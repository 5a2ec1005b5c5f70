/*
 * Lets a borrower set a short-term car search filter (distance, pickup location, start and end
 * date-time) in a full-screen dialog, then runs the search in MainFriendyActivity. A filter saved
 * in preferences seeds the seek bar and dates in onActivityCreated, while each user change is
 * written straight into the activity's filterShortTermBody. A two-page ViewPager with tabs holds
 * the start and end pickers, whose callbacks set the date strings and tab labels and swap the next
 * and search buttons. Next validates the start and moves to the end page; search checks date order
 * and the six-hour minimum, saves the activity's filter, hides the dialog and asks the activity to
 * reload.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.FilterShortTermBody
import com.android.friendycar.data_layer.datamodel.LocationCar
import com.android.friendycar.data_layer.datamodel.LocationsJson
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.locationJsonFileToObjects
import com.android.friendycar.presentation.common.unwrap
import com.android.friendycar.presentation.common.getDateFormatFilterWithoutTime
import com.android.friendycar.presentation.common.beforeOrNot
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.ItemLocationListener
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.LocationDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.EndDateFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ItemEndSelectedListener
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ItemStartSelectedListener
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.StartDateFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ViewPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.GsonBuilder

import java.util.Calendar

/**
 * Receives start, end and location picks from child dialogs through the three listener interfaces.
 */
class SearchShortHomeDialog : DialogFragment(), ItemStartSelectedListener, ItemEndSelectedListener,
    ItemLocationListener {

    /**
     * Stored as JSON under "KEY_FILTER_ALL_BODY_SHORT"; Gson gives null when nothing is stored,
     * which falls back to a fresh FilterShortTermBody. Only loadPreviousFilter reads it, and edits
     * go to the activity's filterShortTermBody instead.
     */
    var filterShortTermBodyInBottomSearch: FilterShortTermBody =
        getPref().getString("KEY_FILTER_ALL_BODY_SHORT", null).let {
            GsonBuilder().create().fromJson(it, FilterShortTermBody::class.java)
                ?: FilterShortTermBody()
        }

    /**
     * Filled in loadPreviousFilter, where the !! throws if the parse returns null.
     */
    private var locations: LocationsJson? = null
    /**
     * Every use casts this to MainFriendyActivity, so a different host throws ClassCastException
     * on first use.
     */
    lateinit var activity: Activity
    override fun onAttach(context: Context) {
        // Set before super so it is ready for every later lifecycle callback.
        activity = context.unwrap()
        super.onAttach(context)
    }

    var firstTime: Boolean = true
    /**
     * Empty means no start picked; otherwise "date HH:MM" from onItemstartClick or the stored
     * filter.
     */
    var startDate: String =""
    /**
     * Day positions reported by the pickers, -1 until one arrives; a start restored from
     * preferences keeps -1.
     */
    var startDatePostion: Int = -1
    var endDatePostion: Int = -1
    var endDate: String =""
    /**
     * Hour and minute strings as the pickers pass them, shown only on the tab labels.
     */
    private var selectedStartHour = "00"
    private var selectedStartMinute = "00"
    private var selectedEndMinute ="00"
    private var selectedEndHour ="00"

    init {
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView: View = inflater.inflate(R.layout.bottom_sheet_filter, container)
        // set background transparent

        dialog?.let {
            // Transparent window background so only the inflated layout draws.
            it.window?.let { window ->
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
        return rootView
    }

     override fun onDestroyView() {
        // check that the fragment is running in a RetainInstance and is dismissing
        if ((dialog != null) && retainInstance)
            dialog!!.setDismissMessage(null)  // clear the dismiss message
        super.onDestroyView()  // call the super
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LinearLayout>(R.id.topLinBottomSt).setOnClickListener {
            // Hides rather than dismisses, so the dialog keeps its fields and views for the next
            // showing.
            dialog?.hide()
        }
        view.findViewById<AppCompatSeekBar>(R.id.distance_model_RangeSeekBarView).setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(p0: SeekBar?, progress: Int, p2: Boolean) {
                    // Fires for user drags and for the restored progress set in
                    // loadPreviousFilter, keeping the label and the activity's distance in step.
                    view.findViewById<TextView>(R.id.distance_seekbar_TextView).text =
                        ("$progress" + "  KM")
                    (activity as MainFriendyActivity).filterShortTermBody.distance =
                        progress
                }

                override fun onStartTrackingTouch(p0: SeekBar?) {
                }

                override fun onStopTrackingTouch(p0: SeekBar?) {
                }

            }
        )
        view.findViewById<RelativeLayout>(R.id.nextSearch).setOnClickListener {
            clickSearchOrNextbtn()
        }
        view.findViewById<TextView>(R.id.locBtn).setOnClickListener {
            showBottomSheet()
        }
        // Builds the pager and tabs now, so they exist before onActivityCreated restores the
        // dates.
        setDateFriendy()
    }

    private fun setDefaultDate() {
        if (firstTime) {
            firstTime = false
            val prevfragment =
                childFragmentManager.fragments[requireView().findViewById<ViewPager>(R.id.viewPagerDate).currentItem]
            val fragment =
                childFragmentManager.fragments[requireView().findViewById<ViewPager>(R.id.viewPagerDate).currentItem + 1]
            if (prevfragment != null) {
                try {
                    if (prevfragment is StartDateFragment) {
                        prevfragment.setStrtDefaultDate()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                if (fragment != null && fragment is EndDateFragment) {
                    fragment.setEndDefaultDate()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

     fun clickSearchOrNextbtn() {
        // The visible button picks the branch: search belongs to the end page, next to the start
        // page.
        if (requireView().findViewById<TextView>(R.id.searchBtn).visibility == View.VISIBLE) {
            // Order is checked only when both dates are set; with an empty end date the flow goes
            // straight to the six-hour check.
            if (startDate.isNotEmpty()) {
                if (endDate.isNotEmpty() && !beforeOrNot(
                        startDate,
                        endDate
                    )
                ) {
                    view?.showSnackbar(
                        "start date should be before end date",
                        R.color.grend
                    )
                    return
                }
            }
            // True means the start is too early and the snackbar is already shown, so nothing is
            // saved.
            if (validateStartDate()) {
                return
            }
            dialog?.hide()
            (activity as MainFriendyActivity).backPressed = false

            // The activity's filter is written to preferences under the reset key before the
            // activity reloads its results.
            val editor = getPref().edit()
            editor.put(
                (activity as MainFriendyActivity).filterShortTermBody,
                "filterbodyshortforresetFilter"
            )
            editor.apply()
            (activity as MainFriendyActivity).reloadSearchFilterCars()

        } else if (requireView().findViewById<TextView>(R.id.nextBtn).visibility == View.VISIBLE) {
            // Only the start is validated here, since the end has not been picked yet.
            if (validateStartDate()) {
                return
            }
            // Shows search, then moves the pager one page on, e.g. 0 to 1; setupWithViewPager
            // selects the matching tab, whose listener also shows search.
            setSearchOrNextbtnVisibility(true)
            val pos = requireView().findViewById<ViewPager>(R.id.viewPagerDate).currentItem + 1
            requireView().findViewById<ViewPager>(R.id.viewPagerDate).currentItem = pos
            // Refreshes the start label, which changes only if a start date is set.
            changeStartTab()
        }

    }
    /**
     * Runs from onActivityCreated, after onViewCreated has attached the seek bar listener, so the
     * restored progress reaches the label and the activity's body.
     */
    private fun loadPreviousFilter() {
        requireView().findViewById<AppCompatSeekBar>(R.id.distance_model_RangeSeekBarView).progress = filterShortTermBodyInBottomSearch.distance
        startDate =filterShortTermBodyInBottomSearch.start_date
        endDate = filterShortTermBodyInBottomSearch.end_date
        this.locations = activity.locationJsonFileToObjects()!!
        // Replays the activity's last location through onItemClick so latitude, longitude and the
        // button label match it.
        val selectedLocation = (activity as MainFriendyActivity).seledtedFileterLocationShort
        if(selectedLocation!=null){
            onItemClick(selectedLocation)
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadPreviousFilter()

    }
    /**
     * Returns true to reject the start; both callers then stop.
     */
    fun validateStartDate() : Boolean{
        val c = Calendar.getInstance()
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)
        // A start today (position 0), or tomorrow once the six hours reach past midnight, is
        // checked against the six-hour minimum; later days are always far enough ahead.
        val newHour = hour+6
        // Since startDatePostion stays -1 for a restored start, such a start is checked only when
        // the hour is 18 or later, as 18 + 6 = 24 > 23.
        if(startDate.isNotEmpty() && (startDatePostion==0 || newHour > 23)){
            // The six-hour threshold is built from the current time, e.g. 14:05 gives 20:5 today;
            // past 23 it rolls over to the next day, e.g. 20:30 gives 2:30 tomorrow.
            val time = "${newHour % 24}"+":"+"$minute"
            // The threshold's date uses day offset 1 when the time rolled past midnight, else 0
            // for today.
            if(beforeOrNot(startDate, "${getDateFormatFilterWithoutTime(if (newHour > 23) 1 else 0)} $time")){
                view?.showSnackbar("minimum start date is 6 hours ahead", R.color.grend)
                return true
            }

        }
        return false
    }
    fun changeStartTab(){
        if(startDate.isNotEmpty()){
            val tabDate = requireView().findViewById<TabLayout>(R.id.tabsDate).getTabAt(0)
            tabDate?.apply {

              // Position 0 with 09 and 30 gives "Today\n09:30"; other positions show the formatted
              // date for that day instead.
              text =  (if(startDatePostion==0){
                            "Today\n"
                        }else
                "${getDateFormatFilterWithoutTime(startDatePostion)}\n")+"$selectedStartHour"+":"+"$selectedStartMinute"
            }

        }
    }
    fun changeEndTab(){
        if(endDate.isNotEmpty()){
            val tabDate = requireView().findViewById<TabLayout>(R.id.tabsDate).getTabAt(1)
            tabDate?.apply {

                // endDatePostion already carries the +1 from onItemendClick, so the label matches
                // the stored end date.
                text =  "${getDateFormatFilterWithoutTime(endDatePostion)}\n"+"$selectedEndHour"+":"+"$selectedEndMinute"

            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen black theme without a title bar, set in onCreate before the dialog is built.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            android.R.style.Theme_Black_NoTitleBar
        )
    }

    /**
     * The two buttons always get opposite flags, so exactly one branch of clickSearchOrNextbtn can
     * match.
     */
    fun setSearchOrNextbtnVisibility(enabled:Boolean){
        requireView().findViewById<TextView>(R.id.searchBtn).toggleVisibility(enabled)
        requireView().findViewById<TextView>(R.id.nextBtn).toggleVisibility(!enabled)
    }

    /**
     * The adapter must be set before setupWithViewPager, which builds both tabs from its titles;
     * changeStartTab and changeEndTab later overwrite those titles.
     */
    private fun setDateFriendy() {
            val adapter = ViewPagerAdapter(childFragmentManager)
            adapter.addFragment(StartDateFragment(), "Start\nPick a date")
            adapter.addFragment(EndDateFragment(), "End\nPick a date")
            requireView().findViewById<ViewPager>(R.id.viewPagerDate).adapter = adapter
            requireView().findViewById<ViewPager>(R.id.viewPagerDate).beginFakeDrag()
            requireView().findViewById<TabLayout>(R.id.tabsDate).setupWithViewPager(requireView().findViewById<ViewPager>(R.id.viewPagerDate))
            requireView().findViewById<TabLayout>(R.id.tabsDate).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // The start tab shows next; the end tab, or a null tab, shows search.
                    if (tab != null && tab.position == 0) {
                        setSearchOrNextbtnVisibility(false)
                    } else {
                        setSearchOrNextbtnVisibility(true)
                    }
                }
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }
            })
        }

    /**
     * Shown as a child dialog; location picks come back through onItemClick, the
     * ItemLocationListener method this dialog implements.
     */
    fun showBottomSheet() {
        LocationDialogFragment()
            .show(childFragmentManager, "LocationDialogFragment")
    }
    /**
     * Writes coordinates into the activity's filter and keeps the location on the activity, so
     * loadPreviousFilter replays it the next time this dialog is created.
     */
    override fun onItemClick(locationCar: LocationCar) {
        (activity as MainFriendyActivity).filterShortTermBody.latitude =
            locationCar.latitude
        (activity as MainFriendyActivity).filterShortTermBody.longitude =
            locationCar.longitude
        (activity as MainFriendyActivity).seledtedFileterLocationShort =
            locationCar
        requireView().findViewById<TextView>(R.id.locBtn).text = locationCar.location
    }

    /**
     * The startDate parameter is a day position, not a string; e.g. 0 with "14" and "30" gives
     * getDateFormatFilterWithoutTime(0) + " 14:30". Next is shown because the end is still to
     * pick.
     */
    override fun onItemstartClick(startDate: Int, hour: String, minite: String) {
        startDatePostion = startDate
        setSearchOrNextbtnVisibility(false)
        selectedStartHour  = hour
        selectedStartMinute = minite
        this.startDate= getDateFormatFilterWithoutTime(startDate)+" "+hour+":"+minite
        (activity as MainFriendyActivity).filterShortTermBody.start_date =
            this.startDate

        changeStartTab()
    }

    override fun onItemendClick(endString: Int, hour: String, minite: String) {
        // The end picker's index is shifted by one, so index 0 becomes day offset 1 for both the
        // date string and the tab label.
        endDatePostion = endString+1
        // Search is shown once an end is picked, since both dates can now be submitted.
        setSearchOrNextbtnVisibility(true)
        selectedEndHour  = hour
        selectedEndMinute = minite
        this.endDate = getDateFormatFilterWithoutTime(endDatePostion) +" "+hour+":"+minite
        (activity as MainFriendyActivity).filterShortTermBody.end_date =
            this.endDate
        changeEndTab()
    }
}
