/*
 * Shows a six-box code entry screen that confirms the phone number passed in as arguments.
 * onViewCreated builds the boxes, fills the phone label, wires the clicks and then observes
 * VerficationViewModel. Each box's TextWatcher writes its character into the shared currentCode
 * buffer and moves focus; the last box submits through the continue button once all boxes hold
 * text. Results come back through observers: a true status navigates onward, errors are routed by
 * type to a snackbar or the inline error text, and resend results show a toast or an error. After
 * each resend tap, resending stays locked for 30 seconds.
 */
package com.android.friendycar.presentation.main.sign.verfication

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.android.friendycar.R
import com.android.friendycar.data_layer.common.ApplicationIntegration
import com.android.friendycar.data_layer.datamodel.ServerResponseWithMessage
import com.android.friendycar.data_layer.datamodel.VerfiCodeBody
import com.android.friendycar.data_layer.datamodel.VerificationResponse
import com.android.friendycar.domain.common.InternalServerErrorException
import com.android.friendycar.domain.common.RequestErrorException
import com.android.friendycar.domain.common.UnAuthorizedException
import com.android.friendycar.presentation.common.FirebaseEvent
import com.android.friendycar.presentation.common.hideKeyboard
import com.android.friendycar.presentation.common.margin
import com.android.friendycar.presentation.common.showShortToast
import com.android.friendycar.presentation.common.showSnackbar
import com.android.friendycar.presentation.common.toggleVisibility
import com.android.friendycar.presentation.main.sign.SignInAllActivity
import kotlinx.android.synthetic.main.fragment_verfication.*
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

/**
 * Top-level and mutable, so one buffer is shared across every fragment instance; a blank slot is a
 * box not filled, and the buffer is blanked whenever a screen builds its boxes.
 */
var currentCode= StringBuilder("      ")

class VerficationFragment : androidx.fragment.app.Fragment() {

    private lateinit var viewModel: VerficationViewModel
    // False from a resend tap until the delayed task in waitThenSetClickable sets it back, so taps
    // in between do nothing.
    private var can_Clickable:Boolean = true
    val REQUEST_CODE=1000


    // Read from the fragment's arguments, with defaults for absent keys. phone goes into both
    // requests and is shown after codePhone.
    private val args: VerficationFragmentArgs by navArgs()
    private val pref: SharedPreferences by lazy {
        ApplicationIntegration.application.getSharedPreferences("FRIENDYCAR_PREFERENCE", Context.MODE_PRIVATE)
    }
    // Holds the six boxes built by setEditTextsLyDynamically. The watchers reach neighbouring
    // boxes through it by index when text changes.
    var ed = arrayOfNulls<EditText>(6)

    // Every error from the view model, request failures included, goes through showMessage.
    private val errorObserver = androidx.lifecycle.Observer<Throwable> {
        showMessage(it)


    }

    private val loadingObserver = androidx.lifecycle.Observer<Boolean> {
        // The progress bar is looked up on each change, and nothing is shown when the view is
        // missing.
        val loadingProgressBar = view?.findViewById<ProgressBar>(R.id.progress)
        loadingProgressBar?.toggleVisibility(it)
        Log.d("loadingObserver ", "")

    }
    private val verficationObserver = androidx.lifecycle.Observer<VerificationResponse> {
        Log.d("signUpObserver ", it.toString())
        successVerfSms(it)

    }
    // A false status wraps the server message in a RequestErrorException, so it reaches the inline
    // error text through showMessage.
    private val resendVerficationObserver = androidx.lifecycle.Observer<ServerResponseWithMessage> {
        if(it.status){
            // activity?.apply skips the toast when the fragment has no activity.
            activity?.apply {
                showShortToast(this,"Code is Resend")
            }
            Log.d("success  ","Resend code")

        }
        else{
            showMessage(RequestErrorException(it.message))
            Log.d("unsuccess  ","Resend code")


        }

    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
    }


    // Called last in onViewCreated. ViewModelProvider(this) scopes the view model to this
    // fragment, so it outlives configuration changes but not the fragment itself.
    private fun observeViewModel() {
        viewModel = ViewModelProvider(this)
            .get(VerficationViewModel::class.java)
        activity?.apply {
            // Observers are tied to the fragment's lifecycle, so they rest while its view is gone
            // and are removed when the fragment is destroyed.
            viewModel.verfResponse.observe(this@VerficationFragment, verficationObserver)
            viewModel.resendVerfResponse.observe(this@VerficationFragment,resendVerficationObserver)

            viewModel.error.observe(this@VerficationFragment, errorObserver)
            viewModel.isLoading().observe(this@VerficationFragment, loadingObserver)

        }
    }


    override fun onAttach(context: Context) {

        super.onAttach(context)
    }



    // A false status does nothing here. The isAdded check keeps navigation from running when the
    // result arrives after the fragment has been detached; the "phone_verified" event is logged
    // before that check.
    private fun successVerfSms(verficationResponse: VerificationResponse) {
        if (verficationResponse.status) {
            (activity as SignInAllActivity? as FirebaseEvent? )?.logEvent("phone_verified")
            if(isAdded) {
                val dir = VerficationFragmentDirections.actionVerficationFragmentToSignWithEmailFragment()
                Navigation.findNavController(view!!).navigate(dir)
            }
        }

    }

    private fun sendVerfCodeApi() {

        viewModel.verfCode(createVerficationBody())

    }
    // Resend sends only the phone number; its reply arrives in resendVerficationObserver.
    private fun callResendCodeApi() {
        viewModel.resendVerfCode(VerfiCodeBody(userMobile = args.phone))

    }







    // Example: with boxes 0, 1 and 3 filled, the buffer reads "12 4  ", so the message shows. A
    // space typed into a box also counts as unfilled, because blanks mark empty slots.
    fun validateCode(){



            // Only a code with all six boxes filled is sent. Anything else shows the invalid-code
            // message in place of a request.
            if(currentCode.contains(" ")){
                completeFieldsSSignTv.setText(R.string.Invalid_code)
                completeFieldsSSignTv.visibility=View.VISIBLE
            }
            else{
                completeFieldsSSignTv.visibility=View.GONE
                sendVerfCodeApi()

            }


    }
    // Pairs args.phone with the buffer contents. Both requests use VerfiCodeBody, but only this
    // one sets confirmationCode.
    private fun createVerficationBody():VerfiCodeBody {
        return VerfiCodeBody().apply {

            userMobile = args.phone
            // validateCode has checked that every box is filled.
            confirmationCode = currentCode.toString()
        }
    }


    // Maps each error type to where it is shown: server errors and network failures go to a
    // snackbar, request and authorization errors go to completeFieldsSSignTv. Any other throwable,
    // including null, falls to the empty else and is ignored.
    private fun showMessage(it: Throwable?) {
        when (it) {
            is InternalServerErrorException -> {
                // A missing or empty message shows nothing, for both server errors and request
                // errors.
                if(!(it.message.isNullOrEmpty())) {
                    it.message?.let { message ->
                        view?.apply {

                            showSnackbar(this, message)
                        }

                    }
                }

            }
            is RequestErrorException -> {
                if(!(it.message.isNullOrEmpty())) {

                    completeFieldsSSignTv.setText(it.message.toString())
                    completeFieldsSSignTv.visibility=View.VISIBLE

                }

            }
            is UnknownHostException, is TimeoutException, is SocketTimeoutException -> {
                // Network failures show a fixed time-out string rather than the exception text.
                view?.apply {
                    showSnackbar(this,getString(R.string.time_out_message))
                }
            }
            is UnAuthorizedException -> {
                completeFieldsSSignTv.setText(it.message.toString())
                completeFieldsSSignTv.visibility=View.VISIBLE
            }
            else -> {

            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verfication, container, false)
    }

    // setEditTextsLyDynamically runs first, blanking currentCode before any click can read it. The
    // label joins codePhone and phone directly: "+1" and "5550100" show "+15550100".
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setEditTextsLyDynamically()
        (view.findViewById(R.id.phoneTv) as TextView).text=args.codePhone+args.phone
        setListenerViw()
        observeViewModel()
    }

    // Tapping the background hides the keyboard. Continue runs validateCode, the back arrow goes
    // to the SignAll destination, and the resend text runs clickResendCode.
    private fun setListenerViw() {
        view?.findViewById<ConstraintLayout>(R.id.consVerfication)?.setOnClickListener {
            it.hideKeyboard()
        }
        view?.let {view ->
            view.findViewById<Button>(R.id.continueBtn).setOnClickListener {
                validateCode()

            }

            view.findViewById<ImageView>(R.id.imageback).setOnClickListener {
                val dir=VerficationFragmentDirections.actionVerficationFragmentToSignAllFragment()
                Navigation.findNavController(this@VerficationFragment.view!!).navigate(dir)
            }
            view.findViewById<TextView>(R.id.resendTv).setOnClickListener {
          clickResendCode()
            }

        }




    }

    // Order: lock first, start the unlock timer, grey the label, then send the request. A second
    // tap while locked is dropped even if the first request failed.
    private fun clickResendCode() {
        if(can_Clickable){
            can_Clickable=false
            waitThenSetClickable()
            setItGrey()
            callResendCodeApi()


        }




    }



    // Example: a widthPixels of 1080 gives width 580 and square boxes of 580 / 6 = 96 pixels,
    // after integer division.
    fun setEditTextsLyDynamically() {
        //calculing the ui size ,then choose the edit text size
        val displayMetrics = DisplayMetrics()
        activity?.getWindowManager()?.getDefaultDisplay()?.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels - 500
        val width_of_the_edit = width / 6
        val ham = displayMetrics.heightPixels
        Log.d("width ", " " + displayMetrics.widthPixels + "/6")
        Log.d("minus ", " " + width)
        Log.d("width for edit", " " + width_of_the_edit)
        currentCode = StringBuilder("      ")
        //loop to create 6 edits and add them after converting to  dynamic ui
        for (i in 0..5) {

            //Setup view here
            ed[i] = EditText(context)
            var id=this.id
            ed[i]?.id = id
            // The same computed size is used for width and height, so each box is square.
            ed[i]?.layoutParams = LinearLayout.LayoutParams(width_of_the_edit, width_of_the_edit)
           ed[i]?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bkg_btn_ver_edit)
            ed[i]?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            ed[i]?.setInputType(InputType.TYPE_CLASS_TEXT)
            // Only the first box gets no left margin, so the spacing falls between boxes.
            if(i==0){
                ed[i]?.margin(0f, 0f, 0f, 0f)

            }else{
                ed[i]?.margin(8f, 0f, 0f, 0f)


            }
            ed[i]?.setPadding(20, 20, 20, 20)
            ed[i]?.gravity = Gravity.CENTER
            ed[i]?.textSize = 17f
            // Limiting each box to one character is what lets the watchers treat length 1 as
            // filled and 0 as cleared, and call single() on the text.
            ed[i]?.filters = arrayOf<InputFilter>( InputFilter.LengthFilter(1))

            requireView().findViewById<LinearLayout>(R.id.verficationLayoutEditTexts)?.addView(ed[i])

            if(i==0){
                // The first box has no previous box, so clearing it keeps focus on itself.
                ed[0]?.addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        //do nothing
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        //do nothing
                    }

                    override fun afterTextChanged(s: Editable) {
                        if (s.length == 1) {
                            ed[1]?.requestFocus()
                            ed[0]?.apply {
                                this.getText()?.let {
                                    currentCode.setCharAt(0,it.single())
                                }
                            }
                        }
                        if (s.length == 0){
                            ed[0]?.requestFocus()
                            // Writing a blank makes this slot count as empty again for
                            // validateCode.
                            currentCode.setCharAt(0,' ')

                        }
                    }

                })


            }


           else if(i==5){
                // The last box has no next box, so filling it drops focus and then checks every
                // box's own text.
                ed[5]?.addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                        //do nothing
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        //do nothing
                    }

                    override fun afterTextChanged(s: Editable) {
                        if (s.length == 1){
                            ed[5]?.clearFocus()
                            ed[5]?.apply {
                                this.getText()?.let {
                                    currentCode.setCharAt(5,it.single())
                                }
                            }


                            // submit automatically once every box holds a character
                            for(i in 0..5){

                                // The loop breaks at the first empty box, so it reaches the i == 5
                                // branch only when boxes 0 to 5 are all non-empty.
                                if(ed[i]?.getText().toString().isEmpty()) break
                                else if(i==5) {
                                  view?.findViewById<Button>(R.id.continueBtn)?.requestFocus()
                                    hideKeyboard()

                                   // performClick runs the continue listener, so validateCode
                                   // still checks the buffer before anything is sent.
                                   view?.findViewById<Button>(R.id.continueBtn)?.performClick()

                                }
                            }

                        }
                        if (s.length == 0){
                            // Clearing the last box moves focus back to box 4, so the user can
                            // keep deleting.
                            ed[4]?.requestFocus()
                            currentCode.setCharAt(5,' ')

                        }
                    }

                })

            }

            else if((i!=0)&&(i!=5)){
                // Middle boxes move focus forward on a character and back on deletion. Each loop
                // pass captures its own i, so each watcher writes only its own slot.
                ed[i]?.addTextChangedListener(object: TextWatcher{
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
                    override fun afterTextChanged(s: Editable) {
                        if (s.length == 1) {
                            ed[i+1]?.requestFocus()
                            ed[i]?.apply {
                                this.getText()?.let {
                                    currentCode.setCharAt(i,it.single())
                                }
                            }

                        }
                        if (s.length == 0){
                            ed[i-1]?.requestFocus()
                            currentCode.setCharAt(i,' ')

                        }

                    }

                })

            }


        }


    }




    // Greys the resend label for the lock; setItYellow restores it when the timer fires.
    private fun setItGrey() {
        var view=requireView()?.findViewById<TextView>(R.id.resendTv)?.also {
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.grey
                )
            )
        }


    }
    private fun setItYellow() {
        view?.findViewById<TextView>(R.id.resendTv)?.also {
            it.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.yellew
                )
            )
        }


    }


    // Handler() binds to the calling thread's looper, here the main thread, because the call comes
    // from a click. After 30000 ms the flag resets whether or not the fragment is still there, but
    // the label is recoloured only while isAdded.
    private fun waitThenSetClickable() {


        Handler().postDelayed({

            can_Clickable=true
            if(isAdded) {

                setItYellow()
            }
        }, 30000)
    }




}
