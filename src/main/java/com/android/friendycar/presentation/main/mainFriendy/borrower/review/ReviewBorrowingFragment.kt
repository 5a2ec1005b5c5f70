/*
 * Runs a four-step car review dialog for a borrower's rent request. Picking stars on the first
 * panel stores the rating and, through delayed handler posts, moves on to a summary panel and then
 * to a comment panel. The continue button there builds a review body and sends it through the view
 * model. A matching review response then switches to a thank-you panel, closes the dialog after a
 * short delay and notifies the caller's dismiss listener. Only one of the four constrained panels
 * is visible at a time, and the shared `rating` field drives the stars and the happy or angry face
 * on every step.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.review

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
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
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.CarReviewBody
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReviewCar
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.DismissListner
import com.willy.ratingbar.ScaleRatingBar

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Dialog that walks the user through the rating steps. It keeps the chosen rating and the request
 * being reviewed as mutable state shared by all steps.
 */
class ReviewBorrowingFragment() : DialogFragment() {
    private lateinit var viewModel: ReviewBorrowingViewModel
    /**
     * Set only by `newInstance`, so a fragment created any other way leaves it uninitialised;
     * `showReview4Dialog` checks this before calling it.
     */
    private lateinit var dismissListner: DismissListner
    /**
     * Starts as an empty response and is replaced in `onViewCreated` when the arguments carry one.
     */
    var requestDetail: RentRequestResponse = RentRequestResponse()
    /**
     * Last non-zero star value from the first rating bar; zero means nothing has been picked yet.
     */
    var rating: Float = 0F


    init {
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_review_feedback, container)
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        return view
    }

    companion object {
        /**
         * Builds the dialog with the request stored as a parcelable argument under
         * "requestDetail". The listener is set directly on the instance because a bundle cannot
         * hold it.
         */
        fun newInstance(
            requestDetail: RentRequestResponse,
            dismissListner: DismissListner
        ): ReviewBorrowingFragment {
            val fragment = ReviewBorrowingFragment()
            val args = Bundle()
            fragment.dismissListner = dismissListner
            args.putParcelable("requestDetail", requestDetail as Parcelable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request is read back from the arguments only when it is present, so the default
        // empty response stays otherwise.
        if (arguments?.getParcelable<RentRequestResponse?>("requestDetail") != null) {
            requestDetail =
                (arguments?.getParcelable<RentRequestResponse?>("requestDetail")).let { response ->
                    response ?: RentRequestResponse()
                }
        }
        observeViewModel()
        // Each star change on the first bar saves the value and, one second later, advances to the
        // summary step.
        view.findViewById<ScaleRatingBar>(R.id.ratingBarReviews1)?.setOnRatingChangeListener { ratingBar, rating, numberOfStars ->
            Log.d("jf", "" + rating)
            // A zero rating does not advance the flow, so clearing the stars leaves the first
            // panel showing.
            if (rating == 0f)
                return@setOnRatingChangeListener

            this@ReviewBorrowingFragment.rating = rating

            Handler().postDelayed({
                showReview2Dialog()
            }, 1000)
        }

        view.findViewById<LinearLayout>(R.id.closeImage)?.setOnClickListener { dismiss() }
    }

    /**
     * Creates the ReviewBorrowingViewModel and observes its data with the activity as owner.
     */
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(ReviewBorrowingViewModel::class.java)
        activity?.run {
            val owner = this as LifecycleOwner
            with(viewModel) {
                reviewResponse.observe(owner, reviewResponseObserver)
                error.observe(owner, errorObserver)
                isLoading().observe(owner, loadingObserver)
            }
        }
    }

    /**
     * show Error Messages.
     */
    private fun showMessage(error: Throwable) {
        // Server errors with a message show that message, and lookup or timeout failures show the
        // generic time-out text. Any other error goes to the shared exception handler.
        when (error) {
            is RequestErrorException -> {
                if (!error.message.isNullOrEmpty())
                    view?.showSnackbar(error.message.toString())
            }
            is UnknownHostException, is TimeoutException, is SocketTimeoutException -> {
                view?.showSnackbar(getString(R.string.time_out_message))
            }
            else -> {
                handleException(error)
            }
        }
    }

    private val errorObserver =
        Observer<Throwable> { error -> showMessage(error) }

    /**
     * Shows or hides the progress bar while the view model reports loading; if the view is gone
     * the call does nothing.
     */
    private val loadingObserver = Observer<Boolean> { isLoading ->
        val progress = view?.findViewById<ProgressBar>(R.id.progressReview)
        progress?.toggleVisibility(isLoading)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the full-screen no-title
        // theme to apply.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }


    /**
     * Collects the review from the fragment state and the comment field. The rating is truncated
     * to an integer, so 3.5 stars is sent as 3.
     */
    private fun createCarReviewBody(): CarReviewBody {
        val carReviewBody = CarReviewBody()
        carReviewBody.rate = rating.toInt()
        carReviewBody.rentRequest = requestDetail._id
        carReviewBody.car = requestDetail.car._id
        val userDetail = getUserDetail()
        carReviewBody.createdBy = userDetail?._id.toString()
        carReviewBody.review = view?.findViewById<EditText>(R.id.messageReportEd)?.text.toString()
        return carReviewBody
    }

    /**
     * Third step: shows the comment panel with the rating copied onto its bar. It wires continue
     * to submit the review, and wires the bar and the arrow to return to the first step.
     */
    fun showReview3Dialog() {
        // Reached from a delayed post, so it stops if the fragment is no longer attached to its
        // activity.
        if (!isAdded)
                return

        view?.findViewById<ConstraintLayout>(R.id.firstReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.secondReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.thirdReview)?.toggleVisibility(true)
        view?.findViewById<ConstraintLayout>(R.id.fourthReview)?.toggleVisibility(false)
        view?.findViewById<ScaleRatingBar>(R.id.ratingBarReviews3)?.setRating(rating)

        // Ratings above 2 get the happy face: 3 stars shows happy, while 2 or 2.5 shows angry.
        if (rating > 2) {
            view?.findViewById<ImageView>(R.id.statusReviewImage3)
                ?.setBackground(ContextCompat.getDrawable(context!!, R.drawable.ic_happy));
        } else {
            view?.findViewById<ImageView>(R.id.statusReviewImage3)
                ?.setBackground(ContextCompat.getDrawable(context!!, R.drawable.ic_angry));
        }
        view?.findViewById<ScaleRatingBar>(R.id.ratingBarReviews3)?.setOnClickListener {
            showReviewDialog()
        }
        view?.findViewById<ImageView>(R.id.arrowReview)?.setOnClickListener {
            showReviewDialog()

        }
        view?.findViewById<Button>(R.id.continueBtn)?.setOnClickListener {
            viewModel.setCarReview(createCarReviewBody())
        }
        // Tapping outside the text field on this panel hides the keyboard.
        view?.findViewById<ConstraintLayout>(R.id.thirdReview)?.setOnClickListener {
            it.hideKeyboard()
        }

    }

    /**
     * Advances to the final step only when the response names a car and a rating was picked.
     */
    private val reviewResponseObserver = Observer<ReviewCar> { reviewResponse ->
        if (reviewResponse.car.isNotEmpty() && rating != 0F)
            showReview4Dialog()
    }

    /**
     * Final step: shows the thank-you panel. A happy rating shows the face with "We're glad that
     * you liked it"; a rating of 2 or less hides the face and shows a plain thanks.
     */
    fun showReview4Dialog() {
        view?.findViewById<ConstraintLayout>(R.id.firstReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.secondReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.thirdReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.fourthReview)?.toggleVisibility(true)

        if (rating > 2) {
            view?.findViewById<ImageView>(R.id.statusReviewImage4)
                ?.setBackground(ContextCompat.getDrawable(context!!, R.drawable.ic_happy));
            view?.findViewById<ImageView>(R.id.statusReviewImage4)?.toggleVisibility(true)
            view?.findViewById<TextView>(R.id.statusText4)?.setText("We're glad that you liked it")
        } else {
            view?.findViewById<ImageView>(R.id.statusReviewImage4)
                ?.setBackground(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_angry
                    )
                );
            view?.findViewById<ImageView>(R.id.statusReviewImage4)?.toggleVisibility(false)
            view?.findViewById<TextView>(R.id.statusText4)?.setText("Thanks for your Feedback")
        }
        // The dialog closes 1.5 seconds later, while the listener below is told right away.
        Handler().postDelayed({
            dismiss()
        }, 1500)
        if (::dismissListner.isInitialized)
            dismissListner.dismiss()
    }

    /**
     * Returns to the first panel. The first bar's listener is still active, so a new star choice
     * starts the timed chain again.
     */
    fun showReviewDialog() {
        view?.findViewById<ConstraintLayout>(R.id.firstReview)?.toggleVisibility(true)
        view?.findViewById<ConstraintLayout>(R.id.secondReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.thirdReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.fourthReview)?.toggleVisibility(false)
    }

    /**
     * Second step: shows the chosen rating with its face, then moves on to the comment panel after
     * one second with no user action needed.
     */
    fun showReview2Dialog() {
        view?.findViewById<ConstraintLayout>(R.id.firstReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.secondReview)?.toggleVisibility(true)
        view?.findViewById<ConstraintLayout>(R.id.thirdReview)?.toggleVisibility(false)
        view?.findViewById<ConstraintLayout>(R.id.fourthReview)?.toggleVisibility(false)
        view?.findViewById<ScaleRatingBar>(R.id.ratingBarReviews2)?.setRating(rating)
        if (rating > 2) {
            view?.findViewById<ImageView>(R.id.statusReviewImage2)
                ?.setBackground(ContextCompat.getDrawable(context!!, R.drawable.ic_happy));
        } else {
            view?.findViewById<ImageView>(R.id.statusReviewImage2)
                ?.setBackground(ContextCompat.getDrawable(context!!, R.drawable.ic_angry));

        }
        Handler().postDelayed({
            showReview3Dialog()
        }, 1000)

    }
}
