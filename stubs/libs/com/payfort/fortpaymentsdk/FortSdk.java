// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here. No payment can be made
// through it: every payment answers "failed" (onFailure) with a response map saying the payment
// service isn't available here, unless a test has set another outcome with setTestResult.
package com.payfort.fortpaymentsdk;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.payfort.fortpaymentsdk.callbacks.FortCallBackManager;
import com.payfort.fortpaymentsdk.callbacks.FortCallBackManagerImpl;
import com.payfort.fortpaymentsdk.callbacks.FortInterfaces;
import com.payfort.fortpaymentsdk.domain.model.FortRequest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FortSdk {
    /** Outcomes a test can ask for. */
    public enum TestResult { SUCCESS, FAILURE, CANCEL }

    private static final FortSdk INSTANCE = new FortSdk();
    private static volatile TestResult testResult;

    private FortSdk() {
    }

    public static FortSdk getInstance() {
        return INSTANCE;
    }

    /**
     * FOR TESTS ONLY (nothing in the app calls it): the outcome of the payments started from now on;
     * null restores the default, FAILURE.
     */
    public static void setTestResult(TestResult result) {
        testResult = result;
    }

    public static TestResult getTestResult() {
        TestResult result = testResult;
        return result == null ? TestResult.FAILURE : result;
    }

    /** An id for this installation, the same on every call. */
    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("fort_sdk_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }

    /** Starts a payment; the callback hears its outcome on the main thread. */
    public void registerCallback(Activity context, FortRequest fortRequest, String environment, int requestCode,
                                 FortCallBackManager callbackManager, FortInterfaces.OnTnxProcessed callback) {
        if (context == null || fortRequest == null || callbackManager == null || callback == null) {
            throw new IllegalArgumentException("activity, request, callback manager and callback are required");
        }
        // The environment argument, the requestCode's activity result and showResponsePage change
        // nothing here. The real SDK opens its own payment pages and sends the request to the test
        // or production service. This stub opens no screen and reaches no service: it only answers
        // on the main thread with the outcome from getTestResult.
        Map<String, Object> request = copy(fortRequest.getRequestMap());
        Handler main = new Handler(Looper.getMainLooper());
        if (callbackManager instanceof FortCallBackManagerImpl) {
            FortCallBackManagerImpl manager = (FortCallBackManagerImpl) callbackManager;
            manager.register(requestCode, request, callback);
            main.post(() -> manager.complete(requestCode));
        } else {
            main.post(() -> {
                TestResult result = getTestResult();
                Map<String, Object> response = response(request, result);
                if (result == TestResult.SUCCESS) callback.onSuccess(request, response);
                else if (result == TestResult.CANCEL) callback.onCancel(request, response);
                else callback.onFailure(request, response);
            });
        }
    }

    /** The request's non-null entries. */
    public static Map<String, Object> copy(Map<String, Object> requestMap) {
        Map<String, Object> copy = new HashMap<>();
        if (requestMap != null) {
            for (Map.Entry<String, Object> entry : requestMap.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) copy.put(entry.getKey(), entry.getValue());
            }
        }
        return copy;
    }

    /** The response map of an outcome: the request's entries plus status, response_code and response_message. */
    public static Map<String, Object> response(Map<String, Object> request, TestResult result) {
        Map<String, Object> response = copy(request);
        switch (result) {
            case SUCCESS:
                response.put("status", "14");
                response.put("response_code", "14000");
                response.put("response_message", "Success (test result set on the stand-in Payfort SDK)");
                response.put("fort_id", String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1_000_000_000_000L)));
                break;
            case CANCEL:
                response.put("status", "00");
                response.put("response_code", "00072");
                response.put("response_message", "Payment cancelled");
                break;
            default:
                response.put("status", "00");
                response.put("response_code", "00000");
                response.put("response_message", "The payment service isn't available here: no payment was made");
                break;
        }
        return response;
    }
}
