// Stand-in for the Payfort (Amazon Payment Services) SDK, not served here: the FortCallBackManager
// that Factory.create() gives; FortSdk registers each started payment here.
package com.payfort.fortpaymentsdk.callbacks;

import android.app.Activity;
import android.content.Intent;

import com.payfort.fortpaymentsdk.FortSdk;

import java.util.HashMap;
import java.util.Map;

public final class FortCallBackManagerImpl implements FortCallBackManager {
    private final Map<Integer, Pending> pending = new HashMap<>();

    private static final class Pending {
        final Map<String, Object> request;
        final FortInterfaces.OnTnxProcessed callback;

        Pending(Map<String, Object> request, FortInterfaces.OnTnxProcessed callback) {
            this.request = request;
            this.callback = callback;
        }
    }

    public synchronized void register(int requestCode, Map<String, Object> request, FortInterfaces.OnTnxProcessed callback) {
        pending.put(requestCode, new Pending(request, callback));
    }

    /** Answers the open payment with the stand-in's outcome (see FortSdk); false if none is open. */
    public boolean complete(int requestCode) {
        Pending open;
        synchronized (this) {
            open = pending.remove(requestCode);
        }
        if (open == null) return false;
        FortSdk.TestResult result = FortSdk.getTestResult();
        Map<String, Object> response = FortSdk.response(open.request, result);
        if (result == FortSdk.TestResult.SUCCESS) open.callback.onSuccess(open.request, response);
        else if (result == FortSdk.TestResult.CANCEL) open.callback.onCancel(open.request, response);
        else open.callback.onFailure(open.request, response);
        return true;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // The Intent data is ignored. The real SDK reads the payment response from it. This stub
        // answers any result other than RESULT_CANCELED with the outcome from
        // FortSdk.getTestResult.
        if (resultCode != Activity.RESULT_CANCELED) return complete(requestCode);
        Pending open;
        synchronized (this) {
            open = pending.remove(requestCode);
        }
        if (open == null) return false;
        open.callback.onCancel(open.request, FortSdk.response(open.request, FortSdk.TestResult.CANCEL));
        return true;
    }
}
