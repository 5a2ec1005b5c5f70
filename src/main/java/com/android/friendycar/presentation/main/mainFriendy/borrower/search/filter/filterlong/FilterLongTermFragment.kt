/*
 * Drives a long-term car search filter screen. It reads a FilterLongTermBody stored as JSON in
 * preferences and restores the form from it. The user edits checkboxes, spinners, range sliders,
 * make and model dialogs, and type and color lists, and on apply the choices are written into both
 * this fragment's body and the host MainFriendyActivity's filterLongTermBody. Widget listeners
 * keep the current choice in private fields: ids where -1 means no choice, plus the slider min and
 * max floats. createFilterBody and saveFilterBodyToGlobalFilterLongBodyMainFriendy read those
 * fields at apply time. Makes, types and colors come from fragment-scoped view models observed
 * with the view lifecycle. Applying pops the back stack, so onDestroyView asks the activity to
 * reload its results.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filterlong

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.common.saveArraysToSharedPrefs
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.FilterLongTermBody
import com.android.friendycar.data_layer.datamodel.MakeSearchModel
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.ModelSearchModel
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.createModelSampleDataFilter
import com.android.friendycar.domain.common.createSampleDataFilter
import com.android.friendycar.presentation.common.deepForEach
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getMinMaxYear
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.returnSavedManfactures
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterCarCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.adapter.CarColorsRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.adapter.CarTypeRecyclerAdapter
import com.android.friendycar.presentation.main.welcome.MakeCarViewModel
import com.github.guilhe.views.SeekBarRangedView
import com.goda.searchdialog.SimpleSearchDialogCompat
import com.goda.searchdialog.core.SearchResultListener
import com.google.gson.GsonBuilder
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Serves as its own FilterCarCallback, so the type and color adapters report picks back through
 * the onPickClicked overloads, and as the click listener for the make and model rows.
 */
class FilterLongTermFragment :Fragment(), FilterCarCallback, View.OnClickListener {

    /**
     * Holds the driver mode: 0 means without a driver and 1 means with a driver. The two toolbar
     * handlers set it, and createFilterBody turns it into the pair of long_term_*_driver flags.
     */
    private var selectDrive = 0
    /**
     * Set once a make has been chosen, either from the dialog or from a restored filter; onClick
     * refuses to open the model dialog until it is true.
     */
    private var setMake = false
    private var setModel = false

    private lateinit var  viewModelmakeCar : MakeCarViewModel
    /**
     * Set only by applyClick. onDestroyView reloads the activity's search only when this is true,
     * so leaving the screen with back does not trigger a reload.
     */
    private var fromApply =false

    //initial seekbar progress values
    private var maxSeekyearBar = getMinMaxYear("Max").toFloat()
    /**
     * The year and price slider values are updated only in the slider listeners' updateLayout.
     * Until a slider reports a change, createFilterBody writes these starting values.
     */
    private var minSeekyearBar = getMinMaxYear("Min").toFloat()
    private var maxSeekPriceBar = 50000f
    private var minSeekPriceBar = 5000f
    /**
     * For the three selections here, -1 stands for "any", which matches the id of the entries the
     * observers prepend and the value the default body uses.
     */
    private var selectedCartype = -1 //to initName the car type seleted
    private var selectedColor = -1 // to initName the car type colro
    private var selectedSeat = -1 // to initName the seat number seleted
    private var carColorsList = ArrayList<ColorCar>()
    private var carTypesList = ArrayList<CarType>()
    /**
     * Make and model ids as chosen in the dialogs or restored from the body; -1 means none chosen.
     */
    private var selectedMake = -1
    private var selectedModel = -1
    /**
     * The make list, each entry carrying its models. It is filled by makeObserver, or from
     * preferences by findManfacture when still empty, and searched by id in
     * getManfactureModelsById.
     */
    private var ManufacturesList = ArrayList<Manufacture>()
    /**
     * Models of the currently chosen make. It must be refreshed before showModelsDialog builds its
     * items from it.
     */
    private var chooseModelsList = ArrayList<Model>()

    private lateinit var filterViewModel:FilterViewModel
    /**
     * The filter this screen edits. It is replaced in onCreate by the stored or default body, and
     * overwritten field by field in createFilterBody.
     */
    lateinit var filterBodyLong : FilterLongTermBody

    /**
     * retainInstance keeps this instance, and so its fields, across configuration changes. The
     * remaining resets repeat the field initializers, which run before this block.
     */
    init {
        retainInstance = true
        fromApply = false
        filterBodyLong = FilterLongTermBody()
        selectedCartype = -1 //to initName the car type seleted
        selectedColor = -1 // to initName the car type colro
        selectedSeat = -1 // to initName the seat number seleted
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
        ):View? {
         return  inflater.inflate(R.layout.fragment_filter_long, container, false)
    }
    /**
     * Runs before any view exists, so filterBodyLong is ready by the time loadPreviousFilter
     * copies it into the widgets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //get the long filter body from pref
        val json = getPref().getString("KEY_FILTER_ALLBODY_LONG", null)
        // Gson returns null when no JSON was stored, which is the case on first use. In that case
        // a default body is used: -1 for seats, type, make, model and color; limit 9; and a fixed
        // location.
        filterBodyLong =
            GsonBuilder().create().fromJson(json,FilterLongTermBody::class.java) ?: FilterLongTermBody(
                seats_number = -1,
                limit = 9,
                lat = 30.1197986,
                lng = 31.537000300000045,
                type = -1,
                manufacture = -1,
                model = -1,
                color = -1
            )
    }
    /**
     * Restores the views from the previously saved filter
     */
    private  fun loadPreviousFilter() {
        // Each feature flag only ticks its box when true. Boxes for false flags keep whatever
        // state the layout gave them.
        if (filterBodyLong.available_only) {
            requireView().findViewById<CheckBox>(R.id.checkBoxAvCars).isChecked = true
        }
        if(filterBodyLong.air_conditioning) {
            requireView().findViewById<CheckBox>(R.id.checkBoxAirCo).isChecked = true
        }
        if (filterBodyLong.delivery_option_long_term){
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked = true
        }
        if (filterBodyLong.automatic) {
            requireView().findViewById<CheckBox>(R.id.checkBoxAutomatic).isChecked = true
        }
        if (filterBodyLong.manual) {
            requireView().findViewById<CheckBox>(R.id.checkBoxManual).isChecked = true

        }
        if (filterBodyLong.audio_input) {
            requireView().findViewById<CheckBox>(R.id.checkBoxAudio).isChecked = true
        }
        if (filterBodyLong.cd_player) {
            requireView().findViewById<CheckBox>(R.id.checkBoxcdPlayer).isChecked = true
        }
        if (filterBodyLong.gps) {
            requireView().findViewById<CheckBox>(R.id.checkBoxgps).isChecked = true
        }
        if (filterBodyLong.cruise_control) {
            requireView().findViewById<CheckBox>(R.id.checkBoxcrusCont).isChecked = true
        }
        if (filterBodyLong.power_steeling )
        {
            requireView().findViewById<CheckBox>(R.id.checkBoxpowerSteering).isChecked = true
        }
        if (filterBodyLong.roof_box) {
            requireView().findViewById<CheckBox>(R.id.checkroofBox).isChecked = true
        }
        if (filterBodyLong.baby_seat) {
            requireView().findViewById<CheckBox>(R.id.checkBoxbabys).isChecked = true
        }
        // Seat mapping: -1 shows "All" at position 0. Any other non-zero count n selects position
        // n-1; for example, 4 seats gives position 3. A count of 0 leaves the spinner untouched.
        // The seat listener set earlier then derives selectedSeat from the item it lands on.
        if(filterBodyLong.seats_number == -1) {
            requireView().findViewById<Spinner>(R.id.spinnerSeat).setSelection(0)
            requireView().findViewById<TextView>(R.id.seatTv).text = getString(R.string.all)
            selectedSeat = -1
        } else if (filterBodyLong.seats_number != 0) {
            requireView().findViewById<TextView>(R.id.seatTv).text = "${filterBodyLong.seats_number} Seats"
            requireView().findViewById<Spinner>(R.id.spinnerSeat).setSelection(filterBodyLong.seats_number?.minus(1)!!)
        }
        // This mirrors the sort spinner listener in reverse: total ASC→0, total DESC→1, distance
        // ASC→2, rates DESC→3. Any other pair leaves the current selection.
        if(filterBodyLong.order_by == "total" && filterBodyLong.order_direction =="ASC") {
            requireView().findViewById<Spinner>(R.id.spinnerSortBy).setSelection(0)
        } else if (filterBodyLong.order_by =="total" && filterBodyLong.order_direction =="DESC"){
            requireView().findViewById<Spinner>(R.id.spinnerSortBy).setSelection(1)
        } else if (filterBodyLong.order_by == "distance" && filterBodyLong.order_direction == "ASC") {
            requireView().findViewById<Spinner>(R.id.spinnerSortBy).setSelection(2)
        } else if (filterBodyLong.order_by == "rates" && filterBodyLong.order_direction == "DESC") {
            requireView().findViewById<Spinner>(R.id.spinnerSortBy).setSelection(3)
        }
        // The slider bounds set by setPriceRange and setYearRange are already in place here, so
        // these saved picks land inside the configured ranges.
        requireView().findViewById<SeekBarRangedView>(R.id.price_RangeSeekBarView).setSelectedMinValue(filterBodyLong.price_start.toFloat())
        requireView().findViewById<SeekBarRangedView>(R.id.price_RangeSeekBarView).setSelectedMaxValue(filterBodyLong.price_end.toFloat())
        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).setSelectedMaxValue(filterBodyLong.registeration_year_end.toFloat())
        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).setSelectedMinValue(filterBodyLong.registeration_year_start.toFloat())


        // Runs on the main thread 300 ms later. It copies the saved ids with !!, so the body must
        // hold non-null make, model, type and color values. The default body's -1 values satisfy
        // this.
        Handler().postDelayed({
            selectedMake = filterBodyLong.manufacture!!
            selectedModel = filterBodyLong.model!!
            selectedCartype = filterBodyLong.type!!
            selectedColor = filterBodyLong.color!!

            // selectedMake must be assigned before the model lookup, because
            // getManfactureModelsById searches by it. findManfacture also fills ManufacturesList
            // from preferences when empty, which findMModel then relies on.
            if (selectedMake != -1) {
                requireView().findViewById<TextView>(R.id.makeTv).text = findManfacture() ?: "Make"
                setMake = true
            }
            // A model name is only resolved when a make is also set. If no name is found, the
            // label falls back to "Model".
            if (selectedModel != -1) {
                if (selectedMake != -1) {
                    requireView().findViewById<TextView>(R.id.modelTv).text = findMModel() ?: "Model"
                }
            }
        }, 300)

        // A body with long_term_without_driver false is shown in with-driver mode. That mode also
        // greys out the delivery option.
        if (filterBodyLong.long_term_without_driver) {
            changeWithoutDriverBackClick()
        } else {
            changeWithDriverBackClick()
        }
    }
    // return the model name using the savedModel
    private fun findMModel() : String?  {
        // Returns null when the chosen make is not found or has no models. Otherwise it caches
        // that make's models in chooseModelsList and looks up the saved model id; an unknown id
        // also yields null.
        if (getManfactureModelsById()?.models.isNullOrEmpty()) {
            return null
        }
        chooseModelsList = getManfactureModelsById()?.models as ArrayList<Model>
        return chooseModelsList.find { it.id == filterBodyLong.model }?.model
    }
    //Returns the maker name using the saved Id
    private fun findManfacture() :String? {
       // Loads makes from preferences only when the list is still empty, for example when the
       // network response has not arrived yet. The saved make id is then matched against the list;
       // no match gives null.
       if(ManufacturesList.isEmpty()) {
           ManufacturesList = returnSavedManfactures(this) as ArrayList<Manufacture>
       }
        return ManufacturesList.find { it.id == filterBodyLong.manufacture }?.manufacture
    }
    /**
     * Order matters here. setupRecyclerView must precede observeViewModel, because the observers
     * call notifyDataSetChanged on the lateinit adapters it creates. All widget setup precedes
     * loadPreviousFilter, which writes the restored values into those widgets.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setListenerViews()
        setPriceRange()
        setYearRange()
        setupRecyclerView()
        observeViewModel()
        loadPreviousFilter()
    }
    //set the listener views
    private  fun setListenerViews() {
        // The make and model rows share this fragment's onClick, while reset, apply and the two
        // driver tabs use their own lambdas.
        requireView().findViewById<Button>(R.id.resetBtn).setOnClickListener {
            resetSting()
        }
        requireView().findViewById<RelativeLayout>(R.id.makeLay).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.makeTv).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.modelLay).setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.modelTv).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.applyBtn).setOnClickListener {
            applyClick()
        }
        requireView().findViewById<TextView>(R.id.toolbarNavigation_with_drive_btn).setOnClickListener {
            changeWithDriverBackClick()
        }
        requireView().findViewById<TextView>(R.id.toolbarNavigation_without_drive_btn).setOnClickListener {
            changeWithoutDriverBackClick()
        }


        // Unlike most fields, the sort choice is pushed into the activity's filter as soon as it
        // is selected, not only on apply. Positions outside 0..3 leave the order fields as they
        // were.
        requireView().findViewById<Spinner>(R.id.spinnerSortBy).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int,
                                        id: Long) {
                if (position != -1) {
                    when (position) {
                        0 -> {
                            filterBodyLong.order_by = "total"
                            filterBodyLong.order_direction = "ASC"
                        }
                        1 ->{
                            filterBodyLong.order_by = "total"
                            filterBodyLong.order_direction = "DESC"
                        }
                        2 ->{
                            filterBodyLong.order_by = "distance"
                            filterBodyLong.order_direction = "ASC"
                        }
                        3 ->{
                            filterBodyLong.order_by = "rates"
                            filterBodyLong.order_direction = "DESC"
                        }
                    }
                    (activity as MainFriendyActivity).filterLongTermBody.order_by = filterBodyLong.order_by
                    (activity as MainFriendyActivity).filterLongTermBody.order_direction = filterBodyLong.order_direction
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        requireView().findViewById<Spinner>(R.id.spinnerSeat).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position != -1) {
                    // Position 0 is the "All" entry and maps to -1. Every later item must be
                    // numeric text, because parseInt throws otherwise. For example, the item "5"
                    // gives selectedSeat 5, and the shown label becomes "5 Seats".
                    if(position != 0) {
                        selectedSeat = Integer.parseInt(requireView().findViewById<Spinner>(R.id.spinnerSeat).getItemAtPosition(position).toString())
                        (view as? TextView)?.text = "${ requireView().findViewById<Spinner>(R.id.spinnerSeat).getItemAtPosition(position) as String} Seats"
                    } else {
                        (view as? TextView)?.text = getString(R.string.all)
                        selectedSeat = -1
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }
    }
    /**
     * Returns every control to its default: sort position 0, without-driver mode, unticked feature
     * boxes, full price and year ranges, all seats, and no type, color, make or model. About 100
     * ms later it calls applyClick, so the cleared filter is committed and the screen closes.
     */
    private fun resetSting() {
        requireView().findViewById<Spinner>(R.id.spinnerSortBy).setSelection(0)
        // Switching to without-driver mode also re-enables the delivery option and hides its
        // overlay.
        changeWithoutDriverBackClick()
        requireView().findViewById<CheckBox>(R.id.checkBoxAvCars).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxintsCars).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked = false
        requireView().findViewById<SeekBarRangedView>(R.id.price_RangeSeekBarView).setSelectedMaxValue(50000f)
        requireView().findViewById<SeekBarRangedView>(R.id.price_RangeSeekBarView).setSelectedMinValue(5000f)
        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).setSelectedMaxValue(
            getMinMaxYear("Max").toFloat()
        )
        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).setSelectedMinValue(
            getMinMaxYear("Min").toFloat()
        )
        requireView().findViewById<CheckBox>(R.id.checkBoxAutomatic).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxManual).isChecked = false
        requireView().findViewById<Spinner>(R.id.spinnerSeat).setSelection(0)
        requireView().findViewById<CheckBox>(R.id.checkBoxAirCo).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxAudio).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxcdPlayer).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxcrusCont).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxpowerSteering).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkroofBox).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxgps).isChecked = false
        requireView().findViewById<CheckBox>(R.id.checkBoxbabys).isChecked = false

        // Both the selection field and the stored adapter positions are cleared, so the type and
        // color lists start at their first entry again.
        selectedCartype = -1
        // reset the saved type and color positions
        getPref().edit {
            put(0, "typeLongPosition")
        }
        getPref().edit {
            put(0, "colorLongPosition")
        }
        selectedSeat = -1
        selectedColor = -1
        selectedMake = -1
        selectedModel = -1
        // Position 0 holds the "Any" and "All Types" entries with id -1 that the observers
        // prepend. findViewHolderForAdapterPosition returns null when that row is not laid out,
        // and then no click happens.
        val viewHolder = requireView().findViewById<RecyclerView>(R.id.recyleCarColor).findViewHolderForAdapterPosition(0)
        viewHolder?.itemView?.performClick()
        val viewHolderT = requireView().findViewById<RecyclerView>(R.id.recyleCarType).findViewHolderForAdapterPosition(0)
        viewHolderT?.itemView?.performClick()
        //reset types strings
        requireView().findViewById<TextView>(R.id.makeTv).text = "Make"
        requireView().findViewById<TextView>(R.id.modelTv).text = "Model"

        //apply Click
        Handler().postDelayed({ applyClick() }, 100)
    }
    /**
     * Reads the checkboxes directly but takes seats, ids and ranges from the fields the listeners
     * maintain. Prices and years are rounded to whole numbers; for example, a slider value of
     * 12345.6 becomes 12346. Disabling delivery does not untick its box, so its checked state is
     * still copied.
     */
    private  fun createFilterBody() {
        filterBodyLong.available_only = requireView().findViewById<CheckBox>(R.id.checkBoxAvCars).isChecked
        filterBodyLong.delivery_option_long_term = requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked
        filterBodyLong.automatic = requireView().findViewById<CheckBox>(R.id.checkBoxAutomatic).isChecked
        filterBodyLong.manual = requireView().findViewById<CheckBox>(R.id.checkBoxManual).isChecked
        filterBodyLong.air_conditioning = requireView().findViewById<CheckBox>(R.id.checkBoxAirCo).isChecked
        filterBodyLong.audio_input = requireView().findViewById<CheckBox>(R.id.checkBoxAudio).isChecked
        filterBodyLong.cd_player = requireView().findViewById<CheckBox>(R.id.checkBoxcdPlayer).isChecked
        filterBodyLong.cruise_control = requireView().findViewById<CheckBox>(R.id.checkBoxcrusCont).isChecked
        filterBodyLong.power_steeling = requireView().findViewById<CheckBox>(R.id.checkBoxpowerSteering).isChecked
        filterBodyLong.roof_box = requireView().findViewById<CheckBox>(R.id.checkroofBox).isChecked
        filterBodyLong.gps =     requireView().findViewById<CheckBox>(R.id.checkBoxgps).isChecked
        filterBodyLong.baby_seat = requireView().findViewById<CheckBox>(R.id.checkBoxbabys).isChecked
        // The two driver flags are always written as opposites, both here and in the activity's
        // body, so exactly one of them is true after apply.
        if (selectDrive == 0) {
            filterBodyLong.long_term_without_driver = true
            (activity as MainFriendyActivity).filterLongTermBody.long_term_without_driver = true
            (activity as MainFriendyActivity).filterLongTermBody.long_term_with_driver = false
            filterBodyLong.long_term_with_driver = false
        } else {
            filterBodyLong.long_term_with_driver =
                true
            (activity as MainFriendyActivity).filterLongTermBody.long_term_with_driver = true
            (activity as MainFriendyActivity).filterLongTermBody.long_term_without_driver = false
            filterBodyLong.long_term_without_driver = false
        }

        filterBodyLong.seats_number = selectedSeat
        filterBodyLong.type = selectedCartype
        filterBodyLong.manufacture = selectedMake
        filterBodyLong.model = selectedModel
        filterBodyLong.color = selectedColor
        filterBodyLong.price_start = minSeekPriceBar.roundToInt()
        filterBodyLong.price_end = maxSeekPriceBar.roundToInt()
        filterBodyLong.registeration_year_end = maxSeekyearBar.roundToInt()
        filterBodyLong.registeration_year_start = minSeekyearBar.roundToInt()
    }
    /**
     * Copies the same choices into the activity's shared body, reading the widgets again rather
     * than copying filterBodyLong. The sort order is already pushed by the spinner listener, and
     * the driver flags by createFilterBody.
     */
    private fun saveFilterBodyToGlobalFilterLongBodyMainFriendy() {
        (activity as MainFriendyActivity).filterLongTermBody.available_only = requireView().findViewById<CheckBox>(R.id.checkBoxAvCars).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.cruise_control = requireView().findViewById<CheckBox>(R.id.checkBoxcrusCont).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.power_steeling = requireView().findViewById<CheckBox>(R.id.checkBoxpowerSteering).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.roof_box = requireView().findViewById<CheckBox>(R.id.checkroofBox).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.gps =     requireView().findViewById<CheckBox>(R.id.checkBoxgps).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.baby_seat = requireView().findViewById<CheckBox>(R.id.checkBoxbabys).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.delivery_option_long_term = requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.automatic = requireView().findViewById<CheckBox>(R.id.checkBoxAutomatic).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.manual = requireView().findViewById<CheckBox>(R.id.checkBoxManual).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.air_conditioning = requireView().findViewById<CheckBox>(R.id.checkBoxAirCo).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.audio_input = requireView().findViewById<CheckBox>(R.id.checkBoxAudio).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.cd_player = requireView().findViewById<CheckBox>(R.id.checkBoxcdPlayer).isChecked
        (activity as MainFriendyActivity).filterLongTermBody.seats_number = selectedSeat
        (activity as MainFriendyActivity).filterLongTermBody.type = selectedCartype
        (activity as MainFriendyActivity).filterLongTermBody.manufacture = selectedMake
        (activity as MainFriendyActivity).filterLongTermBody.model = selectedModel
        (activity as MainFriendyActivity).filterLongTermBody.color = selectedColor
        (activity as MainFriendyActivity).filterLongTermBody.price_start = minSeekPriceBar.roundToInt()
        (activity as MainFriendyActivity).filterLongTermBody.price_end = maxSeekPriceBar.roundToInt()
        (activity as MainFriendyActivity).filterLongTermBody.registeration_year_end = maxSeekyearBar.roundToInt()
        (activity as MainFriendyActivity).filterLongTermBody.registeration_year_start = minSeekyearBar.roundToInt()
    }

    //intitName the price range
    private fun setPriceRange() {
        // Bounds of 5000 to 50000 match the price defaults in the fields and in resetSting.
        requireView().findViewById<SeekBarRangedView>(R.id.price_RangeSeekBarView).setRounded(true)
        requireView().findViewById<SeekBarRangedView>(R.id.price_RangeSeekBarView).maxValue = 50000f
        requireView().findViewById<SeekBarRangedView>(R.id.price_RangeSeekBarView).minValue = 5000f

        // Both the final and the in-progress callbacks go through updateLayout, so the labels and
        // stored bounds follow the thumbs while dragging.
        requireView().findViewById<SeekBarRangedView>(R.id.price_RangeSeekBarView).setOnSeekBarRangedChangeListener(object : SeekBarRangedView.OnSeekBarRangedChangeListener {
            override fun onChanged(seekBar: SeekBarRangedView?, minValue: Float, maxValue: Float) {
                updateLayout(minValue, maxValue)
            }

            override fun onChanging(seekBar: SeekBarRangedView?, minValue: Float, maxValue: Float) {
                updateLayout(minValue, maxValue)
            }

            // "%2.0f" prints the value with no decimals, so 12000.4 is shown as "12000" followed
            // by the currency text from getCurrency.
            private fun updateLayout(minValue: Float, maxValue: Float) {
                val currency = getCurrency(this@FilterLongTermFragment)
                requireView().findViewById<TextView>(R.id.price_min_TextView).text = java.lang.String.format(Locale.getDefault(), "%2.0f $currency", minValue)
                requireView().findViewById<TextView>(R.id.price_max_TextView).text = java.lang.String.format(Locale.getDefault(), "%2.0f $currency", maxValue)
                // These assignments are the only way a user's price choice reaches
                // createFilterBody.
                minSeekPriceBar = minValue
                maxSeekPriceBar = maxValue
            }
        })
    }
    //intiName the year range with the min and max year
    private fun setYearRange() {
        // The year bounds come from getMinMaxYear, the same source as the field defaults and
        // resetSting. The lower thumb starts at the minimum year.
        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).setRounded(true)
        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).maxValue = getMinMaxYear("Max").toFloat()
        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).minValue = getMinMaxYear("Min").toFloat()
        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).setSelectedMinValue(getMinMaxYear("Min").toFloat())

        requireView().findViewById<SeekBarRangedView>(R.id.year_model_RangeSeekBarView).setOnSeekBarRangedChangeListener(object : SeekBarRangedView.OnSeekBarRangedChangeListener {
            override fun onChanged(seekBar: SeekBarRangedView?, minValue: Float, maxValue: Float) {
                updateLayout(minValue, maxValue)
            }

            override fun onChanging(seekBar: SeekBarRangedView?, minValue: Float, maxValue: Float) {
                updateLayout(minValue, maxValue)
            }

            // "%4.0f" drops the fraction, so 2015.0 is shown as "2015". The rounded floats are
            // stored for createFilterBody.
            private fun updateLayout(minValue: Float, maxValue: Float) {
                requireView().findViewById<TextView>(R.id.year_seekbar_c_min_TextView).text = java.lang.String.format(Locale.getDefault(), "%4.0f", minValue)
                requireView().findViewById<TextView>(R.id.year_seekbar_c_max_TextView).text = java.lang.String.format(Locale.getDefault(), "%4.0f", maxValue)
                minSeekyearBar = minValue
                maxSeekyearBar = maxValue
            }
        })
    }
    //get all model of make based on the save id of  make
    private  fun  getManfactureModelsById () : Manufacture? {
        // Returns null when no make carries selectedMake, which includes the -1 "no make" case and
        // an empty list.
        return ManufacturesList.find { it.id == selectedMake }
    }
    //show the model dialog list and store the selected model id and name based on it
    private fun showModelsDialog() {
        // Lists chooseModelsList, so the caller must load the chosen make's models first, as
        // onClick does. Picking an item stores its model id and title.
        SimpleSearchDialogCompat(activity, resources.getString(R.string.selectModel),
            getString(R.string.searchModel), null,
            chooseModelsList.createModelSampleDataFilter(),
            SearchResultListener<ModelSearchModel> { dialog, item, position ->
                requireView().findViewById<TextView>(R.id.modelTv).text = item.title
                selectedModel = item.mIdModel
                dialog.dismiss()
                setModel = true
            }).show()
    }
    //show the make dialog list and store the selected make id and name based on it
    private fun showMakesDialog() {
        // Changing the make affects the model. The entry with id -1 writes its own title into the
        // model label and sets the model to -1. A different real make resets the model to "Model"
        // and -1. Re-picking the current make keeps the model.
        SimpleSearchDialogCompat(activity, resources.getString(R.string.selectManfacture),
            getString(R.string.searchMake), null,
            ManufacturesList.createSampleDataFilter(),
            SearchResultListener<MakeSearchModel> { dialog, item, position ->
                if (item.mIdMake == -1) {
                    requireView().findViewById<TextView>(R.id.modelTv).text = item.title
                    selectedModel = item.mIdMake
                } else if (item.mIdMake != selectedMake) {
                    requireView().findViewById<TextView>(R.id.modelTv).text = "Model"
                    selectedModel = -1
                }
                requireView().findViewById<TextView>(R.id.makeTv).text = item.title
                selectedMake = item.mIdMake
                dialog.dismiss()
                setMake = true
            }).show()
    }
    //toggle the drive state
    private  fun changeWithDriverBackClick() {
            // Marks the with-driver tab active and the other inactive. It then records mode 1 and
            // disables the delivery option, which the toolbar tab, loadPreviousFilter and
            // resetSting all rely on.
            requireView().findViewById<TextView>(R.id.toolbarNavigation_with_drive_btn).background = ContextCompat.getDrawable(context!!, R.drawable.border_left_active)
            requireView().findViewById<TextView>(R.id.toolbarNavigation_with_drive_btn).setTextColor(ContextCompat.getColor(context!!, R.color.white))
            requireView().findViewById<TextView>(R.id.toolbarNavigation_without_drive_btn).background = ContextCompat.getDrawable(context!!, R.drawable.border_right_inactive)
            requireView().findViewById<TextView>(R.id.toolbarNavigation_without_drive_btn).setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))

            selectDrive = 1
            setCarDeliverEnabled(false)
    }
    /**
     * The counterpart of changeWithDriverBackClick: mode 0, with the delivery option enabled
     * again.
     */
    private  fun changeWithoutDriverBackClick() {
            requireView().findViewById<TextView>(R.id.toolbarNavigation_without_drive_btn).background = ContextCompat.getDrawable(context!!, R.drawable.border_right_active)
            requireView().findViewById<TextView>(R.id.toolbarNavigation_without_drive_btn).setTextColor(ContextCompat.getColor(context!!, R.color.white))
            requireView().findViewById<TextView>(R.id.toolbarNavigation_with_drive_btn).background = ContextCompat.getDrawable(context!!, R.drawable.border_left_inactive)
            requireView().findViewById<TextView>(R.id.toolbarNavigation_with_drive_btn).setTextColor(ContextCompat.getColor(context!!, R.color.colorPrimary))
            selectDrive = 0
            setCarDeliverEnabled(true)
    }

    /**
     * Swaps the delivery checkbox's icon, text color and button drawable between normal and light
     * versions. The blur overlay is shown exactly when the option is disabled.
     */
    private fun setCarDeliverEnabled(state: Boolean) {
        if (state) {
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context!!, R.drawable.ic_deliver_ico), null)
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).setTextColor(ContextCompat.getColor(context!!, R.color.grey3))
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).buttonDrawable = ContextCompat.getDrawable(context!!, R.drawable.selector_check_filter_car)

        } else {
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context!!, R.drawable.ic_deliver_ico_light), null)
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).setTextColor(ContextCompat.getColor(context!!, R.color.greylight))
            requireView().findViewById<CheckBox>(R.id.checkBoxDeliverCars).buttonDrawable = ContextCompat.getDrawable(context!!, R.drawable.selector_check_filter_car_disabled)
        }
        if (!state) {
            requireView().findViewById<RelativeLayout>(R.id.blurRl).toggleVisibility(true)
        } else {
            requireView().findViewById<RelativeLayout>(R.id.blurRl).toggleVisibility(false)
        }
        // Sets isEnabled = state through deepForEach on deliverRl. The checkbox's checked state is
        // left as it is.
        requireView().findViewById<RelativeLayout>(R.id.deliverRl).deepForEach {
            isEnabled = state
        }
    }
    /**
     * Both view models come from ViewModelProvider(this), so they are scoped to this fragment. The
     * four requests are started before the observers attach; LiveData then delivers the latest
     * value to each observer once it is active.
     */
    private fun observeViewModel() {

        /**
         * VeiwModel objects initialisation
         */
        filterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
        // update ViewModel objet with app common viewModel MakeCarViewModel
        viewModelmakeCar = ViewModelProvider(this).get(MakeCarViewModel::class.java)
        // call makeCar api request
        viewModelmakeCar.getMakeCar()

        /**
         * Apis requests
         */
        filterViewModel.getCarTypes()
        filterViewModel.getCarColors()

        /**
         * Consume the api requests
         */
        viewLifecycleOwner.let {
            // Observed with the view lifecycle as owner, so these observers are removed when this
            // fragment's view is destroyed.
            viewModelmakeCar.makeCarResponse.observe(it, makeObserver)
            filterViewModel.carTypeResponse.observe(it, carTypesObserver)
            filterViewModel.carColorsResponse.observe(it, carColorsObserver)
            filterViewModel.error.observe(it, errorObserver)
            filterViewModel.isLoading().observe(it, loadingObserver)
        }
    }
    /**
     * Observers are kept as fields so the same instances are registered with the view lifecycle
     * owner.
     */
    private val makeObserver = Observer<List<Manufacture>> { getMkeCar(it) }
    private val loadingObserver = Observer<Boolean> {
        requireView().findViewById<ProgressBar>(R.id.progress)?.toggleVisibility(it)
    }
    private val errorObserver = Observer<Throwable> { showMessage(it) }
    /**
     * The list is cleared and refilled in place because it is the same instance handed to the
     * adapter. An "All Types" entry with id -1 is always put first, which resetSting relies on
     * when it clicks position 0.
     */
    private val carTypesObserver = Observer<List<CarType>> {
        if (it != null) {
            carTypesList.clear()
            carTypesList.add(CarType(type = "All Types", id = -1))
            carTypesList.addAll(it)
            mAdapterCarTypes.notifyDataSetChanged()
        }
    }
    /**
     * Same pattern as the type list: the shared list is refilled in place, with an "Any" color
     * entry of id -1 first.
     */
    private val carColorsObserver = Observer<List<ColorCar>> {
        if (it != null) {
            carColorsList.clear()
            carColorsList.add(ColorCar(color = "Any", id = -1))
            carColorsList.addAll(it)
            mAdapterColors.notifyDataSetChanged()
        }
    }
    //save the manfactures list to shared preference and load it to the manfature array list
    private fun getMkeCar(manfactureList : List<Manufacture>?) {
        // Stores the make list in preferences under "ManufacturesList", or an empty list when
        // null. That lets findManfacture resolve saved ids before the next response arrives.
        getPref().edit {
            saveArraysToSharedPrefs(this, manfactureList ?: ArrayList(), "ManufacturesList")
        }
        this.ManufacturesList = manfactureList  as ArrayList<Manufacture>
    }
    //show error message
    private fun showMessage(error: Throwable) {
        // Request errors show their message in a snackbar and are dropped when the message is
        // empty. Every other error goes to handleException.
        if (error is RequestErrorException) {
            if (!error.message.isNullOrEmpty()) {
                view?.showSnackbar(error.message.toString(), R.color.grend)
            }
        } else {
            handleException(this, error)
        }
    }
    /**
     * Both adapters are created in setupRecyclerView. They must exist before any type or color
     * response is observed.
     */
    private lateinit var mAdapterColors: CarColorsRecyclerAdapter
    private lateinit var mAdapterCarTypes: CarTypeRecyclerAdapter

    /**
     * Called by the color adapter; the "Any" entry reports -1.
     */
    override fun onPickClicked(colorCar: ColorCar) {
        selectedColor = colorCar.id
    }
    /**
     * Called by the type adapter; the "All Types" entry reports -1.
     */
    override fun onPickClicked(carType: CarType) {
        selectedCartype = carType.id
    }
    /**
     * Builds the local body, then copies the choices into the activity's body, flags the apply and
     * pops back. Popping destroys the view, so onDestroyView runs with fromApply already true.
     */
    fun applyClick() {
        createFilterBody()
        saveFilterBodyToGlobalFilterLongBodyMainFriendy()
        fromApply = true
        Navigation.findNavController(view!!).popBackStack()

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Reloads the activity's search, after the activity's body has been updated, only when the
        // view is being destroyed because of an apply.
        if (fromApply) {
            (activity as MainFriendyActivity).reloadSearchFilterCars()
        }
    }

    /**
     * Both lists scroll horizontally and share the fragment's carTypesList and carColorsList, so
     * the observers' in-place updates show up after notifyDataSetChanged. Nothing is set up when
     * context is null.
     */
    private  fun setupRecyclerView() {
        if (context != null) {
            mAdapterCarTypes = CarTypeRecyclerAdapter("long",carTypesList, context!!, this)
            requireView().findViewById<RecyclerView>(R.id.recyleCarType).layoutManager = LinearLayoutManager(context)
            (requireView().findViewById<RecyclerView>(R.id.recyleCarType).layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
            requireView().findViewById<RecyclerView>(R.id.recyleCarType).adapter = mAdapterCarTypes
            requireView().findViewById<RecyclerView>(R.id.recyleCarType).setHasFixedSize(true)

            mAdapterColors = CarColorsRecyclerAdapter("long",carColorsList, context!!, this)
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).layoutManager = LinearLayoutManager(context)
            (requireView().findViewById<RecyclerView>(R.id.recyleCarColor).layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).adapter = mAdapterColors
            requireView().findViewById<RecyclerView>(R.id.recyleCarColor).setHasFixedSize(true)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {

            R.id.makeLay, R.id.makeTv -> {
                showMakesDialog()
            }
            R.id.modelLay,R.id.modelTv -> {
                // A model can only be picked once a real make is chosen. The make's models are
                // loaded into chooseModelsList just before the dialog opens; otherwise a toast
                // asks for a make first.
                if (setMake  && selectedMake != -1) {
                    chooseModelsList = getManfactureModelsById()?.models  as ArrayList<Model>
                    showModelsDialog()
                } else {
                    showShortToast(activity!!, getString(R.string.choose_make))
                }
        }
     }
    }
}
