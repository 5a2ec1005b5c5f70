/*
 * Runs a full-screen dialog where a borrower enters a driver's license and an identity image and
 * sends them for verification. When the activity is ready, it registers ViewModel observers and
 * click listeners, loads the stored user and fills the form from the license passed in the
 * arguments. It also sets up place autocomplete for the address. A picked image goes from
 * onActivityResult to uploadFile and then to the ViewModel; the upload observers keep the returned
 * paths in uploadLicenseResponse and uploadidentityResponse and switch each row to open the
 * uploaded file. Verifying runs validiteAll, which sends the identity and the license, and a
 * successful license response shows a confirmation and closes the dialog.
 */
package com.android.friendycar.presentation.main.mainFriendy.profile

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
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
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.common.put
import com.android.friendycar.data_layer.datamodel.IdentityLicenseBody
import com.android.friendycar.data_layer.datamodel.LicenseResponse
import com.android.friendycar.data_layer.datamodel.LicensesBody
import com.android.friendycar.data_layer.datamodel.UploadFileResponse
import com.android.friendycar.data_layer.datamodel.User
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.presentation.common.AutoCompletePlacesAdapter
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.beforeOrN
import com.android.friendycar.presentation.common.deepForEach
import com.android.friendycar.presentation.common.formatDateProfile
import com.android.friendycar.presentation.common.getImageName
import com.android.friendycar.presentation.common.getPref
import com.android.friendycar.presentation.common.getUserDetail
import com.android.friendycar.presentation.common.getUserId
import com.android.friendycar.presentation.common.handleException
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.margin
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.mainFriendy.borrower.borrowingDetail.DismissListner
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient

import java.io.File
import java.util.Arrays

import kotlinx.android.synthetic.main.fragment_verify_borrower.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class VerifyAsBorrowerFragment :
    DialogFragment(), SetPickedDateBirth {
    // The profile that shows this dialog (its parent) hears when it is done, and the license goes
    // in the arguments; constructor parameters would be lost when the screen is recreated.
    val dismissListner: DismissListner
        get() = parentFragment as DismissListner
    /**
     * Re-read from the arguments on every access; null means the dialog was opened without an
     * existing license, and sendCreateLicenseApi then creates a license instead of updating one.
     */
    val selecedCountryLicenseResponse: LicenseResponse?
        get() = arguments?.getParcelable("selecedCountryLicenseResponse")

    /**
     * Set in initAutoCompleteTextView; autocompleteClickListener reads it, so it exists before any
     * suggestion can be clicked.
     */
    lateinit var adapterAutoPlaces: AutoCompletePlacesAdapter

    /**
     * Null when the fragment has no context during setup; the suggestion click path dereferences
     * it with !! inside a try block.
     */
    var placesClient: PlacesClient? = null
    private var _cct: ChromeCustomTab? = null

    /**
     * Assigned in onActivityResult just before uploadFile reads it, so uploadFile only runs after
     * a successful pick.
     */
    private lateinit var fileImageData: File
    private lateinit var profileViewModel: ProfileViewModel

    /**
     * True means a license image and false an identity image. Whichever upload control was tapped
     * sets it before the picker opens, and uploadFile sends it with the file, so the last tap
     * decides the kind.
     */
    private var uploadIdentityOrLicense: Boolean = true

    /**
     * Copied from the arguments by getLicense; when it is non-null, sending edits that license by
     * its id.
     */
    var licenseForSelectedCountry: LicenseResponse? = null
    var user: User = User()
    /**
     * Its file field is what validiteAll requires and sends as the identity image;
     * onActivityCreated pre-fills it from the stored user.
     */
    var uploadidentityResponse: UploadFileResponse = UploadFileResponse()
    /**
     * Its fullPath becomes licensePhoto in createLicenceBody and must be non-empty for validiteAll
     * to pass.
     */
    var uploadLicenseResponse: UploadFileResponse = UploadFileResponse()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a no-title theme; onCreateView then makes the window background transparent.
        setStyle(STYLE_NORMAL, R.style.Theme_Friendy_NoTitleBar);
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_verify_borrower, container)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        return root
    }

    /**
     * The stored user must be loaded before getLicense, because setLicenseDetails reads its
     * address and ownerIdentity. The identity path is then rebuilt from the user id and the stored
     * image name, so an identity uploaded earlier counts in validiteAll without a new upload.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
        setListenerViews()

        user = getUserDetail() ?: User()
        getLicense()
        uploadidentityResponse.file =
            "/users/" + getUserId(user?._id) + "/" + getImageName(user.ownerIdentity)
        uploadidentityResponse.fullPath = user.ownerIdentity

        setParkingPlaceAutoSettings()
    }

    /**
     * When a license was passed, its existing photo (or "" if null) pre-fills
     * uploadLicenseResponse so validation passes without re-uploading. Otherwise an empty
     * LicenseResponse leaves the number and date fields blank.
     */
    fun getLicense() {
        licenseForSelectedCountry = selecedCountryLicenseResponse
        if (licenseForSelectedCountry != null) {
            uploadLicenseResponse.fullPath = licenseForSelectedCountry!!.licensePhoto ?: ""
            setLicenseDetails(licenseForSelectedCountry!!, user)
        } else {
            setLicenseDetails(LicenseResponse(), user)
        }
    }

    /**
     * The verify button and the title both run validation. Each date row and its text view set
     * pickIssueOrExpire before opening the picker, and setPickedDate reads that flag to choose
     * which field receives the date.
     */
    private fun setListenerViews() {
        consVerify.setOnClickListener { it.hideKeyboard() }
        verifyBtn.setOnClickListener { validiteAll() }
        backImg.setOnClickListener { dismiss() }
        verifyTitleTv.setOnClickListener { validiteAll() }
        Issuance_DateRel.setOnClickListener {
            pickIssueOrExpire = true
            openDatePickerDialog()
        }
        IssuanceDateTv.setOnClickListener {
            pickIssueOrExpire = true
            openDatePickerDialog()
        }
        expiry_DateRel.setOnClickListener {
            pickIssueOrExpire = false
            openDatePickerDialog()
        }
        expiry_DateTv.setOnClickListener {
            pickIssueOrExpire = false
            openDatePickerDialog()
        }
    }

    /**
     * Requires the parent fragment to implement DismissListner, because dismissListner casts
     * parentFragment each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListner.dismiss()
    }

    private val errorObserver = Observer<Throwable> {
        showMessage(it)
    }

    /**
     * Main-thread handler used to delay opening uploaded files by 500 ms after a tap.
     */
    private val _uiHandler = Handler(Looper.getMainLooper())
    /**
     * Copies ownerIdentity and address from the returned user into the local one, then saves the
     * whole user to preferences under "user" so later getUserDetail calls see it. The log line
     * prints the value from before the copy.
     */
    private val updatIdentyResponseObserver = Observer<User> {
        Log.d("updateIdentiy", user.ownerIdentity.toString())
        user.ownerIdentity = it.ownerIdentity
        user.address = it.address
        getPref().edit {
            put(user, "user")
        }

    }

    /**
     * Takes the number and both dates as displayed, with status always "Pending" and the photo as
     * "" when nothing was uploaded. The country comes from preferences under the country string
     * key, falling back to the literal default.
     */
    private fun createLicenceBody(): LicensesBody {
        val body = LicensesBody()
        body.licenseNumber = licenceEd.text.toString()
        body.issueDate = IssuanceDateTv.text.toString()
        body.expiryDate = expireDateTv.text.toString()
        body.status = "Pending"
        body.licensePhoto =
            if (uploadLicenseResponse.fullPath.isNullOrEmpty()) "" else uploadLicenseResponse.fullPath
        body.country = getPref().getString(getString(R.string.country), "/countries/64")
        body.user = user._id

        return body
    }

    private val getlicensesResponseResponseObserver = Observer<List<LicenseResponse>> {
        getLicense()
        user.license = it
    }

    /**
     * After a create or update succeeds, shows the confirmation first and then closes this dialog;
     * the confirmation is a separate Dialog built on the context.
     */
    private val setlicenseResponseResponseObserver = Observer<LicenseResponse> {
        showSuccessVerifyDialog()
        dismiss()
    }


    /**
     * True targets the issue date and false the expiry date.
     */
    var pickIssueOrExpire = true
    private fun openDatePickerDialog() {
        // Dates of a license whose argument status is exactly "Approved" cannot be changed, so no
        // picker opens for it.
        if (selecedCountryLicenseResponse?.status != "Approved") {
            val newFragment: DatePickerFragmentForVerify =
                DatePickerFragmentForVerify();
            newFragment.setCallBack(this)
            (activity)?.let { newFragment.show(it.supportFragmentManager, "date picker") }
        }
    }

    /**
     * Stores the picker's formatted string as is; validiteAll later compares these displayed
     * strings with beforeOrN.
     */
    override fun setPickedDate(date: String, year: Int, month: Int, dayOfMonth: Int) {
        if (pickIssueOrExpire) {
            IssuanceDateTv.text = date
        } else {
            expireDateTv.text = date
        }

    }

    /**
     * Sends a multipart request with the image under part name "image", plus the text parts
     * "users" and the user id. The result comes back through the uploadIdentity or uploadLicense
     * observer.
     */
    private fun uploadFile() {
        val requestFile: RequestBody = fileImageData.asRequestBody("image/*".toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("image", fileImageData.name, requestFile)
        val destination: RequestBody = "users".toRequestBody("Text".toMediaTypeOrNull())
        val itemId: RequestBody =
            getUserId(user._id).toString().toRequestBody("text/plain".toMediaTypeOrNull())



        profileViewModel.uploadProfileImage(
            body,
            destination,
            itemId,
            uploadIdentityOrLicense
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked, so any RESULT_OK result is treated as a picked image. The
        // file comes from ImagePicker.getFile, or from its path when that is null.
        when (resultCode) {
            Activity.RESULT_OK -> {

                val fileUri = data?.data

                fileImageData = ImagePicker.getFile(data) ?: File(ImagePicker.getFilePath(data))
                uploadFile()
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Fills the form from a license and the user. The address is only overwritten when the user
     * has one, and a blank date stays blank instead of being formatted.
     */
    private fun setLicenseDetails(
        licenseResponse: LicenseResponse,
        user: User
    ) {

        licenceEd.setText(licenseResponse.licenseNumber)
        if (user.address.isNullOrEmpty().not())
            addressAutoEd.setText(user.address.toString())

        IssuanceDateTv.text =
            if (licenseResponse.issueDate.isNullOrEmpty()) "" else licenseResponse.issueDate.formatDateProfile()
        expireDateTv.text =
            if (licenseResponse.expiryDate.isNullOrEmpty()) "" else licenseResponse.expiryDate.formatDateProfile()


        // These upload icons always open the picker, even when a file exists, so an image can be
        // replaced; setVerifiedStatus hides them for approved licenses.
        uploadLicenseImage.setOnClickListener {
            uploadIdentityOrLicense = true
            callImagePicker()
        }
        uploadIdentityImage.setOnClickListener {
            uploadIdentityOrLicense = false
            callImagePicker()
        }
        // With an existing photo, tapping the row opens that file in a custom tab after 500 ms;
        // without one, tapping it picks a license image.
        if (licenseResponse.licensePhoto.isNotEmpty()) {
            selectLicenseTv.text = "View Uploaded File"
            uploadDrLicRel.setOnClickListener {
                _uiHandler.postDelayed({
                    launchScr(licenseResponse.licensePhoto)
                }, 500)

            }
            viewLicenseImage.toggleVisibility(true)
        } else {
            selectLicenseTv.text = "Select File"
            uploadDrLicRel.setOnClickListener {
                uploadIdentityOrLicense = true
                callImagePicker()
            }
            viewLicenseImage.toggleVisibility(false)
        }

        // Same switch for the identity row, based on the stored ownerIdentity path.
        if (user.ownerIdentity.isNotEmpty()) {
            selectIdentiyTv.text = "View Uploaded File"
            viewIdentityImage.toggleVisibility(true)
            uploadIdentityRel.setOnClickListener {
                _uiHandler.postDelayed({
                    launchScr(user.ownerIdentity)
                }, 500)
            }
        } else {
            selectIdentiyTv.text = "Select File"
            uploadIdentityRel.setOnClickListener {
                uploadIdentityOrLicense = false
                callImagePicker()
            }
            viewIdentityImage.toggleVisibility(false)
        }

        // Locking happens only for the exact status string "Approved".
        if (licenseResponse.status == "Approved") {
            setVerifiedStatus(licenseResponse)
        }
    }

    private val loadingObserver = Observer<Boolean> {
        progress?.toggleVisibility(it)

    }
    /**
     * The response replaces uploadLicenseResponse even when its fullPath is empty, which leaves no
     * license photo for validation; only a non-empty path switches the row to viewing mode.
     */
    private val uploadLicenseObserver = Observer<UploadFileResponse> {
        uploadLicenseResponse = it

        if (it.fullPath.isNullOrEmpty().not()) {

            selectLicenseTv.text = "View Uploaded File"
            viewLicenseImage.toggleVisibility(true)
            uploadDrLicRel.setOnClickListener {
                _uiHandler.postDelayed({
                    // Reads the field at tap time, so the most recent upload is the one opened.
                    launchScr(uploadLicenseResponse.fullPath)
                }, 500)

            }

        }

    }
    /**
     * Writes the returned fullPath into user.ownerIdentity, while validiteAll checks
     * uploadidentityResponse.file, which now comes from this same response.
     */
    private val uploadIdentityObserver = Observer<UploadFileResponse> {
        uploadidentityResponse = it
        user.ownerIdentity = uploadidentityResponse.fullPath

        if (user.ownerIdentity.isNotEmpty()) {
            selectIdentiyTv.text = "View Uploaded File"
            viewIdentityImage.toggleVisibility(true)
            uploadIdentityRel.setOnClickListener {
                _uiHandler.postDelayed({
                    launchScr(user.ownerIdentity)
                }, 500)
            }

        }

    }

    private fun setParkingPlaceAutoSettings() {
        // The isInitialized guard keeps the Places SDK from being initialized again each time the
        // dialog opens; it uses the maps key from resources.
        if (!Places.isInitialized()) {
            Places.initialize(
                ApplicationIntegration.application,
                resources.getString(R.string.google_maps_key)
            )
        }

        placesClient = context?.let { Places.createClient(it) }
        initAutoCompleteTextView()
    }

    private fun initAutoCompleteTextView() {
        // A threshold of 1 shows suggestions after the first typed character.
        addressAutoEd.threshold = 1
        addressAutoEd.onItemClickListener = autocompleteClickListener
        adapterAutoPlaces = AutoCompletePlacesAdapter(context, placesClient)

        addressAutoEd.setAdapter(adapterAutoPlaces)
    }

    /**
     * Fetches ID, NAME, ADDRESS and LAT_LNG for the tapped suggestion. On success the address is
     * only shown as a toast, and nothing here stores the place. A failure toasts its message, and
     * any exception thrown while building the request is printed and ignored.
     */
    private val autocompleteClickListener =
        AdapterView.OnItemClickListener { _, _, i, _ ->
            try {
                var placeRequest: FetchPlaceRequest? = null
                val item = adapterAutoPlaces.getItem(i)
                val placeID = item?.placeId
                val placeFields = Arrays.asList(
                    Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS,
                    Place.Field.LAT_LNG
                )
                if (placeID != null) {
                    placeRequest = FetchPlaceRequest.builder(placeID, placeFields).build()
                }
                placeRequest?.let {
                    placesClient!!.fetchPlace(it)
                        .addOnSuccessListener { response ->
                            val place = response.place
                            place.address?.let { it1 ->
                                this.activity?.showShortToast(
                                    it1
                                )
                            };

                        }
                        .addOnFailureListener { exception: Exception? ->
                            exception?.printStackTrace()
                            exception?.message?.let { it1 -> this.activity?.showShortToast(it1) };
                        }
                }
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
        }

    /**
     * Hides the verify and upload controls and disables every view inside both date rows via
     * deepForEach, plus the number and address fields. The view icons lose their end margin
     * because the upload icons next to them are gone.
     */
    private fun setVerifiedStatus(licenseResponse: LicenseResponse) {
        verifyBtn.toggleVisibility(false)
        uploadIdentityImage.toggleVisibility(false)
        uploadLicenseImage.toggleVisibility(false)
        verifyTitleTv.visibility = View.GONE
        Issuance_DateRel.deepForEach { isEnabled = false }
        expiry_DateRel.deepForEach { isEnabled = false }
        licenceEd.isEnabled = false
        addressAutoEd.isEnabled = false
        viewIdentityImage.margin(end = 0f)
        viewLicenseImage.margin(end = 0f)
    }

    /**
     * Started with this fragment, so the result is delivered to this fragment's onActivityResult.
     */
    private fun callImagePicker() {
        ImagePicker.with(this)
            .compress(1024)         //Final image size will be less than 1 MB
            .maxResultSize(1080, 1080)  //Final image resolution will be less than 1080 x 1080
            .setImageProviderInterceptor { imageProvider -> //Intercept ImageProvider
                Log.d("ImagePicker", "Selected ImageProvider: " + imageProvider.name)
            }
            .start()
    }

    private fun observeViewModel() {
        // The ViewModel is scoped to this fragment, while the observers are registered with the
        // activity as lifecycle owner.
        profileViewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)

        activity?.let {
            profileViewModel.uploadIdentity.observe(it, uploadIdentityObserver)
            profileViewModel.uploadLicense.observe(it, uploadLicenseObserver)
            profileViewModel.error.observe(it, errorObserver)
            profileViewModel.updatIdentyResponse.observe(it, updatIdentyResponseObserver)
            profileViewModel.setlicenseResponse.observe(it, setlicenseResponseResponseObserver)
            profileViewModel.isLoading().observe(it, loadingObserver)


        }
    }

    /**
     * Exceptions other than RequestErrorException go to handleException; a RequestErrorException
     * with a message shows it in a snackbar, and any other case falls back to a short toast.
     */
    private fun showMessage(it: Throwable) {
        if ((it is RequestErrorException).not()) handleException(this, it)
        else if (it.message.isNullOrEmpty().not())
            view?.showSnackbar(
                it.message.toString(),
                R.color.grend
            )
        else context?.showShortToast(it.message.toString())
    }

    /**
     * Creates a license when none was passed in; otherwise updates it, which requires that
     * license's id to be non-null.
     */
    private fun sendCreateLicenseApi() {
        if (licenseForSelectedCountry == null) {
            profileViewModel.setBorrowerLicense(createLicenceBody())
        } else {
            //if response selected then edit license
            profileViewModel.updateBorrowerLicense(
                createLicenceBody(),
                licenseForSelectedCountry!!.id!!
            )
        }
    }

    private fun findLicenses(licenseId: Int) = (user.license.find {
        it.id == licenseId
    } ?: licenseForSelectedCountry)
        .let { user.license.indexOf(it) }

    /**
     * Builds a plain Dialog whose done and close buttons both dismiss it. It is shown only while
     * the fragment has an activity, and it closes itself after 3500 ms if it is still showing.
     */
    private fun showSuccessVerifyDialog() {
        val dialog = context?.let { Dialog(it) }
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setContentView(R.layout.dialog_verfication_done)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        dialog?.findViewById<Button>(R.id.doneBtn)?.setOnClickListener {
            dialog?.dismiss()
        }
        dialog?.findViewById<ImageView>(R.id.closeImage)?.setOnClickListener {
            dialog?.dismiss()
        }

        if (activity != null)
            dialog?.show()
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (dialog != null && dialog.isShowing) dialog.dismiss()
            },
            3500
        )
    }

    /**
     * Keeps the custom tab in _cct, which onDestroy clears.
     */
    protected fun launchScr(url: String?) {
        _cct = ChromeCustomTab(activity, url)
        _cct?.show()

    }

    override fun onDestroy() {
        super.onDestroy()
        _cct = null
    }

    /**
     * All six values must be non-empty: number, address, issue date, expiry date, license photo
     * path and identity file. For example, an issue date later than the expiry date shows a
     * snackbar and sends nothing. On success the identity and license requests are sent one after
     * the other, and only the license response triggers the confirmation.
     */
    private fun validiteAll() {
        val licenseId = licenceEd.text.toString()
        val address = addressAutoEd.text.toString()
        val issuanceDate = IssuanceDateTv.text.toString()
        val expireDate = expireDateTv.text.toString()
        val identityImageUrl = uploadidentityResponse.file
        val licenseImageUrl =
            if (uploadLicenseResponse.fullPath.isNullOrEmpty()) "" else uploadLicenseResponse.fullPath


        if (licenseId != "" && issuanceDate != "" && expireDate != "" && licenseImageUrl != "" && address != ""
            && identityImageUrl.isNotEmpty()
        ) {
            completeFieldsTv.toggleVisibility(false)
            if (issuanceDate.isNotEmpty() && expireDate.isNotEmpty()) {
                if (!beforeOrN(issuanceDate, expireDate)) {
                    view?.showSnackbar(
                        "issue date should be before expire date",
                        R.color.grend
                    )
                    return
                }
            }

            //add license
            profileViewModel.setUserIdentity(
                IdentityLicenseBody(identityImageUrl.toString(), address),
                getUserId(user._id)
            )
            sendCreateLicenseApi()
        } else {
            // Shows the missing-fields hint and clicks the container, whose listener hides the
            // keyboard.
            completeFieldsTv.visibility = View.VISIBLE
            completeFieldsTv.requestFocus()
            consVerify.performClick()
        }
    }
}
