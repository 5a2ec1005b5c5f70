/*
 * Shows a dialog in which a borrower pays the unpaid balance of a rent request with a saved card,
 * or adds a card through the payment flow. newInstance supplies the request in the arguments.
 * onViewCreated then fetches the user's cards through PayViewModel, and the cards observer makes
 * the first card the default and fills the list. The pay button and both add-card buttons ask the
 * view model for a payment token. When a token arrives, requestForPayfortPayment builds a
 * PayFortData and starts CustomPayfortUIActivity with request code 2. That screen's result comes
 * back through onActivityResult into onPaymentRequestResponse. The isContinueClick flag, set by
 * whichever button was pressed, decides whether the saved card's token and security code go into
 * the purchase.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.payments.presentation.ui.expenses

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CreditCardModel
import com.android.friendycar.data_layer.datamodel.GetTokenPayfortBody
import com.android.friendycar.data_layer.datamodel.PayfortTokenResponse
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.databinding.DialogPaymentUnpaidBinding
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.DismissListner
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.CardsRecyclerAdapter
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.ChoiceCreditCallback
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.CustomPayfortUIActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.IPaymentRequestCallBack
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.PayViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.RESPONSE_GET_TOKEN
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.RESPONSE_PURCHASE
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.RESPONSE_PURCHASE_CANCEL
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.RESPONSE_PURCHASE_FAILURE
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.RESPONSE_PURCHASE_SUCCESS
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.data.PayFortData
import com.android.friendycar.presentation.main.mainFriendy.borrower.payments.data.model.RentRequestsDetail
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager

import kotlin.math.roundToInt

/**
 * Acts as both the payment result callback and the card-selection callback, so the adapter and the
 * activity result path both report back into this same instance.
 */
class PayUnpaidDialogFragment : DialogFragment(), IPaymentRequestCallBack, ChoiceCreditCallback {

    /**
     * Created in observeViewModel, which onViewCreated calls before the card fetch and before any
     * listener can fire.
     */
    private lateinit var payViewModel : PayViewModel
    /**
     * Assigned only by payfortTokenObserver, immediately before requestForPayfortPayment reads it,
     * so it is never read before a token has arrived.
     */
    private lateinit var tokenRequestResponse : PayfortTokenResponse
    /**
     * Created in onCreate; results are forwarded to it only when the request code equals
     * RESPONSE_PURCHASE.
     */
    private var fortCallback: FortCallBackManager? = null
    /**
     * Holds the unpaid balance from setRequestDetails; it stays 0 when no rent request was passed
     * in the arguments.
     */
    var totalPrice : Float = 0.0f
    private var _binding: DialogPaymentUnpaidBinding? = null
    private lateinit var dismissListner: DismissListner
    /**
     * The card used for payment, shown in the default-card panel; it is replaced only by the cards
     * observer or by the save button.
     */
    var defaultCredit = CreditCardModel()
    /**
     * The card last tapped in the list via choiceCredit; it becomes defaultCredit only when the
     * save button is pressed.
     */
    var clickCredit = CreditCardModel()
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var requestDetail = RentRequestsDetail()

    var cardList = ArrayList<CreditCardModel>()
    var cardList2 = ArrayList<CreditCardModel>()

    /**
     * Lazy because requireContext needs an attached fragment. The adapter holds the same cardList
     * instance that setRecycleItems mutates in place.
     */
    private val cardsListRecyclerAdapter : CardsRecyclerAdapter by lazy{
        CardsRecyclerAdapter(cardList , requireContext() , this )
    }
    var device_id : String =""
    /**
     * Lets back presses and outside taps dismiss the dialog.
     */
    init {
        isCancelable=true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = Firebase.analytics
        // Must run in onCreate, before onCreateDialog builds the dialog, for the style to apply.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar) // remove dialog default title

        initilizePayFortSDK()
        getDeviceId()

    }

    /**
     * Prefers the SDK device id. It falls back to ANDROID_ID when that id is empty, which includes
     * the case where there is no context yet.
     */
    fun getDeviceId() {
        device_id = context?.let { FortSdk.getDeviceId(it) }?:""

        if(device_id.isEmpty()) {
            device_id = Settings.Secure.getString(
                activity?.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Sets pan mode on the host activity's window so the keyboard shifts the content instead
        // of resizing it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        val dialog =super.onCreateDialog(savedInstanceState)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogPaymentUnpaidBinding.inflate(inflater, container, false)

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Clears the dialog window background so only the inflated layout's own background is
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return _binding?.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before observeViewModel subscribes, so cards delivered at once
        // land in a ready list.
        setupCardsRecyclerView()
        observeViewModel()
        setlistener()


        // Without a request argument nothing is loaded: totalPrice stays 0, no cards are fetched,
        // and the token body uses a default request id.
        if(arguments?.getParcelable<RentRequestsDetail>(RENTREQUEST) != null){
            requestDetail = if (arguments != null) {arguments?.getParcelable<RentRequestsDetail>(RENTREQUEST)  }else{null}!!
            setRequestDetails()

            // Falls back to user id 0 when no user detail is stored.
            val userId = getUserDetail(this)?._id?.getUserId()?:0

            payViewModel.getCardsForUser(userId)

        }

    }

    private fun setlistener(){
        _binding?.run {

            closeImageShort.setOnClickListener {
                dismiss()
            }

            // Pays with the current default card; isContinueClick true makes the purchase carry
            // that card's token and security code.
            ContBtn.setOnClickListener {
                isContinueClick = true
                payViewModel.getPayfortToken(createPayfortGetTokenBody())

            }
            // Clicks the default card's row so the list selection returns to it.
            // findViewHolderForAdapterPosition gives null for rows not laid out, and then no click
            // happens. Afterwards it swaps back to the payment panel.
            backimageCards.setOnClickListener {
                if (cardsListRecyclerAdapter.getPositionForitem(defaultCredit.id) != null){
                    cardsRecyle.findViewHolderForAdapterPosition(cardsListRecyclerAdapter.getPositionForitem(defaultCredit.id)
                        !!)?.itemView?.performClick()}
                serDefaultCardCons.toggleVisibility(false)
                paymentMethodCons.toggleVisibility(true)
            }

            changeTv.setOnClickListener {
                serDefaultCardCons.toggleVisibility(true)
                paymentMethodCons.toggleVisibility(false)
            }

            // Promotes the tapped card locally before the server replies; if the call succeeds,
            // setcardDefaultResponseDetailsObserver closes the picker.
            saveDefaultCardBtn.setOnClickListener {
                defaultCredit = clickCredit
                payViewModel.setDefaultCard(defaultCredit.id)
                setDefaultCard()
            }
            paymentDialogCons.setOnClickListener {
                view?.hideKeyboard()
            }

            // Uses the same token request as paying, but with isContinueClick false, so no saved
            // token is sent and a new card is entered on the custom screen.
            addCreditBtn.setOnClickListener {
                isContinueClick = false
                payViewModel.getPayfortToken(createPayfortGetTokenBody())
            }
            addCreditBtnInDefault.setOnClickListener {
                isContinueClick = false
                payViewModel.getPayfortToken(createPayfortGetTokenBody())
            }
        }
    }

    /**
     * Runs after each token response and opens the custom payment screen with the collected data.
     */
    private fun requestForPayfortPayment(){
        val payFortData = PayFortData()

        if (!TextUtils.isEmpty(totalPrice.toString())) {

            // Sends the amount in minor units. For example 125.5 becomes "12550", and 19.99f times
            // 100 is 1998.999…, which roundToInt turns into 1999.
            payFortData.amount =  ((totalPrice) * 100).roundToInt().toString()
            payFortData.command = "PURCHASE"
            payFortData.currency = getCurrency(this)
            // Uses the card's email, or the stored user email, or an empty string when neither is
            // present.
            payFortData.customerEmail = defaultCredit.customerEmail.ifEmpty { getUserDetail(this)?.email?:"" }

            payFortData.paymentOption = defaultCredit.type
            payFortData.customerName = defaultCredit.customerName
            payFortData.language = "en"
            payFortData.sdkToken = tokenRequestResponse.sdkToken
            if (isContinueClick){
                payFortData.tokenName = defaultCredit.token
                payFortData.card_security_code = defaultCredit.card_security_code
            }

            payFortData.merchantReference = tokenRequestResponse.merchantReference.toString()
            moveToCustomScreen(payFortData)

        }
    }

    var isContinueClick = false
    // Custom ui
    private fun moveToCustomScreen(payFortData: PayFortData) {
        val intent = Intent(activity, CustomPayfortUIActivity::class.java)
        intent.putExtra("payFortData", payFortData)
        // Request code 2 is the value onActivityResult checks to recognise this screen's result.
        startActivityForResult(intent, 2)
    }

    /**
     * Refills the shared list in place instead of swapping it, because the adapter keeps a
     * reference to this exact list.
     */
    fun setRecycleItems(list: List<CreditCardModel>){
        cardList.clear()
        cardList.addAll(list)
        cardsListRecyclerAdapter.notifyDataSetChanged()

    }

    private fun initilizePayFortSDK(){
        // Initialize Fort callback
        fortCallback = FortCallBackManager.Factory.create()

    }

    private fun setupCardsRecyclerView() {
        _binding?.run {
            cardsRecyle.layoutManager = LinearLayoutManager(context)
            (cardsRecyle.layoutManager as LinearLayoutManager).orientation = LinearLayoutManager.VERTICAL
            cardsRecyle.adapter = cardsListRecyclerAdapter
            cardsRecyle.setHasFixedSize(true)
        }
    }

    /**
     * Builds the token request from the device id, the current request id and the user id (0 when
     * no user is stored); serviceFees is left null.
     */
    private fun createPayfortGetTokenBody() : GetTokenPayfortBody{
        val body = GetTokenPayfortBody()
        body.deviceId = device_id
        body.requestId = requestDetail.id
        body.serviceFees = null
        body.userId = getUserDetail(this)?._id?.getUserId()?:0
        return body
    }

    /**
     * Use to observe all values that changes or updates in real time through the view model
     */
    private fun observeViewModel() {
        // Scoped to this fragment, so all observers below and every button call use one view model
        // instance.
        payViewModel = ViewModelProvider(this).get(PayViewModel::class.java)
        viewLifecycleOwner.let {
            // Observers are bound to the fragment's view lifecycle. They stop receiving updates
            // once this dialog's view is destroyed.
            payViewModel.setCardDefault.observe(it, setcardDefaultResponseDetailsObserver )
            payViewModel.payfortTokenResponse.observe(it, payfortTokenObserver)
            payViewModel.cards.observe(it, cardsForUserObserver)

            payViewModel.error.observe(it, errorObserver)
            payViewModel.isLoading().observe(it, loadingObserver)
        }
    }

    /**
     * Shows the default-card panel with the change link and hides the add-card button.
     */
    private fun setDefaultCardVisibility(){
       _binding?.run {
           addCreditBtn.toggleVisibility(false)
           cardConsDefault.toggleVisibility(true)
           changeTv.toggleVisibility(true)
           creditTitleTv.text = "We will use the following default card"
       }

    }
    /**
     * Shown when the card list comes back empty: only the add-card button stays visible.
     */
    private fun setNoCardVisibility(){
        _binding?.run {
            addCreditBtn.toggleVisibility(true)
            cardConsDefault.toggleVisibility(false)
            changeTv.toggleVisibility(false)
            creditTitleTv.text = "You don't have any card added"
        }

    }

    private fun setDefaultCard(){
        _binding?.run {
            // Shows only the last four digits, for example XXXX-XXXX-XXXX-4242.
            creditCardTvNum.text = "XXXX-XXXX-XXXX-${defaultCredit.last4}"
            expireDateTv.text = "${defaultCredit.expiryMonth}/${defaultCredit.expiryYear}"
            // Any type other than exactly "VISA", including lowercase or empty, gets the
            // Mastercard icon.
            visaImage.background = if (defaultCredit.type == "VISA") ContextCompat.getDrawable(requireContext(), R.drawable.ic_visa_logo)
            else  ContextCompat.getDrawable(requireContext(), R.drawable.ic_master_ico)
        }
    }

    /**
     * On success it reuses the back button's handler, which reselects the default row and returns
     * to the payment panel; on failure it shows the server message.
     */
    private val setcardDefaultResponseDetailsObserver = Observer<ServerResponseWithMessage> { setCardResponse ->
        if (setCardResponse.status){
            _binding?.backimageCards?.performClick()

        }else{
            showMessage(RequestErrorException(setCardResponse.message))
        }
    }

    /**
     * Every token emission starts a purchase screen, whichever button asked for the token.
     */
    private val payfortTokenObserver = Observer<PayfortTokenResponse> { response ->
        tokenRequestResponse = response
        requestForPayfortPayment()
    }

    /**
     * The parameter shadows the cardList field; setRecycleItems copies these items into the field
     * the adapter uses. The first card is always taken as the default.
     */
    private val cardsForUserObserver = Observer<List<CreditCardModel>> { cardList ->
        if (cardList.isNotEmpty()){
            defaultCredit = cardList[0]
            clickCredit = cardList[0]
            setDefaultCard()
            setDefaultCardVisibility()
            setRecycleItems(cardList)
            cardList2 = cardList as ArrayList<CreditCardModel>

        }else{
            setNoCardVisibility()
        }
    }

    private val loadingObserver = Observer<Boolean> { running ->
        _binding?.progressPayment?.toggleVisibility( running)
    }

    private val errorObserver = Observer<Throwable> { error ->
        showMessage(error)
    }

    private fun setRequestDetails() {
        _binding?.run {
            // Both lines use !!, so a request whose unpaidBalance is null throws here instead of
            // showing an amount.
            unpaidBalanceTv.text = "${getCurrency(this@PayUnpaidDialogFragment)} ${formatTo(requestDetail.unpaidBalance?.toFloat()!!,0)}"
            totalPrice=requestDetail.unpaidBalance!!.toFloat()
            totalTv.text = getCurrency(this@PayUnpaidDialogFragment)+" "+ formatTo(totalPrice,0)

        }

    }

    /**
     * A RequestErrorException with an empty message shows nothing; any other error goes to
     * handleException.
     */
    private fun showMessage(error: Throwable) {
        when (error) {
            is RequestErrorException ->
                if (!error.message.isNullOrEmpty()){
                    view?.let { it.showSnackbar(error.message.toString(), R.color.grend) }
                }
            else -> {
                //Shows the given exception
                handleException(this, error)
            }
        }
    }

    /**
     * A code 2 result with no data or no MESSAGE extra counts as RESPONSE_PURCHASE_CANCEL, so
     * simply leaving the custom screen reports a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == RESPONSE_PURCHASE){
            fortCallback?.onActivityResult(requestCode, resultCode, data)
        }else if(requestCode == 2){
            val payFortData = data?.getParcelableExtra<PayFortData>("payFortData")
            val message = data?.getIntExtra("MESSAGE", RESPONSE_PURCHASE_CANCEL) ?: RESPONSE_PURCHASE_CANCEL
            onPaymentRequestResponse(message, payFortData)
            // this response is from our custom ui
        }
    }

    /**
     * Only three codes are checked; every other value, RESPONSE_PURCHASE_SUCCESS among them, falls
     * into the success branch.
     */
    override fun onPaymentRequestResponse(responseType: Int, responseData: PayFortData?) {
        if (responseType == RESPONSE_GET_TOKEN) {
            Toast.makeText(context, "Token not generated", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Token not generated")

        } else if (responseType == RESPONSE_PURCHASE_CANCEL) {
            Toast.makeText(context, "Payment cancelled", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Payment cancelled")

        } else if (responseType == RESPONSE_PURCHASE_FAILURE) {
            Toast.makeText(context, "Payment failed", Toast.LENGTH_SHORT).show();
            Log.e("onPaymentResponse", "Payment failed")

            val bundle = Bundle()
            // When responseData is null, each part becomes the text "null", so the logged detail
            // reads "nullnullnull".
            bundle.putString("failed_detail_payment", responseData?.toString()+responseData?.responseMessage +responseData?.paymentResponse)
            firebaseAnalytics.logEvent("payment_failed", bundle)

        } else {
            Log.e("onPaymentResponse", "Payment successful")
            logFirebaseEvent("payment_success")

            // show the payment done state, then close after a delay
            showPaymentSuccess()
            // The success state stays visible for 2000 ms before the dialog closes. dismissListner
            // is lateinit and is set only through newInstance, so it is skipped for a fragment
            // built any other way.
            android.os.Handler().postDelayed(
                {
                    if (::dismissListner.isInitialized) dismissListner.dismiss()
                    dialog?.dismiss()
                },
                2000)
        }
    }

    /**
     * Stores the event name as the bundle key with the constant value "event".
     */
    private fun logFirebaseEvent(event: String){
        val bundle = Bundle()
        bundle.putString(event,"event")

        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Hides both card panels so only the payment-done layout is visible during the two-second
     * delay before closing.
     */
    private fun showPaymentSuccess() {
        _binding?.run {
            serDefaultCardCons.toggleVisibility(false)
            paymentMethodCons.toggleVisibility(false)
            paymentDoneConsLay.toggleVisibility(true)
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }


    companion object {
        const val RENTREQUEST = "RENTREQUEST"
        /**
         * The only path that sets dismissListner, and the one that places the rent request under
         * RENTREQUEST for onViewCreated.
         */
        fun newInstance(dismissListner: DismissListner, selectedCarRentRequest:RentRequestsDetail) = PayUnpaidDialogFragment().apply {
            this.dismissListner = dismissListner
            arguments = Bundle().apply {
                putParcelable(RENTREQUEST, selectedCarRentRequest)
            }
        }
    }

    /**
     * Called by the adapter when a row is tapped; it records the choice but does not change the
     * default until save is pressed.
     */
    override fun choiceCredit(creditCardModel: CreditCardModel){
        clickCredit = creditCardModel
    }

}
