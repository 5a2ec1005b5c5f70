/*
 * Runs the short-term search filter screen: it restores the last saved filter from preferences and
 * lets the user choose the driver option, sort, seats, price and year ranges, features, type,
 * colour, make and model. Spinner and seek bar listeners keep the selected* fields and the range
 * floats current, and the adapters report type and colour picks through the FilterCarCallback
 * overloads. setupRecyclerView must run before observeViewModel, because the list observers notify
 * the adapters created there. A make must be chosen before the model dialog opens, and only
 * leaving through applyClick reloads the activity's search.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.filter.filtershort

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.CarType
import com.android.friendycar.data_layer.datamodel.ColorCar
import com.android.friendycar.data_layer.datamodel.FilterShortTermBody
import com.android.friendycar.data_layer.datamodel.MakeSearchModel
import com.android.friendycar.data_layer.datamodel.Manufacture
import com.android.friendycar.data_layer.datamodel.Model
import com.android.friendycar.data_layer.datamodel.ModelSearchModel
import com.android.friendycar.databinding.FragmentFilterBinding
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
 * The daily (short-term) filter, the counterpart of FilterLongTermFragment: Apply (the button or
 * the toolbar end text, through MainFriendyActivity) writes the choices into the activity's
 * filterShortTermBody and pops back; onDestroyView then reloads the search with it.
 */
class FilterFragment : Fragment(), FilterCarCallback, View.OnClickListener {

    private lateinit var binding: FragmentFilterBinding
    private lateinit var filterViewModel: FilterViewModel
    private lateinit var viewModelmakeCar: MakeCarViewModel
    private lateinit var mAdapterCarTypes: CarTypeRecyclerAdapter
    private lateinit var mAdapterColors: CarColorsRecyclerAdapter

    /**
     * Loaded from preferences in onCreate; the sort spinner writes order_by and order_direction
     * here, and createFilterBody copies only those two fields from it, taking the rest from the
     * views and the selected* fields.
     */
    private var filterBodyShort = FilterShortTermBody()
    /**
     * Set by applyClick just before the pop, then read in onDestroyView to decide whether the
     * search is reloaded.
     */
    private var fromApply = false
    // 0 without driver, 1 with driver
    private var selectDrive = 0
    /**
     * True once a make name is shown, from the dialog or from a restored filter; onClick opens the
     * model dialog only when it is set and selectedMake is not -1.
     */
    private var setMake = false
    /**
     * The selected* ids use -1 for no restriction (All Types, Any colour, All seats, every make
     * and model) and are copied into the body unchanged.
     */
    private var selectedCartype = -1
    private var selectedColor = -1
    private var selectedSeat = -1
    private var selectedMake = -1
    private var selectedModel = -1
    /**
     * The four range values start at the bounds the seek bars are given, so an untouched bar is
     * sent as its full range; the listeners overwrite them with each reported range.
     */
    private var maxSeekyearBar = getMinMaxYear("Max").toFloat()
    private var minSeekyearBar = getMinMaxYear("Min").toFloat()
    private var maxSeekPriceBar = 3000f
    private var minSeekPriceBar = 250f
    private val carColorsList = ArrayList<ColorCar>()
    private val carTypesList = ArrayList<CarType>()
    /**
     * Replaced by makeObserver when makes arrive, or filled from the saved makes by findManfacture
     * while it is still empty.
     */
    private var ManufacturesList = ArrayList<Manufacture>()
    /**
     * The models of the chosen make, refilled before the model dialog is shown.
     */
    private var chooseModelsList = ArrayList<Model>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The last applied filter, as MainFriendyActivity saved it; the defaults on a first run.
        filterBodyShort = GsonBuilder().create().fromJson(
            getPref().getString("KEY_FILTER_ALL_BODY_SHORT", null),
            FilterShortTermBody::class.java
        ) ?: FilterShortTermBody()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListenerViews()
        setPriceRange()
        setYearRange()
        setupRecyclerView()
        observeViewModel()
        // After the ranges and listeners, so restoring the values also updates their labels.
        loadPreviousFilter()
    }

    private fun setListenerViews() {
        with(binding) {
            resetBtn.setOnClickListener { resetSting() }
            applyBtn.setOnClickListener { applyClick() }
            makeLay.setOnClickListener(this@FilterFragment)
            makeTv.setOnClickListener(this@FilterFragment)
            modelLay.setOnClickListener(this@FilterFragment)
            modelTv.setOnClickListener(this@FilterFragment)
            toolbarNavigationWithDriveBtn.setOnClickListener { changeWithDriverBackClick() }
            toolbarNavigationWithoutDriveBtn.setOnClickListener { changeWithoutDriverBackClick() }
            // Positions 0 to 3 set the sort to total ASC, total DESC, distance ASC and rates DESC;
            // any other position leaves the previous sort in filterBodyShort untouched.
            spinnerSortBy.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    when (position) {
                        0 -> {
                            filterBodyShort.order_by = "total"
                            filterBodyShort.order_direction = "ASC"
                        }
                        1 -> {
                            filterBodyShort.order_by = "total"
                            filterBodyShort.order_direction = "DESC"
                        }
                        2 -> {
                            filterBodyShort.order_by = "distance"
                            filterBodyShort.order_direction = "ASC"
                        }
                        3 -> {
                            filterBodyShort.order_by = "rates"
                            filterBodyShort.order_direction = "DESC"
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
            spinnerSeat.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Position 0 is "All"; the others are seat counts.
                    if (position == 0) {
                        (view as? TextView)?.text = getString(R.string.all)
                        selectedSeat = -1
                    } else {
                        // Items after position 0 must be plain integer strings, since they are
                        // parsed with toInt; the chosen row's label is then rewritten, e.g. item 4
                        // shows as 4 Seats.
                        selectedSeat = spinnerSeat.getItemAtPosition(position).toString().toInt()
                        (view as? TextView)?.text = "${spinnerSeat.getItemAtPosition(position)} Seats"
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        }
    }

    private fun loadPreviousFilter() {
        with(binding) {
            checkBoxAvCars.isChecked = filterBodyShort.available_only
            // One box stands for both driver options, so it is ticked if either saved
            // instant-booking flag is set.
            checkBoxintsCars.isChecked =
                filterBodyShort.instant_booking_without_driver || filterBodyShort.instant_booking_with_driver
            checkBoxDeliverCars.isChecked = filterBodyShort.delivery_option_without_driver
            checkBoxAutomatic.isChecked = filterBodyShort.automatic
            checkBoxManual.isChecked = filterBodyShort.manual
            checkBoxAirCo.isChecked = filterBodyShort.air_conditioning
            checkBoxAudio.isChecked = filterBodyShort.audio_input
            checkBoxcdPlayer.isChecked = filterBodyShort.cd_player
            checkBoxgps.isChecked = filterBodyShort.gps
            checkBoxcrusCont.isChecked = filterBodyShort.cruise_control
            checkBoxpowerSteering.isChecked = filterBodyShort.power_steeling
            checkroofBox.isChecked = filterBodyShort.roof_box
            checkBoxbabys.isChecked = filterBodyShort.baby_seat
            // Seat count N sits at spinner position N - 1 (position 0 is "All", then 2, 3, ...).
            if (filterBodyShort.seats_number == -1) {
                spinnerSeat.setSelection(0)
                seatTv.text = getString(R.string.all)
                selectedSeat = -1
            } else if (filterBodyShort.seats_number != 0) {
                seatTv.text = "${filterBodyShort.seats_number} Seats"
                spinnerSeat.setSelection(filterBodyShort.seats_number - 1)
            }
            when {
                filterBodyShort.order_by == "total" && filterBodyShort.order_direction == "ASC" -> spinnerSortBy.setSelection(0)
                filterBodyShort.order_by == "total" && filterBodyShort.order_direction == "DESC" -> spinnerSortBy.setSelection(1)
                filterBodyShort.order_by == "distance" && filterBodyShort.order_direction == "ASC" -> spinnerSortBy.setSelection(2)
                filterBodyShort.order_by == "rates" && filterBodyShort.order_direction == "DESC" -> spinnerSortBy.setSelection(3)
            }
            // These run after setPriceRange and setYearRange, so the bars already have their
            // bounds of 250 to 3000 and the min and max years.
            priceRangeSeekBarView.setSelectedMinValue(filterBodyShort.price_start.toFloat())
            priceRangeSeekBarView.setSelectedMaxValue(filterBodyShort.price_end.toFloat())
            yearModelRangeSeekBarView.setSelectedMaxValue(filterBodyShort.registeration_year_end.toFloat())
            yearModelRangeSeekBarView.setSelectedMinValue(filterBodyShort.registeration_year_start.toFloat())
        }
        // Restored ids go straight into the selected* fields, so an unchanged screen sends them
        // back as they were.
        selectedCartype = filterBodyShort.type
        selectedColor = filterBodyShort.color
        selectedMake = filterBodyShort.manufacture
        selectedModel = filterBodyShort.model
        // The make and model names are looked up once the makes have had time to arrive.
        Handler().postDelayed({
            // Skipped if the view was destroyed within the 300 ms; the labels fall back to Make
            // and Model when the ids are not among the loaded makes or their models.
            if (view == null) return@postDelayed
            if (selectedMake != -1) {
                binding.makeTv.text = findManfacture() ?: "Make"
                setMake = true
                if (selectedModel != -1) binding.modelTv.text = findMModel() ?: "Model"
            }
        }, 300)
        // Runs last so the driver toggle also sets selectDrive and the delivery box's enabled
        // state to match the saved flag.
        if (filterBodyShort.with_driver) changeWithDriverBackClick() else changeWithoutDriverBackClick()
    }

    /**
     * Uses the makes from makeObserver if any have arrived, otherwise the saved makes, and returns
     * null when no make has the id selectedMake.
     */
    private fun findManfacture(): String? {
        if (ManufacturesList.isEmpty()) {
            ManufacturesList = ArrayList(returnSavedManfactures(this))
        }
        return ManufacturesList.find { it.id == selectedMake }?.manufacture
    }

    /**
     * Also fills chooseModelsList with the chosen make's models; returns null when the make is
     * unknown, has no models, or none of them has the id selectedModel.
     */
    private fun findMModel(): String? {
        val models = getManfactureModelsById()?.models
        if (models.isNullOrEmpty()) return null
        chooseModelsList = ArrayList(models)
        return chooseModelsList.find { it.id == selectedModel }?.model
    }

    private fun getManfactureModelsById(): Manufacture? = ManufacturesList.find { it.id == selectedMake }

    /**
     * Back to the defaults (keeping place, dates and distance, which the search sheet owns), then
     * applies.
     */
    private fun resetSting() {
        with(binding) {
            spinnerSortBy.setSelection(0)
            changeWithoutDriverBackClick()
            checkBoxAvCars.isChecked = false
            checkBoxintsCars.isChecked = false
            checkBoxDeliverCars.isChecked = false
            priceRangeSeekBarView.setSelectedMaxValue(3000f)
            priceRangeSeekBarView.setSelectedMinValue(250f)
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
            // Stores 0 under both keys, matching row 0 that is clicked below.
            getPref().edit { put(0, "typeShortPosition") }
            getPref().edit { put(0, "colorShortPosition") }
            // The ids are cleared here as well as by the row clicks, because
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, and
            // its click is then skipped.
            selectedCartype = -1
            selectedSeat = -1
            selectedColor = -1
            selectedMake = -1
            selectedModel = -1
            // Row 0 of both lists is the "All Types" / "Any" entry.
            recyleCarColor.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            recyleCarType.findViewHolderForAdapterPosition(0)?.itemView?.performClick()
            // The same fallback labels loadPreviousFilter uses when a name is not found.
            makeTv.text = "Make"
            modelTv.text = "Model"
        }
        // Applies after a short delay, or not at all if the view is gone by then; applying writes
        // the reset screen into the activity's body and pops back.
        Handler().postDelayed({ if (view != null) applyClick() }, 100)
    }

    /**
     * Writes the screen into the activity's filterShortTermBody; the instant-booking and delivery
     * boxes go to the flags of the chosen driver option.
     */
    private fun createFilterBody() {
        // The activity's own object is edited in place, so the fragment must be hosted by
        // MainFriendyActivity, which then sees the new values without anything being returned.
        val body = (activity as MainFriendyActivity).filterShortTermBody
        with(binding) {
            body.without_driver = selectDrive == 0
            body.with_driver = selectDrive == 1
            body.available_only = checkBoxAvCars.isChecked
            // Example: with driver chosen and the instant box ticked, only
            // instant_booking_with_driver is true, and delivery is false whatever its box shows.
            body.instant_booking_without_driver = selectDrive == 0 && checkBoxintsCars.isChecked
            body.instant_booking_with_driver = selectDrive == 1 && checkBoxintsCars.isChecked
            body.delivery_option_without_driver = selectDrive == 0 && checkBoxDeliverCars.isChecked
            body.automatic = checkBoxAutomatic.isChecked
            body.manual = checkBoxManual.isChecked
            body.air_conditioning = checkBoxAirCo.isChecked
            body.audio_input = checkBoxAudio.isChecked
            body.cd_player = checkBoxcdPlayer.isChecked
            body.cruise_control = checkBoxcrusCont.isChecked
            body.power_steeling = checkBoxpowerSteering.isChecked
            body.roof_box = checkroofBox.isChecked
            body.gps = checkBoxgps.isChecked
            body.baby_seat = checkBoxbabys.isChecked
        }
        body.order_by = filterBodyShort.order_by
        body.order_direction = filterBodyShort.order_direction
        body.seats_number = selectedSeat
        body.type = selectedCartype
        body.color = selectedColor
        body.manufacture = selectedMake
        body.model = selectedModel
        // The seek bar floats are rounded to whole numbers, e.g. 1249.6 becomes 1250.
        body.price_start = minSeekPriceBar.roundToInt()
        body.price_end = maxSeekPriceBar.roundToInt()
        body.registeration_year_start = minSeekyearBar.roundToInt()
        body.registeration_year_end = maxSeekyearBar.roundToInt()
    }

    /**
     * Public so MainFriendyActivity's toolbar text can apply too; requireView throws if the view
     * is gone, since the NavController is found from it. The body is written before the flag and
     * the pop, so the reload in onDestroyView uses the new values.
     */
    fun applyClick() {
        createFilterBody()
        fromApply = true
        Navigation.findNavController(requireView()).popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only leaving through Apply (or reset) reloads the results, not a plain back.
        if (fromApply) {
            (activity as MainFriendyActivity).reloadSearchFilterCars()
        }
    }

    private fun setPriceRange() {
        with(binding.priceRangeSeekBarView) {
            setRounded(true)
            // Prices run from 250 to 3000, the same bounds resetSting and the field defaults use.
            maxValue = 3000f
            minValue = 250f
            setOnSeekBarRangedChangeListener(object : SeekBarRangedView.OnSeekBarRangedChangeListener {
                override fun onChanged(seekBar: SeekBarRangedView?, minValue: Float, maxValue: Float) {
                    updateLayout(minValue, maxValue)
                }

                override fun onChanging(seekBar: SeekBarRangedView?, minValue: Float, maxValue: Float) {
                    updateLayout(minValue, maxValue)
                }

                // Both callbacks share this, so the labels and the stored range follow the thumbs
                // while dragging as well as on release; %2.0f drops decimals, e.g. 250.4 shows as
                // 250 followed by the currency.
                private fun updateLayout(minValue: Float, maxValue: Float) {
                    val currency = getCurrency(this@FilterFragment)
                    binding.priceMinTextView.text = String.format(Locale.getDefault(), "%2.0f $currency", minValue)
                    binding.priceMaxTextView.text = String.format(Locale.getDefault(), "%2.0f $currency", maxValue)
                    minSeekPriceBar = minValue
                    maxSeekPriceBar = maxValue
                }
            })
        }
    }

    private fun setYearRange() {
        with(binding.yearModelRangeSeekBarView) {
            setRounded(true)
            maxValue = getMinMaxYear("Max").toFloat()
            minValue = getMinMaxYear("Min").toFloat()
            // Starts the lower thumb on the earliest year, the same default resetSting restores.
            setSelectedMinValue(getMinMaxYear("Min").toFloat())
            setOnSeekBarRangedChangeListener(object : SeekBarRangedView.OnSeekBarRangedChangeListener {
                override fun onChanged(seekBar: SeekBarRangedView?, minValue: Float, maxValue: Float) {
                    updateLayout(minValue, maxValue)
                }

                override fun onChanging(seekBar: SeekBarRangedView?, minValue: Float, maxValue: Float) {
                    updateLayout(minValue, maxValue)
                }

                private fun updateLayout(minValue: Float, maxValue: Float) {
                    // %4.0f prints the year with no decimals, e.g. 2015.0 as 2015.
                    binding.yearSeekbarCMinTextView.text = String.format(Locale.getDefault(), "%4.0f", minValue)
                    binding.yearSeekbarCMaxTextView.text = String.format(Locale.getDefault(), "%4.0f", maxValue)
                    minSeekyearBar = minValue
                    maxSeekyearBar = maxValue
                }
            })
        }
    }

    /**
     * Marks with driver as active in the two-button toggle, sets selectDrive to 1 and locks the
     * delivery box.
     */
    private fun changeWithDriverBackClick() {
        with(binding) {
            toolbarNavigationWithDriveBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_left_active)
            toolbarNavigationWithDriveBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            toolbarNavigationWithoutDriveBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_right_inactive)
            toolbarNavigationWithoutDriveBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        selectDrive = 1
        setCarDeliverEnabled(false)
    }

    /**
     * The mirror of changeWithDriverBackClick: selectDrive 0 and delivery unlocked, which is also
     * the default resetSting restores.
     */
    private fun changeWithoutDriverBackClick() {
        with(binding) {
            toolbarNavigationWithoutDriveBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_right_active)
            toolbarNavigationWithoutDriveBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            toolbarNavigationWithDriveBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.border_left_inactive)
            toolbarNavigationWithDriveBtn.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }
        selectDrive = 0
        setCarDeliverEnabled(true)
    }

    /**
     * Delivery is an option of cars without driver only: with driver it is greyed out and locked.
     */
    private fun setCarDeliverEnabled(state: Boolean) {
        with(binding) {
            checkBoxDeliverCars.setCompoundDrawablesWithIntrinsicBounds(
                null, null,
                ContextCompat.getDrawable(requireContext(), if (state) R.drawable.ic_deliver_ico else R.drawable.ic_deliver_ico_light),
                null
            )
            checkBoxDeliverCars.setTextColor(ContextCompat.getColor(requireContext(), if (state) R.color.grey3 else R.color.greylight))
            checkBoxDeliverCars.buttonDrawable = ContextCompat.getDrawable(
                requireContext(),
                if (state) R.drawable.selector_check_filter_car else R.drawable.selector_check_filter_car_disabled
            )
            // blurRl is shown over the delivery row while it is locked, and every view deepForEach
            // visits in deliverRl is enabled or disabled with it.
            blurRl.toggleVisibility(!state)
            deliverRl.deepForEach { isEnabled = state }
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            // Both adapters hold the same list objects the observers later clear and refill, so a
            // notify is all that is needed when data arrives.
            mAdapterCarTypes = CarTypeRecyclerAdapter("short", carTypesList, requireContext(), this@FilterFragment)
            recyleCarType.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyleCarType.adapter = mAdapterCarTypes
            recyleCarType.setHasFixedSize(true)

            mAdapterColors = CarColorsRecyclerAdapter("short", carColorsList, requireContext(), this@FilterFragment)
            recyleCarColor.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recyleCarColor.adapter = mAdapterColors
            recyleCarColor.setHasFixedSize(true)
        }
    }

    private fun observeViewModel() {
        // Scoped to this fragment, with the three fetches started on every onViewCreated; the
        // observers use viewLifecycleOwner so they detach when the view is destroyed.
        filterViewModel = ViewModelProvider(this).get(FilterViewModel::class.java)
        viewModelmakeCar = ViewModelProvider(this).get(MakeCarViewModel::class.java)
        viewModelmakeCar.getMakeCar()
        filterViewModel.getCarTypes()
        filterViewModel.getCarColors()
        viewModelmakeCar.makeCarResponse.observe(viewLifecycleOwner, makeObserver)
        filterViewModel.carTypeResponse.observe(viewLifecycleOwner, carTypesObserver)
        filterViewModel.carColorsResponse.observe(viewLifecycleOwner, carColorsObserver)
        filterViewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModelmakeCar.error.observe(viewLifecycleOwner, errorObserver)
        filterViewModel.isLoading().observe(viewLifecycleOwner, loadingObserver)
    }

    /**
     * A fresh copy replaces the list on each delivery, so findManfacture uses the saved makes only
     * while this list is still empty.
     */
    private val makeObserver = Observer<List<Manufacture>> { ManufacturesList = ArrayList(it) }
    private val loadingObserver = Observer<Boolean> { binding.progress.toggleVisibility(it) }
    private val errorObserver = Observer<Throwable> { showMessage(it) }
    private val carTypesObserver = Observer<List<CarType>> {
        carTypesList.clear()
        // Row 0 is the "any type" choice (-1), which reset clicks.
        carTypesList.add(CarType(type = "All Types", id = -1))
        carTypesList.addAll(it)
        mAdapterCarTypes.notifyDataSetChanged()
    }
    /**
     * Row 0 is the Any colour (-1), mirroring the type list.
     */
    private val carColorsObserver = Observer<List<ColorCar>> {
        carColorsList.clear()
        carColorsList.add(ColorCar(color = "Any", id = -1))
        carColorsList.addAll(it)
        mAdapterColors.notifyDataSetChanged()
    }

    /**
     * A request error shows its message in a snackbar, or nothing if the message is empty; any
     * other error goes to handleException.
     */
    private fun showMessage(error: Throwable) {
        if (error is RequestErrorException) {
            if (!error.message.isNullOrEmpty()) view?.showSnackbar(error.message.toString(), R.color.grend)
        } else {
            handleException(this, error)
        }
    }

    /**
     * Called by the adapters when a row is picked; the id, -1 for the first row, is kept until
     * applyClick writes it into the body.
     */
    override fun onPickClicked(carType: CarType) {
        selectedCartype = carType.id
    }

    override fun onPickClicked(colorCar: ColorCar) {
        selectedColor = colorCar.id
    }

    /**
     * Lists chooseModelsList, which onClick fills from the chosen make just before; a pick sets
     * the model label and selectedModel.
     */
    private fun showModelsDialog() {
        SimpleSearchDialogCompat(activity, getString(R.string.selectModel),
            getString(R.string.searchModel), null,
            chooseModelsList.createModelSampleDataFilter(),
            SearchResultListener<ModelSearchModel> { dialog, item, _ ->
                binding.modelTv.text = item.title
                selectedModel = item.mIdModel
                dialog.dismiss()
            }).show()
    }

    private fun showMakesDialog() {
        SimpleSearchDialogCompat(activity, getString(R.string.selectManfacture),
            getString(R.string.searchMake), null,
            ManufacturesList.createSampleDataFilter(),
            SearchResultListener<MakeSearchModel> { dialog, item, _ ->
                // "All" makes (-1) take the model back to "All" too.
                if (item.mIdMake == -1) {
                    binding.modelTv.text = item.title
                    selectedModel = item.mIdMake
                } else if (item.mIdMake != selectedMake) {
                    binding.modelTv.text = "Model"
                    selectedModel = -1
                }
                binding.makeTv.text = item.title
                selectedMake = item.mIdMake
                dialog.dismiss()
                // Set even when All (-1) is picked, but onClick still refuses the model dialog
                // then because selectedMake is -1.
                setMake = true
            }).show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.makeLay, R.id.makeTv -> showMakesDialog()
            R.id.modelLay, R.id.modelTv -> {
                // Models come from the chosen make, so a real make must be picked first.
                if (setMake && selectedMake != -1) {
                    // Refilled on every click from the current make list, so the dialog matches
                    // the make chosen last.
                    chooseModelsList = ArrayList(getManfactureModelsById()?.models ?: emptyList())
                    showModelsDialog()
                } else {
                    showShortToast(requireActivity(), getString(R.string.choose_make))
                }
            }
        }
    }
}
