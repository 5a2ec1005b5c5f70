/*
 * Shows the details of one car picked from the click-own search and lets the user send a plan
 * request for it. onViewCreated takes the car from navigation args, asks CarDetailViewModel to
 * load its details and starts the map; carResponseDetailsObserver stores the response in
 * carDetail, and setCarDetails fills the views, plan cards, feature rows, slider and map marker.
 * The bottom button opens a request dialog whose send button builds a SendEmailRequestClickOwn and
 * passes it to ClickOwnViewModel. A successful response swaps that dialog for a success dialog
 * that pops this screen; a failed one shows a message.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown

import android.app.Dialog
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.fragment.app.viewModels
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarDetailResponse
import com.android.friendycar.data_layer.datamodel.RentOption
import com.android.friendycar.data_layer.datamodel.RentRequestBody
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.databinding.DialogRequestClickOwnBinding
import com.android.friendycar.databinding.FragmentCarDetailOwnBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getRentOptionName
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.setSlider
import com.android.friendycar.presentation.common.dpToPx
import com.android.friendycar.presentation.common.returnCurrency
import com.android.friendycar.presentation.common.bitmapDescriprFromVector
import com.android.friendycar.presentation.common.setOnPoiLIstner
import com.android.friendycar.presentation.main.mainFriendy.borrower.car_detail.viewmodel.CarDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.CarClickOwn
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.FilterClickOwnBody
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.clicknown.data.model.SendEmailRequestClickOwn
import com.glide.slider.library.SliderLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.gson.GsonBuilder

/**
 * Implements OnMapReadyCallback so the map fragment found in onViewCreated reports back through
 * onMapReady, which setCarDetails also calls directly once a location is known.
 */
class CarDetailClickOwnFragment : Fragment(), OnMapReadyCallback {
    /**
     * Assigned in onCreateView and read by every view update below, so nothing may touch it before
     * the view is created.
     */
    lateinit var _binding: FragmentCarDetailOwnBinding

    /**
     * Set only by carResponseDetailsObserver; filterRentOption and the price lines in
     * setCarDetails read this field rather than their argument, so it must be assigned before
     * setCarDetails runs.
     */
    private lateinit var carDetail: CarDetailResponse
    private val args: CarDetailClickOwnFragmentArgs by navArgs()
    /**
     * Placeholder until onViewCreated copies the navigation argument in; the click listener and
     * onMapReady read the field at call time, so they see the argument value.
     */
    var selectedCar: CarClickOwn = CarClickOwn()
    /**
     * Looked up once when the fragment object is constructed, falling back to an empty User;
     * createSendRequestBody takes name, email, id and phone from this copy.
     */
    var user: User = getUserDetail(this) ?: User()

    private val viewModelLong: ClickOwnViewModel by viewModels()
    var dialog: Dialog? = null
    /**
     * Overwritten from the stored filter's rent_option_id each time a request body is built, so
     * this starting text is only seen if no request has been built yet.
     */
    private var selectedRentOption = "5 Years"
    var rentRequestBody = RentRequestBody()
    /**
     * Parses the JSON saved under "KEY_FILTER_ALLBODY_CLICK" with Gson; when no string is stored
     * Gson returns null and a default FilterClickOwnBody is used. Its rent_option_id decides which
     * plan card is highlighted and which plan name goes into the request.
     */
    val savedLongTermBody: FilterClickOwnBody =
        GsonBuilder().create().fromJson(
            getPref().getString("KEY_FILTER_ALLBODY_CLICK", null),
            FilterClickOwnBody::class.java
        ) ?: FilterClickOwnBody()
    /**
     * Reassigned every time showSendRequestDialog inflates a new dialog; loadingObserver2 writes
     * to whichever binding was inflated last.
     */
    lateinit var dialogRequestClickOwnBinding: DialogRequestClickOwnBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentCarDetailOwnBinding.inflate(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener reads selectedCar only when clicked, so registering it before the argument
        // is copied on the next line still sends the argument car.
        setListenerViews()
        selectedCar = args.car ?: CarClickOwn()
        // Casts to a nullable type, so if the layout has no map fragment getMapAsync is skipped
        // and the map stays uninitialized.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
        // Must run after selectedCar is set, because it starts loading the details with
        // selectedCar.id.
        observeViewModel()


    }

    private fun setListenerViews() {
        _binding.bottomBtnCarDetail.setOnClickListener {
            showSendRequestDialog(selectedCar)
        }
    }

    /**
     * Loading starts here with selectedCar.id. Observers are tied to this fragment's view
     * lifecycle.
     */
    private fun observeViewModel() {
        // carDetailViewModel is lateinit and first assigned here; the observers below and getCar
        // depend on this line coming first.
        carDetailViewModel = ViewModelProvider(this).get(CarDetailViewModel::class.java)
        // The load starts before the observers attach; LiveData hands the latest value to an
        // observer once it is attached and active, so a result that arrives early is still
        // delivered.
        carDetailViewModel.getCar(selectedCar.id)
        // Using the view lifecycle means these observers are removed when the view is destroyed,
        // and a new set attaches if the view is created again.
        viewLifecycleOwner.let {
            carDetailViewModel.carResponseDetails.observe(it, carResponseDetailsObserver)
            viewModelLong.sendRequestResponse.observe(it, sendRequestObserver)
            viewModelLong.isLoading().observe(it, loadingObserver2)
            carDetailViewModel.error.observe(it, errorObserver)
            carDetailViewModel.isLoading().observe(it, loadingObserver)

        }
    }

    /**
     * Confirms a sent request. The done button, the close icon and a 1.5 second timer each dismiss
     * the dialog and pop this screen off the navigation back stack.
     */
    private fun showSuccessSendRequestDialog() {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_success_send_request)
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val closeImage = dialog.findViewById<Button>(R.id.doneBtn)
        // Despite its variable name, this is the done button from the success layout.
        closeImage.setOnClickListener {
            dialog.dismiss()
            // view is null once the fragment's view is gone, and the let then skips navigation.
            view?.let { it1 -> Navigation.findNavController(it1).popBackStack() }
        }
        val cancelDescriptionImage: ImageView = dialog.findViewById(R.id.closeImage)
        cancelDescriptionImage.setOnClickListener {
            dialog.dismiss()
            view?.let { it1 -> Navigation.findNavController(it1).popBackStack() }
        }
        // Fires 1500 ms after posting even if the user has closed the dialog already; dismiss on a
        // closed dialog has no further effect.
        Handler().postDelayed({
            dialog.dismiss()
            view?.let { it1 -> Navigation.findNavController(it1).popBackStack() }
        }, 1500)
        dialog.show()
    }

    /**
     * Builds the request dialog from DialogRequestClickOwnBinding with the car bound as its model.
     * The instance is kept in the dialog field so sendRequestObserver can dismiss it after a
     * successful send.
     */
    private fun showSendRequestDialog(carLong: CarClickOwn) {
        dialog = Dialog(requireActivity())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses do not close this dialog, but a touch outside it does.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(true)
        dialogRequestClickOwnBinding = DialogRequestClickOwnBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        dialogRequestClickOwnBinding.model = carLong
        dialog?.setContentView(dialogRequestClickOwnBinding.root)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Each tap sends a new request; loadingObserver2 shows the dialog's progress bar while
        // ClickOwnViewModel reports that it is loading.
        dialogRequestClickOwnBinding.sendRequestBtn.setOnClickListener {

            sendLongCarRequestEmailApi(carLong)
        }

        dialogRequestClickOwnBinding.closeImage.setOnClickListener { dialog?.dismiss() }
        dialog?.show()
    }


    /**
     * Sends a request email for the car through ClickOwnViewModel; the result arrives in
     * sendRequestObserver.
     */
    private fun sendLongCarRequestEmailApi(car: CarClickOwn) {
        viewModelLong.sendCarRequestEmail(
            createSendRequestBody(car)
        )
    }

    /**
     * Fills the request from three sources: the car (id and monthly price), the stored filter
     * (plan name taken from rent_option_id) and the logged-in user (name, email, id and phone).
     */
    private fun createSendRequestBody(car: CarClickOwn): SendEmailRequestClickOwn {
        val body = SendEmailRequestClickOwn()
        body.carId = car.id
        // Also updates the selectedRentOption field as a side effect, so it holds the plan name of
        // the last request built.
        selectedRentOption = getRentOptionName(savedLongTermBody.rent_option_id)
        body.plan = selectedRentOption
        // Goes through Float and then truncates toward zero, so a monthly price of 1499.99 becomes
        // 1499.
        body.monthlyPrice = car.monthlyPrice.toFloat().toInt()
        // A null full name is sent as an empty string instead of null.
        body.fullName = user.fullname ?: ""
        body.email = user.email
        body.userId = getUserId(user._id)
        // Only the first phone is used, with the country code and number joined with no separator:
        // code "+1" and number "5550100" give "+15550100". When there are no phones, phone keeps
        // its default value.
        if (!(user.phones.isNullOrEmpty())) body.phone =
            "${user.phones!![0].country.code}${user.phones!![0].phone}"
        return body
    }


    /**
     * Shows or hides the progress bar inside the request dialog currently held in
     * dialogRequestClickOwnBinding.
     */
    private val loadingObserver2 = Observer<Boolean> { isLoading ->
        isLoading.let {
            dialogRequestClickOwnBinding.progressLongRequest.toggleVisibility(it)
            Log.d("loadingObserver ", "")
        }
    }

    /**
     * status true means the request was accepted: the request dialog closes and the success
     * dialog, which leaves this screen, opens. Otherwise the server message is wrapped in
     * RequestErrorException so showMessage picks the toast or snackbar path.
     */
    private val sendRequestObserver = Observer<ServerResponseWithMessage> { it ->
        if (it.status) {
            Log.d("success  ", "send request")
            dialog?.dismiss()
            showSuccessSendRequestDialog()

        } else {
            showMessage(RequestErrorException(it.message))
            Log.d("unsuccess  ", "send request")

        }
    }

    /**
     * (0, 0) means no location is loaded yet; onMapReady returns early while the latitude is 0.0.
     * setCarDetails always replaces it with a non-zero value.
     */
    var locationCar: LatLng = LatLng(0.0, 0.0)
    private val carResponseDetailsObserver = Observer<CarDetailResponse> { carResponse ->
        carDetail = carResponse
        setCarDetails(carResponse)

    }


    private lateinit var carDetailViewModel: CarDetailViewModel
    /**
     * Drives the screen's own progress bar from CarDetailViewModel, separate from the dialog
     * progress handled by loadingObserver2.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        isLoading.let {
            _binding.progressCarDetail.toggleVisibility(it)
        }
    }
    /**
     * Errors from loading the car details; request errors go through sendRequestObserver instead.
     */
    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }


    /**
     * Fills the whole screen from one response. The order matters: plan cards and prices read the
     * carDetail field, the highlight depends on the saved filter, and the map is refreshed only
     * after locationCar is set.
     */
    private fun setCarDetails(carDetailResponse: CarDetailResponse) {
        val binding = _binding
        with(binding) {
            // Hides the request button when the car's owner is the logged-in user. If both ids are
            // null they also compare equal and the button is hidden.
            if (carDetailResponse.user?._id == getUserDetail(this@CarDetailClickOwnFragment)?._id) {
                bottomBtnCarDetail.visibility = View.GONE
            }
            carLocationTv.text = carDetailResponse.parkingAddress
            carDescTv.text = carDetailResponse.description
            // Uses invisible rather than gone for an empty description, so the description title
            // and text keep their space in the layout.
            toggleVisibilityWithInvisible(
                carDescTv, !carDetailResponse.description.isNullOrEmpty()
            )

            toggleVisibilityWithInvisible(
                carDescTitle, !carDetailResponse.description.isNullOrEmpty()
            )
            loadImage(
                profileSImag,
                carDetailResponse.user?.photo,
                R.drawable.ic_empty_user,
            )

            // Falls back to the name carried in the navigation argument when the response has no
            // owner name or an empty one.
            OwnernameProfile.text =
                if (carDetailResponse.user?.fullname.isNullOrEmpty()) args.car?.fullName else carDetailResponse.user?.fullname
            val rating = carDetailResponse.averageRate
            // A null rating, or any value below 4, uses the default filled drawable; 4 and above
            // switches to the green one.
            if (rating?.toFloat() != null && rating.toFloat() >= 4) {
                val myImage =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rate_accept_select_green)
                myImage?.let { ratingBarRateAccept.setFilledDrawable(it) }
            } else {
                val myImage =
                    ContextCompat.getDrawable(requireContext(), R.drawable.rate_accept_select)
                myImage?.let { ratingBarRateAccept.setFilledDrawable(it) }
            }


            setFeaturesLayout(carDetailResponse)
            bottomTv.text = "Send request"
            bottomTv.compoundDrawablePadding = 0
            // Requests from this screen always go out with instant booking turned off.
            this@CarDetailClickOwnFragment.rentRequestBody.instantBooking = false


            bottomTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            // Each plan card is shown only if the car has a matching rent option marked active.
            // When the car lacks that option, filterRentOption returns a default RentOption and
            // its active value decides.
            threeYearsPlanLin.toggleVisibility(
                filterRentOption(
                    "/rent_options/11"
                ).active
            )
            fourYearsPlanLin.toggleVisibility(
                filterRentOption(
                    "/rent_options/12"
                ).active
            )
            fiveYearsPlanLin.toggleVisibility(
                filterRentOption(
                    "/rent_options/13"
                ).active
            )
            // returnCurrency receives the carDetail field, which carResponseDetailsObserver set
            // just before this call.
            threePlanPrice.text = returnCurrency(
                "/rent_options/11",
                this@CarDetailClickOwnFragment.carDetail, getCurrency(
                    this@CarDetailClickOwnFragment
                )
            )
            fourPlanPrice.text = returnCurrency(
                "/rent_options/12",
                this@CarDetailClickOwnFragment.carDetail, getCurrency(
                    this@CarDetailClickOwnFragment
                )
            )
            fivePlanPrice.text = returnCurrency(
                "/rent_options/13",
                this@CarDetailClickOwnFragment.carDetail, getCurrency(
                    this@CarDetailClickOwnFragment
                )
            )

            // Highlights the plan card saved in the filter: 11 styles the three-card, 12 the
            // four-card and 13 the five-card with the accent background and white text. Any other
            // id leaves every card in its default style.
            when (savedLongTermBody.rent_option_id) {
                11 -> {
                    threeYearsPlanLin.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bkg_btn_3_accent
                    )
                    threeSeperator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    threePlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    threeYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    threePlanPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    threeMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                }
                12 -> {
                    fourYearsPlanLin.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bkg_btn_3_accent
                    )
                    fourSeperator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    fourPlanTv.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    fourYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    fourPlanPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    fourMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

                }
                13 -> {
                    fiveYearsPlanLin.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.bkg_btn_3_accent
                    )
                    fiveSeperator.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
                    fivePlan.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    fiveYear.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    fivePlanPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                    fiveMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }


            seattv.text = carDetailResponse.seatsNumber.toString() + " Seats"
            doorstv.text = carDetailResponse.doorsNumber.toString() + " Doors"
            fueltv.text = carDetailResponse.fuel
            typetv.text = carDetailResponse.carType?.type
            geartv.text = carDetailResponse.gearBox
            colorstv.text = carDetailResponse.colorCar?.color
            mileagetv.text = carDetailResponse.mileage?.mileage
            // A position is built only when both latitude and longitude are present; if either is
            // null the fixed fallback coordinate is used. Its latitude is not 0.0, so onMapReady
            // will draw a marker for it.
            locationCar = carDetailResponse.latitude?.toDouble()?.let { latitude ->
                carDetailResponse.longitude?.let { longitude ->
                    LatLng(latitude, longitude.toDouble())
                }
            } ?: LatLng(24.085110, 32.901220)

            // Covers the case where the map became ready before the details arrived: onMapReady
            // runs again now that locationCar is set. If the map is not ready yet, getMapAsync
            // will call onMapReady later with this location.
            if (this@CarDetailClickOwnFragment::mMap.isInitialized) {
                onMapReady(mMap)
            }


            // The slider is looked up from the root view instead of through the binding; onStop
            // looks it up the same way to stop its auto-cycle.
            val recycler = requireView().findViewById<SliderLayout>(R.id.slider)
            setSlider(
                recycler,
                carDetailResponse.photos,
                requireActivity(),
                customIndicator
            )

        }
    }

    /**
     * Finds the car's rent option whose rentOptiondl.id equals the given path, such as
     * "/rent_options/12". If several match, the last one wins; if none match, an empty RentOption
     * is returned so callers always get a value.
     */
    private fun filterRentOption(rentOptionId: String): RentOption {
        return carDetail.rentOptions.findLast {
            it.rentOptiondl.id == rentOptionId
        } ?: RentOption()
    }


    /**
     * Builds one label with an icon for each feature flag that is true, in a fixed order of eight,
     * then lays the labels out two per row inside featureLin. With no features the section header
     * is hidden.
     */
    private fun setFeaturesLayout(carDetailResponse: CarDetailResponse) {
        val textViews: MutableList<TextView> = ArrayList()
        if (carDetailResponse.airConditioning) {
            val tv = TextView(context)
            tv.text = "Air Conditioning"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_airc_ico),
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = 15

            textViews.add(tv)
        }
        if (carDetailResponse.audioInput) {
            val tv = TextView(context)
            tv.text = "Audio Input"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_audio_ico),
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = 15

            textViews.add(tv)
        }
        // babySeat, cruiseControl, gps, powerSteeling and roofBox are asserted with !!, so the
        // response must carry non-null values for them; a null throws here.
        if (carDetailResponse.babySeat!!) {
            val tv = TextView(context)
            tv.text = "Baby Seat"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_bseat_ico),
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = 15

            textViews.add(tv)
        }
        if (carDetailResponse.cdPlayer) {
            val tv = TextView(context)
            tv.text = "Cd Player"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cd_ico),
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = 15

            textViews.add(tv)
        }
        if (carDetailResponse.cruiseControl!!) {
            val tv = TextView(context)
            tv.text = "Cruise Control"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_cruc_ico),
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = 15

            textViews.add(tv)
        }
        if (carDetailResponse.gps!!) {
            val tv = TextView(context)
            tv.text = "GPS"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_gps_ico),
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = 15

            textViews.add(tv)
        }
        if (carDetailResponse.powerSteeling!!) {
            val tv = TextView(context)
            tv.text = "Power Steeling"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_psteer_ico),
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = 15

            textViews.add(tv)
        }
        if (carDetailResponse.roofBox!!) {
            val tv = TextView(context)
            tv.text = "Roof Box"
            tv.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_box_ico),
                null,
                null,
                null
            )
            tv.compoundDrawablePadding = 15

            textViews.add(tv)
        }
        if (textViews.size > 0) {
            _binding.featureLinTv.toggleVisibility(true)

            // Features are laid out two per row
            val total: Int = with(textViews.size.div(2) + textViews.size % 2) { this }
            val views: Array<LinearLayout?> = arrayOfNulls(total)
            // Row i holds features 2i and 2i+1. The branches below handle i from 0 to 3, which
            // covers all eight possible features.
            for (i in 0 until total) {
                views[i] = LinearLayout(context)
                views[i]?.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    dpToPx(requireContext(), 35f)
                )
                views[i]?.setPadding(
                    dpToPx(requireContext(), 24f), 0, dpToPx(
                        requireContext(), 24f
                    ), 0
                )
                if (i == 0) {
                    if (textViews.size > 0) {
                        // Each label gets weight 5, so two labels in a row split its width
                        // equally, and a single label fills the row alone.
                        textViews[0].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 5f
                            gravity = Gravity.CENTER
                        }
                        views[i]?.addView(textViews[0])
                        // Row backgrounds alternate: rows 0 and 2 are greywhite, rows 1 and 3 are
                        // white.
                        views[i]?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.greywhite
                            )
                        )
                    }
                    if (textViews.size > 1) {
                        textViews[1].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 5f
                            gravity = Gravity.CENTER
                        }
                        views[i]?.addView(textViews[1])
                    }
                    _binding.featureLin.addView(views[i])
                }
                if (i == 1) {
                    if (textViews.size > 2) {
                        textViews[2].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 5f
                            gravity = Gravity.CENTER
                        }
                        views[i]?.addView(textViews[2])
                    }
                    if (textViews.size > 3) {
                        textViews[3].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 5f
                            gravity = Gravity.CENTER
                        }
                        views[i]?.addView(textViews[3])
                    }
                    views[i]?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.white
                        )
                    )

                    _binding.featureLin.addView(views[i])
                }
                if (i == 2) {
                    if (textViews.size > 4) {
                        textViews[4].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 5f
                            gravity = Gravity.CENTER
                        }
                        views[i]?.addView(textViews[4])
                    }
                    if (textViews.size > 5) {
                        textViews[5].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 5f
                            gravity = Gravity.CENTER
                        }
                        views[i]?.addView(textViews[5])
                    }
                    views[i]?.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.greywhite
                        )
                    )
                    _binding.featureLin.addView(views[i])
                }
                if (i == 3) {
                    if (textViews.size > 6) {
                        textViews[6].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 5f
                            gravity = Gravity.CENTER
                        }
                        views[i]?.addView(textViews[6])
                    }
                    if (textViews.size > 7) {
                        textViews[7].layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        ).apply {
                            weight = 5f
                            gravity = Gravity.CENTER
                        }
                        // In the fourth row, the white background is applied only when an eighth
                        // feature exists.
                        views[i]?.setBackgroundColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.white
                            )
                        )
                        views[i]?.addView(textViews[7])
                    }
                    _binding.featureLin.addView(views[i])
                }
            }
        } else if (textViews.size == 0) {
            _binding.featureLinTv.toggleVisibility(false)
        }
    }

    override fun onStop() {
        // requireView is valid here because onStop runs before the view is destroyed; stopping the
        // auto-cycle keeps the slider from advancing while the screen is not visible.
        val recycler = requireView().findViewById<SliderLayout>(R.id.slider)
        recycler.stopAutoCycle()
        super.onStop()
    }

    /**
     * RequestErrorException messages are shown to the user: a null or empty message goes to a
     * short toast, and any other text goes to a snackbar. All other throwables go to
     * handleException.
     */
    private fun showMessage(error: Throwable) {
        if (error is RequestErrorException) {
            if (error.message.isNullOrEmpty()) {
                context?.showShortToast(error.message.toString())
            } else {
                view?.let { showSnackbar(it, error.message.toString(), R.color.grend) }
            }
        } else this.handleException(error)
    }

    /**
     * Set on the first onMapReady call; setCarDetails checks isInitialized before calling
     * onMapReady again.
     */
    private lateinit var mMap: GoogleMap

    /**
     * Runs twice at most in the normal flow: once from getMapAsync and once from setCarDetails if
     * the map was ready first. Each run stores the map and, when a location is loaded, adds a
     * marker titled with the car's title.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // Returns while locationCar still holds its (0, 0) start value, so no marker is drawn
        // before the details load.
        if (locationCar.latitude == 0.0) return

        val marker = mMap.addMarker(
            MarkerOptions().position(
                locationCar
            ).title(selectedCar.title)
        )
        marker?.setIcon(
            bitmapDescriprFromVector(this, requireActivity(), R.drawable.ic_place_24px_red)
        )
        // Centers the camera directly on the car at zoom 13, with no animation.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(locationCar, 13f))
        setOnPoiLIstner(this, mMap)


    }


}
