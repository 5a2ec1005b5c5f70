/*
 * Runs the pay dialog for one rent request. It draws the request's fees, deposit, promo and total,
 * lets the borrower pick a saved card or save a new default, applies promo codes and starts a card
 * payment. Every server call goes through PayViewModel, and its LiveData observers redraw the
 * view, so each action runs as request, then observer, then redraw. Paying first fetches a token
 * built from the request, the chosen fee and the device id. The token observer then launches
 * CustomPayfortUIActivity, whose result returns through onActivityResult into
 * onPaymentRequestResponse, while amount, totalPrice, defaultCredit and clickCredit carry state
 * between these steps.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CreditCardModel
import com.android.friendycar.data_layer.datamodel.GetTokenPayfortBody
import com.android.friendycar.data_layer.datamodel.PayfortTokenResponse
import com.android.friendycar.data_layer.datamodel.PromoBody
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.getCountryId
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.DismissListner
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.data.PayFortData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import java.util.ArrayList
import kotlin.math.roundToInt

/**
 * Implements both callbacks itself: the card adapter reports taps through choiceCredit, and
 * payment outcomes arrive in onPaymentRequestResponse, also reachable through clickAction.
 */
class PayDialogFragment : DialogFragment(), IPaymentRequestCallBack,ChoiceCreditCallback {
    init {
        // A back press or a touch outside closes the dialog at any step, including while a token
        // request is still loading.
        isCancelable = true
    }

    private lateinit var payViewModel: PayViewModel
    /**
     * Service fee sent in the token request; setRequestDetails and the radioFree listener set it
     * to either freeCancelationValue or nonRefundableValue of the request.
     */
    var amount = 0.0
    /**
     * True only when Continue started the token request; requestForPayfortPayment then passes the
     * default card's token, while the add-card buttons set it false so no saved token is sent.
     */
    var isContinueClick = false
    /**
     * Written only by payfortTokenObserver just before requestForPayfortPayment reads it; reading
     * it earlier throws because it is lateinit.
     */
    private lateinit var tokenRequestResponse: PayfortTokenResponse
    /**
     * Receives results for request code RESPONSE_PURCHASE from onActivityResult; created in
     * onCreate.
     */
    private var fortCallback: FortCallBackManager? = null
    /**
     * The request's amountToPay as a float in whole currency units; requestForPayfortPayment
     * multiplies it by 100 when it builds the payment.
     */
    var totalPrice = 0F
    /**
     * Card shown as default and paid with on Continue; it starts as the first card from the server
     * and changes only when Save is pressed.
     */
    var defaultCredit = CreditCardModel()
    /**
     * Card last tapped in the list but not yet saved; Save copies it into defaultCredit.
     */
    var clickCredit = CreditCardModel()
    /**
     * Starts empty and is replaced by the argument in onViewCreated and by every fetched detail;
     * its id ties token and detail requests to the rent request.
     */
    private var requestDetail = RentRequestResponse()
    /**
     * List handed to the adapter at creation; setRecycleItems changes its contents in place rather
     * than assigning a new list.
     */
    var cardList = ArrayList<CreditCardModel>()
    // Set by newInstance; a dialog that the system recreates hears it from the fragment that
    // shows it (the borrowings list or the borrowing's detail).
    private var dismissListner: DismissListner? = null
        get() = field ?: parentFragment as? DismissListner
    /**
     * Holds the list last received from the server.
     */
    var cardList2 = ArrayList<CreditCardModel>()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Filled once in onCreate by getDeviceId and sent in every token request.
     */
    var device_id :String = ""

    companion object {

        /**
         * dismissListner is set on the instance, not in the arguments; a fragment that is
         * recreated from saved state takes its parent instead.
         */
        fun newInstance(dismissListner: DismissListner,selectedCarRentRequest: RentRequestResponse): PayDialogFragment {
            val fragment = PayDialogFragment()
            val args = Bundle()
            fragment.dismissListner = dismissListner
            // The request travels in the arguments as a Parcelable, so it survives recreation of
            // the fragment.
            args.putParcelable("selectedCarRentRequest", selectedCarRentRequest)
            fragment.arguments = args
            return fragment
        }

    }

    // Observers
    private val requestResponseDetailsObserver = Observer<RentRequestResponse> {
        // Fetched details replace the whole request before redrawing; this path also runs after a
        // promo is applied, since promoObserver refetches the details.
        requestDetail = it
        setRequestDetails()
    }
    private val setcardDefaultResponseDetailsObserver =
        Observer<ServerResponseWithMessage> { response ->
            if (response.status) {
                // Success reuses the back button's handler, which re-taps the default card's row
                // in the list and returns to the payment view.
                requireView().findViewById<ImageView>(R.id.backimageCards).performClick()
            } else {
                // A failed save still leaves defaultCredit at the card the user picked.
                showMessage(RequestErrorException(response.message))
            }
        }

    // Observers
    private val payfortTokenObserver =
        Observer<PayfortTokenResponse> { tokenResponse ->
            tokenRequestResponse = tokenResponse
                // Every token reply opens a payment screen, both for paying and for adding a card;
                // isContinueClick decides which.
                requestForPayfortPayment()
        }

    // Observers
    private val promoObserver =
        Observer<ServerResponseWithMessage> { response ->
            if (response.status) {
                // Refetching brings the new promo value and total through
                // requestResponseDetailsObserver, then the code field is cleared.
                payViewModel.getRequestDetails(requestDetail.id)
                requireView().findViewById<EditText>(R.id.promoEdit).setText("")
            } else {
                // The first server error is shown in place of the general message when the errors
                // list has any entry.
                showMessage(RequestErrorException(if(response.errors.isNotEmpty()) response.errors[0] else response.message))
            }
        }
    // Observer
    private val cardsForUserObserver =
        Observer<List<CreditCardModel>> { response ->
            if (response.isNotEmpty()) {
                // The first card in the server list becomes both the default and the current pick,
                // so Continue pays with it unless the user saves another.
                defaultCredit = response[0]
                clickCredit = response[0]
                setDefaultCard()
                setDefaultCardVisibility()
                setRecycleItems(response)
                cardList2 = response as ArrayList<CreditCardModel>
            } else {
                // An empty list shows the add-card button in place of the default card.
                setNoCardVisibility()
            }
        }
    // Observer
    private val loadingObserver =
        Observer<Boolean> { isLoading ->
            requireView().findViewById<ProgressBar>(R.id.progressPayment)?.toggleVisibility(isLoading)
        }
    // Observer
    private val errorObserver = Observer<Throwable> { showMessage(it) }


    /**
     * Lazy because requireContext needs an attached fragment; setupCardsRecyclerView creates it
     * first, and it reads cardList and reports picks back through this fragment.
     */
    private val cardsListRecyclerAdapter: CardsRecyclerAdapter by lazy {
        CardsRecyclerAdapter(
            cardList,
            requireContext(),this
        )
    }
    /**
     * Adapts onPaymentRequestResponse to a plain function type so a Listener can wrap it.
     */
    private val clickAction:(responseType:Int,responsePayFortData:PayFortData?)->Unit = { responseType,responsePayFortData ->
        onPaymentRequestResponse(responseType,responsePayFortData)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Analytics must exist before any payment result arrives, since both result branches log
        // events.
        firebaseAnalytics = Firebase.analytics
        // Full-screen theme without a title bar; onCreateView makes the window background
        // transparent.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
        initilizePayFortSDK()
        // Runs once per fragment instance, so the device id is fixed before any token request is
        // built.
        getDeviceId()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Pan mode keeps the focused promo field visible above the keyboard instead of resizing
        // the dialog.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        val view = inflater.inflate(R.layout.dialog_payment, container)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Transparent window background lets the layout's own background and corners show.
        dialog?.window?.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The recycler and the observers are set up before any fetch, so replies land on a ready
        // view and payViewModel exists.
        setupCardsRecyclerView()
        observeViewModel()
        setlistener()
        // Without the argument nothing is fetched and the dialog stays unfilled.
        arguments?.getParcelable<RentRequestResponse>("selectedCarRentRequest")?.let {
            requestDetail = it
            // When _id is empty the request is refetched by id before drawing; otherwise the
            // passed request is drawn as it is.
            if (requestDetail._id.isEmpty()) {
                payViewModel.getRequestDetails(requestDetail.id)
            } else {
                setRequestDetails()
            }
            // The user id falls back to 0 when no user detail is stored.
            payViewModel.getCardsForUser( userId = getUserDetail()?._id?.let { id -> getUserId(id) } ?: 0)
        }
    }

    private fun setlistener() {
        requireView().findViewById<ImageView>(R.id.closeImageShort).setOnClickListener { dismiss() }

        requireView().findViewById<Button>(R.id.ContBtn).setOnClickListener {
            // Continue pays with the saved default card, so its token goes into the payment
            // request.
            isContinueClick = true
            val tokenRequest = createPayfortGetTokenBody()
            payViewModel.getPayfortToken(tokenRequest)
        }

        requireView().findViewById<ImageView>(R.id.backimageCards).setOnClickListener {

            cardsListRecyclerAdapter.getPositionForitem(defaultCredit.id)
            // The !! requires the default card to be in the adapter; the click happens only when
            // that row is laid out, since findViewHolderForAdapterPosition returns null otherwise.
            requireView().findViewById<RecyclerView>(R.id.cardsRecyle)
                .findViewHolderForAdapterPosition(
                    cardsListRecyclerAdapter.getPositionForitem(defaultCredit.id)!!
                )?.itemView?.performClick()
            // Hides the card picker and shows the payment summary again.
            requireView().findViewById<ConstraintLayout>(R.id.serDefaultCardCons).toggleVisibility(false)
            requireView().findViewById<NestedScrollView>(R.id.paymentMethodCons).toggleVisibility(true)
        }

        requireView().findViewById<TextView>(R.id.changeTv).setOnClickListener {
            // Change opens the card picker in place of the payment summary.
            requireView().findViewById<ConstraintLayout>(R.id.serDefaultCardCons).toggleVisibility(true)
            requireView().findViewById<NestedScrollView>(R.id.paymentMethodCons).toggleVisibility(false)
        }

        requireView().findViewById<Button>(R.id.saveDefaultCardBtn).setOnClickListener {
            // The view is redrawn before the server answers; setcardDefaultResponseDetailsObserver
            // then returns to the summary or shows the error.
            defaultCredit = clickCredit
            payViewModel.setDefaultCard( defaultCredit.id)
            setDefaultCard()
        }

        requireView().findViewById<TextView>(R.id.addPromoTitleTv).setOnClickListener {
            // Flips the promo entry's visibility; the arrow then points up while it is open and
            // down while it is closed.
            requireView().findViewById<RelativeLayout>(R.id.promoaddRel).toggleVisibility(!(requireView().findViewById<RelativeLayout>(R.id.promoaddRel).visibility == View.VISIBLE))
            if (requireView().findViewById<RelativeLayout>(R.id.promoaddRel).visibility == View.VISIBLE) {
                requireView().findViewById<TextView>(R.id.addPromoTitleTv).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_paymen_arrow_up), null)
            } else {
                requireView().findViewById<TextView>(R.id.addPromoTitleTv).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_arrow_down_24px), null)
            }
        }

        requireView().findViewById<LinearLayout>(R.id.addPromoTv).setOnClickListener {
            // An empty code is refused locally with a snackbar, and no request is sent.
            if (requireView().findViewById<EditText>(R.id.promoEdit).text.toString().length > 0) {
                val promoBody = createPromoBody()
                payViewModel.setPromoCode(promoBody, userId = getUserDetail()?._id?.let { id -> getUserId(id) } ?: 0)
            } else {
                view?.showSnackbar("add promo please", R.color.grend)
            }
        }

        // Tapping the dialog background closes the soft keyboard.
        requireView().findViewById<ConstraintLayout>(R.id.paymentDialogCons).setOnClickListener {
            view?.let { it1 -> it1.hideKeyboard() }
        }


        requireView().findViewById<TextView>(R.id.addCreditBtn).setOnClickListener {
            // Adds a card with no saved token, so the payment screen asks for new card details.
            isContinueClick = false
            val tokenRequest = createPayfortGetTokenBody()
            payViewModel.getPayfortToken(tokenRequest)
        }

        requireView().findViewById<TextView>(R.id.addCreditBtnInDefault).setOnClickListener {
            // Same flow as addCreditBtn, reached from the card picker.
            isContinueClick = false
            val tokenRequest = createPayfortGetTokenBody()
            payViewModel.getPayfortToken(tokenRequest)
        }
    }

    /**
     * Builds the payment from the current total, the default card and the token just received,
     * then opens the payment screen.
     */
    private fun requestForPayfortPayment() {
        val fortRequest = PayFortData()

        if (!TextUtils.isEmpty(totalPrice.toString())) {
            // Converts to minor units: 150.75 becomes 15075.00 and then "15075".
            fortRequest.amount = (totalPrice * 100).roundToInt().toString()
            fortRequest.currency = getCurrency()
            // The card's own email is used when present; otherwise the stored user's email, or an
            // empty string when there is no user.
            if (defaultCredit.customerEmail.isEmpty()) {
                fortRequest.customerEmail = getUserDetail()?.email ?: ""
            } else {
                fortRequest.customerEmail = defaultCredit.customerEmail
            }
            fortRequest.customerName = defaultCredit?.customerName
            fortRequest.language = "en"
            fortRequest.sdkToken = tokenRequestResponse.sdkToken
            // Only Continue passes the saved card token; adding a card leaves tokenName unset.
            if (isContinueClick) {
                fortRequest.tokenName = defaultCredit.token
            }
            fortRequest.merchantReference = tokenRequestResponse.merchantReference.toString()
            // Both the sdk token and the merchant reference come from the same token response.
            moveToCustomScreen(fortRequest)
        }
    }

    private fun moveToCustomScreen(payFortData: PayFortData) {
        val intent = Intent(activity, CustomPayfortUIActivity::class.java)
        intent.putExtra("payFortData", payFortData)
        val bundle = Bundle()
        bundle.putSerializable("listener", Listener(clickAction))
        // Request code 2 is the one onActivityResult reads the PayFortData result for.
        startActivityForResult(intent, 2)
    }

    private fun createPromoBody(): PromoBody {
        val body = PromoBody()
        body.code = requireView().findViewById<EditText>(R.id.promoEdit).text.toString()
        // The country comes from the "country" preference, with the given default path when none
        // is stored.
        body.country = getCountryId(getPref().getString("country", "/countries/64")!!)
        return body

    }

    fun setRecycleItems(list: List<CreditCardModel>) {
        // Clears and refills the same list instead of replacing the reference, then redraws every
        // row.
        cardList.clear()
        cardList.addAll(list)
        cardsListRecyclerAdapter.notifyDataSetChanged()
    }

    private fun initilizePayFortSDK() {
        // Creates the callback manager that onActivityResult forwards RESPONSE_PURCHASE results
        // to.
        fortCallback = FortCallBackManager.Factory.create()
    }

    private fun setupCardsRecyclerView() {
        // Vertical list of saved cards; fixed size because the recycler's own size does not follow
        // its content.
        getCardsRecyle.layoutManager = LinearLayoutManager(context)
        (getCardsRecyle.layoutManager as LinearLayoutManager).orientation = RecyclerView.VERTICAL
        getCardsRecyle.adapter = cardsListRecyclerAdapter
        getCardsRecyle.setHasFixedSize(true)
    }

    /**
     * Looked up again on each access, so it is valid only while the view exists.
     */
    private val getCardsRecyle: RecyclerView
        get() = requireView().findViewById(R.id.cardsRecyle)

    private fun createPayfortGetTokenBody(): GetTokenPayfortBody {
        val getTokenBody = GetTokenPayfortBody()
        getTokenBody.deviceId = device_id
        // The fee option chosen on the radio buttons goes into the token request, and the request
        // and user ids tie it to this rental.
        getTokenBody.serviceFees = amount
        getTokenBody.requestId = requestDetail.id
        getTokenBody.userId = getUserDetail()?._id?.let { getUserId(it) } ?: 0
        return getTokenBody
    }

    /**
     * Must run before any ViewModel call, since payViewModel is lateinit and is set only here.
     */
    private fun observeViewModel() {
        // The ViewModel is scoped to this fragment and the observers to this dialog's view, so
        // they go with the view and never reach a view that is gone.
        payViewModel = ViewModelProvider(this).get(PayViewModel::class.java)
        viewLifecycleOwner.let {
            payViewModel.requestResponseDetails.observe(it, requestResponseDetailsObserver)
            payViewModel.setCardDefault.observe(it, setcardDefaultResponseDetailsObserver)
            payViewModel.payfortTokenResponse.observe(it, payfortTokenObserver)
            payViewModel.cards.observe(it, cardsForUserObserver)
            payViewModel.promo.observe(it, promoObserver)
            payViewModel.error.observe(it, errorObserver)
            payViewModel.isLoading.observe(it, loadingObserver)
        }
    }

    private fun setDefaultCardVisibility() {
        // With a default card the add button hides and the card row with its Change link shows.
        requireView().findViewById<TextView>(R.id.addCreditBtn).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.cardConsDefault).toggleVisibility(true)
        requireView().findViewById<TextView>(R.id.changeTv).toggleVisibility(true)
        requireView().findViewById<TextView>(R.id.creditTitleTv).setText("We will use the following default card")
    }

    private fun setNoCardVisibility() {
        // Mirror of setDefaultCardVisibility for a user without cards.
        requireView().findViewById<TextView>(R.id.addCreditBtn).toggleVisibility(true)
        requireView().findViewById<ConstraintLayout>(R.id.cardConsDefault).toggleVisibility(false)
        requireView().findViewById<TextView>(R.id.changeTv).toggleVisibility(false)
        requireView().findViewById<TextView>(R.id.creditTitleTv).setText("You don't have any card added")
    }

    private fun setDefaultCard() {
        // Only the last four digits are shown; any type other than "VISA" gets the other card
        // icon.
        requireView().findViewById<TextView>(R.id.creditCardTvNum).setText("XXXX-XXXX-XXXX-" + defaultCredit?.last4)
        requireView().findViewById<TextView>(R.id.expireDateTv).setText(defaultCredit?.expiryMonth.toString() + "/" + defaultCredit?.expiryYear.toString())
        requireView().findViewById<ImageView>(R.id.visaImage).background = if(defaultCredit?.type == "VISA") ContextCompat.getDrawable(requireContext(), R.drawable.ic_visa_logo) else  ContextCompat.getDrawable(requireContext(), R.drawable.ic_master_ico)
    }

    /**
     * Redraws the whole summary from requestDetail; it runs on first display and after every
     * refetch, such as after a promo.
     */
    private fun setRequestDetails() {

        // The unpaid balance row shows only when totalUnpaidBalance has text.
        requireView().findViewById<LinearLayout>(R.id.unpaidLin).toggleVisibility(
                requestDetail.totalUnpaidBalance?.isNotEmpty() == true)

        // The applied promo row shows only for a non-null, non-zero promo value; an applied promo
        // also collapses the promo entry.
        requireView().findViewById<LinearLayout>(R.id.appliedPromoLin).toggleVisibility(requestDetail.currentPromoValue != 0.0 && requestDetail.currentPromoValue != null)
        if ((requestDetail.currentPromoValue != 0.0) && requestDetail.currentPromoValue != null){
            requireView().findViewById<TextView>(R.id.addPromoTitleTv).setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_payment_arrow_down_24px), null)
            requireView().findViewById<RelativeLayout>(R.id.promoaddRel).toggleVisibility(false)
        }
        // Amounts are shown rounded to whole units after the currency, for example "AED 120".
        requireView().findViewById<TextView>(R.id.borrowwingFees).setText(getCurrency() + " " + requestDetail.borrowingFeesBorrower.toFloat().formatTo(0))
        requireView().findViewById<TextView>(R.id.unpaidBalanceTv).setText(getCurrency() + " " + requestDetail.totalUnpaidBalance)
        // The local named visibility holds the security deposit's text.
        val visibility = requestDetail.securityDeposit.toFloat().formatTo(0)
        requireView().findViewById<TextView>(R.id.appliedTv).setText(getCurrency() + " -" + requestDetail.currentPromoValue?.toFloat()?.formatTo(0))
        requireView().findViewById<TextView>(R.id.securtiyDeposit).setText(getCurrency() + " " + visibility)
        requireView().findViewById<TextView>(R.id.securtiyDepositText).isSelected = true
        amount = requestDetail.freeCancelationValue
        // Both fee views hide when freeCancelationValue is 0.0; amount is then 0.0 unless
        // radioFree is unchecked, when it takes nonRefundableValue.
        requireView().findViewById<TextView>(R.id.securtiyDepositText).visibility = if (amount == 0.0) View.GONE else View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.serviceFeesLinRadio).visibility = if (amount == 0.0) View.GONE else View.VISIBLE
        // A redraw (after a promo) keeps the fee of the option that is still chosen.
        if (!requireView().findViewById<RadioButton>(R.id.radioFree).isChecked) amount = requestDetail.nonRefundableValue
        // The fee row's label depends on the currency: "AED" gets the service fee title, every
        // other currency the security deposit title.
        requireView().findViewById<TextView>(R.id.secTv).setText(getString(if (getCurrency() == "AED")R.string.serviceFees else R.string.security_deposit))

        // The refund text quotes amount to one decimal, matching the fee the radio buttons select.
        var secu = "It will be refunded after the borrowing ends after deducting " +
                "${amount.toFloat().formatTo(1)} ${getCurrency()} as a Service Fees"
       requireView().findViewById<TextView>(R.id.securtiyDepositText).text = secu

        // setOnCheckedChangeListener replaces the previous listener, so redraws do not stack them;
        // only radioFree is watched, and unchecking it selects the non-refundable fee.
        requireView().findViewById<RadioButton>(R.id.radioFree).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked){
                secu = "It will be refunded after the borrowing ends after deducting " +
                        "${requestDetail.freeCancelationValue.toFloat().formatTo(1)} ${getCurrency()} as a Service Fees"
                requireView().findViewById<TextView>(R.id.securtiyDepositText).text = secu
                amount = requestDetail.freeCancelationValue
            }else{
                secu = "It will be refunded after the borrowing ends after deducting " +
                        "${requestDetail.nonRefundableValue.toFloat().formatTo(1)} ${getCurrency()} as a Service Fees"
                requireView().findViewById<TextView>(R.id.securtiyDepositText).text = secu
                amount = requestDetail.nonRefundableValue
            }
        }
        // The total comes from the server as amountToPay; promo and fee choice do not change it
        // here.
        totalPrice = requestDetail.amountToPay.toFloat()
        requireView().findViewById<TextView>(R.id.totalTv).setText(getCurrency()+ " " + totalPrice.formatTo(0))
    }

    private fun showMessage(error: Throwable) {
        // Errors that are not RequestErrorException go to the shared handleException.
        if (error !is RequestErrorException) {
            handleException(error)
        } else if (error.message.isNullOrEmpty().not()) {
            view?.showSnackbar(message = "${error.message}", R.color.grend)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SDK purchase results go to the callback manager, not to this fragment's own handling.
        if (requestCode == RESPONSE_PURCHASE) {
            fortCallback?.onActivityResult(requestCode, resultCode, data)
        } else if (requestCode == 2) {
            // Results from the custom payment screen are handled only when they carry PayFortData;
            // a missing result, such as after a back press there, does nothing.
            if(data?.getParcelableExtra<PayFortData>("payFortData") != null) { val payFortData = data.getParcelableExtra<PayFortData>("payFortData")
                // A missing "MESSAGE" counts as a failed purchase.
                onPaymentRequestResponse(data.getIntExtra("MESSAGE", RESPONSE_PURCHASE_FAILURE),payFortData)
            }
        }
    }

    override fun onPaymentRequestResponse(responseType: Int, responseData: PayFortData?) {
        // RESPONSE_GET_TOKEN arriving here means the token step failed, so it is reported as such.
        if (responseType == RESPONSE_GET_TOKEN) {
            Toast.makeText(context, "Token not generated", Toast.LENGTH_SHORT).show()
            Log.e("onPaymentResponse", "Token not generated")
        } else if (responseType == RESPONSE_PURCHASE_CANCEL) {
            Toast.makeText(context, "Payment cancelled", Toast.LENGTH_SHORT).show()
            Log.e("onPaymentResponse", "Payment cancelled")
        } else if (responseType == RESPONSE_PURCHASE_SUCCESS) {
            Log.e("onPaymentResponse", "Payment successful")
            logFirebaseEvent("payment_success")
            showPaymentSuccess()
            // The success view stays up for 2 seconds before the listener and the dialog are
            // dismissed; the app may be in the background by then, when only a dismiss that
            // allows state loss may run, and a dialog that is gone is not dismissed again.
            Handler().postDelayed({ dismissListner?.dismiss()
                if (isAdded) dismissAllowingStateLoss() }, 2000)
        } else {
            Toast.makeText(context, "Payment failed", Toast.LENGTH_SHORT).show()
            Log.e("onPaymentResponse", "Payment failed")
            val bundle = Bundle()
            bundle.putString("failed_detail_payment", responseData?.toString() + responseData?.responseMessage+ responseData?.paymentResponse)
            firebaseAnalytics.logEvent("payment_failed", bundle)
        }
    }


    private fun logFirebaseEvent(event : String) {
        val bundle = Bundle()
        // The bundle uses the event name as its key with "event" as its value.
        bundle.putString(event, "event")
        firebaseAnalytics.logEvent(event, bundle)
    }

    private fun showPaymentSuccess() {
        // Both the card picker and the payment summary hide, so only the done view shows.
        requireView().findViewById<ConstraintLayout>(R.id.serDefaultCardCons).toggleVisibility(false)
        requireView().findViewById<NestedScrollView>(R.id.paymentMethodCons).toggleVisibility(false)
        requireView().findViewById<ConstraintLayout>(R.id.paymentDoneConsLay).toggleVisibility(true)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Only forwards to the superclass; the listener is told only on payment success.
        super.onDismiss(dialog)
    }

    override fun choiceCredit(creditCardModel: CreditCardModel) {
        // Records the pick without saving it; Save makes it the default.
        clickCredit = creditCardModel
    }

    fun getDeviceId() {
        // When context is null the let yields null, and toString turns that into the text "null",
        // which is not empty.
        device_id = context?.let { FortSdk.getDeviceId(it).toString() }.toString()
        // An empty SDK id falls back to the system's ANDROID_ID.
        if (device_id.isEmpty()){
            device_id = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
        }
    }
}
