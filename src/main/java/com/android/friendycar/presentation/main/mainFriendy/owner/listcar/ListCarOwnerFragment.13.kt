package com.android.friendycar.presentation.main.mainFriendy.owner.listcar

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.CompoundButton
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.android.friendycar.R
import com.android.friendycar.data_layer.datamodel.City
import com.android.friendycar.data_layer.datamodel.CodeLicenceEM
import com.android.friendycar.presentation.common.ChromeCustomTab
import com.android.friendycar.presentation.common.base.IBaseActivity
import com.android.friendycar.presentation.common.sendWhatsup
import com.android.friendycar.presentation.main.sign.signup.SetPickedDateBirth
import com.android.friendycar.presentation.main.welcome.OnClickYear
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.gms.maps.OnMapReadyCallback
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ListCarOwnerFragment : Fragment(),
    OnClickYear,
    selectColorCarCallback,
    CityCallback , OnMapReadyCallback , CodeCallback ,
    SetPickedDateBirth {

    private lateinit var viewModel: ListCarViewModel
    var whichCarImage: String? = null
    var whichUpload: String? = null

    private var _cct: ChromeCustomTab? = null
    private var selectedCartype: String? = null
    private var selectedMileage: String? = null
    /**
     * Stays 0 until a city is picked in oncityClicked.
     */
    private var selectedCity:Int = 0
    /**
     * Stays 0 until a code is picked in onCodeClicked.
     */
    private var selectedCode:Int = 0

    lateinit var cityDialog: Dialog
    lateinit var codeDialog: Dialog
    lateinit var fileImageData: File
    private var pathImage: String? = null
    private var parent_id: String? = null
    private var selectedExpireLicenceDate: String? = null
    protected fun launchScr(Url: String){
        _cct = ChromeCustomTab(activity as Activity?, Url)
        _cct?.show()
    }

    private fun uploadFile() {
        // The file is sent as the multipart field "image" under its own file name, with a generic
        // image media type.
        val reqFile: RequestBody = fileImageData.asRequestBody("image/*".toMediaTypeOrNull())
        val image = MultipartBody.Part.createFormData("image", fileImageData.name, reqFile)
        // pathImage and parent_id must both be set before an image is picked; the !! operators
        // throw NullPointerException if either is still null.
        val thiB: RequestBody = pathImage!!.toRequestBody("Text".toMediaTypeOrNull())
        val id_vh: RequestBody = parent_id!!.toRequestBody("text/plain".toMediaTypeOrNull())
        // whichUpload and whichCarImage are passed through unchanged and may be null.
        viewModel.upload(image,thiB,id_vh,whichUpload,whichCarImage)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the tab here stops the fragment from keeping its Activity reference after
        // destruction.
        _cct = null
    }

    private fun callImagePicker() {
        ImagePicker.with(this)
            .compress(1024) // Final image size will be less than 1 MB
            .maxResultSize(1080, 1080) // Final image resolution will be less than 1080 x 1080
            .start()
    }
fun mileageClicked(){
    val dialog = Dialog(requireContext())
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.setCancelable(true)

    dialog.setContentView(R.layout.dialog_mileage)
    // Each option stores a mileage path from "/mileages/1" to "/mileages/8" and shows the matching
    // range label. For example, the third option stores "/mileages/3" and shows "30000 - 50000
    // KM".
    dialog.findViewById<TextView>(R.id._one_mil).setOnClickListener {
        selectedMileage = "/mileages/1"
        // requireView throws if the fragment's view has been destroyed while the dialog is still
        // open.
        requireView().findViewById<TextView>(R.id.mileageTv).text = "0 - 15000 KM"
        dialog.dismiss()

    }
    dialog.findViewById<TextView>(R.id._two_ml).setOnClickListener {
        selectedMileage = "/mileages/2"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "15000 - 30000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._three_mil).setOnClickListener {
        selectedMileage = "/mileages/3"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "30000 - 50000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._four_mil).setOnClickListener {
        selectedMileage = "/mileages/4"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "50000 - 75000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._five_mil).setOnClickListener {
        selectedMileage = "/mileages/5"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "75000 - 100000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._six_mil).setOnClickListener {
        selectedMileage = "/mileages/6"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "100000 - 150000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id._seven_mile).setOnClickListener {
        selectedMileage = "/mileages/7"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "150000 - 200000 KM"
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id.plus_twentyhunder_KM).setOnClickListener {
        selectedMileage = "/mileages/8"
        requireView().findViewById<TextView>(R.id.mileageTv).text = "+200000 KM"
        dialog.dismiss()
    }


    dialog.show()
}
    fun carTypeClicked(){
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.dialog_car_type)
        dialog.findViewById<TextView>(R.id.Pickup).setOnClickListener {
        selectedCartype = "/car_types/1"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Pickup"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.suv).setOnClickListener {
            selectedCartype = "/car_types/2"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "SUV"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.van).setOnClickListener {
            selectedCartype = "/car_types/3"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Van"
            dialog.dismiss()
        }
        // The car type ids are not sequential. Sedan sends 6, Coupe 8, Cabriolet 9 and Hatchback
        // 10, so each option's path must be kept with its own label.
        dialog.findViewById<TextView>(R.id.sedan).setOnClickListener {
            selectedCartype = "/car_types/6"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Sedan"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.cabriolet).setOnClickListener {
            selectedCartype = "/car_types/9"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Cabriolet"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.coupe).setOnClickListener {
            selectedCartype = "/car_types/8"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Coupe"
            dialog.dismiss()
        }
        dialog.findViewById<TextView>(R.id.Hatchback).setOnClickListener {
            selectedCartype = "/car_types/10"
            requireView().findViewById<TextView>(R.id.carTypeTV).text = "Hatchback"
            dialog.dismiss()
        }

        dialog.show()
    }

    private fun emptyAction() {
    }

    // Check-change handlers that intentionally do nothing
    private fun onFirstCheckedChanged(button: CompoundButton?, checked: Boolean) {
    }

    private fun onSecondCheckedChanged(button: CompoundButton?, checked: Boolean) {

    }
private fun openDatePickerDialog(){
    val datePickerFragment = DatePickerFragmentForLicenseCar()
    datePickerFragment.setCallBack(this)
    // The picker is shown only while the fragment is attached to an activity; otherwise nothing
    // happens.
    activity?.let { datePickerFragment.show(it.supportFragmentManager, "date picker") }
}

    override fun oncityClicked(city: City) {
        selectedCity = city.id
        requireView().findViewById<TextView>(R.id.cityTv).text = city.city
        // cityDialog is lateinit and must be assigned before this callback fires, or dismiss
        // throws UninitializedPropertyAccessException.
        cityDialog.dismiss()
    }

    override fun onCodeClicked(code: CodeLicenceEM) {
        selectedCode = code.id
        requireView().findViewById<TextView>(R.id.codeTv).text = code.code
        // codeDialog has the same lateinit requirement as cityDialog.
        codeDialog.dismiss()
               }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only resultCode is checked, not requestCode, so any result coming back with RESULT_OK is
        // treated as a picked image and uploaded.
        when (resultCode) {
            Activity.RESULT_OK -> {

                // If the picker returns no File object, a File is built from its reported path
                // instead, so fileImageData is always assigned before uploadFile runs.
                fileImageData = ImagePicker.getFile(data)?: File(ImagePicker.getFilePath(data))
                uploadFile()
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(activity, ImagePicker.getError(data), Toast.LENGTH_SHORT)
                    .show();
            }
            else -> {
                Toast.makeText(activity, "Task Cancelled", Toast.LENGTH_SHORT).show()

            }
        }
    }
    override fun setPickedDate(date: String?, year: Int, month: Int, dayOfMonth: Int) {
        requireView().findViewById<TextView>(R.id.expireDateTv).text = date
        // The string template turns a null date into the text "null", so selectedExpireLicenceDate
        // is never null once a date is picked.
        selectedExpireLicenceDate = "$date".toString()
    }
    private fun showHelpOrStayHereIncomplete() {
        Dialog(requireContext()).apply {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.dialog_incomplete_list_car)
        // Stretches the dialog to fill the screen instead of using the default wrap size.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        val whatsRel = findViewById<RelativeLayout>(R.id.whatsRel)
        val quit = findViewById<RelativeLayout>(R.id.quitTv)
        val stayHereBtn = findViewById<Button>(R.id.stayHereBtn)
        whatsRel.setOnClickListener(){

            this@ListCarOwnerFragment.context?.let { it1 ->
                it1.sendWhatsup(activity as IBaseActivity)
            }
            // The dialog is dismissed before going back, so it is not left attached to a finishing
            // screen.
            dismiss()
            activity?.onBackPressed()

        }
        quit.setOnClickListener(){
            dismiss()
            // The quit path depends on the fromIncompletOrAdd argument. When it is true the user
            // goes back; when it is false they go to the car list instead.
            if(getArgs().fromIncompletOrAdd){
                activity?.onBackPressed()
            }else{
                navigateToMyCars()
            }
        }
        stayHereBtn.setOnClickListener(){
            dismiss()
        }
        show()
        }
    }

}
