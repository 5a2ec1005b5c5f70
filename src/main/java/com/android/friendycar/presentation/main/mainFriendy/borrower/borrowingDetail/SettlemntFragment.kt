/*
 * Shows the settlement tab for one borrowing request and lets the borrower dispute a settlement or
 * send a report with an uploaded image. The request arrives as a fragment argument, and its status
 * decides whether the settlement, report-upload or confirmation section is visible. Button clicks
 * call SettlementTabViewModel. Its LiveData results come back through the observer fields and
 * update either the fragment's view or the report dialog held in dialog. A report goes out in two
 * steps: an image picked with ImagePicker returns in onActivityResult and is uploaded, and the
 * send button posts the report only once that upload response carries a file name.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.DisputeResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReportBody
import com.android.friendycar.data_layer.datamodel.SendReportResponse
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.getUserDetails
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.github.dhaval2404.imagepicker.ImagePicker

import java.io.File

import kotlinx.android.synthetic.main.dialog_upload_report_borrower.*
import kotlinx.android.synthetic.main.fragment_settelment_borrwing_tab.view.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Setup runs in onActivityCreated, after onCreateView has inflated the layout, because every step
 * reaches its widgets through requireView().
 */
class SettlemntFragment : Fragment() {
    /**
     * Holds the report dialog that is open, or the last one built, and each showUploadReportDialog
     * call replaces it. The observers write into whichever instance it holds and do nothing while
     * it is null.
     */
    var dialog: Dialog? = null
    private var _cct: ChromeCustomTab? = null
    private lateinit var rentRequest: RentRequestResponse
    private lateinit var viewModel: SettlementTabViewModel
    private lateinit var fileImageData: File
    /**
     * Holds the result of the latest image upload. Its file field gates the send click and becomes
     * the report's file.
     */
    private var uploadResponse: UploadFileResponse = UploadFileResponse()
    /**
     * Runs on the main looper, so the delayed download clicks execute on the UI thread.
     */
    private val _uiHandler = Handler(Looper.getMainLooper())
    /**
     * Holds the download URLs for the agreement, salik and traffic files at indexes 0, 1 and 2; an
     * empty string means there is no file. navigateToWebViewPdf rebuilds it.
     */
    var strinUrl: ArrayList<String> = arrayListOf("", "", "")
    /**
     * Flags that run parallel to strinUrl and tell whether the settlement supplied each file.
     */
    private var existUrl: ArrayList<Boolean> = arrayListOf(false, false, false)

    var TAG = "SettlemntFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_settelment_borrwing_tab,
            container,
            false
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A missing argument falls back to an empty RentRequestResponse, so the status checks
        // below still run against its default values.
        rentRequest = arguments?.getParcelable("borrowing_request_detail") ?: RentRequestResponse()
        // There are three display modes. Under_Settlement shows the settlement figures and dispute
        // controls, Ongoing shows only the report-upload section, and any other status shows the
        // confirmation section.
        if (rentRequest.status == "Under_Settlement") {
            requireView().settelmentConsConfirm.toggleVisibility(false)
            requireView().settlmentExistLin.toggleVisibility(rentRequest.settlement != null)
            requireView().downloadSettlemntBtn.toggleVisibility(rentRequest.settlement != null)
            requireView().uploadReportLin.toggleVisibility(false)
            requireView().settlmentNotExistLin.toggleVisibility(rentRequest.settlement == null)
            if (rentRequest.settlement != null) {
                // The salik and traffic lines each show the owner's amount plus the matching
                // Friendy amount. For example, salik 20 and salikFriendy 5 display the sum 25,
                // formatted by formatTo(1) and followed by the currency.
                requireView().salik_price.text = "${
                    rentRequest.settlement?.salik?.plus(rentRequest.settlement!!.salikFriendy)
                        ?.toFloat()?.formatTo(1)
                } ${getCurrency(this)}"
                requireView().trafficFines_price.text = "${
                    rentRequest.settlement?.trafficFines?.plus(rentRequest.settlement!!.trafficFriendy)
                        ?.toFloat()?.formatTo(1)
                } ${getCurrency(this)}"
                requireView().borrwwing_price.text =
                    "${rentRequest.settlement?.borrowingAgreement?.toFloat()?.formatTo(1)} ${
                        getCurrency(this)
                    }"
                // The total adds all five amounts and, unlike the lines above, is printed without
                // formatTo.
                val total = rentRequest.settlement?.salik!! + rentRequest.settlement?.trafficFines!! + rentRequest.settlement?.borrowingAgreement!! +
                        rentRequest.settlement?.trafficFriendy!! + rentRequest.settlement?.salikFriendy!!

                requireView().total_price.text = "${total} ${getCurrency(this)}"
            }
            // Only an explicit false offers the dispute button. Both true and a missing settlement
            // show the already-disputed text.
            if (rentRequest.settlement?.dispute == false) {
                requireView().settlmentTextTv.text =
                    "The settlements amount will be subtracted from the deposit amount."
                requireView().disputeOrNot.text =
                    "if you have any concern please dispute this settlement"

                requireView().disputeTv.toggleVisibility(false)
                requireView().disbuteBtn.toggleVisibility(true)
            } else {
                requireView().settlmentTextTv.text = "The owner has uploaded the settlement"
                requireView().disputeOrNot.text =
                    "The admin will check your disputation and will set the final settlement."

                requireView().disputeTv.toggleVisibility(true)
                requireView().disbuteBtn.toggleVisibility(false)
            }


            // This button rebuilds the URL lists and toggles the per-file download buttons below.
            requireView().downloadSettlemntBtn.setOnClickListener {
                navigateToWebViewPdf()
            }
            requireView().downloadAgreemntSettlemntBtn.setOnClickListener {
                // Each download click waits 100 ms on the main looper and then opens the URL at
                // its index in a custom tab. The size checks guard the index.
                _uiHandler.postDelayed({
                    if (strinUrl.isNotEmpty())
                        launchScr(strinUrl[0])
                }, 100L)

            }
            requireView().downloadsalikSettlemntBtn.setOnClickListener {
                _uiHandler.postDelayed({
                    if (strinUrl.size > 1)
                        launchScr(strinUrl[1])
                }, 100L)
            }
            requireView().downloadTrafficSettlemntBtn.setOnClickListener {
                _uiHandler.postDelayed({
                    if (strinUrl.size > 2)
                        launchScr(strinUrl[2])
                }, 100L)

            }

        } else if (rentRequest.status == "Ongoing") {
            requireView().settelmentConsConfirm.toggleVisibility(false)
            requireView().uploadReportLin.toggleVisibility(true)
            requireView().settlmentExistLin.toggleVisibility(false)
            requireView().settlmentNotExistLin.toggleVisibility(false)

        } else {
            requireView().settelmentConsConfirm.toggleVisibility(true)
            requireView().uploadReportLin.toggleVisibility(false)
            requireView().settlmentExistLin.toggleVisibility(false)
            requireView().settlmentNotExistLin.toggleVisibility(false)

        }
        // If the request already has a report, the upload label invites the user to send another.
        requireView().textUploadBtn.text =
            if (rentRequest.rentRequestReport.isEmpty()) "UPLOAD REPORT" else "UPLOAD another?"
        // Listeners are set before viewModel is created in observeViewModel, which works because
        // they only reach viewModel when clicked.
        setListner()
        observeViewModel()
        // Send starts disabled with the blur overlay shown; each new report dialog starts so too.
        setSendEnabled(false)
    }

    /**
     * Keeps the custom tab in _cct so that onDestroy can drop the reference.
     */
    protected fun launchScr(url: String) {
        _cct = ChromeCustomTab(activity, url)
        _cct?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        _cct = null
    }

    /**
     * Resets both lists to three empty slots and then inserts each present file at its index
     * rather than replacing that slot.
     */
    private fun navigateToWebViewPdf() {
        strinUrl = arrayListOf("", "", "")
        existUrl = arrayListOf(false, false, false)
        rentRequest.settlement?.agreementFile?.let {
            // Inserting in the order 0, 1, 2 keeps the indexes right. With only salikFile set,
            // strinUrl becomes ["", salik, "", ""]. With all three set, it becomes [agreement,
            // salik, traffic, "", "", ""].
            strinUrl.add(0, it)
            existUrl.add(0, true)
        }
        rentRequest.settlement?.salikFile?.let {
            strinUrl.add(1, it)
            existUrl.add(1, true)
        }
        rentRequest.settlement?.trafficFile?.let {
            strinUrl.add(2, it)
            existUrl.add(2, true)
        }
        // If no slot has a URL, a toast appears. Otherwise each click flips the download panel's
        // visibility and shows only the buttons whose file exists and is non-empty.
        if (strinUrl.all { it.isEmpty() }) {
            activity?.let { showShortToast(it, "owner not upload files yet") }
        } else {
            requireView().downloadSettlementLin.toggleVisibility(!(requireView().downloadSettlementLin.visibility == View.VISIBLE))
            requireView().downloadAgreemntSettlemntBtn.toggleVisibility(existUrl[0] && strinUrl[0].isNotEmpty())
            requireView().downloadsalikSettlemntBtn.toggleVisibility(existUrl[1] && strinUrl[1].isNotEmpty())
            requireView().downloadTrafficSettlemntBtn.toggleVisibility(existUrl[2] && strinUrl[2].isNotEmpty())
        }
    }

    /**
     * Upload opens a fresh report dialog. Dispute sends the settlement id and does nothing when
     * the request has no settlement.
     */
    private fun setListner() {
        requireView().uploadBtn.setOnClickListener {
            showUploadReportDialog()
        }
        requireView().disbuteBtn.setOnClickListener {
            rentRequest.settlement?.let {
                viewModel.disputeSettlmentRequest(
                    it.id
                )
            }
        }
    }

    private fun observeViewModel() {
        // The ViewModel is scoped to this fragment, and the observers are tied to the view's
        // lifecycle, so they stop firing once this fragment's view is gone.
        viewModel = ViewModelProvider(this).get(SettlementTabViewModel::class.java)
        viewLifecycleOwner.let {
            viewModel.uploadReport.observe(it, uploadReportsObserver)
            viewModel.sendReport.observe(it, sendReportObserver)
            viewModel.error.observe(it, errorObserver)
            viewModel.isLoading.observe(it, loadingObserver)
            viewModel.loadUpload.observe(it, loadingUploadObserver)
            viewModel.disputeResponse.observe(it, disputeObserver)
        }
    }

    /**
     * On success, switches the tab to the disputed state with the same text onActivityCreated uses
     * for a disputed settlement. A failed response that has a message goes through showMessage as
     * a RequestErrorException.
     */
    private val disputeObserver = Observer<DisputeResponse> {
        if (it.status) {
            activity?.let { it1 -> showShortToast(it1, "settlement disputed successfully") }
            requireView().settlmentTextTv.text = "The owner has uploaded the settlement"
            requireView().disputeOrNot.text =
                "The admin will check your disputation and will set the final settlement."

            requireView().disputeTv.toggleVisibility(true)
            requireView().disbuteBtn.toggleVisibility(false)
        } else if (it.message.isNotEmpty()) {
            showMessage(RequestErrorException(it.message))
        }
    }
    /**
     * Loading flags drive only the progress view inside the open dialog, so with no dialog they
     * have no visible effect.
     */
    private val loadingObserver = Observer<Boolean> {
        dialog?.progress?.toggleVisibility(it)
    }
    /**
     * Swaps the dialog's upload label and background between the uploading animation and the idle
     * upload icon.
     */
    private val loadingUploadObserver = Observer<Boolean> {
        if (it) {
            dialog?.uploadTvText?.text = "Uploading"
            dialog?.uploadImage?.background = context!!.let { it1 ->
                ContextCompat.getDrawable(
                    it1,
                    R.drawable.loading_animation_upload_report
                )
            }
        } else {
            dialog?.uploadTvText?.text = "Upload"
            dialog?.uploadImage?.background =
                context!!.let { it1 -> ContextCompat.getDrawable(it1, R.drawable.ic_upload_ico) }
        }
    }
    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }
    /**
     * After a report is sent, the fragment's label invites another upload and the dialog closes.
     */
    private val sendReportObserver = Observer<SendReportResponse> {
        activity?.let { it1 -> showShortToast(it1, "success Send report") }
        requireView().textUploadBtn.text = "UPLOAD another?"

        dialog?.dismiss()
    }

    /**
     * Stores the upload result so the send click passes its file-name check, and marks the dialog
     * as uploaded.
     */
    private val uploadReportsObserver = Observer<UploadFileResponse> {
        uploadResponse = it
        dialog?.uploadTvText?.text = "Uploaded"
        dialog?.uploadImage?.background = context!!.let { it1 ->
            ContextCompat.getDrawable(
                it1,
                R.drawable.ic_upload_finish
            )
        }
    }

    /**
     * Disabling shows the blur overlay over the dialog and disables send; enabling hides the
     * overlay and enables send.
     */
    private fun setSendEnabled(enable: Boolean) {
        if (!enable) {
            dialog?.blurRl?.toggleVisibility(true)
        } else {
            dialog?.blurRl?.toggleVisibility(false)
        }
        dialog?.sendBtn?.isEnabled = enable

    }

    /**
     * A RequestErrorException with a message becomes a snackbar on the fragment view. One with a
     * null or empty message falls back to a toast of message.toString(). Any other error goes to
     * handleException.
     */
    private fun showMessage(error: Throwable) {
        if (error is RequestErrorException) {
            if (error.message.isNullOrEmpty()) {
                context?.let { showShortToast(it, error.message.toString()) }

            } else {
                view?.let { error.message?.let { it1 -> showSnackbar(it, it1, R.color.grend) } }

            }
        } else {
            handleException(this, error)
        }

    }

    /**
     * Builds a new dialog on each call and stores it in dialog, so the observers update this
     * instance.
     */
    private fun showUploadReportDialog() {
        // Clearing the previous upload keeps a file from an earlier dialog from satisfying the
        // send check.
        uploadResponse = UploadFileResponse()
        dialog = Dialog(context!!)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setContentView(R.layout.dialog_upload_report_borrower)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Sending needs two things: a non-empty description, which enables the button, and a
        // finished upload with a file name.
        dialog?.sendBtn?.setOnClickListener {
            if (!uploadResponse.file.isNullOrEmpty()) {
                viewModel.sendReports(createSendReport())
            } else {
                activity?.let { it1 -> showShortToast(it1, "upload report file please") }
            }
        }
        dialog?.closeImage?.setOnClickListener { dialog?.dismiss() }
        dialog?.cancelBtn?.setOnClickListener { dialog?.dismiss() }
        dialog?.uploadBtnDialog?.setOnClickListener {
            // compress(1024) and maxResultSize(1080, 1080) limit the picked image's size and
            // dimensions. The result comes back to this fragment's onActivityResult, which uploads
            // it.
            ImagePicker.with(this)
                .compress(1024)
                .maxResultSize(1080, 1080)
                .setImageProviderInterceptor { imageProvider -> //Intercept ImageProvider
                    Log.d("ImagePicker", "Selected ImageProvider: ${imageProvider.name}")
                }
                .start()
        }
        // All three callbacks set the send state from the text they see. afterTextChanged runs
        // last, so the final state follows the edited text. For example, when the only character
        // is deleted, beforeTextChanged sees "a" and enables, then onTextChanged and
        // afterTextChanged see "" and disable.
        dialog?.messageReportEd?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(c: CharSequence, start: Int, before: Int, count: Int) {
                if (c.isEmpty()) {
                    setSendEnabled(false)
                } else {
                    setSendEnabled(true)

                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (s.isEmpty()) {
                    setSendEnabled(false)
                } else {
                    setSendEnabled(true)

                }
            }

            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    setSendEnabled(false)
                } else {
                    setSendEnabled(true)

                }
            }
        })
        setSendEnabled(false)
        dialog?.show()
    }

    /**
     * The report points at the request through its /rent_requests/ path and takes its file from
     * the last upload. A missing user id becomes the text "null" through toString.
     */
    private fun createSendReport(): ReportBody {
        val sendReportBody = ReportBody()
        sendReportBody.file = uploadResponse.file
        sendReportBody.rentRequest = "/rent_requests/${rentRequest.id}"
        sendReportBody.createdBy = getUserDetails(this)?.user?._id.toString()
        sendReportBody.description = dialog?.messageReportEd?.text.toString()
        return sendReportBody
    }

    /**
     * Sends the picked image as part "image" together with the fixed "reports" description and the
     * request id. The result arrives through uploadReportsObserver and the loading observers.
     */
    private fun uploadFile() {
        //Create request body with file and image media type
        val fileReqBody: RequestBody = fileImageData.asRequestBody("image/*".toMediaTypeOrNull())
        //Create MultipartBody.Part using file request-body, file name and part name
        val part = MultipartBody.Part.createFormData("image", fileImageData.name, fileReqBody)
        //Create request body with text description and text media type
        val description: RequestBody =
            "reports".toRequestBody("Text".toMediaTypeOrNull())
        val rentRequestId: RequestBody =
            rentRequest.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        viewModel.uploadReport(part, description, rentRequestId)
    }

    /**
     * The branch depends on resultCode alone; requestCode is not consulted.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data
                val filePath = ImagePicker.getFilePath(data)
                // Uses the picker's File when it is present, otherwise builds one from the
                // returned path, and then uploads it at once.
                fileImageData = ImagePicker.getFile(data) ?: File(filePath)
                uploadFile()
            }
            // Picker errors show the library's message in a toast, and any other result code
            // counts as cancelled.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
