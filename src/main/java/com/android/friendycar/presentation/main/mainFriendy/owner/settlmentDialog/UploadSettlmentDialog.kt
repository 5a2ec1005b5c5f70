/*
 * Lets a user settle a rent request by entering amounts for the borrowing agreement, traffic fines
 * and salik, each backed by an optional photo. Tapping one of the three upload buttons records its
 * slot in whichUpload and opens the image picker. The picked file goes to
 * UploadSettlomentViewModel as a multipart upload, and the matching LiveData reply is stored in
 * that slot's UploadFileResponse and reveals its view and delete controls. Send stays disabled
 * until an upload succeeds; it runs validate, then a plain confirm Dialog whose button sends the
 * settlement body and a message to the request's driver. The settlement reply goes to the
 * ClickConfirmSetSettlement listener and closes this dialog.
 */
package com.android.friendycar.presentation.main.mainFriendy.owner.settlmentDialog

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.MessageRequestBody
import com.android.friendycar.data_layer.datamodel.RentRequestMessageResponse
import com.android.friendycar.data_layer.datamodel.RentRequestResponse
import com.android.friendycar.data_layer.datamodel.SendSettlmentsBody
import com.android.friendycar.data_layer.datamodel.SetSettlmentsResponse
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.getCurrency
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.common.toggleVisibilityWithInvisible
import com.android.friendycar.presentation.main.mainFriendy.owner.requestDetail.ClickConfirmSetSettlement
import com.github.dhaval2404.imagepicker.ImagePicker

import java.io.File

import kotlinx.android.synthetic.main.dialog_upload_settlment_owner.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UploadSettlmentDialog :DialogFragment(){

    /**
     * Assigned only in observeViewModel, so any use before onViewCreated has called it throws for
     * an uninitialized lateinit.
     */
    lateinit var uploadSettlomentViewModel: UploadSettlomentViewModel

    /**
     * One shared body: the confirm click writes message into it and createRentRequestMessage fills
     * the rest, so repeated sends reuse and overwrite the same object.
     */
    var rentRequestMessageBody = MessageRequestBody()
    /**
     * Replaced with a new Dialog each time validation passes, so it refers only to the latest
     * confirm popup.
     */
    var dialogConfirm: Dialog?=null
    /**
     * Set by the last upload button tapped and read in uploadFile after the picker returns. The
     * default covers a result arriving before any button was tapped.
     */
    private var whichUpload:String="agreement"
    /**
     * Bound to the main looper, so the delayed custom-tab launches run on the UI thread whatever
     * thread posts them.
     */
    private val _uiHandler: android.os.Handler = android.os.Handler(Looper.getMainLooper())
    /**
     * Written in onActivityResult just before uploadFile reads it; reading it earlier would throw.
     */
    private lateinit var fileImageData: File
    private var _cct: ChromeCustomTab? = null
    /**
     * Starts empty, is replaced by the "requestDetail" argument, and may be replaced again by
     * requestResponseDetailsObserver when full details are fetched.
     */
    var requestDetail =
        RentRequestResponse()
    // Set by newInstance; a dialog that the system recreates hears it from the nearest fragment
    // around it that listens (the requests list or the request's detail).
    private var clickConfirmSetSettlement: ClickConfirmSetSettlement? = null
        get() = field ?: generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<ClickConfirmSetSettlement>().firstOrNull()
    /**
     * A fresh UploadFileResponse means "nothing uploaded" for that slot. validate, the delete
     * listeners and the confirm popup test its file, and the view buttons open its fullPath.
     */
    private var uploadAgreementResponse =
        UploadFileResponse()
    private var uploadSalikResponse =
        UploadFileResponse()
    private var uploadTrafficResponse =
        UploadFileResponse()

    /**
     * Asks for pan mode on the dialog window, which does not exist yet here, and then returns the
     * default dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * Inflates the settlement layout and gives the dialog window a transparent background, so only
     * the layout's own drawables are visible.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_upload_settlment_owner, container)
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )
        return view;

    }

    // Observer for request details
    private val requestResponseDetailsObserver =
        androidx.lifecycle.Observer<RentRequestResponse> { response ->
            requestDetail = response
        }

    // Observer for messages
    private val rentRequestMessageResponseObserver =
        androidx.lifecycle.Observer<RentRequestMessageResponse> { response ->
            Log.d("message ", " message sent successfully")
        }

    /**
     * The order matters: observeViewModel creates the view model that the details fetch below
     * uses, and setListner needs the inflated synthetic views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with Send disabled and the blur overlay toggled on, because no file has been
        // uploaded yet.
        setSendEnabled(false)
        observeViewModel()
        setListner()
        // set data
        if (arguments?.getParcelable<RentRequestResponse>("requestDetail") != null) {
            requestDetail = arguments?.getParcelable("requestDetail")!!
            if(requestDetail._id.isEmpty()) {
                uploadSettlomentViewModel.getRequestDetails(requestDetail.id)
            }
        }

    }
    /**
     * Uses a no-title black theme for the dialog instead of the default dialog style.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }
    /**
     * Lets back and outside touches dismiss the dialog.
     */
    init {
        this.isCancelable = true
    }
    /**
     * The view model is scoped to this dialog, and its LiveData is observed with the dialog's view
     * lifecycle as owner.
     */
    private fun observeViewModel(){
        // The view model is keyed to this fragment, so it survives configuration changes together
        // with the dialog.
        uploadSettlomentViewModel =
            ViewModelProvider(this)
                .get(UploadSettlomentViewModel::class.java)
        // Every stream is bound to the view lifecycle, so observers stop when the view is
        // destroyed and are not stacked when the view is recreated.
        viewLifecycleOwner.let {
            uploadSettlomentViewModel.uploadTrafficSettlement.observe(
                it,
                uploadTraficcSettelmentsObserver
            )
            uploadSettlomentViewModel.requestResponseDetails.observe(
                it,
                requestResponseDetailsObserver
            )
            uploadSettlomentViewModel.uploadSalikSettlement.observe(
                it,
                uploadSalikSettelmentsObserver
            )
            uploadSettlomentViewModel.uploadAgreementSettlement.observe(
                it,
                uploadAgreementSettelmentsObserver
            )
            uploadSettlomentViewModel.rentRequestMessageResponse.observe(
                it,
                rentRequestMessageResponseObserver
            )
            uploadSettlomentViewModel.sendSettlments.observe(
                it,
                sendSettlmentsObserver
            )
            uploadSettlomentViewModel.error.observe(it, errorObserver)
            uploadSettlomentViewModel.isLoading.observe(it, loadingObserver)
        }
    }
    /**
     * progress is read through a nullable synthetic reference, so a loading update that arrives
     * without a view is ignored.
     */
    private val loadingObserver = androidx.lifecycle.Observer<Boolean> {
        progress?.toggleVisibility(it)
    }



    /**
     * Success for the traffic slot. It stores the reply, flashes the button accent with white
     * "Uploaded" text, and one second later turns it into the delete row and enables Send.
     */
    private val uploadTraficcSettelmentsObserver =
        androidx.lifecycle.Observer<UploadFileResponse> { response ->
            uploadTrafficResponse = response
            uploadtrafficBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_btn_accent)
            uploadImagetraffic.toggleVisibility(false)
            uploadtrafficTvText.setTextColor(Color.parseColor("#ffffff"))
            uploadtrafficTvText.text="Uploaded"

            // The delayed block also restores the grey "Upload" look on the now-hidden button, so
            // it appears fresh if a delete shows it again.
            Handler().postDelayed({
                // Returns without touching the views when the dialog's view has been destroyed
                // within the one-second delay.
                view ?: return@postDelayed
                viewDeleteTrafficLin.toggleVisibility(true)
                uploadtrafficBtn.toggleVisibility(false)
                uploadtrafficBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_grey_upload)
                uploadtrafficTvText.text="Upload"
                setSendEnabled(true)
                uploadImagetraffic.toggleVisibility(true)
                uploadtrafficTvText.setTextColor(Color.parseColor("#545454"))
            } , 1000)
        }
    /**
     * The agreement counterpart of the traffic observer: same flash, the same one-second switch to
     * the delete row, and Send enabled.
     */
    private val uploadAgreementSettelmentsObserver =
        androidx.lifecycle.Observer<UploadFileResponse> { response ->
            uploadAgreementResponse = response

            uploadAgreementBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_btn_accent)
            uploadImageAgreement.toggleVisibility(false)
            uploadAgreementTvText.setTextColor(Color.parseColor("#ffffff"))
            uploadAgreementTvText.text="Uploaded"

            Handler(Looper.getMainLooper()).postDelayed({
                view ?: return@postDelayed
                viewDeleteAgreementLin.toggleVisibility(true)
                uploadAgreementBtn.toggleVisibility(false)
                uploadAgreementBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_grey_upload)
                uploadAgreementTvText.text="Upload"
                setSendEnabled(true)
                uploadImageAgreement.toggleVisibility(true)
                uploadAgreementTvText.setTextColor(Color.parseColor("#545454"))
            } , 1000)

        }
    /**
     * The salik counterpart of the traffic observer. It posts the same one-second switch to the
     * delete row and enables Send.
     */
    private val uploadSalikSettelmentsObserver =
        androidx.lifecycle.Observer<UploadFileResponse> { response ->
            uploadSalikResponse = response
            uploadSalikBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_btn_accent)
            uploadImageSalik.toggleVisibility(false)
            uploadSalikTvText.setTextColor(Color.parseColor("#ffffff"))
            uploadSalikTvText.text="Uploaded"

            Handler().postDelayed({
                view ?: return@postDelayed
                viewDeleteSalikLin.toggleVisibility(true)
                uploadSalikBtn.toggleVisibility(false)
                uploadSalikBtn.background = ContextCompat.getDrawable(requireContext(), R.drawable.bkg_grey_upload)
                uploadSalikTvText.text="Upload"
                uploadSalikTvText.setTextColor(Color.parseColor("#545454"))
                uploadImageSalik.toggleVisibility(true)
                setSendEnabled(true)
            } , 1000)
        }
    /**
     * The listener comes from newInstance or the parent chain; if neither provides one, only the
     * toast and dismiss happen.
     */
    private val sendSettlmentsObserver =
        androidx.lifecycle.Observer<SetSettlmentsResponse> { response ->
            clickConfirmSetSettlement?.click(response)
            activity?.showShortToast("success set settlements")
            dismiss()
        }


    /**
     * Builds the request from the three fields. An empty field leaves that amount at the body's
     * default, while each file is copied as is, so a deleted slot sends the empty response's file.
     */
    private fun createSettlement() : SendSettlmentsBody{
        val sendSettlments= SendSettlmentsBody()
        // Only non-empty text is parsed to Int.
        if(SalikPriceEd.text.toString().isNotEmpty())
            sendSettlments.salik = SalikPriceEd.text.toString().toInt()
        sendSettlments.salikFile = uploadSalikResponse.file
        if(agreementEd.text.toString().isNotEmpty())
            sendSettlments.borrowingAgreement = agreementEd.text.toString().toInt()
        sendSettlments.agreementFile = uploadAgreementResponse.file
        if(trafficPriceEd.text.toString().isNotEmpty())
            sendSettlments.trafficFines = trafficPriceEd.text.toString().toInt()
        sendSettlments.trafficFile = uploadTrafficResponse.file
        // The rent request is sent as a path built from id, e.g. id 42 gives "/rent_requests/42".
        sendSettlments.rentRequest =
            "/rent_requests/${requestDetail.id}"
        return sendSettlments
    }


    /**
     * Uses _id for the request and the driver's _id as receiver, while createSettlement builds its
     * path from id. getUserDetail may return null, in which case toString gives the text "null" as
     * sender.
     */
    private fun createRentRequestMessage() : MessageRequestBody{
        rentRequestMessageBody.rentRequest = requestDetail._id
        rentRequestMessageBody.receiver = requestDetail.driver._id
        rentRequestMessageBody.sent = getUserDetail()?._id.toString()
        return rentRequestMessageBody
    }


    /** Observes errors. */
    private val errorObserver = androidx.lifecycle.Observer<Throwable> {
        showMessage(it)
    }
    /**
     * RequestErrorException is shown as a toast or a snackbar depending on its message. Every
     * other throwable goes to the shared handleException.
     */
    private fun showMessage(error: Throwable) {
        if (error is RequestErrorException) {
            if (error.message.isNullOrEmpty())
                context?.showShortToast(error.message.toString())
            else
                view?.showSnackbar(error.message.toString(), R.color.grend)
        } else {
            handleException(this,error)
        }
    }

    /**
     * Drops the custom tab reference so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        _cct = null
    }
    /**
     * Opens the url in a Chrome Custom Tab.
     */
    protected fun launchScr(url: String?) {
        // A slot with nothing uploaded has an empty or null fullPath, so its view buttons do
        // nothing.
        if (url.isNullOrEmpty()) return
        _cct = ChromeCustomTab(activity, url)
        _cct?.show()
    }
    /**
     * The blur overlay is toggled opposite to Send's enabled state.
     */
    private fun setSendEnabled(enabled: Boolean) {
        if(!enabled) {
            blurRl?.let {
                it.toggleVisibility(true)
            }
        }
        else {
            blurRl?.let {
                it.toggleVisibility(false)
            }
        }
        // blurRl and sendBtn are null-checked because this also runs from delayed upload
        // callbacks.
        sendBtn?.let {
            it.isEnabled = enabled
        }
    }
    /**
     * Passes the fragment to ImagePicker, so the picked image comes back through this fragment's
     * onActivityResult. The compress and maxResultSize calls set the picker's size limits.
     */
    private fun callImagePicker() {
        ImagePicker.with(this)
            .compress(1024)
            .maxResultSize(1080, 1080)
            .setImageProviderInterceptor { imageProvider -> //Intercept ImageProvider
                Log.d("ImagePicker", "Selected ImageProvider: " + imageProvider.name)
            }
            .start()
    }
    /**
     * Only RESULT_OK starts an upload. The picker's error code shows its error text, and any other
     * result shows "Task Cancelled".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val fileUri = data?.data
            val filePath: String? = ImagePicker.getFilePath(data)
            val file: File? = ImagePicker.getFile(data)
            // Prefers the File the picker returns and falls back to building one from its reported
            // path.
            fileImageData = if(file != null) file else File(filePath)
            uploadFile()
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Sends the file as multipart plus two text parts: the fixed type "settlements" and the
     * request id. whichUpload is passed as plain data.
     */
    private fun uploadFile() {
        val requestFile = fileImageData.asRequestBody(
            "image/*".toMediaTypeOrNull())
        // The form field is named "image" and keeps the file's own name.
        val fileBody = MultipartBody.Part.createFormData("image", fileImageData.name, requestFile)
        val type = "settlements".toRequestBody("Text".toMediaTypeOrNull())
        val requestId =
            requestDetail.id.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        uploadSettlomentViewModel.uploadSettlement(fileBody, type, requestId,whichUpload)
    }
    /**
     * Checks agreement, traffic and salik in that order and shows only the first failing snackbar.
     * The confirm popup opens only when all three pass.
     */
    private fun validate(){
         // A slot fails when an amount other than empty or "0" has no file, or a file has an empty
         // amount. For example, "150" with no file fails, "0" with no file passes, a file with ""
         // fails, and a file with "0" passes.
         if((uploadAgreementResponse.file.isNullOrEmpty() && !(agreementEd.text.isNullOrEmpty() || agreementEd.text.toString().equals("0")))
            || (!uploadAgreementResponse.file.isNullOrEmpty() && (agreementEd.text.isNullOrEmpty()))){
             view?.showSnackbar("You should set borrowing agreement value and upload borrowing settlement image",
                 R.color.grend)
        }
        else if((uploadTrafficResponse.file.isNullOrEmpty() && !(trafficPriceEd.text.isNullOrEmpty() || trafficPriceEd.text.toString().equals("0")))
            || (!uploadTrafficResponse.file.isNullOrEmpty() && (trafficPriceEd.text.isNullOrEmpty()))){
             view?.showSnackbar("You should set traffic fees value and upload traffic fees  settlement image",
                 R.color.grend)
        }
         else if((uploadSalikResponse.file.isNullOrEmpty() && !(SalikPriceEd.text.isNullOrEmpty() || SalikPriceEd.text.toString().equals("0")))
            || (!uploadSalikResponse.file.isNullOrEmpty() && (SalikPriceEd.text.isNullOrEmpty()))){
             view?.showSnackbar("You should set salik value and upload salik settlement image",
                 R.color.grend)
        }
        else
             showUploadConfirmSettelmentsDialog()
    }
    private fun showUploadConfirmSettelmentsDialog() {
        // custom dialog
        dialogConfirm = Dialog(requireContext())
        // A plain Dialog rather than a DialogFragment, so it is not recreated on rotation and
        // lives only while this fragment shows it.
        dialogConfirm?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogConfirm?.setCancelable(true)
        dialogConfirm?.setCanceledOnTouchOutside(true)
        dialogConfirm?.setContentView(R.layout.dialog_confirm_settlments)
        val width = WindowManager.LayoutParams.MATCH_PARENT
        val height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogConfirm?.window?.setLayout(width, height)

        // An empty amount is shown as 0; every amount is followed by getCurrency().
        dialogConfirm?.findViewById<TextView>(R.id.borrowingpriceTv).let { borrowingpriceTv ->
            borrowingpriceTv?.text = if (agreementEd.text.isNullOrEmpty())
                "0 ${getCurrency()}"
            else
                "${agreementEd.text} ${getCurrency()}"
        }
        dialogConfirm?.findViewById<TextView>(R.id.trafficpriceTv).let { trafficpriceTv ->
            trafficpriceTv?.text = if (trafficPriceEd.text.isNullOrEmpty())
                "0 ${getCurrency()}"
            else
                "${trafficPriceEd.text} ${getCurrency()}"
        }
        dialogConfirm?.findViewById<TextView>(R.id.salikpriceTv).let { salikpriceTv ->
            salikpriceTv?.text = if (SalikPriceEd.text.isNullOrEmpty())
                "0 ${getCurrency()}"
            else
                "${SalikPriceEd.text} ${getCurrency()}"
        }
        // Copies the report text as it stands; it is also re-read when confirm is tapped.
        dialogConfirm?.findViewById<TextView>(R.id.messageTv).let { messageTv ->
            messageTv?.text = messageReportEd.text
        }

        // Each thumbnail is made invisible, keeping its space, when its slot has no file, so the
        // row layout stays aligned.
        dialogConfirm?.findViewById<ImageView>(R.id.trafficFinesImageView).let { trafficFinesImageView ->
            trafficFinesImageView?.toggleVisibilityWithInvisible(!uploadTrafficResponse.file.isNullOrEmpty())
        }

        dialogConfirm?.findViewById<ImageView>(R.id.salikImageView).let { salikImageView ->
            salikImageView?.toggleVisibilityWithInvisible(!uploadSalikResponse.file.isNullOrEmpty())
        }

        dialogConfirm?.findViewById<ImageView>(R.id.agreementFinesImageView).let { agreementFinesImageView ->
            agreementFinesImageView?.toggleVisibilityWithInvisible(!uploadAgreementResponse.file.isNullOrEmpty())
        }

        // Sends the settlement and the message one after the other without waiting between them.
        // Only the settlement reply, through sendSettlmentsObserver, closes the outer dialog.
        dialogConfirm?.findViewById<LinearLayout>(R.id.confirmBtn)?.setOnClickListener {
            // Must be set before createRentRequestMessage returns the shared body for sending.
            rentRequestMessageBody.message = messageReportEd.text.toString()
            uploadSettlomentViewModel.sendSettlments(createSettlement())
            uploadSettlomentViewModel.sendRentRequestMessage(createRentRequestMessage())
            // Closes only the confirm popup; the settlement dialog stays until the send succeeds.
            dialogConfirm?.dismiss()
        }

        dialogConfirm?.findViewById<ImageView>(R.id.closeImage)?.setOnClickListener {
            dialogConfirm?.dismiss()
        }
        // Tapping a thumbnail opens that slot's uploaded image after a 100 ms delay on the main
        // handler.
        dialogConfirm?.findViewById<ImageView>(R.id.agreementFinesImageView)?.setOnClickListener {
            _uiHandler.postDelayed({ launchScr(uploadAgreementResponse.fullPath) }, 100)
        }

        dialogConfirm?.findViewById<ImageView>(R.id.trafficFinesImageView)?.setOnClickListener {
            _uiHandler.postDelayed({ launchScr(uploadTrafficResponse.fullPath) }, 100)
        }

        dialogConfirm?.findViewById<ImageView>(R.id.salikImageView)?.setOnClickListener {
            _uiHandler.postDelayed({ launchScr(uploadSalikResponse.fullPath) }, 100)
        }

        dialogConfirm?.show()
    }
    /**
     * Wires all of the dialog's controls; it must run after the view exists because the synthetic
     * references read the inflated layout.
     */
    private fun setListner(){
        closeImage.setOnClickListener {
            dismiss()
        }
        consSetSettement.setOnClickListener {
            it?.hideKeyboard()
        }
        sendBtn.setOnClickListener {
            validate()
        }
        uploadAgreementBtn.setOnClickListener {
            whichUpload="agreement"
            callImagePicker()
        }
        uploadSalikBtn.setOnClickListener {
            whichUpload="salik"
            callImagePicker()
        }
        uploadtrafficBtn.setOnClickListener {
            whichUpload="traffic"
            callImagePicker()
        }
        // Deleting a slot resets its response to empty and shows the upload button again. The slot
        // no longer counts in validate or the popup.
        deleteImage.setOnClickListener {
            viewDeleteAgreementLin.toggleVisibility(false)
            uploadAgreementBtn.toggleVisibility(true)
            uploadAgreementResponse = UploadFileResponse()
            // Send is disabled only when the other two slots are also empty, keeping the rule that
            // at least one uploaded file enables it.
            if(uploadSalikResponse.file.isEmpty() && uploadTrafficResponse.file.isEmpty())
                setSendEnabled(false)
        }
        deleteSalikImage.setOnClickListener {
            viewDeleteSalikLin.toggleVisibility(false)
            uploadSalikBtn.toggleVisibility(true)
            uploadSalikResponse = UploadFileResponse()
            if(uploadAgreementResponse.file.isEmpty() && uploadTrafficResponse.file.isEmpty())
                setSendEnabled(false)
        }
        deleteTrafficImage.setOnClickListener {
            viewDeleteTrafficLin.toggleVisibility(false)
            uploadtrafficBtn.toggleVisibility(true)
            uploadTrafficResponse = UploadFileResponse()
            if(uploadAgreementResponse.file.isEmpty() && uploadSalikResponse.file.isEmpty())
                setSendEnabled(false)
        }

        // The view buttons open the same uploaded image as the confirm popup's thumbnails.
        viewSalikImage.setOnClickListener {
            _uiHandler.postDelayed({ launchScr(uploadSalikResponse.fullPath) }, 100)
        }

        viewTrafficImage.setOnClickListener {
            _uiHandler.postDelayed({ launchScr(uploadTrafficResponse.fullPath) }, 100)
        }

        viewAgreementImage.setOnClickListener {
            _uiHandler.postDelayed({ launchScr(uploadAgreementResponse.fullPath) }, 100)
        }

    }
    
    companion object{
        /**
         * Only requestDetail goes into the arguments bundle; the confirm listener is assigned
         * straight to the instance field (a recreated dialog finds it among its parents).
         */
        fun newInstance(requestDetail: RentRequestResponse, clickConfirmSetSettlement: ClickConfirmSetSettlement): UploadSettlmentDialog {
            val settlmentDialog = UploadSettlmentDialog()
            val args = Bundle()
            settlmentDialog.clickConfirmSetSettlement = clickConfirmSetSettlement
            args.putParcelable("requestDetail" , requestDetail)
            settlmentDialog.arguments = args
            return settlmentDialog
        }
    }


}
