/*
 * Runs one purchase through the PayFort SDK and reports the outcome to a listener that the caller
 * supplies. The caller first calls the PayFortPayment method to store the activity, the SDK
 * callback manager and the listener. It then calls requestForPayment with a PayFortData, which is
 * stored and turned into a FortRequest. registerCallback sends that request to the SDK together
 * with a transaction listener. Each of the SDK's three outcomes is converted from a map to JSON,
 * parsed back into a PayFortData with Gson, and passed on with a matching result code.
 */
package com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog

import android.app.Activity
import android.app.ProgressDialog
import android.util.Log

import com.android.friendycar.presentation.main.mainFriendy.borrower.paydialog.data.PayFortData
import com.google.gson.Gson
import com.payfort.fortpaymentsdk.FortSdk
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces
import com.payfort.fortpaymentsdk.domain.model.FortRequest
import com.payfort.fortpaymentsdk.views.PayfortPayButton
import com.payfort.fortpaymentsdk.views.model.PayComponents

import org.json.JSONObject

class PayFortPayment {

    var btnPay: PayfortPayButton? = null
    var payComponents: PayComponents? = null
    private var iPaymentRequestCallBack: IPaymentRequestCallBack? = null
    private var gson: Gson? = null
    private lateinit var payFortData: PayFortData
    private var context: Activity? = null
    private var progressDialog: ProgressDialog? = null
    private var fortCallback: FortCallBackManager? = null

    /**
     * This is an ordinary method, not a constructor, even though it shares the class name. It must
     * run before requestForPayment, because requestPurchase dereferences context and fortCallback
     * with !!. A null there throws inside the try and is only logged, so no payment starts.
     */
    fun PayFortPayment(
        context: Activity,
        fortCallback: FortCallBackManager,
        iPaymentRequestCallBack: IPaymentRequestCallBack
    ) {
        this.context = context
        this.fortCallback = fortCallback
        this.iPaymentRequestCallBack = iPaymentRequestCallBack
        progressDialog = ProgressDialog(context)
        progressDialog!!.setMessage("Processing your payment\nPlease wait...")
        progressDialog!!.setCancelable(false)
        gson = Gson()
    }

    fun requestForPayment(payFortData: PayFortData) {
        // This is stored before requestPurchase because getPurchaseFortRequest reads this lateinit
        // property. Calling getPurchaseFortRequest before any requestForPayment throws
        // UninitializedPropertyAccessException.
        this.payFortData = payFortData
        requestPurchase()
    }

    private fun requestPurchase()
    {
        val TAG = "requestPurchase"
        // Any exception thrown while building or registering the request is caught and logged
        // here. In that case the listener never receives a callback.
        try {
            FortSdk.getInstance().registerCallback(
                context!!,
                getPurchaseFortRequest(),
                "https://checkout.payfort.com",
                RESPONSE_PURCHASE,
                fortCallback!!,
                object : FortInterfaces.OnTnxProcessed
                {
                    override fun onFailure(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)
                    {
                        // The SDK hands back a map. Turning it into JSON text lets Gson map the
                        // response keys onto a PayFortData, and the full raw JSON is also kept in
                        // paymentResponse.
                        val fortResponse = JSONObject(fortResponseMap)
                        val data = gson!!.fromJson(
                            fortResponse.toString(),
                            PayFortData::class.java
                        )
                        data.paymentResponse = fortResponse.toString()
                        Log.e("Failure Response", "Payment request failed")

                        iPaymentRequestCallBack?.onPaymentRequestResponse(
                            RESPONSE_PURCHASE_FAILURE,
                            data
                        )
                    }

                    // This does the same conversion as onFailure and reports the result with the
                    // cancel code.
                    override fun onCancel(requestParamsMap: Map<String, Any>, responseMap: Map<String, Any>)
                    {
                        val cancelResponse = JSONObject(responseMap)
                        val data = gson!!.fromJson(
                            cancelResponse.toString(),
                            PayFortData::class.java
                        )
                        data.paymentResponse = cancelResponse.toString()
                        Log.e("Cancel Response", "Payment request cancelled")

                        iPaymentRequestCallBack?.onPaymentRequestResponse(
                            RESPONSE_PURCHASE_CANCEL,
                            data
                        )
                    }

                    // This does the same conversion again and reports the result with the success
                    // code.
                    override fun onSuccess(requestParamsMap: Map<String, Any>, fortResponseMap: Map<String, Any>)
                    {
                        val successResponse = JSONObject(fortResponseMap)
                        val data = gson!!.fromJson(
                            successResponse.toString(),
                            PayFortData::class.java
                        )
                        data.paymentResponse = successResponse.toString()
                        Log.e("Success Response", "Payment request completed")

                        iPaymentRequestCallBack?.onPaymentRequestResponse(
                            RESPONSE_PURCHASE_SUCCESS,
                            data
                        )
                    }
                }
            )
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("Exception", " $TAG: ${e.message}")
        }
    }


    fun getPurchaseFortRequest(): FortRequest {
        val fortRequest = FortRequest()

        // The map is typed Any?, so fields that are null in payFortData go into the request as
        // null rather than being left out.
        val requestMap = HashMap<String, Any?>()
        requestMap["sdk_token"] = payFortData.sdkToken

        requestMap["merchant_reference"] = payFortData.merchantReference

        requestMap["command"] = payFortData.command

        requestMap["customer_email"] = payFortData.customerEmail

        requestMap["currency"] = payFortData.currency

        requestMap["amount"] = payFortData.amount

        requestMap["language"] = payFortData.language

        requestMap["token_name"] = payFortData.tokenName

        fortRequest.requestMap = requestMap
        // Tells the SDK not to show its own response page, so the caller sees the result only
        // through the callbacks above.
        fortRequest.isShowResponsePage = false
        return fortRequest
    }



}
