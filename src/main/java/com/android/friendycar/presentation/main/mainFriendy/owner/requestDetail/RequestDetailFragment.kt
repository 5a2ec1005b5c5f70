/*
 * Shows one rent request to the car owner and lets the owner act on it according to its status.
 * onCreateView reads the request id from the navigation arguments, and observeViewModel asks
 * BorrowingDetailViewModel to load that request. Each detail result is stored in requestDetail,
 * and setRequestDetails then redraws the whole screen from it. Owner actions (accept, cancel, rate
 * the borrower, upload settlements) go out through the two ViewModels. Their observers, or the
 * settlement callback, patch requestDetail locally and call setRequestDetails again. That redraw
 * also rewrites the shared cancelRequestBody and the agreement pager adapter.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CancelRequestBody
import com.android.friendycar.data_layer.datamodel.DriverReview
import com.android.friendycar.data_layer.datamodel.DriverReviewBody
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewDriver
import com.android.friendycar.data_layer.datamodel.SetSettlmentsResponse
import com.android.friendycar.data_layer.datamodel.SettlementDetails
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.DynamicHeightViewPager
import com.android.friendycar.presentation.common.formatDateBorrowing
import com.android.friendycar.presentation.common.formatDateReview
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.calculateAge
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.navigateActivity
import com.android.friendycar.presentation.common.scrollToView
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.BorrowingDetailViewModel
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ViewPagerAdapter
import com.android.friendycar.presentation.main.mainFriendy.chat.ChatRequestDialog
import com.android.friendycar.presentation.main.mainFriendy.owner.requests.all.AllRequestsViewModel
import com.android.friendycar.presentation.main.mainFriendy.owner.settlmentDialog.UploadSettlmentDialog
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import com.facebook.FacebookSdk
import com.google.android.material.tabs.TabLayout
import com.willy.ratingbar.ScaleRatingBar

import de.hdodenhof.circleimageview.CircleImageView

/**
 * Implements ClickConfirmSetSettlement so UploadSettlmentDialog, which is given this fragment in
 * showUploadSettlmentDialog, can return the saved settlement through click.
 */
class RequestDetailFragment : Fragment(), ClickConfirmSetSettlement {
    private val args: RequestDetailFragmentArgs by navArgs()
    private lateinit var requestDetailViewModel: BorrowingDetailViewModel
    private lateinit var viewModel: AllRequestsViewModel
    /**
     * Sent as-is by cancel_request. Its status is rewritten on every setRequestDetails pass:
     * "Canceled" while Pending or Accepted, and "Owner_Cancelled_After_Payment" while Confirmed,
     * Under_Settlement or Ongoing.
     */
    var cancelRequestBody = CancelRequestBody()
    /**
     * Holds the most recently shown upload dialog; it is only assigned in
     * showUploadSettlmentDialog.
     */
    var uploadSettlmentDialogFragment: DialogFragment? = null
    /**
     * Copied from the navigation arguments; used for the detail fetch and as the toolbar title
     * until the details arrive.
     */
    var selectBorrowingId = 0

    /**
     * The screen's single source of truth. The detail observer replaces it wholesale, while the
     * accept, cancel, review and settlement paths only change single fields before redrawing.
     */
    private var requestDetail = RentRequestResponse()
    /**
     * Created in setAgreementViewpager and recreated in removePreviousTabs; setRequestDetails
     * appends the agreement and settlement pages to it for paid statuses.
     */
    lateinit var adapter: ViewPagerAdapter
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read here, before onActivityCreated, so the id is ready when observeViewModel starts the
        // fetch.
        selectBorrowingId = args.rentBorrowingId
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_request_detail, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The observers are registered first and the adapter is created last. LiveData only
        // delivers to an observer once its lifecycle owner is started, which is after this method
        // returns, so adapter is initialised before setRequestDetails can use it.
        observeViewModel()
        setListner()
        setAgreementViewpager()
    }

    /**
     * Puts the argument id in the toolbar on every resume; setRequestDetails overwrites it with
     * requestDetail.id once details are drawn.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainFriendyActivity).setToolbarTitletv2(selectBorrowingId.toString())
    }

    private fun setAgreementViewpager() {

        adapter = ViewPagerAdapter(childFragmentManager)
        // The tabs are linked to a pager that has no adapter yet; the pager only gets one in
        // setRequestDetails, for the Under_Settlement, Confirmed and Ongoing statuses.
        requireView().findViewById<TabLayout>(R.id.tabsAgreement)
            .setupWithViewPager(requireView().findViewById<DynamicHeightViewPager>(R.id.viewPagerAgreement))
        requireView().findViewById<TabLayout>(R.id.tabsAgreement)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Position 0 is the "Borrowing Agreement" page because setRequestDetails adds
                    // it first. Any other position, and a null tab, moves the indicator to the
                    // settlements side.
                    if (tab != null && tab.position == 0) {
                        requireView().findViewById<View>(R.id.indicatorAgreement)
                            .toggleVisibilityWithInvisible(true)
                        requireView().findViewById<View>(R.id.indicatorSettelment)
                            .toggleVisibilityWithInvisible(false)
                    } else {
                        requireView().findViewById<View>(R.id.indicatorAgreement)
                            .toggleVisibilityWithInvisible(false)
                        requireView().findViewById<View>(R.id.indicatorSettelment)
                            .toggleVisibilityWithInvisible(true)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })

    }

    /**
     * Replaces the whole local request with the server copy and redraws from it.
     */
    private val requestResponseDetailsObserver = Observer<RentRequestResponse> { requestDetail ->
        this.requestDetail = requestDetail
        setRequestDetails()
    }
    /**
     * Ignores the response body: it only flips the local status to Accepted and redraws, which
     * hides the Accept button through the Accepted branch.
     */
    private val acceptObserver = Observer<RentRequestResponse> { response ->
        requestDetail.status = "Accepted"
        setRequestDetails()
        Log.d("RequestDetail", "reviewDriverObserver")

    }
    private val reviewDriverObserver = Observer<ReviewDriver> { driver ->
        Log.d("RequestDetail", "reviewDriverObserver")
        // Stores the rate truncated to Int, so a later Completed redraw finds a non-null
        // driverReview and shows the bar read-only. For example, 4.0f becomes 4; the rating
        // listener compares rating.toInt() against this value.
        requestDetail.driverReview = DriverReview(rate = driver.rate.toInt())
        requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviewsRequest).rating =
            driver.rate
        requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviewsRequest).setIsIndicator(true)
        requireView().findViewById<TextView>(R.id.rateTv).text = "Your rate "
    }
    /**
     * Whatever status cancelRequestBody carried, the local status becomes "Canceled", so the
     * redraw takes the terminal branch and hides every action.
     */
    private val requestResponseForCancelbserver = Observer<RentRequestResponse> { response ->
        requestDetail.status = "Canceled"
        setRequestDetails()

    }
    /**
     * Shows or hides the progress bar as BorrowingDetailViewModel reports loading.
     */
    private val loadingObserver = Observer<Boolean> { check ->
        requireView().findViewById<ProgressBar>(R.id.progressCarDetail)?.toggleVisibility(check)
    }
    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }

    /**
     * Routes errors from BorrowingDetailViewModel by exception type; anything that is not a
     * request or authorisation error goes to handleException.
     */
    private fun showMessage(error: Throwable) {
        when (error) {
            is RequestErrorException -> {
                // A null or empty message is shown in a toast; any other message is shown in a
                // snackbar coloured with R.color.grend.
                if (error.message.isNullOrEmpty()) {
                    this.context?.showShortToast(error.message.toString())
                } else {
                    view?.showSnackbar(error.message.toString(), R.color.grend)
                }
            }
            is UnAuthorizedException -> {
                // Compares the whole message exactly. "JWT Token not found" only records the
                // add_token flag in preferences, and an expired token falls through with no
                // action.
                if (error.message == "JWT Token not found") {
                    val sharedPreferences = getPref()
                    val editor = sharedPreferences.edit()
                    editor.putBoolean("add_token", true)
                    editor.apply()
                }
                else if(error.message == "Expired JWT Token"){
                    // nothing to do for an expired token
                }else if(error.message?.contains("Refresh token") == true){
                    // Any message mentioning "Refresh token" starts SignInAllActivity with
                    // NEW_TASK and CLEAR_TASK, so the back stack holding this screen is dropped.
                    activity?.navigateActivity(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                        SignInAllActivity::class.java
                    )
                }
            }
            else -> handleException(error)
        }
    }

    /**
     * Bound once per view. The click handlers read requestDetail when they fire, so they act on
     * whatever data was loaded last.
     */
    private fun setListner() {
        requireView().findViewById<TextView>(R.id.cancelRequestBtn).setOnClickListener {
            showCancelDialog()
        }
        requireView().findViewById<FrameLayout>(R.id.callBtn).setOnClickListener {
            // Dials only the first phone, and does nothing when the list is empty. For example,
            // country code "+1" and phone "5550100" give the URI "tel:+15550100".
            if (requestDetail!!.driver.phones.isNotEmpty()) {
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call. An ActivityNotFoundException, which is thrown when no app
                    // handles the intent, is reported in a long toast.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data =
                        Uri.parse("tel:"+requestDetail!!.driver.phones[0].country.code + requestDetail!!.driver.phones[0].phone)
                    startActivity(intent)

                } catch (e: ActivityNotFoundException) {
                    // Takes the application context from FacebookSdk rather than from this
                    // fragment.
                    Toast.makeText(
                        FacebookSdk.getApplicationContext(),
                        "Error in your phone call" + e.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
        }
        requireView().findViewById<FrameLayout>(R.id.chatBtn).setOnClickListener {
            showChatBottomSheet()

        }
    }

    fun showChatBottomSheet() {
        // Returns while requestDetail.id is 0, so the chat dialog is never opened for a request
        // without an id.
        if (requestDetail!!.id == 0) return
        val chatRequestDialog = ChatRequestDialog.newInstance(requestDetail)
        chatRequestDialog.show(childFragmentManager, "ChatRequestDialogFromRequest")

    }

    private fun showCancelDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        // Only a Confirmed request gets the owner cancel layout. Both layouts are searched for
        // yesBtn, closeImage and noBtn, and the safe calls skip any view a layout lacks.
        if(requestDetail!!.status=="Confirmed"){
            dialog?.setContentView(R.layout.dialog_cancel_request_owner)

        }else{
            dialog?.setContentView(R.layout.dialog_cancel_request)

        }
        val window = dialog?.window
        window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val btnYes = dialog?.findViewById<Button>(R.id.yesBtn)
        // Yes sends the cancellation and closes the dialog at once. The result arrives later
        // through requestResponseForCancel, not here.
        btnYes?.setOnClickListener {
            cancel_request()
            dialog.dismiss()
        }
        val closeImage = dialog?.findViewById<ImageView>(R.id.closeImage)
        closeImage?.setOnClickListener {
            dialog.dismiss()
        }
        val btnNo = dialog?.findViewById<Button>(R.id.noBtn)
        btnNo?.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun cancel_request() {
        // Skipped while the id is 0. The body carries the status chosen by the last
        // setRequestDetails pass, so whether the request had been paid decides the cancel type.
        if (requestDetail!!.id != 0)
            requestDetailViewModel.setCancelRequestBorrowing(requestDetail!!.id, cancelRequestBody!!)

    }

    private fun observeViewModel() {
        // Both ViewModels are scoped to this fragment, and the observers below are bound to the
        // fragment view lifecycle.
        requestDetailViewModel = ViewModelProvider(this).get(BorrowingDetailViewModel::class.java)
        viewModel = ViewModelProvider(this).get(AllRequestsViewModel::class.java)

        // The fetch starts before the observers attach. LiveData keeps the latest value and hands
        // it to an observer when the observer becomes active, so a fast result is not lost.
        requestDetailViewModel.getRequestDetails(selectBorrowingId)
        viewLifecycleOwner.let {
            requestDetailViewModel.requestResponseDetails?.observe(
                it,
                requestResponseDetailsObserver
            )
            requestDetailViewModel.requestResponseForCancel?.observe(
                it,
                requestResponseForCancelbserver
            )
            // The review and accept results come from AllRequestsViewModel, while the error and
            // loading streams are observed only on requestDetailViewModel.
            viewModel.reviewResponseFromDetail?.observe(it, reviewDriverObserver)
            viewModel.updateResponse?.observe(it, acceptObserver)

            requestDetailViewModel.getError()?.observe(it, errorObserver)
            requestDetailViewModel.isLoading?.observe(it, loadingObserver)
        }
    }

    /**
     * Passes the current request and this fragment as the callback, so the saved settlement comes
     * back through click.
     */
    fun showUploadSettlmentDialog() {
        val uploadSettlmentDialog =
            UploadSettlmentDialog.newInstance(requestDetail, this)
        uploadSettlmentDialogFragment = uploadSettlmentDialog
        uploadSettlmentDialog.show(childFragmentManager, "UploadSettlmentDialog")

    }

    /**
     * Redraws everything from requestDetail. Each status branch below sets the visibility of all
     * seven action views (agreement block, cancel, call, chat, status button, rating row, pending
     * label), so a redraw after a status change leaves no stale buttons. A status string matching
     * no branch leaves those views as they were.
     */
    private fun setRequestDetails() {
        (activity as MainFriendyActivity).setToolbarTitletv2(requestDetail.id.toString())
        requireView().findViewById<TextView>(R.id.typeCar).text = requestDetail.car.title
        requireView().findViewById<TextView>(R.id.year).text =
            requestDetail.car.registerationYear.toString()

        requireView().findViewById<TextView>(R.id.plateNumCarTv).text =
            String.format(getString(R.string.plate_number),requestDetail.car.platNumber)
        requireView().findViewById<TextView>(R.id.dateTv).text =
            requestDetail.created?.formatDateReview()
        requireView().findViewById<TextView>(R.id.dateFromTv).text =
            requestDetail.start?.formatDateBorrowing()
        requireView().findViewById<TextView>(R.id.dateToTv).text =
            requestDetail.end?.formatDateBorrowing()
        requireView().findViewById<TextView>(R.id.currencyTv2).setText(getCurrency(this))
        // formatTo(0) shows what the owner earns with no decimals, followed by a trailing space before
        // the currency text.
        requireView().findViewById<TextView>(R.id.yourPriceTv).text =
            requestDetail.borrowingFeesOwner.toFloat().formatTo(0) + " "
        requireView().findViewById<TextView>(R.id.nameBorrower).text =
            requestDetail.driver.firstName + requestDetail.driver.lastName
        requireView().findViewById<TextView>(R.id.memberSinceTv).text =
            requestDetail.driver.created?.formatDateReview()

        val imageView = requireView().findViewById<CircleImageView>(R.id.profileImage)
        imageView?.loadImage(requestDetail?.driver!!.photo, R.drawable.ic_empty_user)
        // calculateAge runs on the driver's birth date; a missing date shows "0".
        requireView().findViewById<TextView>(R.id.years).text =
            requestDetail.driver.birthDate?.calculateAge()?.toString() ?: "0"
        requireView().findViewById<ScaleRatingBar>(R.id.ratingBarRequestItem).rating =
            requestDetail.driver.totalBorrowerRate

        when (requestDetail.status) {
            "Accepted" -> {
                // The request has not been paid yet, so cancelling it sends the plain "Canceled"
                // status.
                cancelRequestBody!!.status = "Canceled"
                requireView().findViewById<TextView>(R.id.statusText).text = "Request Accepted"
                requireView().findViewById<TextView>(R.id.statusText).setTextColor(Color.parseColor("#47E152"))
                requireView().findViewById<ImageView>(R.id.statusImage).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_accepted_request_ico)
                requireView().findViewById<TextView>(R.id.statusTexttv).text =
                    "You will be notified once the borrower completes the payment."
                requireView().findViewById<LinearLayout>(R.id.borrowingAgreementCons)
                    .toggleVisibility(false)
                requireView().findViewById<TextView>(R.id.cancelRequestBtn)
                    .toggleVisibility(true)
                requireView().findViewById<FrameLayout>(R.id.callBtn).toggleVisibility(false)
                requireView().findViewById<FrameLayout>(R.id.chatBtn).toggleVisibility(true)
                requireView().findViewById<RelativeLayout>(R.id.statusBtnRel)
                    .toggleVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.ratingLinReviewIncomplet)
                    .toggleVisibility(false)
                requireView().findViewById<TextView>(R.id.pendingUnderSettTv)
                    .toggleVisibility(false)
            }
            "Pending" -> {
                cancelRequestBody!!.status = "Canceled"
                requireView().findViewById<TextView>(R.id.statusText).text = "New Request"
                // btnStatus acts as the Accept button here. The statusBtnRel click listener set
                // below is replaced in Under_Settlement, so each redraw sets the listener that
                // matches the current status.
                requireView().findViewById<TextView>(R.id.btnStatus).text = "Accept"
                requireView().findViewById<TextView>(R.id.statusText).setTextColor(Color.parseColor("#FFD245"))
                requireView().findViewById<ImageView>(R.id.statusImage).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_newrequest_ico)
                requireView().findViewById<TextView>(R.id.statusTexttv).text =
                    "You are encouraged to respond as soon as you can to increase your acceptance rate."
                requireView().findViewById<LinearLayout>(R.id.borrowingAgreementCons)
                    .toggleVisibility(false)
                requireView().findViewById<TextView>(R.id.cancelRequestBtn)
                    .toggleVisibility(true)
                requireView().findViewById<FrameLayout>(R.id.callBtn).toggleVisibility(false)
                requireView().findViewById<FrameLayout>(R.id.chatBtn).toggleVisibility(true)
                requireView().findViewById<RelativeLayout>(R.id.statusBtnRel)
                    .toggleVisibility(true)
                requireView().findViewById<LinearLayout>(R.id.ratingLinReviewIncomplet)
                    .toggleVisibility(false)
                requireView().findViewById<TextView>(R.id.pendingUnderSettTv)
                    .toggleVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.statusBtnRel).setOnClickListener {
                    // The accept goes through AllRequestsViewModel, and its result arrives in
                    // acceptObserver, which marks the request Accepted locally.
                    viewModel.updateRequestStatus(requestDetail.id)
                }

            }
            "Under_Settlement", "Confirmed", "Ongoing" -> {
                // Appends two pages on every pass through this branch. click therefore calls
                // removePreviousTabs before redrawing, so the pager again holds exactly the
                // agreement and settlement pages.
                adapter.addFragment(
                    OwnerAgreementFragment().apply {
                        arguments = Bundle().apply {
                            // requestDetail.withDriver must be non-null for these statuses, or the
                            // !! throws while the screen is drawn.
                            putBoolean("withDriverOrNot", requestDetail.withDriver!!)
                        }
                    },
                    "Borrowing Agreement"
                )
                val ownerSettlment = OwnerSettlemntFragment().apply {
                    arguments = Bundle().apply {
                        // The settlements page receives the whole request as a Parcelable,
                        // including any settlement that click filled in.
                        putParcelable("borrowing_request_detail", requestDetail!!)
                    }
                }
                adapter.addFragment(ownerSettlment, "Settlements")
                requireView().findViewById<DynamicHeightViewPager>(R.id.viewPagerAgreement)?.adapter =
                    adapter
                when (requestDetail.status) {
                    "Confirmed" -> {
                        requireView().findViewById<TextView>(R.id.statusText).setText("Confirmed")
                        requireView().findViewById<TextView>(R.id.statusText)
                            .setTextColor(Color.parseColor("#47E152"))
                        requireView().findViewById<ImageView>(R.id.statusImage).background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_confirm_request_ico
                            )
                        requireView().findViewById<TextView>(R.id.statusTexttv)
                            .setText("Please follow our checklist to prepare for the borrowing process.")
                        requireView().findViewById<FrameLayout>(R.id.callBtn).toggleVisibility(true)
                        requireView().findViewById<RelativeLayout>(R.id.statusBtnRel)
                            .toggleVisibility(false)
                        requireView().findViewById<TextView>(R.id.cancelRequestBtn)
                            .toggleVisibility(true)
                        requireView().findViewById<TextView>(R.id.pendingUnderSettTv)
                            .toggleVisibility(false)
                    }
                    "Under_Settlement" -> {
                        // Index 1 is the Settlements page, the second one added above. The scroll
                        // brings the pager into view so the owner sees the settlement state first.
                        requireView().findViewById<DynamicHeightViewPager>(R.id.viewPagerAgreement)
                            .setCurrentItem(1);
                        requireView().findViewById<ScrollView>(R.id.carDetailScrollView)
                            .scrollToView(
                                requireView().findViewById<DynamicHeightViewPager>(R.id.viewPagerAgreement)
                            );
                        requireView().findViewById<TextView>(R.id.statusText)
                            .setText("Under Settlement")
                        requireView().findViewById<TextView>(R.id.btnStatus)
                            .setText("SET SETTLEMENTS")
                        requireView().findViewById<TextView>(R.id.statusText)
                            .setTextColor(Color.parseColor("#5D5D5D"))
                        requireView().findViewById<ImageView>(R.id.statusImage).background =
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.ic_settlement_request_ico
                            )
                        // Without a settlement, the owner is asked to upload one and the pending
                        // label is hidden. Once one exists, the text says the request is waiting
                        // for the borrower and the label is shown. Each also block runs its
                        // visibility change and still yields the string.
                        requireView().findViewById<TextView>(R.id.statusTexttv).setText(
                            if (requestDetail.settlement == null)
                                "Upload settlements papers within 14 days from the request end date."
                                    .also {
                                        requireView().findViewById<TextView>(R.id.pendingUnderSettTv)
                                            .toggleVisibility(false)
                                    }
                            else
                                "Waiting for borrower confirmation.".also {
                                    requireView().findViewById<TextView>(R.id.pendingUnderSettTv)
                                        .toggleVisibility(true)
                                }
                        )
                        requireView().findViewById<FrameLayout>(R.id.callBtn).toggleVisibility(false)
                        requireView().findViewById<TextView>(R.id.cancelRequestBtn)
                            .toggleVisibility(false)
                        // The SET SETTLEMENTS button shows only while no settlement exists; its
                        // click opens UploadSettlmentDialog.
                        requireView().findViewById<RelativeLayout>(R.id.statusBtnRel)
                            .toggleVisibility(requestDetail.settlement == null)
                        requireView().findViewById<RelativeLayout>(R.id.statusBtnRel)
                            .setOnClickListener {
                                showUploadSettlmentDialog()
                            }

                    }
                    "Ongoing" -> {
                        requireView().findViewById<TextView>(R.id.statusText).setText("Request Ongoing")
                        requireView().findViewById<TextView>(R.id.statusText)
                            .setTextColor(Color.parseColor("#E21853"))
                        requireView().findViewById<ImageView>(R.id.statusImage).background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_ongoing_ico_request)
                        requireView().findViewById<TextView>(R.id.statusTexttv)
                            .setText("Enjoy as your balance is going up by the minute")
                        requireView().findViewById<FrameLayout>(R.id.callBtn).toggleVisibility(true)
                        requireView().findViewById<TextView>(R.id.cancelRequestBtn)
                            .toggleVisibility(false)
                        requireView().findViewById<RelativeLayout>(R.id.statusBtnRel)
                            .toggleVisibility(false)
                        requireView().findViewById<TextView>(R.id.pendingUnderSettTv)
                            .toggleVisibility(false)
                    }
                }
                requireView().findViewById<FrameLayout>(R.id.chatBtn).toggleVisibility(true)
                requireView().findViewById<LinearLayout>(R.id.borrowingAgreementCons)
                    .toggleVisibility(true)
                requireView().findViewById<LinearLayout>(R.id.ratingLinReviewIncomplet)
                    .toggleVisibility(false)
                // Runs after the inner status branch for all three paid statuses, so cancelling
                // from here sends the owner-after-payment status.
                cancelRequestBody!!.status = "Owner_Cancelled_After_Payment"

            }
            "Canceled", "Expired", "Borrower_Cancelled_After_Payment", "Owner_Cancelled_After_Payment" -> {
                // All four terminal statuses hide every action; only Expired gets its own title,
                // icon and message, and the other three share the cancelled wording.
                if (requestDetail.status == "Expired") {
                    requireView().findViewById<TextView>(R.id.statusText).text = "Request Expired"
                    requireView().findViewById<TextView>(R.id.statusText)
                        .setTextColor(Color.parseColor("#858585"))
                    requireView().findViewById<ImageView>(R.id.statusImage).background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_expired_reques_ico)
                    requireView().findViewById<TextView>(R.id.statusTexttv)
                        .setText("This borrowing request is expired")
                } else {
                    requireView().findViewById<TextView>(R.id.statusText).text = "Request Canceled"
                    requireView().findViewById<TextView>(R.id.statusText)
                        .setTextColor(Color.parseColor("#B31944"))
                    requireView().findViewById<ImageView>(R.id.statusImage).background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_canceled_request_ico)
                    requireView().findViewById<TextView>(R.id.statusTexttv)
                        .setText("This borrowing request was cancelled.")
                }
                requireView().findViewById<LinearLayout>(R.id.borrowingAgreementCons)
                    .toggleVisibility(false)
                requireView().findViewById<TextView>(R.id.cancelRequestBtn).toggleVisibility(false)
                requireView().findViewById<FrameLayout>(R.id.callBtn).toggleVisibility(false)
                requireView().findViewById<FrameLayout>(R.id.chatBtn).toggleVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.statusBtnRel).toggleVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.ratingLinReviewIncomplet)
                    .toggleVisibility(false)
                requireView().findViewById<TextView>(R.id.pendingUnderSettTv).toggleVisibility(false)
            }
            "Completed" -> {
                requireView().findViewById<TextView>(R.id.statusText)
                    .setText("Request Completed")
                requireView().findViewById<TextView>(R.id.statusText)
                    .setTextColor(Color.parseColor("#35296D"))
                requireView().findViewById<ImageView>(R.id.statusImage).background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_confirm_ico_request)
                requireView().findViewById<TextView>(R.id.statusTexttv)
                    .setText("Thanks for your trust and looking forward for your next borrowing")
                requireView().findViewById<LinearLayout>(R.id.borrowingAgreementCons)
                    .toggleVisibility(false)
                requireView().findViewById<TextView>(R.id.cancelRequestBtn).toggleVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.ratingLinReviewIncomplet)
                    .toggleVisibility(true)
                requireView().findViewById<FrameLayout>(R.id.callBtn).toggleVisibility(false)
                requireView().findViewById<FrameLayout>(R.id.chatBtn).toggleVisibility(false)
                requireView().findViewById<RelativeLayout>(R.id.statusBtnRel).toggleVisibility(false)
                requireView().findViewById<TextView>(R.id.pendingUnderSettTv).toggleVisibility(false)
                // With no review yet, the bar starts at 0 and is editable. Its rating is set
                // before the listener is attached, so that reset does not trigger a submission.
                if (requestDetail.driverReview == null) {
                    requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviewsRequest).rating =
                        0f
                    requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviewsRequest).setIsIndicator(false)
                    requireView().findViewById<TextView>(R.id.rateTv).text = "RATE THE BORROWER:"

                    // The first change locks the bar whatever its source. A review is sent only
                    // when the user made the change and no review exists or its rate differs.
                    requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviewsRequest)
                        .setOnRatingChangeListener { ratingBar, rating, fromUser ->
                            requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviewsRequest).setIsIndicator(true)

                            // The rating is truncated before comparing and sending: a user choice
                            // of 3.5 becomes 3, which is sent when no review exists. The later
                            // reviewDriverObserver result then stores 3 as driverReview.
                            if ((requestDetail.driverReview == null || rating.toInt() != requestDetail.driverReview?.rate) && fromUser
                            )
                                viewModel.setDriverReviewDetail(
                                    createDriverReviewBody(rating)
                                )
                        }
                } else {
                    requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviewsRequest).setIsIndicator(true)
                    // An existing review is shown read-only, with its Int rate converted to Float
                    // and 0 used when the rate is null.
                    requireView().findViewById<ScaleRatingBar>(R.id.ratingBarReviewsRequest).rating =
                        requestDetail.driverReview?.rate?.toFloat() ?: 0f
                    requireView().findViewById<TextView>(R.id.rateTv).text = "Your rate "
                }
            }
        }
    }

    /**
     * Resets the agreement pager completely and starts a new empty adapter, so the next
     * setRequestDetails pass re-adds only its two pages instead of appending to the old ones.
     */
    private fun removePreviousTabs() {
        requireView().findViewById<TabLayout>(R.id.tabsAgreement).removeAllTabs()
        requireView().findViewById<DynamicHeightViewPager>(R.id.viewPagerAgreement).adapter = null
        requireView().findViewById<DynamicHeightViewPager>(R.id.viewPagerAgreement)
            .removeAllViews()
        adapter = ViewPagerAdapter(childFragmentManager)
    }

    /**
     * Ties the review to this request's and this driver's _id values. The rating is truncated (4.9
     * becomes 4), and createdBy falls back to "users/0" when no user detail or user id is
     * available.
     */
    private fun createDriverReviewBody(rate: Float): DriverReviewBody {
        return DriverReviewBody().apply {
            this.rentRequest = requestDetail!!._id
            this.rate = rate.toInt()
            this.driver = requestDetail!!.driver._id
            this.createdBy = getUserDetail()?._id ?: "users/0"

        }
    }

    /**
     * The order matters: the old tabs are cleared first, the settlement is stored locally next,
     * and the redraw runs last. The redraw then sees a non-null settlement and shows the waiting
     * state with the upload button hidden.
     */
    override fun click(setSettlmentsResponse: SetSettlmentsResponse) {
        removePreviousTabs()
        // The numeric amounts from the upload response are converted to Double to fill
        // SettlementDetails; the file fields are copied across unchanged.
        requestDetail?.settlement = SettlementDetails(
            agreementFile = setSettlmentsResponse!!.agreementFile,
            borrowingAgreement = setSettlmentsResponse!!.borrowingAgreement.toDouble(),
            salik = setSettlmentsResponse.salik.toDouble(),
            salikFile = setSettlmentsResponse.salikFile,
            trafficFile = setSettlmentsResponse!!.trafficFile,
            trafficFines = setSettlmentsResponse!!.trafficFines.toDouble()
        )
        setRequestDetails()
    }


}
