/*
 * Shows a card-entry screen for one purchase, submits it through the payment SDK's pay button, and
 * reports the outcome. onCreate reads the PayFortData parcel and an optional Listener from the
 * intent, shows the amount, and hands btnPay the card inputs and the request from
 * getPurchaseFortRequest. The SDK then calls startLoading and later onSuccess or onFailure. Each
 * of those two stops loading, parses the response into a PayFortData, passes it to the listener if
 * there is one, and closes the screen through callbackPayFragmnet.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import com.android.friendycar.databinding.ActivityCcPaymentCustomBinding
import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.data.PayFortData
import com.google.gson.Gson
import com.payfort.fortpaymentsdk.callbacks.PayFortCallback
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import com.payfort.fortpaymentsdk.utils.gone
import com.payfort.fortpaymentsdk.utils.visible
import com.payfort.fortpaymentsdk.views.model.PayComponents
import androidx.appcompat.app.AppCompatActivity
import org.json.JSONObject

class CustomPayfortUIActivity : AppCompatActivity(), PayFortCallback {

    private var listener: Listener? = null

    private var gson: Gson? = Gson()

    private lateinit var payFortData: PayFortData

    private lateinit var binding: ActivityCcPaymentCustomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCcPaymentCustomBinding.inflate(layoutInflater)
        setContentView(binding.root);
        payFortData = intent.getParcelableExtra("payFortData")!!
        // The listener is optional; a missing extra leaves it null and only skips the listener
        // call in the result handlers.
        listener = intent?.getSerializableExtra("listener") as Listener?

        binding.amountTV.text = "${payFortData.amount.toDouble() / 100} ${payFortData.currency}"

        supportActionBar?.hide()

        val carNumberView =
            binding.etCardNumberView
        val carCvv = binding.etCardCvv
        val expiry =
            binding.etCardExpiry
        val cardHOlderName =
            binding.cardHolderNameView
        val view =
            binding.rememberMeRL
        // Groups the four inputs the pay button reads the card details from.
        val fortCardInfo = PayComponents(carNumberView, carCvv, expiry, cardHOlderName)
        // The remember-me row is hidden, but its toggle listener below stays wired.
        view.visibility = View.GONE

        binding.btnPay.let {
            // Passing this makes the activity receive startLoading, onSuccess and onFailure from
            // the button.
            it.setup("https://checkout.payfort.com", getPurchaseFortRequest(), fortCardInfo, this)
        }

        binding.rememberMeTB.setOnCheckedChangeListener { buttonView, isChecked ->
            binding.btnPay.let {
                it.isRememberMeEnabled(isChecked)
            }
        }


        binding.backimageRel.setOnClickListener {
            finish()
        }


    }


    override fun onResume() {
        super.onResume()

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigateUp(): Boolean {
        return super.onNavigateUp()
    }

    override fun startLoading() {
        Log.e("startLoading", "startLoading")
        binding.loadingContainer.visible()
        enableFields(false)
    }

    override fun onSuccess(requestParamsMap: Map<String, Any?>, fortResponseMap: Map<String, Any?>) {
        stopLoading()
        // The SDK response map becomes JSON; Gson fills matching PayFortData fields, and the full
        // JSON is also kept in paymentResponse.
        val tokenResponse = JSONObject(fortResponseMap)

        val data = gson?.fromJson(tokenResponse.toString(), PayFortData::class.java)
        data?.paymentResponse = tokenResponse.toString()
        Log.e("Success Response", "Payment request completed")

        if (listener != null && listener != null) {
            listener!!.onClick(
                RESPONSE_PURCHASE_SUCCESS, data
            )
        }
        // The listener gets the parsed response, while the returned intent carries the original
        // request data.
        callbackPayFragmnet(RESPONSE_PURCHASE_SUCCESS)
    }

    private fun callbackPayFragmnet(MESSAGE: Int) {
        val returnIntent = Intent()
        returnIntent.putExtra("MESSAGE", MESSAGE)
        returnIntent.putExtra("payFortData", payFortData)
        // Every outcome uses result code 2; the caller tells success from failure by MESSAGE, e.g.
        // 444 for success or 555 for failure.
        setResult(2, returnIntent)
        finish()
    }

    override fun onFailure(requestParamsMap: Map<String, Any?>, fortResponseMap: Map<String, Any?>) {
        stopLoading()
        val tokenResponse = JSONObject(fortResponseMap)
        val data = gson?.fromJson(tokenResponse.toString(), PayFortData::class.java)
        data?.paymentResponse = tokenResponse.toString()
        Log.e("Failure Response", "Payment request failed")
        if (listener != null && listener != null) {
            listener!!.onClick(
                RESPONSE_PURCHASE_FAILURE, data
            )
        }
        callbackPayFragmnet(RESPONSE_PURCHASE_FAILURE)
    }


    fun stopLoading() {
        Log.e("startLoading", "startLoading")
        binding.loadingContainer.gone()

        enableFields(true)
    }


    /**
     * Copies the purchase fields from payFortData into the SDK request map under the keys the
     * request expects.
     */
    fun getPurchaseFortRequest(): FortRequest {
        val fortRequest = FortRequest()
        val requestMap = HashMap<String, Any>()
        requestMap["merchant_reference"] = payFortData.merchantReference
        requestMap["command"] = payFortData.command
        requestMap["customer_email"] = payFortData.customerEmail
        requestMap["currency"] = payFortData.currency
        // The amount is sent unscaled; the on-screen label divides it by 100, so 15000 is shown as
        // 150.0.
        requestMap["amount"] = payFortData.amount
        requestMap["language"] = payFortData.language
        requestMap["sdk_token"] = payFortData.sdkToken
        requestMap["token_name"] = payFortData.tokenName

        fortRequest.requestMap = requestMap
        fortRequest.showResponsePage = false

        return fortRequest
    }

    /**
     * Locks the inputs and button during a request and unlocks them after; the button text is
     * blank while loading and "Pay" otherwise.
     */
    private fun enableFields(enableFields: Boolean) {
        binding.cardHolderNameView.isEnabled = enableFields
        binding.etCardNumberView.isEnabled = enableFields
        binding.etCardExpiry.isEnabled = enableFields
        binding.etCardCvv.isEnabled = enableFields
        binding.btnPay?.apply {
            isEnabled = enableFields
        }
        binding.btnPay.text = if (enableFields) "Pay" else ""
    }



}
