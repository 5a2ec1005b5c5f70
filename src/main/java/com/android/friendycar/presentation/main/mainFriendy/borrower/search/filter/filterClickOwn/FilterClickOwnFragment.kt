/*
 * Drives a car-search filter screen whose state lives in a FilterClickOwnBody read from shared
 * preferences in onCreate and replayed into the controls once the views exist. onActivityCreated
 * wires listeners, sets the range bars, creates the list adapters, starts the view model requests
 * and then restores the saved choices. While the user edits, choices sit in the selected* fields
 * and the seek-bar floats rather than in the body. Apply copies them into filterBody and into the
 * host MainFriendyActivity's filterClickOwnBody, pops back, and onDestroyView then asks the
 * activity to reload. The host must be MainFriendyActivity, since the code casts to it, and a
 * model can be picked only after a make.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filterClickOwn

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.common.saveArraysToSharedPrefs
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.MakeSearchModel
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.ModelSearchModel
import com.android.friendycar.databinding.FragmentFilterClickownBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.createModelSampleDataFilter
import com.android.friendycar.domain.common.createSampleDataFilter
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getMinMaxYear
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.returnSavedManfactures
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterClickOwnBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterCarCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.FilterViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.adapter.CarColorsRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.adapter.CarTypeRecyclerAdapter
import com.android.friendycar.presentation.main.welcome.MakeCarViewModel
import com.github.guilhe.views.SeekBarRangedView
import com.goda.searchdialog.SimpleSearchDialogCompat
import com.goda.searchdialog.core.BaseSearchDialogCompat
import com.google.gson.GsonBuilder
import java.util.Locale
import kotlin.math.roundToInt

class FilterClickOwnFragment : Fragment(), FilterCarCallback, View.OnClickListener {

    /**
     * Set in onCreateView and never cleared; every method that touches views goes through it, so
     * none may run before onCreateView.
     */
    lateinit var _binding: FragmentFilterClickownBinding
    private lateinit var mAdapterCarTypes: CarTypeRecyclerAdapter
    private lateinit var mAdapterColors: CarColorsRecyclerAdapter
    private lateinit var viewModelmakeCar: MakeCarViewModel

    /**
     * For these three fields -1 means no restriction: seat spinner position 0 maps to -1, and the
     * leading "All Types" and "Any" list entries carry id -1.
     */
    private var selectedCartype: Int = -1
    private var selectedColor: Int = -1
    private var selectedSeat: Int = -1
    /**
     * The year bounds start at the full range from getMinMaxYear and follow the year bar's thumbs
     * through its listener; createFilterBody rounds them to whole years.
     */
    var maxSeekyearBar: Float = getMinMaxYear("Max").toFloat()
    var minSeekyearBar: Float = getMinMaxYear("Min").toFloat()
    /**
     * Price thumbs start at the bar's own bounds of 4000 and 50000, the same values setPriceRange
     * and resetSting use.
     */
    private var maxSeekPriceBar = 50000F
    private var minSeekPriceBar = 4000F

    private var carColorsList: ArrayList<ColorCar> = arrayListOf()
    private var carTypesList: ArrayList<CarType> = arrayListOf()
    private lateinit var filterViewModel: FilterViewModel


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentFilterClickownBinding.inflate(inflater, container, false)

        return _binding.root
    }

    init {
        // Keeps this instance, and so filterBody and the selected* fields, when the activity is
        // recreated for a configuration change.
        retainInstance = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved JSON, getString returns null and Gson returns null for a null string, so
        // the elvis default applies: every id filter at -1, country 0 and rent_option_id 13.
        val json = getPref().getString("KEY_FILTER_ALLBODY_CLICK", null)
        val gson = GsonBuilder().create()
        filterBody = gson.fromJson(json, FilterClickOwnBody::class.java)
            ?: FilterClickOwnBody(seats_number = -1, country = 0, rent_option_id = 13, itemsPerPage = 0,
                page = 0, type = -1, manufacture = -1, model = -1, color = -1)


    }

    /**
     * Restores the body into the controls. Checkboxes are only ever set to true here; a false flag
     * leaves the box as it is.
     */
    private fun loadPreviousFilter() {
        with(_binding){
            if (filterBody.air_conditioning)
                checkBoxAirCo.isChecked = true
            if (filterBody.automatic)
                checkBoxAutomatic.isChecked = true
            if (filterBody.manual)
                checkBoxManual.isChecked = true
            if (filterBody.audio_input)
                checkBoxAudio.isChecked = true
            if (filterBody.cd_player)
                checkBoxcdPlayer.isChecked = true
            if (filterBody.gps)
                checkBoxgps.isChecked = true
            if (filterBody.cruise_control)
                checkBoxcrusCont.isChecked = true
            if (filterBody.power_steeling)
                checkBoxpowerSteering.isChecked = true
            if (filterBody.roof_box)
                checkroofBox.isChecked = true
            if (filterBody.baby_seat)
                checkBoxbabys.isChecked = true
            // Seat mapping: -1 selects position 0, "All"; any other non-zero n selects position
            // n-1, so 4 selects position 3. A value of 0 changes nothing. In the else branch
            // selectedSeat is left for the spinner listener to set.
            if (filterBody.seats_number == -1) {
                spinnerSeat.setSelection(0)
                seatTv.text = getString(R.string.all)
                selectedSeat = -1
            } else if (filterBody.seats_number != 0) {
                seatTv.text = "${filterBody.seats_number} Seats"
                spinnerSeat.setSelection(filterBody.seats_number - 1)
            }
            // Same mapping as the sort spinner listener, read in reverse; any other
            // order_by/order_direction pair leaves the spinner unchanged.
            if (filterBody.order_by == "total" && filterBody.order_direction == "ASC") {
                spinnerSortBy.setSelection(0)
            }else if (filterBody.order_by == "total" && filterBody.order_direction == "DESC") {
                spinnerSortBy.setSelection(1)
            }else if (filterBody.order_by == "rates" && filterBody.order_direction == "DESC") {
                spinnerSortBy.setSelection(2)
            }
            priceRangeSeekBarView.setSelectedMinValue(filterBody.price_start.toFloat())
            priceRangeSeekBarView.setSelectedMaxValue(filterBody.price_end.toFloat())
            yearModelRangeSeekBarView.setSelectedMaxValue(filterBody.registeration_year_end.toFloat())
            yearModelRangeSeekBarView.setSelectedMinValue(filterBody.registeration_year_start.toFloat())
            // Runs 300 ms later on the main thread. findManfacture falls back to the manufacturer
            // list saved in preferences when the in-memory list is still empty. Labels fall back
            // to "Make" and "Model" when an id is not found.
            Handler().postDelayed({
                selectedMake=filterBody.manufacture
                selectedModel=filterBody.model
                this@FilterClickOwnFragment.selectedCartype = filterBody.type
                this@FilterClickOwnFragment.selectedColor = filterBody.color
                if (selectedMake != -1) {
                    makeTv.text = findManfacture()?:"Make"
                    // setMake opens the model picker in onClick, so a restored make lets the user
                    // choose a model without picking the make again.
                    setMake=true
                }
                // The model is resolved only when a make is also set, because the model list comes
                // from that manufacturer.
                if (selectedModel != -1&& selectedMake!=-1) {
                    modelTv.text = findMModel()?:"Model"
                }
            },300)
        }

    }
    /**
     * Looks up the manufacturer for selectedMake, copies its models into chooseModelsList so the
     * model dialog can show them, then returns the name of the model whose id equals
     * filterBody.model. Returns null when the manufacturer has no models or no model matches.
     */
    private fun findMModel(): String? {
        val modelList= getManfactureModelsById()?.models
        if (modelList.isNullOrEmpty()) return null
        else chooseModelsList=getManfactureModelsById()?.models as ArrayList<Model>
        val model:Model?=chooseModelsList.firstOrNull { it.id==filterBody.model }
        return model?.model
    }

    /**
     * Loads the manufacturer list from preferences only when the in-memory list is empty. It
     * returns the name of the entry with id filterBody.manufacture, or null when none matches.
     */
    private fun findManfacture(): String? {
        if (ManufacturesList.isEmpty())        ManufacturesList = returnSavedManfactures(this) as ArrayList<Manufacture>
        val manfacture:Manufacture=ManufacturesList.firstOrNull { it.id==filterBody.manufacture } ?:return null
        return manfacture.manufacture
    }

    /**
     * Order matters. setupRecyclerView must create the adapters before observeViewModel attaches
     * observers that call notifyDataSetChanged on them, and loadPreviousFilter runs last so the
     * spinner listeners and bar bounds exist before saved values go in.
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

    private fun setListenerViews() {
        with(_binding) {
            resetBtn.setOnClickListener { resetSting() }
            // Make and model views share this fragment's onClick, which tells them apart by view
            // id.
            makeLay.setOnClickListener(this@FilterClickOwnFragment)
            makeTv.setOnClickListener(this@FilterClickOwnFragment)
            modelLay.setOnClickListener(this@FilterClickOwnFragment)
            modelTv.setOnClickListener(this@FilterClickOwnFragment)
            applyBtn.setOnClickListener { applyClick() }
            spinnerSortBy.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Writes the sort choice straight into the activity's body as soon as it
                    // changes, so it reaches the activity even when the user leaves with back
                    // instead of Apply.
                    if (position != -1) {
                        when (position) {
                            0 -> {
                                filterBody.order_by ="total"
                                filterBody.order_direction = "ASC"
                            }
                            1 -> {
                                filterBody.order_by ="total"
                                filterBody.order_direction ="DESC"
                            }
                            2 -> {
                                filterBody.order_by ="rates"
                                filterBody.order_direction = "DESC"
                            }
                        }
                        (activity as MainFriendyActivity).filterClickOwnBody.order_by = filterBody.order_by
                        (activity as MainFriendyActivity).filterClickOwnBody.order_direction = filterBody.order_direction
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            spinnerSeat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position 0 means all seats (-1). Later items are parsed as integers, so the
                    // item "5" gives selectedSeat 5 and the label "5 Seats". Every item after
                    // position 0 must therefore be an integer string.
                    if (position !=-1){
                        if (position ==0) {
                            (view as? TextView)?.text = getString(R.string.all)
                            selectedSeat = -1
                        } else {
                            selectedSeat =
                                spinnerSeat.getItemAtPosition(position).toString()
                                    .toInt()
                            (view as? TextView)?.text =
                                (spinnerSeat.getItemAtPosition(position) as String) + " Seats"
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }

    }

    /**
     * Puts every control back to its default, clears the selections and applies the result.
     * Because applyClick pops the screen, a reset also leaves the screen.
     */
    private fun resetSting(){
        with(_binding){
            spinnerSortBy.setSelection(0)
            priceRangeSeekBarView.setSelectedMaxValue(50000F)
            priceRangeSeekBarView.setSelectedMinValue(4000F)
            yearModelRangeSeekBarView.setSelectedMaxValue(getMinMaxYear("Max").toFloat())
            yearModelRangeSeekBarView.setSelectedMinValue(getMinMaxYear("Min").toFloat())
            checkBoxAutomatic.isChecked = false
            checkBoxManual.isChecked = false
            spinnerSeat.setSelection(0)
            checkBoxAirCo.isChecked = false
            checkBoxAudio.isChecked = false
            checkBoxcdPlayer.isChecked = false
            checkBoxcrusCont.isChecked = false
            checkBoxpowerSteering.isChecked = false
            checkroofBox.isChecked = false
            checkBoxgps.isChecked = false
            checkBoxbabys.isChecked = false
            selectedCartype=-1
            // Writes 0 to the preference keys "typeClickPosition" and "colorClickPosition",
            // matching the click on adapter position 0 below.
            with(getPref().edit()){
                put(0, "typeClickPosition")
                apply()
            }
            with(getPref().edit()){
                put(0, "colorClickPosition")
                apply()
            }
            selectedSeat=-1
            selectedColor=-1
            selectedMake=-1
            selectedModel=-1
            // Clicks the leading "Any" and "All Types" rows. findViewHolderForAdapterPosition
            // returns null when that row is not laid out, and the click is then skipped.
            recyleCarColor.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            recyleCarType.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            makeTv.text = "Make"
            modelTv.text = "Model"
            // Applies after 100 ms on the main thread rather than at once.
            Handler().postDelayed({
                applyClick()
            },100)
        }
    }

    /**
     * Read in onDestroyView; only applyClick sets it.
     */
    private var fromApply:Boolean = false
    private var selectedMake = -1
    private var selectedModel = -1
    /**
     * Gates the model picker in onClick. Set by the make dialog and by loadPreviousFilter.
     */
    private var setMake=false
    private var setModel=false
    /**
     * Filled by the make observer, or from preferences in findManfacture; getManfactureModelsById
     * searches it.
     */
    private var ManufacturesList = arrayListOf<Manufacture>()
    private var chooseModelsList = arrayListOf<Model>()
    /**
     * Replaced in onCreate by the saved or default body before any view code reads it.
     */
    var filterBody = FilterClickOwnBody()

    /**
     * Copies control state into filterBody. Range floats are rounded, so a price of 4000.4 becomes
     * 4000 and a year of 2012.6 becomes 2013.
     */
    private fun createFilterBody() {
        with(_binding) {
            filterBody.automatic=checkBoxAutomatic.isChecked
            filterBody.manual=checkBoxManual.isChecked
            filterBody.air_conditioning=checkBoxAirCo.isChecked
            filterBody.audio_input=checkBoxAudio.isChecked
            filterBody.cd_player=checkBoxcdPlayer.isChecked
            filterBody.cruise_control=checkBoxcrusCont.isChecked
            filterBody.power_steeling=checkBoxpowerSteering.isChecked
            filterBody.roof_box=checkroofBox.isChecked
            filterBody.gps=checkBoxgps.isChecked
            filterBody.baby_seat=checkBoxbabys.isChecked
            filterBody.seats_number =selectedSeat
            filterBody.type =selectedCartype
            filterBody.manufacture =selectedMake
            filterBody.model=selectedModel
            filterBody.color=selectedColor
            filterBody.price_start=minSeekPriceBar.roundToInt()
            filterBody.price_end=maxSeekPriceBar.roundToInt()
            filterBody.registeration_year_end=maxSeekyearBar.roundToInt()
            filterBody.registeration_year_start=minSeekyearBar.roundToInt()
        }
    }

    /**
     * Writes the same values as createFilterBody into the activity's body. The sort order is not
     * set here, because the sort spinner listener already writes it.
     */
    private fun saveFilterBodyToGlobalFilterBodyMainFriendy() {
        with(_binding) {
            (activity as MainFriendyActivity).filterClickOwnBody.cruise_control = checkBoxcrusCont.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.power_steeling = checkBoxpowerSteering.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.roof_box = checkroofBox.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.gps = checkBoxgps.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.baby_seat = checkBoxbabys.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.automatic = checkBoxAutomatic.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.manual = checkBoxManual.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.air_conditioning = checkBoxAirCo.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.audio_input = checkBoxAudio.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.cd_player = checkBoxcdPlayer.isChecked
            (activity as MainFriendyActivity).filterClickOwnBody.seats_number = selectedSeat
            (activity as MainFriendyActivity).filterClickOwnBody.type = selectedCartype
            (activity as MainFriendyActivity).filterClickOwnBody.manufacture = selectedMake
            (activity as MainFriendyActivity).filterClickOwnBody.model = selectedModel
            (activity as MainFriendyActivity).filterClickOwnBody.color = selectedColor
            (activity as MainFriendyActivity).filterClickOwnBody.price_start = minSeekPriceBar.roundToInt()
            (activity as MainFriendyActivity).filterClickOwnBody.price_end = maxSeekPriceBar.roundToInt()
            (activity as MainFriendyActivity).filterClickOwnBody.registeration_year_end = maxSeekyearBar.roundToInt()
            (activity as MainFriendyActivity).filterClickOwnBody.registeration_year_start = minSeekyearBar.roundToInt()
        }
    }

    /**
     * The price bar spans 4000 to 50000. Both the dragging and the final callbacks refresh the
     * labels and the price fields, so the fields match the last thumb position even mid-drag.
     */
    private fun setPriceRange() {
        with(_binding) {
            priceRangeSeekBarView.isRounded = true
            priceRangeSeekBarView.maxValue = 50000F
            priceRangeSeekBarView.minValue = 4000F

            priceRangeSeekBarView.setOnSeekBarRangedChangeListener(object :
                SeekBarRangedView.OnSeekBarRangedChangeListener {
                override fun onChanged(seekBarRangedView: SeekBarRangedView, minValue: Float, maxValue: Float) {
                    updateLayout(minValue, maxValue)
                }

                override fun onChanging(seekBarRangedView: SeekBarRangedView, minValue: Float, maxValue: Float) {
                    updateLayout(minValue, maxValue)
                }

                private fun updateLayout(minValue: Float, maxValue: Float) {
                    val currency= getCurrency(this@FilterClickOwnFragment)
                    // "%2.0f" prints no decimals with the default locale's digits, so 12345.6
                    // shows as "12346" followed by the currency from getCurrency.
                    priceMinTextView.text = String.format(Locale.getDefault(), "%2.0f $currency", minValue)
                    priceMaxTextView.text = String.format(Locale.getDefault(), "%2.0f $currency", maxValue)

                    minSeekPriceBar = minValue
                    maxSeekPriceBar = maxValue
                }
            })
        }
    }

    /**
     * The year bar spans getMinMaxYear("Min") to getMinMaxYear("Max"), and its minimum thumb
     * starts at the lower bound. Its listener keeps minSeekyearBar and maxSeekyearBar in step the
     * same way the price listener does.
     */
    private fun setYearRange() {
        with(_binding) {
            yearModelRangeSeekBarView.isRounded = true
            yearModelRangeSeekBarView.maxValue = getMinMaxYear("Max").toFloat()
            yearModelRangeSeekBarView.minValue = getMinMaxYear("Min").toFloat()
            yearModelRangeSeekBarView.selectedMinValue = getMinMaxYear("Min").toFloat()

            yearModelRangeSeekBarView.setOnSeekBarRangedChangeListener(object :
                SeekBarRangedView.OnSeekBarRangedChangeListener {
                override fun onChanged(seekBarRangedView: SeekBarRangedView, minValue: Float, maxValue: Float) {
                    updateLayout(minValue, maxValue)
                }

                override fun onChanging(seekBarRangedView: SeekBarRangedView, minValue: Float, maxValue: Float) {
                    updateLayout(minValue, maxValue)
                }

                private fun updateLayout(minValue: Float, maxValue: Float) {
                    yearSeekbarCMinTextView.text = String.format(Locale.getDefault(), "%4.0f", minValue)
                    yearSeekbarCMaxTextView.text = String.format(Locale.getDefault(), "%4.0f", maxValue)

                    minSeekyearBar = minValue
                    maxSeekyearBar = maxValue
                }
            })
        }
    }

    /**
     * Returns the first manufacturer whose id equals selectedMake, or null when there is none, for
     * example while selectedMake is -1.
     */
    private fun getManfactureModelsById(): Manufacture? {
        return ManufacturesList.firstOrNull { it->it.id == selectedMake }
    }

    // show models dialog method
    private fun showModelsDialog() {
        // Lists chooseModelsList, which onClick or findMModel fills from the chosen manufacturer.
        // Picking a model stores its id in selectedModel and closes the dialog.
        SimpleSearchDialogCompat(activity, resources.getString(R.string.selectModel), getString(R.string.searchModel),
            null, chooseModelsList.createModelSampleDataFilter(),
            { baseSearchDialogCompat: BaseSearchDialogCompat<*>, item: ModelSearchModel, position: Int ->
                _binding.modelTv.text = item.title
                selectedModel=item.mIdModel
                baseSearchDialogCompat.dismiss()
                setModel=true
            }).show()
    }

    // show makes dialog method
    private fun showMakesDialog() {

        // Choosing a make decides what happens to the model. An item with id -1 puts its own title
        // on the model label and sets selectedModel to -1. A different make clears the model back
        // to "Model" and -1. Picking the same make again keeps the model, so make 7 with model 42
        // stays at 42, while picking 9 clears it.
        SimpleSearchDialogCompat(activity, resources.getString(R.string.selectManfacture), getString(R.string.searchMake),
            null, ManufacturesList.createSampleDataFilter(),
            { baseSearchDialogCompat: BaseSearchDialogCompat<*>, item: MakeSearchModel, position: Int ->
                if (item.mIdMake == -1) {
                    _binding.modelTv.text = item.title
                    selectedModel = item.mIdMake
                } else if (item.mIdMake != selectedMake) {
                    _binding.modelTv.text = "Model"
                    selectedModel = -1
                }
                _binding.makeTv.text = item.title
                selectedMake = item.mIdMake
                baseSearchDialogCompat.dismiss()
                setMake=true
            }).show()
    }


    private fun observeViewModel() {
        // Both view models are scoped to this fragment, and the three requests start before the
        // observers attach.
        filterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
        viewModelmakeCar= ViewModelProvider(this).get(MakeCarViewModel::class.java)
        viewModelmakeCar.getMakeCar()
        filterViewModel.getCarTypes()
        filterViewModel.getCarColors()
        // Observers use the activity as lifecycle owner, so they stay registered until the
        // activity is destroyed.
        activity?.let {
            with(viewModelmakeCar) {
                makeCarResponse.observe(it, makeObserver)
            }
            with(filterViewModel) {
                carTypeResponse.observe(it, carTypesObserver)
                carColorsResponse.observe(it, carColorsObserver)
                error.observe(it, errorObserver)
                isLoading.observe(it, loadingObserver)
            }
        }
    }

    /**
     * Hands each manufacturer list to getMkeCar, which saves it and keeps it for the make dialog.
     */
    private val makeObserver = Observer<List<Manufacture>> {
        getMkeCar(it)
    }
    private val loadingObserver = Observer<Boolean> {
        // Shows or hides the progress view as the loading flag changes.
        toggleVisibility(_binding.progress, it)
    }

    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }





    /**
     * Rebuilds the list in place with "All Types" (id -1) first, so adapter position 0 always
     * means no type filter. A null list leaves the current list untouched.
     */
    private val carTypesObserver = Observer<List<CarType>> {
        it?.let {
            carTypesList.clear()
            carTypesList.add(CarType(id = -1, type = "All Types"))
            carTypesList.addAll(it)
            mAdapterCarTypes.notifyDataSetChanged()
        }
    }

    /**
     * Same in-place rebuild, with "Any" (id -1) as the first colour.
     */
    private val carColorsObserver = Observer<List<ColorCar>> {
        it?.let {
            carColorsList.clear()
            carColorsList.add(ColorCar(color = "Any", id = -1))
            carColorsList.addAll(it)
            mAdapterColors.notifyDataSetChanged()
        }
    }

    /**
     * Saves the list to preferences under "ManufacturesList", storing an empty list for null, and
     * then keeps it in memory as the make dialog's source.
     */
    private fun getMkeCar(manfactureList: List<Manufacture>?) {
        with(getPref().edit()) {
            saveArraysToSharedPrefs(manfactureList ?: arrayListOf(), "ManufacturesList")
                .also { apply() }
        }
        ManufacturesList = manfactureList as java.util.ArrayList<Manufacture>
    }


    /**
     * A RequestErrorException with a non-empty message shows a snackbar, and one with an empty
     * message shows nothing. Every other error goes to handleException.
     */
    private fun showMessage(error: Throwable) {
        if (error is RequestErrorException) {
            val mess = error.message
            if (!mess.isNullOrEmpty())
                view?.showSnackbar(error.message.toString(), R.color.grend)
        } else
            handleException(this, error)
    }

    /**
     * Called by the colour adapter; the "Any" entry passes id -1, which clears the colour filter.
     */
    override fun onPickClicked(colorCar: ColorCar) {
        selectedColor = colorCar.id
    }

    /**
     * Called by the type adapter; the "All Types" entry passes id -1.
     */
    override fun onPickClicked(carType: CarType) {
        selectedCartype = carType.id
    }

    /**
     * Builds both bodies before setting the flag and popping, so onDestroyView sees fromApply as
     * true and the activity already holds the new values.
     */
    fun applyClick() {
        createFilterBody()
        saveFilterBodyToGlobalFilterBodyMainFriendy()
        fromApply=true
        // popBackStack returns to the previous screen; onDestroyView then reloads it with the
        // activity's filterClickOwnBody.
        Navigation.findNavController(requireView()).popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The search is reloaded only when leaving through Apply, not on a plain back.
        if (fromApply) {
            (activity as MainFriendyActivity).reloadSearchFilterCars()
        }
    }

    /**
     * Adapters receive the same list objects that the observers clear and refill in place, which
     * is why notifyDataSetChanged alone refreshes them. Both lists scroll horizontally, and
     * nothing is built when the fragment has no context.
     */
    private fun setupRecyclerView() {
        with(_binding) {
            if (context != null) {
                mAdapterCarTypes = CarTypeRecyclerAdapter("click", carTypesList, requireContext(), this@FilterClickOwnFragment)
                recyleCarType.layoutManager = LinearLayoutManager(context)
                (recyleCarType.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.HORIZONTAL
                recyleCarType.adapter = mAdapterCarTypes
                recyleCarType.setHasFixedSize(true)

                mAdapterColors = CarColorsRecyclerAdapter("click", carColorsList, requireContext(), this@FilterClickOwnFragment)
                recyleCarColor.layoutManager = LinearLayoutManager(context)
                (recyleCarColor.layoutManager as LinearLayoutManager).orientation =
                    LinearLayoutManager.HORIZONTAL
                recyleCarColor.adapter = mAdapterColors
                recyleCarColor.setHasFixedSize(true)
            }
        }
    }

    /**
     * The model picker opens only after a make is chosen or restored and is not -1. Its list is
     * reloaded from that manufacturer on each open; otherwise a toast asks for a make.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            io.cordova.friendycar.R.id.makeLay, io.cordova.friendycar.R.id.makeTv -> showMakesDialog()
            io.cordova.friendycar.R.id.modelLay, io.cordova.friendycar.R.id.modelTv -> {
                if (setMake && selectedMake!=-1) {
                    chooseModelsList=getManfactureModelsById()?.models as ArrayList<Model>
                    showModelsDialog()
                }else
                    showShortToast(requireActivity(),getString(R.string.choose_make))
            }
        }
    }
}
