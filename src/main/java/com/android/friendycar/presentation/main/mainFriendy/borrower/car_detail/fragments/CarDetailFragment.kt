/*
 * Shows one car's details to a borrower and sends the three kinds of request the page offers: a
 * short-term rent request, a long-term plan request and a Click & Own request. onViewCreated reads
 * the car and selected period from the navigation arguments and asks CarDetailViewModel for the
 * car and its reviews. The car observer then fills the page, the feature grid, the plan prices and
 * the map. A short-term request goes from the confirm dialog through onConfirmClick to
 * sendRentRequest; the rent response triggers sendRentRequestMessage, and the message response
 * navigates to borrowings. Long-term and Click & Own requests go through their own view models and
 * share sendRequestObserver, while rentRequestBody, the hour and minute strings, carDetail and
 * locationCar are state written by several of these paths.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.fragments

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.Car
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.FilterShortTermBody
import com.android.friendycar.data_layer.datamodel.LicenseResponse
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.data_layer.datamodel.SendLongCarRequestBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.databinding.DialogNewRequestLongBinding
import com.android.friendycar.databinding.DialogNewRequestOwnBinding
import com.android.friendycar.databinding.FragmentCarDetailBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.AppAdapter
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getRentOptionName
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.filterRentOption
import com.android.friendycar.presentation.common.returnCurrency
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getDateDiff
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.formatDateToanth
import com.android.friendycar.presentation.common.getPreviousDate
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.common.dpToPx
import com.android.friendycar.presentation.common.setSlider
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showSuspendedDialog
import com.android.friendycar.presentation.common.bitmapDescriprFromVector
import com.android.friendycar.presentation.common.setOnPoiLIstner
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs.ConfirmClickListener
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs.ConfirmDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.dialogs.ReviewsDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.uimodel.SelectedPeriodUiModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.viewmodel.CarDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.ClickOwnViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterClickOwnBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.SendEmailRequestClickOwn
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.longterm.SearchLongHomeListViewModel
import com.glide.slider.library.SliderLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.GsonBuilder

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements OnMapReadyCallback so getMapAsync can hand it the map, and ConfirmClickListener,
 * whose onConfirmClick starts the short-term rent request.
 */
class CarDetailFragment : Fragment(), OnMapReadyCallback,
    ConfirmClickListener {
    /**
     * Binding of the long-term request dialog, replaced each time showSendRequestDialog runs.
     * loadingObserver2 reads its progress view, so this dialog must be inflated before
     * SearchLongHomeListViewModel reports loading.
     */
    lateinit var binding: DialogNewRequestLongBinding
    /**
     * Binding of the Click & Own request dialog, replaced each time showSendRequestDialogOwn runs.
     * loadingObserver3 reads its progress view, so this dialog must be inflated before
     * ClickOwnViewModel reports loading.
     */
    lateinit var dialogRequestClickOwnBinding: DialogNewRequestOwnBinding
    /**
     * Holds the last time picker shown; the start and end pickers both overwrite it.
     */
    var picker: TimePickerDialog? = null

    /**
     * Page binding set in onCreateView. Most methods reach views through _binding?. and so do
     * nothing while it is null.
     */
    private var _binding: FragmentCarDetailBinding? = null

    /**
     * The long-term or Click & Own request dialog opened last. Both show methods overwrite it, and
     * sendRequestObserver dismisses whichever one it holds when a request succeeds.
     */
    var dialog: Dialog? = null
    private lateinit var carDetailViewModel: CarDetailViewModel
    private lateinit var viewModelLong: SearchLongHomeListViewModel
    /**
     * Assigned only by carResponseDetailsObserver. Reading it before the first car response
     * throws, so navigateToCalendars checks isInitialized first.
     */
    private lateinit var carDetail: CarDetailResponse
    private val args: CarDetailFragmentArgs by navArgs()
    /**
     * Replaced from the navigation arguments in onViewCreated. Its id drives getCar and
     * getCarReviews, and its total, datesDiff, rates and availability feed the price, date and
     * button fields.
     */
    var selectedCar: Car = Car()
    /**
     * Two-digit hour and minute strings. They start as "00", are set to the current time by
     * setDetails and are changed by the pickers. They are joined to the date strings as "HH:mm"
     * for setTotalAndDiff, the short send button and the confirm dialog.
     */
    private var selectedStartHour = "00"
    private var selectedStartMinute = "00"
    private var selectedEndMinute = "00"
    private var selectedEndHour = "00"
    /**
     * An empty startDate selects the first page style, with no borrower dates. A non-empty one
     * switches to the borrower date section; see setFirstStyleDetailOrSecondStyleNewBorrowerDate.
     */
    var selectedDate: SelectedPeriodUiModel =
        SelectedPeriodUiModel()
    /**
     * Read once, when the fragment object is constructed, and an empty User is used if there is
     * none. The request bodies and the licence check use this copy, while createRentRequest and
     * createRentRequestMessage call getUserDetail again.
     */
    var user: User = getUserDetail()?: User()
    /**
     * Licence of the user for the current country, set again by each showConfirmRequestDialog
     * call. It is null when the user has no licence for that country.
     */
    var selecedCountryLicenseResponse: LicenseResponse? = LicenseResponse()

    /**
     * Set in onMapReady. setCarDetails checks isInitialized before it calls onMapReady to draw the
     * car's location.
     */
    private lateinit var mMap: GoogleMap
    private val viewModelClickOwn: ClickOwnViewModel by viewModels()

    /**
     * Holds every review, for the reviews sheet.
     */
    private val reviewList = ArrayList<ReviewCar>()
    /**
     * Backing list of the inline recycler; it holds at most the first two reviews.
     */
    private val reviewListWithTwoElement = ArrayList<ReviewCar>()
    var rentRequestBody: RentRequestBody = RentRequestBody()

    /**
     * Parsed once at construction from the short-term filter saved in preferences. Gson returns
     * null for a null string, so a missing preference yields a default FilterShortTermBody.
     */
    val savedShortTermBody: FilterShortTermBody =
        GsonBuilder().create().fromJson(
            getPref().getString("KEY_FILTER_ALL_BODY_SHORT", null),
            FilterShortTermBody::class.java
        ) ?: FilterShortTermBody()
    /**
     * Created on first use around reviewListWithTwoElement. setRecycleItems changes what it shows
     * by editing that same list in place and then notifying it.
     */
    private val reviewsRecyclerAdapter: AppAdapter<ReviewCar> by lazy {
        AppAdapter(
            list = reviewListWithTwoElement,
        )
    }

    /**
     * Default plan name. createSendRequestBodyOwn overwrites it from the saved Click & Own filter
     * before each request.
     */
    private var selectedRentOption = "5 Years"
    /**
     * onConfirmClick sets its message before the rent request is sent. createRentRequestMessage
     * adds the request id, the receiver and the sender once the rent response arrives.
     */
    var rentRequestMessageBody: MessageRequestBody = MessageRequestBody()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching; the fragment framework attaches the returned root to the
        // container.
        _binding = FragmentCarDetailBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set first because they read state only when clicked. selectedCar must be
        // set before observeViewModel, because getCar and getCarReviews use its id.
        setListenerViews()
        selectedCar = args.car ?: Car()
        selectedDate = args.selectedPeriodUiModel ?: SelectedPeriodUiModel()
        // The map comes from the child SupportMapFragment with id map. If it is not found, no map
        // is drawn and onMapReady is not called through getMapAsync.
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        setupReviewsRecyclerView()
        observeViewModel()
    }

    /**
     * true shows the default price row; false shows the borrower title and date section and fills
     * it through setDetails. The long-term section shows when the car has any rent option, and the
     * Click & Own section when at least one option is active and not long. clickTermRelDetail's
     * visibility must be set before setPlans, because setPlans reads it to decide whether to fill
     * the Click & Own rows.
     */
    private fun setFirstStyleDetailOrSecondStyleNewBorrowerDate(firstStyleDate: Boolean) {
        _binding?.apply {
            linPriceAndPerDefault.isVisible = firstStyleDate
            shortTermTitleTv.isVisible = !firstStyleDate
            borrowerTitleTv.isVisible = !firstStyleDate
            borrowerDateLin.isVisible = !firstStyleDate
            longTermRelDetail.isVisible = carDetail.rentOptions.isNotEmpty()
            clickTermRelDetail.isVisible =
                carDetail.rentOptions.filter { d -> d.active && !d.rentOptiondl.isLong }
                    .isNotEmpty()
            // The divider line above the Click & Own section follows that section's visibility.
            lineClick.isVisible = clickTermRelDetail.isVisible
            setPlans()
            if (!firstStyleDate) setDetails()
        }
    }

    /**
     * Shows the chosen dates, hides the bottom request button so that sendShortBtn is used
     * instead, and sets both start and end times to now. At 9:05, for example, the stored hour and
     * minute become "09" and "05" for both ends, so the first setTotalAndDiff counts whole days
     * between the two dates.
     */
    private fun setDetails() {
        _binding?.apply {
            bottomBtnCarDetail.isVisible = false
            selectedStartDateTv.text = selectedDate.startDate
            selectedEndDateTv.text = selectedDate.endDate
            sendShortBtn.text = getString(R.string.sendRequest)

            val calendar: Calendar = Calendar.getInstance()
            val currentHour = calendar[Calendar.HOUR_OF_DAY]
            val currentMin = calendar[Calendar.MINUTE]
            selectedStartTimeTv.text = "At $currentHour:$currentMin"
            selectedEndTimeTv.text = "At $currentHour:$currentMin"
            selectedStartHour = "%02d".format(currentHour)
            selectedStartMinute = "%02d".format(currentMin)
            selectedEndHour = selectedStartHour
            selectedEndMinute = selectedStartMinute
            setTotalAndDiff()

        }
    }

    /** The long term and Click & Own plans with their monthly prices, in both styles of the page. */
    private fun setPlans() {
        // Each long-term row shows only when its rent option is active, and each price text comes
        // from returnCurrency for the same option path. The code pairs paths 7, 8, 9 and 10 with
        // the three-month, six-month, one-year and two-year rows, and paths 11, 12 and 13 with the
        // Click & Own rows. Nothing here runs when the car has no rent options, so the rows keep
        // their layout state.
        _binding?.apply {
            if (carDetail.rentOptions.isNotEmpty()) {
                threeMonthPlan.toggleVisibility(
                    carDetail.filterRentOption("/rent_options/7").active
                )
                sixMonthPlanRel.toggleVisibility(
                    carDetail.filterRentOption("/rent_options/8").active
                )
                oneYearPlanRel.toggleVisibility(
                    carDetail.filterRentOption("/rent_options/9").active
                )
                twoYearPlanRel.toggleVisibility(
                    carDetail.filterRentOption("/rent_options/10").active
                )

                threeMonthPriceTv.text =
                    "/rent_options/7".returnCurrency(
                        carDetail,
                        getCurrency()
                    )
                sixMonthPriceTv.text =
                    "/rent_options/8".returnCurrency(
                        carDetail,
                        getCurrency()
                    )
                oneYearPriceTv.text =
                    "/rent_options/9".returnCurrency(
                        carDetail,
                        getCurrency()
                    )
                twoYearPriceTv.text =
                    "/rent_options/10".returnCurrency(
                        carDetail,
                        getCurrency()
                    )
                // The Click & Own rows are looked up by id in the fragment's view rather than
                // through the binding. They are filled only when that section was made visible
                // just before this call.
                if (clickTermRelDetail.isVisible) {
                    requireView().findViewById<LinearLayoutCompat>(R.id.threeYearsPlanLin).toggleVisibility(
                        carDetail.filterRentOption("/rent_options/11").active
                    )
                    requireView().findViewById<LinearLayoutCompat>(R.id.fourYearsPlanLin).toggleVisibility(
                        carDetail.filterRentOption("/rent_options/12").active
                    )
                    requireView().findViewById<LinearLayoutCompat>(R.id.fiveYearsPlanLin).toggleVisibility(
                        carDetail.filterRentOption("/rent_options/13").active
                    )

                    requireView().findViewById<TextView>(R.id.threePlanPrice).text =
                        "/rent_options/11".returnCurrency(
                            carDetail,
                            getCurrency()
                        )
                    requireView().findViewById<TextView>(R.id.fourPlanPrice).text =
                        "/rent_options/12".returnCurrency(
                            carDetail,
                            getCurrency()
                        )
                    requireView().findViewById<TextView>(R.id.fivePlanPrice).text =
                        "/rent_options/13".returnCurrency(
                            carDetail,
                            getCurrency()
                        )
                }
            }


        }
    }

    /**
     * Builds a full-width dialog with no title from DialogNewRequestOwnBinding, showing the car
     * photo, registration year and title. Its send button starts sendCarRequestEmailApi and its
     * close image dismisses it. The dialog stays open while the request runs, and
     * sendRequestObserver closes it on success.
     */
    private fun showSendRequestDialogOwn() {
        dialog = Dialog(requireActivity())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        dialogRequestClickOwnBinding = DialogNewRequestOwnBinding.inflate(LayoutInflater.from(context))
        dialogRequestClickOwnBinding.imageCar.loadImage(
            selectedCar.carPhoto,
            R.drawable.ic_empty_car
        )
        dialogRequestClickOwnBinding.year.text = selectedCar.registerationYear.toString()
        dialogRequestClickOwnBinding.typeCar.text = carDetail.title

        dialog?.setContentView(dialogRequestClickOwnBinding.root)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        dialogRequestClickOwnBinding.sendRequestBtn.setOnClickListener { sendCarRequestEmailApi() }
        dialogRequestClickOwnBinding.closeImage.setOnClickListener { dialog?.dismiss() }
        dialog?.show()

    }

    /**
     * The result arrives through ClickOwnViewModel.sendRequestResponse and is handled by
     * sendRequestObserver.
     */
    private fun sendCarRequestEmailApi() {
        viewModelClickOwn.sendCarRequestEmail(createSendRequestBodyOwn())
    }

    /**
     * The plan name and monthly price both come from rent_option_id in the Click & Own filter
     * saved under "KEY_FILTER_ALLBODY_CLICK". When that preference is missing, Gson yields null
     * and a default FilterClickOwnBody is used. For an id of 12, the price is read from option
     * "/rent_options/12".
     */
    private fun createSendRequestBodyOwn(): SendEmailRequestClickOwn {
        val body = SendEmailRequestClickOwn()
        body.carId = carDetail.id
        val json = getPref().getString("KEY_FILTER_ALLBODY_CLICK", null)
        val gson = GsonBuilder().create()
        selectedRentOption = getRentOptionName(
            (gson.fromJson(
                json,
                FilterClickOwnBody::class.java
            ) ?: FilterClickOwnBody()).rent_option_id
        )
        body.plan = selectedRentOption
        // The same preference is parsed a second time here for the price. The monthly price is
        // converted to Float and then to Int, so 1250.75 becomes 1250.
        body.monthlyPrice =
            carDetail.filterRentOption(
                "/rent_options/"
                        + (gson.fromJson(
                    getPref().getString(
                        "KEY_FILTER_ALLBODY_CLICK",
                        null
                    ), FilterClickOwnBody::class.java
                ) ?: FilterClickOwnBody()).rent_option_id
            ).monthlyPrice.toFloat().toInt()
        body.fullName = user.fullname ?: ""
        body.email = user.email
        body.userId = user._id.getUserId()
        // The phone is the first entry's country code followed directly by its number. It is left
        // unset when the user has no phones.
        if (!user.phones.isNullOrEmpty())
            body.phone = user.phones[0].country.code + user.phones[0].phone
        return body
    }

    /**
     * Each date is joined with its "HH:mm" time, and both are passed to getDateDiff with the
     * pattern "d MMMM yyyy HH:mm", so selectedDate's strings must match that pattern. The day
     * count times the car's daily price, taken as an integer, gives the total: 3 days at a daily
     * price of 150 shows 450 and "For  3 days".
     */
    private fun setTotalAndDiff() {
        val diffDate = SimpleDateFormat("d MMMM yyyy HH:mm")
        val diffTime = getDateDiff(
            diffDate,
            selectedDate.startDate + " " + selectedStartHour + ":" + selectedStartMinute,
            selectedDate.endDate + " " + selectedEndHour + ":" + selectedEndMinute
        )
        _binding?.totalSelectedPriceTv?.text = (carDetail.dailyPrice?.toInt()
            ?.times(diffTime.toInt())).toString()
        _binding?.dateSelectedDiffTv?.text = "For  " + diffTime.toInt() + " days"
    }

    /**
     * Review views open the sheet, the date views open the calendar, the time views open the
     * pickers, and the three send buttons start the short-term, long-term and Click & Own flows.
     */
    private fun setListenerViews() {
        _binding?.apply {
            revRel.setOnClickListener {
                showReviewsSheet()
            }
            reviewArrowImg.setOnClickListener {
                showReviewsSheet()
            }
            bottomBtnCarDetail.setOnClickListener {
                showConfirmRequestDialog()
            }
            changeDateTv.setOnClickListener {
                navigateToCalendars()
            }
            selectedEndDateTv.setOnClickListener {
                navigateToCalendars()
            }
            selectedStartDateTv.setOnClickListener {
                navigateToCalendars()
            }
            sendLongBtn.setOnClickListener {
                showSendRequestDialog()
            }
            sendClickBtn.setOnClickListener {
                showSendRequestDialogOwn()
            }
            sendShortBtn.setOnClickListener {
                // Copies the selected dates and calls toForm on the copy, then appends the chosen
                // times. rentRequestBody therefore gets a start and end with "HH:mm" before the
                // confirm dialog opens, replacing the dates setCarDetails wrote there.
                val uiModel = SelectedPeriodUiModel(
                    startDate = selectedDate.startDate,
                    endDate = selectedDate.endDate
                )
                uiModel.toForm()
                uiModel.endDate =
                    uiModel.endDate + " " + selectedEndHour + ":" + selectedEndMinute
                uiModel.startDate =
                    uiModel.startDate + " " + selectedStartHour + ":" + selectedStartMinute
                rentRequestBody.end = uiModel.endDate
                rentRequestBody.start = uiModel.startDate
                showConfirmRequestDialog()
            }
            selectedStartTimeTv.setOnClickListener {
                showStartTime()
            }
            selectedEndDateFrame.setOnClickListener {
                navigateToCalendars()
            }
            selectedEndTimeFrame.setOnClickListener {
                showEndTime()
            }
            selectedEndTimeTv.setOnClickListener {
                showEndTime()
            }
        }

    }

    /**
     * Opens a 24-hour picker preset to the current time. A chosen time is stored as two-digit
     * strings, so 7 and 3 become "07" and "03", and the total and day count are then worked out
     * again.
     */
    fun showStartTime() {
        val calendar: Calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val setListener = TimePickerDialog(
            activity,
            R.style.DialogTheme,
            TimePickerDialog.OnTimeSetListener
            { _, selectHour, selectMinute ->
                selectedStartHour = "%02d".format(selectHour)
                selectedStartMinute = "%02d".format(selectMinute)
                _binding?.selectedStartTimeTv
                    ?.text = "At $selectHour:$selectMinute"
                setTotalAndDiff()
            }, hour, minute, true
        )

        picker = setListener
        setListener.show()

    }

    /**
     * Same as showStartTime, but for the end hour and minute and the end time text.
     */
    fun showEndTime() {
        val calendar: Calendar = Calendar.getInstance()
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val setListener = TimePickerDialog(
            activity,
            R.style.DialogTheme,
            TimePickerDialog.OnTimeSetListener
            { _, selectHour, selectMinute ->
                selectedEndHour = "%02d".format(selectHour)
                selectedEndMinute = "%02d".format(selectMinute)
                _binding?.selectedEndTimeTv
                    ?.text = "At $selectHour:$selectMinute"
                setTotalAndDiff()
            }, hour, minute, true
        )
        picker = setListener
        setListener.show()
    }

    /**
     * Builds the long-term request dialog from DialogNewRequestLongBinding with the car photo,
     * year and title. Its send button starts sendLongCarRequestEmailApi and its close image
     * dismisses it; sendRequestObserver closes it on success.
     */
    private fun showSendRequestDialog() {
        dialog = Dialog(requireActivity())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        binding = DialogNewRequestLongBinding.inflate(LayoutInflater.from(context))
        binding.imageCar.loadImage(selectedCar.carPhoto, R.drawable.ic_empty_car)
        binding.year.text = selectedCar.registerationYear.toString()
        binding.typeCar.text = carDetail.title

        dialog?.setContentView(binding.root)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setLayout(width, height)
        binding.sendRequestBtn.setOnClickListener { sendLongCarRequestEmailApi() }
        binding.closeImage.setOnClickListener { dialog?.dismiss() }
        dialog?.show()

    }

    /**
     * The result arrives through viewModelLong.sendRequestResponse and is handled by
     * sendRequestObserver.
     */
    private fun sendLongCarRequestEmailApi() {
        viewModelLong.sendLongCarRequestEmail(createSendRequestBody())
    }

    /**
     * The plan is taken from the first visible long-term row, checked in the order three months,
     * six months, one year, two years; setPlans shows a row only when its option is active. If
     * only the six-month and one-year rows are visible, the plan becomes "6 ~ 11 Months" with
     * option 8's price, truncated to Int. When no row is visible, the plan stays "3 ~ 5 Months"
     * and monthlyPrice keeps its default.
     */
    private fun createSendRequestBody(): SendLongCarRequestBody {
        val body = SendLongCarRequestBody()
        body.carId = carDetail.id
        body.startDate = selectedDate.startDate

        body.plan = "3 ~ 5 Months"
        if (_binding?.threeMonthPlan?.isVisible == true) body.monthlyPrice =
            carDetail.filterRentOption("/rent_options/7").monthlyPrice.toFloat().toInt()
        else if (_binding?.sixMonthPlanRel?.isVisible == true) {
            body.plan = "6 ~ 11 Months"
            body.monthlyPrice =
                carDetail.filterRentOption("/rent_options/8").monthlyPrice.toFloat().toInt()

        } else if (_binding?.oneYearPlanRel?.isVisible == true) {
            body.plan = "1 ~ 2 Years"
            body.monthlyPrice =
                carDetail.filterRentOption("/rent_options/9").monthlyPrice.toFloat().toInt()
        } else if (_binding?.twoYearPlanRel?.isVisible == true) {
            body.plan = "2 ~ 3 Years"
            body.monthlyPrice =
                 carDetail.filterRentOption("/rent_options/10").monthlyPrice.toFloat().toInt()
        }
        body.fullName = user.fullname ?: ""
        body.email = user.email
        if (!user.phones.isNullOrEmpty())
            body.phone = user.phones[0].country.code + user.phones[0].phone
        return body
    }

    /**
     * Adds car, country and driver to the rentRequestBody that setCarDetails and the short send
     * button already filled with dates, driver choice and the instant booking flag. The country is
     * read under the R.string.country key, with "/countries/64" when unset, and the driver id is
     * read again from getUserDetail.
     */
    private fun createRentRequest(): RentRequestBody {
        rentRequestBody.car = carDetail._id.toString()
        rentRequestBody.country = getPref().getString(getString(R.string.country), "/countries/64")!!
        rentRequestBody.driver = getUserDetail()?._id.toString()
        return rentRequestBody
    }

    /**
     * Every row uses the review_item layout, and a LinearLayoutManager built this way lists the
     * rows vertically.
     */
    private fun setupReviewsRecyclerView() {
        reviewsRecyclerAdapter.setItemViewType(R.layout.review_item)
        val layoutManager = LinearLayoutManager(context)
        _binding?.apply {
            reviewsRecyle.layoutManager = layoutManager
            reviewsRecyle.adapter = reviewsRecyclerAdapter
        }
    }

    /**
     * Keeps at most two reviews inline: five reviews show the first two, one review shows that
     * one, and an empty list clears the rows. The full list stays in reviewList for the sheet.
     */
    fun setRecycleItems(list: List<ReviewCar>) {
        reviewListWithTwoElement.clear()
        if (list.isNotEmpty() && list.size > 1)
            reviewListWithTwoElement.addAll(list.subList(0, 2))
        else reviewListWithTwoElement.addAll(list)
        reviewsRecyclerAdapter.notifyDataSetChanged()
    }

    private fun observeViewModel() {
        // Both view models are scoped to this fragment. Their observers use the fragment as
        // lifecycle owner, so they rest while its view is gone and are removed when it is destroyed.
        carDetailViewModel = ViewModelProvider(this).get(CarDetailViewModel::class.java)
        viewModelLong = ViewModelProvider(this).get(SearchLongHomeListViewModel::class.java)
        // The car detail is requested at once. The reviews request is posted one second later
        // through a Handler on the calling thread's looper.
        carDetailViewModel.getCar(selectedCar.id)
        Handler().postDelayed({

            carDetailViewModel.getCarReviews(selectedCar.id)
        }, 1000)
        // sendRequestObserver is shared by the long-term and Click & Own view models, while each
        // of the three view models has its own loading observer.
        this.let {
            carDetailViewModel.carResponseDetails.observe(
                it,
                carResponseDetailsObserver
            )
            carDetailViewModel.rentRequestResponse.observe(
                it,
                rentRequestResponseObserver
            )
            carDetailViewModel.rentRequestMessageResponse.observe(
                it,
                rentRequestMessageResponseObserver
            )
            carDetailViewModel.carReviews.observe(it, carReviewsObserver)
            carDetailViewModel.error.observe(it, errorObserver)
            carDetailViewModel.isLoading().observe(it, loadingObserver)

            viewModelLong.sendRequestResponse.observe(it, sendRequestObserver)
            viewModelLong.isLoading().observe(it, loadingObserver2)

            viewModelClickOwn.sendRequestResponse.observe(it, sendRequestObserver)
            viewModelClickOwn.isLoading().observe(it, loadingObserver3)
        }
    }

    /**
     * Shows the long-term dialog's progress view while SearchLongHomeListViewModel is loading.
     */
    private val loadingObserver2 = Observer<Boolean> { isLoading ->
        binding.progressLongRequest.toggleVisibility(isLoading)
        Log.d("loadingObserver ", "")
    }

    /**
     * Shows the Click & Own dialog's progress view while ClickOwnViewModel is loading.
     */
    private val loadingObserver3 = Observer<Boolean> { isLoading ->
        dialogRequestClickOwnBinding.progressOwnRequest.toggleVisibility(isLoading)
        Log.d("loadingObserver ", "")
    }
    /**
     * carDetail must be assigned before setCarDetails runs, because setPlans, setTotalAndDiff and
     * the request builders read the field rather than the parameter.
     */
    private val carResponseDetailsObserver = Observer<CarDetailResponse> { carResponse ->
        carDetail = carResponse
        setCarDetails(carResponse)

    }
    /**
     * Last step of the short-term flow: once the message to the owner is sent, the page moves to
     * borrowings.
     */
    private val rentRequestMessageResponseObserver = Observer<RentRequestMessageResponse> {
        navigateToBorrowings()
    }

    /**
     * On success it dismisses the request dialog held in dialog and shows the success dialog,
     * which then leaves the page. On failure the server message is shown through showMessage and
     * the request dialog stays open.
     */
    private val sendRequestObserver = Observer<ServerResponseWithMessage> { response ->
        if (response.status) {
            Log.d("success  ", "send request")
            dialog?.dismiss()
            showSuccessSendRequestDialog()

        } else {
            showMessage(RequestErrorException(response.message))
            Log.d("unsuccess  ", "send request")

        }
    }
    /**
     * A response counts as failed only when status is "false" and _id is empty. Any other response
     * is logged as "draft_request" when status is "Draft" and as "send_request" otherwise, and its
     * id is then used to send the message to the owner. The cast requires the host activity to be
     * MainFriendyActivity.
     */
    private val rentRequestResponseObserver = Observer<RentRequestResponse> { response ->
        if (response.status == "false" && response._id.isEmpty()) {
            showMessage(RequestErrorException(response.msg))
        } else {
            if (response.status != "Draft") (activity as MainFriendyActivity).logEvent("send_request")
            else (activity as MainFriendyActivity).logEvent("draft_request")
            carDetailViewModel.sendRentRequestMessage(createRentRequestMessage(response))

        }

    }

    private fun navigateToBorrowings() {
        val directions: NavDirections =
            CarDetailFragmentDirections.actionCarDetailtoBorrowings()
        Navigation.findNavController(requireView()).navigate(directions)
    }

    /**
     * Does nothing until the car response has set carDetail, because the calendar destination
     * takes it as an argument together with selectedCar.
     */
    private fun navigateToCalendars() {
        if (!::carDetail.isInitialized) return
        val directions: NavDirections =
            CarDetailFragmentDirections.toCardetailCalendarFragment(carDetail, selectedCar)
        Navigation.findNavController(requireView()).navigate(directions)
    }

    /**
     * Dismisses the dialog and pops the back stack when done or close is tapped, and also from a
     * 1500 ms timer. view?.let skips navigation once the fragment's view is gone.
     */
    private fun showSuccessSendRequestDialog() {
        val dialog: Dialog

        dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_success_send_request)
        val width = ViewGroup.LayoutParams.MATCH_PARENT
        val height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog.window?.setLayout(width, height)

        val doneBtn = dialog.findViewById<Button>(R.id.doneBtn)
        doneBtn.setOnClickListener {
            dialog.dismiss()
            view?.let { view -> Navigation.findNavController(view).popBackStack() }
        }
        val closeImage = dialog.findViewById<ImageView>(R.id.closeImage)
        closeImage.setOnClickListener {
            dialog.dismiss()
            view?.let { view -> Navigation.findNavController(view).popBackStack() }
        }
        Handler().postDelayed({
            dialog.dismiss()
            view?.let { view -> Navigation.findNavController(view).popBackStack() }
        }, 1500)
        dialog.show()
    }

    /**
     * Addressed from the current user to the car's owner about the rent request just created;
     * onConfirmClick stored the message text earlier.
     */
    private fun createRentRequestMessage(rentRquest: RentRequestResponse): MessageRequestBody {
        rentRequestMessageBody.rentRequest = rentRquest._id
        rentRequestMessageBody.receiver = carDetail.user?._id.toString()
        rentRequestMessageBody.sent = getUserDetail()?._id.toString()
        return rentRequestMessageBody
    }

    /**
     * Updates only while the fragment is added and visible. The count text, such as "3 Reviews",
     * is written only when reviewsNumber is already visible.
     */
    private val carReviewsObserver = Observer<List<ReviewCar>> { carReviews ->
        if (isVisible && isAdded) {
            if (_binding?.reviewsNumber?.isVisible == true) _binding?.reviewsNumber?.text =
                carReviews.size.toString() + " Reviews"
            reviewList.clear()
            reviewList.addAll(carReviews)
            setRecycleItems(carReviews)
        }
    }
    /**
     * Every error from CarDetailViewModel goes to showMessage.
     */
    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }

    /**
     * Fills the page from the car response, and the order of steps matters: the instant, delivery
     * and driver badges are set before optionsRel reads their visibility, locationCar is set
     * before onMapReady is called, and the style switch runs after the bottom button has been set.
     */
    private fun setCarDetails(carDetail: CarDetailResponse) {
        _binding?.apply {
            // The car counts as busy only when carAvailable is exactly "No". A busy car shows the
            // busy label, and any other car shows the request button.
            busyBtnCarDetail.toggleVisibility(
                selectedCar.carAvailable == "No"
            )
            bottomBtnCarDetail.toggleVisibility(
                selectedCar.carAvailable != "No"
            )
            carLocationTv.text = carDetail.parkingAddress
            carDescTv.text = carDetail.description
            carDescTv.toggleVisibility(
                (carDetail.description.isNullOrEmpty())
                    .not()
            )
            carDescTitle.toggleVisibility(
                (carDetail.description.isNullOrEmpty())
                    .not()
            )
            profileSImag.loadImage(carDetail.user?.photo, R.drawable.ic_empty_user)
            // The owner's name from the car response is used when it is present. Otherwise the
            // name comes from the car passed in the navigation arguments.
            OwnernameProfile.text =
                if(carDetail.user?.fullname.isNullOrEmpty())args.car?.fullName
                else carDetail.user?.fullname

            // An average of 4.0 or more gets the green filled drawable, so 3.9 takes the plain one
            // and 4.0 or 4.5 the green one. A null average also takes the plain drawable.
            if (carDetail.averageRate != null && carDetail.averageRate?.toFloat()
                    ?.compareTo(4.0) != -1
            )
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rate_accept_select_green
                )?.let { ratingBarRateAccept.setFilledDrawable(it) }
            else ContextCompat.getDrawable(requireContext(), R.drawable.rate_accept_select)
                ?.let { ratingBarRateAccept.setFilledDrawable(it) }

            setFeaturesLayout(carDetail)
            // selectedCar.datesDiff must be an integer string here and in the daily price below,
            // because Integer.parseInt throws NumberFormatException otherwise.
            ratingBarReviews.rating = selectedCar.rates.toFloat()
            totalPriceTv.text = selectedCar.total + " " + getCurrency()
            dateDiffTv.text =
                "For  " + Integer.parseInt(selectedCar.datesDiff) + " days"
            // Only a true instantBookingWithoutDriver takes the "BOOK" branch. false and null both
            // fall to the "Send request" style and set instantBooking to false on the rent
            // request.
            if (carDetail.instantBookingWithoutDriver == true) {
                instantImgLin.toggleVisibility(true)
                bottomTv.text ="BOOK"
                bottomTv.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_instant_ico), null, null, null
                )
                bottomTv.compoundDrawablePadding = 15
                rentRequestBody.instantBooking = true
            } else {
                instantImgLin.toggleVisibility(false)
                bottomTv.text = "Send request"
                bottomTv.compoundDrawablePadding = 0
                rentRequestBody.instantBooking = false
                bottomTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)

            }
            // Dates and driver choice come from the saved short-term filter and are also written
            // to rentRequestBody. The daily price is integer division of total by days, so a total
            // of 700 over 3 days shows 233. Each discount row shows only when the car has that
            // discount, with or without a driver, and selectedCar reports it as applied with the
            // string "true".
            if (savedShortTermBody != null) {
                dateFromtv.text = savedShortTermBody?.start_date?.formatDateToanth()
                dateTotv.text = savedShortTermBody?.end_date?.formatDateToanth()
                rentRequestBody.start = savedShortTermBody.start_date.toString()
                rentRequestBody.end = savedShortTermBody.end_date.toString()
                rentRequestBody.withDriver = savedShortTermBody.with_driver
                dailyPriceTv.text =
                    (Integer.parseInt(selectedCar.total) / Integer.parseInt(
                        selectedCar.datesDiff
                    )).toString()
                weeklyDisRel.toggleVisibility(
                    (carDetail.weeklyDiscountWithDriver > 0 || carDetail.weeklyDiscount > 0)
                            && selectedCar.weeklyDiscountApplied == "true"
                )
                monthlyDisRel.toggleVisibility(
                    (carDetail.monthlyDiscountWithDriver > 0 || carDetail.monthlyDiscount > 0)
                            && selectedCar.monthlyDiscountApplied == "true"
                )

            } else {
                rentRequestBody.end = selectedCar.endDate
                rentRequestBody.start =
                    getPreviousDate(
                        selectedCar.endDate,
                        Integer.parseInt(selectedCar.datesDiff)
                    )
                dateFromtv.text = getPreviousDate(
                    selectedCar.endDate, Integer.parseInt(
                        selectedCar.datesDiff
                    )
                ).formatDateToanth()
                dateTotv.text =
                    selectedCar.endDate.formatDateToanth()
            }
            // Owner ids are compared with getUserDetail. An owner viewing their own car cannot
            // send a request or change the dates.
            if (carDetail.user?._id == getUserDetail()?._id) {
                bottomBtnCarDetail.isVisible = false
                changeDateTv.isVisible = false
            } else {
                changeDateTv.isVisible = true
            }

            // Runs after the button visibility above, so setDetails can still hide
            // bottomBtnCarDetail in the borrower-date style.
            setFirstStyleDetailOrSecondStyleNewBorrowerDate(
                selectedDate.startDate.isEmpty()
            )
            // A null withDriver or deliveryOptionWithoutDriver leaves its badge as it was.
            carDetail.withDriver?.apply {
                withDriverLin.toggleVisibility(
                    this
                )
            }
            carDetail.deliveryOptionWithoutDriver?.apply {
                deliverLin.toggleVisibility(
                    this
                )
            }
            seattv.text = carDetail.seatsNumber.toString() + " Seats"
            doorstv.text = carDetail.doorsNumber.toString() + " Doors"
            fueltv.text = carDetail.fuel
            typetv.text = carDetail.carType?.type
            geartv.text = carDetail.gearBox
            colorstv.text = carDetail.colorCar?.color
            mileagetv.text = carDetail.mileage?.mileage
            // Reads the badge visibility set just above, so it must stay after those steps.
            optionsRel.toggleVisibilityWithInvisible(
                (instantImgLin.isVisible) || (deliverLin.isVisible)
                        || (withDriverLin.isVisible)
            )

            // fallback location when the car has no coordinates
            locationCar = carDetail.latitude?.toDouble()?.let { latitude ->
                carDetail.longitude?.let { LatLng(latitude, it.toDouble()) }
            } ?: LatLng(24.08511, 32.90122)
            // If the map is already ready, it is drawn now. Otherwise onMapReady runs later and
            // finds locationCar already set.
            if (this@CarDetailFragment::mMap.isInitialized) onMapReady(mMap)

            // The photo slider is set up only when the custom indicator exists in the binding.
            _binding?.customIndicator?.let {
                requireView().findViewById<SliderLayout>(R.id.slider).setSlider(
                    carDetail.photos,
                    requireActivity(),
                    it
                )
            }

        }

    }

    /**
     * Shows the page progress view while CarDetailViewModel is loading.
     */
    private val loadingObserver = Observer<Boolean> { hasLoadingState ->
        _binding?.apply {
            progressCarDetail.toggleVisibility(hasLoadingState)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Makes one TextView with an icon and a label for each true feature flag, in a fixed order of
     * eight, then lays them out in rows. babySeat, cruiseControl, gps, powerSteeling and roofBox
     * must be non-null, because !! throws otherwise.
     */
    private fun setFeaturesLayout(carDetailResponse: CarDetailResponse) {
        val textViews = ArrayList<TextView>()
        carDetailResponse.apply {
            if (airConditioning) TextView(this@CarDetailFragment.context).apply {
                text = "Air Conditioning"
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_airc_ico), null, null, null
                )
                compoundDrawablePadding = 15
                textViews.add(this)
            }
            if (audioInput) TextView(this@CarDetailFragment.context).apply {
                text = "Audio Input"
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_audio_ico), null, null, null
                )
                compoundDrawablePadding = 15
                textViews.add(this)
            }
            if (babySeat!!) TextView(this@CarDetailFragment.context).apply {
                text = "Baby Seat"
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_bseat_ico), null, null, null
                )
                compoundDrawablePadding = 15
                textViews.add(this)
            }
            if (cdPlayer) TextView(this@CarDetailFragment.context).apply {
                text = "Cd Player"
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cd_ico), null, null, null
                )
                compoundDrawablePadding = 15
                textViews.add(this)
            }
            if (cruiseControl!!) TextView(this@CarDetailFragment.context).apply {
                text = "Cruise Control"
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_cruc_ico), null, null, null
                )
                compoundDrawablePadding = 15
                textViews.add(this)
            }
            if (gps!!) TextView(this@CarDetailFragment.context).apply {
                text = "GPS"
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_gps_ico), null, null, null
                )
                compoundDrawablePadding = 15
                textViews.add(this)
            }
            if (powerSteeling!!) TextView(this@CarDetailFragment.context).apply {
                text = "Power Steeling"
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_psteer_ico), null, null, null
                )
                compoundDrawablePadding = 15
                textViews.add(this)
            }
            if (roofBox!!) TextView(this@CarDetailFragment.context).apply {
                text = "Roof Box"
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_box_ico), null, null, null
                )
                compoundDrawablePadding = 15
                textViews.add(this)
            }
        }
        if (textViews.size > 0) {
            _binding?.featureLinTv?.toggleVisibility(true)

            // two features per row
            val linearLayouts =
                arrayOfNulls<LinearLayout>(textViews.size / 2 + textViews.size % 2)
            for (i in linearLayouts.indices) {
                linearLayouts[i] = LinearLayout(context)
                linearLayouts[i]?.apply {
                    // Each row is full width and 35 dp high, with 24 dp padding on both sides.
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, requireContext().dpToPx(35f)
                    )
                    setPadding(
                        (requireContext().dpToPx(24f)),
                        0,
                        (requireContext().dpToPx(24f)),
                        0
                    )
                }
                // Row i holds features 2i and 2i+1. Each feature gets the same weight of 5, so two
                // features in a row share its width equally. Eight flags give at most eight
                // features, so rows 0 to 3 cover every case.
                if (i == 0) {
                    if (textViews.size > 0) {
                        textViews[0].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            5f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        linearLayouts[i]?.addView(textViews[0])
                        // Row 0 gets the greywhite background, row 1 white and row 2 greywhite.
                        linearLayouts[i]?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.greywhite
                            )
                        )
                    }
                    if (textViews.size > 1) {
                        textViews[1].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            5f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        linearLayouts[i]?.addView(textViews[1])
                    }
                    _binding?.featureLin?.addView(linearLayouts[i])
                }
                if (i == 1) {
                    if (textViews.size > 2) {
                        textViews[2].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        , 5f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        linearLayouts[i]?.addView(textViews[2])
                    }
                    if (textViews.size > 3) {
                        textViews[3].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        , 5f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        linearLayouts[i]?.addView(textViews[3])
                    }
                    linearLayouts[i]?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )
                    _binding?.featureLin?.addView(linearLayouts[i])
                }
                if (i == 2)
                {
                    if (textViews.size > 4) {
                        textViews[4].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        , 5f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        linearLayouts[i]?.addView(textViews[4])
                    }
                    if (textViews.size > 5) {
                        textViews[5].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        , 5f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        linearLayouts[i]?.addView(textViews[5])
                    }
                    linearLayouts[i]?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.greywhite
                        )
                    )
                    _binding?.featureLin?.addView(linearLayouts[i])
                }
                if (i == 3) {
                    if (textViews.size > 6) {
                        textViews[6].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        , 5f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        linearLayouts[i]?.addView(textViews[6])
                    }
                    if (textViews.size > 7) {
                        textViews[7].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        , 5f
                        ).apply {
                            gravity = Gravity.CENTER
                        }
                        linearLayouts[i]?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        linearLayouts[i]?.addView(textViews[7])
                    }
                    _binding?.featureLin?.addView(linearLayouts[i])
                }
            }

        } else if (textViews.size == 0) _binding?.featureLin?.toggleVisibility(false)
    }

    /**
     * Passes the full reviewList, not only the two reviews shown inline.
     */
    fun showReviewsSheet() {
        ReviewsDialogFragment.newInstance(
            reviewList
            , selectedCar
        ).show(childFragmentManager, "ReviewsDialogFragment")
    }

    /**
     * Looks up the user's licence for the country saved under the "country" key, with
     * "/countries/64" when unset. A licence with status "Suspend" blocks the request and shows the
     * suspended dialog instead. Otherwise the confirm dialog gets the dates with "HH:mm" appended;
     * an empty date stays empty, so the first page style passes no time.
     */
    fun showConfirmRequestDialog() {
        val country = getPref().getString("country", "/countries/64")!!
        selecedCountryLicenseResponse =
            user.license.firstOrNull { p -> p.country == country }
        if (selecedCountryLicenseResponse?.status == "Suspend") {
            requireContext().showSuspendedDialog(activity as IBaseActivity)
        } else {
            val newListIem = SelectedPeriodUiModel(
                startDate = selectedDate.startDate,
                endDate = selectedDate.endDate
            )
            if (newListIem.endDate.isNotEmpty())
                newListIem.endDate =
                    newListIem.endDate + " " + selectedEndHour + ":" + selectedEndMinute
            if (newListIem.startDate.isNotEmpty())
                newListIem.startDate =
                    newListIem.startDate + " " + selectedStartHour + ":" + selectedStartMinute
            ConfirmDialogFragment.newInstance(
                selectedCar, selectedDate = newListIem
            ).show(childFragmentManager, "ConfirmDialogFragment")
        }
    }

    /**
     * Stores the message for the later owner message, then sends the rent request. The flow
     * continues in rentRequestResponseObserver.
     */
    override fun onConfirmClick(message: String) {
        rentRequestMessageBody.message = message
        carDetailViewModel.sendRentRequest(createRentRequest())
    }

    /**
     * A latitude of 0.0 means the location is not known yet: onMapReady skips drawing until
     * setCarDetails sets it.
     */
    var locationCar = LatLng(0.0, 0.0)

    /**
     * Stops the photo slider cycling while the page is stopped. This needs the fragment's view,
     * through requireView.
     */
    override fun onStop() {
        requireView().findViewById<SliderLayout>(R.id.slider).stopAutoCycle()
        super.onStop()
    }

    /**
     * A RequestErrorException is shown as a toast or as a snackbar tinted R.color.grend, depending
     * on whether its message is empty. Any other Throwable is passed to handleException.
     */
    private fun showMessage(error: Throwable) {
        when (error) {
            is RequestErrorException -> {
                if (error.message.isNullOrEmpty()) context?.showShortToast(
                    error.message.toString()
                )
                else view?.showSnackbar(error.message.toString(), R.color.grend)
            }
            else -> {
                handleException(error)
            }
        }
    }

    /**
     * Called from getMapAsync and again from setCarDetails. Drawing waits for a non-zero latitude,
     * so whichever of the map and the car arrives last places the red marker, centres the camera
     * at zoom 13 and sets the point-of-interest listener.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        if (locationCar.latitude == 0.0) return
        mMap.addMarker(
            MarkerOptions().position(locationCar).title(selectedCar.title)
        )?.apply {
            setIcon(
                bitmapDescriprFromVector(
                    requireActivity(),
                    R.drawable.ic_place_24px_red
                )
            )
        }
        mMap.moveCamera(
            CameraUpdateFactory.newLatLngZoom(
                locationCar,
                13f
            )
        )
        setOnPoiLIstner(mMap)
    }
}
