/*
 * Shows the owner's settlement tab for one rent request and picks which panels are visible from
 * the request's status passed in the arguments. In the settlement state it lists the settlement
 * amounts and opens the agreement, salik and traffic files in a custom tab. Owners can also send a
 * report through a dialog. The file is chosen with ImagePicker, uploaded through
 * SettlementTabViewModel, and the returned file is then sent along with the typed description.
 * Observers registered in observeViewModel update the report dialog held in dialog, so most UI
 * changes only show while that dialog exists. Setting a settlement is handed to
 * UploadSettlmentDialog, which reports back to the parent fragment.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail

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
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.ReportBody
import com.android.friendycar.data_layer.datamodel.SendReportResponse
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.formatTo
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.SettlementTabViewModel
import com.android.friendycar.presentation.main.mainFriendy.owner.settlmentDialog.UploadSettlmentDialog
import com.github.dhaval2404.imagepicker.ImagePicker

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class OwnerSettlemntFragment : Fragment() {
    // The request's detail that holds this tab (its parent) hears of the settlement; a constructor
    // parameter would be lost when the screen is recreated.
    val clickConfirmSetSettlement: ClickConfirmSetSettlement
        get() = parentFragment as ClickConfirmSetSettlement

    /**
     * The report dialog currently built by showUploadReportDialog. The observers and
     * setSendEnabled reach its views through this reference, and each call does nothing while it
     * is null.
     */
    var dialog: Dialog? = null
    /**
     * Set in onActivityResult just before uploadFile reads it; uploadFile must not run before
     * that.
     */
    private lateinit var fileImageData: File

    var UploadSettlmentDialogFragment: DialogFragment? = null
    private lateinit var rentRequest: RentRequestResponse
    private lateinit var viewModel: SettlementTabViewModel
    /**
     * Holds the last upload result. Its file stays null until an upload succeeds, and the send
     * button needs a non-empty file.
     */
    private var uploadResponse: UploadFileResponse = UploadFileResponse()

    private var _cct: ChromeCustomTab? = null

    private val _uiHandler = Handler(Looper.getMainLooper())

    /**
     * Three URL slots in a fixed order: 0 agreement, 1 salik, 2 traffic. navigateToWebViewPdf
     * rebuilds them, and the download buttons read them by index.
     */
    var strinUrl: ArrayList<String> = arrayListOf("", "", "")
    /**
     * Slot-by-slot flags that pair with strinUrl and mark which settlement files exist.
     */
    private var existUrl: ArrayList<Boolean> = arrayListOf(false, false, false)
    var TAG = "OwnerSettlemntFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_settelment_owner_tab, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Without the argument, an empty RentRequestResponse is used, so the status match below
        // falls to the else branch unless that default carries a status.
        rentRequest = arguments?.getParcelable("borrowing_request_detail") ?: RentRequestResponse()

        // Three layouts: "Under_Settlement" shows the settlement, "Ongoing" shows only report
        // upload, and any other status shows the confirm-settlement panel.
        when (rentRequest.status) {
            "Under_Settlement" -> {
                requireView().findViewById<LinearLayout>(R.id.settelmentConsConfirm)
                    .toggleVisibility(false)

                // The existing and missing settlement panels are complementary, since exactly one
                // of them is shown depending on whether rentRequest.settlement is present.
                requireView().findViewById<LinearLayout>(R.id.settlmentExistLin)
                    .toggleVisibility(rentRequest.settlement != null)

                requireView().findViewById<FrameLayout>(R.id.downloadSettlemntBtn)
                    .toggleVisibility(rentRequest.settlement != null)

                requireView().findViewById<LinearLayout>(R.id.uploadReportLin)
                    .toggleVisibility(false)

                requireView().findViewById<LinearLayout>(R.id.settlmentNotExistLin)
                    .toggleVisibility(rentRequest.settlement == null)

                if (rentRequest.settlement != null) {
                    // Each amount is turned into a Float and passed to formatTo, then followed by
                    // the currency text from getCurrency.
                    requireView().findViewById<TextView>(R.id.salik_price).text = "${
                        rentRequest.settlement?.salik?.let {
                            formatTo(
                                it.toFloat(), 1
                            )
                        }
                    } ${getCurrency(this)}"

                    requireView().findViewById<TextView>(R.id.trafficFines_price).text = "${
                        rentRequest.settlement?.trafficFines?.let {
                            formatTo(
                                it.toFloat(), 1
                            )
                        }
                    } ${getCurrency(this)}"

                    requireView().findViewById<TextView>(R.id.borrwwing_price).text = "${
                        rentRequest.settlement?.borrowingAgreement?.let {
                            formatTo(
                                it.toFloat(), 1
                            )
                        }
                    } ${getCurrency(this)}"
                }


                // The first tap fills the URL slots and shows the per-file buttons; a second tap
                // hides them again.
                requireView().findViewById<FrameLayout>(R.id.downloadSettlemntBtn)
                    .setOnClickListener {
                        navigateToWebViewPdf()
                    }

                requireView().findViewById<FrameLayout>(R.id.downloadAgreemntSettlemntBtn)
                    .setOnClickListener {
                        // Runs on the main looper 100 ms after the tap and reads strinUrl at that
                        // moment. Slot 0 then holds the agreement URL filled by
                        // navigateToWebViewPdf.
                        _uiHandler.postDelayed(
                            {
                                if (strinUrl.isNotEmpty()) {
                                    launchScr(strinUrl[0])
                                }
                            },
                            100
                        )
                    }

                requireView().findViewById<FrameLayout>(R.id.downloadsalikSettlemntBtn)
                    .setOnClickListener {
                        _uiHandler.postDelayed(
                            {
                                // The size guard keeps the index in range; after
                                // navigateToWebViewPdf the list always holds at least three
                                // entries.
                                if (strinUrl.size > 1) {
                                    launchScr(strinUrl[1])
                                }
                            },
                            100
                        )
                    }

                requireView().findViewById<FrameLayout>(R.id.downloadTrafficSettlemntBtn)
                    .setOnClickListener {
                        _uiHandler.postDelayed(
                            {
                                if (strinUrl.size > 2) {
                                    launchScr(strinUrl[2])
                                }
                            },
                            100
                        )
                    }
            }
            "Ongoing" -> {
                requireView().findViewById<LinearLayout>(R.id.settelmentConsConfirm)
                    .toggleVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.uploadReportLin)
                    .toggleVisibility(true)
                requireView().findViewById<LinearLayout>(R.id.settlmentExistLin)
                    .toggleVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.settlmentNotExistLin)
                    .toggleVisibility(false)
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.settelmentConsConfirm)
                    .toggleVisibility(true)
                requireView().findViewById<LinearLayout>(R.id.uploadReportLin)
                    .toggleVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.settlmentExistLin)
                    .toggleVisibility(false)
                requireView().findViewById<LinearLayout>(R.id.settlmentNotExistLin)
                    .toggleVisibility(false)
            }
        }

        // Without reports the label reads "UPLOAD REPORT", otherwise "UPLOAD another?";
        // sendReportObserver switches it to the second form after a successful send.
        requireView().findViewById<TextView>(R.id.textUploadBtn).text =
            if (rentRequest.rentRequestReport.isEmpty())
                "UPLOAD REPORT"
            else "UPLOAD another?"

        requireView().findViewById<TextView>(R.id.textUploadNoSettlmentY).text =
            if (rentRequest.rentRequestReport.isEmpty())
                "UPLOAD REPORT"
            else "UPLOAD another?"

        // Listeners and observers are attached only after the view exists, because both look up
        // views or viewLifecycleOwner.
        setListner()
        observeViewModel()
        // The Send button starts disabled. With no dialog open yet, this call changes nothing.
        setSendEnabled(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the custom tab created by launchScr.
        _cct = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun navigateToWebViewPdf() {
        // Starts from three blanks on every call, so URLs from an earlier tap never remain.
        // Example: with only a traffic file, inserting at index 2 gives ["", "", t, ""].
        strinUrl = arrayListOf("", "", "")
        existUrl = arrayListOf(false, false, false)

        // Each available file is inserted at its slot, pushing the blank placeholders back
        rentRequest.settlement?.agreementFile?.let {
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

        // If the settlement has no files, every slot stays blank, so the user only sees a toast
        // and no buttons change.
        if (strinUrl.all { it.isEmpty() }) {
            activity?.let { showShortToast(it, "you not upload files yet") }
            return
        }

        // Flips the download panel: visible becomes hidden and hidden becomes visible.
        requireView().findViewById<LinearLayout>(R.id.downloadSettlementLin)
            .toggleVisibility(requireView().findViewById<LinearLayout>(R.id.downloadSettlementLin).visibility != View.VISIBLE)

        // A button shows only when its slot was filled and the URL is non-empty.
        requireView().findViewById<FrameLayout>(R.id.downloadAgreemntSettlemntBtn)
            .toggleVisibility(existUrl[0] && strinUrl[0].isNotEmpty())

        requireView().findViewById<FrameLayout>(R.id.downloadsalikSettlemntBtn)
            .toggleVisibility(existUrl[1] && strinUrl[1].isNotEmpty())

        requireView().findViewById<FrameLayout>(R.id.downloadTrafficSettlemntBtn)
            .toggleVisibility(existUrl[2] && strinUrl[2].isNotEmpty())
    }

    private fun setListner() {
        requireView().findViewById<RelativeLayout>(R.id.uploadBtn).setOnClickListener {
            showUploadReportDialog()
        }

        // Passes the tap on to uploadBtn, so both upload entry points open the same report dialog.
        requireView().findViewById<RelativeLayout>(R.id.uploadNoSettlmentY).setOnClickListener {
            requireView().findViewById<RelativeLayout>(R.id.uploadBtn).performClick()
        }

        // Opens the settlement dialog, which reports confirmation to the parent through
        // clickConfirmSetSettlement.
        requireView().findViewById<RelativeLayout>(R.id.setSettBtnRel).setOnClickListener {
            showUploadSettlmentDialog()
        }
    }

    private fun observeViewModel() {
        // Scoped to this fragment. The observers below are tied to this fragment's view
        // lifecycle, so they stop when the view is destroyed.
        viewModel = ViewModelProvider(this).get(SettlementTabViewModel::class.java)
        viewLifecycleOwner.let {
            viewModel.uploadReport.observe(it, uploadReportsObserver)
            viewModel.sendReport.observe(it, sendReportObserver)
            viewModel.error.observe(it, errorObserver)
            viewModel.isLoading().observe(it, loadingObserver)
            viewModel.loadUpload.observe(it, loadingUploadObserver)
        }
    }

    fun showUploadSettlmentDialog() {
        // The reference is kept so that onDestroyView can drop it.
        UploadSettlmentDialogFragment = UploadSettlmentDialog.newInstance(rentRequest, clickConfirmSetSettlement)
        UploadSettlmentDialogFragment?.show(childFragmentManager, "UploadSettlmentDialog")
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the dialog fragment reference along with the view.
        UploadSettlmentDialogFragment = null
    }

    private val loadingObserver = Observer<Boolean> {
        // Shows the dialog's progress bar while the view model reports general loading, such as a
        // report send.
        dialog?.findViewById<ProgressBar?>(R.id.progress)?.toggleVisibility(it)
    }

    /**
     * Switches the dialog's upload button between an "Uploading" animation and the idle "Upload"
     * icon while a file upload runs.
     */
    private val loadingUploadObserver = Observer<Boolean> {
        if (it) {
            dialog?.findViewById<TextView?>(R.id.uploadTvText)?.text = "Uploading"
            dialog?.findViewById<AppCompatImageView?>(R.id.uploadImage)?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.loading_animation_upload_report)
        } else {
            dialog?.findViewById<TextView?>(R.id.uploadTvText)?.text = "Upload"
            dialog?.findViewById<AppCompatImageView?>(R.id.uploadImage)?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_upload_ico)
        }
    }

    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }

    /**
     * A successful send tells the user, relabels both upload buttons for further reports and
     * closes the dialog.
     */
    private val sendReportObserver = Observer<SendReportResponse> {
        activity?.let { it1 -> showShortToast(it1, "success Send report") }
        requireView().findViewById<TextView>(R.id.textUploadBtn).text = "UPLOAD another?"
        requireView().findViewById<TextView>(R.id.textUploadNoSettlmentY).text = "UPLOAD another?"

        dialog?.dismiss()
    }

    /**
     * Stores the upload result, which is what lets the Send button post the report, and marks the
     * dialog as uploaded.
     */
    private val uploadReportsObserver = Observer<UploadFileResponse> {
        uploadResponse = it
        dialog?.findViewById<TextView?>(R.id.uploadTvText)?.text = "Uploaded"
        dialog?.findViewById<AppCompatImageView?>(R.id.uploadImage)?.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_upload_finish)
    }

    /**
     * Disabled means the blur overlay is shown over the form and sendBtn is not clickable; enabled
     * reverses both.
     */
    private fun setSendEnabled(enabled: Boolean) {
        if (!enabled) {
            dialog?.findViewById<RelativeLayout?>(R.id.blurRl)?.toggleVisibility(true)
        } else {
            dialog?.findViewById<RelativeLayout?>(R.id.blurRl)?.toggleVisibility(false)
        }
        dialog?.findViewById<LinearLayout?>(R.id.sendBtn)?.isEnabled = enabled
    }

    private fun showMessage(error: Throwable) {
        // A RequestErrorException with a message becomes a snackbar. One with an empty or null
        // message becomes a toast. Any other error goes to handleException.
        if (error is RequestErrorException) {
            if (error.message?.isNotEmpty() == true) {
                view?.let { showSnackbar(it, error.message.toString(), R.color.grend) }
            } else context?.let { showShortToast(it, error.message.toString()) }
        } else {
            handleException(this, error)
        }
    }

    private fun showUploadReportDialog() {
        // Clears any earlier upload, so each new dialog needs its own file before a report can be
        // sent.
        uploadResponse = UploadFileResponse()
        dialog = Dialog(requireContext())
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setContentView(R.layout.dialog_upload_report_borrower)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Sending needs a non-empty uploaded file; otherwise only a toast appears and nothing
            // is posted.
            findViewById<LinearLayout?>(R.id.sendBtn)?.setOnClickListener {
                if (uploadResponse.file == null || uploadResponse.file!!.isEmpty()) {
                    activity?.let { it1 -> showShortToast(it1, "upload report file please") }
                } else viewModel.sendReports(createSendReport())
            }
            findViewById<ImageView?>(R.id.closeImage)?.setOnClickListener {
                dialog?.dismiss()
            }
            findViewById<Button?>(R.id.cancelBtn)?.setOnClickListener {
                dialog?.dismiss()
            }
            findViewById<LinearLayout?>(R.id.uploadBtnDialog)?.setOnClickListener {
                // ImagePicker is started from this fragment, so its result comes back through
                // onActivityResult below. It compresses to 1024 and caps the size at 1080 by 1080.
                ImagePicker.with(this@OwnerSettlemntFragment)
                    .compress(1024).maxResultSize(1080, 1080)
                    .setImageProviderInterceptor { imageProvider ->
                        Log.d("ImagePicker", "Selected ImageProvider: " + imageProvider.name)
                    }.start()
            }
            // The text watcher ties the Send state to the description. An empty field disables it
            // and any text enables it. The three callbacks run in order before, on and after the
            // change, so the afterTextChanged result is the one that holds.
            findViewById<EditText?>(R.id.messageReportEd)?.addTextChangedListener(object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    if (s.isEmpty()) setSendEnabled(false) else setSendEnabled(true)
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isEmpty()) setSendEnabled(false) else setSendEnabled(true)
                }

                override fun afterTextChanged(s: Editable) {
                    if (s.isEmpty()) setSendEnabled(false) else setSendEnabled(true)
                }

            })

            show()
        }
    }

    /**
     * Builds the report from the uploaded file and the dialog's description text. The request is
     * referenced by path; for example, id 42 gives "/rent_requests/42".
     */
    private fun createSendReport(): ReportBody {
        return ReportBody(
            file = uploadResponse.file,
            rentRequest = "/rent_requests/" + rentRequest.id,
            createdBy = getUserDetail(this)?._id.toString(),
            description = dialog?.findViewById<EditText?>(R.id.messageReportEd)?.text.toString()
        )
    }

    /**
     * Sends one multipart request: the image under the form field "image" with its file name, the
     * category "reports" and the request id as plain text. The result arrives in
     * uploadReportsObserver.
     */
    private fun uploadFile() {
        val filePart =
            fileImageData.asRequestBody("image/*".toMediaTypeOrNull())
        val requestfile = MultipartBody.Part.createFormData(
            "image",
            fileImageData.name,
            filePart
        )

        val categoryPart =
            "reports".toRequestBody("Text".toMediaTypeOrNull())
        val idPart =
            rentRequest.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())

        viewModel.uploadReport(requestfile, categoryPart, idPart)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.data

            val filePath = ImagePicker.getFilePath(data)
            // Uses ImagePicker's file, or builds one from the returned path when none is given.
            // That sets fileImageData before uploadFile reads it.
            fileImageData = ImagePicker.getFile(data) ?: File(filePath)
            uploadFile()
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(
                activity, ImagePicker.getError(data), Toast.LENGTH_SHORT
            ).show()
        } else {
            Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }

    }

    protected fun launchScr(url: String) {
        // Each launch makes a new ChromeCustomTab for the given URL and keeps it in _cct until
        // onDestroy clears it.
        _cct = ChromeCustomTab(activity, url)
        _cct?.show()
    }

}
