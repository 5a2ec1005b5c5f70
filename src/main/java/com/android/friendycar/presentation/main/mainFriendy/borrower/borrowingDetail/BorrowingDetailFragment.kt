/*
 * Shows one borrowing request and the actions its status allows. onViewCreated wires observers to
 * BorrowingDetailViewModel and asks for the request. Each response is kept in requestDetail, and
 * setRequestDetails rebuilds the page from scratch: it picks a layout, fills in the car, dates,
 * price and owner, and attaches cancel, call and chat, plus pay, rating and the agreement tabs
 * where the status has them. A cancel and the dialogs' callbacks both end in another
 * getRequestDetails, so every change reaches the screen through the same observer.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CancelRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.domain.common.CustomBindingAdapter
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.loadImage
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.main.mainFriendy.MainFriendyActivity
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.PayDialogFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.review.ReviewBorrowingFragment
import com.android.friendycar.presentation.main.mainFriendy.borrower.search.bottomFilter.bottomshortfilter.datefragments.ViewPagerAdapter
import com.android.friendycar.presentation.main.mainFriendy.chat.ChatRequestDialog
import com.google.android.material.tabs.TabLayout
import com.willy.ratingbar.ScaleRatingBar
import de.hdodenhof.circleimageview.CircleImageView

/**
 * One of the borrower's requests (borrowing_detail, argument rentBorrowingId). The layout follows
 * the status: fragment_borrowing_detail_accepted for the requests with actions or tabs (Accepted,
 * Confirmed, Ongoing, Under_Settlement, Completed), _expired for the expired and cancelled ones and
 * _confirmed for the rest (waiting for the owner, drafts). It is inflated into the screen's root
 * each time the request is loaded; the pay dialog and the review call dismiss() to load it again.
 */
class BorrowingDetailFragment : Fragment(), DismissListner {
    /**
     * navArgs reads the arguments lazily, at first use in onViewCreated.
     */
    private val args: BorrowingDetailFragmentArgs by navArgs()
    /**
     * Assigned in onViewCreated, before any observer or dialog can use it.
     */
    private lateinit var viewModel: BorrowingDetailViewModel
    /**
     * Starts as an empty response so the property is never null; each load replaces it.
     */
    private var requestDetail = RentRequestResponse()
    /**
     * One body reused for every cancel; setRequestDetails sets its status on every load, so it
     * always matches the request shown.
     */
    private val cancelRequestBody = CancelRequestBody()
    /**
     * The container every detail layout is inflated into; it exists only once onCreateView has
     * run.
     */
    private lateinit var root: FrameLayout

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare FrameLayout instead of a layout file, since the real layout can be chosen only
        // once the status is known.
        root = FrameLayout(inflater.context)
        // Shown until the first layout replaces it; every detail layout has its own progressCarDetail.
        root.addView(ProgressBar(inflater.context).apply { id = R.id.progressCarDetail },
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, so it outlives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(BorrowingDetailViewModel::class.java)
        // Observing with viewLifecycleOwner stops the observers when the view is destroyed, so
        // they never touch a dead root.
        viewModel.requestResponseDetails.observe(viewLifecycleOwner, requestResponseDetailsObserver)
        viewModel.requestResponseForCancel.observe(viewLifecycleOwner, requestResponseForCancelObserver)
        viewModel.error.observe(viewLifecycleOwner, errorObserver)
        viewModel.isLoading().observe(viewLifecycleOwner, loadingObserver)
        // The first load; later ones come from a cancel or from dismiss.
        viewModel.getRequestDetails(args.rentBorrowingId)
    }

    /**
     * The title is set from the argument on every resume, before the load returns;
     * setRequestDetails sets it again from the loaded id.
     */
    override fun onResume() {
        super.onResume()
        (activity as? MainFriendyActivity)?.setToolbarTitletv2(args.rentBorrowingId.toString())
    }

    /**
     * Each emission rebuilds the page, so the latest response always wins.
     */
    private val requestResponseDetailsObserver = Observer<RentRequestResponse> { response ->
        requestDetail = response
        setRequestDetails()
    }

    // The cancelled request is loaded again, so the screen shows the status the server gave it.
    private val requestResponseForCancelObserver = Observer<RentRequestResponse> {
        viewModel.getRequestDetails(args.rentBorrowingId)
    }

    /**
     * The progress bar is looked up in the current page each time, since a new layout replaces it;
     * with no view yet nothing happens.
     */
    private val loadingObserver = Observer<Boolean> { loading ->
        view?.findViewById<ProgressBar>(R.id.progressCarDetail)?.toggleVisibility(loading)
    }

    /**
     * Errors the server returned for the request are shown on the screen; every other error goes
     * to handleException.
     */
    private val errorObserver = Observer<Throwable> { error ->
        if (error is RequestErrorException) {
            if (error.message.isNullOrEmpty()) context?.showShortToast(error.message.toString())
            else view?.showSnackbar(error.message.toString(), R.color.grend)
        } else handleException(error)
    }

    /** Pay dialog or review done: the request is loaded again. */
    override fun dismiss() {
        viewModel.getRequestDetails(args.rentBorrowingId)
    }

    /**
     * Statuses not listed, such as Draft and Pending, fall to the confirmed layout.
     */
    private fun layoutFor(status: String): Int = when (status) {
        "Accepted", "Confirmed", "Ongoing", "Under_Settlement", "Completed" -> R.layout.fragment_borrowing_detail_accepted
        "Expired", "Canceled", "Borrower_Cancelled_After_Payment", "Owner_Cancelled_After_Payment" -> R.layout.fragment_borrowing_detail_expired
        else -> R.layout.fragment_borrowing_detail_confirmed
    }

    private fun setRequestDetails() {
        (activity as? MainFriendyActivity)?.setToolbarTitletv2(requestDetail.id.toString())
        // Clearing drops the previous page with its listeners, and the first ProgressBar too.
        root.removeAllViews()
        // With attachToRoot true, inflate returns root itself, so page is the FrameLayout and the
        // lookups below search the whole inflated layout.
        val page = layoutInflater.inflate(layoutFor(requestDetail.status), root, true)
        setStatus(page)
        page.findViewById<TextView>(R.id.typeCar).text = requestDetail.car.title
        page.findViewById<TextView>(R.id.year).text = requestDetail.car.registerationYear.toString()
        page.findViewById<TextView>(R.id.carLocationTv).text = requestDetail.car.parkingAddress
        CustomBindingAdapter.setcreatedDate(page.findViewById(R.id.dateTv), requestDetail.created)
        CustomBindingAdapter.setBorrowingDate(page.findViewById(R.id.dateFromTv), requestDetail.start)
        CustomBindingAdapter.setBorrowingDate(page.findViewById(R.id.dateToTv), requestDetail.end)
        // The duration sits between two string resources, so it reads in the app's language.
        page.findViewById<TextView>(R.id.dateDiffTv).text =
            "${getString(R.string.forString)} ${requestDetail.duration} ${getString(R.string.days)}"
        page.findViewById<TextView>(R.id.totalPriceTv).text =
            requestDetail.borrowingFeesBorrower.toFloat().formatTo(0) + " " + getCurrency()

        val owner = requestDetail.car.user
        page.findViewById<TextView>(R.id.nameOwner).text = "${owner.firstName} ${owner.lastName}"
        CustomBindingAdapter.setcreatedDate(page.findViewById(R.id.memberSinceTv), owner.created)
        // The owner photo goes through loadImage, so a relative path and a full URL both work;
        // ic_empty_user shows while loading and on failure.
        page.findViewById<CircleImageView>(R.id.profileImage).loadImage(owner.photo, R.drawable.ic_empty_user)
        page.findViewById<FrameLayout>(R.id.chatBtn).setOnClickListener {
            // Shown with the child fragment manager, so the dialog belongs to this fragment and is
            // handed the whole request.
            ChatRequestDialog.newInstance(requestDetail).show(childFragmentManager, "ChatRequestDialogFromBorrowing")
        }
        // Nothing happens when the owner has no phone; only the first phone is used.
        page.findViewById<FrameLayout>(R.id.callBtn).setOnClickListener {
            // The number is the country code followed by the owner's first phone.
            owner.phones.firstOrNull()?.let { phone ->
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone.country.code + phone.phone)))
                } catch (e: ActivityNotFoundException) {
                    // Reached when no app on the device handles dialing.
                    Toast.makeText(context, "Error in your phone call" + e.message, Toast.LENGTH_LONG).show()
                }
            }
        }

        // Cancelling is offered until the borrowing starts; after payment it is the borrower's
        // cancellation after payment.
        val cancellable = requestDetail.status in listOf("Draft", "Pending", "Accepted", "Confirmed")
        // A Confirmed request is cancelled as Borrower_Cancelled_After_Payment; Draft, Pending and
        // Accepted ones as Canceled. The body is set even when the button is hidden.
        cancelRequestBody.status =
            if (requestDetail.status == "Confirmed") "Borrower_Cancelled_After_Payment" else "Canceled"
        page.findViewById<TextView>(R.id.cancelRequestBtn).toggleVisibility(cancellable)
        page.findViewById<TextView>(R.id.cancelRequestBtn).setOnClickListener { showCancelDialog() }

        // setActions looks up views that only the accepted layout has, so it runs just for that
        // layout.
        if (layoutFor(requestDetail.status) == R.layout.fragment_borrowing_detail_accepted) setActions(page)
    }

    /** The status label, as the borrowing rows show it. */
    private fun setStatus(page: View) {
        // Each status maps to a label, a text colour and an icon; all three cancelled statuses
        // read as plain Canceled, and any unknown status reads as waiting for the owner.
        val (text, color, icon) = when (requestDetail.status) {
            "Accepted" -> Triple("Accepted", "#29802F", R.drawable.ic_accept_request)
            "Confirmed" -> Triple("Confirmed", "#29802F", R.drawable.ic_confirm_request)
            "Ongoing" -> Triple("Ongoing", "#296B80", R.drawable.ic_ongoing)
            "Under_Settlement" -> Triple("Under Settlement", "#295480", R.drawable.ic_undersettlement)
            "Completed" -> Triple("Completed", "#29802F", R.drawable.ic_completed)
            "Expired" -> Triple("Expired", "#808080", R.drawable.ic_expired)
            "Canceled", "Borrower_Cancelled_After_Payment", "Owner_Cancelled_After_Payment" ->
                Triple("Canceled", "#802929", R.drawable.ic_cancelled_status)
            "Draft" -> Triple(getString(R.string.brw_status_draft), "#545454", R.drawable.ic_waiting)
            else -> Triple("Waiting Owner Acceptance", "#545454", R.drawable.ic_waiting)
        }
        // The background tint is chosen apart from the text colour; every other status, Draft and
        // Pending included, gets yellew.
        val tint = when (requestDetail.status) {
            "Accepted", "Confirmed", "Completed" -> R.color.confirmededbgk
            "Ongoing" -> R.color.ongoingedbgk
            "Under_Settlement" -> R.color.settlementedbgk
            "Expired" -> R.color.expiredbgk
            "Canceled", "Borrower_Cancelled_After_Payment", "Owner_Cancelled_After_Payment" -> R.color.canceledbgk
            else -> R.color.yellew
        }
        val textStatus = page.findViewById<TextView>(R.id.textStatus)
        textStatus.text = text
        // parseColor takes the hex strings from the table above.
        textStatus.setTextColor(Color.parseColor(color))
        textStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), icon), null, null, null)
        // compoundDrawablePadding is in pixels, not dp.
        textStatus.compoundDrawablePadding = 15
        page.findViewById<View>(R.id.statusRel).backgroundTintList = ContextCompat.getColorStateList(requireContext(), tint)
    }

    /**
     * fragment_borrowing_detail_accepted: the pay button (Accepted), the review (Completed), the
     * agreement and settlement tabs (Confirmed, Ongoing, Under_Settlement) and the rating given.
     */
    private fun setActions(page: View) {
        val status = requestDetail.status
        // Any entry in carReview counts as rated; only the first one's rate is shown.
        val reviewed = requestDetail.carReview.isNotEmpty()
        val button = page.findViewById<View>(R.id.statusBtnRel)
        // A PAY button while Accepted, and a rating button once Completed but not yet rated;
        // otherwise none, and the fee separator line follows it.
        val showButton = status == "Accepted" || (status == "Completed" && !reviewed)
        button.toggleVisibility(showButton)
        page.findViewById<View>(R.id.viewLineFee).toggleVisibility(showButton)
        page.findViewById<View>(R.id.statRelBorder).toggleVisibility(false)
        when (status) {
            "Accepted" -> {
                page.findViewById<TextView>(R.id.btnStatus).text = "PAY"
                button.setOnClickListener {
                    // The fragment goes in as the DismissListner the dialog reports back to.
                    PayDialogFragment.newInstance(this, requestDetail).show(childFragmentManager, "PayDialogFragment")
                }
            }
            "Completed" -> {
                page.findViewById<TextView>(R.id.btnStatus).text = "Review"
                button.setOnClickListener {
                    ReviewBorrowingFragment.newInstance(requestDetail, this)
                        .show(childFragmentManager, "ReviewBorrowingFragment")
                }
            }
        }

        // The rating row shows only for a Completed request that has been rated.
        page.findViewById<LinearLayout>(R.id.ratingLinReviewIncomplet).toggleVisibility(status == "Completed" && reviewed)
        // Filled whenever a rating exists, though the row is visible only under Completed.
        if (reviewed) {
            page.findViewById<ScaleRatingBar>(R.id.ratingBarReviewBorrower).apply {
                rating = requestDetail.carReview[0].rate
                // Indicator mode makes the bar read-only, so the shown rate can't be changed by
                // touch.
                setIsIndicator(true)
            }
        }

        // The agreement and settlement tabs exist only from payment until settlement.
        val withTabs = status == "Confirmed" || status == "Ongoing" || status == "Under_Settlement"
        page.findViewById<LinearLayout>(R.id.borrowingAgreementCons).toggleVisibility(withTabs)
        if (withTabs) setAgreementViewpager(page)
    }

    private fun setAgreementViewpager(page: View) {
        // A new adapter with new page fragments on every load, since the whole page is rebuilt.
        val adapter = ViewPagerAdapter(childFragmentManager)
        adapter.addFragment(AgreementFragment().apply {
            // Arguments are set before the fragment is added, as the platform requires for them to
            // survive recreation.
            arguments = Bundle().apply { putBoolean("withDriverOrNot", requestDetail.withDriver) }
        }, "Borrowing Agreement")
        adapter.addFragment(SettlemntFragment().apply {
            arguments = Bundle().apply { putParcelable("borrowing_request_detail", requestDetail) }
        }, "Settlements")
        val pager = page.findViewById<ViewPager>(R.id.viewPagerAgreement)
        val tabs = page.findViewById<TabLayout>(R.id.tabsAgreement)
        pager.adapter = adapter
        // setupWithViewPager builds the two tabs from the titles given above.
        tabs.setupWithViewPager(pager)
        // The listener only swaps the two indicator lines; the tab binding moves the pager itself.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab counts as the agreement tab.
                val agreement = tab == null || tab.position == 0
                page.findViewById<View>(R.id.indicatorAgreement).toggleVisibilityWithInvisible(agreement)
                page.findViewById<View>(R.id.indicatorSettelment).toggleVisibilityWithInvisible(!agreement)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // The settlement line starts hidden but keeps its space; jumping to the settlements page
        // below selects its tab, which fires the listener and swaps the lines.
        page.findViewById<View>(R.id.indicatorSettelment).toggleVisibilityWithInvisible(false)
        // Under settlement, the settlements tab is the one that matters.
        if (requestDetail.status == "Under_Settlement") pager.currentItem = 1
    }

    private fun showCancelDialog() {
        // A plain Dialog on dialog_cancel_request; its views can be looked up only after
        // setContentView.
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setContentView(R.layout.dialog_cancel_request)
        // Width MATCH_PARENT so the content spans the screen instead of the theme's default dialog
        // width.
        dialog.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        dialog.findViewById<Button>(R.id.yesBtn)?.setOnClickListener {
            // A request id of 0 sends nothing, though the dialog still closes; a cancel that
            // succeeds brings a reload through requestResponseForCancelObserver.
            if (requestDetail.id != 0) viewModel.setCancelRequestBorrowing(requestDetail.id, cancelRequestBody)
            dialog.dismiss()
        }
        // No, the close icon, a tap outside and the back key all close the dialog without
        // cancelling.
        dialog.findViewById<Button>(R.id.noBtn)?.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.closeImage)?.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
